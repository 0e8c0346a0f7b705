/*
 * Wraps three asynchronous search-history API calls and hands their results to observers through
 * LiveData fields. Each method enqueues a Retrofit call and returns at once. A success writes into
 * the matching field. Status codes of 500 and above trigger the shared baseFragment's server-error
 * handling, and other failures show a toast built from the parsed error body. Callers invoke a
 * method and then observe its field.
 */
package com.talrivo.onlinedoc.modules.dashboard.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.dashboard.models.LatestSearchesResponse
import com.talrivo.onlinedoc.modules.dashboard.models.SearchBody
import com.talrivo.onlinedoc.modules.dashboard.models.SearchCountResponse
import com.talrivo.onlinedoc.modules.dashboard.models.SearchHistoriesItem
import com.talrivo.onlinedoc.rest.Message
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchBehaviourRepo @Inject constructor() {

        /**
         * Holds only the searchHistories list, not the whole response, and is set to null when the
         * request fails at the network level.
         */
        var recentSearches = MutableLiveData<MutableList<SearchHistoriesItem>>()
        var removeSearch = MutableLiveData<Response<Message>>()
        var searchCountResponse = MutableLiveData<Response<SearchCountResponse>>()
        fun  getLatestSearches(page:Int) {

            // The value is assigned directly, which relies on Retrofit delivering callbacks on the
            // Android main thread.
            ODApi.odAPiInterface.getLatestSearches(page).enqueue(object :
                Callback<LatestSearchesResponse> {
                override fun onResponse(
                    call: Call<LatestSearchesResponse>,
                    response: Response<LatestSearchesResponse>
                ) {
                    if (response.isSuccessful)
                        // A missing body or list leaves the LiveData holding null, so observers
                        // must accept null here as well.
                        recentSearches.value = response.body()?.searchHistories
                    else if (response.code() >= 500) {
                        // Server-side errors skip parsing the error body and go straight to the
                        // generic handler.
                        baseFragment?.serverError()
                    } else
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))

                }

                override fun onFailure(call: Call<LatestSearchesResponse>, t: Throwable) {
                    // Nulling the list lets observers react to the failure as they would to an
                    // empty result.
                    recentSearches.value = null
                    baseFragment?.serverError()
                }

            })
        }
        fun  removeSearch(data: SearchHistoriesItem?){
            ODApi.odAPiInterface.removeSearch(data?.id!!).enqueue(object : Callback<Message>{
                override fun onResponse(call: Call<Message>, response: Response<Message>) {

                    if(response.isSuccessful)
                        // The whole Response is kept so observers can read both the status and the
                        // Message body.
                        removeSearch.value = response
                    else if (response.code() >= 500) {
                        baseFragment?.serverError()
                    } else
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                }

                override fun onFailure(call: Call<Message>, t: Throwable) {

                }

            })
        }

    fun  getSearchCount(search: SearchBody){
        ODApi.odAPiInterface.searchCount(search).enqueue(object : Callback<SearchCountResponse>{
            override fun onResponse(
                call: Call<SearchCountResponse>,
                response: Response<SearchCountResponse>
            ) {
                if(response.isSuccessful)
                    // As with removal, the full Response is published rather than only its body.
                    searchCountResponse.value = response
                else if (response.code() >= 500) {
                    baseFragment?.serverError()
                } else
                    baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
            }

            override fun onFailure(call: Call<SearchCountResponse>, t: Throwable) {

            }

        })
    }
    

}
