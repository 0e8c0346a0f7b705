/*
 * Lets the user choose who receives a group email: every group user, one role, or users picked one
 * by one. onCreate asks ClinicUsersVM for the users of the "groupId" argument, and onViewCreated
 * loads the draft ThreadGroupEmail from Hawk under "group_emails", ticks the box matching its
 * stored choice and wires the labels, search field and list taps. LiveData delivers the users only
 * once the fragment is started, which is after onViewCreated, so showUser can rely on groupEmails
 * and the view. groupEmails is the shared state: label taps set permissionToUsers, list taps edit
 * userList, and the toolbar's Done reads both.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.groupEmail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.Enum.ApplicationEnum
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.homeDashboard.create.PermissionUser
import com.talrivo.onlinedoc.homeDashboard.create.ThreadGroupEmail
import com.talrivo.onlinedoc.homeDashboard.message.newChat.ChatWithNewUserAdapter
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel.ClinicUsersVM
import com.talrivo.onlinedoc.rest.baseFragment
import com.talrivo.onlinedoc.utilities.Utils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupEmailPermission : Hilt_GroupEmailPermission() {
    /**
     * Set only by observerUsers and read right after by showUser.
     */
    private lateinit var clinicData: ClinicUsersModel
    /**
     * Draft being edited; it is assigned in onViewCreated, so it must not be read before that.
     */
    lateinit var groupEmails: ThreadGroupEmail
    private val clinicUsersVM by viewModels<ClinicUsersVM>()
    /**
     * Admins and users are appended here from the model, then joined in showUser; appending again
     * would list each user twice.
     */
    private var listOfAdmins: MutableList<ClinicUsersItem?> = ArrayList()
    private val listOfUsers: MutableList<ClinicUsersItem?> = ArrayList()
    /**
     * The click handler this fragment put on the adapter's shared onItemClick, kept so
     * onDestroyView resets only its own handler.
     */
    private var itemClick: Any? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment has no arguments; a missing key gives 0.
        val data = requireArguments().getInt("groupId")
        clinicUsersVM.getClinicUsers(data)
        observer()
    }

    private fun observer() {
        // The fragment is the lifecycle owner here, so the observer goes away with it.
        clinicUsersVM.clinicUsers.observe(this, observerUsers)
    }

    /**
     * Handles only the first emission: after it runs, every observer this fragment owns on
     * clinicUsers is removed, so later values never rerun showUser and append the users a second
     * time.
     */
    private val observerUsers = Observer<ClinicUsersModel> { item ->
        item?.let {
            clinicData = it
            showUser()
        }
        clinicUsersVM.clinicUsers.removeObservers(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.group_email_permission_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        setUpToolbar()
    }

    private fun setUpToolbar() {
        // The cast throws unless the fragment sits directly in a NavHostFragment. The tab fragment
        // above it is matched by simple class name to pick its toolbar; any other host gives null,
        // and then there is no Done button.
        val navHostFragment = parentFragment as NavHostFragment
        val parentBackStackName = navHostFragment.parentFragment?.javaClass?.simpleName

        val toolbar = when (parentBackStackName) {
            "btn1" -> (navHostFragment.parentFragment as btn1).toolbar
            "btn3" -> (navHostFragment.parentFragment as btn3).toolbarUserGroup
            "btn4" -> (navHostFragment.parentFragment as btn4).toolbarprofile
            else -> null
        }

        toolbar?.let {

            // The logo is cleared and the menu replaced so the Done item is the only action.
            it.logo = null
            it.menu.clear()
            it.inflateMenu(R.menu.create_group_done_btn)

            it.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.Done_btn -> {
                        permissions()
                    }

                }
                return@setOnMenuItemClickListener false
            }
        }

    }

    /**
     * The draft is saved before popping so the previous screen can read the updated "group_emails"
     * entry. Unless users were selected one by one, the recipients are the loaded group users of
     * the chosen role (all of them for "all").
     */
    private fun permissions() {
        // Maps the stored label to a role name, e.g. "Standard User" gives
        // ApplicationEnum.standard_user.name, and only users whose preName equals it are kept.
        // "all" and any unknown value map to null, and a null role keeps every user.
        val role = mapOf("Doctor" to ApplicationEnum.doctor.name, "Health Care Personal" to ApplicationEnum.healthcare_professional.name, "Standard User" to ApplicationEnum.standard_user.name)[groupEmails.permissionToUsers]
        // Recipients come from the adapter's list, which already excludes the logged-in user; if
        // the list was never set, the result is empty.
        val users = (requireView().findViewById<RecyclerView>(R.id.permission_find_select_user_list).adapter as? ChatWithNewUserAdapter)?.userList.orEmpty()
        // For "custom" the userList built by list taps is kept as it is. userId and fullName must
        // be non-null here, or the !! throws.
        if (groupEmails.permissionToUsers != "custom") groupEmails.userList = ArrayList(users.filterNotNull().filter { role == null || it.preName == role }.map { PermissionUser(it.userId!!, it.fullName!!, it.email) })
        Hawk.put("group_emails", groupEmails)
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // With no stored draft, a new ThreadGroupEmail is used.
        groupEmails = Hawk.get("group_emails", ThreadGroupEmail())

        requireView().findViewById<RecyclerView>(R.id.permission_find_select_user_list).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // permission_group is visible only while the select-users box is ticked; permissionCheck
        // ticking another box unticks this one and so hides the group.
        requireView().findViewById<CheckBox>(R.id.permission_select_users_chkbox)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    requireView().findViewById<Group>(R.id.permission_group).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<Group>(R.id.permission_group).visibility = View.GONE
                }
            }

        // Ticks the box for the stored choice first; emailUsers then attaches the label listeners.
        emailUsers(groupEmails.permissionToUsers)
        searchUser()
        onClicks()
    }

    private fun searchUser() {
        requireView().findViewById<EditText>(R.id.findCustomUsers)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // The watcher only shows the cancel button while the text is not blank.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.isNullOrBlank()) {
                        requireView().findViewById<Button>(R.id.searchUsersInOurFriendsCancel).visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<Button>(R.id.searchUsersInOurFriendsCancel).visibility =
                            View.VISIBLE
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

        // Cancel empties the field, drops focus, hides the keyboard and hides itself.
        requireView().findViewById<Button>(R.id.searchUsersInOurFriendsCancel).setOnClickListener {
            requireView().findViewById<EditText>(R.id.findCustomUsers).setText("")
            requireView().findViewById<EditText>(R.id.findCustomUsers).clearFocus()
            Utils.hideSoftKeyboard(requireActivity())
            requireView().findViewById<Button>(R.id.searchUsersInOurFriendsCancel).visibility =
                View.GONE
        }
    }

    /**
     * A tap changes only the ticked box and the in-memory permissionToUsers; nothing is saved
     * until Done.
     */
    private fun selectionUserType() {

        // Each label pairs with the checkbox shown under it and one stored value. These pairs must
        // match the cases in emailUsers. The box under Citizens is permission_myconnection_chkbox.
        requireView().findViewById<TextView>(R.id.Permission_all).setOnClickListener {
            val checkBox = requireView().findViewById<CheckBox>(R.id.permission_all_checkbox)
            permissionCheck(checkBox)
            groupEmails.permissionToUsers = "all"
        }
        requireView().findViewById<TextView>(R.id.permission_Doctors).setOnClickListener {
            val checkBox = requireView().findViewById<CheckBox>(R.id.permission_doctor_chkbox)
            permissionCheck(checkBox)
            groupEmails.permissionToUsers = "Doctor"
        }
        requireView().findViewById<TextView>(R.id.permission_Health_staff).setOnClickListener {
            val checkBox = requireView().findViewById<CheckBox>(R.id.permission_health_staff_checkbox)
            permissionCheck(checkBox)
            groupEmails.permissionToUsers = "Health Care Personal"
        }
        requireView().findViewById<TextView>(R.id.permission_citizens).setOnClickListener {
            val checkBox =
                requireView().findViewById<CheckBox>(R.id.permission_myconnection_chkbox)
            permissionCheck(checkBox)
            groupEmails.permissionToUsers = "Standard User"
        }
        requireView().findViewById<TextView>(R.id.pemissin_select_users).setOnClickListener {
            val checkBox =
                requireView().findViewById<CheckBox>(R.id.permission_select_users_chkbox)
            permissionCheck(checkBox)
            groupEmails.permissionToUsers = "custom"
        }
    }

    /**
     * Restores the tick for a stored choice. An unknown value ticks "all", and permissions() also
     * maps it to no role, so Done then sends to every loaded user.
     */
    private fun emailUsers(email: String) {
        when (email) {
            "all" -> {
                val checkBox = requireView().findViewById<CheckBox>(R.id.permission_all_checkbox)
                permissionCheck(checkBox)
            }

            "custom" -> {
                val checkBox =
                    requireView().findViewById<CheckBox>(R.id.permission_select_users_chkbox)
                permissionCheck(checkBox)
                // Same visibility rule as in onViewCreated, set again on the select-users box.
                requireView().findViewById<CheckBox>(R.id.permission_select_users_chkbox)
                    .setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            requireView().findViewById<Group>(R.id.permission_group).visibility =
                                View.VISIBLE
                        } else {
                            requireView().findViewById<Group>(R.id.permission_group).visibility =
                                View.GONE
                        }
                    }
            }

            "Health Care Personal" -> {
                val checkBox = requireView().findViewById<CheckBox>(R.id.permission_health_staff_checkbox)
                permissionCheck(checkBox)
            }

            "Doctor" -> {
                val checkBox =
                    requireView().findViewById<CheckBox>(R.id.permission_doctor_chkbox)
                permissionCheck(checkBox)
            }

            "Standard User" -> {
                val checkBox =
                    requireView().findViewById<CheckBox>(R.id.permission_myconnection_chkbox)
                permissionCheck(checkBox)
            }

            else -> {
                val checkBox = requireView().findViewById<CheckBox>(R.id.permission_all_checkbox)
                permissionCheck(checkBox)
            }
        }
        // Label listeners are attached only after the initial tick has been made.
        selectionUserType()
    }

    /**
     * Makes the boxes act as one choice: every CheckBox that is a direct child of
     * permission_layout is unticked, then the given box is ticked. Boxes nested deeper in the
     * layout are left alone.
     */
    private fun permissionCheck(checkBox: CheckBox) {
        val cons = requireView().findViewById<ConstraintLayout>(R.id.permission_layout)
        for (i in 0 until cons.childCount) {
            val view: View = cons.getChildAt(i)
            if (view is CheckBox) {
                view.isChecked = false
            }
            checkBox.isChecked = true
        }
    }

    private fun showUser() {
        // Admins come before users in the combined list, and null lists add nothing.
        clinicData.clinicAdmins?.toMutableList()?.let { listOfAdmins.addAll(it) }
        clinicData.clinicUsers?.toMutableList()?.let { listOfUsers.addAll(it) }

        val all = listOfAdmins + listOfUsers
        val newList = all.toMutableList()
        // Drop the logged-in user from the list
        var indexToRemove = -1
        // Only the last index whose userId equals the logged-in user's id is kept, so one entry at
        // most is removed.
        newList.forEachIndexed { index, user ->
            if (user?.userId == baseFragment?.loggedUser?.id) {
                indexToRemove = index
            }
        }
        if (indexToRemove != -1) {
            newList.removeAt(indexToRemove)
        }
        // Restores ticks from the draft: an entry is ticked when userList contains a
        // PermissionUser built from its id, name and email. If the draft list is empty, entries
        // keep the isChecked they arrived with.
        val listItem = groupEmails.userList
        if (listItem?.isNotEmpty() == true) {
            newList.forEach { itemss ->
                if (itemss != null) {
                    itemss.isChecked = groupEmails.userList.contains(
                        PermissionUser(
                            itemss.userId!!,
                            itemss.fullName!!,
                            itemss.email!!
                        )
                    )
                }
            }
        }

        // Throws if baseFragment is null.
        requireView().findViewById<RecyclerView>(R.id.permission_find_select_user_list).adapter =
            ChatWithNewUserAdapter(newList, baseFragment!!)
    }
    private fun onClicks() {
        // A tap ticks or unticks the user and adds or removes it from the list saved on Done.
        ChatWithNewUserAdapter.onItemClick = { position, _ ->
            val list = requireView().findViewById<RecyclerView>(R.id.permission_find_select_user_list)
            val user = (list.adapter as ChatWithNewUserAdapter).userList[position]!!
            val permissionUser = PermissionUser(user.userId!!, user.fullName!!, user.email!!)
            user.isChecked = user.isChecked != true
            if (user.isChecked == true) groupEmails.userList.add(permissionUser)
            else groupEmails.userList.remove(permissionUser)
            list.adapter?.notifyItemChanged(position)
        }
        itemClick = ChatWithNewUserAdapter.onItemClick
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The identity check resets the handler to a no-op only if no later screen has put its own
        // there.
        if (ChatWithNewUserAdapter.onItemClick === itemClick) ChatWithNewUserAdapter.onItemClick = { _, _ -> }
    }
}
