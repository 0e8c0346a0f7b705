/*
 * Builds an invitation from a set of clinic ids, a set of user emails and a required description,
 * then sends it through SendInviteViewModel. The fragment's arguments pick one of three starts.
 * With a "userEmail" argument, one user is fixed and the visited groups are loaded. With a
 * "groupDetail" argument, that one group is preselected. With no arguments, the visited groups are
 * loaded and the user list is filled through the select-users screen. invitationData and userList
 * hold the choices; they are written to Hawk in onPause and read back in onViewCreated. The
 * adapters' shared click callbacks are set in onViewCreated and reset to no-ops in onDestroyView.
 */
package com.talrivo.onlinedoc.modules.invitation

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.btnsPage.BtnNotification
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn2
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.constants.LocalStore
import com.talrivo.onlinedoc.homeDashboard.homeScreen.groupEmail.SendInviteViewModel
import com.talrivo.onlinedoc.homeDashboard.homeScreen.groups.invitation.SelectGroupForInvitation
import com.talrivo.onlinedoc.homeDashboard.homeScreen.groups.invitation.SelectedUserForInvitationAdapter
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.dashboard.models.ClinicsItem
import com.talrivo.onlinedoc.modules.dashboard.models.VisitedGroupsModel
import com.talrivo.onlinedoc.modules.invitation.models.InvitationModel
import com.talrivo.onlinedoc.modules.invitation.viewModels.InvitationVM
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.NewChatSearch
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Works with two view models: InvitationVM loads the visited groups and SendInviteViewModel posts
 * the invitation.
 */
@AndroidEntryPoint
class SendInvitation : Hilt_SendInvitation() {

    /**
     * Stays null until either the groups response arrives or showGroups() runs; onResume()
     * reattaches whatever it holds.
     */
    private var grpAdapter: SelectGroupForInvitation? = null
    /**
     * Assigned on each call to addUsersToAdapter(); deleteUser() calls notify methods on it.
     */
    private lateinit var usersAdapter: SelectedUserForInvitationAdapter
    private val sendInviteViewModel: SendInviteViewModel by viewModels()
    private val sendInviteVM: InvitationVM by viewModels()
    /**
     * Holds the picks that the Send item checks. Its users and clinicIds lists are nullable, so
     * the ?.add calls on them do nothing when a list is null.
     */
    private var invitationData = InvitationModel()
    /**
     * Initialised only in the "groupDetail" start; onViewCreated tests isInitialized before
     * showGroups() reads it.
     */
    private lateinit var groupData: GroupInfoDetailModel
    /**
     * The users shown in the selected-users list; it is replaced with the Hawk copy when one
     * exists.
     */
    private var userList = mutableListOf<NewChatSearch>()


