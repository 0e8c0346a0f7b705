/*
 * Lets the UI request visited groups and observe the result through the repository's own LiveData,
 * which the init block adopts in place of the initial instance.
 */
package com.talrivo.onlinedoc.modules.dashboard.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.dashboard.models.VisitedGroupsModel
import com.talrivo.onlinedoc.modules.dashboard.repositories.VisitedGroupsRepository
import javax.inject.Inject
import retrofit2.Response

class VisitedGroupsVM @Inject constructor(private val visitedGroupsRepository: VisitedGroupsRepository) : ViewModel() {

    var visitedGroupsResponse : MutableLiveData<Response<VisitedGroupsModel>> = MutableLiveData()

    init {
        visitedGroupsResponse = visitedGroupsRepository.visitedGroups
    }

    fun hitNetworkCallForVisitedGroups(){
        visitedGroupsRepository.getVisitedGroups()
    }

    /**
     * Nulling the value writes into the repository's shared LiveData, so the last response is
     * cleared there too.
     */
    override fun onCleared() {
        super.onCleared()
        visitedGroupsResponse.value = null
    }
}
