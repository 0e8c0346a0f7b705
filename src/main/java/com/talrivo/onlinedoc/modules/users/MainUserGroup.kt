/*
 * Shows a paged, searchable list of system users, with a toggle between this list and a group
 * view, and lets each row send or cancel a friend request. Pages come from
 * AllSysUsersAndFriendsVM: onCreate asks for page 1, the scroll listener asks for the next page
 * when the end of the list is reached, and the users observer either builds a MainGroupAdapter or
 * appends to its list. Refresh, search and cancel-search each reset num to 1, clear the adapter's
 * list and request page 1 again. A row click stores the item and its position, then one of two
 * FriendRequestVM calls runs, and its observer writes the new status back at that position. The
 * radio choice is kept under the Hawk key "usersCheck" until onDestroy.
 */
package com.talrivo.onlinedoc.modules.users

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.Enum.ClinicStatus
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.homeDashboard.userGroup.MainGroupAdapter
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseUpdateRequest
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersItem
import com.talrivo.onlinedoc.modules.users.models.Friend
import com.talrivo.onlinedoc.modules.users.models.FriendRequestModel
import com.talrivo.onlinedoc.modules.users.viewModel.AllSysUsersAndFriendsVM
import com.talrivo.onlinedoc.modules.users.viewModel.FriendRequestVM
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

@AndroidEntryPoint
class MainUserGroup : Hilt_MainUserGroup() {
    /**
     * Assigned in onViewCreated; onResume attaches userListAdapter to it again because the view
     * and this RecyclerView are rebuilt while the adapter field is kept.
     */
    lateinit var allusers: RecyclerView
    var mLayoutManager: LinearLayoutManager? = null
    /**
     * Page number last requested: the scroll listener adds 1 to it, and refresh, search and cancel
     * set it back to 1.
     */
    var num = 1
    var pastVisiblesItems: Int? = null
    var visibleItemCount: Int? = null
    var totalItemCount: Int? = null
    /**
     * Paging gate: the scroll listener sets it false before asking for a page, and the users
     * observer sets it true on any result, so scrolling keeps at most one page request waiting.
     */
    var loading = true
    var userListAdapter: MainGroupAdapter? = null
    /**
     * Last submitted search text, sent trimmed; refresh and later pages reuse it so they stay
     * within the same search.
     */
    var searchtext = ""
    private val allUsersVM: AllSysUsersAndFriendsVM by viewModels()
    private val friendRequestVM: FriendRequestVM by viewModels()

    /**
     * Set to 0 by allUsers and to 1 by allGroups, marking which radio view was last set up.
     */
    var x: Int? = null
    /**
     * Clicked row's item and adapter position, stored before a friend-request call; both response
     * observers read it, so a click must come before any response.
     */
    private lateinit var userDataForTempFriendRequest: Pair<ClinicUsersItem, Int>

