/*
 * Shows the user's search history as a paged list and, once a query is run, swaps it for a grid of
 * result-category headers with counts plus a results fragment placed in the searchedData
 * container. onCreate requests history and registers three view-model observers against the host
 * activity, and onDestroy removes them. A search goes through applySearch, which asks for counts
 * and loads results through dataContent. dataContent records the chosen type in the view model,
 * and setUpToolbar observes that type to show or hide the filter item. onPause saves the query and
 * type in the view model so onResume and getData can replay them, and stored Hawk filter keys
 * choose an initial category in filterType.
 */
package com.talrivo.onlinedoc.modules.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.adapters.SearchListAdapter
import com.talrivo.onlinedoc.adapters.SearchedDataHeadersAdapter
import com.talrivo.onlinedoc.btnsPage.BtnNotification
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.constants.AppConst.Companion.COMMENTS
import com.talrivo.onlinedoc.constants.AppConst.Companion.FILES
import com.talrivo.onlinedoc.constants.AppConst.Companion.GROUPS
import com.talrivo.onlinedoc.constants.AppConst.Companion.HEADER_OR_LIMIT_SIZE_FOUR
import com.talrivo.onlinedoc.constants.AppConst.Companion.HEADER_OR_LIMIT_SIZE_THREE
import com.talrivo.onlinedoc.constants.AppConst.Companion.HEADER_OR_LIMIT__SIZE_ONE
import com.talrivo.onlinedoc.constants.AppConst.Companion.HEADER_OR_LIMIT__SIZE_TWO
import com.talrivo.onlinedoc.constants.AppConst.Companion.SEARCHED_DATA
import com.talrivo.onlinedoc.constants.AppConst.Companion.THREADS
import com.talrivo.onlinedoc.constants.AppConst.Companion.TYPE
import com.talrivo.onlinedoc.constants.AppConst.Companion.USERS
import com.talrivo.onlinedoc.databinding.FragmentRecentSearchesBinding
import com.talrivo.onlinedoc.fragments.GlobalSearchedDataFragment
import com.talrivo.onlinedoc.interfaces.SeeMore
import com.talrivo.onlinedoc.modules.dashboard.models.GlobalSearchedData
import com.talrivo.onlinedoc.modules.dashboard.models.SearchBody
import com.talrivo.onlinedoc.modules.dashboard.models.SearchCountResponse
import com.talrivo.onlinedoc.modules.dashboard.models.SearchHistoriesItem
import com.talrivo.onlinedoc.modules.dashboard.viewModel.SearchBehaviourVM
import com.talrivo.onlinedoc.rest.EndlessRecyclerViewScrollListener
import com.talrivo.onlinedoc.rest.Message
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response
import java.util.HashMap

@AndroidEntryPoint
class RecentSearches : Hilt_RecentSearches(), SeeMore {
    /**
     * Set in onCreateView; the observers and later lifecycle methods read it through this field.
     */
    private lateinit var recentSearchesBinding: FragmentRecentSearchesBinding
    /**
     * Shared by the history list and the endless scroll listener, which reads positions from it.
     */
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * Holds the last history row removed through the adapter's remove callback, with its position.
     */
    private lateinit var updatingData: Pair<Any, Int>
    private val searchBehaviourVM: SearchBehaviourVM by viewModels()
    /**
     * Null until the first history page arrives; the history observer uses that null to choose
     * between creating the adapter and appending to it.
     */
    private var adapter: SearchListAdapter? = null
    /**
     * Rebuilt on every count response and re-attached in onResume; null until the first count
     * arrives.
     */
    private var headersAdapter: SearchedDataHeadersAdapter? = null
    /**
     * The index order is shared with searchCountObserver and the header click handler: 0 all, 1
     * threads, 2 comments, 3 files, 4 users, 5 groups.
     */
    private var headers: ArrayList<GlobalSearchedData> =
        arrayListOf(
            GlobalSearchedData(1, 0, true),
            GlobalSearchedData(2),
            GlobalSearchedData(3),
            GlobalSearchedData(4),
            GlobalSearchedData(5),
            GlobalSearchedData(6),
        )
    /**
     * Last category passed to dataContent, with "" meaning all; saved in onPause and handed to the
     * filter screen.
     */
    private var type: String = ""
    private var TAG: String = ""
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    /** Rows in a page of search history: the limit getLatestSearches asks for. */
    private val historyPageSize = 10
    /**
     * Set by the history observer; while true, onLoadMore requests no further pages.
     */
    private var allHistoryShown = false

