/*
 * Runs the home dashboard: a RecyclerView whose first two rows are fixed header items, followed by
 * pages of threads from GroupThreadVM. Those pages come either from the plain listing or from a
 * search built from text and category ids kept in Hawk. Startup first requests visited groups.
 * Their observer builds a fresh DashboardAdapter holding the two headers, and only then asks for
 * the first page of threads; the endless scroll listener requests later pages. Edits made on other
 * screens or received over the socket arrive through LiveData fields on Utils. Each one is applied
 * in place to adapter.threadList or adapter.groupHistoryList and followed by a notify call.
 * pageNumber, the saved search text and the saved category list are shared by the scroll listener,
 * the refresh and the clear actions.
 */
package com.talrivo.onlinedoc.modules.dashboard

import com.talrivo.onlinedoc.rest.ODApi
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.Constants
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.homeDashboard.homeScreen.DashboardAdapter
import com.talrivo.onlinedoc.modules.clinics.createNew.models.ResponseCreateGroup
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupUpdate
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicFilter
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.CommentResponse
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.DocNotification
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadNotificationModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadParamModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.DeleteThreadVM
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.GroupThreadVM
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.ThreadNotificationVM
import com.talrivo.onlinedoc.modules.dashboard.models.ClinicsItem
import com.talrivo.onlinedoc.modules.dashboard.models.SearchModel
import com.talrivo.onlinedoc.modules.dashboard.models.VisitedGroupsModel
import com.talrivo.onlinedoc.modules.dashboard.viewModel.VisitedGroupsVM
import com.talrivo.onlinedoc.modules.userProfile.viewModels.GroupHistoryViewModel
import com.talrivo.onlinedoc.rest.EndlessRecyclerViewScrollListener
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.utilities.Loader
import com.talrivo.onlinedoc.utilities.ODSocket
import com.talrivo.onlinedoc.utilities.ServerError
import com.talrivo.onlinedoc.utilities.Utils
import com.squareup.moshi.Moshi

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import kotlin.properties.Delegates

import retrofit2.Response

@AndroidEntryPoint
class HomeDashboard : Hilt_HomeDashboard() {
    private lateinit var navHostFragment: NavHostFragment
    private var adapter: DashboardAdapter? = null
    private var mLayoutManager: LinearLayoutManager? = null
    private var showOverLay by Delegates.notNull<Boolean>()
    private lateinit var threadList: RecyclerView
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Last page number requested. onLoadMore increments it before asking, so the first load-more
     * after a reset requests page 2.
     */
    private var pageNumber = 1
    /**
     * A lambda, so filterType() is called each time a SearchModel is built and always yields
     * Constants.CatWithSearch as the search type.
     */
    val filterType = {
        Constants.CatWithSearch
    }
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var filterSearchTextData = Bundle()
    /**
     * Holds the id of the thread whose share action was tapped. It is set in onShareThreadClick
     * and read by getClinicCategories to find that thread again.
     */
    var groupId:Int ?=null
    private val visitedGroupsVM by viewModels<VisitedGroupsVM>()
    private val groupThreadVM by viewModels<GroupThreadVM>()
    private val deleteThreadVM by viewModels<DeleteThreadVM>()
    private val threadNotificationVM by viewModels<ThreadNotificationVM>()
    private val groupHistoryVM by viewModels<GroupHistoryViewModel>()