    /**
     * Hides the Up arrow on the host's action bar; the cast requires this fragment to be hosted by
     * MainDashboard.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mainDashboard = activity as MainDashboard
        val actionBar: ActionBar? = mainDashboard.supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(false)
        return inflater.inflate(R.layout.mainusers_group_fragment,
            container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first page (1, no search text) is requested in onCreate rather than onViewCreated,
        // so it runs once per fragment instance and not on every view recreation.
        allUsersVM.getUsers(1, "", context, true, false, true)
        // These observers use the activity as lifecycle owner, so they stay active apart from this
        // fragment's view; a value can arrive while the view is gone (the view model's onCleared).
        allUsersVM.usersApiStatus.observe((activity as MainDashboard), getAllUsersObserver)
        friendRequestVM.friendRequestApiStatus.observe((activity as MainDashboard), observerFriendRequest)
        friendRequestVM.friendRequestStatus.observe((activity as MainDashboard), userRequestStatusObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shimmer shows only when no rows are held yet; when the view is rebuilt with a filled
        // adapter, onResume shows the rows at once.
        if (userListAdapter?.userlist.isNullOrEmpty()) viewShimmer()
        Utils.setupUI(view, activity as MainDashboard)
        setHasOptionsMenu(true)
        num = 1
        mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        allusers = view.findViewById(R.id.usersListMainGroup)
        allusers.layoutManager = mLayoutManager
        allusers.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        // Utils.friendRequest carries a user id and a new request status; it is bound to the
        // view's lifecycle, so it is applied only while the list exists.
        Utils.friendRequest.observe(viewLifecycleOwner, friendRequestObserver)
        scrollOnUserList()

        // Rows are cleared before the request so that the users observer finds an empty list and
        // builds a fresh adapter instead of appending to the old rows.
        requireView().findViewById<SwipeRefreshLayout>(R.id.userListAndFriendList).setOnRefreshListener {
            viewShimmer()
            num = 1
            userListAdapter?.userlist?.clear()
            userListAdapter?.notifyDataSetChanged()
            allUsersVM.getUsers(1, searchtext.trim(), context, true, false, true)
            // The users observer turns this indicator off when any result, including null,
            // arrives.
            requireView().findViewById<SwipeRefreshLayout>(R.id.userListAndFriendList).isRefreshing = true
        }
        // Restores the radio state from Hawk before the click listeners below are attached.
        showButtonChecked()
        requireView().findViewById<RadioButton>(R.id.UsersMainGroups).setOnClickListener {
            // Storing 1 or 2 lets showButtonChecked restore the same choice when the view is
            // rebuilt.
            Hawk.put("usersCheck", 1)
            requireView().findViewById<Group>(R.id.allgroupView).visibility = View.GONE
            allUsers()
        }
        requireView().findViewById<RadioButton>(R.id.AllUsersGroups).setOnClickListener {
            num = 1
            Hawk.put("usersCheck", 2)
            requireView().findViewById<RadioButton>(R.id.AllUsersGroups).alpha = 1F
            requireView().findViewById<RadioButton>(R.id.UsersMainGroups).alpha = 0.2F
            requireView().findViewById<Group>(R.id.allgroupView).visibility = View.VISIBLE
        }
        onClickEvent()
    }


    override fun onResume() {
        super.onResume()
        allusers.adapter = userListAdapter

    }


    /**
     * Deleting the key makes the next new instance default to AllUsersGroups; the observers are
     * removed by reference because their owner, the activity, outlives this fragment.
     */
    override fun onDestroy() {
        Hawk.delete("usersCheck")
        allUsersVM.usersApiStatus.removeObserver(getAllUsersObserver)
        friendRequestVM.friendRequestApiStatus.removeObserver(observerFriendRequest)
        friendRequestVM.friendRequestStatus.removeObserver(userRequestStatusObserver)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the value keeps a stale pair from being delivered again when the view next
        // observes it, since LiveData hands its latest value to a new observer; the observer skips
        // null.
        Utils.friendRequest.value = null
    }

