/*
 * Exposes the repository's thread list LiveData to the screen and forwards page and search
 * requests to the repository, which posts results into that same LiveData.
 */
package com.talrivo.onlinedoc.modules.userProfile.userThreads

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import javax.inject.Inject

class ThreadHisVM @Inject constructor(private val threadHistoryRepo : ThreadHistoryRepo) : ViewModel() {

    var threadHis : MutableLiveData<List<ClinicDocsItem>> = MutableLiveData()

    init {
        threadHis = threadHistoryRepo.threadHis
    }

    fun getMyThreads(context: Context?, page: Int?=1, search: String = "") = threadHistoryRepo.getMyThreads(context, page, search)

    override fun onCleared() {
        super.onCleared()
        // Clearing the shared value keeps the last list from being handed to the next observer;
        // the fragment's observer ignores null.
        threadHistoryRepo.threadHis.value = null
    }
}
