/*
 * Exposes the visited-groups response from VisitedGroupsRepository to the invitation screens. A
 * fetch request goes through the repository, which fills the LiveData that observers here read.
 */
package com.talrivo.onlinedoc.modules.invitation.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.dashboard.models.VisitedGroupsModel
import com.talrivo.onlinedoc.modules.dashboard.repositories.VisitedGroupsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Response

@HiltViewModel
class InvitationVM @Inject constructor(
    private val visitedGroupsRepository: VisitedGroupsRepository
    ) : ViewModel(){
    var visitedGroupsResponse : MutableLiveData<Response<VisitedGroupsModel>> = MutableLiveData()

    init {
        // Points at the repository's own LiveData, so results posted there reach this ViewModel's
        // observers.
        visitedGroupsResponse = visitedGroupsRepository.visitedGroups
    }
    fun hitNetworkCallForVisitedGroups(){
        visitedGroupsRepository.getVisitedGroups()
    }

    override fun onCleared() {
        super.onCleared()
        // Because the LiveData belongs to the repository, this also clears the value held there.
        visitedGroupsResponse.value = null
    }
}
