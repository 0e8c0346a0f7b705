/*
 * Shows the user's groups in a paged list with search, pull-to-refresh and a bottom sheet for
 * requesting or cancelling membership. Pages come from
 * GroupHistoryViewModel.fetchUserJoinedGroupList and arrive in groupObserver. groupObserver builds
 * a new adapter when the current list is missing or empty, and appends the page to it otherwise.
 * Fetches that pass a search term use the one stored in Hawk under AppConst.SEARCHED_DATA, and
 * fall back to the typed text only when none is stored. Shared LiveData in Utils sends edits,
 * removals, new groups and notification counts, and the observers here patch the adapter row with
 * the matching id. The refresh, Done, cancel and resume-with-stored-search paths reset pageNumber
 * to 1 and empty the list before fetching.
 */
package com.talrivo.onlinedoc.modules.userProfile.userGroups

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.Enum.ApplicationEnum
import com.talrivo.onlinedoc.Enum.ClinicStatus
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.btnsPage.BtnNotification
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn2
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.databinding.GroupHistoryFragmentBinding
import com.talrivo.onlinedoc.modules.clinics.createNew.models.ResponseCreateGroup
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupUpdate
import com.talrivo.onlinedoc.modules.clinics.models.ClinicUsers
import com.talrivo.onlinedoc.modules.clinics.models.ClinicUsersJoinGroup
import com.talrivo.onlinedoc.modules.clinics.models.JoinGroupModel
import com.talrivo.onlinedoc.modules.clinics.models.UpdateStatusForGroupModel
import com.talrivo.onlinedoc.modules.clinics.viewModels.JoinGroupVM
import com.talrivo.onlinedoc.modules.clinics.viewModels.UpdateGroupMembershipStatusVM
import com.talrivo.onlinedoc.modules.dashboard.models.ClinicsItem
import com.talrivo.onlinedoc.modules.userProfile.viewModels.GroupHistoryViewModel
import com.talrivo.onlinedoc.rest.EndlessRecyclerViewScrollListener
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

@AndroidEntryPoint
class GroupHistory : Hilt_GroupHistory() {

    /**
     * Set in onCreateView. onResume, the scroll listeners and the search handlers all read it, so
     * they depend on the view having been created first.
     */
    lateinit var binding: GroupHistoryFragmentBinding
    /**
     * Stays null until groupObserver receives the first page, so the null-safe calls on it do
     * nothing before then.
     */
    var grpAdapter: GroupHistoryAdapter? = null
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * onResume replaces this when a search term is stored, removing the old listener first so only
     * one listener drives paging.
     */
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    private val groupHistoryVM: GroupHistoryViewModel by viewModels()
    /**
     * The last page requested. Each onLoadMore adds 1 before fetching, so after page 1 the next
     * request is page 2; refresh, Done, cancel and onResume with a stored term set it back to 1.
     */
    private var pageNumber = 1
    private val updateGroupMembershipStatusVM by viewModels<UpdateGroupMembershipStatusVM>()
    private val joinGroupVM by viewModels<JoinGroupVM>()
    /**
     * The item and position of the row last tapped, set by onItemClick. groupRequestsUpdates reads
     * it, so that method may only run after a tap, or the lateinit access throws.
     */
    private lateinit var groupStatus: Pair<ClinicsItem?, Int>
    private val joinGroupObserver = Observer<Response<ForgotPasswordResponse>> {
        if (it?.isSuccessful == true) {
            // On a successful join, the tapped item's request_status becomes "requested", the same
            // string as ClinicStatus.requested.name. When that row's sheet opens again, the resend
            // button and primary footer are hidden.
            groupRequestsUpdates(ApplicationEnum.requested.name)
        }
        joinGroupVM.groupJoinStatus.removeObservers(this)
    }

    private val membershipGroupStatusObserver = Observer<Response<ForgotPasswordResponse>> {
        if (it?.isSuccessful == true) {
            // Passes no status, so a successful cancel sets the tapped item's request_status to
            // null, which later hides the cancel option and secondary footer in its sheet.
            groupRequestsUpdates()
        }
        updateGroupMembershipStatusVM.groupsMembershipStatus.removeObservers(this)
    }

