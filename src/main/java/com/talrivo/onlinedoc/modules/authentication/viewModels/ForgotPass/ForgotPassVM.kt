/*
 * Sends a password-reset request for the UI. forgotPass hands the model to the repository. Results
 * are observed through live data that init takes from that same repository, so views see whatever
 * the repository posts.
 */
package com.talrivo.onlinedoc.modules.authentication.viewModels.ForgotPass

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.authentication.models.forgotPass.ForgotPassModel
import com.talrivo.onlinedoc.modules.authentication.repositories.forgotPass.ForgotPassRepository
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Response

@HiltViewModel
class ForgotPassVM @Inject constructor(
    private val forgotPassRepository: ForgotPassRepository
): ViewModel() {

    var forgotPassResponse: MutableLiveData<Response<ForgotPasswordResponse>> = MutableLiveData()

    init {
        forgotPassResponse = forgotPassRepository.apiResponse()
    }

    fun forgotPass(data: ForgotPassModel) {
        forgotPassRepository.forgotPassword(data)
    }

    override fun onCleared() {
        // postValue delivers later on the main thread, and observers must accept the null it
        // posts.
        forgotPassResponse.postValue(null)
        super.onCleared()
    }
}