    /**
     * Receives the id of a removed group. If that id was in groupHistoryList, the row at position
     * 1 is redrawn, the thread list is cut back to its two headers and page 1 is requested again.
     */
    private val groupRemoveObserver = Observer<Int> {
        if (it != null) {
            val removeFromHistoryLibrary = adapter?.groupHistoryList?.remove(adapter?.groupHistoryList?.find { clinicItem ->
                clinicItem?.id == it
            })
            if (removeFromHistoryLibrary != null && removeFromHistoryLibrary != false) {
                adapter?.groupHistoryList?.remove(adapter?.groupHistoryList?.find { clinicItem ->
                    clinicItem?.id == it
                })
                adapter?.notifyItemChanged(1)
                onRefreshThreadList()
                groupThreadVM.getThreads(ThreadParamModel(ClinicFilter(page = 1)))

            }
        }
        Utils.groupRemoved.removeObservers(this)
    }
    /**
     * Applies a group's fresh detail to its entry in the visited-groups list. Nothing changes when
     * the group is not in that list.
     */
    private val modifyVisitedClinic = Observer<GroupInfoDetailModel?> {
        if (it != null){
            val findVisitClinic = adapter?.groupHistoryList?.find { clinicsItem ->
                clinicsItem?.id == it.clinic?.id
            }
            if (findVisitClinic != null){
                //it means that group has some changes
                //need to dismiss the notification count
                if(it.clinic?.clinicNotificationsCount != null && it.clinic?.clinicNotificationsCount == 1){
                    //need to dismiss the notification
                    findVisitClinic.groupNotificationCount = findVisitClinic.groupNotificationCount!!.minus(1)
                }else{
                    //we take the count which is given by api
                    findVisitClinic.groupNotificationCount = it.clinic?.clinicNotificationsCount
                }
                adapter?.notifyItemChanged(1)
            }
        }
        Utils.modifyVisitClinic.removeObservers(this)
    }
    /**
     * Index 2 is the first slot after the two header items, so a newly created thread appears at
     * the top of the thread rows.
     */
    private val newThread = Observer<ClinicDocsItem> {
        if (it != null) {
            adapter?.threadList?.add(2,it)
            adapter?.notifyDataSetChanged()
            // Create publishes here while this screen's view is gone, so the view may be null.
            view?.findViewById<ExtendedFloatingActionButton>(R.id.noRecordFound)?.visibility = View.GONE

        }
        Utils.newThread.removeObservers(this)
    }
    /**
     * Each event adds exactly one to the stored count, for example 2 becomes 3, and then position
     * 1 is redrawn.
     */
    private val modifyVisitedClinicOnNewNotification = Observer<GroupInfoDetailModel?> {
        if (it != null){
            val findVisitClinic: ClinicsItem? = adapter?.groupHistoryList?.find { clinicsItem ->
                clinicsItem?.id == it.clinic?.id
            }
            if (findVisitClinic != null){
                //it means that group has a new notification
                findVisitClinic.groupNotificationCount = findVisitClinic.groupNotificationCount!!.plus(1)
                adapter?.notifyItemChanged(1)
            }
        }
        Utils.modifyVisitedClinicOnNewNotification.removeObservers(this)
    }
    /**
     * Copies the new name, and the image into file, onto the matching history entry. The entry is
     * written back at its own index, so its place in the list does not change.
     */
    private val groupUpdate = Observer<GroupUpdate> {
        if (it != null){
            val findGroupForUpdate = adapter?.groupHistoryList?.find { clinicsItem ->
                clinicsItem?.id == it.id
            }
            val findIndexGroup = adapter?.groupHistoryList?.indexOf(findGroupForUpdate)
            if (findGroupForUpdate != null && findIndexGroup != null){
                findGroupForUpdate.name = it.name
                findGroupForUpdate.file = it.image
                adapter?.groupHistoryList?.set(findIndexGroup,findGroupForUpdate)
                adapter?.notifyItemChanged(1)
            }

        }
        Utils.onGroupUpdate.removeObservers(this)
    }
    /**
     *
     * this case run once any thread modification happen
     */
    private val threadModification = Observer<ClinicDocsItem?> {
        if (it != null) {
            val findThreadToUpdate = adapter?.threadList?.withIndex()?.filter { clinicDocsItem ->
                clinicDocsItem.value?.id == it.id
            }?.map {
                it.index
            }
            if (findThreadToUpdate != null) {
                if (findThreadToUpdate.isNotEmpty()) {
                    adapter?.threadList?.set(findThreadToUpdate[0], it)
                    adapter?.notifyItemChanged(findThreadToUpdate[0])
                }
            }
        }
        Utils.threadModification.removeObservers(this)
    }

    /**
     * Works like threadModification. It also sets clinicDocFileCount from the size of docFiles
     * before the swap, so a thread with 3 files shows 3, and a null docFiles leaves the count
     * null.
     */
    private val shareThreadResponse = Observer<ClinicDocsItem?> {
        if (it != null) {
            val findThreadToUpdate = adapter?.threadList?.withIndex()?.filter { clinicDocsItem ->
                clinicDocsItem.value?.id == it.id
            }?.map {
                it.index
            }
            if (findThreadToUpdate != null) {
                if (findThreadToUpdate.isNotEmpty()) {
                    //here we update the file count
                    it.clinicDocFileCount = it.docFiles?.size
                    adapter?.threadList?.set(findThreadToUpdate[0], it)
                    adapter?.notifyItemChanged(findThreadToUpdate[0])
                }
            }
        }
        Utils.resultAfterSocket.removeObservers(this)
    }


    /**
     * Builds a ClinicsItem from the created group and puts it at index 0 of the history list.
     */
    private val newGroupObserve = Observer<ResponseCreateGroup?> {
        if (it != null){
            val dataModification = ClinicsItem(
                 it.clinic?.file,
                 it.clinic?.name,
                 createdAt = it.clinic?.createdAt,
                 id =  it.clinic?.id,
                 clinicAdmins = it.clinic?.clinicAdmins,
                 groupNotificationCount = it.clinic?.clinicNotificationsCount
            )
            adapter?.groupHistoryList?.add(0,dataModification)
            adapter?.notifyItemChanged(1)
            //reset the data
            Utils.newGroup.postValue(null)
        }
        Utils.newGroup.removeObservers(this)
    }





