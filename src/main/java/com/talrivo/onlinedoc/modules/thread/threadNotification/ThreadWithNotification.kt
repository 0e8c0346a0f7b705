/*
 * Shows a paged list of chat threads mixed with group join requests, fed by view model LiveData,
 * by socket events published through Utils LiveData, and by adapter callbacks. onCreate starts
 * fetching the first thread page and the requests, and registers observers against the hosting
 * MainDashboard, so results can arrive before or after the view exists; onDestroy removes those
 * observers. The shown list is the adapter's threadList, and sortThreadList rebuilds it with
 * requests first, then unread threads, then the rest, newest first. combinedList holds the entries
 * used whenever the adapter is rebuilt, and pull-to-refresh, search and clear each reset
 * pageNumber to 1 and refetch.
 */
package com.talrivo.onlinedoc.modules.thread.threadNotification

import com.talrivo.onlinedoc.rest.ODApi
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.JsonElement
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.adapters.ThreadNotificationAdapter
import com.talrivo.onlinedoc.adapters.ThreadNotificationAdapter.Companion.onAcceptOrReject
import com.talrivo.onlinedoc.adapters.ThreadNotificationAdapter.Companion.onItemClick
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.interfaces.ShowPopUpAlertsOnErrorFromServer
import com.talrivo.onlinedoc.modules.chat.viewModels.ChatViewModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.Clinic
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersItem
import com.talrivo.onlinedoc.modules.clinics.models.ClinicUsers
import com.talrivo.onlinedoc.modules.clinics.models.UpdateStatusForGroupModel
import com.talrivo.onlinedoc.modules.clinics.viewModels.UpdateGroupMembershipStatusVM
import com.talrivo.onlinedoc.modules.thread.threadNotification.viewModels.ThreadWithNotificationViewModel
import com.talrivo.onlinedoc.rest.CombinedChatRoomWithGroupUser
import com.talrivo.onlinedoc.rest.CombinedNotificationWithGroupUser
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ResultOfThreadNotification
import com.talrivo.onlinedoc.utilities.ServerError
import com.talrivo.onlinedoc.utilities.Utils
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates
import retrofit2.Response

/**
 * The fragment must be hosted by MainDashboard: onCreate and several observers cast activity to it
 * and would throw under any other host.
 */
