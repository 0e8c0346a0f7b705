/*
 * Fetches one page of threads that carry notifications over Retrofit and publishes the result
 * through a LiveData that callers observe. The first successful page with items is copied into a
 * private list, and that list is posted. Once the list holds items, each later page is published
 * on its own rather than appended. Failed calls and unsuccessful responses publish nothing.
 */
package com.talrivo.onlinedoc.modules.thread.threadNotification.repositories

import androidx.lifecycle.MutableLiveData

import com.talrivo.onlinedoc.rest.BaseFragment
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.ResultOfThreadNotification
import com.talrivo.onlinedoc.rest.ThreadsWithNotificationResponse

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ThreadNotificationRepo @Inject constructor(private val baseFragment: BaseFragment) {

    val threadsData: MutableLiveData<List<ResultOfThreadNotification>> = MutableLiveData()
    /**
     * Stays empty until a successful response carries items, so every response before that takes
     * the first branch below.
     */
    private var thread: MutableList<ResultOfThreadNotification> = ArrayList()

    fun getAllThreadsWithNotification(page: Int, searchThread: String = ""){
        ODApi.odAPiInterface.threadWithNotifications(page, searchThread).enqueue(
            object : Callback<ThreadsWithNotificationResponse> {
                override fun onResponse(
                    call: Call<ThreadsWithNotificationResponse>,
                    response: Response<ThreadsWithNotificationResponse>
                ) {
                    if (response.isSuccessful){
                        if (thread.isEmpty()){
                            response.body()?.docNotifications?.let { thread.addAll(it) }
                            threadsData.postValue(thread)
                        } else {
                            response.body()?.docNotifications.also {
                                // A null later page leaves the previous list in place; an empty one is published.
                                if (it != null)
                                    // Set directly rather than posted, so the published list
                                    // becomes this page's items alone.
                                    threadsData.value = it
                            }
                        }
                    }

                }

                override fun onFailure(call: Call<ThreadsWithNotificationResponse>, t: Throwable) {

                }

            }
        )
    }

}
