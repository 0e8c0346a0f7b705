/*
 * Exposes user, contact, virtual-user and chat-room results to the UI and forwards each request to
 * the injected repository, which does the work. The init block swaps six of the seven placeholder
 * LiveData objects for the repository's own, so results the repository posts reach observers of
 * this ViewModel; only checkForNewUsersCount stays local. Contact work reads the device address
 * book through baseFragment's context off the main thread. checkForNewContacts computes
 * checkForNewUsersCount, and syncContacts uploads it, so the upload sends null unless that
 * computation has finished.
 */
package com.talrivo.onlinedoc.modules.users.viewModel

import android.content.Context
import android.os.Build

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talrivo.onlinedoc.modules.chat.models.ContactsItem
import com.talrivo.onlinedoc.modules.chat.models.SingleChatRoom
import com.talrivo.onlinedoc.modules.chat.models.UploadContacts
import com.talrivo.onlinedoc.modules.chat.models.VirtualUser
import com.talrivo.onlinedoc.modules.chat.models.VirtualUserResponse
import com.talrivo.onlinedoc.modules.clinics.contact.models.ClinicContact
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersItem
import com.talrivo.onlinedoc.modules.users.repositories.AllSysUsersAndFriendsRepository
import com.talrivo.onlinedoc.rest.ContactUtils
import com.talrivo.onlinedoc.rest.NewChatSearch
import com.talrivo.onlinedoc.rest.baseFragment

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AllSysUsersAndFriendsVM @Inject constructor(private val mUserRepo: AllSysUsersAndFriendsRepository):ViewModel() {
    var usersApiStatus: MutableLiveData<MutableList<ClinicUsersItem?>>
    var checkVirtualUserApiStatus: MutableLiveData<VirtualUserResponse>
    var createVirtualUserApiStatus: MutableLiveData<SingleChatRoom>
    var newChatUsers: MutableLiveData<List<NewChatSearch>>
    var checkForNewUsersCount: MutableLiveData<List<ContactsItem>>
    var searchUserContacts: MutableLiveData<List<ClinicContact>>
    var newChatClinicUsers: MutableLiveData<MutableList<ContactsItem>>

    init {
        usersApiStatus = MutableLiveData<MutableList<ClinicUsersItem?>>()
        checkVirtualUserApiStatus = MutableLiveData<VirtualUserResponse>()
        createVirtualUserApiStatus = MutableLiveData()
        newChatUsers = MutableLiveData<List<NewChatSearch>>()
        checkForNewUsersCount = MutableLiveData()
        searchUserContacts = MutableLiveData<List<ClinicContact>>()
        newChatClinicUsers = MutableLiveData<MutableList<ContactsItem>>()

        // These reassignments discard the fresh objects created above; checkForNewUsersCount is
        // not reassigned and is written only by this class.
        usersApiStatus = mUserRepo.friends
        checkVirtualUserApiStatus = mUserRepo!!.checkVirtualUserApiStatus
        createVirtualUserApiStatus = mUserRepo!!.createVirtualUserApiStatus
        newChatUsers = mUserRepo!!.newChatUsers
        searchUserContacts = mUserRepo!!.searchUserContacts
        newChatClinicUsers = mUserRepo!!.newChatClinicUsers
    }

    /**
     * Only forwards the arguments; any result surfaces through the repository-owned LiveData
     * assigned in init.
     */
    fun getUsers(
        pageNo: Int = 1,
        type: String = "",
        context: Context?,
        showOthers: Boolean = true,
        searchInContact: Boolean = false,
        fromExplorer: Boolean = false
    ) {
        mUserRepo!!.connectionUsers(pageNo, type, context, showOthers, searchInContact, fromExplorer)
    }

    fun getUsersForNewChat(pageNo: Int = 1, type: String = "") {
        mUserRepo!!.newChatWithUsers(pageNo, type)
    }



    fun getUsersForNewChats() {
        mUserRepo!!.getContacts()
    }

    fun searchUserContacts(searchBody: String) {
        mUserRepo!!.searchContacts(searchBody)
    }

    /**
     * The loading indicator is shown on the calling thread before the IO coroutine starts; the !!
     * throws if baseFragment is null when the coroutine runs.
     */
    fun loadContacts(searchQuery: String = ""){
        baseFragment?.showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val contacts =
                ContactUtils.retrieveAllContacts(baseFragment?.requireContext()!!)
            mUserRepo.uploadUserContacts(
                UploadContacts(contacts),
                    searchQuery
            )
        }
    }

    fun checkChatRoomStatus(virtualUser: VirtualUser) {
        mUserRepo.checkChatRoom(virtualUser)
    }

    fun createVirtualUser(virtualUser: VirtualUser) {
        mUserRepo.createVirtualUser(virtualUser)
    }


    /**
     * Only usersApiStatus, checkVirtualUserApiStatus, newChatUsers and checkForNewUsersCount are
     * reset; the other three keep their last values.
     */
    override fun onCleared() {
        super.onCleared()
        usersApiStatus!!.setValue(null)
        checkVirtualUserApiStatus.value = null
        newChatUsers.value = null
        checkForNewUsersCount.value = null


    }

    /**
     * Posts nothing when baseFragment is null or checkPermission() is false; entries in data
     * without a mobile number are skipped and the rest are tagged with the logged-in user's id.
     */
    fun checkForNewContacts(data: List<NewChatSearch?>) {
        viewModelScope.launch(Dispatchers.IO){
            if (baseFragment != null && baseFragment!!.checkPermission()){

                val contacts = ContactUtils.retrieveAllContacts(baseFragment?.requireContext()!!)
                val myContactList = mutableListOf<ContactsItem>()
                data.forEach {
                    if (it?.contacts?.mobileNo != null) {
                        myContactList.add(
                            ContactsItem(
                                id = baseFragment?.loggedUser?.id,
                                contactName = it?.contacts?.contactName,
                                mobileNo = it?.contacts?.mobileNo
                            )
                        )
                    }
                }
                // Hops back to Main because assigning LiveData.value must happen on the main
                // thread.
                viewModelScope.launch(Dispatchers.Main) {
                    val completeList = mutableListOf<ContactsItem>()
                    completeList.addAll(myContactList)
                    completeList.addAll(contacts)
                    // keep only numbers that occur once across both lists
                    val uniquePhoneNumberGroups = completeList.groupBy { it?.mobileNo }

                    // Grouping is by exact mobileNo string, so a device contact listed twice is
                    // also dropped, not only one matching a server entry.
                    val uniqueContacts = uniquePhoneNumberGroups.filter { it.value.size == 1 }

                    val contactList = mutableListOf<ContactsItem>()
                    uniqueContacts.forEach {
                        contactList.addAll(it.value)
                    }


                    // Server entries whose numbers were unique survive the grouping; removing them
                    // leaves only device numbers the server list lacks, e.g. device {A, B} and
                    // server {A, C} gives [B].
                    val differenceList = contactList.toMutableList()
                    // removeIf needs API 24; the Kotlin removeAll with a predicate gives the same
                    // result on older versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        differenceList.removeIf { myContactList.contains(it) }
                    } else {
                        differenceList.removeAll { myContactList.contains(it) }
                    }
                    checkForNewUsersCount.value = differenceList
                }

            }

        }
    }

    /**
     * Sends whatever the last checkForNewContacts run produced, or null if none has completed.
     */
    fun syncContacts(){
        mUserRepo.uploadUserContacts(UploadContacts(checkForNewUsersCount.value))
    }

}
