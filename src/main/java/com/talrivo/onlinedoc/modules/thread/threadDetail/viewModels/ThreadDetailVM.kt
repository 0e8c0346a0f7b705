/*
 * Loads one thread's detail by id through ThreadDetailRepository and shares that repository's
 * LiveData, so the ClinicDocsItem posted on success appears in threadDetail.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.thread.threadDetail.repositories.ThreadDetailRepository
import javax.inject.Inject

class ThreadDetailVM @Inject constructor(private val threadDetailRepository: ThreadDetailRepository) : ViewModel() {

    var threadDetail: MutableLiveData<ClinicDocsItem> = MutableLiveData()

    init {
        threadDetail = threadDetailRepository.threadDetail
    }

    fun getThreadDetail(id: Int) {
        threadDetailRepository.threadDetail(id)
    }

    override fun onCleared() {
        super.onCleared()
        // Posting null on clear leaves a null value in the repository's LiveData instead of the
        // last loaded thread.
        threadDetailRepository.threadDetail.postValue(null)
    }
}