    //Group Remove Observer
    private val groupRemoveObserver = Observer<Int> {
        if (it != null) {
            // Only the first item whose id equals the removed id is taken out. The whole list is
            // then redrawn because the positions after it shift.
            val group = grpAdapter?.groupHistoryList?.find { e ->
                e?.id == it
            }
            if (group != null) {
                grpAdapter?.groupHistoryList?.remove(group)
                grpAdapter?.notifyDataSetChanged()
            }
        }
        Utils.groupRemoved.removeObservers(this)
    }

    //Group Update Observer
    private val groupUpdate = Observer<GroupUpdate> {
        if (it != null) {
            val group = grpAdapter?.groupHistoryList?.find { e ->
                e?.id == it.id
            }
            if (group != null) {
                // The matched object is changed in place: the name and image are copied into it,
                // it is set back at its own index, and only that row is redrawn.
                val index = grpAdapter?.groupHistoryList?.indexOf(group)
                if (index != null) {
                    group.name = it.name
                    group.file = it.image
                    grpAdapter?.groupHistoryList?.set(index, group)
                    grpAdapter?.notifyItemChanged(index)
                }
            }
        }
        Utils.onGroupUpdate.removeObservers(this)
    }

    private fun setUpToolbar() {
        // Requires this fragment to sit inside a NavHostFragment. The simple class name of the
        // host's parent picks which tab's toolbar is used, and any name other than btn1 to btn4 is
        // cast to BtnNotification.
        val nav = parentFragment as NavHostFragment
        val parent = nav.parentFragment?.javaClass?.simpleName
        val toolbar: Toolbar? = when (parent) {
            "btn1" -> {
                val instance = nav.parentFragment as btn1
                instance.toolbar
            }
            "btn2" -> {
                val instance = nav.parentFragment as btn2
                instance.toolbarChat
            }
            "btn3" -> {
                val instance = nav.parentFragment as btn3
                instance.toolbarUserGroup
            }
            "btn4" -> {
                val instance = nav.parentFragment as btn4
                instance.toolbarprofile
            }
            else -> {
                val instance = nav.parentFragment as BtnNotification
                instance.toolbarNotification

            }
        }
        // The toolbar belongs to the parent tab, so its logo and menu are cleared before chat_menu
        // is added for this screen.
        toolbar?.apply {
            logo = null
            menu.clear()
            inflateMenu(R.menu.chat_menu)
            // Only the new_chat item navigates, to group creation with "btn" set to "btn3". The
            // listener returns false for every item, including that one.
            setOnMenuItemClickListener {
                if (it.itemId == R.id.new_chat) findNavController().navigate(
                    R.id.action_global_createNewGroup, bundleOf("btn" to "btn3")
                )
                false
            }
        }
    }


