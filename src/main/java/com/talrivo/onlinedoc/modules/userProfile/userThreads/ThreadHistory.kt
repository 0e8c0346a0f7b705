/*
 * Shows the user's thread history as a paged, searchable list. onCreate requests page one and
 * observes the view model's LiveData. Each non-null emission either builds a new adapter, when the
 * current list is empty, or appends to the existing one. Scrolling to the last row requests the
 * next page, and the keyboard's done action restarts from page one with the typed search.
 * Pull-to-refresh and the cancel button clear the list and reload page one without a search. The
 * handlers share pageNumber, search and isLoadingPage, and a thread id posted on a shared delete
 * observer removes that row.
 */
package com.talrivo.onlinedoc.modules.userProfile.userThreads

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ThreadHistory : Hilt_ThreadHistory() {

    private var mLayoutManager: LinearLayoutManager? = null

    var threadAdapter: ThreadHistoryAdapter? = null

    private val threadHisVM by viewModels<ThreadHisVM>()

    /**
     * Page to request next. It is reset to 1 whenever the list is cleared and incremented only by
     * the scroll listener.
     */
    private var pageNumber = 1

    private var search = ""

    /**
     * Set when a next-page request goes out and cleared on the next emission, so repeated
     * onScrolled calls at the end send only one request.
     */
    private var isLoadingPage = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.thread_history_fragment, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first page is requested before any view exists, and the observer is tied to the
        // activity's lifecycle. Emissions can therefore arrive while this fragment has no view,
        // which is why the observer checks view for null.
        threadHisVM.getMyThreads(context)
        threadHisVM.threadHis.observe(activity as MainDashboard, threadObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mLayoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false,
        )
        requireView().findViewById<RecyclerView>(R.id.userProfileThreads).layoutManager = mLayoutManager
        // On a first visit threadAdapter is still null here; the observer attaches the adapter
        // once data arrives.
        requireView().findViewById<RecyclerView>(R.id.userProfileThreads).adapter = threadAdapter
        requireView().findViewById<RecyclerView>(R.id.userProfileThreads).addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )

        searchThread()
        // The adapter field outlives the view, so rows may already be present when the view is
        // recreated; the spinner shows only when nothing is listed.
        if (threadAdapter?.threadHisList.isNullOrEmpty())
            showLoading()

        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshMyThreadList).setOnRefreshListener {
            pageNumber = 1
            requireView().findViewById<SwipeRefreshLayout>(R.id.refreshMyThreadList).isRefreshing = true

                // Clearing makes the observer's empty-list branch build a fresh adapter from the
                // reloaded page one. The request uses the default empty search, not the stored
                // search text.
                threadAdapter?.threadHisList?.clear()
                threadAdapter?.notifyDataSetChanged()
                threadHisVM.getMyThreads(context)
        }

        scrollOnUserList()
    }

    override fun onPause() {
        super.onPause()
        Utils.hideSoftKeyboard(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Removing first keeps a new observer from stacking on top of the old one each time the
        // fragment resumes.
        Utils.observerForThreadDelete.removeObservers(viewLifecycleOwner)
        Utils.observerForThreadDelete.observe(viewLifecycleOwner){
            if (it != null){
                // The posted value is a thread id. Only a matching row is removed; ids not in the
                // list are ignored.
                val threadHis = threadAdapter?.threadHisList?.find { thread -> thread?.id == it }
                if (threadHis == null) return@observe
                val itemIndex = threadAdapter?.threadHisList?.indexOf(threadHis)
                if (itemIndex == -1) return@observe
                threadAdapter?.threadHisList?.remove(threadHis)
                if (itemIndex != null) {
                    threadAdapter?.notifyItemRemoved(itemIndex)
                }
                threadAdapter?.notifyDataSetChanged()
            }
        }
    }

    private val threadObserver = Observer<List<ClinicDocsItem?>> {
        isLoadingPage = false
        if (it != null){
            view?.findViewById<SwipeRefreshLayout>(R.id.refreshMyThreadList)?.isRefreshing = false
            if (view != null) hideLoading()
            // An empty list means page one or a reset, so the adapter is replaced with a copy of
            // the emission. Otherwise the emission is a later page and is appended. For example,
            // with 20 rows listed and 10 arriving, positions 20 to 29 are inserted.
            if (threadAdapter?.threadHisList.isNullOrEmpty()) {
                threadAdapter = ThreadHistoryAdapter(it.toMutableList(), this)
                view?.findViewById<RecyclerView>(R.id.userProfileThreads)?.adapter = threadAdapter
            }else{
                val insertStart = threadAdapter?.threadHisList?.size ?: 0
                threadAdapter?.threadHisList?.addAll(it)
                threadAdapter?.notifyItemRangeInserted(insertStart, it.size)
            }
        }
    }

    private fun scrollOnUserList(){
        requireView().findViewById<RecyclerView>(R.id.userProfileThreads).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Request the next page once the last item becomes visible
                val atEnd = mLayoutManager?.let {
                    // With 20 rows, page 2 is requested once position 19 is the last visible row.
                    it.findLastVisibleItemPosition() == threadAdapter?.threadHisList?.size!! - 1
                } ?: false
                if (atEnd && !isLoadingPage) {
                    isLoadingPage = true
                    pageNumber++
                    threadHisVM.getMyThreads(context, pageNumber, search)
                }
            }
        })
    }

    private fun searchThread(){
        requireView().findViewById<EditText>(R.id.searchInThreadHistory).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrBlank()) {
                    requireView().findViewById<Button>(R.id.searchUsersInThreadHistoryCancel).visibility = View.VISIBLE
                }else{
                    requireView().findViewById<Button>(R.id.searchUsersInThreadHistoryCancel).visibility = View.GONE
                    // When the text is cleared, the current adapter is reattached to the list.
                    requireView().findViewById<RecyclerView>(R.id.userProfileThreads)?.adapter = threadAdapter
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        requireView().findViewById<EditText>(R.id.searchInThreadHistory)?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                // Done starts a new search from page one. Later pages loaded by scrolling carry
                // the same search text.
                search = requireView().findViewById<EditText>(R.id.searchInThreadHistory).text.toString()
                pageNumber = 1
                threadAdapter?.threadHisList?.clear()
                threadAdapter?.notifyDataSetChanged()
                threadHisVM.getMyThreads(context, search = search)
                Utils.hideSoftKeyboard(requireActivity())
            }
            // Returning false lets the default editor action handling run as well.
            false
        }
        requireView().findViewById<Button>(R.id.searchUsersInThreadHistoryCancel).setOnClickListener {
            pageNumber = 1
            search = ""
            requireView().findViewById<EditText>(R.id.searchInThreadHistory).setText("")
            requireView().findViewById<EditText>(R.id.searchInThreadHistory).clearFocus()
            Utils.hideSoftKeyboard(requireActivity())
            requireView().findViewById<Button>(R.id.searchUsersInThreadHistoryCancel).visibility = View.GONE

            // Unlike the refresh handler, this does not notify the adapter. The reloaded page one
            // reaches the observer's empty-list branch, which installs a new adapter.
            threadAdapter?.threadHisList?.clear()
            threadHisVM.getMyThreads(context)
        }
    }
}