    /**
     * Handles the category list requested by the share action. It finds the thread whose id equals
     * groupId and passes it, with the list, to shareSelectedGroups, anchored on the dashboard
     * layout.
     */
    private val getClinicCategories = Observer<MutableList<com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicsItem?>?> { listVisitedGroup ->
        if (listVisitedGroup != null) {
            hideLoading()
            val findElement = adapter?.threadList?.find{ threadList ->
                threadList?.id == groupId
            }
            val layout = requireView().findViewById<ConstraintLayout>(R.id.homeDashboardLayout)
            shareSelectedGroups(layout, listVisitedGroup,findElement)
        }
        groupHistoryVM.clinicWithCategoryResponse.removeObservers(this)
    }
    /**
     *
     * This observer is use for notification case
     */
    private val notificationThreadObserver = Observer<ForgotPasswordResponse?> {
        if (it != null){
            val findThreadToUpdate = adapter?.threadList?.get(deleteThread?.first!!)
            if (findThreadToUpdate != null) {
                findThreadToUpdate.docNotificationOn = deleteThread?.second?.docNotificationOn != true
            }
            adapter?.notifyItemChanged(deleteThread?.first!!)
            Utils.threadModification.value = deleteThread?.second
        }
        threadNotificationVM.notificationThreadApiStatus.removeObservers(this)
    }
    /**
     * On a successful delete, shows the threads_deleted message, removes the item held in
     * deleteThread.second and notifies at the position held in deleteThread.first.
     */
    private val deleteThreadObserver = Observer<ForgotPasswordResponse?> {
        if (it != null) {
            hideLoading()
            ServerError.error(
                requireContext(),
                getString(R.string.threads_deleted),
                "",
                this
            )
            adapter?.threadList?.remove(deleteThread?.second)
            adapter?.notifyItemRemoved(deleteThread?.first!!)
            adapter?.notifyDataSetChanged()

        }
        deleteThreadVM.deleteThreadApiStatus.removeObservers(this)
    }
    /**
     * Visited groups are the first step of every full load. A successful response rebuilds the
     * adapter, with its two headers, around the group list and then fetches threads. Codes of 500
     * and above show the generic server error; other failures show the parsed error body.
     */
    private val groupsObserver = Observer<Response<VisitedGroupsModel>?> {
        if (it != null) {
            if (it.isSuccessful) {
                // Two extra entries with ids -1 and -2 are appended to the end of the group list
                // before it is handed to the adapter.
                it.body()?.clinics?.let { it1 -> it1.add(ClinicsItem(id = -1)) }
                it.body()?.clinics?.let { it1 -> it1.add(ClinicsItem(id = -2)) }
                adapter?.groupHistoryList = it.body()?.clinics
                val threads = ArrayList<ClinicDocsItem?>()
                setDataToAdapter(threads, it.body()?.clinics)
                //here we hit the first threads api
                clearDataAndFetchNewData()
            } else {
                if (it.code() >= 500) {
                    serverError()
                } else {
                    val error = apiError(it.errorBody())
                    showFailToast(error)
                }
            }
        }
        visitedGroupsVM.visitedGroupsResponse.removeObservers(this)
    }


    private val homeThreadsObserve = Observer<MutableList<ClinicDocsItem?>?> {
        // Registered with the activity, so a page can arrive while this screen's view is gone.
        if (!it.isNullOrEmpty() && view != null) {
            if (requireView().findViewById<ExtendedFloatingActionButton>(R.id.noRecordFound) != null) {
                //set the visibility of no record found when the adapter holds only the two header items
                if (!Hawk.contains("catList") && search().isBlank()) {
                    val groupAdapterData = adapter?.threadList?.size == 2
                    if (groupAdapterData) {
                        requireView().findViewById<ExtendedFloatingActionButton>(R.id.noRecordFound).visibility =
                            if (it.isNotEmpty() && it.size != 1) View.GONE else View.VISIBLE
                        requireView().findViewById<ExtendedFloatingActionButton>(R.id.noRecordFound).text =
                            getString(R.string.no_data)

                    }
                } else {
                    requireView().findViewById<ExtendedFloatingActionButton>(R.id.noRecordFound).text =
                        getString(R.string.no_record_found)
                    requireView().findViewById<ExtendedFloatingActionButton>(R.id.noRecordFound).visibility =
                        if (adapter?.threadList?.size != 2 || (it.isNotEmpty() && it.size != 1)) View.GONE else View.VISIBLE
                }
            }


            // Once a page has arrived, the "filter" key is dropped; onFilterSet checks that key
            // before searching.
            Hawk.delete("filter")
            stopShimmer()
            if (adapter != null) {
                // With only the headers present, this is a first page. Its leading element is
                // dropped (the id-0 placeholder on listing and search results) and the rest goes
                // in from index 2.
                if (adapter?.threadList?.size == 2) {
                    it.removeAt(0)
                    adapter?.threadList?.addAll(2, it)
                    adapter?.notifyItemChanged(2)
                } else {
                    // Later pages are appended. Example: 22 rows plus a page of 20 notifies an
                    // insert of 20 rows starting at position 22.
                    val start = adapter?.threadList?.size ?: 0
                    adapter?.threadList?.addAll(it)
                    adapter?.notifyItemRangeInserted(start, it.size)
                }
            } else {
                stopShimmer()
                adapter = DashboardAdapter(it, this)
            }
        }
        groupThreadVM.getThreadsApiStatus.removeObservers(this)
    }