@AndroidEntryPoint
class ThreadWithNotification : Hilt_ThreadWithNotification(), ShowPopUpAlertsOnErrorFromServer {
    /**
     * Set in onCreateView, so code that can run before that checks isInitialized or view first.
     */
    private lateinit var threadsWithNotification: RecyclerView
    private val viewModel: ThreadWithNotificationViewModel by viewModels()
    /**
     * Replaced by a new adapter when a first page of data arrives, so it is always read through
     * this field, and onResume reattaches it to the RecyclerView.
     */
    private var threadsWithNotificationsAdapter = ThreadNotificationAdapter()
    /**
     * notNull delegates throw if read before assignment; the three scroll counters are only read
     * inside onScrolled, right after being set.
     */
    private var pastVisibleItem by Delegates.notNull<Int>()
    private var visibleItemCount by Delegates.notNull<Int>()
    private var totalItemCount by Delegates.notNull<Int>()
    /**
     * Next page to request: reset to 1 by refresh, search and clear, and incremented on each
     * scroll-to-end trigger.
     */
    private var pageNumber = 1
    /**
     * Item count at the moment the last page load was triggered, used to avoid requesting again
     * for the same list size.
     */
    private var lastPageRequestTotal = -1
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * Entries kept apart from the adapter's list; group requests stay here across a search, so
     * they are shown again when the adapter is rebuilt from it.
     */
    private var combinedList: MutableList<CombinedNotificationWithGroupUser>? = null
    private val chatVM: ChatViewModel by viewModels()
    private val updateGroupMembershipStatusVM: UpdateGroupMembershipStatusVM by viewModels()
    /**
     * Request being accepted or rejected, with its adapter position at tap time; set in
     * onGroupRequestStatus and read by removeGroupRequest, and reading it before any tap throws.
     */
    private lateinit var clinicUsersItem: Pair<CombinedChatRoomWithGroupUser, Int>
    /*
     Handle group request of users...
     */
    private val chatRoomRequestedUserForGroupsObserver =
        androidx.lifecycle.Observer<MutableList<ClinicUsersItem>?> { requestedUsers ->
            requestedUsers?.let {
                // A non-empty result is shown: as the list when no threads are shown yet, else
                // added to the shown threads; an empty one only hides the shimmer and redraws.
                if (it.isNotEmpty()) {
                    stopShimmer()
                    // Wraps each requested user as an entry with a null chat room, since the chat
                    // room list passed is empty.
                    val requests = Utils.combinedNotificationWithGroupUser(
                        it,
                        arrayListOf()
                    )
                    if (threadsWithNotificationsAdapter.threadList.isNullOrEmpty()) {
                        combinedList = requests
                        threadsWithNotificationsAdapter = ThreadNotificationAdapter(combinedList)
                        threadsWithNotification.adapter = threadsWithNotificationsAdapter
                    } else {
                        combinedList?.addAll(requests)
                        threadsWithNotificationsAdapter.threadList!!.addAll(requests)
                    }
                    // Sorting moves the appended requests ahead of all thread entries.
                    sortThreadList()
                } else {
                    stopShimmer()
                    threadsWithNotificationsAdapter.notifyDataSetChanged()
                }
            }
            chatVM.requestedUsersForGroups.removeObservers(this@ThreadWithNotification)
        }
    private val updateUserRequestObserver =
        androidx.lifecycle.Observer<Response<ForgotPasswordResponse>> {
            it?.let {
                // Success means the server applied the accept or reject, so the row stored in
                // clinicUsersItem is removed.
                if (it.isSuccessful)
                    removeGroupRequest()
                else if (it.code() >= 500)
                    serverError()
                else {
                    val s = apiError(it.errorBody())
                    // This message means the requester withdrew; passing this fragment as
                    // ShowPopUpAlertsOnErrorFromServer lets showAlert remove the stale row.
                    if (s.contains("User cancelled join request"))
                        ServerError.errorOnActionUpdateByAnotherSource(
                            requireContext(),
                            this
                        )
                    else
                        showFailToast(s)

                }
            }
            updateGroupMembershipStatusVM.groupsMembershipStatus.removeObservers(this@ThreadWithNotification)
        }
    /*
     Delete Thread in threads list
     */
    private val deleteThreadObserver = androidx.lifecycle.Observer<Int> {
        // The value is the id of the deleted thread's document; entries are matched on
        // chatRooms.doc.id, so group request entries never match.
        it?.let { id ->
            threadsWithNotificationsAdapter.threadList?.find { _it -> _it.chatRooms?.doc?.id == id }
                ?.let { it1 ->
                    val index = threadsWithNotificationsAdapter.threadList?.indexOf(it1)
                    if (index != -1) {
                        threadsWithNotificationsAdapter.threadList?.remove(it1)
                        threadsWithNotificationsAdapter.notifyItemRemoved(index!!)
                        threadsWithNotificationsAdapter.notifyDataSetChanged()
                    }
                }
        }
        Utils.observerForThreadDelete.removeObservers(this)
    }
    private val removeRequestOnActionPerform =
        androidx.lifecycle.Observer<ClinicUsersItem> {
            it?.let {
                // The resolved request is matched by clinicId and userId, and nothing changes if
                // it is not listed.
                if (checkRequestExist(it)) {
                    val mPos = findGroupRequest(it)
                    // Removed from both lists, so a later adapter rebuild from combinedList does
                    // not bring it back.
                    mPos?.let { combinedList?.remove(it) }
                    mPos?.let {
                        threadsWithNotificationsAdapter.threadList?.remove(it)
                        threadsWithNotificationsAdapter.notifyDataSetChanged()
                        (activity as MainDashboard).notificationReset()
                    }
                }
            }
            Utils.observerForGroupRequestResponse.removeObservers(this)
        }
    /*
     Handle notification on socket
     */
    private val socketListener =
        androidx.lifecycle.Observer<JsonElement?> {
            // Event payload: "doc" holds the thread, "user_notification_count" its unread count
            // and "activity_type" an optional string; a non-object element yields no thread, and
            // nothing else happens.
            it?.let { socket ->
                val moshi = ODApi.moshi
                val jsonAdapter = moshi.adapter(ResultOfThreadNotification::class.java)
                val thread = if (socket.isJsonObject) {
                    jsonAdapter.fromJson(socket.asJsonObject.get("doc").toString())
                } else
                    null
                // The count is parsed from the element's JSON text, so a numeric 3 gives "3" and
                // then 3; the right side is only evaluated when thread is non-null.
                thread?.userNotificationCount = socket.asJsonObject.get("user_notification_count").toString().toInt()
                // activity_type is copied only when the key is present; otherwise the parsed value
                // stays.
                if (thread != null && socket.asJsonObject.get("activity_type") != null) {
                    thread.activityType = socket.asJsonObject.get("activity_type").asString
                }
                if (thread != null) {
                    // A known thread id replaces that entry's chat room data in place, then
                    // resorting moves it by its new unread count and update time.
                    threadsWithNotificationsAdapter.threadList?.find { _it -> _it.chatRooms?.doc?.id == thread.doc?.id }
                        ?.let { it1 ->
                            val index = threadsWithNotificationsAdapter.threadList?.indexOf(it1)
                            if (index != -1) {
                                activity?.runOnUiThread {
                                    threadsWithNotificationsAdapter.threadList!![index!!].chatRooms =
                                        thread
                                    threadsWithNotificationsAdapter.notifyItemChanged(index)
                                    sortThreadList()
                                }
                            }
                        } ?: run {
                        activity?.runOnUiThread {
                            // The "notification" Hawk key acts as a one-shot flag: when it is
                            // present the new thread is not inserted and the key is deleted, so
                            // the next unknown thread is inserted normally.
                            if (!Hawk.contains("notification")) {
                                combinedList?.add(
                                    CombinedNotificationWithGroupUser(
                                        groupRequest = null,
                                        chatRooms = thread
                                    )
                                )
                                // New threads go just after the group requests. With [request,
                                // request, thread A], the first non-request entry is at 2, so the
                                // thread is inserted at 2. With only requests it goes at the end,
                                // and with an empty list at 0.
                                val index =
                                    if (threadsWithNotificationsAdapter.threadList == null || threadsWithNotificationsAdapter.threadList?.isEmpty() == true) {
                                        0
                                    } else {
                                        threadsWithNotificationsAdapter.threadList?.filter { it.groupRequest == null }
                                            ?.firstOrNull()?.let { mUser ->
                                                threadsWithNotificationsAdapter.threadList!!.indexOf(
                                                    mUser
                                                )
                                            } ?: threadsWithNotificationsAdapter.threadList?.size
                                    }
                                threadsWithNotificationsAdapter.threadList?.add(
                                    index!!, CombinedNotificationWithGroupUser(
                                        groupRequest = null,
                                        chatRooms = thread
                                    )
                                )
                                threadsWithNotificationsAdapter.notifyItemInserted(index!!)
                            } else
                                Hawk.delete("notification")
                        }
                    }
                }
            }
            Utils.observerForThreadNotification.removeObservers(this)
        }

