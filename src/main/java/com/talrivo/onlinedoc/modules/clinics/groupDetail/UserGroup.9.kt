package com.talrivo.onlinedoc.modules.clinics.groupDetail

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.Enum.UserRole
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.adapters.ShareSelectedGroups
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.databinding.UsersGroupFragmentBinding
import com.talrivo.onlinedoc.modules.clinics.contact.adapter.ContactsAdapter
import com.talrivo.onlinedoc.modules.clinics.contact.models.ClinicContact
import com.talrivo.onlinedoc.modules.clinics.contact.models.ShareContact
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersItem
import com.talrivo.onlinedoc.modules.dashboard.models.AdminItem
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicsItem
import com.talrivo.onlinedoc.rest.getBaseFragment
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale

@AndroidEntryPoint
class UserGroup : Hilt_UserGroup() {
    private lateinit var groupData: GroupInfoDetailModel
    private lateinit var searchUserContacts: Observer<List<ClinicContact>>
    private var listOfSelectedGroups: List<ClinicsItem>? = null
    private lateinit var userGroupBinding: UsersGroupFragmentBinding
    private var contactListView: List<ClinicContact> = ArrayList()
    private var contactAdapter: ContactsAdapter? = null

    private fun onAddContactClick(view: View) {
        view.findNavController().navigate(R.id.action_userGroup_to_addNewContacts)
        // The id is stored as a string, so a null clinic stores the text "null".
        Hawk.put("groupId", groupData.clinic?.id.toString())
    }

