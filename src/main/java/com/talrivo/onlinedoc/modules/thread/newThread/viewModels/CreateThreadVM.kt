/*
 * Passes create, update and share requests for a thread on to the repository. It exposes the
 * repository's three result LiveData objects, which init puts in place of the ones declared here,
 * so observers see whatever the repository writes. onCleared resets two of those shared results.
 */
package com.talrivo.onlinedoc.modules.thread.newThread.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.thread.newThread.models.CreateThreadModel
import com.talrivo.onlinedoc.modules.thread.newThread.models.ShareThreadModel
import com.talrivo.onlinedoc.modules.thread.newThread.repositories.CreateThreadRepository
import javax.inject.Inject
import retrofit2.Response

class CreateThreadVM @Inject constructor(
    private val createThreadRepository: CreateThreadRepository,
) : ViewModel() {

    var createThread = MutableLiveData<Response<ClinicDocsItem>?>()
    var updateThread = MutableLiveData<ClinicDocsItem?>()
    var shareThread = MutableLiveData<ClinicDocsItem>()

    init {
        createThread = createThreadRepository.createThreadResponse
        updateThread = createThreadRepository.updateThreadResponse
        shareThread = createThreadRepository.shareThreadResponse
    }

    fun shareThread(createThreadModel: ShareThreadModel) {
        createThreadRepository.shareThread(createThreadModel)
    }

    fun createThread(createThreadModel: CreateThreadModel) {
        createThreadRepository.createThread(createThreadModel)
    }

    /**
     * The id comes first here but second in the repository call.
     */
    fun updateThread(id: Int, createThreadModel: CreateThreadModel) {
        createThreadRepository.updateThread(createThreadModel, id)
    }

    /**
     * createThread is the repository's object, so postValue(null) clears it there too, but only
     * later on the main thread. The update result is set to null at once through the repository.
     */
    override fun onCleared() {
        super.onCleared()
        createThread.postValue(null)
        createThreadRepository.updateThreadResponse.value = null
    }

}