    /*
     Observer for group request
     */
    private val observeGroupRequest =
        androidx.lifecycle.Observer<ClinicUsersItem?> {
            it?.let {
                // Duplicate requests, matched by clinicId and userId, are ignored.
                if (checkRequestExist(it))
                    return@Observer
                else {
                    // Requests are shown at the top, matching the order sortThreadList gives them.
                    threadsWithNotificationsAdapter.threadList?.add(0,CombinedNotificationWithGroupUser(groupRequest = it, chatRooms = null))
                    threadsWithNotificationsAdapter.notifyItemInserted(0)
                    // The request can arrive before onCreateView has set the RecyclerView, so
                    // scrolling is skipped then.
                    if (::threadsWithNotification.isInitialized)
                        threadsWithNotification.smoothScrollToPosition(0)
                }
            }
            Utils.observerForGroupRequestNotification.removeObservers(this)
        }
    /**
     * Handles each page of threads from viewModel.mThreads; assigned in init so it exists before
     * onCreate registers it.
     */
    val observer: androidx.lifecycle.Observer<List<ResultOfThreadNotification>?>

    init {
        observer = androidx.lifecycle.Observer<List<ResultOfThreadNotification>?> { thread ->
            thread?.let {
                // Registered with the activity, so a page can arrive while this fragment has no view.
                view?.findViewById<SwipeRefreshLayout>(R.id.ListRefresher)?.isRefreshing = false
                // stopShimmer uses requireView, which throws when there is no view.
                if (view != null) stopShimmer()
                if (it.isNotEmpty()) {
                    if (threadsWithNotificationsAdapter.threadList.isNullOrEmpty()) {
                        // combinedList is null until a first page or request list has arrived.
                        // After a search or refresh it can still hold group requests, and the page
                        // is appended to them so the new adapter shows both.
                        if (combinedList == null) {
                            combinedList = Utils.combinedNotificationWithGroupUser(
                                users = arrayListOf(),
                                chatRooms = it
                            )
                            threadsWithNotificationsAdapter =
                                ThreadNotificationAdapter(combinedList)
                            threadsWithNotification.adapter = threadsWithNotificationsAdapter
                        } else {
                            combinedList?.addAll(
                                Utils.combinedNotificationWithGroupUser(
                                    users = arrayListOf(),
                                    chatRooms = it
                                )
                            )
                            threadsWithNotificationsAdapter =
                                ThreadNotificationAdapter(combinedList)
                            threadsWithNotification.adapter = threadsWithNotificationsAdapter
                        }
                        sortThreadList()
                    } else {
                        // Later pages are inserted at lastIndex, ahead of the current last entry.
                        // With 20 entries, 20 new ones occupy 19 to 38 and the old last entry
                        // moves to 39; the sort that follows sets the final order anyway.
                        threadsWithNotificationsAdapter.threadList!!.addAll(
                            threadsWithNotificationsAdapter.threadList!!.lastIndex,
                            Utils.combinedNotificationWithGroupUser(
                                arrayListOf(),
                                it
                            )
                        )
                        threadsWithNotificationsAdapter.notifyItemInserted(
                            threadsWithNotificationsAdapter.threadList!!.lastIndex
                        )
                        sortThreadList()
                    }
                }
            }
            viewModel.mThreads.removeObservers(this@ThreadWithNotification)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.thread_with_notification_fragment, container, false)
        threadsWithNotification = view.findViewById(R.id.threadListWithNotificationOn)
        return view
    }

