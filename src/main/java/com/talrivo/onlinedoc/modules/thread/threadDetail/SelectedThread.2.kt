package com.talrivo.onlinedoc.modules.thread.threadDetail

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import com.mikhaellopez.circularimageview.CircularImageView
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.homeDashboard.homeScreen.SliderAdapterExample
import com.talrivo.onlinedoc.homeDashboard.homeScreen.documents.DocumentsAdapter
import com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup.CommentAdapter
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.CommentResponse
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicsItem
import com.talrivo.onlinedoc.rest.BaseFragment
import com.talrivo.onlinedoc.rest.UploadRequestBody
import com.talrivo.onlinedoc.utilities.Utils
import com.smarteist.autoimageslider.SliderView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class SelectedThread: BaseFragment(), PickiTCallbacks,
    PopupMenu.OnMenuItemClickListener, View.OnClickListener, UploadRequestBody.UploadCallback {

    private var ThreadComments: RecyclerView? = null
    private lateinit var threadDetailResponse: ClinicDocsItem
    private lateinit var pickiT: PickiT
    private var adapter: DocumentsAdapter? = null
    private var reloadDocs = false
    private var commentAdapter: CommentAdapter? = null
    private var mLayoutManager: LinearLayoutManager? = null
    private var listOfSelectedGroups: MutableList<ClinicsItem?>? = ArrayList()
    @RequiresApi(Build.VERSION_CODES.R)
    override fun onResume() {
        super.onResume()
        if (Utils.file != null) {
            pickiT.getPath(Uri.fromFile(File(Utils.file!!)), Build.VERSION.SDK_INT)
            // Cleared after handing it to pickiT so the same file is not processed again on a
            // later resume.
            Utils.file = null
        }
        // The flag is consumed once: it is deleted only after being read as true, and a stored
        // false is left in place.
        if (Hawk.contains("reload")) {
            if (Hawk.get("reload", false) == true) {
                reloadDocs = true
                Hawk.delete("reload")
            }
        }
        ThreadComments?.adapter = commentAdapter
        // threadDetailResponse is only assigned when Hawk held "threadDetails" at view creation,
        // so this guard avoids reading an unset lateinit.
        if (this::threadDetailResponse.isInitialized) {
            // Hidden once every comment is loaded: a total of 20 with 20 loaded hides it, while 20
            // with 10 loaded shows it.
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.loadMore).visibility =
                if (threadDetailResponse.clinicDocCommentsCount == commentAdapter?.commentList?.size) View.GONE else View.VISIBLE
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            getLiveData<Int?>("deleteItem").observe(viewLifecycleOwner) { deleteItem ->
                if (deleteItem != null) {
                    var selectedItem: CommentResponse? = null
                    commentAdapter?.commentList?.apply {
                        forEach {
                            if (it?.id == deleteItem) {
                                selectedItem = it
                                // Leaves forEach at the first match, so only the first comment
                                // carrying the deleted id is taken.
                                return@apply
                            }
                        }
                    }
                    if (selectedItem != null) {
                        // The index is read before removal so notifyItemRemoved gets the row the
                        // comment held.
                        val index = commentAdapter?.commentList?.indexOf(selectedItem!!)
                        commentAdapter?.commentList?.remove(selectedItem)
                        commentAdapter?.notifyItemRemoved(index!!)
                        adapter?.notifyDataSetChanged()
                        reloadDocs = true
                        decrementFromCommentCount()
                    }
                }
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<ClinicDocsItem>("deleteThread")
            }
        }
    }

    private fun shareThreadResponseObserver(it: ClinicDocsItem?) {
        if (it != null) {
            requireView().findViewById<SliderView>(R.id.threadGroupImage)?.apply {
                visibility = View.VISIBLE
                requireView().findViewById<SliderView>(R.id.threadGroupImage).apply {
                    requireView().findViewById<SliderView>(R.id.threadGroupImage).setSliderAdapter(
                        SliderAdapterExample(
                            it.docFiles!!.filter {
                                // Files whose content type contains "application" or "text/plain"
                                // are kept out of the slider.
                                !it?.contentType?.contains("application", false)!! && !it!!.contentType!!.contains("text/plain", false)
                            }.toMutableList(),
                            this@SelectedThread
                        )
                    )
                }
            }
        }
        // Drops every observer this fragment registered on resultAfterSocket, so later socket
        // results no longer reach it.
        Utils.resultAfterSocket.removeObservers(this)
    }

    private fun decrementFromCommentCount() {
        // A count of 5 becomes 4, and the counter text below shows the new value.
        threadDetailResponse.clinicDocCommentsCount =
            threadDetailResponse.clinicDocCommentsCount!! - 1
        requireView().findViewById<TextView>(R.id.ThreadCommentsCounter).text =
            threadDetailResponse.clinicDocCommentsCount.toString()
        onModifyComments()
    }

    override fun onPause() {
        super.onPause()
        if (this::threadDetailResponse.isInitialized) {
            // Saved here so onViewCreated can restore the thread from Hawk when the view is
            // rebuilt.
            Hawk.put("threadDetails", threadDetailResponse)
        }
        Utils.hideSoftKeyboard(requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removed when the fragment is destroyed, so a new instance does not restore this thread.
        Hawk.delete("threadDetails")
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        showBottomDialogForUploadAttachments()
        (activity as MainDashboard).bottomNavigationView.visibility = View.GONE
        mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        ThreadComments = view.findViewById(R.id.ThreadCommentsList)
        // A separate manager is needed because a LayoutManager can be attached to only one
        // RecyclerView at a time.
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.documentListThreadDetail).layoutManager =
            layoutManager
        ThreadComments?.layoutManager = mLayoutManager
        Utils.observeThreadCount.value = true
        if (Hawk.contains("threadDetails")) {
            // This is the only place threadDetailResponse is assigned, which is why other members
            // check isInitialized first.
            threadDetailResponse = Hawk.get("threadDetails") as ClinicDocsItem
            if (requireView().findViewById<TextView>(R.id.userThreadNameDetail) != null) {
                textOfSelectedThread()
            }
        }
        socketListener()
        openKeyBoardForComment()
        clickEventOfDocument()
        openKeyboardOnClick()
        gotToTop()
        requireView().findViewById<ImageView>(R.id.threadGroupEmail)
            .setOnClickListener(this)
        requireView().findViewById<FloatingActionButton>(R.id.ThreadAttachNewFileComment)
            .setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ThreadDocument_btn).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.commentSection).setOnClickListener(this)
        requireView().findViewById<FloatingActionButton>(R.id.ThreadSendComment)
            .setOnClickListener(this)
        requireView().findViewById<Button>(R.id.bellIconThreadDetailThread)
            .setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.editORDeleteThreadDetailThread).setOnClickListener(this)
        requireView().findViewById<CircularImageView>(R.id.userThreadImageDetail)
            .setOnClickListener(this)
        requireView().findViewById<ExtendedFloatingActionButton>(R.id.loadMore)
            .setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.userThreadShare).setOnClickListener{
            getGroupHistoryVM().getClinicCategories()
            // The loading indicator stays up until clinicWithCategoriesObserver receives a
            // non-null list.
            showLoading()
        }
    }

    private fun clinicWithCategoriesObserver(list: List<ClinicsItem>?) {
        if (list != null) {
            hideLoading()
            // The previous selection is discarded, and the list is then filled with the latest
            // categories.
            listOfSelectedGroups?.clear()
            listOfSelectedGroups?.filter { it?.id != null }
            listOfSelectedGroups?.addAll(list)
            shareSelectedGroups(requireView().findViewById<ConstraintLayout>(R.id.selectedThread), listOfSelectedGroups, threadDetailResponse)
        }
    }

}
