/*
 * Links the delete-profile action to DeleteProfileRepository. deleteProfile starts the repository
 * call, and the result arrives in deleteApiResponse, which init replaces with the repository's
 * LiveData. onCleared posts null into it so a stale result is not replayed, so observers must
 * handle null.
 */
package com.talrivo.onlinedoc.modules.userProfile.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.userProfile.repositories.DeleteProfileRepository
import com.talrivo.onlinedoc.rest.Message
import javax.inject.Inject
import retrofit2.Response

class DeleteProfileVM @Inject constructor(private val deleteProfileRepository: DeleteProfileRepository): ViewModel(){

    var deleteApiResponse= MutableLiveData<Response<Message>>()

    init {
        deleteApiResponse=deleteProfileRepository.apiResponse()
    }

    fun deleteProfile(){
        deleteProfileRepository.deleteProfile()
    }

    override fun onCleared() {
        deleteApiResponse.postValue(null)
        super.onCleared()
    }

}
