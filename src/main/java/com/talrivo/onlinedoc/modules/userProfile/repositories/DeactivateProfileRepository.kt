/*
 * Asks the server to deactivate the current account and reports success through
 * deactivateApiResponse, which callers read via apiResponse. deactivateProfile sends a fixed
 * DeleteProfile body wrapping Message("disable"). A 2xx response is posted, a 5xx response or a
 * transport failure shows baseFragment's server error, and other codes show a failure toast built
 * from the error body.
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

class DeactivateProfileRepository @Inject constructor() {

    /**
     * Receives only successful responses, because errors are shown through baseFragment and never
     * posted here.
     */
    private var deactivateApiResponse = MutableLiveData<Response<Message>>()


    fun deactivateProfile() {

        ODApi.odAPiInterface.deactivateProfile(DeleteProfile(Message("disable"))).enqueue(object : Callback<Message> {
            override fun onResponse(call: Call<Message>, response: Response<Message>) {
                when {
                    response.isSuccessful -> {
                        // postValue hands the response to the main thread, and if several arrive
                        // before dispatch, observers see only the last.
                        deactivateApiResponse.postValue(response)
                    }
                    response.code() >= 500 -> {
                        baseFragment?.serverError()
                    }
                    else -> {
                        // Covers codes below 500 outside 2xx, such as 404, and calls no
                        // hideLoading here.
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
        return deactivateApiResponse
    }
}
