/*
 * Requests user, friend, contact and chat-room data from the backend and publishes the results as
 * LiveData for observers. Each public method enqueues one Retrofit call through
 * ODApi.odAPiInterface. On success its callback shapes the body and assigns it to one of the
 * LiveData fields, or, for a contact upload, starts a reload. An unsuccessful HTTP status goes to
 * the global baseFragment as a server error or a toast. The list methods filter friends by the
 * query, insert placeholder rows and merge several groups before posting. Besides those fields,
 * state is shared only through baseFragment and Utils.contactUser.
 */
package com.talrivo.onlinedoc.modules.users.repositories

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.chat.models.ContactsItem
import com.talrivo.onlinedoc.modules.chat.models.FriendsItem
import com.talrivo.onlinedoc.modules.chat.models.NewChatSearchUser
import com.talrivo.onlinedoc.modules.chat.models.OtherUsersItem
import com.talrivo.onlinedoc.modules.chat.models.SingleChatRoom
import com.talrivo.onlinedoc.modules.chat.models.UploadContacts
import com.talrivo.onlinedoc.modules.chat.models.VirtualUser
import com.talrivo.onlinedoc.modules.chat.models.VirtualUserResponse
import com.talrivo.onlinedoc.modules.clinics.contact.models.ClinicContact
import com.talrivo.onlinedoc.modules.clinics.contact.models.SearchContactResponse
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersItem
import com.talrivo.onlinedoc.modules.users.models.SystemUserModel
import com.talrivo.onlinedoc.modules.users.models.UserConnectionData
import com.talrivo.onlinedoc.modules.users.models.UsersModel
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.NewChatSearch
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import com.talrivo.onlinedoc.utilities.Utils
import java.util.Locale
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each method returns as soon as its call is enqueued, and results reach callers only through the
 * LiveData fields below. When two calls write the same field, the response that arrives later
 * overwrites the earlier one. Values are assigned with .value rather than postValue, which relies
 * on Retrofit's default Android behaviour of running callbacks on the main thread.
 */
class AllSysUsersAndFriendsRepository @Inject constructor() {
    /**
     * Filled only by connectionUsers. Entries are nullable, and besides real users the list can
     * hold placeholder rows whose fields are null except for trailing Boolean flags.
     */
    val friends = MutableLiveData<MutableList<ClinicUsersItem?>>()
    /**
     * Written by both newChatWithUsers and getContacts, so whichever of the two responds last
     * decides what observers see.
     */
    val newChatUsers = MutableLiveData<List<NewChatSearch>>()
    val newChatClinicUsers = MutableLiveData<MutableList<ContactsItem>>()
    /**
     * Set only by searchContacts. It becomes null when the response has no body or no contacts
     * list.
     */
    val searchUserContacts = MutableLiveData<List<ClinicContact>>()
    /**
     * Declared var, so assigning a new MutableLiveData here cuts off observers registered on the
     * old object. Responses write into whichever instance the field holds when they arrive.
     */
    var systemUsers = MutableLiveData<List<UserConnectionData>>()
    /**
     * Holds the chat room returned after creating a virtual user, while the next field holds the
     * result of the room check. Both receive null when a successful response has no body.
     */
    val createVirtualUserApiStatus = MutableLiveData<SingleChatRoom>()
    val checkVirtualUserApiStatus = MutableLiveData<VirtualUserResponse>()
    var myDocsGroupContacts = MutableLiveData<MutableList<ContactsItem>>()

