/*
 * Exposes the paged, searchable system-user list from AllSysUsersAndFriendsRepository. getUsers
 * asks the repository to load, and the repository's LiveData carries the result to observers.
 */
package com.talrivo.onlinedoc.modules.invitation.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.users.models.UserConnectionData
import com.talrivo.onlinedoc.modules.users.repositories.AllSysUsersAndFriendsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelectUserViewModel @Inject constructor(
    private val allUsersRepo: AllSysUsersAndFriendsRepository
) : ViewModel() {

    var systemUsers: MutableLiveData<List<UserConnectionData>> = MutableLiveData()

    init {
        systemUsers = allUsersRepo.systemUsers
    }

    /**
     * With no arguments, this requests the first page with no search filter.
     */
    fun getUsers(page : Int = 1, search : String = "") {
        allUsersRepo.getSystemUsers(page, search)
    }

    override fun onCleared() {
        super.onCleared()
        // postValue sets null later on the main thread rather than immediately, and it clears the
        // repository's LiveData instance.
        systemUsers.postValue(null)
    }
}
