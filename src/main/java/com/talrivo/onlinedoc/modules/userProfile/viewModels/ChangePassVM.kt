/*
 * Connects the change-password screen to ChangePasswordRepository. updatePass forwards the data to
 * the repository, and the reply arrives in changePassResponse. After init, that field is the
 * repository's own LiveData, not the instance created at its declaration. onCleared posts null
 * into it, so observers must accept a null response.
 */
package com.talrivo.onlinedoc.modules.userProfile.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.userProfile.models.ChangePassModel
import com.talrivo.onlinedoc.modules.userProfile.repositories.ChangePasswordRepository
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import javax.inject.Inject
import retrofit2.Response

class ChangePassVM @Inject constructor(private val changePasswordRepository: ChangePasswordRepository) : ViewModel() {

    var changePassResponse= MutableLiveData<Response<ForgotPasswordResponse>>()

    init {
        changePassResponse=changePasswordRepository.apiResponse()
    }

    fun updatePass(data: ChangePassModel){
        changePasswordRepository.updatePassword(data)
    }

    override fun onCleared() {
        // postValue can be called from any thread. If the repository outlives this ViewModel,
        // later observers get null instead of the old response.
        changePassResponse.postValue(null)
        super.onCleared()
    }
}
