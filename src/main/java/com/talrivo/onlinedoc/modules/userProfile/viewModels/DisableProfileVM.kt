/*
 * Links profile deactivation to DeactivateProfileRepository. deactivateProfile starts the
 * repository call, and the reply comes back through disableApiResponse, which init swaps for the
 * repository's own LiveData. onCleared posts null into that shared LiveData, so observers must
 * accept a null response afterwards.
 */
package com.talrivo.onlinedoc.modules.userProfile.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.userProfile.repositories.DeactivateProfileRepository
import com.talrivo.onlinedoc.rest.Message
import javax.inject.Inject
import retrofit2.Response

class DisableProfileVM @Inject constructor(private val deactivateProfileRepository: DeactivateProfileRepository) : ViewModel() {

    var disableApiResponse= MutableLiveData<Response<Message>>()

    init {
        disableApiResponse=deactivateProfileRepository.apiResponse()
    }

    fun deactivateProfile(){
        deactivateProfileRepository.deactivateProfile()
    }

    override fun onCleared() {
        disableApiResponse.postValue(null)
        super.onCleared()
    }
}