    /**
     * A value of 2 means the tab was tapped again and the list scrolls to the top. Resetting
     * Utils.scroll to 0 lets the next tap fire again.
     */
    private val scrollObserver = Observer<Int?> {
        if (it != null) {
            if (it == 2) {
                //click on tab that mean scroll the dashboard to top
                val emptyDash = adapter?.threadList?.size == 0
                if (!emptyDash) {
                    val findFirstIndex = mLayoutManager?.findFirstVisibleItemPosition()
                    // Within the first ten rows the list glides to the top. Further down it first
                    // jumps to position 10, so the smooth scroll only ever covers about ten rows.
                    if (findFirstIndex!! <= 9) {
                        if (this::threadList.isInitialized) {
                            threadList.smoothSnapToPosition(0)
                        }
                    } else {
                        if (mLayoutManager?.findFirstVisibleItemPosition()!! >= 9) {
                            if (this::threadList.isInitialized) {
                                threadList.scrollToPosition(10)
                            }
                            if (this::threadList.isInitialized) {
                                threadList.smoothSnapToPosition(0)
                            }
                        }
                    }
                }
                Utils.scroll.value = 0
            }
        }
    }

    /**
     * Hides the toolbar of the btn1 fragment that holds this screen's NavHostFragment. It relies
     * on init having set navHostFragment in onCreate.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (navHostFragment.parentFragment as btn1).toolbar.visibility = View.GONE
    }

    /**
     * init runs first because it sets navHostFragment and starts the visited-groups request. The
     * observers are then registered with the activity, so responses can arrive before the view
     * exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        showOverLay = true
        observers()
    }

    private fun init() {
        //Api to get the visited groups
        visitedGroupsVM.hitNetworkCallForVisitedGroups()
        navHostFragment =  parentFragment as NavHostFragment
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.dashboard_fragment, container, false
        )
        threadList = view.findViewById(R.id.dashboardDataList)
        mLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        threadList.layoutManager = mLayoutManager
        // The load-more callback does nothing while only the two header rows exist. Otherwise it
        // chooses the plain listing or the search endpoint by the same test that
        // clearDataAndFetchNewData uses.
        scrollListener = object : EndlessRecyclerViewScrollListener(mLayoutManager!!) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                //for setData after search
                val dataItem = adapter?.threadList?.size == 2
                if (!dataItem) {
                    //Increment page
                    pageNumber += 1
                    if (search().isBlank() && !Hawk.contains("catList")) {
                        groupThreadVM.getThreads(
                            ThreadParamModel(
                                ClinicFilter(
                                    page = pageNumber
                                )
                            )
                        )
                        //get all threads data
                    } else {
                        //pass the search text
                        groupThreadVM.searchThreads(
                            SearchModel(
                                Hawk.get("search"),
                                categoryIds = Hawk.get("catList"), page = pageNumber,
                                type = filterType()
                            )
                        )
                    }
                }
            }
        }
        threadList.addOnScrollListener(scrollListener!!)
        return view

    }



    /**
     * Wires the pull-to-refresh, socket, clear-filter, share-intent, search and scroll handlers
     * against the new view. It also resets pageNumber to 1.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*
        * UseCase 1:- Pull to refresh action in dashboard
        * */
        requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefresh)
            .setOnRefreshListener {
                // Pull-to-refresh clears every row, headers included, and requests visited groups
                // again. The groupsObserver then rebuilds the adapter and reloads threads.
                viewShimmerOnRefreshData()
                requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefresh).isRefreshing = true
            }
        //socket:- as soon as any comment on a thread is received it should reflect here
        socketListener()
        // The shimmer only shows when no rows are held. A screen returning with its kept adapter
        // shows its existing rows instead.
        val emptyDash = adapter?.threadList.isNullOrEmpty()
        if (emptyDash) {
            viewShimmer()
        }
        pageNumber = 1
        clearFilter()
        getShareData()
        threadList.setItemViewCacheSize(10)
        searchFilterText()
        Utils.scroll.observe(viewLifecycleOwner, scrollObserver)
        clickEventsThread()
    }

    private fun observers() {

        // These observers are tied to the activity rather than the fragment's view. The handlers
        // that use requireView() assume the view exists when a result arrives; newThread and the
        // thread pages check for it.
        visitedGroupsVM.visitedGroupsResponse.observe(activity as MainDashboard, groupsObserver)
        groupThreadVM.getThreadsApiStatus.observe(
            activity as MainDashboard,
            { homeThreadsObserve.onChanged(it?.toMutableList()) }
        )
        // Search results arrive on globalSearch; page 1 gets the same id-0 placeholder that the
        // thread listing's first page carries.
        groupThreadVM.globalSearch.observe(activity as MainDashboard, { result ->
            homeThreadsObserve.onChanged(result?.threads?.toMutableList<ClinicDocsItem?>()?.apply { if (pageNumber == 1) add(0, ClinicDocsItem(id = 0)) })
        })
        deleteThreadVM.deleteThreadApiStatus.observe(
            activity as MainDashboard,
            deleteThreadObserver
        )

        threadNotificationVM.notificationThreadApiStatus.observe(
            activity as MainDashboard,
            notificationThreadObserver
        )



        Utils.newGroup.observe(activity as MainDashboard,newGroupObserve)
        Utils.threadModification.observe(activity as MainDashboard, threadModification)
        Utils.modifyVisitClinic.observe(activity as MainDashboard,modifyVisitedClinic)
        Utils.modifyVisitedClinicOnNewNotification.observe(activity as MainDashboard,modifyVisitedClinicOnNewNotification)
        Utils.newThread.observe(activity as MainDashboard,newThread)
        Utils.onGroupUpdate.observe(activity as MainDashboard,groupUpdate)
        Utils.groupRemoved.observe(activity as MainDashboard,groupRemoveObserver)


        groupHistoryVM.clinicWithCategoryResponse.observe(activity as MainDashboard, getClinicCategories)
        Utils.resultAfterSocket.observe(activity as MainDashboard, shareThreadResponse)
    }

    /**
     * Sorts the visited groups by lastVisit, newest first, and redraws row 1. It then attaches the
     * kept adapter to the RecyclerView, because onCreateView builds the list without one.
     */
    override fun onResume() {
        super.onResume()
        adapter?.groupHistoryList?.let {
            if (it.size > 1){
                it.sortByDescending { clinicsItem -> clinicsItem?.lastVisit }
            }
        }
        adapter?.notifyItemChanged(1)
        showOverLay = false
        threadList.adapter = adapter
        // Exactly two rows means no thread came back. The empty-state label reads no_data when no
        // search or category filter is saved, and no_record_found otherwise.
        val findSearchRecord = adapter?.threadList?.size == 2
        if (findSearchRecord) {
            if (requireView().findViewById<ExtendedFloatingActionButton>(R.id.noRecordFound) != null) {
                //before pull to refresh or show shimmer
                requireView().findViewById<ExtendedFloatingActionButton>(R.id.noRecordFound).text =
                    if (search().isBlank() && !Hawk.contains("catList")) getString(R.string.no_data) else getString(
                        R.string.no_record_found
                    )
                requireView().findViewById<ExtendedFloatingActionButton>(R.id.noRecordFound).visibility =
                    View.VISIBLE
            }
        }

        //this is for observe the delete thread that is coming from thread detail screen
        val getNavigationResultLiveData =
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ClinicDocsItem>(
                "deleteThread"
            )
        getNavigationResultLiveData?.observe(viewLifecycleOwner) {
            val findDeleteThread = adapter?.threadList?.find { clinicDocsItem ->
                clinicDocsItem?.id == it.id
            }
            //pass the find data to update
            if (findDeleteThread != null){
                val findIndex = adapter?.threadList?.indexOf(findDeleteThread)
                adapter?.threadList?.remove(findDeleteThread)
                adapter?.notifyItemRemoved(findIndex!!)
                adapter?.notifyDataSetChanged()
            }
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<ClinicDocsItem>("deleteThread")

        }
        // Removes the thread with the given id, if it is present, and notifies its old position.
        Utils.observerForThreadDelete.observe(viewLifecycleOwner){
            if (it != null){
                val findThread = adapter?.threadList?.find { clinicDocsItem ->
                    clinicDocsItem?.id == it
                }
                var findIndex:Int? = null
                if (findThread != null){
                    findIndex = adapter?.threadList?.indexOf(findThread)
                    if (findIndex != -1){
                        adapter?.threadList?.remove(findThread)
                        adapter?.notifyItemRemoved(findIndex!!)
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
        /*
       move the last visited group to the front
        */
        Utils.lastVisit.observe(viewLifecycleOwner){
            if (it != null){
                val visitedGroup = it
                val data = adapter?.groupHistoryList?.find { clinicsItem ->
                    clinicsItem?.id == visitedGroup
                }
                if(data!= null) {
                    adapter?.groupHistoryList?.remove(data)
                    data.lastVisit = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ").format(Date())
                    adapter?.groupHistoryList?.add(0, data)
                    adapter?.notifyItemChanged(1)
                }
            }
        }
        // Comments posted from other screens go through the same update path as socket comments.
        Utils.commentObserver.observe(viewLifecycleOwner){
            if (it != null){
                commentObserve(it)
            }
        }

    }

    /**
     * Detaches the Utils observers that were registered with the activity. It also drops the saved
     * category and clinic lists, so a new dashboard starts without them.
     */
    override fun onDestroy() {
        super.onDestroy()
        Utils.newGroup.removeObserver(newGroupObserve)
        Utils.threadModification.removeObserver(threadModification)
        Utils.modifyVisitClinic.removeObserver(modifyVisitedClinic)
        Utils.modifyVisitedClinicOnNewNotification.removeObserver(modifyVisitedClinicOnNewNotification)
        Utils.newThread.removeObserver(newThread)
        Utils.onGroupUpdate.removeObserver(groupUpdate)
        Utils.groupRemoved.removeObserver(groupRemoveObserver)
        Utils.resultAfterSocket.removeObserver(shareThreadResponse)
        Hawk.delete("catList")
        Hawk.delete("clinicList")
    }

    /**
     * Saves whatever is in the search box to Hawk. After this, search() returns that text whether
     * or not it was submitted.
     */
    override fun onPause() {
        /**
        *
        * Hide the No record found button and keep the search text before leaving the screen
         */
        requireView().findViewById<ExtendedFloatingActionButton>(R.id.noRecordFound).visibility =
            View.GONE
        Hawk.put("search",requireView().findViewById<EditText>(R.id.searchText).text.toString())
        Utils.hideSoftKeyboard(requireActivity())
        super.onPause()
    }

    /**
     * Cuts the list back to its headers and hides the empty-state label while the shimmer
     * placeholder runs.
     */
    @SuppressLint("SetTextI18n")
    private fun viewShimmer() {
        onRefreshThreadList()
        requireView().findViewById<ExtendedFloatingActionButton>(R.id.noRecordFound).visibility =
            View.GONE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerDashboard).startShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerDashboard).visibility =
            View.VISIBLE
    }


    //remove thread list data from adapter list
    //keep the first two items (last visit and search)
    private fun onRefreshThreadList() {
        pageNumber = 1
        // Keeps at most the first two items of threadList; a shorter list keeps what it has.
        // With no adapter every call here is skipped.
        val clinicDocsItem = ArrayList<ClinicDocsItem?>(adapter?.threadList?.take(2).orEmpty())
        // Example: a list of 25 rows keeps positions 0 and 1; a one-row list keeps that single
        // row.
        adapter?.threadList?.clear()
        adapter?.threadList?.addAll(clinicDocsItem)
        adapter?.notifyDataSetChanged()
    }
    /**
     * Unlike viewShimmer, this clears every row, including the headers, and triggers the
     * visited-groups call that starts a full reload.
     */
    private fun viewShimmerOnRefreshData() {
        pageNumber = 1
        adapter?.threadList?.clear()
        adapter?.notifyDataSetChanged()
        visitedGroupsVM.hitNetworkCallForVisitedGroups()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerDashboard).startShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerDashboard).visibility =
            View.VISIBLE
    }

    /**
     * Ends both loading signals, the pull-to-refresh spinner and the shimmer, when a page of
     * threads arrives.
     */
    private fun stopShimmer() {
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefresh) != null) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefresh).isRefreshing = false
        }
        if (requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerDashboard) != null) {
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerDashboard).stopShimmerAnimation()
        }
        if (requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerDashboard) != null) {
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerDashboard).visibility =
                View.GONE
        }
    }
    /**
     *
     * Socket listener for thread comments
     */
    @SuppressLint("CheckResult")
    private fun socketListener() {
        // Only messages carrying a "comment" key are handled. Moshi decodes the nested
        // comment.doc_comment object into a CommentResponse.
        ODSocket.clinicsubscription.onReceived {
            if (it.asJsonObject.get("comment") != null) {
                val jsonAdapter = ODApi.moshi?.adapter(CommentResponse::class.java)
                var message: CommentResponse? = null
                if (it is JsonObject && jsonAdapter != null) {
                    message = jsonAdapter.fromJson(
                        it.asJsonObject.get("comment").asJsonObject.get("doc_comment").toString()
                    )
                }
                if (message != null) {
                    commentObserve(message)
                }
            }
        }
    }
    /**
     *
     * This method is responsible for two task 1:- for new comment
     * and 2:- for edit or delete comment that receive through socket and then
     * update the particular comment
     */
    private fun commentObserve(message: CommentResponse) {
        //find thread with id
        //can be added or edit
        var findThreadToUpdate:ClinicDocsItem? = null
        var findThreadIndex:Int? = null
        // The comment's docId is matched against thread ids. A thread that is not loaded yields
        // index -1, and the message is dropped.
        val findThread = adapter?.threadList?.find { clinicDocsItem: ClinicDocsItem? ->
            clinicDocsItem?.id == message.docId
        }
        if (findThread != null){
            findThreadToUpdate = findThread
            findThreadIndex = adapter?.threadList?.indexOf(findThread)
        }else{
            findThreadIndex = -1
        }
        if (findThreadIndex == -1){
            //the commented thread is not in the list, nothing to update
        }else{
            // The list changes and the LiveData setValue below run on the main thread, which
            // setValue requires. If the fragment has no activity, nothing happens.
            activity?.runOnUiThread {
                //existing comment with the same id as the message
                var commentObj: CommentResponse? = null
                val clinicFiles = findThreadToUpdate?.clinicDocComments
                if (findThreadToUpdate != null && clinicFiles != null) {
                    val findData = clinicFiles.find {
                        it?.id == message.id
                    }
                    commentObj = findData
                }
                if (commentObj != null) {
                    val findIndex = findThreadToUpdate?.clinicDocComments?.indexOf(commentObj)
                    // A deleted comment is removed and the thread's count goes down by one, so 5
                    // becomes 4. An edited comment replaces the old one at the same index.
                    if (message.isDel == true) {
                        findThreadToUpdate?.clinicDocComments?.removeAt(findIndex!!)
                        findThreadToUpdate?.clinicDocCommentsCount =
                            findThreadToUpdate?.clinicDocCommentsCount!!.minus(1)
                    } else {
                        findThreadToUpdate?.clinicDocComments?.set(findIndex!!, message)
                    }
                    adapter?.notifyItemChanged(findThreadIndex!!)
                } else {
                    // A comment id not yet on the thread is inserted first, and the count goes up
                    // by one, so 5 becomes 6.
                    findThreadToUpdate?.clinicDocComments?.add(0, message)
                    findThreadToUpdate?.clinicDocCommentsCount =
                        findThreadToUpdate?.clinicDocCommentsCount!!.plus(1)
                    //comment record
                    adapter?.notifyItemChanged(findThreadIndex!!)
                }
                // Clearing the value keeps the commentObserver in onResume from applying the same
                // comment again when it re-subscribes.
                Utils.commentObserver.value = null
            }
        }
    }

    /**
     * Content shared into the app arrives as intent extras. If the first shareData entry is the
     * literal string "null", or the list is empty, the shareLink extra is used instead; with no
     * shareData extra at all, no popup appears.
     */
    private fun getShareData() {
        val data = activity?.intent?.getStringArrayListExtra("shareData")
        if (data != null) {
            if (data.isNotEmpty()) {
                if (data[0] != "null") {
                    sharePopUp(data)
                } else {
                    getShareLinks()
                }
            } else {
                getShareLinks()
            }
        }
    }

    private fun getShareLinks() {
        val link = activity?.intent?.getStringArrayListExtra("shareLink")
        if (link != null && link.isNotEmpty()) {
            sharePopUp(link = link)
        }
    }

    /**
     * Offers three choices for shared content: send it in chat, start a new thread with it, or
     * cancel.
     */
    private fun sharePopUp(
        data: ArrayList<String> = arrayListOf(),
        link: ArrayList<String> = arrayListOf()
    ) {
        val dialog = Loader.dialogPopUp(requireContext())
        dialog.show()
        dialog.findViewById<Button>(R.id.shareWithMessage).setOnClickListener {
            // Sets the shareWithChat flag, selects the chat tab in the bottom navigation and moves
            // the pager to page 2.
            Hawk.put("shareWithChat", true)
            (activity as MainDashboard).bottomNavigationView.selectedItemId = R.id.chat_graph
            (activity as MainDashboard).viewPager.setCurrentItem(2)
            dialog.dismiss()
        }
        dialog.findViewById<Button>(R.id.shareWithNewThread).setOnClickListener {
            Hawk.put("From", "Home")
            val args = Bundle()
            args.putString("threadKeyToCreate", "createNew")
            args.putStringArrayList("shareData", data)
            args.putStringArrayList("shareLink", link)
            // While the view is started, observe delivers any current group status at once, so
            // args holds it before navigate is called.
            Utils.groupStatus.observe(viewLifecycleOwner) {
                args.putString("statusForGroup", it)
            }
            findNavController().navigate(R.id.action_global_create, args)
            dialog.dismiss()
            Utils.groupStatus.removeObservers(viewLifecycleOwner)
            // Removing the extras stops the popup from opening again the next time the view is
            // created.
            activity?.intent?.removeExtra("shareLink")
            activity?.intent?.removeExtra("shareData")
        }
        dialog.findViewById<Button>(R.id.cancelShareOption).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * The adapter callbacks are assigned on DashboardAdapter's class, so each new view replaces
     * the previous handlers.
     */
    private fun clickEventsThread() {
        DashboardAdapter.onDeleteThread = {
            showAlertInCaseOfDeleteThread(it)
        }
        //Helps for thread notification
        DashboardAdapter.onNotificationCLick = {
            threadNotificationVM.threadNotification(
                ThreadNotificationModel(
                    DocNotification(
                        notification = it?.second?.docNotificationOn != true,
                        clinicId = it?.second?.clinicId,
                        docId = it?.second?.id
                    )
                )
            )
        }
        // Sharing first fetches the clinic categories. The getClinicCategories observer then hides
        // the loader and opens the group picker.
        DashboardAdapter.onShareThreadClick = { _, _, threadData ->
            groupHistoryVM.getClinicCategories()
            groupId = threadData.id
            showLoading()

        }
    }


    /**
     * Asks for confirmation before deleting. Only the positive button shows the loader and calls
     * the delete API with the thread's id.
     */
    private fun showAlertInCaseOfDeleteThread(it: Pair<Int, ClinicDocsItem?>) {
        val builder = AlertDialog.Builder(requireContext()).create()
        builder.setMessage(requireContext().getString(R.string.alert_before_del_thread))
        builder.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            requireContext().getString(R.string.No)
        ) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        builder.setButton(
            AlertDialog.BUTTON_POSITIVE,
            requireContext().getString(R.string.Yes)
        ) { dialog: DialogInterface, _: Int ->
            showLoading()
            deleteThreadVM.deleteThread(it.second?.id!!)
            dialog.dismiss()
        }
        builder.show()
        // Button colors are set after show() because AlertDialog creates its buttons only when the
        // dialog is shown.
        val colors = ColorStateList(AppConst.states, AppConst.colors)
        builder.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(colors)
        builder.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colors)
    }

    /**
     *
     * Searches with the selected categories once a filter is set
     */
    private fun onFilterSet() {
        if (Hawk.contains("catList") && Hawk.contains("filter")) {
            //use search text
            searchWithCatIds()
        }
    }

    private fun clearDataAndFetchNewData() {
        // A saved category list or search text means a filter is active. The page resets to 1 and
        // the search endpoint is called with the saved text and categories. Without either, page 1
        // of the plain listing is fetched.
        if (Hawk.contains("catList") || search().isNotBlank()) {
            pageNumber = 1
            groupThreadVM.searchThreads(
                SearchModel(
                    search = Hawk.get("search"),
                    categoryIds = Hawk.get("catList"),
                    type = filterType()
                )
            )
        } else {
            groupThreadVM.getThreads(ThreadParamModel(ClinicFilter(page = 1)))
        }
    }

    /**
     * Builds a new adapter whose first two rows are placeholder items, and attaches it to the
     * list, replacing any earlier adapter and its rows.
     */
    private fun setDataToAdapter(
        threads: ArrayList<ClinicDocsItem?>,
        myGroups: MutableList<ClinicsItem>?
    ) {
        //first add two items and then item came from server
        threads.add(ClinicDocsItem())
        threads.add(
            ClinicDocsItem(
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, 0
            )
        )
        adapter = DashboardAdapter(threads,this, myGroups)
        threadList.adapter = adapter
    }

    private fun searchFilterText() {
        /*
        * Open the recent searches screen when the user clicks the search logo
        * */
        requireView().findViewById<ImageButton>(R.id.searchLogo).setOnClickListener {
            findNavController().navigate(R.id.action_dashboard_to_recentSearches)
        }
        // action == 6 means user clicked the done button on the keyboard
        requireView().findViewById<EditText>(R.id.searchText)?.setOnEditorActionListener { _, i, _ ->
            if (i == 6) {
                // The text is written to Hawk first, because searchWithCatIds reads the search
                // text from Hawk rather than from the field.
                Hawk.put(
                    "search",
                    requireView().findViewById<EditText>(R.id.searchText).text.toString()
                )
                searchWithCatIds()
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs.
            return@setOnEditorActionListener false
        }
        requireView().findViewById<EditText>(R.id.searchText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        // Clearing the search resets the screen, reloads the unfiltered threads and hides the
        // keyboard using the dashboard layout's window token.
        requireView().findViewById<Button>(R.id.clearSearch).setOnClickListener {
            viewShimmer()
            clearSearchedDataOnAction()
            (activity?.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager).hideSoftInputFromWindow(
                requireView().findViewById<ConstraintLayout>(R.id.homeDashboardLayout).windowToken,
                0
            )
        }
    }

    /**
     * Shows the clear-filter button and the shimmer, then runs a search with the saved text and
     * categories. Results come back through globalSearch.
     */
    private fun searchWithCatIds() {
        requireView().findViewById<FloatingActionButton>(R.id.clearFilter).visibility = View.VISIBLE
        requireView().findViewById<EditText>(R.id.searchText).clearFocus()
        viewShimmer()
        groupThreadVM.searchThreads(
            SearchModel(
                Hawk.get("search"),
                categoryIds = Hawk.get("catList"),
                type = filterType()
            )
        )
        Utils.hideSoftKeyboard(requireActivity())

    }

    /*
        * Clear the filter
        * which is visible as the floating action button on dashboard
        * */
    private fun clearFilter() {
        requireView().findViewById<FloatingActionButton>(R.id.clearFilter).setOnClickListener {
            clearSearchedDataOnAction()
        }
    }

    /*
    * Common method for clear search and clear filter
    * 1:- clear the search text
    * 2:- clear the filters
    * */
    private fun clearSearchedDataOnAction() {
        // Restores the search header's default look: the logo and search icon return, and the
        // search panel and filter button hide.
        requireView().findViewById<ConstraintLayout>(R.id.searchData).visibility =
            View.GONE
        requireView().findViewById<Button>(R.id.searchFilter).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.searchOnlineDocLogo).visibility =
            View.VISIBLE
        requireView().findViewById<ImageButton>(R.id.searchLogo).visibility =
            View.VISIBLE
        viewShimmer()
        requireView().findViewById<EditText>(R.id.searchText).setText("")
        pageNumber = 1
        requireView().findViewById<FloatingActionButton>(R.id.clearFilter).visibility = View.GONE
        requireView().findViewById<EditText>(R.id.searchText).clearFocus()
        Hawk.delete("search")
        Utils.hideSoftKeyboard(requireActivity())
        /*
        * Clear shared pref on clear button click
        * */
        Hawk.delete("catList")
        Hawk.delete("clinicList")
        Hawk.delete("CommentFilter")
        Hawk.delete("FileFilter")
        Hawk.delete("filter")
        Hawk.delete("filterGroupID")
        Hawk.delete("threadFilter")
        Hawk.delete("filterAll")
        /*
        * Api call after clear search data
        * */
        clearDataAndFetchNewData()
    }

    /**
     * Returns an empty string when no search text is saved, so the callers' isBlank checks treat a
     * missing key as "no search".
     */
    private fun search(): String {
        return if (!Hawk.contains("search")) "" else Hawk.get("search")
    }


    /**
     * A LinearSmoothScroller whose snap preference is SNAP_TO_START on both axes scrolls until the
     * target row lines up with the top edge.
     */
    private fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = snapMode
            override fun getHorizontalSnapPreference(): Int = snapMode
        }
        smoothScroller.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
    }
}
