/*
 * Sends a code-confirmation request through Retrofit and exposes the raw response as LiveData,
 * with a second holder for resend results that this class only clears. Callers observe
 * getResponse, call setData to fire the request and call clear to reset, so observers must accept
 * a null value.
 */
package com.talrivo.onlinedoc.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseLogin
import com.talrivo.onlinedoc.modules.authentication.models.signup.CodeConfirmationModel
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CodeConfirmRepo{
    private val codeConfirmResponse=MutableLiveData<Response<ResponseLogin>>()
    private val resendAccountConfirmation=MutableLiveData<Response<ForgotPasswordResponse>>()


    fun getResponse() : MutableLiveData<Response<ResponseLogin>>{
        return codeConfirmResponse
    }
    fun setData(code:CodeConfirmationModel){
        codeConfirmation(code)
    }
    fun clear(){
        codeConfirmResponse.postValue(null)
    }

    fun getResponseResendAccountConfirmation() : MutableLiveData<Response<ForgotPasswordResponse>>{
        return resendAccountConfirmation
    }
    fun clearResendResponse(){
        resendAccountConfirmation.postValue(null)
    }

    private fun codeConfirmation(code:CodeConfirmationModel) {
        ODApi.odAPiInterface.codeConfirmation(code)
            .enqueue(object : Callback<ResponseLogin> {
                override fun onResponse(
                    call: Call<ResponseLogin>,
                    response: Response<ResponseLogin>
                ) {
                   // Every HTTP status is posted, error codes included, so observers must check
                   // isSuccessful themselves; postValue delivers later on the main thread.
                   codeConfirmResponse.postValue(response)
                }
                override fun onFailure(call: Call<ResponseLogin>, t: Throwable) {
                    // A network failure posts nothing, so observers see no change; the error goes
                    // to the global fragment reference if one is set.
                    baseFragment?.serverError()
                }
            })
    }
}
