/*
 * A thin ViewModel that forwards delete requests to DeleteThreadRepository and exposes that
 * repository's deleteThreadApiStatus LiveData as its own field, so results arrive only by
 * observation.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.repositories.DeleteThreadRepository
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import javax.inject.Inject

class DeleteThreadVM @Inject constructor(private val deleteThreadRepository: DeleteThreadRepository) :
    ViewModel() {

    fun deleteThread(id:Int){
        deleteThreadRepository.deleteThread(id)

    }

    var deleteThreadApiStatus: MutableLiveData<ForgotPasswordResponse> = deleteThreadRepository.deleteThreadApiStatus

    override fun onCleared() {
        super.onCleared()
        // Posting null resets the shared LiveData so the last delete result is not replayed to a
        // later observer of the same repository instance.
        deleteThreadRepository.deleteThreadApiStatus.postValue(null)
    }

}
