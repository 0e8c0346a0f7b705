/*
 * Exposes a paged, searchable group list to the UI. getGroups asks the repository to load a page,
 * and observers read the results through groups.
 */
package com.talrivo.onlinedoc.modules.clinics.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.clinics.models.AllGroupsItem
import com.talrivo.onlinedoc.modules.clinics.repositories.AllGroupsRepo
import javax.inject.Inject

class AllGroupsViewModel @Inject constructor(private val allGroupsRepo: AllGroupsRepo) : ViewModel() {
    var groups: MutableLiveData<List<AllGroupsItem>?> = MutableLiveData()

    init {
        // Swaps in the repository's LiveData, so anything posted to that object reaches this view
        // model's observers.
        groups = allGroupsRepo.getGroupList()
    }

    fun getGroups(page: Int = 1, search: String = "") {
        allGroupsRepo.getAllGroups(page, search)
    }

    override fun onCleared() {
        super.onCleared()
        groups.postValue(null)
    }
}