    /**
     * Sends type and query to the server, then shapes the body's friends and otherUsers lists
     * locally before posting them to friends. Type 1 takes the filtering path below, and any other
     * type uses only otherUsers. fromExplorer selects a flat list with no placeholder rows, while
     * the other mode separates groups with placeholder rows. showOthers decides whether otherUsers
     * are appended.
     */
    fun connectionUsers(
        type: Int, query: String, context: Context?, showOthers: Boolean, searchInContact: Boolean,
        fromExplorer: Boolean
    ) {
        val call: Call<UsersModel> =
            ODApi.odAPiInterface.getUserFriendList(type, query)
        call.enqueue(object : Callback<UsersModel> {
            override fun onResponse(
                call: Call<UsersModel>,
                response: Response<UsersModel>
            ) {
                if (response.isSuccessful) {
                    if (type == 1) {
                        var userList: MutableList<ClinicUsersItem?>? = mutableListOf()
                        var nonFriends: MutableList<ClinicUsersItem?>?
                        var combinedList = mutableListOf<ClinicUsersItem?>()

                        // In explorer mode every friend in the body is marked other = false before
                        // filtering, so the filtered subset, which holds the same objects, carries
                        // the flag too.
                        if (fromExplorer) {
                            response.body()?.friends?.forEach {
                                it?.other = false
                            }
                            // The name test lowercases both the stored name and the query with
                            // Locale.ROOT, so "lee" and "Lee" both match "Anna Lee". Email and
                            // phone must match the query exactly.
                            userList = if (query != "") {
                                response.body()?.friends?.filter {
                                    it?.email == query || (it?.fullName
                                        ?.lowercase(Locale.ROOT)
                                        ?.contains(query.lowercase(Locale.ROOT)) == true) || it?.phone == query
                                }?.toMutableList()
                            } else {
                                // With an empty query nothing is filtered, and userList is the
                                // body's own friends list, which is null when the body or that
                                // field is missing.
                                response.body()?.friends
                            }
                            if (userList != null) {
                                combinedList.addAll(userList.toMutableList())
                            }

                            // Other users follow the friends with nothing between them. For
                            // example, query "" with friends [Ann, Bob] and otherUsers [Cara]
                            // gives [Ann, Bob, Cara] when showOthers is set and [Ann, Bob] when it
                            // is not.
                            if (showOthers) {
                                nonFriends = response.body()?.otherUsers
                                if (nonFriends != null) {
                                    combinedList.addAll(nonFriends.toMutableList())
                                }
                            }
                        } else {
                            userList?.forEach {
                                it?.other = false
                            }
                            // Outside explorer mode the query-matched friends are collected in
                            // nonFriends, using the same matching rule as explorer mode. An empty
                            // query leaves nonFriends empty, so friends only appear while
                            // searching.
                            nonFriends = if (query != "") {
                                response.body()?.friends?.filter {
                                    it?.email == query || (it?.fullName
                                        ?.lowercase(Locale.ROOT)
                                        ?.contains(query.lowercase(Locale.ROOT)) == true) || it?.phone == query
                                }?.toMutableList()
                            } else {
                                mutableListOf()
                            }

                            if (userList?.isNotEmpty() == true) {
                                userList.add(
                                    0, ClinicUsersItem(
                                        null,
                                        false,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        false,
                                        false,
                                        false,
                                        true
                                    )
                                )
                            }
                            combinedList.addAll(userList!!.toMutableList())

                            // A placeholder row goes ahead of the matched friends only when at
                            // least one friend matched. Its argument list is shorter than the
                            // other placeholders and ends with a different Boolean set to true, so
                            // the rows differ in which flag the constructor receives, with the
                            // remaining parameters taken from defaults.
                            if (!(nonFriends.isNullOrEmpty())) {
                                combinedList.add(
                                    ClinicUsersItem(
                                        null,
                                        false,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        false,
                                        true
                                    )
                                )
                            }
                            if (nonFriends != null) {
                                combinedList.addAll(nonFriends.toMutableList())
                            }

                            // Worked example with showOthers set, query "lee", friends [Anna Lee,
                            // Bob] and otherUsers [Cara]: the list becomes [placeholder, Anna Lee,
                            // placeholder, Cara], four entries. This placeholder is added before
                            // otherUsers is read, so it is present even when otherUsers turns out
                            // null or empty.
                            if (showOthers) {
                                combinedList.add(
                                    ClinicUsersItem(
                                        null,
                                        false,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        true
                                    )
                                )
                                // nonFriends is reused for otherUsers here. The matched friends
                                // were already copied into combinedList, so overwriting the
                                // variable drops nothing from the result.
                                nonFriends = response.body()?.otherUsers
                                if (nonFriends != null) {
                                    combinedList.addAll(nonFriends.toMutableList())
                                }
                            }
                        }

                        // A list holding exactly one entry is posted as empty. With showOthers
                        // set, nothing matched and no other users, the list is just the
                        // placeholder row from the showOthers step, so observers get an empty list
                        // instead of a lone header. Explorer mode adds no placeholder, so its list is
                        // posted as built.
                        friends.value = if (combinedList.size == 1 && !fromExplorer) mutableListOf() else combinedList
                    } else {

                        // For any type other than 1 the body's friends list is not read and no
                        // local query filtering takes place. Whatever the query narrows is
                        // narrowed by the server.
                        var nonFriends: MutableList<ClinicUsersItem?>?
                        var combinedList = mutableListOf<ClinicUsersItem?>()
                        val userList = mutableListOf<ClinicUsersItem?>()

                        if (fromExplorer) {
                            // Explorer mode posts otherUsers alone, whatever showOthers is.
                            nonFriends = response.body()?.otherUsers?.toMutableList()
                            if (nonFriends != null) {
                                combinedList.addAll(nonFriends.toMutableList())
                            }
                        } else {
                            if (
                                query.isBlank()
                                && baseFragment?.contactIsImport == true
                            ) {
                                if (
                                    userList.isNotEmpty()
                                    && query != "") {
                                    userList.add(
                                        0, ClinicUsersItem(
                                            null,
                                            false,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            false,
                                            false,
                                            false,
                                            true
                                        )

                                    )
                                }
                                combinedList.addAll(userList.toMutableList())
                            }

                            // Outside explorer mode otherUsers are included only when showOthers
                            // is set. Without it the posted list is empty.
                            if (showOthers) {
                                nonFriends = response.body()?.otherUsers?.toMutableList()
                                if (nonFriends != null) {
                                    combinedList.addAll(nonFriends.toMutableList())
                                }
                            }
                        }

                        // Unlike the type 1 branch, this branch posts the list as built, so an
                        // empty list or a single entry reaches observers unchanged.
                        friends.value = combinedList
                    }
                } else {
                    // Every callback in this class routes errors the same way. Codes 500 and above
                    // call serverError, and any other unsuccessful code shows a toast with the
                    // message apiError extracts from the error body. With a null baseFragment the
                    // safe call skips the whole step. Kotlin does not evaluate the arguments of a
                    // skipped safe call, so the !! runs only after baseFragment was read as
                    // non-null.
                    if (response.code() >= 500)
                        baseFragment?.serverError()
                    else {
                        baseFragment
                            ?.showFailToast(
                                baseFragment!!.apiError(response.errorBody())
                            )
                    }
                }
            }

            // Network and parsing failures post nothing. Observers keep the previous list and get
            // no error signal. The same holds for every onFailure in this class except the contact
            // upload, which shows the generic error.
            override fun onFailure(call: Call<UsersModel>, t: Throwable) {
            }
        })
    }


