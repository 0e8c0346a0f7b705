/*
 * Runs a search from the query and type in the arguments, then shows the merged thread, user and
 * group results in one list with paging. The first request is sent in onCreate, and
 * homeThreadsObserve either builds a new adapter or appends a later page to it, depending on
 * pageNumber. When a group row is acted on, groupUpdateStatus stores that row and its index. A
 * successful join or membership response then changes that row's status and redraws it.
 */
package com.talrivo.onlinedoc.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.Enum.ApplicationEnum
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.adapters.GlobalSearchedDataAdapter
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.databinding.FragmentGlobalSearchedDataBinding
import com.talrivo.onlinedoc.interfaces.UpdateStatus
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadsSearchResponse
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.GroupThreadVM
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersItem
import com.talrivo.onlinedoc.modules.clinics.models.AllGroupsItem
import com.talrivo.onlinedoc.modules.clinics.viewModels.JoinGroupVM
import com.talrivo.onlinedoc.modules.clinics.viewModels.UpdateGroupMembershipStatusVM
import com.talrivo.onlinedoc.modules.dashboard.RecentSearches
import com.talrivo.onlinedoc.modules.dashboard.models.SearchModel
import com.talrivo.onlinedoc.rest.CombinedThreadsUsersGroups
import com.talrivo.onlinedoc.rest.EndlessRecyclerViewScrollListener
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.utilities.Utils

import dagger.hilt.android.AndroidEntryPoint

import retrofit2.Response

@AndroidEntryPoint
class GlobalSearchedDataFragment(recentSearches: RecentSearches) : Hilt_GlobalSearchedDataFragment(), UpdateStatus {

    private val groupThreadVM: GroupThreadVM by viewModels()

    private val updateGroupMembershipStatusVM: UpdateGroupMembershipStatusVM by viewModels()

    private val joinGroupVM: JoinGroupVM by viewModels()

