/*
 * Exposes the repository's thread LiveData to the UI and forwards page requests to it. A request
 * with no arguments asks for page 1 with an empty search.
 */
package com.talrivo.onlinedoc.modules.thread.threadNotification.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talrivo.onlinedoc.modules.thread.threadNotification.repositories.ThreadNotificationRepo
import com.talrivo.onlinedoc.rest.ResultOfThreadNotification

import javax.inject.Inject

class ThreadWithNotificationViewModel @Inject constructor(private val mThreadRepo: ThreadNotificationRepo) : ViewModel() {

    var mThreads: MutableLiveData<List<ResultOfThreadNotification>> = mThreadRepo.threadsData

    fun getThreadsWithNotification(page: Int = 1, searchThread: String = "") {
        mThreadRepo.getAllThreadsWithNotification(page, searchThread)
    }

    override fun onCleared() {
        super.onCleared()
        // The LiveData is the repository's own instance, so any other observer of it also receives
        // this null.
        mThreadRepo.threadsData.postValue(null)
    }

}