    /**
     * Chooses the start from the arguments. With "userEmail", the email goes into
     * invitationData.users and a NewChatSearch carrying that email and "userName" goes into
     * userList. Otherwise "groupDetail" is read. Without arguments, only the groups request is
     * started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (requireArguments().get("userEmail") != null) {
                sendInviteVM.hitNetworkCallForVisitedGroups()
                invitationData.users?.add(requireArguments().get("userEmail").toString())
                userList.add(
                    NewChatSearch(
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        0,
                        false,
                        requireArguments().get("userEmail") as String?,
                        requireArguments().get("userName") as String?,
                        null
                    )
                )
            } else {
                groupData = requireArguments().get("groupDetail") as GroupInfoDetailModel
            }
        } else {
            sendInviteVM.hitNetworkCallForVisitedGroups()
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.send_invitation_fragment, container, false)
    }

    /**
     * The toolbar belongs to the fragment that hosts the NavHostFragment, so it is set up here,
     * once the parents exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        setUpToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after onPause() in the lifecycle, so the keys written there are removed once the
        // view is torn down, unless the activity is being recreated.
        if (activity?.isChangingConfigurations != true) {
            Hawk.delete("invitationData")
            Hawk.delete("inviteUsers")
        }
        // The callbacks are shared across adapter instances and their lambdas use this fragment's
        // view and state, so they are cleared together with the view.
        SelectGroupForInvitation.onItemClick = { _, _ -> }
        SelectedUserForInvitationAdapter.onDeleteUser = { _, _ -> }
    }

    /**
     * The flag is cleared only when the fragment is really finished, so a later fresh visit opens
     * the user picker automatically again, while a rotation does not reopen it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true) {
            Hawk.delete(LocalStore.ON_INVITE_SELECT_USERS)
        }
    }

    /**
     * Saves the current picks each time the screen pauses. onViewCreated restores them when the
     * view is rebuilt.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
        Hawk.put("invitationData", invitationData)
        Hawk.put("inviteUsers", userList)
    }

    override fun onResume() {
        super.onResume()
        hideLoading()
        // After the view is recreated, the new RecyclerView gets the existing group adapter, so
        // earlier selections reappear without a new request.
        requireView().findViewById<RecyclerView>(R.id.sendInvitationUserGroups)?.adapter = grpAdapter
    }

    private fun setUpToolbar() {
        val whichFrag = parentFragment as NavHostFragment
        // Matches the simple class name of the NavHostFragment's parent to that tab's toolbar. Any
        // other name is cast to BtnNotification.
        val toolbar = when (whichFrag.parentFragment?.javaClass?.simpleName) {
            "btn1" -> {
                (whichFrag.parentFragment as btn1).toolbar
            }
            "btn2" -> {
                (whichFrag.parentFragment as btn2).toolbarChat
            }
            "btn3" -> {
                (whichFrag.parentFragment as btn3).toolbarUserGroup
            }
            "btn4" -> {
                (whichFrag.parentFragment as btn4).toolbarprofile
            }
            else -> {
                (whichFrag.parentFragment as BtnNotification).toolbarNotification
            }
        }
        toolbar?.let {
            toolbar.menu.clear()
            toolbar.logo = null
            toolbar.inflateMenu(R.menu.send_invitaion_btn)
            // Send checks in a fixed order: the description must not be empty, then at least one
            // user and one clinic must be chosen, and only then is a new InvitationModel built
            // from the current lists and the description text.
            toolbar.setOnMenuItemClickListener { menu ->
                if (menu.itemId == R.id.Send) {
                    Utils.hideSoftKeyboard(activity as MainDashboard)
                    if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.sendInvitationDescription).text)) {
                        requireView().findViewById<EditText>(R.id.sendInvitationDescription).error =
                            getString(R.string.required)
                    } else if (invitationData.users.isNullOrEmpty() || invitationData.clinicIds.isNullOrEmpty()) {
                        Utils.errorDialog(
                            getString(R.string.select_one_group),
                            requireContext()
                        )
                    } else {
                        sendInviteViewModel.sendInvitation(
                            InvitationModel(
                                invitationData.clinicIds,
                                invitationData.users,
                                requireView().findViewById<EditText>(R.id.sendInvitationDescription).text.toString()
                            )
                        )
                    }
                }
                // Returning false reports each menu click as not consumed.
                return@setOnMenuItemClickListener false
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the picks saved by onPause, which replace the ones built in onCreate.
        if (Hawk.get<InvitationModel>("invitationData") != null) {
            invitationData = Hawk.get("invitationData")
        }
        if (arguments != null) {
            // The first fill shows the argument user. inGroupInvitation() below may replace
            // userList with the saved copy, and the "userEmail" case redraws the list afterwards.
            addUsersToAdapter(userList)
        }

        requireView().findViewById<RecyclerView>(R.id.sendInvitationUserGroups).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        inGroupInvitation()
        selectGroups()
        deleteUser()
        if (arguments != null) {
            // The user picker is disabled when one user is fixed by the argument; the alpha below
            // dims it to match.
            requireView().findViewById<Button>(R.id.sendInvitationSelectUsers).isEnabled =
                requireArguments().get("userEmail") == null

            if (requireArguments().get("userEmail") != null) {
                addUsersToAdapter(userList)
            }
        }

        requireView().findViewById<Button>(R.id.sendInvitationSelectUsers).alpha =
            if (requireView().findViewById<Button>(R.id.sendInvitationSelectUsers).isEnabled) {
                1.0f // Set opacity to fully opaque
            } else {
                .30f // Set opacity to semi-transparent
            }

        // Open the user selection once automatically
        if (requireView().findViewById<Button>(R.id.sendInvitationSelectUsers).isEnabled
            && !Hawk.contains(LocalStore.ON_INVITE_SELECT_USERS)
        ) {
            // The flag is written before navigating, so coming back to this screen does not open
            // the picker a second time.
            if (!(Hawk.get<Boolean>(LocalStore.ON_INVITE_SELECT_USERS) == true)) {
                Hawk.put(LocalStore.ON_INVITE_SELECT_USERS, true)

                // Navigation runs 500 ms later instead of inside onViewCreated(), on the view's
                // lifecycle, so it is dropped when the screen is left first.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(500)
                    findNavController().navigate(R.id.action_sendInvitation_to_selectUsers)
                }

            }
        }

        requireView().findViewById<Button>(R.id.sendInvitationSelectUsers).setOnClickListener {
            findNavController().navigate(R.id.action_sendInvitation_to_selectUsers)
        }


        // The groups and send responses are observed on the view's lifecycle, so they stop when
        // the view is destroyed.
        sendInviteVM.visitedGroupsResponse.observe(viewLifecycleOwner, groupsObserver)
        sendInviteViewModel.mResponseOfSendInvite.observe(viewLifecycleOwner, inviteObserver)

        if (::groupData.isInitialized) {

            // Adds the preset group only while no clinic is chosen. Restored picks that already
            // hold its id therefore do not get it added a second time.
            if (invitationData.clinicIds.isNullOrEmpty()) {
                showGroups()
            }
        }

        // The spinner stays until groupsObserver calls hideLoading(); in the "groupDetail" start
        // showGroups() has already filled the adapter, so it is not shown.
        if (grpAdapter?.groupinvitationList.isNullOrEmpty()) {
            showLoading()
        }

    }

    /**
     * A null response is ignored. A success builds a new group adapter from the body's clinics,
     * which may be null. Codes of 500 and above go to serverError(), and other failures show the
     * parsed error body.
     */
    private val groupsObserver = Observer<Response<VisitedGroupsModel>?> { response ->
        response?.let {
            hideLoading()
            if (response.isSuccessful) {
                grpAdapter =
                    SelectGroupForInvitation(response.body()?.clinics)
                requireView().findViewById<RecyclerView>(R.id.sendInvitationUserGroups)?.adapter =
                    grpAdapter
            } else if (response.code() >= 500) {
                serverError()
            } else {
                showFailToast(apiError(response.errorBody()))
            }
        }
        sendInviteVM.visitedGroupsResponse.removeObservers(this)
    }