    /**
     * Searches for new-chat candidates and posts one flat list built by
     * Utils.combinedUsersForNewChat from three groups: matched friends, contacts and other users.
     * For type 1, placeholder rows are inserted locally ahead of the groups as described below.
     * For any other type only otherUsers is passed, with no placeholder.
     */
    fun newChatWithUsers(type: Int, query: String) {
        val call: Call<NewChatSearchUser> =
            ODApi.odAPiInterface.newChatSearchUsers(type, query)
        call.enqueue(object : Callback<NewChatSearchUser> {
            override fun onResponse(
                call: Call<NewChatSearchUser>,
                response: Response<NewChatSearchUser>
            ) {
                if (response.isSuccessful) {
                    if (type == 1) {
                        // Friends are matched by the same rule as connectionUsers: exact email or
                        // phone, or a case-insensitive substring of the full name. An empty query
                        // yields no friends at all.
                        val userList = if (query != "") {
                            response.body()?.friends?.filter {
                                it?.email == query || it?.fullName?.lowercase(Locale.ROOT)?.contains(
                                    query.lowercase(Locale.ROOT)
                                ) == true || it?.phone == query
                            }?.toMutableList()
                        } else {
                            mutableListOf()
                        }
                        // Only an explicit false for contactsImported adds the import rows. A null
                        // value falls through to the else-if and is handled like true. The body's
                        // lists are changed in place, and if contacts itself is null both adds are
                        // skipped and no import row appears.
                        if (response.body()?.contactsImported == false) {
                            response.body()?.contacts?.add(
                                0, ContactsItem(
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                true
                            )
                            )
                            // This second row carries the import_contacts text, read through
                            // baseFragment's context, and its label is null when that context is
                            // missing. Example: contacts [Dana] with contactsImported false
                            // becomes [placeholder, import row, Dana]. With contactsImported true
                            // it becomes [placeholder, Dana], and an empty list stays empty.
                            response.body()?.contacts?.add(
                                1, ContactsItem(
                                    baseFragment?.context
                                        ?.getString(R.string.import_contacts),
                                    null,
                                    false
                                )
                            )
                        } else if (
                            !response.body()?.contacts.isNullOrEmpty()
                        ) {
                            response.body()?.contacts?.add(
                                0, ContactsItem(
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                true
                            )
                            )
                        }
                        // Each group's placeholder uses that group's own item type, here
                        // FriendsItem. It is added only when at least one friend matched the
                        // query.
                        if (!userList.isNullOrEmpty()) {
                            userList.add(
                                0, FriendsItem(
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    true
                                )
                            )
                        }
                        // Other users get their placeholder, an OtherUsersItem, only when the body
                        // holds at least one of them.
                        if (!(response.body()?.otherUsers.isNullOrEmpty())) {
                            response.body()?.otherUsers?.add(
                                0, OtherUsersItem(
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    true
                                )
                            )
                        }

                        newChatUsers.value = Utils.combinedUsersForNewChat(
                            userList,
                            response.body()?.contacts,
                            response.body()?.otherUsers
                        )
                    } else {
                        // No placeholder rows and no local filtering apply here; the server's
                        // otherUsers list is combined on its own.
                        newChatUsers.value = Utils.combinedUsersForNewChat(
                            null,
                            null,
                            response.body()?.otherUsers
                        )
                    }
                } else {
                    if (response.code() >= 500)
                        baseFragment?.serverError()
                    else {
                        baseFragment
                            ?.showFailToast(
                                baseFragment!!.apiError(response.errorBody())
                            )
                    }
                }
            }

            override fun onFailure(call: Call<NewChatSearchUser>, t: Throwable) {
            }
        })
    }