    /**
     * Fetches start here, before the view exists, so data may already be loaded by onViewCreated.
     * The observers use the activity as lifecycle owner, so they outlive the view and must be
     * removed in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatVM.getRequestedUsersGroups()
        viewModel.getThreadsWithNotification()
        viewModel.mThreads.observe(activity as MainDashboard, observer)
        Utils.observerForThreadDelete.observe(activity as MainDashboard, deleteThreadObserver)
        Utils.observerForThreadNotification.observe(activity as MainDashboard, socketListener)
        chatVM.requestedUsersForGroups.observe(
            activity as MainDashboard,
            chatRoomRequestedUserForGroupsObserver
        )
        updateGroupMembershipStatusVM.groupsMembershipStatus.observe(
            activity as MainDashboard,
            updateUserRequestObserver
        )
        Utils.observerForGroupRequestNotification.observe(
            activity as MainDashboard,
            observeGroupRequest
        )
        Utils.observerForGroupRequestResponse.observe(
            activity as MainDashboard,
            removeRequestOnActionPerform
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shimmer is only shown when no entries are loaded yet, such as on a first visit
        // before any page arrives.
        if (threadsWithNotificationsAdapter.threadList.isNullOrEmpty())
            viewShimmer()
        // Order matters: init sets the layout manager that the scroll listener reads, and the
        // adapter callbacks are set before any row can be tapped.
        init()
        scrollOnThreadList()
        threadDetail()
        search()
        onGroupRequestStatus()
        // A nested Bundle under AppConst.BUNDLE in the activity intent means the app was opened
        // from a notification, and that thread is opened.
        if (activity?.intent?.extras?.get(AppConst.BUNDLE) != null) {
            notificationTray()

        }
    }

    override fun onResume() {
        super.onResume()
        if (!threadsWithNotificationsAdapter.threadList.isNullOrEmpty())
            stopShimmer()
        // Removing first keeps a single count observer per view, instead of adding another on each
        // resume.
        Utils.observerForThreadNotificationCount.removeObservers(viewLifecycleOwner)
        Utils.observerForThreadNotificationCount.observe(
            viewLifecycleOwner,
            Observer { ob ->
                ob?.let {
                    // The value is a thread id whose unread count should be cleared.
                    threadsWithNotificationsAdapter.threadList?.find { _it -> _it.chatRooms?.doc?.id == it }
                        ?.let { it1 ->
                            val index = threadsWithNotificationsAdapter.threadList?.indexOf(it1)
                            if (index != -1) {
                                // Only a non-zero count triggers the badge reset and redraw. The
                                // value is then posted as null so it is not handled again, and
                                // ob?.let ignores that null.
                                if (it1.chatRooms?.userNotificationCount != 0) {
                                    (activity as MainDashboard).notificationReset()
                                    it1.chatRooms?.userNotificationCount =
                                        0
                                    threadsWithNotificationsAdapter.notifyItemChanged(index!!, it1)
                                    Utils.observeThreadCount.value = true
                                    Utils.observerForThreadNotificationCount.postValue(null)
                                }
                                sortThreadList()
                            }
                        }
                }
            })
        // Reattaches the current adapter, which may have been replaced while the view was not
        // shown.
        threadsWithNotification.adapter = threadsWithNotificationsAdapter
    }

    private fun removeGroupRequest() {
        // Relies on clinicUsersItem.second still being the tapped entry's position. The entry at
        // that position is removed from combinedList by equality, and removeAt throws if the
        // position is past the end.
        threadsWithNotificationsAdapter.threadList?.getOrNull(clinicUsersItem.second)
            ?.let { combinedList?.remove(it) }
        threadsWithNotificationsAdapter.threadList?.removeAt(clinicUsersItem.second)
        threadsWithNotificationsAdapter.notifyItemRemoved(clinicUsersItem.second)
        threadsWithNotificationsAdapter.notifyDataSetChanged()
        (activity as MainDashboard).notificationReset()
    }

    private fun init() {
        mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        threadsWithNotification.layoutManager = mLayoutManager
        threadsWithNotification.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        // Pull to refresh resets the dashboard badge only when group requests were listed. It
        // clears the pending socket value so it is not replayed, restarts at page 1 and refetches
        // both threads and requests.
        requireView().findViewById<SwipeRefreshLayout>(R.id.ListRefresher).setOnRefreshListener {
            val removedGroupList = threadsWithNotificationsAdapter.threadList
                ?.filter { it.groupRequest != null }?.toMutableList()
            if (removedGroupList.isNullOrEmpty()) else {
                (activity as MainDashboard).notificationReset()
            }
            Utils.observeThreadCount.value = true
            Utils.observerForThreadNotification.value = null
            pageNumber = 1
            refreshList()
            // Cleared so that the next first page rebuilds the list from fresh data instead of
            // being appended to old entries.
            combinedList?.clear()
            chatVM.getRequestedUsersGroups()
            // Posts 0 so the unread thread total starts again from zero.
            Utils.threadNotificationCount.postValue(0)
            requireView().findViewById<SwipeRefreshLayout>(R.id.ListRefresher).isRefreshing = true
        }
    }

    private fun onGroupRequestStatus() {
        // onAcceptOrReject is a companion property, so one handler is shared by all adapters, and
        // the last fragment to set it receives the taps.
        onAcceptOrReject = { clinicUser, status, pos ->
            clinicUsersItem = Pair(
                CombinedChatRoomWithGroupUser(
                    groupRequest = clinicUser,
                    chatRooms = null
                ), pos
            )
            updateGroupMembershipStatusVM.membershipStatusForGroup(
                UpdateStatusForGroupModel(
                    ClinicUsers(
                        requestStatus = status,
                        clinicId = clinicUser?.clinicId,
                        userId = clinicUser?.userId
                    )
                )
            )
        }
    }

    /**
     * Shows and animates the placeholder, and requires the view to exist.
     */
    private fun viewShimmer() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
            .startShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility =
            View.VISIBLE
    }

    private fun stopShimmer() {
        // The null checks let this run with a layout that lacks the shimmer, but requireView still
        // throws when there is no view.
        if (requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container) != null) {
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                .stopShimmerAnimation()
        }
        if (requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container) != null)
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility =
                View.GONE
    }

    /**
     * Empties the shown list, then calls getThreadsWithNotification with its default arguments.
     */
    private fun refreshList() {
        threadsWithNotificationsAdapter.threadList?.clear()
        threadsWithNotificationsAdapter.notifyDataSetChanged()
        viewShimmer()
        viewModel.getThreadsWithNotification()
    }

    /**
     * Returns true when a group request with the same clinicId and userId is listed, and false
     * when none is or threadList is null.
     */
    private fun checkRequestExist(it: ClinicUsersItem): Boolean {
        val find = threadsWithNotificationsAdapter.threadList
            ?.filter { it.groupRequest != null }?.find { it1 ->
                it1.groupRequest?.clinicId == it.clinicId &&
                        it1.groupRequest?.userId == it.userId
            }
        find?.let {
            return true
        } ?: run {
            return false
        }
    }

    /**
     * Uses the same match as checkRequestExist but returns the entry, or null.
     */
    private fun findGroupRequest(it: ClinicUsersItem): CombinedNotificationWithGroupUser? {
        return threadsWithNotificationsAdapter.threadList
            ?.filter { it.groupRequest != null }?.find { it1 ->
                it1.groupRequest?.clinicId == it.clinicId &&
                        it1.groupRequest?.userId == it.userId
            }
    }

    private fun scrollOnThreadList() {
        threadsWithNotification.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger a page load.
                if (dy > 0) {
                    visibleItemCount = mLayoutManager!!.childCount
                    totalItemCount = mLayoutManager!!.itemCount
                    pastVisibleItem = mLayoutManager!!.findFirstVisibleItemPosition()
                    // Triggers at the end of the list: with 8 rows visible, the first at position
                    // 12 and 20 items, 8 + 12 >= 20 loads. lastPageRequestTotal blocks a second
                    // request at the same item count, except while pageNumber is 1.
                    if (visibleItemCount + pastVisibleItem >= totalItemCount &&
                        (totalItemCount != lastPageRequestTotal || pageNumber == 1)
                    ) {
                        lastPageRequestTotal = totalItemCount
                        // pageNumber rises even when the request below is not sent.
                        pageNumber++
                        if (threadsWithNotificationsAdapter.threadList?.size!! >= 19)

                            // Sent only when at least 19 entries are listed; the current search
                            // text is passed so that paging continues the search.
                            viewModel.getThreadsWithNotification(
                                pageNumber, requireView().findViewById<EditText>(R.id.searchInThreads).text.toString().trim()
                            )
                    }
                }
            }
        })
    }

    /**
     * Rebuilds threadList as group requests in their current order, then threads with unread
     * messages, then the rest, with each thread group ordered by updatedAt, newest first.
     */
    private fun sortThreadList() {
        threadsWithNotificationsAdapter.threadList?.let {
            if (it.isNotEmpty()) {
                val mGroups = it.filter { it.groupRequest == null }.toMutableList()
                val mRequest = it.filter { it.groupRequest != null }.toMutableList()
                // A thread without chat room data leaves the list unsorted
                val mNotificationGroups = mGroups.filter {
                    // The return exits sortThreadList itself, because filter is inline.
                    if (it.chatRooms == null)
                        return
                    (it.chatRooms?.userNotificationCount ?: 0) > 0
                }.sortedBy { it.chatRooms?.doc?.updatedAt ?: "" }.reversed()
                // updatedAt is compared as a string, so order follows character order, and a
                // missing value, read as "", ends up last after reversing.
                val mNonNotificationGroups =
                    mGroups.filter {
                        if (it.chatRooms == null)
                            return
                        (it.chatRooms?.userNotificationCount ?: 0) == 0
                    }
                        .sortedBy { it.chatRooms?.doc?.updatedAt ?: "" }.reversed()
                val mList = (mRequest + mNotificationGroups + mNonNotificationGroups).toMutableList()
                // Replaces the adapter's list with a new list object, then redraws every row.
                threadsWithNotificationsAdapter.threadList = mList
                threadsWithNotificationsAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun threadDetail() {
        // onItemClick is also a companion property; the lambda receives the tapped position in
        // threadList.
        onItemClick = {
            val tDetailItem = threadsWithNotificationsAdapter.threadList!![it]
            if (null != tDetailItem.chatRooms?.userNotificationCount) {
                // Opening a thread with unread messages publishes a GroupInfoDetailModel for its
                // clinic through Utils.modifyVisitClinic, with a count of 1.
                if (tDetailItem.chatRooms?.userNotificationCount!! > 0) {
                    Utils.modifyVisitClinic.value = GroupInfoDetailModel(
                        Clinic(
                            null,
                            id = tDetailItem.chatRooms?.doc?.clinic_id,
                            clinicNotificationsCount = 1
                        )
                    )
                }
            }
            val current = bundleOf(
                "docIdThread" to tDetailItem.chatRooms?.doc?.id,
                "docClinicName" to tDetailItem.chatRooms?.doc?.clinicName,
                AppConst.DOC_TYPE to tDetailItem.chatRooms?.doc?.docType
            )
            findNavController()
                .navigate(R.id.action_global_selectedThread2, current)
        }
    }

    private fun search() {
        requireView().findViewById<EditText>(R.id.searchInThreads)?.let {
            it.setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    // Done starts a new search from page 1. Non-request entries are dropped from
                    // combinedList, so the results are shown together with the group requests
                    // alone.
                    EditorInfo.IME_ACTION_DONE -> {
                        pageNumber = 1
                        threadsWithNotificationsAdapter.threadList?.clear()
                        combinedList?.removeAll { it.groupRequest == null }
                        threadsWithNotificationsAdapter.notifyDataSetChanged()
                        viewShimmer()
                        viewModel.getThreadsWithNotification(
                            searchThread = requireView().findViewById<EditText>(R.id.searchInThreads).text.toString()
                                .trim()
                        )
                        Utils.hideSoftKeyboard(requireActivity())
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                false
            }
        }
        requireView().findViewById<EditText>(R.id.searchInThreads).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button is shown only while the text is non-blank.
                if (!s.isNullOrBlank())
                    requireView().findViewById<Button>(R.id.clearSearch).visibility = View.VISIBLE
                else
                    requireView().findViewById<Button>(R.id.clearSearch).visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Clearing repeats the search reset, then empties the field and refetches without a search
        // term.
        requireView().findViewById<Button>(R.id.clearSearch)?.setOnClickListener {
            pageNumber = 1
            threadsWithNotificationsAdapter.threadList?.clear()
            combinedList?.removeAll { it.groupRequest == null }
            threadsWithNotificationsAdapter.notifyDataSetChanged()
            viewShimmer()
            requireView().findViewById<EditText>(R.id.searchInThreads).setText("")
            requireView().findViewById<Button>(R.id.clearSearch).visibility = View.GONE
            requireView().findViewById<EditText>(R.id.searchInThreads).clearFocus()
            viewModel.getThreadsWithNotification()
        }
    }
    /*
     Open the thread from a tapped notification
     */
    private fun notificationTray() {
        // Stays null unless the intent carries a thread id, in which case nothing is opened.
        var current: Bundle? = null
        // Takes the id from AppConst.THREAD_ID, else from "task_id"; the cast throws if the extra
        // is not a Bundle.
        val threadId =
            (activity?.intent?.extras?.get(AppConst.BUNDLE) as Bundle).get(AppConst.THREAD_ID)
                ?: (activity?.intent?.extras?.get(AppConst.BUNDLE) as Bundle).get(
                        "task_id"
                )
        if (threadId != null) {
            Hawk.put("choiceUserForChat", "thread")
            // The id must be numeric text, since it is converted with toString().toInt().
            current = bundleOf(
                "docIdThread" to threadId.toString().toInt(),
                "docClinicName" to "${(activity?.intent?.extras?.get(AppConst.BUNDLE) as Bundle).get("title")}",
                AppConst.DOC_TYPE to (activity?.intent?.extras?.get(AppConst.BUNDLE) as Bundle).get(
                    "type"
                )
            )
        }
        // Navigation waits 300 ms on the main looper. The extra is removed after use, so a new
        // view does not open the thread again.
        Handler(Looper.getMainLooper()).postDelayed({
            current?.let {
                if (it.get("chatRoomId") == null) {
                    findNavController()
                        .navigate(R.id.action_global_selectedThread2, it)
                }
                activity?.intent?.removeExtra(AppConst.BUNDLE)
            }
        }, 300)
    }

    /**
     * Each observer registered with the activity in onCreate is removed here, since the activity's
     * lifecycle would otherwise keep them, and this fragment, alive.
     */
    override fun onDestroy() {
        viewModel.mThreads.removeObserver(observer)
        Utils.observerForThreadDelete.removeObserver(deleteThreadObserver)
        Utils.observerForThreadNotification.removeObserver(socketListener)
        chatVM.requestedUsersForGroups.removeObserver(chatRoomRequestedUserForGroupsObserver)
        updateGroupMembershipStatusVM.groupsMembershipStatus.removeObserver(updateUserRequestObserver)
        Utils.observerForGroupRequestNotification.removeObserver(observeGroupRequest)
        Utils.observerForGroupRequestResponse.removeObserver(removeRequestOnActionPerform)
        super.onDestroy()
    }

    /**
     * Called back when the server reports that the requester cancelled; the stale request row is
     * removed the same way as after a successful update.
     */
    override fun showAlert() {
        removeGroupRequest()
    }
}
