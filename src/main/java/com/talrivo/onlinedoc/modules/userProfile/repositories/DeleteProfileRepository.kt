/*
 * Asks the server to delete the current account and exposes a successful result through
 * deleteApiResponse, which callers read via apiResponse. The request body is always DeleteProfile
 * wrapping Message("deleteProfile"). A 5xx response or a transport failure shows baseFragment's
 * server error, and other non-2xx codes toast the parsed error body, so observers only ever
 * receive a 2xx response.
 */
package com.talrivo.onlinedoc.modules.userProfile.repositories

import androidx.lifecycle.MutableLiveData

import com.talrivo.onlinedoc.modules.authentication.models.forgotPass.DeleteProfile
import com.talrivo.onlinedoc.rest.Message
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteProfileRepository @Inject constructor() {

    /**
     * Never receives an error response, so an observer that sees a value can treat the deletion as
     * accepted.
     */
    private var deleteApiResponse = MutableLiveData<Response<Message>>()

    fun deleteProfile() {

        ODApi.odAPiInterface.deleteProfile(DeleteProfile(Message("deleteProfile"))).enqueue(object : Callback<Message> {
            override fun onResponse(call: Call<Message>, response: Response<Message>) {
                when {
                    response.isSuccessful -> {
                        // postValue makes this safe to call off the main thread, but it delivers
                        // only the latest value if several are queued.
                        deleteApiResponse.postValue(response)
                    }
                    response.code() >= 500 -> {
                        baseFragment?.serverError()
                    }
                    else -> {
                        // A 4xx response such as 400 ends here and leaves deleteApiResponse
                        // unchanged.
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }
            }

            override fun onFailure(call: Call<Message>, t: Throwable) {
                baseFragment?.serverError()
            }
        })
    }

    fun apiResponse(): MutableLiveData<Response<Message>> {
        return deleteApiResponse
    }
}
