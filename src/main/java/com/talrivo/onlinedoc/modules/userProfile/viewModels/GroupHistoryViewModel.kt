/*
 * Exposes the repository's visited-groups list and clinic-category list as LiveData, and starts
 * their loads on request. Both fields are replaced in init by the repository's own LiveData
 * instances, so results posted by the repository reach observers of this ViewModel. The class is
 * open, so it can be subclassed.
 */
package com.talrivo.onlinedoc.modules.userProfile.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.dashboard.models.ClinicsItem
import com.talrivo.onlinedoc.modules.dashboard.repositories.VisitedGroupsRepository
import javax.inject.Inject

open class GroupHistoryViewModel @Inject constructor(private val visitedGroupsRepository: VisitedGroupsRepository) :
    ViewModel() {

    var myGroups = MutableLiveData<MutableList<ClinicsItem?>?>()
    var clinicWithCategoryResponse = MutableLiveData<MutableList<com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicsItem?>?>()


    init {
        myGroups = visitedGroupsRepository.myHistoryGroups
        clinicWithCategoryResponse=visitedGroupsRepository.clinicWithCategoryResponse

    }

    override fun onCleared() {
        super.onCleared()
        // This runs after super.onCleared(). Only myGroups is reset to null, so
        // clinicWithCategoryResponse keeps its last value.
        myGroups.postValue(null)
    }

    /**
     * With no arguments, this loads the first page using the default empty search string.
     */
    fun fetchUserJoinedGroupList(page: Int = 1, search: String = "") {
        visitedGroupsRepository.getMyGroups(page, search)
    }

    fun getClinicCategories() {
        visitedGroupsRepository.getClinicCategories()
    }

}