    private fun viewShimmer() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerInSysUsers).startShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerInSysUsers).visibility = View.VISIBLE
    }

    private fun stopShimmer() {
        // Uses view?. because this runs from the activity-scoped users observer, which can fire
        // while no view exists.
        view?.findViewById<ShimmerFrameLayout>(R.id.shimmerInSysUsers)?.stopShimmerAnimation()
        view?.findViewById<ShimmerFrameLayout>(R.id.shimmerInSysUsers)?.visibility = View.GONE
    }

    /**
     * Example: with an empty adapter, a first page of 20 users builds a new adapter with those 20;
     * a second page of 20 is appended, giving 40. An empty page only stops the shimmer, and a null
     * value, set before a search, only resets loading and the refresh indicator.
     */
    private val getAllUsersObserver = Observer<MutableList<ClinicUsersItem?>?> { users ->
        loading = true
        if (view?.findViewById<SwipeRefreshLayout>(R.id.userListAndFriendList) != null) {
            if (requireView().findViewById<SwipeRefreshLayout>(R.id.userListAndFriendList).isRefreshing) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.userListAndFriendList).isRefreshing = false
            }
        }
        if (users != null) {
            if (users.isNotEmpty()) {
                stopShimmer()
                // The adapter is rebuilt rather than appended to whenever its list is empty, which
                // is the state that refresh, search and cancel leave it in.
                if (userListAdapter?.userlist.isNullOrEmpty()) {
                    userListAdapter = MainGroupAdapter(users)
                    allusers.adapter = userListAdapter
                } else {
                    userListAdapter?.userlist?.addAll(users)
                    allusers.adapter?.notifyDataSetChanged()
                }
            }
            else stopShimmer()
        }
        allUsersVM.usersApiStatus.removeObservers(this)
    }

    private fun onClickEvent() {
        // The handler is set on MainGroupAdapter itself, not on one instance, so every adapter the
        // users observer builds later uses it too.
        MainGroupAdapter.onItemClick = { i, view ->
            showLoading()
            userDataForTempFriendRequest = i to view
            if (i.requestStatus == ClinicStatus.request.name) {
                // A row already in the request state gets a cancel through updateRequestStatus,
                // answered on friendRequestStatus; any other row gets a new request through
                // callFriendRequest, answered on friendRequestApiStatus.
                val req = FriendRequestModel(Friend(ClinicStatus.cancel.name,i.userId))
                friendRequestVM.updateRequestStatus(req)
            } else {
                val model = FriendRequestModel(Friend(ClinicStatus.request.name,i.userId))
                friendRequestVM.callFriendRequest(model)
            }
        }
    }

    private fun showButtonChecked() {
        // With no stored choice, AllUsersGroups is checked by default. The key is deleted in
        // onDestroy.
        if (Hawk.get<Int>("usersCheck") != null) {
            when (Hawk.get<Int>("usersCheck")) {
                1 -> {
                    requireView().findViewById<RadioButton>(R.id.UsersMainGroups).isChecked = true
                    requireView().findViewById<Group>(R.id.allgroupView).visibility = View.GONE
                }
                2 -> {
                    requireView().findViewById<RadioButton>(R.id.AllUsersGroups).isChecked = true
                    requireView().findViewById<Group>(R.id.allgroupView).visibility = View.VISIBLE
                }
            }
        } else {
            requireView().findViewById<RadioButton>(R.id.AllUsersGroups).isChecked = true
        }
        // The checked button decides which setup runs; only allUsers attaches the search and
        // cancel listeners, so search works once UsersMainGroups is chosen or restored.
        if (requireView().findViewById<RadioButton>(R.id.AllUsersGroups).isChecked)
            allGroups()
        else
            allUsers()
    }

    private fun allUsers() {
        x = 0
        requireView().findViewById<RadioButton>(R.id.AllUsersGroups).alpha = 0.2F
        requireView().findViewById<RadioButton>(R.id.UsersMainGroups).alpha = 1F
        // Returns false in every case, so the editor's default handling of the action still runs
        // after a Done search.
        requireView().findViewById<EditText>(R.id.searchusers)?.setOnEditorActionListener { textView: TextView, i: Int, keyEvent: KeyEvent? ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                viewShimmer()
                searchtext = requireView().findViewById<EditText>(R.id.searchusers).text.toString()
                num = 1
                // Nulling the value first means the observer sees null, which changes no rows,
                // before the new page arrives and rebuilds the adapter from the cleared list.
                allUsersVM.usersApiStatus.value = null
                userListAdapter?.userlist?.clear()
                userListAdapter?.notifyDataSetChanged()
                allUsersVM.getUsers(1,searchtext.trim(), context, true, false, true)
                Utils.hideSoftKeyboard(requireActivity())
            }
            false
        }

        // Shows the cancel button only while the field holds non-blank text.
        requireView().findViewById<EditText>(R.id.searchusers).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrBlank()) requireView().findViewById<Button>(R.id.searchUsersMainGroupsCancel).visibility = View.GONE
                else requireView().findViewById<Button>(R.id.searchUsersMainGroupsCancel).visibility = View.VISIBLE
            }
            override fun afterTextChanged(s: Editable?) {   }
        })

        // Resets to an unfiltered first page: empty search text, num 1 and a cleared list.
        requireView().findViewById<Button>(R.id.searchUsersMainGroupsCancel)?.setOnClickListener {
            viewShimmer()
            searchtext = ""
            requireView().findViewById<EditText>(R.id.searchusers).setText("")
            requireView().findViewById<Button>(R.id.searchUsersMainGroupsCancel).visibility = View.GONE
            requireView().findViewById<EditText>(R.id.searchusers).clearFocus()
            num = 1
            userListAdapter?.userlist?.clear()
            userListAdapter?.notifyDataSetChanged()
            allUsersVM.getUsers(1, "", context, true, false, true)
        }
    }

    private fun allGroups() {
        x = 1
        requireView().findViewById<RadioButton>(R.id.AllUsersGroups).alpha = 1F
        requireView().findViewById<RadioButton>(R.id.UsersMainGroups).alpha = 0.2F
    }

    private fun scrollOnUserList() {
        allusers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Only downward scrolls can trigger a page load.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = mLayoutManager?.childCount
                    totalItemCount = mLayoutManager?.itemCount
                    pastVisiblesItems = mLayoutManager?.findFirstVisibleItemPosition()

                    if (loading) {
                        // Example: 10 visible children starting at position 30 with 40 items in
                        // total gives 10 + 30 >= 40, so page num + 1 is requested with the current
                        // search text.
                        if (visibleItemCount!! + pastVisiblesItems!! >= totalItemCount!!) {
                            loading = false
                            num += 1
                            allUsersVM.getUsers(num, searchtext.trim(), context, false, false, true)
                        }
                    }
                }
            }
        })
    }

    /**
     * Sets the status on the first row whose userId matches; when no row matches, the list is
     * unchanged but still redrawn.
     */
    private val friendRequestObserver = Observer<Pair<Int, String?>> { f ->
        if (f != null) {
            val user = userListAdapter?.userlist?.firstOrNull { friend -> friend?.userId == f.first }
            user?.requestStatus = f.second
            userListAdapter?.notifyDataSetChanged()
        }
        Utils.friendRequest.removeObservers(this)
    }
    /**
     * Runs for any non-null response to callFriendRequest: it shows the friend_request dialog and
     * toggles the stored row, so "request" becomes null and any other status becomes "request".
     */
    private val observerFriendRequest = Observer<Response<ForgotPasswordResponse>> {
        if (it != null) {
            hideLoading()
            Utils.errorDialog(getString(R.string.friend_request), requireContext())
            this.userDataForTempFriendRequest.let {
                it.first.requestStatus =
                    if (it.first.requestStatus.equals(ClinicStatus.request.name)) null else ClinicStatus.request.name
                // Writes back by the position stored at click time, so the list must not be
                // cleared or reordered between the click and the response.
                userListAdapter?.userlist?.set(it.second, it.first)
                it.second.let { it1 -> userListAdapter?.notifyItemChanged(it1) }
            }
        }
        friendRequestVM.friendRequestApiStatus.removeObservers(this)
    }
    /**
     * Takes the row's new status from user.friendStatus in the server response to
     * updateRequestStatus; if user is null, the status becomes null.
     */
    private val userRequestStatusObserver = Observer<ResponseUpdateRequest?> { request ->
        if (request != null) {
            hideLoading()
            this.userDataForTempFriendRequest.let {
                it.first.requestStatus = request.user?.friendStatus
                userListAdapter?.userlist?.set(it.second, it.first)
                it.second.let { it1 -> userListAdapter?.notifyItemChanged(it1) }
            }
        }
        friendRequestVM.friendRequestStatus.removeObservers(this)
    }
}
