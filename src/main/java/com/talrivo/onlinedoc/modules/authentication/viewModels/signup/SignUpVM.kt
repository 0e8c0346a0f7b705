/*
 * Runs account creation for the sign-up screen. createUser forwards the model to the repository,
 * and the result arrives through the repository's own live data, which init puts in place of the
 * empty initial instance.
 */
package com.talrivo.onlinedoc.modules.authentication.viewModels.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.authentication.models.signup.CreateUserModel
import com.talrivo.onlinedoc.modules.authentication.repositories.signup.SignUpRepo
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Response

@HiltViewModel
class SignUpVM @Inject constructor(
    private val signUpRepo: SignUpRepo
): ViewModel() {

    var signUpApiResponse: MutableLiveData<Response<ForgotPasswordResponse>> = MutableLiveData()

    init {
        signUpApiResponse = signUpRepo.apiResponse()
    }

    fun createUser(user: CreateUserModel) {
        signUpRepo.createUser(user)
    }

    override fun onCleared() {
        // This reset to null is queued, so observers must tolerate it.
        signUpApiResponse.postValue(null)
        super.onCleared()
    }
}
