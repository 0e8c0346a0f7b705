/*
 * Backs the sign-in screen with four requests: login, resending the confirmation email,
 * reactivating an account and counting logged users. Each public method forwards its model to one
 * of two repositories. Results come back through live data that init takes from those
 * repositories, and views observe these fields to read whatever the repositories post.
 */
package com.talrivo.onlinedoc.modules.authentication.viewModels.signin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.authentication.models.signin.LoggedUsersModel
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResendConfirmationEmailModel
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseLogin
import com.talrivo.onlinedoc.modules.authentication.models.signin.SignInModel
import com.talrivo.onlinedoc.modules.authentication.repositories.signin.LoginRepo
import com.talrivo.onlinedoc.modules.authentication.repositories.signin.ResendAccountConfirmationRepo
import com.talrivo.onlinedoc.rest.Count
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Response

@HiltViewModel
class LoginVM @Inject constructor(
    private val loginRepo: LoginRepo,
    private val resendAccountConfirmationRepo: ResendAccountConfirmationRepo
): ViewModel() {

    var loginResponse: MutableLiveData<Response<ResponseLogin>> = MutableLiveData()
    var resendConfirmationEmailResponse: MutableLiveData<Response<ForgotPasswordResponse>> = MutableLiveData()
    var apiStatusReaActivate: MutableLiveData<ForgotPasswordResponse> = MutableLiveData()
    var apiStatusLoggedUsers: MutableLiveData<List<Count>> = MutableLiveData()

    /**
     * Field initializers run before this block, so these assignments replace the empty placeholder
     * instances with the repositories' own. A post by either repository then reaches observers of
     * these fields.
     */
    init {
        loginResponse = loginRepo.apiResponse()
        resendConfirmationEmailResponse = resendAccountConfirmationRepo.apiResponse()
        apiStatusLoggedUsers = loginRepo.getApiStatusLoggedUsers()
        apiStatusReaActivate = resendAccountConfirmationRepo.getApiStatusReaActivate()
    }

    fun loginUser(signInModel: SignInModel) {
        loginRepo.login(signInModel)
    }

    fun resendConfirmationEmail(email: ResendConfirmationEmailModel) {
        resendAccountConfirmationRepo.resendConfirmationEmail(email)
    }

    fun reActivateAccount(email: ResendConfirmationEmailModel) {
        resendAccountConfirmationRepo.reActivateAccount(email)
    }

    fun getUsersCounts(ids: LoggedUsersModel) {
        loginRepo.loggedUsersCount(ids)
    }

    override fun onCleared() {
        loginResponse.postValue(null)
        resendConfirmationEmailResponse.postValue(null)
        // Set directly rather than posted, so the reset takes effect at once and must run on the
        // main thread, where onCleared is called.
        loginRepo.getApiStatusLoggedUsers().value = null
        super.onCleared()
    }
}