    /**
     * On success, hides the spinner and shows the dialog whose OK button leaves the screen. Codes
     * of 500 and above go to serverError(); other failures hide the spinner and show the parsed
     * error body.
     */
    private val inviteObserver = Observer<Response<ForgotPasswordResponse>> { response ->
        if (response.isSuccessful) {
            hideLoading()
            errorDialog(getString(R.string.invitation_sent_sucessfully), requireContext())
        } else if (response.code() >= 500) {
            serverError()
        } else {
            hideLoading()
            showFailToast(apiError(response.errorBody()))
        }
        sendInviteViewModel.mResponseOfSendInvite.removeObservers(this)
    }

    /**
     * Builds a one-item group list from groupData's clinic file, name and id, passed with true,
     * and adds that id to clinicIds, so Send already has a group.
     */
    private fun showGroups() {
        val mgrpAdapter = mutableListOf<ClinicsItem>()
        mgrpAdapter.add(
            ClinicsItem(
                groupData.clinic?.file,
                groupData.clinic?.name,
                true,
                null,
                null,
                null,
                null,
                groupData.clinic?.id,
                null,
                null,
                null,
                null,
                null,
                null,
            )
        )
        invitationData.clinicIds?.add(groupData.clinic?.id)
        grpAdapter = SelectGroupForInvitation(mgrpAdapter)
        requireView().findViewById<RecyclerView>(R.id.sendInvitationUserGroups)?.adapter =
            grpAdapter
    }

    /**
     * When Hawk holds a saved user list, it replaces userList and is redrawn.
     */
    private fun inGroupInvitation() {
        if (Hawk.get<Any?>("inviteUsers") != null) {

            userList = Hawk.get("inviteUsers")
            addUsersToAdapter(userList)

        }
    }

    /**
     * Creates a new adapter on every call. The "selected users" label is shown only when the
     * adapter's user list is not empty.
     */
    private fun addUsersToAdapter(userList: List<NewChatSearch>) {
        requireView().findViewById<RecyclerView>(R.id.selectedUserForInvitation).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.selectedUserForInvitation).setHasFixedSize(
            true
        )
        usersAdapter = SelectedUserForInvitationAdapter(userList)
        requireView().findViewById<RecyclerView>(R.id.selectedUserForInvitation).adapter =
            usersAdapter
        requireView().findViewById<TextView>(R.id.inviteSelectedUser).visibility =
            if (usersAdapter.users.isNullOrEmpty()) View.GONE
            else View.VISIBLE
    }

    /**
     * Tapping a group toggles it. For example, tapping an unselected item at position 2 with id 7
     * sets isSelect and appends 7 to clinicIds; tapping it again clears isSelect and removes the
     * first 7.
     */
    private fun selectGroups() {
        SelectGroupForInvitation.onItemClick = { position, _ ->
            val item = grpAdapter?.groupinvitationList!![position]
            if (item?.isSelect == true) {
                item.isSelect = false
                invitationData.clinicIds?.remove(item.id)
            } else {
                item?.isSelect = true
                invitationData.clinicIds?.add(item?.id)
            }
            grpAdapter?.notifyItemChanged(position)
        }
    }


    /**
     * Removal is allowed only when no user was fixed by the "userEmail" argument. The email leaves
     * invitationData.users and the entry leaves userList, then the label visibility is rechecked.
     */
    private fun deleteUser() {
        SelectedUserForInvitationAdapter.onDeleteUser = { position, data ->
            if (arguments?.get("userEmail") == null) {
                invitationData.users?.remove(data.email)
                userList.remove(data)
                usersAdapter.notifyItemRemoved(position)
                usersAdapter.notifyDataSetChanged()
                requireView().findViewById<TextView>(R.id.inviteSelectedUser).visibility =
                    if (usersAdapter.users.isNullOrEmpty()) View.GONE
                    else View.VISIBLE
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap; OK closes it and pops this screen
     * off the navigation stack.
     */
    fun errorDialog(message: String, context: Context) {
        val alertDialog = AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(
                "Ok"
            ) { dialog, _ ->
                dialog.dismiss()
                findNavController().popBackStack()


            }.create()
        // The positive button exists only once the dialog is shown, so its color is set in the
        // show listener.
        alertDialog.setOnShowListener {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(context.getColor(R.color.colorblue))

        }
        alertDialog.show()
    }


}
