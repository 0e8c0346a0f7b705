/*
 * Sends a ForgotPassModel through ODApi.odAPiInterface asynchronously and hands the reply to
 * observers through a LiveData. When the call fails with no reply, baseFragment?.serverError() is
 * called instead and observers get no value.
 */
package com.talrivo.onlinedoc.modules.authentication.repositories.forgotPass

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.authentication.models.forgotPass.ForgotPassModel
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Asks for a password-reset e-mail. The whole answer is posted, so the observer checks the status
 * and reads the error body itself.
 */
class ForgotPassRepository @Inject constructor() {

    private val forgotPassResponse = MutableLiveData<Response<ForgotPasswordResponse>>()

    fun apiResponse(): MutableLiveData<Response<ForgotPasswordResponse>> {
        return forgotPassResponse
    }

    fun forgotPassword(data: ForgotPassModel) {
        ODApi.odAPiInterface.forgotPassword(data).enqueue(object : Callback<ForgotPasswordResponse> {
            override fun onResponse(
                call: Call<ForgotPasswordResponse>,
                response: Response<ForgotPasswordResponse>
            ) {
                // postValue can be called from any thread. 4xx and 5xx replies also land here, so
                // observers must check isSuccessful.
                forgotPassResponse.postValue(response)
            }

            override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                // A failed call posts nothing, and if baseFragment is null nothing else happens
                // either.
                baseFragment?.serverError()
            }
        })
    }
}