    /**
     * Fills each header's count by index. With threads 2, comments 3, files 1, users 0, clinics 4
     * and comment files 5, header 0 gets 15 and header 3 gets 6. A null body or any null count
     * throws at its `!!`.
     */
    private val searchCountObserver = Observer<Response<SearchCountResponse>> {
        it?.let {
            val searchCountResponse = it.body()
            headers.forEachIndexed { i, item ->
                when(i) {
                    0 ->                                 item.count =
                        searchCountResponse!!.threadsCount!! + searchCountResponse.commentsCount!! + searchCountResponse.filesCount!! + searchCountResponse.usersCount!! + searchCountResponse.clinicsCount!! + searchCountResponse.commentFilesCount!!

                    1 -> item.count = searchCountResponse!!.threadsCount!!

                    2 -> item.count = searchCountResponse!!.commentsCount!!

                    3 -> item.count = searchCountResponse!!.filesCount!! + searchCountResponse.commentFilesCount!!

                    4 -> item.count = searchCountResponse!!.usersCount!!

                    5 -> item.count = searchCountResponse!!.clinicsCount!!

                }
            }
            // A fresh adapter over the same headers list replaces the attached one each time
            // counts arrive.
            headersAdapter = SearchedDataHeadersAdapter(searchedHeaders = headers)
            recentSearchesBinding.searchedDataList.adapter = headersAdapter
        }

        searchBehaviourVM.searchCountResponse.removeObservers(this)
    }

    private val observeLatestSearches = Observer<MutableList<SearchHistoriesItem>> { it ->
        it?.let {
            // A page shorter than a full one is the last.
            allHistoryShown = it.size < historyPageSize
            // A later page is added to the rows already shown, less any row already shown.
            if (adapter == null) {
                // The first page creates the adapter, and the list shows that page as it is.
                adapter = SearchListAdapter(it)
                recentSearchesBinding.recentSearchList.adapter = adapter
            } else {
                adapter?.recentSearchList?.addAll(it.filter { new -> adapter?.recentSearchList?.none { shown -> shown.id == new.id } == true })
                adapter?.notifyDataSetChanged()
            }
        }
        searchBehaviourVM.recentSearchesList.removeObservers(this)
    }

    /**
     * The response is not read; the row was already dropped from the list when the remove callback
     * ran.
     */
    private val observeRemoveSearch = Observer<Response<Message>> {
        searchBehaviourVM.removeSearch.removeObservers(this)
    }

