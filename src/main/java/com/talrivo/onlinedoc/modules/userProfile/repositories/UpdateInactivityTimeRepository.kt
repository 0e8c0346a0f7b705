/*
 * Sends a new inactivity time to the server and publishes the raw HTTP response through apiStatus,
 * read via apiResponse. Every response is posted, 2xx or not, so observers must check isSuccessful
 * themselves. No error is shown for a non-2xx code; only a transport failure triggers
 * baseFragment's server error.
 */
package com.talrivo.onlinedoc.modules.userProfile.repositories

import androidx.lifecycle.MutableLiveData

import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseLogin
import com.talrivo.onlinedoc.modules.userProfile.models.UpdateTimeModel
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateInactivityTimeRepository @Inject constructor() {

    /**
     * Holds no value until the first call completes with an HTTP response.
     */
    private val apiStatus = MutableLiveData<Response<ResponseLogin>>()

    fun apiResponse(): MutableLiveData<Response<ResponseLogin>> {
        return apiStatus
    }

    fun updateTime(data:UpdateTimeModel) {
        ODApi.odAPiInterface.inActivityTime(data)
            .enqueue(object  : Callback<ResponseLogin> {
                override fun onFailure(call: Call<ResponseLogin>, t: Throwable) {
                    // Transport failures are logged and shown as the server error, and apiStatus
                    // keeps its previous value.
                    t.printStackTrace()
                    baseFragment?.serverError()
                }

                override fun onResponse(
                    call: Call<ResponseLogin>,
                    response: Response<ResponseLogin>
                ) {
                    // postValue keeps only the latest response posted before the main thread
                    // dispatches, so overlapping calls can hide an earlier result.
                    apiStatus.postValue(response)
                }
            })
    }
}
