/*
 * Exposes the account-confirmation responses of a CodeConfirmRepo as LiveData for the UI. Call
 * init before observing anything, because it replaces the fields' own empty LiveData with the
 * repo's. hitNetworkCallForUserSignUpConfirmation passes the model to the repo's setData.
 * getConfirmationAfterCodeSubmit returns the LiveData taken from the repo's getResponse.
 * clearResponse resets both the confirmation and resend responses in the repo.
 */
package com.talrivo.onlinedoc.modules.authentication.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseLogin
import com.talrivo.onlinedoc.modules.authentication.models.signup.CodeConfirmationModel
import com.talrivo.onlinedoc.repositories.CodeConfirmRepo
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse

import retrofit2.Response

class ResendAccountConfirmationViewModel : ViewModel() {
    private var mCodeConfirmation = MutableLiveData<Response<ResponseLogin>>()
    private var mResendConfirmation = MutableLiveData<Response<ForgotPasswordResponse>>()
    private var mCodeConfirmationRepo = CodeConfirmRepo()
    fun init() {
        // Reassigning the field means an observer attached to getConfirmationAfterCodeSubmit
        // before init stays on the discarded instance.
        mCodeConfirmation = mCodeConfirmationRepo.getResponse()
        mResendConfirmation = mCodeConfirmationRepo.getResponseResendAccountConfirmation()
    }

    fun getConfirmationAfterCodeSubmit(): LiveData<Response<ResponseLogin>> {
        return mCodeConfirmation
    }


    fun hitNetworkCallForUserSignUpConfirmation(data: CodeConfirmationModel) {
        mCodeConfirmationRepo.setData(data)
    }

    fun clearResponse() {
        mCodeConfirmationRepo.clear()
        mCodeConfirmationRepo.clearResendResponse()
    }

}
