/*
 * Loads the threads of a folder by sending a FolderThreadsModel to the shared ODApi client and
 * exposes the parsed ThreadsResponse through a LiveData. The request is enqueued asynchronously.
 * Success writes folderThreadsApiStatus. Codes of 500 or more and transport failures call
 * serverError on the shared baseFragment, and any other error code shows its fail toast with the
 * parsed error body.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.FolderThreadsModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadsResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FolderThreadsRepository
@Inject
constructor() {
    // Each successful call replaces the value, and a failed call leaves the previous response in
    // place.
    var folderThreadsApiStatus: MutableLiveData<ThreadsResponse> = MutableLiveData()

    fun folderThreads(folderThreadModel: FolderThreadsModel) {
        ODApi.odAPiInterface.folderThreads(folderThreadModel).enqueue(object :
            Callback<ThreadsResponse> {
            override fun onResponse(
                call: Call<ThreadsResponse>,
                response: Response<ThreadsResponse>
            ) {
                if (response.isSuccessful) {
                    // setValue must run on the main thread, so this relies on the callback
                    // arriving there; observers are notified at once, not later as with postValue.
                    folderThreadsApiStatus.value = response.body()
                } else if (response.code() >= 500) {
                    baseFragment?.serverError()
                } else {
                    baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                }
            }

            // Reached for network errors and for exceptions while building the request or
            // converting the response, none of which has a status code.
            override fun onFailure(call: Call<ThreadsResponse>, t: Throwable) {
                baseFragment?.serverError()
            }
        })
    }
}