    private val modifyVisitedClinic = Observer<GroupInfoDetailModel?> { group ->
        if (group != null) {
            val adapterItem = grpAdapter?.groupHistoryList?.find {
                it?.id == group.clinic?.id
            }
            if (adapterItem != null) {
                // When the incoming count is 1, the row's count becomes its
                // currentUserNotificationCount minus one, so 5 gives 4; otherwise the incoming
                // count is copied, so 3 stays 3. In the first case currentUserNotificationCount
                // must be non-null because of the !!.
                adapterItem.groupNotificationCount =
                    if (group.clinic?.clinicNotificationsCount == 1) {
                        adapterItem.currentUserNotificationCount!! - 1
                    } else
                        group.clinic?.clinicNotificationsCount
                grpAdapter?.let {
                    val position = it.groupHistoryList?.indexOf(adapterItem)
                    // adapterItem was taken from this same list, so indexOf gives a non-negative
                    // position.
                    it.notifyItemChanged(position!!)
                }
            }
        }
        Utils.modifyVisitClinic.removeObservers(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = GroupHistoryFragmentBinding.inflate(inflater, container, false)
        // The same layout manager is passed to every scroll listener, including the one onResume
        // builds, so it has to exist before either is created.
        mLayoutManager = LinearLayoutManager(requireContext())
        binding.userProfileGroups.layoutManager = mLayoutManager
        binding.userProfileGroups.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        // Each onLoadMore fetches the next page with the stored search term, or with the typed
        // text if none is stored. It then writes that same term back into the search field.
        scrollListener = object : EndlessRecyclerViewScrollListener(mLayoutManager!!) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                pageNumber += 1
                groupHistoryVM.fetchUserJoinedGroupList(
                    pageNumber,
                    Hawk.get(AppConst.SEARCHED_DATA, binding.searchInGroupHistory.text.toString())
                )
                // Setting the text fires the TextWatcher, so the cancel button's visibility
                // follows the term that is shown.
                binding.searchInGroupHistory.setText(
                    Hawk.get(
                        AppConst.SEARCHED_DATA,
                        binding.searchInGroupHistory.text.toString()
                    )
                )
            }
        }
        binding.userProfileGroups.addOnScrollListener(scrollListener!!)
        return binding.root

    }

    //New Group Creation Observer
    private val newGroupObserve = Observer<ResponseCreateGroup?> {

        if (it != null) {
            val group = ClinicsItem(
                it.clinic?.file, it.clinic?.name,
                role = "SuperAdmin",
                id = it.clinic?.id,
                groupNotificationCount = it.clinic?.clinicNotificationsCount,
                clinicAdmins = it.clinic?.clinicAdmins
            )
            // The new group goes in at index 1, after the first row, or at index 0 if the list
            // is empty.
            grpAdapter?.groupHistoryList?.let { list -> list.add(minOf(1, list.size), group) }
            grpAdapter?.notifyDataSetChanged()
        }
        Utils.newGroup.removeObservers(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first load uses the stored search term if there is one, and otherwise an empty
        // search string.
        groupHistoryVM.fetchUserJoinedGroupList(
            search = Hawk.get(AppConst.SEARCHED_DATA, "")
        )
        // Observers are registered with the activity as lifecycle owner, so they follow the
        // activity's lifecycle; onDestroy removes them when this fragment is destroyed.
        Utils.modifyVisitClinic.observe(activity as MainDashboard, modifyVisitedClinic)
        groupHistoryVM.myGroups.observe(activity as MainDashboard, groupObserver)
        Utils.onGroupUpdate.observe(activity as MainDashboard, groupUpdate)
        Utils.newGroup.observe(activity as MainDashboard, newGroupObserve)
        Utils.groupRemoved.observe(activity as MainDashboard, groupRemoveObserver)
        updateGroupMembershipStatusVM.groupsMembershipStatus
            .observe(activity as MainDashboard, membershipGroupStatusObserver)
        joinGroupVM.groupJoinStatus.observe(activity as MainDashboard, joinGroupObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        Utils.modifyVisitClinic.removeObserver(modifyVisitedClinic)
        groupHistoryVM.myGroups.removeObserver(groupObserver)
        Utils.onGroupUpdate.removeObserver(groupUpdate)
        Utils.newGroup.removeObserver(newGroupObserve)
        Utils.groupRemoved.removeObserver(groupRemoveObserver)
        updateGroupMembershipStatusVM.groupsMembershipStatus.removeObserver(membershipGroupStatusObserver)
        joinGroupVM.groupJoinStatus.removeObserver(joinGroupObserver)
    }

    @SuppressLint("NotifyDataSetChanged")
    private val groupObserver = Observer<MutableList<ClinicsItem?>?> {
        // Registered with the activity, so a page can arrive while this screen's view is gone.
        if (it != null && view != null) {
            hideLoading()
            requireView().findViewById<SwipeRefreshLayout>(R.id.refreshMyGroups)?.isRefreshing = false
            // An empty or missing list means a fresh load: a new adapter wraps this page, and the
            // no-record button shows only when this first page is empty. Any other page is
            // appended to the existing list.
            if (grpAdapter?.groupHistoryList.isNullOrEmpty()) {
                requireView().findViewById<ExtendedFloatingActionButton>(R.id.noRecordFound).isVisible = it.isEmpty()
                grpAdapter = GroupHistoryAdapter(it)
                val rv = requireView().findViewById<RecyclerView>(R.id.userProfileGroups)
                rv?.adapter = grpAdapter
            } else {
                // Insertion is announced from one past the old lastIndex. With 10 rows, lastIndex
                // is 9, so a 5-item page is announced at positions 10 to 14.
                val oldSize = grpAdapter?.groupHistoryList?.lastIndex
                grpAdapter?.groupHistoryList?.addAll(it)
                grpAdapter?.notifyItemRangeInserted(oldSize!! + 1, it.size)
            }
        }
        groupHistoryVM.myGroups.removeObservers(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        setUpToolbar()
    }

    //Refresh Groups Fetched
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchGroup()
        // Pull-to-refresh starts over from page 1 with fresh paging state and an emptied list, so
        // groupObserver makes a new adapter. It clears the activity's ViewModelStore and then
        // fetches with the stored or typed term.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshMyGroups).setOnRefreshListener {
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.noRecordFound).isVisible = false
            pageNumber = 1
            scrollListener?.resetState()
            grpAdapter?.groupHistoryList?.clear()
            grpAdapter?.notifyDataSetChanged()
            requireActivity().viewModelStore.clear()
            groupHistoryVM.fetchUserJoinedGroupList(
                search = Hawk.get(AppConst.SEARCHED_DATA, binding.searchInGroupHistory.text.toString())
            )
            requireView().findViewById<SwipeRefreshLayout>(R.id.refreshMyGroups).isRefreshing = true
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs only when a search term is stored: the list is emptied, the term is shown in
        // the field, page 1 is fetched and the scroll listener is replaced. Unlike the listener in
        // onCreateView, the new one does not write the term back into the field.
        if (Hawk.contains(AppConst.SEARCHED_DATA)) {
            pageNumber = 1
            grpAdapter?.groupHistoryList?.clear()

            binding.searchInGroupHistory.setText(
                Hawk.get(
                    AppConst.SEARCHED_DATA,
                    binding.searchInGroupHistory.text.toString()
                )
            )
            groupHistoryVM.fetchUserJoinedGroupList(
                search = Hawk.get(AppConst.SEARCHED_DATA, binding.searchInGroupHistory.text.toString())
            )
            scrollListener?.let { binding.userProfileGroups.removeOnScrollListener(it) }
            scrollListener = object : EndlessRecyclerViewScrollListener(mLayoutManager!!) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    pageNumber += 1
                    groupHistoryVM.fetchUserJoinedGroupList(
                        pageNumber,
                        Hawk.get(
                            AppConst.SEARCHED_DATA,
                            binding.searchInGroupHistory.text.toString()
                        )
                    )
                }
            }
            binding.userProfileGroups.addOnScrollListener(scrollListener!!)
        }
        // This runs on every resume. Before the first page arrives grpAdapter is null, so no
        // adapter is set.
        binding.userProfileGroups.adapter = grpAdapter

    }

    private fun groupRequestsUpdates(status: String? = null) {
        hideLoading()
        val msg = getString(R.string.request_status_update_group)
        showSuccessToast(msg)
        // indexOf gives -1 when the tapped item is no longer in the list, for example after a
        // refresh. The item's status is still changed, but no row is redrawn.
        val index = grpAdapter?.groupHistoryList?.indexOf(groupStatus.first) ?: -1
        groupStatus.first?.request_status = status
        if (index < 0) return
        grpAdapter?.groupHistoryList?.set(
            index,
            groupStatus.first
        )
        // The row is refreshed at the clicked item's current index.
        grpAdapter?.notifyItemChanged(index)
    }

    override fun onPause() {
        super.onPause()
        Utils.hideSoftKeyboard(requireActivity())
    }

    //Search Through Group History
    private fun searchGroup() {
        requireView().findViewById<EditText>(R.id.searchInGroupHistory).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The cancel button shows while the field holds non-blank text, and hides when
                    // it is empty or only spaces.
                    requireView().findViewById<Button>(R.id.searchUsersInGroupHistoryCancel).isVisible = s.isNullOrBlank() != true
                }

                override fun afterTextChanged(s: Editable?) {}

            })
        requireView().findViewById<EditText>(R.id.searchInGroupHistory).setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done restarts the search from page 1 on an empty list. The stored
                    // SEARCHED_DATA is deleted so that the typed text is used.
                    pageNumber = 1
                    Hawk.delete(AppConst.SEARCHED_DATA)
                    scrollListener?.resetState()
                    grpAdapter?.groupHistoryList?.clear()
                    grpAdapter?.notifyDataSetChanged()
                    groupHistoryVM.fetchUserJoinedGroupList(
                        search = Hawk.get(
                            AppConst.SEARCHED_DATA,
                            binding.searchInGroupHistory.text.toString()
                        )
                    )
                }
                // Returns false for every action, including Done, so the action is never marked as
                // consumed.
                false
            }
        // Cancel clears both the field and the stored term, then refetches with
        // fetchUserJoinedGroupList's default arguments instead of a search term. Clearing the text
        // also fires the TextWatcher.
        requireView().findViewById<Button>(R.id.searchUsersInGroupHistoryCancel).setOnClickListener {
            binding.searchInGroupHistory.setText("")
            pageNumber = 1
            Hawk.delete(AppConst.SEARCHED_DATA)
            binding.searchInGroupHistory.clearFocus()
            binding.noRecordFound.isVisible = false
            scrollListener?.resetState()
            grpAdapter?.groupHistoryList?.clear()
            grpAdapter?.notifyDataSetChanged()
            groupHistoryVM.fetchUserJoinedGroupList()
            Utils.hideSoftKeyboard(requireActivity())
            binding.searchUsersInGroupHistoryCancel.isVisible = false
            showLoading()
        }
        // Assigned on the GroupHistoryAdapter class rather than on grpAdapter, so it is set even
        // before an adapter exists. The sheet depends on request_status: "requested" hides resend
        // and the primary footer, null hides delete and the secondary footer, and any other value
        // shows both.
        GroupHistoryAdapter.onItemClick = { item, index ->
            groupStatus = Pair(item, index)
            val dialog = BottomSheetDialog(requireContext())
            dialog.setContentView(R.layout.delete_resend_invite_layout)
            val delete = dialog.findViewById<Button>(R.id.delete)
            val resend = dialog.findViewById<Button>(R.id.resend)
            val primaryFooter = dialog.findViewById<View>(R.id.primaryFooter)
            val secondaryFooter = dialog.findViewById<View>(R.id.secondaryFooter)
            val cancel = dialog.findViewById<Button>(R.id.cancel)
            dialog.setDismissWithAnimation(true)
            dialog.setCanceledOnTouchOutside(false)
            delete?.text = getString(R.string.cancel_request_membership)
            resend?.text = getString(R.string.request_membership)
            if (item?.request_status == ClinicStatus.requested.name) primaryFooter?.visibility =
                View.GONE
            if (item?.request_status == ClinicStatus.requested.name) resend?.visibility =
                View.GONE
            if (item?.request_status == null) secondaryFooter?.visibility =
                View.GONE
            if (item?.request_status == null) delete?.visibility =
                View.GONE
            dialog.show()
            cancel?.setOnClickListener { dialog.dismiss() }
            resend?.setOnClickListener {
                // Sends a join request with the tapped group's id as text, where a null id becomes
                // "null". joinGroupObserver then marks the row as requested.
                showLoading()
                dialog.dismiss()
                joinGroupVM.joinGroup(JoinGroupModel(ClinicUsersJoinGroup(item?.id.toString())))
            }
            // Cancelling a pending join request marks the membership as cancelled
            delete?.setOnClickListener {
                // Sends the cancelled status for the tapped group and loggedUser.id.
                // membershipGroupStatusObserver then clears the row's request_status.
                dialog.dismiss()
                showLoading()
                updateGroupMembershipStatusVM.membershipStatusForGroup(
                    UpdateStatusForGroupModel(
                        ClinicUsers(ClinicStatus.cancelled.name, item?.id, loggedUser.id)
                    )
                )
            }
        }
    }

}