    private fun onSearchEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            getBaseFragment()?.activity?.apply {
                Utils.hideSoftKeyboard(this)
            }
            // The search only runs for the initial group and non-empty text. The editor action is
            // always reported as handled.
            if (groupData.clinic?.isInitialGroup == true) {
                if (!userGroupBinding.recentSearch.text.isNullOrEmpty()) {
                    getSystemUserContactVM.searchUserContacts(userGroupBinding.recentSearch.text.toString())
                    getBaseFragment()?.showLoading()
                }
            }
            userGroupBinding.recentSearch.clearFocus()
        }
        return true
    }

    private fun onNestedScrollTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Every touch jumps to the fixed offset of 500 px.
        userGroupBinding.nestedScrollView.scrollTo(
            0,
            500
        ) // Specify the desired Y position

        return false // Return false to allow other touch events to be processed
    }

    private fun onClearSearchClick(view: View) {
        userGroupBinding.apply {
            recentSearch.setText("")
        }
        // A new adapter over the unfiltered list restores every contact.
        contactAdapter =
            contactListView.let { ContactsAdapter(it, groupData) }
        userGroupBinding.contactListView.adapter = contactAdapter // when click on cross button
    }

    /**
     * The name is matched as "first last" lowercased, e.g. "Ann Lee" becomes "ann lee" and matches
     * "n l". A null part becomes the text "null". The search text is compared as passed in.
     */
    private fun filterList(text: String) {
        // creating a new array list to filter our data.
        val filteredList = ArrayList<ClinicContact>()

        // running a for loop to compare elements.
        for (item in contactListView) {
            // checking if the entered string matched with any item of our recycler view.
            if ((item.contactName?.trim()
                    .toString() + " " + item.lastName?.trim().toString()).lowercase(Locale.ROOT)
                    .contains(text) ||
                item.number?.contains(text) == true ||
                item.mobileNo?.contains(text) == true ||
                item.contactEmail?.lowercase(Locale.ROOT)?.contains(text) == true
            ) {
                // if the item is matched we are
                // adding it to our filtered list.
                filteredList.add(item)
            }
            // on below line we are running adapter
            contactAdapter = ContactsAdapter(filteredList, groupData)
            userGroupBinding.contactListView.adapter = contactAdapter
        }
    }

    /**
     * The positive button is recoloured only after show(), because AlertDialog.getButton returns
     * null until the dialog has been shown.
     */
    private fun deleteDialog(data: ClinicContact?, msg: String, context: Context) {
        val dialog = AlertDialog.Builder(context).create()
        dialog.setMessage(msg)
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            context.getString(R.string.ok)
        ) { di, i -> onDeleteConfirmed(data, di, i) }
        dialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            context.getString(R.string.cancel)
        ) { di, i -> onDeleteCancelled(di, i) }

        dialog.show()
        val colorStateList = ColorStateList(AppConst.states, AppConst.colors)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(colorStateList)
    }

    private fun onDeleteConfirmed(
        data: ClinicContact?,
        di: DialogInterface,
        i: Int
    ) {
        // The server delete needs an id, but the row is removed and the toast shown either way.
        data?.id?.let {
            contactVM.deleteClinicContact(it)
        }
        contactAdapter?.deleteContact(data)
        getBaseFragment()?.showSuccessToast(getBaseFragment()!!.getString(R.string.deleted_SuccessFully))
    }

    private fun onDeleteCancelled(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    private fun shareSelectedGroupsForContacts(
        v: View,
        listOfSelectedGroups: List<ClinicsItem>, listClinicContactShare: ClinicContact?,
    ) {
        // The sheet is null when there is no base fragment or context, and every later call then
        // does nothing.
        val sheetDialog = getBaseFragment()?.context?.let { BottomSheetDialog(it) }
        sheetDialog?.setContentView(R.layout.share_selected_groups)
        sheetDialog?.setDismissWithAnimation(true)
        val recyclerView = sheetDialog?.findViewById<RecyclerView>(R.id.shareSelectedGroups)
        val search = sheetDialog?.findViewById<EditText>(R.id.recentSearch)
        recyclerView?.layoutManager = LinearLayoutManager(
            getBaseFragment()?.context, LinearLayoutManager.VERTICAL,
            false
        )
        val adapter = ShareSelectedGroups(listOfSelectedGroups)
        recyclerView?.adapter = adapter
        search?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Both sides are lowercased with Locale.ROOT, so the match ignores case. Empty text
            // keeps every item that has a title, and items with a null title are always left out.
            override fun afterTextChanged(p0: Editable?) {
                // creating a new array list to filter our data.
                val filteredList = ArrayList<ClinicsItem>()
                // running a for loop to compare elements.
                for (item in listOfSelectedGroups) {
                    if (item.clinicTitle?.lowercase(Locale.ROOT)
                            ?.contains(p0.toString().lowercase(Locale.ROOT)) == true
                    ) {
                        filteredList.add(item)
                    }
                }
                recyclerView?.adapter = ShareSelectedGroups(filteredList)
            }
        })
        // onShareData is reached through the class rather than this adapter instance, so this
        // assignment replaces any handler set before. It shares the contact, the picked group and
        // the current group, then closes the sheet.
        ShareSelectedGroups.onShareData = { _: View, _: Int, item: ClinicsItem? ->
            contactVM.shareClinicContact(
                ShareContact(
                    listClinicContactShare?.id,
                    item?.id,
                    groupData.clinic?.id
                )
            )
            sheetDialog?.dismiss()
        }
        sheetDialog?.show()
    }

    /**
     * Defaults to the plain User role. If the logged-in user appears in values, that entry's role
     * is used, and the last match wins. A null or empty list keeps the default. A matching entry
     * with a null role throws.
     */
    private fun currentUserIndex(values: List<AdminItem>?): ClinicUsersItem {
        var returnValue: ClinicUsersItem = getUser(UserRole.User.name)
        values?.forEach {
            if (it.id == getBaseFragment()?.loggedUser?.id) {
                returnValue = getUser(it.role!!)
            }
        }
        return returnValue
    }

    /**
     * Builds an item for the logged-in user with status fixed to "approved". When fullName is
     * null, the name is first and last joined by a space, and a null part becomes the text "null".
     */
    private fun getUser(role: String): ClinicUsersItem {
        return ClinicUsersItem(
            userId = getBaseFragment()?.loggedUser?.id,
            userFile = getBaseFragment()?.loggedUser?.file,
            status = "approved",
            userRole = role,
            userName = getBaseFragment()?.loggedUser?.fullName
                ?: (getBaseFragment()?.loggedUser?.firstName + " " + getBaseFragment()?.loggedUser?.lastName),
            timeStamp = groupData.clinic?.joinDate,
        )
    }

}
