/*
 * Fetches a group's thread list and thread search results through Retrofit and publishes them in
 * two LiveData fields that callers observe. Each method enqueues an asynchronous call. The
 * callback then either puts the body into allThreads or globalSearch, or passes errors to the
 * package-level baseFragment. Status 500 and above and transport failures go to serverError, and
 * other unsuccessful codes go to a toast built from the error body. Nothing is returned directly,
 * so callers must observe the LiveData, and the fields keep their last value until someone resets
 * them.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadParamModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadsResponse
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadsSearchResponse
import com.talrivo.onlinedoc.modules.dashboard.models.SearchModel
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GroupThreadsRepository @Inject constructor() {
    /**
     * Page 1 publishes a placeholder followed by the fetched docs, while later pages publish only
     * that page's docs, so allThreads holds one page rather than an accumulated list.
     */
    fun getGroupThreads(threadModel: ThreadParamModel) {

        val call: Call<ThreadsResponse> = ODApi.odAPiInterface.getGroupsThreads(threadModel)
        call.enqueue(object : Callback<ThreadsResponse> {
            override fun onResponse(
                call: Call<ThreadsResponse>,
                response: Response<ThreadsResponse>
            ) {
                if (response.isSuccessful) {

                    // A null clinicFilter or a null page counts as a later page and takes the else
                    // branch.
                    if (threadModel.clinicFilter?.page == 1) {
                        val itemsWithIdzero = mutableListOf<ClinicDocsItem>()
                        itemsWithIdzero.filter { it.id == 0 }
                        // the first page starts with a placeholder item of id 0
                        itemsWithIdzero.add(
                            0,
                            ClinicDocsItem(id = 0)
                        )
                        response.body()?.clinicDocs?.let { itemsWithIdzero.addAll(it) }
                        // toSet keeps insertion order and drops any item equal to an earlier one;
                        // with 3 distinct fetched docs the posted list has 4 items, with id 0
                        // first.
                        val distinctItems = itemsWithIdzero.toSet()
                        val mutableDistinctList = distinctItems.toMutableList()
                        // postValue works from any thread; if several posts land before the main
                        // thread runs, observers see only the last one.
                        allThreads.postValue(mutableDistinctList)
                    } else {
                        // An empty or missing page leaves allThreads at its previous value, so
                        // observers get no callback for it.
                        if (!response.body()?.clinicDocs.isNullOrEmpty()) {
                            allThreads.postValue(response.body()?.clinicDocs)
                        }

                    }


                } else if (response.code() >= 500) {
                    baseFragment?.serverError()
                } else {
                    // Non-5xx failures, such as 4xx, show a toast with the message that apiError
                    // extracts from the error body.
                    baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                }
            }

            // Network errors and body conversion failures end up here and are handled like a
            // server error.
            override fun onFailure(call: Call<ThreadsResponse>, t: Throwable) {
                baseFragment?.serverError()

            }

        })
    }

    /**
     * Search results replace globalSearch as a whole, whatever page is requested.
     */
    fun getSearchThreads(searchModel: SearchModel) {
        val call: Call<ThreadsSearchResponse> = ODApi.odAPiInterface.getSearchThreads(searchModel)
        call.enqueue(object : Callback<ThreadsSearchResponse>{
            override fun onResponse(
                call: Call<ThreadsSearchResponse>,
                response: Response<ThreadsSearchResponse>
            ) {
                if (response.isSuccessful) {
                    if (searchModel.page != 1) {
                        // setValue requires the main thread, which is where Retrofit on Android
                        // delivers enqueue callbacks by default.
                        globalSearch.value = response.body()
                    } else {
                        globalSearch.value = response.body()

                    }


                } else if (response.code() >= 500) {
                    baseFragment?.serverError()
                } else {
                    baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                }
            }

            override fun onFailure(call: Call<ThreadsSearchResponse>, t: Throwable) {
                baseFragment?.serverError()

            }

        })
    }

    /**
     * GroupThreadVM exposes these same instances and sets them to null in onCleared, so any value
     * set here reaches every observer of the VM fields.
     */
    var allThreads: MutableLiveData<List<ClinicDocsItem>> = MutableLiveData()
    var globalSearch: MutableLiveData<ThreadsSearchResponse> = MutableLiveData()
}
