/*
 * Shows a paged, searchable list of groups and lets the user cancel a pending join request, open a
 * group they belong to, or ask to join one. Pages come from AllGroupsViewModel.groups into
 * observeAllGroups, which builds the adapter when its list is empty and appends to it otherwise.
 * Refresh, search and cancel-search each clear the list, reset pageNumber and the scroll listener,
 * then ask for page one. A row tap stores the row and its position in groupStatus, and the
 * membership and join observers later write the new status back at that position. LiveData in
 * Utils brings in groups created, edited, removed or refreshed elsewhere, and these are patched
 * into the adapter's list in place.
 */
package com.talrivo.onlinedoc.modules.clinics

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.Enum.ApplicationEnum
import com.talrivo.onlinedoc.Enum.ClinicStatus
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.modules.clinics.createNew.models.ResponseCreateGroup
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupUpdate
import com.talrivo.onlinedoc.modules.clinics.models.AllGroupsItem
import com.talrivo.onlinedoc.modules.clinics.models.ClinicUsers
import com.talrivo.onlinedoc.modules.clinics.models.ClinicUsersJoinGroup
import com.talrivo.onlinedoc.modules.clinics.models.JoinGroupModel
import com.talrivo.onlinedoc.modules.clinics.models.UpdateStatusForGroupModel
import com.talrivo.onlinedoc.modules.clinics.viewModels.AllGroupsViewModel
import com.talrivo.onlinedoc.modules.clinics.viewModels.JoinGroupVM
import com.talrivo.onlinedoc.modules.clinics.viewModels.UpdateGroupMembershipStatusVM
import com.talrivo.onlinedoc.rest.EndlessRecyclerViewScrollListener
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.all_groups_fragment.view.*
import retrofit2.Response

@AndroidEntryPoint
class AllGroups : Hilt_AllGroups() {

    private val viewModelAllGroups by viewModels<AllGroupsViewModel>()
    private val updateGroupMembershipStatusVM by viewModels<UpdateGroupMembershipStatusVM>()
    private val joinGroupVM by viewModels<JoinGroupVM>()

    /**
     * Created in onCreateView and kept on the fragment, so it is reset by refresh, search and
     * cancel-search whenever paging has to start again.
     */
    private  var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Stays null until the first page arrives, and every use goes through ?., so refresh, removal
     * or update events before then change nothing.
     */
    var groupAdapter: GroupsUserAdapter? = null

    private lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Next page to request; onLoadMore increments it and every path that clears the list sets it
     * back to 1.
     */
    private var pageNumber: Int = 1

    /**
     * The tapped row and its adapter position, set in the click handler before any request is
     * sent; groupRequestsUpdates reads it, so it must be set before either membership observer
     * fires.
     */
    private lateinit var groupStatus : Pair<AllGroupsItem, Int>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Asks for the first page before the view exists; the result is still handled after the
        // view is ready, because LiveData only delivers to this fragment's lifecycle once it is at
        // least started.
        viewModelAllGroups.getGroups()
        viewModelAllGroups.groups.observe(this, observeAllGroups)

