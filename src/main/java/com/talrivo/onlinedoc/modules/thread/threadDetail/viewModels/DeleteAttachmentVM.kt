/*
 * Forwards attachment deletion to DeleteAttachmentRepository and exposes that repository's
 * LiveData as its own, so the result arrives asynchronously on deleteAttachment.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.thread.threadDetail.repositories.DeleteAttachmentRepository
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import javax.inject.Inject

class DeleteAttachmentVM @Inject constructor(private val deleteAttachmentRepository: DeleteAttachmentRepository) : ViewModel() {

    var deleteAttachment: MutableLiveData<ForgotPasswordResponse> = MutableLiveData()

    init {
        deleteAttachment = deleteAttachmentRepository.deleteAttachment
    }

    /**
     * pathParam is passed through as a path argument of the API call. When the caller omits it,
     * the docs value is used.
     */
    fun deleteAttachment(id: String, pathParam: String = "docs") {
        deleteAttachmentRepository.deleteAttachment(id, pathParam)
    }

    override fun onCleared() {
        super.onCleared()
        // Posts null on clear, so observers of the shared LiveData must handle a null value.
        deleteAttachmentRepository.deleteAttachment.postValue(null)
    }
}
