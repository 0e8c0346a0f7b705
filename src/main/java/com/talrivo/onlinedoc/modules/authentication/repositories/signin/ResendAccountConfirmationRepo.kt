/*
 * Makes two calls through ODApi.odAPiInterface, each feeding its own LiveData. The resend call
 * posts every reply as it is. The reactivation call sorts replies itself, posts only successful
 * bodies, and sends server and client errors to baseFragment. Failures with no reply in either
 * call go to baseFragment?.serverError().
 */
package com.talrivo.onlinedoc.modules.authentication.repositories.signin

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResendConfirmationEmailModel
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Resends the confirmation e-mail (the whole answer is posted; the observer checks the status) and
 * asks for the reactivation of a deactivated account (only a successful body is posted).
 */
class ResendAccountConfirmationRepo @Inject constructor() {

    private val resendConfirmationEmailResponse = MutableLiveData<Response<ForgotPasswordResponse>>()
    /**
     * Receives only the body of a 2xx reactivation reply; error replies never reach it.
     */
    private val apiStatusReaActivate = MutableLiveData<ForgotPasswordResponse>()

    fun apiResponse(): MutableLiveData<Response<ForgotPasswordResponse>> {
        return resendConfirmationEmailResponse
    }

    fun getApiStatusReaActivate(): MutableLiveData<ForgotPasswordResponse> {
        return apiStatusReaActivate
    }

    fun resendConfirmationEmail(email: ResendConfirmationEmailModel) {
        ODApi.odAPiInterface.resendAccountConfirmation(email).enqueue(object : Callback<ForgotPasswordResponse> {
            override fun onResponse(
                call: Call<ForgotPasswordResponse>,
                response: Response<ForgotPasswordResponse>
            ) {
                resendConfirmationEmailResponse.postValue(response)
            }

            override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                baseFragment?.serverError()
            }
        })
    }

    fun reActivateAccount(email: ResendConfirmationEmailModel) {
        ODApi.odAPiInterface.reActivateAccount(email).enqueue(object : Callback<ForgotPasswordResponse> {
            override fun onResponse(
                call: Call<ForgotPasswordResponse>,
                response: Response<ForgotPasswordResponse>
            ) {
                when {
                    response.isSuccessful -> {
                        // body() can be null even on success, for example with an empty reply, so
                        // observers may receive null.
                        apiStatusReaActivate.postValue(response.body())
                    }
                    // For a 5xx reply, for example a 503, the generic server error is shown and
                    // nothing is posted.
                    response.code() >= 500 -> {
                        baseFragment?.serverError()
                    }
                    else -> {
                        // Any other non-success code below 500, for example 422, hides the loader
                        // and shows a toast with the text apiError returns for the error body.
                        baseFragment?.hideLoading()
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }
            }

            override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                // A failure with no reply, including a body that cannot be parsed, leaves
                // apiStatusReaActivate untouched.
                baseFragment?.serverError()
            }
        })
    }
}
