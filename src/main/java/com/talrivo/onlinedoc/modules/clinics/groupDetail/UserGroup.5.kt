package com.talrivo.onlinedoc.modules.clinics.groupDetail

import android.view.MenuItem
import android.view.View
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.databinding.UsersGroupFragmentBinding
import com.talrivo.onlinedoc.homeDashboard.homeScreen.GroupInfoAdapter
import com.talrivo.onlinedoc.modules.clinics.contact.adapter.ContactsAdapter
import com.talrivo.onlinedoc.modules.clinics.contact.models.ClinicContact
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicFilter
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadParamModel
import com.talrivo.onlinedoc.rest.BecomeAdminResponse
import com.talrivo.onlinedoc.rest.ResultClicnicResponse
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

@AndroidEntryPoint
class UserGroup : Hilt_UserGroup() {

    private lateinit var userGroupBinding: UsersGroupFragmentBinding
    private var adapterThreads: GroupInfoAdapter? = null
    var threadList: MutableList<ClinicDocsItem>? = null

    private lateinit var groupData: GroupInfoDetailModel
    private lateinit var responseGroupInfo: Response<ResultClicnicResponse>
    private var listContacts: MutableList<ClinicContact>? = ArrayList()
    private var contactListView: MutableList<ClinicContact> = ArrayList()
    private var contactNumber = 0

    private var contactAdapter: ContactsAdapter? = null
    lateinit var invite: MenuItem

