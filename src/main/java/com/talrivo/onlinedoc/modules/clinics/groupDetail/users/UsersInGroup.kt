/*
 * Shows the members of one clinic group in a paged, searchable list with admin, requested and
 * member sections, plus a header row for the viewing user. onCreate loads the group from Hawk key
 * "groupDetail", reads the "user" argument and requests the first page; observerUsers then builds
 * the list through showUser or appends later pages to the adapter. Row actions come in through
 * static hooks on GroupMemberAdapter, and each one updates the local lists and the adapter list
 * before calling a view model. The response observers adjust joinedMembers on groupData, which
 * onPause writes back to Hawk. A role change runs in order: the makeAdmin hook, then the confirm
 * alert, then showAlert, then newAdminResponse.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.users

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.Enum.ClinicStatus
import com.talrivo.onlinedoc.Enum.UserInGroupsEnum
import com.talrivo.onlinedoc.Enum.UserRole
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.btnsPage.BtnNotification
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn2
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.homeDashboard.homeScreen.groups.GroupMemberAdapter
import com.talrivo.onlinedoc.interfaces.ShowAlert
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.BecomeAdminModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.ClinicAdmin
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUserRemove
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.MakeAdminResponse
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.RemoveUserFromGroupModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel.ClinicUsersVM
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel.RemoveUserFromGroupVM
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.LeaveGroupVM
import com.talrivo.onlinedoc.modules.clinics.models.ClinicUsers
import com.talrivo.onlinedoc.modules.clinics.models.UpdateStatusForGroupModel
import com.talrivo.onlinedoc.modules.clinics.viewModels.UpdateGroupMembershipStatusVM
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.utilities.ServerError
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.users_in_group_fragment.*
import kotlinx.android.synthetic.main.users_in_group_fragment.view.*
import retrofit2.Response

@AndroidEntryPoint
class UsersInGroup : Hilt_UsersInGroup(), ShowAlert {
    /**
     * Page number for the list requests; clearAndRefreshUserList resets it to 1 and the scroll
     * listener raises it.
     */
    var num=1
    private var mLayoutManager: LinearLayoutManager? = null
    private var adapter: GroupMemberAdapter? = null
    private lateinit var groupData: GroupInfoDetailModel
    /**
     * Each of these three section lists, once filled, starts with a header item that carries only
     * a requestStatus, and the items that follow are real members.
     */
    private var listOfAdmins: MutableList<ClinicUsersItem?> = mutableListOf()
    private val listOfUsers: MutableList<ClinicUsersItem?> = mutableListOf()
    private var listOfRequestedUsers: MutableList<ClinicUsersItem?> = mutableListOf()
    private val clinicUsersVM: ClinicUsersVM by viewModels()
    private val leaveGroupVM: LeaveGroupVM by viewModels()
    private val removeUserFromGroupVM: RemoveUserFromGroupVM by viewModels()
    private val updateGroupMembershipStatusVM: UpdateGroupMembershipStatusVM by viewModels()
    /**
     * The viewer's own entry from the arguments; its role sets iCanDel on rows, and it fills the
     * header through setCurrentUserData.
     */
    private lateinit var user: ClinicUsersItem
    /**
     * Member picked for a role change, kept from the confirm alert until the server answers in
     * newAdminResponse.
     */
    private var makeAdmin: ClinicUsersItem?=null
    private lateinit var clinicData: ClinicUsersModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.users_in_group_fragment, container, false)

        // Kept in a field so the scroll listener can ask for the last completely visible position.
        mLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        view.GroupMembersList2.apply {
            layoutManager = mLayoutManager
            addItemDecoration(DividerItemDecoration(this@UsersInGroup.context, DividerItemDecoration.VERTICAL))
        }
        return view
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // groupData is lateinit and is set here, before onViewCreated or any callback reads it.
        groupData = Hawk.get("groupDetail")
        // A missing or differently typed "user" argument throws here, since the cast is not a safe
        // cast.
        user = arguments?.get("user") as ClinicUsersItem
        // The first page is requested before the view exists; the LiveData keeps the value until
        // observerUsers is registered in onViewCreated.
        clinicUsersVM.getClinicUsers(groupData.clinic?.id!!)
        // Observed with the activity as owner, so it lives longer than this fragment's view;
        // onDestroy removes it.
        clinicUsersVM.newAdminResponse.observe(activity as MainDashboard, newAdminResponse)
    }
    override fun onDestroy() {
        super.onDestroy()
        clinicUsersVM.newAdminResponse.removeObserver(newAdminResponse)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The search, adapter hooks and scroll listener are set up before the observers, so a
        // result that is already waiting finds them in place.
        searchUser()
        onGroupRequestStatus()
        onDeleteUserFromGroup()
        onViewUser()
        setUpToolbar()
        scrollOnUserList()
        clinicUsersVM.clinicUsers.observe(viewLifecycleOwner, observerUsers)
        leaveGroupVM.leaveGroupApiStatus.observe(viewLifecycleOwner, leaveGroupObserver)
        updateGroupMembershipStatusVM.groupsMembershipStatus.observe(
            viewLifecycleOwner,
            updateUserRequestObserver
        )
        removeUserFromGroupVM.removeClinicUsersApiStatus.observe(
            viewLifecycleOwner,
            removeUserFromGroupObserve
        )
    }

    private fun setUpToolbar() {
        // The cast assumes this fragment sits in a NavHostFragment whose parent is one of the tab
        // fragments named below.
        val navHostFragment = parentFragment as NavHostFragment
        // Branches on the tab fragment's simple class name and clears the logo and menu of that
        // tab's toolbar; any other name is cast to BtnNotification.
        when (navHostFragment.parentFragment?.javaClass?.simpleName) {
            "btn1" -> {
                navHostFragment.apply {
                    (parentFragment as btn1).toolbar.apply {
                        logo = null
                        menu.clear()
                    }
                }
            }
            "btn2" -> {
                navHostFragment.apply {
                    (parentFragment as btn2).toolbarChat.apply {
                        logo = null
                        menu.clear()

                    }
                }
            }
            "btn3" -> {
                navHostFragment.apply {
                    (parentFragment as btn3).toolbarUserGroup.apply {
                        logo = null
                        menu.clear()
                    }
                }
            }
            "btn4" -> {
                navHostFragment.apply {
                    (parentFragment as btn4).toolbarprofile.apply {
                        logo = null
                        menu.clear()
                    }
                }
            }else ->{
            navHostFragment.apply {
                (parentFragment as BtnNotification).toolbarNotification.apply {
                    logo = null
                    menu.clear()
                }
            }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The view may be recreated while the adapter field survives, so it is attached again
        // here, and the header is filled again.
        GroupMembersList2.adapter = adapter
        setCurrentUserData(user)
    }

    override fun onPause() {
        super.onPause()
        Utils.hideSoftKeyboard(requireActivity())
        // groupData is stored back because the response observers change its joinedMembers count.
        Hawk.put("groupDetail", groupData)
    }

    /**
     * Builds the whole list for a first page or a new query. For example, on a first load with a
     * blank search, two admins, one request and three members, the lists become [admin header, a1,
     * a2], [request header, r1] and [member header, m1, m2, m3], and the adapter gets all nine
     * items in that order.
     */
    private fun showUser(users: ClinicUsersModel) {
        var matchingAdmins: MutableList<ClinicUsersItem?> = mutableListOf()
        var matchingRequestedUsers: MutableList<ClinicUsersItem?> = mutableListOf()
        // Items carrying only a requestStatus act as section headers in the list
        when {
            // The admin header is added only while the list is empty, so later calls do not repeat
            // it.
            !(users.clinicAdmins.isNullOrEmpty()) -> {
                if (listOfAdmins.isEmpty()) {
                    listOfAdmins.add(
                        ClinicUsersItem(
                            requestStatus = "admin"
                        )
                    )
                }
            }

        }
        // Unlike the other headers, the member header is added on every call that has members;
        // clearAndRefreshUserList empties listOfUsers before each new query.
        if (!(users.clinicUsers.isNullOrEmpty())) {
            listOfUsers.add(
                ClinicUsersItem(
                    requestStatus = "member"
                )
            )
        }
        when {
            !(users.requestedUsers.isNullOrEmpty()) -> {
                if (listOfRequestedUsers.isEmpty()) {
                    listOfRequestedUsers.add(
                        ClinicUsersItem(
                            requestStatus = "requestedUser"
                        )
                    )
                }
            }
        }
        when {
            // A size of 1 means only the header is there, so the admins are taken from the
            // response. Otherwise, with search text, the stored admins are filtered locally on a
            // case-insensitive name match or a phone or email substring match.
            listOfAdmins.size == 1 -> {
                users.clinicAdmins?.let { listOfAdmins.addAll(it.toMutableList()) }
            }
            else -> {
                if (!GroupMembersSearch.text.isBlank()) {
                    val srt = GroupMembersSearch.text.toString()
                    matchingAdmins.add(listOfAdmins.first())
                    matchingAdmins.addAll(listOfAdmins.filter {
                        (it?.fullName?.lowercase()?.contains(srt.lowercase()) == true) || (it?.phone?.contains(
                            srt
                        ) == true) || (it?.email?.contains(
                            srt
                        ) == true)
                    }.toMutableList())
                    // If only the header survived the filter, the section is dropped. For example,
                    // searching "zz" with no admin matching leaves [header], which becomes empty.
                    if (matchingAdmins.size == 1) matchingAdmins.clear()
                }
            }
        }
        if (listOfRequestedUsers.isNotEmpty()) {
            when {
                !GroupMembersSearch.text.isBlank() -> {
                    val srt = GroupMembersSearch.text.toString()
                    matchingRequestedUsers.add(listOfRequestedUsers.first())
                    matchingRequestedUsers.addAll(listOfRequestedUsers.filter {
                        (it?.fullName?.lowercase()
                            ?.contains(srt.lowercase()) == true) || (it?.phone?.contains(srt) == true) || (it?.email?.contains(
                            srt
                        ) == true)
                    }.toMutableList())
                    // The same rule as for admins: with no matching request, the requested section
                    // disappears.
                    if (matchingRequestedUsers.size == 1) matchingRequestedUsers.clear()
                }
                else -> {
                    // Requested users are appended on the first load, when the list holds only
                    // its header.
                    if (listOfRequestedUsers.size == 1)
                        listOfRequestedUsers.addAll(users.requestedUsers!!.toMutableList())
                }
            }
        }
        users.clinicUsers?.let { listOfUsers.addAll(it.toMutableList()) }
        // With no admin or request matches, a blank search shows all three sections, while a
        // search shows only the members from the server; otherwise the matches go first, followed
        // by the members.
        var usersList =
            if (matchingAdmins.isEmpty() && matchingRequestedUsers.isEmpty()) if (GroupMembersSearch.text.isBlank()) listOfAdmins + listOfRequestedUsers + listOfUsers else listOfUsers else matchingAdmins + matchingRequestedUsers + listOfUsers
        if (listOfRequestedUsers.isNotEmpty()) {
            // Sets whether each request row may be rejected, following the rule in
            // showRequestedUsersOnPermissionBase.
            listOfRequestedUsers.forEach { it?.iCanReject = showRequestedUsersOnPermissionBase() }
        }
        // When nothing is left to show, an alert is raised and the previous adapter stays
        // attached.
        if (usersList.isEmpty()) {
            ServerError.error(
                requireContext(),
                getString(R.string.no_user_found),
                getString(R.string.alert), this
            )
        } else {
            // iCanDel is true on every row only when the viewer's role is User.
            usersList.forEach { it?.iCanDel = user.role == UserRole.User.name }
            adapter = GroupMemberAdapter(usersList as MutableList<ClinicUsersItem>, view)
        }
        GroupMembersList2.adapter = adapter
        setCurrentUserData(user)
    }

    /**
     * Fills the header row; the leave option is shown only when canLeaveClinic is true, and it
     * opens the leave confirmation.
     */
    private fun setCurrentUserData(clinicUser: ClinicUsersItem?) {
        loadImage(
            clinicUser?.file?.mediumUrl.toString(),
            imageShow = currentUserImage,
        )
        currentUserName.text = clinicUser?.fullName
        // The join date is shown after the "member since" text in the form day/month-year that
        // splitDate returns.
        val date = getString(R.string.member_since) + splitDate(clinicUser?.joinDate)
        currentUserDate.text = date
        currentUserLeaveOption.visibility = if (groupData.clinic?.canLeaveClinic == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        currentUserLeaveOption.setOnClickListener {
            showAlertInCaseOfDeleteThread(groupData.clinic?.id)
        }
    }

    /**
     * Asks for confirmation before leaving. Yes shows the loader and sends the clinic id as text
     * to leaveGroup, and the answer arrives in leaveGroupObserver.
     */
    private fun showAlertInCaseOfDeleteThread(clinicId: Int?) {
        val dialogue = AlertDialog.Builder(context).create()
        dialogue.setTitle(getString(R.string.alert))
        dialogue.setMessage(context?.getString(R.string.Are_you_sure_want_to_leave_group))
        dialogue.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            context?.getString(R.string.No)
        ) { dialog, _ -> dialog.dismiss() }
        dialogue.setButton(
            DialogInterface.BUTTON_POSITIVE,
            context?.getString(R.string.Yes)
        ) { dialog, _ ->
            showLoading()
            leaveGroupVM.leaveGroup(BecomeAdminModel(ClinicAdmin(clinicId.toString())))
            dialog.dismiss()
        }
        dialogue.show()
        // The button colors are set after show(), because AlertDialog creates its buttons only
        // when it is shown.
        val colorsState = ColorStateList(AppConst.states, AppConst.colors)
        dialogue.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(colorsState)
        dialogue.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorsState)
    }

    /**
     * Splits on space, then on "-", and keeps the day part before "T". For example, "Y-M-DThh:mm"
     * gives "D/M-Y".
     */
    private fun splitDate(date: String?): String {
        // A null date throws here because of the non-null assertion.
        val time = date?.split(" ")!!
        val splitDate = time[0].split("-")
        val year = splitDate[0]
        val mmdd = splitDate[1]
        val day = splitDate[2].split("T").first()
        return "$day/$mmdd-$year"
    }

    private fun searchUser() {
        // Done on the keyboard starts a server search from page 1; returning false leaves the
        // default keyboard handling in place.
        GroupMembersSearch?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clearAndRefreshUserList(GroupMembersSearch.text.toString())
            }
            return@setOnEditorActionListener false
        }
        GroupMembersSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when {
                    // Typing hides the header row and shows the cancel button. Clearing the text
                    // reattaches the current adapter without a new request.
                    !s.isNullOrBlank() -> {
                        GroupMembersSearchCancel.visibility = View.VISIBLE
                        currentUser.visibility = View.GONE
                    }
                    else -> {
                        currentUser.visibility = View.VISIBLE
                        GroupMembersSearchCancel.visibility = View.GONE
                        GroupMembersList2.adapter = adapter
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        GroupMembersSearchCancel.setOnClickListener {
            GroupMembersSearch.apply {
                setText("")
                clearFocus()
            }
            // The cancel button reloads from page 1 with no filter.
            clearAndRefreshUserList()
            // Emptying the requested list lets showUser add its header and the requested users
            // again when the reload arrives.
            listOfRequestedUsers.clear()
            Utils.hideSoftKeyboard(requireActivity())
            GroupMembersSearchCancel.visibility = View.GONE
        }

    }

    /**
     * Emptying the adapter list makes observerUsers send the next response to showUser instead of
     * appending it. listOfUsers is emptied so members are not added twice.
     */
    private fun clearAndRefreshUserList(srt: String = "") {
        num = 1
        adapter?.usersfrndslist?.clear()
        listOfUsers.clear()
        clinicUsersVM.getClinicUsers(groupData.clinic?.id!!, search = srt)
    }

    private fun scrollOnUserList() {
        GroupMembersList2.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls count. When the last completely visible row is the last
                // item, the next page is requested with the current search text; for example, 20
                // items with row 19 in view moves num from 1 to 2.
                if (dy > 0) {
                    val lastVisibleItemPosition =
                        mLayoutManager?.findLastCompletelyVisibleItemPosition()
                    val itemCount = GroupMembersList2.adapter?.itemCount
                    if (lastVisibleItemPosition == itemCount!! - 1) {
                        num += 1
                        clinicUsersVM.getClinicUsers(
                            groupData.clinic?.id!!,
                            num,
                            GroupMembersSearch.text.toString()
                        )
                    }
                }
            }
        })
    }

    private fun onGroupRequestStatus() {
        // Handles approve or reject on a request. The row leaves the requested list, and the
        // requested header goes too once only the header is left; removeIf runs on API 24 and up.
        GroupMemberAdapter.onItemClick = { clinicUsersItem, status ->
            listOfRequestedUsers.remove(clinicUsersItem)
            if (listOfRequestedUsers.size == 1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    adapter?.usersfrndslist?.removeIf { it?.requestStatus == "requestedUser" }
            }
            adapter?.usersfrndslist?.remove(clinicUsersItem)
            clinicUsersItem?.requestStatus = ClinicStatus.approved.name
            if (listOfUsers.isEmpty()) {
                listOfUsers.add(ClinicUsersItem(requestStatus = "member"))
                listOfUsers.add(clinicUsersItem)
                if (status == ClinicStatus.approved.name)
                    adapter?.usersfrndslist?.addAll(listOfUsers.filterNotNull())

            } else {
                listOfUsers.add(clinicUsersItem)
                if (status == ClinicStatus.approved.name)
                    adapter?.usersfrndslist?.add(clinicUsersItem)
            }
            adapter?.notifyDataSetChanged()
            updateGroupMembershipStatusVM.membershipStatusForGroup(
                UpdateStatusForGroupModel(
                    ClinicUsers(
                        status,
                        groupData.clinic?.id,
                        clinicUsersItem?.userId
                    )
                )
            )
            val mainLooper = Looper.getMainLooper();
            val handler = Handler(mainLooper);
            handler.postDelayed({
                // About 300 ms after the status request is sent, the clinic and user ids are
                // published on the main looper to Utils.observerForGroupRequestResponse.
                Utils.observerForGroupRequestResponse.value =
                    ClinicUsersItem(
                        clinicId = groupData.clinic?.id,
                        userId = clinicUsersItem?.userId
                    )
            }, 300)

        }
    }

    private fun onDeleteUserFromGroup() {
        // Handles removal of a member. The row leaves the adapter list and listOfUsers, and the
        // member header goes too once only the header is left. The status is sent as
        // adminStatusToSend.
        GroupMemberAdapter.onDelUser = { clinicUsersItem, status ->
            adapter?.usersfrndslist?.remove(clinicUsersItem)
            listOfUsers.remove(clinicUsersItem)
            if (listOfUsers.size == 1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    adapter?.usersfrndslist?.removeIf { it?.requestStatus == "member" }
            }
            adapter?.notifyDataSetChanged()
            removeUserFromGroupVM.removeClinicUsers(
                RemoveUserFromGroupModel(
                    ClinicUserRemove(
                        userId = clinicUsersItem?.userId,
                        adminStatusToSend = status,
                        clinicId = groupData.clinic?.id
                    )
                )
            )
        }
    }

    private fun onViewUser() {
        // Opens the other user's profile, passing their userId as "otherUserId".
        GroupMemberAdapter.onViewUser = {
            findNavController().navigate(
                R.id.action_global_otherUserProfile,
                bundleOf("otherUserId" to it?.userId)
            )
        }
        // The chosen member is stored and a confirm alert is shown; passing this as ShowAlert
        // makes confirmation call showAlert.
        GroupMemberAdapter.makeAdmin = {
            makeAdmin = it
            ServerError.alert(requireContext(), checkUserRole(it), this)
        }

    }
    /**
     * Picks the prompt text: for an Admin, the text about turning them into a user, otherwise the
     * text about making them admin.
     */
    private fun checkUserRole(clinicUsersItem: ClinicUsersItem?):String {
        return getString(if (clinicUsersItem?.role == UserRole.Admin.name){
            R.string.make_admin_to_user
        } else {
            R.string.make_user_admin
        })
    }

    private val observerUsers = Observer<ClinicUsersModel> {
        it?.let { users ->
            when {
                // An empty adapter list means a first page or a new query, which goes to showUser.
                // Otherwise the response is a further page appended at the end.
                adapter?.usersfrndslist.isNullOrEmpty() -> {
                    clinicData = users
                    showUser(clinicData)
                }
                else -> {
                    users.clinicUsers?.forEach { clinicUsers ->
                        clinicUsers?.let {
                            it.iCanDel = user.role == UserRole.User.name
                        }
                    }
                    // For example, with 12 rows (lastIndex 11) and a page of 10 members, the rows
                    // are inserted at 12 with a count of 10.
                    val scrollTo = adapter?.usersfrndslist?.lastIndex
                    users.clinicUsers?.let { adapter?.usersfrndslist?.addAll(it) }
                    adapter?.apply {
                        notifyItemRangeInserted(scrollTo!!.plus(1), users.clinicUsers?.size ?: 0)
                    }
                    setCurrentUserData(user)
                }
            }
            // A handled page is cleared, so a view made again on return does not append it twice.
            clinicUsersVM.clinicUsers.value = null
        }
        clinicUsersVM.clinicUsers.removeObservers(this)
    }
    /**
     * On success it refreshes the group lists, drops the stored group, publishes the removed id,
     * sets "pop" on the previous back-stack entry and goes back. A code of 500 or more shows the
     * server error, and other failures show the message from the error body.
     */
    private val leaveGroupObserver = Observer<Response<ForgotPasswordResponse>> {
        if (it.isSuccessful) {
            hideLoading()
            Utils.refreshAllGroups.postValue(true)
            showSuccessToast(
                getString(
                    R.string.group_leave
                )
            )
            Hawk.delete("groupDetail")
            Utils.groupRemoved.value = groupData.clinic?.id
            findNavController().previousBackStackEntry?.savedStateHandle?.set("pop", true)
            findNavController().popBackStack()
        } else if (it.code() >= 500) {
            serverError()
        } else {
            hideLoading()
            showFailToast(apiError(it.errorBody()))
        }
        leaveGroupVM.leaveGroupApiStatus.removeObservers(this)
    }
    /**
     * A successful status update adds one to joinedMembers; the failure branches match the leave
     * observer.
     */
    private val updateUserRequestObserver = Observer<Response<ForgotPasswordResponse>> {
        if (it.isSuccessful) {
            groupData.clinic?.apply {
                joinedMembers = joinedMembers?.plus(1)
            }
        } else if (it.code() >= 500) {
            serverError()
        } else {
            hideLoading()
            showFailToast(apiError(it.errorBody()))
        }
        updateGroupMembershipStatusVM.groupsMembershipStatus.removeObservers(this)
    }
    /**
     * A successful removal takes one from joinedMembers; the failure branches match the leave
     * observer.
     */
    private val removeUserFromGroupObserve = Observer<Response<ForgotPasswordResponse>> {
        if (it.isSuccessful) {
            groupData.clinic?.apply {
                joinedMembers = joinedMembers?.minus(1)
            }
        } else if (it.code() >= 500) {
            serverError()
        } else {
            hideLoading()
            showFailToast(apiError(it.errorBody()))
        }
        removeUserFromGroupVM.removeClinicUsersApiStatus.removeObservers(this)
    }
    /**
     * True when any entry in listOfAdmins has the userId of loggedUser.
     */
    private val checkUserAdminStatus = {
        listOfAdmins.filter { it?.userId == loggedUser.id }.isNotEmpty()
    }
    /**
     * When canApprove equals the Admin name, only a viewer listed among the admins may reject
     * requests; otherwise anyone may.
     */
    private val showRequestedUsersOnPermissionBase = {
        if (groupData.clinic?.canApprove == UserInGroupsEnum.Admin.name) {
            checkUserAdminStatus()
        } else {
            true
        }
    }
    /**
     * Moves the changed member after the server confirms. A former Admin becomes User and goes to
     * the end of the adapter list, while a new admin goes to index 1, right after the admin
     * header.
     */
    private val newAdminResponse = androidx.lifecycle.Observer<MakeAdminResponse> {
        it?.let {
            adapter?.usersfrndslist?.remove(makeAdmin)
            when {
                makeAdmin?.role == UserRole.Admin.name -> {
                    listOfAdmins.remove(makeAdmin)
                    makeAdmin!!.role = UserRole.User.name
                    adapter?.usersfrndslist?.add(makeAdmin!!)
                }
                else -> {
                    listOfUsers.remove(makeAdmin)
                    makeAdmin!!.role = UserRole.Admin.name
                    // A search filters the admins held here, so the new admin joins them.
                    listOfAdmins.add(makeAdmin)
                    adapter?.usersfrndslist?.add(1,makeAdmin!!)
                }
            }
            // Removed from listOfUsers again on both paths, so an admin turned user is not left in
            // that list.
            listOfUsers.remove(makeAdmin)
            adapter?.notifyDataSetChanged()
        }
        clinicUsersVM.newAdminResponse.removeObservers(this)
    }

    /**
     * Runs when the alert is confirmed; it shows the loader and asks for the role opposite to the
     * member's current one.
     */
    override fun showAlert() {
       showLoading()
        when {
            makeAdmin?.role == UserRole.Admin.name -> {
                clinicUsersVM.makeAdmin(groupData.clinic?.id!!,makeAdmin?.userId!!,UserRole.User.name)
            }
            else -> {
                clinicUsersVM.makeAdmin(groupData.clinic?.id!!,makeAdmin?.userId!!,UserRole.Admin.name)

            }
        }
    }
}