    /**
     * Loads the clinic contacts without a query and publishes them both to newChatUsers and to the
     * shared Utils.contactUser, so screens observing either one see the reload. uploadUserContacts
     * also calls this after a successful upload with a blank search.
     */
    fun getContacts() {
        val call: Call<NewChatSearchUser> =
            ODApi.odAPiInterface.getContacts()
        call.enqueue(object : Callback<NewChatSearchUser> {
            override fun onResponse(
                call: Call<NewChatSearchUser>,
                response: Response<NewChatSearchUser>
            ) {
                if (response.isSuccessful) {
                    // The placeholder row is added only when at least one clinic contact came
                    // back. An empty or missing list gets none.
                    if (
                        !response.body()?.clinicContacts.isNullOrEmpty()
                    ) {
                        response.body()?.clinicContacts?.add(
                            0, ContactsItem(
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                true
                            )
                        )
                    }
                    newChatUsers.value = Utils.combinedUsersForNewChat(
                        null,
                        response.body()?.clinicContacts,
                        null
                    )
                    // combinedUsersForNewChat is called a second time for this target instead of
                    // reusing the first result. When Utils.contactUser is null the assignment is
                    // skipped.
                    Utils.contactUser?.value = Utils.combinedUsersForNewChat(
                        null,
                        response.body()?.clinicContacts,
                        null
                    )
                } else {
                    if (response.code() >= 500)
                        baseFragment?.serverError()
                    else {
                        baseFragment
                            ?.showFailToast(
                                baseFragment!!.apiError(response.errorBody())
                            )
                    }
                }
            }

            override fun onFailure(call: Call<NewChatSearchUser>, t: Throwable) {
            }
        })
    }

    /**
     * Passes the search text to the server unchanged and posts the body's contacts list, with no
     * local filtering and no placeholder rows.
     */
    fun searchContacts(search: String) {
        val call: Call<SearchContactResponse> =
            ODApi.odAPiInterface.searchContact(search)
        call.enqueue(object : Callback<SearchContactResponse> {
            override fun onResponse(
                call: Call<SearchContactResponse>,
                response: Response<SearchContactResponse>
            ) {
                if (response.isSuccessful) {
                    searchUserContacts.value = response.body()?.contacts
                } else {
                    if (response.code() >= 500)
                        baseFragment?.serverError()
                    else {
                        baseFragment
                            ?.showFailToast(
                                baseFragment!!.apiError(response.errorBody())
                            )
                    }
                }
            }

            override fun onFailure(call: Call<SearchContactResponse>, t: Throwable) {
            }
        })
    }

