/*
 * Loads one page of the user's threads through ODApi, with a search term, and publishes the list
 * in threadHis. The threads field marks whether a first page has arrived. The first response sets
 * both fields, while later responses update only threadHis, and only when the page is non-empty.
 * Non-2xx replies go to the shared baseFragment, and network failures are dropped.
 */
package com.talrivo.onlinedoc.modules.userProfile.userThreads

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadsResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ThreadHistoryRepo @Inject constructor(){

    /**
     * Set with value inside the Retrofit callback, which Android delivers on the main thread.
     */
    val threadHis=MutableLiveData<List<ClinicDocsItem>>()

    var threads: List<ClinicDocsItem> = ArrayList()

    /**
     * page is sent as the API's id argument.
     */
    fun getMyThreads(context: Context?, page: Int?,search:String){

        ODApi.odAPiInterface.getMyThreads(id = page,search=search).enqueue(object :Callback<ThreadsResponse>{

            override fun onResponse(
                call: Call<ThreadsResponse>,
                response: Response<ThreadsResponse>
            ) {
                if (response.isSuccessful) {

                    // threads is written only here. If the first page is empty, threads stays
                    // empty, so the next response is again treated as the first.
                    if (threads.isEmpty()) {

                        // Throws if the body or its clinicDocs is null.
                        threads = response.body()?.clinicDocs!!

                        threadHis.value = response.body()?.clinicDocs!!

                    } else {

                        val newThreads = response.body()?.clinicDocs!!

                        // An empty later page leaves the previous list on screen instead of
                        // clearing it.
                        if (newThreads.isNotEmpty()) {
                            threadHis.value = response.body()?.clinicDocs!!
                        }
                    }
                } else if (response.code() >= 500) {

                    // Any code of 500 or above is treated as a server error. Nothing is shown if
                    // baseFragment is null.
                    baseFragment?.serverError()

                } else {

                    // If baseFragment is null, the safe call skips the whole call, so its argument
                    // and the `!!` inside it are never evaluated.
                    baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))

                }
            }

            // Network failures are ignored, so observers receive no value at all.
            override fun onFailure(call: Call<ThreadsResponse>, t: Throwable) {

            }
        })
    }
}
