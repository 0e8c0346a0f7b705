package com.talrivo.onlinedoc.modules.clinics.groupDetail

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.databinding.UsersGroupFragmentBinding
import com.talrivo.onlinedoc.modules.clinics.contact.adapter.ContactsAdapter
import com.talrivo.onlinedoc.modules.clinics.contact.models.ClinicContact
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.DisplayTimelineModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.DocNotification
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupNotificationModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicsItem
import com.talrivo.onlinedoc.rest.getBaseFragment
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserGroup : Hilt_UserGroup() {
    private var listClinicContactShare : ClinicContact? = null
    private lateinit var groupData: GroupInfoDetailModel
    private lateinit var userGroupBinding: UsersGroupFragmentBinding
    private var contactAdapter: ContactsAdapter? = null
    private val getClinicCategories: Observer<List<ClinicsItem>>
    private val contacts: Observer<List<ClinicContact>>
    private var contactListView: MutableList<ClinicContact>? = mutableListOf()
    private var threadList: MutableList<ClinicDocsItem>? = mutableListOf()

    private fun setGroupStatus(states: Array<IntArray>, colors: IntArray, status: String){
        userGroupBinding.groupThreadVisibleStatus.trackTintList = ColorStateList(states, colors)
        getGroupInfoVM().displayTimeLineThreads(DisplayTimelineModel(groupData.clinic?.id.toString()))
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    private fun groupNotificationStatus(states: Array<IntArray>, colors: IntArray, status: Boolean){
        // The local flag is updated before the request is sent, so it already shows the new state
        // while the request runs.
        groupData.clinic?.notificationClinic = status
        userGroupBinding.groupNotificationStatusOnOFF.trackTintList = ColorStateList(states, colors)
        // With status true this is "group_notification_status_on"; with false it is
        // "group_notification_status_off".
        val text = if(status) "group_notification_status_on" else "group_notification_status_off"
        getBecomeAdminVM().groupNotification(GroupNotificationModel(DocNotification(groupData.clinic?.id)), text)
    }

    private fun newViewClickOperator(){
        userGroupBinding.folders.setOnClickListener{
            viewsGroup(
                viewFolder = true,
                viewContact = false,
                viewThread = false,
                isContactListShow = false,
                isFolderShow = true,
                isSearchGroup = false,
                isThreadShow = false)
            Utils.tabSelection.value = "folder"
            // The chosen tab is stored in Hawk so the same tab is restored the next time this
            // runs.
            Hawk.put("choiceUser", "folder")
}
        userGroupBinding.threadList.setOnClickListener {

            Utils.tabSelection.value = "thread"
            Hawk.put("choiceUser", "thread")
            viewsGroup(
                viewFolder = false,
                viewContact = false,
                viewThread = true,
                isContactListShow = false,
                isFolderShow = false,
                isSearchGroup = false,
                isThreadShow = true)
        }
        userGroupBinding.contacts.setOnClickListener{
            Utils.tabSelection.value = "contact"
            Hawk.put("choiceUser", "contact")
            viewsGroup(
                viewFolder = false,
                viewContact = true,
                viewThread = false,
                isContactListShow = true,
                isFolderShow = false,
                isSearchGroup = true,
                isThreadShow = false)
        }
        // Restore the tab the user last chose
        when(Hawk.get<String>("choiceUser")) {
            "thread" -> viewsGroup(
                viewFolder = false,
                viewContact = false,
                viewThread = true,
                isContactListShow = false,
                isFolderShow = false,
                isSearchGroup = false,
                isThreadShow = true)
            "contact" ->  viewsGroup(
                viewFolder = false,
                viewContact = true,
                viewThread = false,
                isContactListShow = true,
                isFolderShow = false,
                isSearchGroup = true,
                isThreadShow = false)
            "folder" -> viewsGroup(
                viewFolder = true,
                viewContact = false,
                viewThread = false,
                isContactListShow = false,
                isFolderShow = true,
                isSearchGroup = false,
                isThreadShow = false)
        }
    }


    /**
     * Every call sets all seven views, so each tab fully replaces the visibility left by the
     * previous one.
     */
    private fun viewsGroup(viewFolder: Boolean, viewContact: Boolean, viewThread: Boolean, isContactListShow: Boolean, isFolderShow: Boolean, isSearchGroup: Boolean, isThreadShow:Boolean){
        userGroupBinding.viewUnderFolders.isVisible = viewFolder
        userGroupBinding.viewUnderContacts.isVisible = viewContact
        userGroupBinding.viewUnderThreads.isVisible = viewThread
        userGroupBinding.contactListView.isVisible = isContactListShow
        userGroupBinding.folderList.isVisible = isFolderShow
        userGroupBinding.searchGroups.isVisible = isSearchGroup
        userGroupBinding.threadListInGroup.isVisible = isThreadShow
    }

    @SuppressLint("SetTextI18n")
    private fun contactAdapterClick(){
        // Pending edits from other screens are applied once and then set to null, so a later call
        // does not apply the same contact twice.
        if(Utils.updatedContact.value != null){
            contactAdapter?.updateContact(Utils.updatedContact.value!!)
            Utils.updatedContact.value = null
        }
        if(Utils.newContact.value != null){
            contactAdapter?.newContact(Utils.newContact.value!!)
            Utils.newContact.value = null
        }
        userGroupBinding.btnAddNewContacts.setOnClickListener{
            // This commits even after state has been saved; in that case the transaction can be
            // lost when the activity is restored.
            parentFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer,
                    AddNewContact()
                        .apply {
                            // The clinic is passed to the next screen as a JSON string under
                            // "clinic".
                            arguments = Bundle().apply {
                                putString("clinic",
                                    Gson().toJson(groupData.clinic)
                                )
                            }
                        }
                )
                .addToBackStack(this::class.java.simpleName)
                .commitAllowingStateLoss()
        }

        // Only the search action is consumed; other editor actions return false so their default
        // handling still runs.
        userGroupBinding.recentSearch.setOnEditorActionListener { textView, i, _ ->
            if(i == EditorInfo.IME_ACTION_SEARCH) {
                filterList(textView.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }

        // These callbacks are set on ContactsAdapter rather than on contactAdapter, so they are
        // not tied to the adapter instance that gets replaced while searching.
        ContactsAdapter.setOnContactUpdateOption { _, _, clinicContact ->
            getBaseFragment()?.parentFragmentManager?.beginTransaction()?.apply {
                add(
                    R.id.fragmentContainer,
                    UpdateContact().apply {
                        arguments = Bundle().apply {
                            putString("contact", Gson().toJson(clinicContact))
                            // This holds the contact id as a string; with no id it is the text
                            // "null".
                            putString("position", clinicContact?.id.toString())
                        }
                    }
                )
                addToBackStack(this::class.java.simpleName)
                commitAllowingStateLoss()
            }
        }

        // A null contact leaves the previously chosen contact in place, but categories are still
        // requested and the loading state is still shown.
        ContactsAdapter.setOnContactShareOption() { _, _, clinicContact ->
            if (clinicContact != null) {
                listClinicContactShare = clinicContact
            }
            getGroupHistoryVM().getClinicCategories()
            getBaseFragment()?.showLoading()

        }

        // The confirmation dialog opens only when both the message and a context can be obtained
        // from the base fragment.
        ContactsAdapter.setOnDeleteContactOption { _, clinicContact ->
            val msg = getBaseFragment()?.getString(R.string.deleted_confirmation)
            msg?.let {
                getBaseFragment()?.requireContext()
                    ?.let { it1 -> deleteDialog(clinicContact, it, it1) }
            }
        }

        userGroupBinding.recentSearch.setOnClickListener { }

        // Returning false lets the touch still reach the field for focus and cursor, while the
        // clear button is shown.
        userGroupBinding.recentSearch.setOnTouchListener { _, _ ->
            userGroupBinding.removeSearchContactText.isVisible = true
            false
        }

        userGroupBinding.removeSearchContactText.setOnClickListener{
            userGroupBinding.recentSearch.setText("")
            userGroupBinding.removeSearchContactText.isVisible = false
            // Clearing rebuilds the adapter from the clinic's own contacts, dropping any filter.
            contactAdapter = ContactsAdapter(groupData.clinic?.clinicContacts, groupData)
            userGroupBinding.contactListView.adapter = contactAdapter
        }
        userGroupBinding.recentSearch.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only an explicit false filters on every keystroke; for initial groups, or when
                // clinic is null, filtering waits for the search key.
                if(groupData.clinic?.isInitialGroup == false){
                    filterList(s.toString())
                }
                userGroupBinding.removeSearchContactText.isVisible = userGroupBinding.recentSearch.text.isNotEmpty()
                // An empty search shows the full contact list again
                if(userGroupBinding.recentSearch.text.isNullOrEmpty()){
                    // An emptied field rebuilds the adapter from getContactListView(), so deleting
                    // the text by hand also resets the list.
                    contactAdapter = ContactsAdapter(getContactListView(), groupData)
                    userGroupBinding.contactListView.adapter = contactAdapter
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }
}