    companion object {

        /**
         * Handles the group-info response. Being an extension on UserGroup inside the companion
         * lets it reach private members. A null response skips all setup but still detaches the
         * observer.
         */
        private fun UserGroup.onGroupInfoChanged(
            response: Response<GroupInfoDetailModel>?
        ) {
            response?.let {
                // Throws if the response carries no body.
                groupData = response.body()!!
                // Invite shows only when isInitialGroup is exactly false; a null clinic or flag
                // hides it.
                invite.isVisible = groupData.clinic?.isInitialGroup == false
                groupThreadVM.getThreads(
                    ThreadParamModel(
                        ClinicFilter(arrayListOf(requireArguments().get("groupId") as Int?))
                    )
                )
                // Unlike the nullable cast above, this cast throws if the "groupId" argument is
                // missing.
                val isOwnGroup = getLoggedUser().myDoc?.id == requireArguments().get("groupId") as Int
                if (isOwnGroup) {
                    // Own group: user contacts are paged from contactNumber, 25 per page.
                    contactVM.getUserClinicContact(contactNumber, 25, null)
                } else {
                    contactVM.getClinicContact(
                        requireArguments().get("groupId") as Int
                    )
                }

                Utils.groupVisibility.value = groupData.clinic?.isPublic
                Utils.lastVisit.value = groupData.clinic?.id
                Hawk.put("groupDetail", groupData)
                // Refreshes only the first row; does nothing until the threads adapter exists.
                adapterThreads?.notifyItemChanged(0)

                // The become-admin button is only ever shown here, when the admin list is null or
                // empty.
                if (groupData.clinic?.clinicAdmins.isNullOrEmpty()) {
                    // Throws if the fragment view is already gone.
                    view!!.findViewById<ExtendedFloatingActionButton>(R.id.becomeAdmin)
                        .visibility = View.VISIBLE
                }

                setGroupDetails()
                groupHeaderFunctions()
            }
            // Detaching after the first delivery makes this handler run once per observe call.
            groupInfoVM.groupData.removeObservers(this)
        }

        private fun UserGroup.onGroupThreadsChanged(
            response: MutableList<ClinicDocsItem>?
        ) {
            response?.let {
                if (this::userGroupBinding.isInitialized) {
                    userGroupBinding.groupRefresher.isRefreshing = false
                }
                if (response.isNotEmpty()) {
                    hideLoading()
                }
                if (response.isNotEmpty()) {
                    // The adapter needs groupData, so it is built only once group info has loaded.
                    // Later batches are appended to the existing list.
                    if (adapterThreads?.threadList.isNullOrEmpty() && this::groupData.isInitialized) {
                        adapterThreads = GroupInfoAdapter(
                            it,
                            this,
                            groupData,
                            groupInfoVM,
                            becomeAdminVM,
                            groupThreadVM
                        )
                        // Holds the same list instance the adapter was given.
                        threadList = it
                        userGroupBinding.threadListInGroup.adapter = adapterThreads
                    } else {
                        adapterThreads?.threadList?.addAll(response)
                        adapterThreads?.notifyDataSetChanged()
                    }
                }
                gettingFolderData()
            } ?: kotlin.run {
                userGroupBinding.pbHeaderProgress.visibility = View.GONE
            }

            groupThreadVM.getThreadsApiStatus.removeObservers(this)
        }

        private fun UserGroup.onContactsChanged(
            listContacts: MutableList<ClinicContact>?
        ) {
            listContacts?.let {
                this.listContacts?.clear()
                this.listContacts = this.listContacts?.filter { contact ->
                    contact.id != null
                }?.toMutableList()
                this.listContacts = listContacts
                // contactListView keeps accumulating across calls and is re-sorted each time.
                contactListView.addAll(it)
                contactListView = Utils.contactListSorting(contactListView)
                if (contactAdapter?.clinicContactList.isNullOrEmpty()) {
                    // groupData must already be set, or the lateinit access throws.
                    contactAdapter = ContactsAdapter(contactListView, groupData)
                    userGroupBinding.contactListView.adapter = contactAdapter
                } else {
                    contactAdapter?.notifyDataSetChanged()
                }
            }
        }

        private fun UserGroup.onImportedUserContactsChanged(
            listContacts: MutableList<ClinicContact>?
        ) {
            listContacts?.let {
                this.listContacts?.clear()
                this.listContacts?.filter { contact ->
                    contact.id == null
                }?.toMutableList()
                this.listContacts = listContacts
                contactListView.addAll(it)
                contactListView = Utils.contactListSorting(contactListView)
                if (contactAdapter?.clinicContactList.isNullOrEmpty()) {
                    contactAdapter = ContactsAdapter(contactListView, groupData)
                    userGroupBinding.contactListView.adapter = contactAdapter
                } else {
                    contactAdapter?.notifyDataSetChanged()
                }
            }
        }

        private fun UserGroup.onBecomeAdminChanged(
            response: Response<*>?
        ) {
            response?.let {
                if (it.isSuccessful) {
                    hideLoading()
                    userGroupBinding.becomeAdmin.visibility = View.GONE
                    val admin = getLoggedUser().id
                    val superAdmin =
                        (response.body() as BecomeAdminResponse?)?.result?.superAdmin

                    // Success is only when the returned superAdmin is the logged user; any other
                    // id means someone else already holds the role.
                    if (admin != superAdmin) {
                        showFailToast(getString(R.string.super_admin_exist))
                    } else {
                        showSuccessToast(getString(R.string.you_are_admin))
                        // Throws if responseGroupInfo was never assigned.
                        responseGroupInfo.body()?.result?.clinicData?.admins =
                            (response.body() as BecomeAdminResponse?)?.result?.superAdmin.toString()
                        Utils.newAdmin.postValue(
                            (response.body() as BecomeAdminResponse?)?.result?.superAdmin.toString()
                        )
                        Utils.refreshAllGroups.postValue(true)
                    }
                } else {
                    // 5xx responses go to the generic server error; other failures show the parsed
                    // error body.
                    if (it.code() >= 500) {
                        serverError()
                    } else {
                        hideLoading()
                        showFailToast(apiError(response.errorBody()))
                    }
                }
            }
            becomeAdminVM.becomeAdminApiStatus.removeObservers(this)
        }
    }

}
