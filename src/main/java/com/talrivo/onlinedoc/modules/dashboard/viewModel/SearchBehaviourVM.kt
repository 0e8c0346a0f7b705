/*
 * Exposes recent searches, search-removal results and search counts by adopting the repository's
 * own LiveData objects. Each request method here only forwards to the repository, and the UI
 * receives whatever the repository posts into those shared objects.
 */
package com.talrivo.onlinedoc.modules.dashboard.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.dashboard.models.SearchBody
import com.talrivo.onlinedoc.modules.dashboard.models.SearchCountResponse
import com.talrivo.onlinedoc.modules.dashboard.models.SearchHistoriesItem
import com.talrivo.onlinedoc.modules.dashboard.repositories.SearchBehaviourRepo
import com.talrivo.onlinedoc.rest.Message
import javax.inject.Inject
import retrofit2.Response

class SearchBehaviourVM @Inject constructor(private val searchBehaviourRepo : SearchBehaviourRepo)  : ViewModel(){
  var searchedData : HashMap<String,String> = HashMap<String,String>()
  var recentSearchesList : MutableLiveData<MutableList<SearchHistoriesItem>> = MutableLiveData()
  var removeSearch : MutableLiveData<Response<Message>> = MutableLiveData()
  var type : MutableLiveData<String>? = MutableLiveData()
  var searchCountResponse : MutableLiveData<Response<SearchCountResponse>> = MutableLiveData()
    /**
     * The constructor-time instances are replaced by the repository's, so observers must subscribe
     * after construction; any value the repository already holds reaches a new active observer at
     * once.
     */
    init {
        recentSearchesList = searchBehaviourRepo.recentSearches
        removeSearch = searchBehaviourRepo.removeSearch
        searchCountResponse = searchBehaviourRepo.searchCountResponse
    }

    /**
     * With no argument this asks the repository for page 1.
     */
    fun getSearchHistory(page : Int =1){
        searchBehaviourRepo.getLatestSearches(page)
    }

    fun removeSearch(data : SearchHistoriesItem?){
        searchBehaviourRepo.removeSearch(data)
    }

    fun getSearchCount(searchBody: SearchBody){
        searchBehaviourRepo.getSearchCount(searchBody)
    }

    /**
     * These LiveData objects belong to the repository, so nulling them also clears its held
     * values; searchCountResponse is left as is.
     */
    override fun onCleared() {
        super.onCleared()
        recentSearchesList.value = null
        removeSearch.value = null
        type  = null
    }
}