    private fun setUpToolbar() {
        // The toolbar belongs to the NavHostFragment's parent. A parent whose class is named
        // "btn1" supplies its toolbar; any other parent is cast to BtnNotification, and that cast
        // throws if the parent is something else.
        val toolbar: Toolbar = if ((parentFragment as NavHostFragment).parentFragment?.javaClass?.simpleName == "btn1") {
            (((parentFragment as NavHostFragment).parentFragment as btn1).toolbar)
        } else {
            ((parentFragment as NavHostFragment).parentFragment as BtnNotification).toolbarNotification
        }
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.filter_menu)
        toolbar.visibility = View.VISIBLE
        toolbar.menu.findItem(R.id.filter).isVisible = false
        searchBehaviourVM.type?.observe(viewLifecycleOwner,{
            // The filter item is shown only for a non-empty type other than groups or users. A
            // value matching none of the branches below leaves the type field unchanged.
            toolbar.menu.findItem(R.id.filter).isVisible = (it != "" && it != GROUPS && it != USERS)
            if (it == " ") {
                type = ""
            }else if (it == THREADS) {
                type = THREADS
            }else if (it == COMMENTS) {
                type = COMMENTS
            } else if (it == FILES) {
                type = FILES
            }else if (it == USERS) {
                type = USERS
            }else if (it == GROUPS) {
                type = GROUPS
            }
            // The listener is replaced on every type change, so the filter screen always receives
            // the latest type. It returns false for every item.
            toolbar.setOnMenuItemClickListener {
                val id = it.itemId
                if (id == R.id.filter) {
                    val direction = RecentSearchesDirections.actionRecentSearchesToSearchFilter2(type)
                    findNavController().navigate(direction)
                    return@setOnMenuItemClickListener false
                }
                return@setOnMenuItemClickListener false
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // History is requested before any view exists. The observer, registered with the activity
        // as owner, builds the list once data arrives.
        searchBehaviourVM.getSearchHistory()
        // The host activity must be a MainDashboard, or this cast throws. Observers tied to the
        // activity outlive this fragment's views until onDestroy removes them.
        searchBehaviourVM.recentSearchesList.observe(activity as MainDashboard, observeLatestSearches)
        searchBehaviourVM.removeSearch.observe(activity as MainDashboard, observeRemoveSearch)
        searchBehaviourVM.searchCountResponse.observe(activity as MainDashboard, searchCountObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The column count for the header grid comes from Utils and the screen's context.
        val columns = Utils.calculateNoOfColumns(this.requireContext())
        recentSearchesBinding = FragmentRecentSearchesBinding.inflate(inflater, container, false)
        mLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recentSearchesBinding.recentSearchList.layoutManager = mLayoutManager
        recentSearchesBinding.searchedDataList.layoutManager = GridLayoutManager(requireContext(), columns)
        recentSearchesBinding.recentSearchList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // Re-attaches an adapter kept from an earlier view; on first creation it is still null.
        recentSearchesBinding.recentSearchList.adapter = adapter
        scrollListener = object : EndlessRecyclerViewScrollListener(mLayoutManager!!) {
            // With 10 rows shown and none deleted, totalItemsCount 10 asks for page 2. If one
            // delete leaves 9 rows, it asks for page 1 again, and the history observer keeps only
            // rows whose ids are not already shown.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // A delete shifts the server's pages, so the page asked for is the one that holds
                // the first row not shown, and the listener's page count is not used.
                if (!allHistoryShown) searchBehaviourVM.getSearchHistory(totalItemsCount / historyPageSize + 1)
            }
        }
        recentSearchesBinding.recentSearchList.addOnScrollListener(scrollListener as EndlessRecyclerViewScrollListener)
        return recentSearchesBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setUpToolbar()


        // show results for a stored filter, if any
        filterType()

        // The click handlers are set on the adapter classes rather than on instances, so they
        // apply to every adapter of that class until they are reassigned.
        SearchListAdapter.onItemClick = { item, pos ->
            recentSearchesBinding.recentSearch.searchMainViewGroup.setText(item?.text)// show latest clicked search text
            applySearch(item?.text.toString()) // apply search the user clicked on
        }

        // Opens the tapped category for the text now in the search field, which may differ from
        // the last query that was applied.
        SearchedDataHeadersAdapter.onItemClick = { _, pos ->
            headersAdapter?.selectItem(pos)
            val data = recentSearchesBinding.recentSearch.searchMainViewGroup.text.toString()
            when(pos) {
                0 -> dataContent(GlobalSearchedDataFragment(this), bundleOf(SEARCHED_DATA to data , TYPE to ""))
                1 -> dataContent(GlobalSearchedDataFragment(this), bundleOf(SEARCHED_DATA to data , TYPE to THREADS))
                2 -> dataContent(GlobalSearchedDataFragment(this), bundleOf(SEARCHED_DATA to data , TYPE to COMMENTS))
                3 -> dataContent(GlobalSearchedDataFragment(this), bundleOf(SEARCHED_DATA to data , TYPE to FILES))
                4 -> dataContent(GlobalSearchedDataFragment(this), bundleOf(SEARCHED_DATA to data , TYPE to USERS))
                5 -> dataContent(GlobalSearchedDataFragment(this), bundleOf(SEARCHED_DATA to data , TYPE to GROUPS))
            }
        }

        // The row leaves the list before the server is asked to delete it; the response observer
        // does not restore it.
        SearchListAdapter.onItemRemoved = { item, pos ->
            updatingData = Pair(item as SearchHistoriesItem, pos)
            adapter?.removeItem(updatingData.first as SearchHistoriesItem)
            searchBehaviourVM.removeSearch(item)
        }

        // Only the done action starts a search, and the listener returns false in every case.
        recentSearchesBinding.recentSearch.searchMainViewGroup.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                applySearch(recentSearchesBinding.recentSearch.searchMainViewGroup.text.toString())
                return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener false
        }

        // clear input search text
        recentSearchesBinding.recentSearch.searchUsersAllGroupsCancel.setOnClickListener {
            // Only the text, focus and keyboard change; the results views stay visible.
            recentSearchesBinding.recentSearch.searchMainViewGroup.setText("")
            recentSearchesBinding.recentSearch.searchMainViewGroup.clearFocus()
            Utils.hideSoftKeyboard(requireActivity())
        }
    }
    override fun onPause() {
        super.onPause()
        // The view model outlives this fragment's view, so onResume and getData's default argument
        // can read this snapshot after the view is rebuilt.
        val searchedData = HashMap<String, String>()
        searchedData[SEARCHED_DATA] = recentSearchesBinding.recentSearch.searchMainViewGroup.text.toString()
        searchedData[TYPE] = type
        searchBehaviourVM.searchedData = searchedData
    }

    override fun onResume() {
        super.onResume()
        // Once onPause has run, the map holds both keys; the branch runs only for a non-empty
        // query.
        if (!searchBehaviourVM.searchedData[SEARCHED_DATA].isNullOrEmpty()) {
            recentSearchesBinding.recentSearchList.visibility = View.GONE
            recentSearchesBinding.searchedDataList.visibility = View.VISIBLE
            recentSearchesBinding.searchedData.visibility = View.VISIBLE
            // The type field was saved together with the query, so the same category reopens.
            dataContent(GlobalSearchedDataFragment(this), bundleOf(SEARCHED_DATA to searchBehaviourVM.searchedData[SEARCHED_DATA] , TYPE to type ))
        }
        // The view may have been rebuilt, so the header grid needs the current adapter again; it
        // stays null if counts never arrived.
        recentSearchesBinding.searchedDataList.adapter = headersAdapter
    }

    override fun onDestroy() {
        // Observers were registered with the activity as owner, so they must be removed here. The
        // filter keys are then deleted, and filterType finds none the next time the screen is
        // created.
        super.onDestroy()
        searchBehaviourVM.recentSearchesList.removeObserver(observeLatestSearches)
        searchBehaviourVM.removeSearch.removeObserver(observeRemoveSearch)
        searchBehaviourVM.searchCountResponse.removeObserver(searchCountObserver)
        Hawk.delete("catList")
        Hawk.delete("clinicList")
        Hawk.delete("catList")
        Hawk.delete("clinicList")
        Hawk.delete("CommentFilter")
        Hawk.delete("FileFilter")
        Hawk.delete("filter")
        Hawk.delete("filterGroupID")
        Hawk.delete("threadFilter")
        Hawk.delete("filterAll")
    }

    /**
     * Called back by the results fragment, which receives this fragment as its SeeMore. The label
     * is matched against localized strings to choose a header and type; any other label does
     * nothing.
     */
    override fun selectAndShowData(selection: String) {
        when {
            selection == getString(R.string.users) -> getData(HEADER_OR_LIMIT_SIZE_FOUR, USERS, recentSearchesBinding.recentSearch.searchMainViewGroup.text.toString() )
            selection == getString(R.string.groups) -> getData(5, GROUPS, recentSearchesBinding.recentSearch.searchMainViewGroup.text.toString() )
            selection == getString(R.string.threads) -> getData(HEADER_OR_LIMIT__SIZE_ONE, THREADS, recentSearchesBinding.recentSearch.searchMainViewGroup.text.toString() )
        }
    }
    /**
     * pos is the header index to highlight and scroll to. When no search is passed, the query
     * saved in onPause is used, and an empty search does nothing. For example, on a first open
     * with a stored filter but no saved query, filterType shows nothing.
     */
    private fun getData(pos: Int, type: String, search: String = searchBehaviourVM.searchedData[SEARCHED_DATA] ?: "") {
        if (search.isNotEmpty()) {
            headersAdapter?.selectItem(pos)
            dataContent(GlobalSearchedDataFragment(this), bundleOf(SEARCHED_DATA to search , TYPE to type ))
            recentSearchesBinding.searchedDataList.smoothScrollToPosition(pos)
        }
    }
    /**
     * The first stored key wins, in the order comment, thread, file, all. If several are stored,
     * the comment filter takes precedence.
     */
    private fun filterType() {
            when {
                Hawk.contains("CommentFilter") -> getData(HEADER_OR_LIMIT__SIZE_TWO, COMMENTS)
                Hawk.contains("threadFilter") -> getData(HEADER_OR_LIMIT__SIZE_ONE, THREADS)
                Hawk.contains("FileFilter") -> getData(HEADER_OR_LIMIT_SIZE_THREE, FILES)
                Hawk.contains("filterAll") -> getData(0, "")
            }
    }


    /**
     * The type field is reused, so a category chosen earlier stays selected for the new query. The
     * count request rebuilds the headers through searchCountObserver.
     */
    private fun applySearch(text: String) {
        recentSearchesBinding.recentSearchList.visibility = View.GONE
        recentSearchesBinding.searchedDataList.visibility = View.VISIBLE
        recentSearchesBinding.searchedData.visibility = View.VISIBLE
        searchBehaviourVM.getSearchCount(SearchBody(text))
        dataContent(GlobalSearchedDataFragment(this), bundleOf(SEARCHED_DATA to text , TYPE to type ))
    }

    /**
     * The bundle's TYPE must be a non-null String, or the cast throws. Writing the type to the
     * view model triggers the toolbar observer. The replace goes through the activity's fragment
     * manager and is committed asynchronously.
     */
    private fun dataContent(fragment: Fragment, bundle: Bundle) {
        fragment.arguments = bundle
        this.type = bundle.get(TYPE) as String
        searchBehaviourVM.type?.value = this.type
        val transaction: FragmentTransaction? = activity?.supportFragmentManager?.beginTransaction()
        transaction?.replace(R.id.searchedData, fragment)
        transaction?.commit()
    }
}
