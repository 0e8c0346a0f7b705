/*
 * Sends a password change to the server and hands the outcome to observers through one LiveData.
 * updatePassword enqueues the call asynchronously, and only a 2xx response reaches
 * changePassResponse, which callers read via apiResponse. A 5xx response or a transport failure
 * goes to baseFragment's server error handling, and any other code shows a failure toast.
 */
package com.talrivo.onlinedoc.modules.userProfile.repositories

import androidx.lifecycle.MutableLiveData

import com.talrivo.onlinedoc.modules.userProfile.models.ChangePassModel
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordRepository @Inject constructor() {

    /**
     * Holds only successful responses, so a failed attempt leaves the previous value and observers
     * never see an error response here.
     */
    private var changePassResponse = MutableLiveData<Response<ForgotPasswordResponse>>()

    fun updatePassword(data: ChangePassModel) {

        ODApi.odAPiInterface.updatePassword(data).enqueue(object : Callback<ForgotPasswordResponse> {
            override fun onResponse(
                call: Call<ForgotPasswordResponse>,
                response: Response<ForgotPasswordResponse>
            ) {
                when {
                    response.isSuccessful -> {
                        // The value is set directly rather than posted, which relies on Retrofit
                        // calling onResponse on the main thread.
                        changePassResponse.value = response
                    }
                    response.code() >= 500 -> {
                        baseFragment?.serverError()
                    }
                    else -> {
                        // Only this branch hides the loading indicator; the success branch here
                        // does not hide it.
                        baseFragment?.hideLoading()
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }
            }

            override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                baseFragment?.serverError()
            }
        })
    }

    fun apiResponse(): MutableLiveData<Response<ForgotPasswordResponse>> {
        return changePassResponse
    }
}
