/*
 * Sends a CreateUserModel through ODApi.odAPiInterface.createNewUser and publishes the raw reply
 * on a LiveData, which the view layer reads through apiResponse().
 */
package com.talrivo.onlinedoc.modules.authentication.repositories.signup

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.authentication.models.signup.CreateUserModel
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Creates an account. The whole answer is posted, so the observer checks the status and reads the
 * error body itself.
 */
class SignUpRepo @Inject constructor() {

    private val signUpResponse = MutableLiveData<Response<ForgotPasswordResponse>>()

    /**
     * Returns the mutable LiveData itself, so callers can also set values on it.
     */
    fun apiResponse(): MutableLiveData<Response<ForgotPasswordResponse>> {
        return signUpResponse
    }

    fun createUser(user: CreateUserModel) {
        ODApi.odAPiInterface.createNewUser(user).enqueue(object : Callback<ForgotPasswordResponse> {
            override fun onResponse(
                call: Call<ForgotPasswordResponse>,
                response: Response<ForgotPasswordResponse>
            ) {
                // Every HTTP reply is posted, 2xx or not. If several arrive before the main thread
                // runs, postValue delivers only the latest.
                signUpResponse.postValue(response)
            }

            override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                // With no reply, nothing is posted, and baseFragment handles the error if it is
                // set.
                baseFragment?.serverError()
            }
        })
    }
}