    /**
     * Requests users with x and namesearch forwarded as given and the third argument fixed at 20
     * on every call. Each response replaces the previous value of systemUsers rather than adding
     * to it.
     */
    fun getSystemUsers(x: Int, namesearch: String) {
        val call: Call<SystemUserModel> =
            ODApi.odAPiInterface.userList(x, namesearch, 20)
        call.enqueue(object : Callback<SystemUserModel?> {
            override fun onResponse(
                call: Call<SystemUserModel?>,
                response: Response<SystemUserModel?>
            ) {
                if (response.isSuccessful) {
                    if (x == 1) {
                        systemUsers.value = response.body()?.users
                    } else {
                        systemUsers.value = response.body()?.users
                    }
                } else {
                    if (response.code() >= 500)
                        baseFragment?.serverError()
                    else {
                        baseFragment
                            ?.showFailToast(
                                baseFragment!!.apiError(response.errorBody())
                            )
                    }
                }
            }

            override fun onFailure(call: Call<SystemUserModel?>, t: Throwable) {
            }
        })
    }

    /**
     * Sends the virtual user to the server and posts the returned chat room to
     * createVirtualUserApiStatus for observers to act on.
     */
    fun createVirtualUser(virtualUser: VirtualUser) {
        val call: Call<SingleChatRoom> =
            ODApi.odAPiInterface.createVirtualUser(virtualUser)
        call.enqueue(object : Callback<SingleChatRoom?> {
            override fun onResponse(
                call: Call<SingleChatRoom?>,
                response: Response<SingleChatRoom?>
            ) {
                if (response.isSuccessful) {
                    createVirtualUserApiStatus.value = response.body()
                } else {
                    if (response.code() >= 500)
                        baseFragment?.serverError()
                    else {
                        baseFragment
                            ?.showFailToast(
                                baseFragment!!.apiError(response.errorBody())
                            )
                    }
                }
            }

            override fun onFailure(call: Call<SingleChatRoom?>, t: Throwable) {
            }
        })
    }

    /**
     * Sends the same VirtualUser type to a separate endpoint and posts the returned status to
     * checkVirtualUserApiStatus.
     */
    fun checkChatRoom(virtualUser: VirtualUser) {
        val call: Call<VirtualUserResponse> =
            ODApi.odAPiInterface.checkChatRoomStatus(virtualUser)
        call.enqueue(object : Callback<VirtualUserResponse?> {
            override fun onResponse(
                call: Call<VirtualUserResponse?>,
                response: Response<VirtualUserResponse?>
            ) {
                if (response.isSuccessful) {
                    checkVirtualUserApiStatus.value = response.body()
                } else {
                    if (response.code() >= 500)
                        baseFragment?.serverError()
                    else {
                        baseFragment
                            ?.showFailToast(
                                baseFragment!!.apiError(response.errorBody())
                            )
                    }
                }
            }

            override fun onFailure(call: Call<VirtualUserResponse?>, t: Throwable) {
            }
        })
    }

    /**
     * Uploads contacts and, on success, reloads the contact list matching the caller's current
     * search. The default empty searchQuery selects the plain contact reload.
     */
    fun uploadUserContacts(virtualUser: UploadContacts, searchQuery: String = "") {
        val call: Call<ForgotPasswordResponse> =
            ODApi.odAPiInterface.uploadContacts(virtualUser)
        call.enqueue(object : Callback<ForgotPasswordResponse> {
            override fun onResponse(
                call: Call<ForgotPasswordResponse>,
                response: Response<ForgotPasswordResponse>
            ) {
                if (response.isSuccessful) {
                    // A blank query, empty or whitespace only, reloads through getContacts.
                    // Otherwise newChatWithUsers runs with type 1 and that query, so the uploaded
                    // contacts appear inside the current search. Both paths end by writing
                    // newChatUsers.
                    if (searchQuery.isBlank()) {
                        getContacts()
                    } else {
                        newChatWithUsers(1, searchQuery)
                    }
                } else {
                    if (response.code() >= 500)
                        baseFragment?.serverError()
                    else {
                        baseFragment
                            ?.showFailToast(
                                baseFragment!!.apiError(response.errorBody())
                            )
                    }
                }
            }

            // No reload follows a failed upload, so newChatUsers and Utils.contactUser keep their
            // previous contents.
            override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                baseFragment?.serverError()
            }
        })
    }
}