        // These observers use the host activity as owner and are removed in onDestroy; the cast
        // throws if the fragment is hosted by any activity other than MainDashboard.
        updateGroupMembershipStatusVM.groupsMembershipStatus.observe(activity as MainDashboard, membershipGroupStatusObserver)
        joinGroupVM.groupJoinStatus.observe(activity as MainDashboard, joinGroupObserver)
        Utils.newGroup.observe(activity as MainDashboard, newGroupObserve)
        Utils.onGroupUpdate.observe(activity as MainDashboard, groupUpdate)

    }

    override fun onDestroy() {
        super.onDestroy()
        updateGroupMembershipStatusVM.groupsMembershipStatus.removeObserver(membershipGroupStatusObserver)
        joinGroupVM.groupJoinStatus.removeObserver(joinGroupObserver)
        Utils.newGroup.removeObserver(newGroupObserve)
        Utils.onGroupUpdate.removeObserver(groupUpdate)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.all_groups_fragment, container, false)

        mLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        view.recyclerViewJoinedGroups.layoutManager = mLayoutManager

        scrollListener = object :
            EndlessRecyclerViewScrollListener(mLayoutManager) {
            // The page argument is ignored in favour of the fragment's own counter, and the
            // current search text is sent, so paging continues within the search results.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                pageNumber += 1
                viewModelAllGroups.getGroups(pageNumber, requireView().searchMainViewGroup.text.toString())
            }
        }
        // The RecyclerView gets no adapter here; onResume attaches the adapter held by the
        // fragment, which survives when the view is inflated again.
        view.recyclerViewJoinedGroups.addOnScrollListener(scrollListener!!)


        return view

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clearing the list first makes observeAllGroups take its first-page branch, which
        // replaces the adapter and turns the spinner off again.
        requireView().groupRefresher.setOnRefreshListener {
            groupAdapter?.groupsList?.clear()
            scrollListener?.resetState()
            pageNumber = 1
            groupAdapter?.notifyDataSetChanged()

            if (requireView().searchMainViewGroup.text.isNullOrEmpty()) {
                viewModelAllGroups.getGroups()
            } else {
                viewModelAllGroups.getGroups(
                    search = requireView().searchMainViewGroup.text.toString()
                )
            }

            requireView().groupRefresher.isRefreshing = true

        }

        searchGroups()

        requireView().addNewGroupBtn.setOnClickListener {
            val bundle = bundleOf("btn" to "btn4")
            findNavController().navigate(R.id.action_global_createNewGroup, bundle)
        }

        // Assigned through the class rather than an instance, so the handler is shared by every
        // GroupsUserAdapter and the latest assignment wins.
        GroupsUserAdapter.onItemClick = { data, i ->
            groupStatus = Pair(data, i)

            when (data.status) {

                // Status strings are compared with enum names: a pending request is cancelled, an
                // approved group is opened, and no status sends a join request; any other status
                // matches no branch and the tap does nothing.
                ApplicationEnum.requested.name -> {
                    showLoading()
                    updateGroupMembershipStatusVM.membershipStatusForGroup(
                        UpdateStatusForGroupModel(
                            ClinicUsers(
                                requestStatus = ClinicStatus.cancelled.name,
                                clinicId = data.id,
                                userId = loggedUser.id
                            )
                        )
                    )
                }
                ApplicationEnum.approved.name -> {
                    // Throws if the approved row has no id.
                    val id = data.id!!
                    val bundle = bundleOf("groupId" to id, "name" to data.name)
                    findNavController().navigate(R.id.action_global_userGroup, bundle)
                }
                null -> {
                    showLoading()
                    joinGroupVM.joinGroup(
                        JoinGroupModel(ClinicUsersJoinGroup(data.id.toString()))
                    )
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Posting false means that on return the observer in onResume only reattaches the adapter,
        // unless another screen posts true in the meantime.
        Utils.refreshAllGroups.postValue(false)
    }

    override fun onResume() {
        super.onResume()

        // True clears the list and reloads the first page; anything else reattaches the existing adapter.
        Utils.refreshAllGroups.removeObservers(viewLifecycleOwner)
        Utils.refreshAllGroups.observe(viewLifecycleOwner) {
            if (it == true) {
                groupAdapter?.groupsList?.clear()
                groupAdapter?.notifyDataSetChanged()
                pageNumber = 1
                viewModelAllGroups.getGroups()
            } else {
                requireView().recyclerViewJoinedGroups.adapter = groupAdapter
            }
        }


        // Removing earlier observers first keeps repeated onResume calls from stacking several
        // observers on the same owner.
        Utils.groupRemoved.removeObservers(viewLifecycleOwner)
        Utils.groupRemoved.observe(viewLifecycleOwner) {
            if (it != null) {
                // The row is found by id, then indexOf gives its position, so notifyItemRemoved
                // animates the right row.
                val group = groupAdapter?.groupsList?.firstOrNull { group -> group?.id == it }

                if (group != null) {
                    val index = groupAdapter?.groupsList?.indexOf(group)

                    if (index != null) {
                        groupAdapter?.groupsList?.remove(group)
                        groupAdapter?.notifyItemRemoved(index)
                    }
                }
            }

        }


        // Reconnects the surviving adapter to the RecyclerView, which may be a new instance after
        // onCreateView ran again.
        requireView().recyclerViewJoinedGroups.adapter = groupAdapter

    }

    /**
     * The first page (or the first after the list was cleared) replaces the adapter; later pages
     * are appended. With 10 rows, lastIndex is 9 and the new page's rows are announced from
     * position 10. This observer calls requireView(), so it expects data to arrive only once the
     * view exists.
     */
    private val observeAllGroups = Observer<List<AllGroupsItem>?> { list ->
        if (list != null) {
            if (groupAdapter?.groupsList.isNullOrEmpty()) {
                // The empty-state view is only updated for a first page, so an empty later page
                // leaves it as it was.
                requireView().noRecordFound.visibility = if(list.isEmpty()) View.VISIBLE else View.GONE
                requireView().groupRefresher.isRefreshing = false
                // toMutableList makes a new list, so the adapter can add, remove and replace rows
                // without changing the list held by the LiveData.
                groupAdapter = GroupsUserAdapter(list.toMutableList())
                requireView().recyclerViewJoinedGroups.adapter = groupAdapter
            } else {
                val lastIndex = groupAdapter?.groupsList?.lastIndex
                groupAdapter?.groupsList?.addAll(list)
                groupAdapter?.notifyItemRangeInserted(lastIndex!! + 1, list.size)
            }

        }

    }

    private val membershipGroupStatusObserver = Observer<Response<ForgotPasswordResponse>> { response ->

        // Reset group join status after the request was cancelled
        if (response != null && response.isSuccessful) {
            // Without an argument the status becomes null, so the row shows as not joined and a
            // second tap sends a join request.
            groupRequestsUpdates()
        } else if (response != null && response.code() >= 500) {
            // Errors with status 500 or higher go to serverError; other failures hide the loader
            // and show the parsed error body.
            serverError()
        } else {
            hideLoading()
            response?.let { showFailToast(apiError(it.errorBody())) }
        }
        updateGroupMembershipStatusVM.groupsMembershipStatus.removeObservers(this)

    }

    private val joinGroupObserver = Observer<Response<ForgotPasswordResponse>> { response ->
        // Update group join status to requested
        if (response != null && response.isSuccessful) {
            groupRequestsUpdates(ApplicationEnum.requested.name)
        } else {
            // On failure only the loader is hidden; no message is shown and the row keeps its
            // status.
            hideLoading()
        }
        joinGroupVM.groupJoinStatus.removeObservers(this)

    }


    // Add new Group to All Groups when user Join
    private val newGroupObserve = Observer<ResponseCreateGroup?> {
        if (it != null) {
            // If the created group is already listed, that row is marked approved in place;
            // otherwise a new row built from the response is inserted at the top.
            val exit = groupAdapter?.groupsList?.firstOrNull { group -> group?.id == it.clinic?.id }
            if (exit != null) {
                val index = groupAdapter?.groupsList?.indexOf(exit)
                exit.status = ClinicStatus.approved.name
                groupAdapter?.notifyItemChanged(index!!)
            } else {
                val groupItem = AllGroupsItem(
                    file = it.clinic?.file,
                    name = it.clinic?.name,
                    id = it.clinic?.id,
                    description = it.clinic?.description,
                    memberCount = it.clinic?.joinedMembers,
                    status = ClinicStatus.approved.name,
                )
                // Inserting at position 0 keeps the new group visible at the top, with the
                // approved status that opens it on tap.
                groupAdapter?.groupsList?.add(0, groupItem)
                groupAdapter?.notifyItemInserted(0)
            }
        }
        Utils.newGroup.removeObservers(this)
    }


    private val groupUpdate = Observer<GroupUpdate> {

        if (it != null) {
            val group = groupAdapter?.groupsList?.firstOrNull { group -> group?.id == it.id }
            if (group != null) {
                val index = groupAdapter?.groupsList?.indexOf(group)
                if (index != null) {
                    // The row object is changed in place; set only writes the same object back at
                    // its own index before the redraw.
                    group.name = it.name
                    group.file = it.image

                    groupAdapter?.groupsList?.set(index, group)

                    groupAdapter?.notifyItemChanged(index)
                }
            }
        }


        Utils.onGroupUpdate.removeObservers(this)
    }

    /**
     * Wires the search box: the Done action runs a new search, typing shows or hides the cancel
     * icon, and cancel restores the unfiltered list.
     */
    private fun searchGroups() {

        requireView().searchMainViewGroup?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                scrollListener?.resetState()
                pageNumber = 1
                groupAdapter?.groupsList?.clear()
                groupAdapter?.notifyDataSetChanged()
                viewModelAllGroups.getGroups(
                    search = requireView().searchMainViewGroup.text.toString()
                )

            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling for
            // Done still runs.
            false
        }
        requireView().searchMainViewGroup.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // The cancel icon is shown only while the text holds something other than
                // whitespace.
                if (s.isNullOrBlank()) {
                    requireView().searchUsersAllGroupsCancel.visibility = View.GONE
                } else {
                    requireView().searchUsersAllGroupsCancel.visibility = View.VISIBLE
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        requireView().searchUsersAllGroupsCancel.setOnClickListener {
            // Clearing the text also fires onTextChanged, which hides the cancel icon before the
            // explicit hide below.
            requireView().searchMainViewGroup.setText("")
            requireView().noRecordFound.visibility = View.GONE
            requireView().searchMainViewGroup.clearFocus()
            groupAdapter?.groupsList?.clear()
            groupAdapter?.notifyDataSetChanged()
            scrollListener?.resetState()
            pageNumber = 1
            scrollListener?.resetState()
            // Called with no search text, so page one of the full list is loaded into the emptied
            // adapter.
            viewModelAllGroups.getGroups()
            Utils.hideSoftKeyboard(requireActivity())

            requireView().searchUsersAllGroupsCancel.visibility = View.GONE

        }

    }


    /**
     * Writes the given status, null by default, to the stored row at its stored position and
     * redraws that row, which changes how the next tap on it is handled.
     */
    private fun groupRequestsUpdates(status: String? = null) {
        hideLoading()
        showSuccessToast(getString(R.string.request_status_update_group))
        groupStatus.first.status = status
        groupAdapter?.groupsList?.set(groupStatus.second , groupStatus.first)
        groupAdapter?.notifyItemChanged(groupStatus.second)
    }


}