    lateinit var binding: FragmentGlobalSearchedDataBinding
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * Only the scroll listener raises this page counter, and it does so before sending the
     * request. The results observer reads it to choose between replacing the list and appending to
     * it.
     */
    private var pageNumber = 1
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    private var adapter: GlobalSearchedDataAdapter? = null
    /**
     * Holds the row chosen by groupUpdateStatus and its index, for groupRequestsUpdates to use. It
     * is lateinit, so groupUpdateStatus has to run before either membership observer gets a
     * successful response.
     */
    private lateinit var group: Pair<CombinedThreadsUsersGroups?, Int?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val searchQuery = arguments?.getString(AppConst.SEARCHED_DATA)
        val inputType = arguments?.getString(AppConst.TYPE)
        // No page argument is passed here, so this first request takes SearchModel's default page
        // while pageNumber is still 1.
        groupThreadVM.searchThreads(SearchModel(searchQuery, 20, categoryIds = Hawk.get("catList", null), type = inputType))
        // These observers use the fragment's lifecycle.
        groupThreadVM.globalSearch.observe(this, homeThreadsObserve)
        updateGroupMembershipStatusVM.groupsMembershipStatus.observe(
            this,
            membershipGroupStatusObserver
        )
        joinGroupVM.groupJoinStatus.observe(
            this,
            joinGroupObserver
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGlobalSearchedDataBinding.inflate(inflater, container, false)
        mLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.allDataList.layoutManager = mLayoutManager
        // For each page the listener asks for, pageNumber goes up by one and the same query, type
        // and stored category list are sent with a page size of 20.
        scrollListener = object : EndlessRecyclerViewScrollListener(mLayoutManager!!) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // An empty type is the mixed search, which never loads more pages. Only a search
                // for a single type pages.
                if (arguments?.getString(AppConst.TYPE) != "") {
                    pageNumber += 1

                    val searchQuery = arguments?.getString(AppConst.SEARCHED_DATA)
                    val inputType = arguments?.getString(AppConst.TYPE)
                    groupThreadVM.searchThreads(
                        SearchModel(
                            searchQuery,
                            20,
                            pageNumber,
                            Hawk.get("catList", null),
                            inputType
                        )
                    )
                }
            }
        }
        binding.allDataList.addOnScrollListener(scrollListener as EndlessRecyclerViewScrollListener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The adapter outlives any single view. When the view is recreated, the adapter built earlier
     * is attached again without a new request.
     */
    override fun onResume() {
        super.onResume()
        // Bind the pre-loaded data to the RecyclerView
        binding.allDataList.adapter = adapter
    }

    override fun groupUpdateStatus(item: AllGroupsItem?) {
        super.groupUpdateStatus(item)
        // Finds the row by building a wrapper with only the group set and comparing it to the list
        // entries with indexOf. The match therefore depends on how CombinedThreadsUsersGroups
        // defines equality.
        val index = adapter?.dataList?.indexOf(CombinedThreadsUsersGroups(null,null, item))
        group = Pair(adapter?.dataList?.get(index!!), index)
    }

    /**
     * A successful join request marks the stored group as requested.
     */
    private val joinGroupObserver: Observer<Response<ForgotPasswordResponse>> =
        Observer<Response<ForgotPasswordResponse>> {
                if (it != null) {
                    if(it.isSuccessful){
                        groupRequestsUpdates(ApplicationEnum.requested.name)
                    }
                }
            }

    /**
     * A successful membership change clears the stored group's status to null.
     */
    private val membershipGroupStatusObserver: Observer<Response<ForgotPasswordResponse>> =
        Observer<Response<ForgotPasswordResponse>> {
                if (it != null) {
                    if(it.isSuccessful){
                        groupRequestsUpdates()
                    }
                }
            }

    /**
     * Every non-null response hides the loader. A first-page response builds a new adapter, and a
     * later page is merged the same way and handed to newDataInList along with the current last
     * index. For example, with 21 rows shown, page 2 goes in after index 20.
     */
    private val homeThreadsObserve: Observer<ThreadsSearchResponse> = Observer<ThreadsSearchResponse> {
        if (it != null) {
            binding.loader.isIndeterminate = false
            binding.loader.visibility = View.GONE
            if (pageNumber == 1) {
                // An empty type means a mixed search, so each section gets a heading row
                when(arguments?.getString(AppConst.TYPE)) {
                    "" -> {
                        // The heading rows go in at index 0 before the merge, so each one comes
                        // ahead of its section. Three clinics become four items, with the heading
                        // first. Empty or null lists get no heading.
                        if (!it.clinics.isNullOrEmpty()) it.clinics.add(
                            0,
                            AllGroupsItem(header = true)
                        )
                        if (!it.users.isNullOrEmpty()) it.users.add(
                            0,
                            ClinicUsersItem(null, otherHeader = true)
                        )
                    }
                }
                // The threads, users and clinics lists are force-unwrapped here, as is the type
                // argument, so the response has to carry all three lists.
                val mergedData = Utils.combinedUserThreadsGroups(
                    threads = it.threads!!,
                    users = it.users!!,
                    groups = it.clinics!!,
                    type = arguments?.getString(AppConst.TYPE)!!
                )
                // A new adapter replaces the old one on every first-page response. This fragment
                // is passed in as the UpdateStatus callback, which is how groupUpdateStatus
                // receives the group a row acts on.
                adapter =
                    GlobalSearchedDataAdapter(
                        mergedData,
                        recentSearches,
                        joinGroupVM,
                        updateGroupMembershipStatusVM,
                        this
                    )
                // The no-record view is shown only when the merged list, including any heading
                // rows, is empty.
                binding.noRecordFound.visibility = if (adapter!!.itemCount != 0) View.GONE else View.VISIBLE
                binding.allDataList.adapter = adapter
            }
            else adapter?.newDataInList(
                Utils.combinedUserThreadsGroups(
                    threads = it.threads!!,
                    users = it.users!!,
                    groups = it.clinics!!,
                    type = arguments?.getString(AppConst.TYPE)!!
                ), adapter?.dataList?.lastIndex)
        }
    }

    /**
     * hideLoading and showSuccessToast come from the base class. The status argument is null for a
     * membership change and the requested name for a join.
     */
    private fun groupRequestsUpdates(status: String? = null){
        hideLoading()
        showSuccessToast(getString(R.string.request_status_update_group))
        group.first?.groups?.status = status
        // Only the stored index is redrawn, so the list keeps its position.
        adapter?.notifyItemChanged(group.second!!)
    }

}
