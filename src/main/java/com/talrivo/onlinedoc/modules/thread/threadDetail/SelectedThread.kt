/*
 * Shows one thread or task document with its header, author, media slider, a paged comment list
 * and a paged file list, and lets the user comment, attach files, switch notifications, share,
 * edit or delete. onCreate requests the document and registers observers owned by the activity;
 * observeThreadDetail then stores the result in threadDetailResponse, asks for the group info and
 * the first comment page, and fills the header through textOfSelectedThread. A single
 * RecyclerView, ThreadComments, swaps between commentAdapter and adapter: docsFiles records which
 * tab is active, and reloadComments and reloadDocs mark a tab for a fresh fetch. An attachment
 * goes through several steps: PickiT resolves a path, one direct upload request is made per file,
 * the bytes are uploaded, and at the end one "file" comment carries every signed id. Hawk keys,
 * the savedStateHandle, Utils LiveData and socket messages keep this screen and other screens in
 * step.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail

import com.talrivo.onlinedoc.constants.CodeForMediaPicker
import com.talrivo.onlinedoc.rest.ODApi
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu

import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.JsonObject
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import com.mikhaellopez.circularimageview.CircularImageView
import com.orhanobut.hawk.Hawk
import com.smarteist.autoimageslider.SliderView
import com.squareup.moshi.Moshi
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.Enum.ApplicationEnum
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.btnsPage.BtnNotification
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn2
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.homeDashboard.homeScreen.SliderAdapterExample
import com.talrivo.onlinedoc.homeDashboard.homeScreen.documents.DocumentsAdapter
import com.talrivo.onlinedoc.homeDashboard.homeScreen.documents.HomeDocuments
import com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup.CommentAdapter
import com.talrivo.onlinedoc.models.Blob
import com.talrivo.onlinedoc.models.DirectUploadModel
import com.talrivo.onlinedoc.models.DirectUploadResponse
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.CommentResponse
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.DocNotification
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadNotificationModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.DeleteThreadVM
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.ThreadNotificationVM
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.GroupInfoVM
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicsItem
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.models.CommentModel
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.models.DocComment
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.viewModels.CommentVM
import com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels.DeleteAttachmentVM
import com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels.ThreadDetailVM
import com.talrivo.onlinedoc.modules.userProfile.viewModels.GroupHistoryViewModel
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.SocketChannelType
import com.talrivo.onlinedoc.rest.UploadRequestBody
import com.talrivo.onlinedoc.rest.baseFragment
import com.talrivo.onlinedoc.utilities.ODSocket
import com.talrivo.onlinedoc.utilities.ServerError
import com.talrivo.onlinedoc.utilities.TimeAgo
import com.talrivo.onlinedoc.utilities.Utils
import com.talrivo.onlinedoc.viewModels.DirectUploadFileVM

import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import okhttp3.RequestBody

import org.jetbrains.anko.doAsync
import org.sufficientlysecure.htmltextview.HtmlTextView
import retrofit2.Response

/**
 * A Hilt fragment that is its own popup menu listener, the click listener for most of its buttons,
 * the progress callback for the byte upload, and the PickiT callback that receives resolved file
 * paths.
 */
@AndroidEntryPoint
class SelectedThread : Hilt_SelectedThread(), PopupMenu.OnMenuItemClickListener, View.OnClickListener, UploadRequestBody.UploadCallback, PickiTCallbacks {
    /**
     * Layout manager for documentListThreadDetail, the document's own file list in the header.
     * mLayoutManager below belongs to ThreadComments.
     */
    lateinit var layoutManager: LinearLayoutManager
    /**
     * One list for both tabs. Its adapter is either commentAdapter or adapter, depending on which
     * tab was last chosen.
     */
    private var ThreadComments: RecyclerView? = null
    var mLayoutManager: LinearLayoutManager? = null
    /**
     * Created from the first comment page. Each page is reversed before use, and later pages are
     * inserted at the front, so older comments build up above the ones already shown.
     */
    private var commentAdapter: CommentAdapter? = null
    /**
     * File list for the files tab. It starts with the document's own files, and comment files are
     * added page by page in commentsDocsObserver.
     */
    private var adapter: DocumentsAdapter? = null
    var file: Int? = null
    /**
     * Counts the clip items handled in onAttachmentSelection. The attach button sets it back to 0.
     */
    private var index: Int = 0
    /**
     * Number of direct upload responses handled so far in the current attach round. It feeds the
     * fileCount text.
     */
    private var fileIndex: Int = 0
    /**
     * Item count of the last multi-select. It is set to 0 for a single capture, a video or a scan.
     */
    private var lastIndex: Int = 0
    /**
     * Set after a comment file is deleted. The next switch to the comments tab then clears the
     * list and loads from page 1.
     */
    private var reloadComments: Boolean = false
    /**
     * Set when comments with files change. The next switch to the files tab then clears the file
     * list and loads from page 1.
     */
    private var reloadDocs: Boolean = false
    /**
     * Uploads finished in the current round. The attachment comment is created when this equals
     * tempAttachments.size.
     */
    private var multiImageIndex: Int = 0
    lateinit var navHostFragment: NavHostFragment
    lateinit var mimeType: String
    /**
     * True while the files tab is active. Load more, the scroll button and file paging all depend
     * on it.
     */
    private var docsFiles: Boolean = false
    /**
     * Request body of the most recent byte upload. It reports progress back through
     * onProgressUpdate.
     */
    lateinit var body: RequestBody
    private lateinit var pickiT: PickiT
    /**
     * Set either from Hawk in onViewCreated or from observeThreadDetail. Only some readers check
     * isInitialized first.
     */
    private lateinit var threadDetailResponse: ClinicDocsItem
    /**
     * Signed ids from the upload responses, in the order they arrive. They become the files of the
     * attachment comment.
     */
    private var attachments : MutableList<String?> = mutableListOf()
    /**
     * Absolute paths of the picked files. observeUploadResponse matches each response to one of
     * them by file name.
     */
    private var tempAttachments: MutableList<String>? = mutableListOf()
    private val threadDetailVM: ThreadDetailVM by viewModels()
    private val deleteThreadVM: DeleteThreadVM by viewModels()
    private val commentVM: CommentVM by viewModels()
    private val directUploadFileVM: DirectUploadFileVM by viewModels()
    /**
     * Comment page last requested. Load more increments it, and a comment reload sets it back to
     * 1.
     */
    private var num = 1
    /**
     * File page last requested. Reaching the bottom of the files tab increments it, and a reload
     * sets it back to 1.
     */
    private var numDocs = 1
    private val threadNotificationVM: ThreadNotificationVM by viewModels()
    private val deleteAttachmentVM: DeleteAttachmentVM by viewModels()
    private var decrement: Boolean = true
    /**
     * The attachment chosen for deletion and its list position. The confirm dialog and
     * deleteAttachmentObserver both read it.
     */
    private lateinit var fileData: Pair<FileData, Int>
    private val groupHistoryVM: GroupHistoryViewModel by viewModels()
    /**
     * Groups offered for sharing. It is rebuilt from each category response, keeping only entries
     * that have an id.
     */
    private var listOfSelectedGroups: MutableList<ClinicsItem?> = mutableListOf()
    /**
     * Latest group info. Its clinic.allowSharing decides whether the share button is shown.
     */
    private var groupData: GroupInfoDetailModel? = null
    private val groupInfoVM: GroupInfoVM by viewModels()
    // True when the opened document is a task rather than a thread
    private val checkDocType: () -> Boolean = {
        if (arguments?.get(AppConst.DOC_TYPE) != null)
            arguments?.get(AppConst.DOC_TYPE) == ApplicationEnum.task.name
        else false
    }
    private var scroll: Int = 1
    /**
     * Each observer is kept in a field so that onDestroy can remove the same instance it
     * registered; a new lambda would not match the registered one.
     */
    private val shareThreadResponse: Observer<ClinicDocsItem> = Observer { shareThreadResponseObserver(it) }
    private val getClinicWithCategories: Observer<List<ClinicsItem?>?> = Observer { clinicWithCategoriesObserver(it) }
    private val observeThreadDetail: Observer<ClinicDocsItem> = Observer { observeThreadDetail(it) }
    private val observeUploadResponse: Observer<DirectUploadResponse> = Observer { observeUploadResponse(it) }
    private val observeUploadFile: Observer<Boolean> = Observer { observeUploadFileResult(this, it) }
    private val commentsObserver: Observer<List<CommentResponse?>?> = Observer { commentsObserver(it) }
    private val commentsDocsObserver: Observer<List<CommentResponse?>?> = Observer { commentsDocsObserver(it) }
    private val deleteCommentObserver: Observer<ForgotPasswordResponse?> = Observer { deleteCommentObserver(this, it) }
    private val deleteThreadObserver: Observer<ForgotPasswordResponse> = Observer { deleteThreadObserver(this, it) }
    private val deleteAttachmentObserver: Observer<ForgotPasswordResponse> = Observer { deleteAttachmentObserver(this, it) }
    private val notificationThreadObserver: Observer<ForgotPasswordResponse> = Observer { notificationThreadObserver(it) }
    private val groupInfoObserver: Observer<Response<GroupInfoDetailModel>> = Observer { groupInfoObserver(this, it) }
    /**
     * The button found by its raw numeric id is hidden when checkDocType() returns true and shown
     * otherwise.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.thread_belong_to_group_fragment, container, false)
        view.findViewById<Button>(2131362254).visibility = if (checkDocType()) GONE else VISIBLE
        return view
    }


    /**
     * Registers observers in onCreate, before any view exists. This is why the handlers that touch
     * views check view first, or look views up with view?.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a "docIdThread" argument no detail is requested, and the header depends on the
        // copy stored in Hawk under "threadDetails". The value must be an Int, or the cast throws.
        if(arguments?.get("docIdThread")!=null)
            threadDetailVM.getThreadDetail(arguments?.get("docIdThread") as Int)
        observer()
    }

    /**
     * PickiT is created here, so it exists before onResume or onActivityResult call getPath on it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        setUpToolbar()
        pickiT = PickiT(context, this, activity)
    }

    /**
     * Picks the toolbar of the tab fragment that hosts this NavHostFragment, using that fragment's
     * class simple name. Any name other than btn1 to btn4 is cast to BtnNotification.
     */
    private fun setUpToolbar() {
        val navHostFragment = parentFragment as NavHostFragment
        val toolbar: Toolbar? = when (navHostFragment.parentFragment?.javaClass?.simpleName) {
            "btn1" -> (navHostFragment.parentFragment as btn1).toolbar
            "btn2" -> (navHostFragment.parentFragment as btn2).toolbarChat
            "btn3" -> (navHostFragment.parentFragment as btn3).toolbarUserGroup
            "btn4" -> (navHostFragment.parentFragment as btn4).toolbarprofile
            else -> (navHostFragment.parentFragment as BtnNotification).toolbarNotification
        }
        if (toolbar != null) {
            toolbar.logo = null
            toolbar.menu.clear()
            // The menu is cleared before inflating, so the tab's previous items do not stay next
            // to the thread items.
            toolbar.inflateMenu(R.menu.thread_detail_toolbar)
            toolbar.visibility = VISIBLE
            toolbar.title = arguments?.getString("docClinicName")
            toolbar.menu.findItem(R.id.group_info).isVisible = !checkDocType()
            // Returns false for every item. With "fromGroups" present in Hawk, group_info only
            // pops the back stack; otherwise it saves the detail under "threadDetails" and opens
            // the group by id and name.
            toolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.group_info -> {
                        if(checkDocType())
                            return@setOnMenuItemClickListener false
                        if (Hawk.contains("fromGroups"))
                            findNavController().popBackStack()
                        else {
                            Hawk.put("threadDetails", threadDetailResponse)
                            findNavController().navigate(R.id.action_global_userGroup, bundleOf("groupId" to threadDetailResponse.clinicId.toString().toInt(),"name" to threadDetailResponse.clinicName.toString()))
                        }
                    }
                }
                false
            }
        }
    }

    /**
     * A path left in Utils.file is resolved once and then cleared, so a later resume does not
     * upload it again.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    override fun onResume() {
        super.onResume()
        if (Utils.file != null) {
            pickiT.getPath(Uri.fromFile(File(Utils.file!!)), Build.VERSION.SDK_INT)
            Utils.file = null
        }
        // A true "reload" flag in Hawk marks the files tab for a fresh fetch, and the flag is
        // deleted so it takes effect only once.
        if (Hawk.contains("reload")) {
            if (Hawk.get("reload", false) == true) {
                reloadDocs = true
                Hawk.delete("reload")
            }
        }
        // Puts the comment adapter back on the list whichever tab was active before the pause.
        ThreadComments?.adapter = commentAdapter
        if (this::threadDetailResponse.isInitialized) {
            // Load more is hidden once the number of loaded comments equals the thread's comment
            // count. For example, 7 of 7 hides it and 5 of 7 shows it.
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.loadMore).visibility =
                if (threadDetailResponse.clinicDocCommentsCount == commentAdapter?.commentList?.size) View.GONE else View.VISIBLE
        }
        // Another screen can leave a comment id under "deleteItem" on this entry's
        // savedStateHandle. That comment is removed here, the count goes down by one, and the key
        // is cleared so it is handled only once.
        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            getLiveData<Int?>("deleteItem").observe(viewLifecycleOwner) { deleteItem ->
                if (deleteItem != null) {
                    var selectedItem: CommentResponse? = null
                    commentAdapter?.commentList?.apply {
                        // The return@apply leaves the loop at the first comment with that id.
                        forEach {
                            if (it?.id == deleteItem) {
                                selectedItem = it
                                return@apply
                            }
                        }
                    }
                    if (selectedItem != null) {
                        val index = commentAdapter?.commentList?.indexOf(selectedItem!!)
                        commentAdapter?.commentList?.remove(selectedItem)
                        commentAdapter?.notifyItemRemoved(index!!)
                        // Files may belong to the removed comment, so the file list is refreshed
                        // and marked for a reload.
                        adapter?.notifyDataSetChanged()
                        reloadDocs = true
                        decrementFromCommentCount()
                    }
                }
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Int?>("deleteItem")
            }
        }
    }

    /**
     * Shows the slider with the media files of the shared item. Files whose content type contains
     * "application" or "text/plain" are left out; for example, with [image/png, application/pdf]
     * only the image is shown.
     */
    private fun shareThreadResponseObserver(it: ClinicDocsItem?) {
        // Registered with the activity, so it still fires after this screen was left.
        if (it != null && view != null) {
            requireView().findViewById<SliderView>(R.id.threadGroupImage)?.apply {
                visibility = View.VISIBLE
                requireView().findViewById<SliderView>(R.id.threadGroupImage).apply {
                    requireView().findViewById<SliderView>(R.id.threadGroupImage).setSliderAdapter(
                        SliderAdapterExample(
                            it.docFiles!!.filter {
                                !it?.contentType?.contains("application", false)!! && !it!!.contentType!!.contains("text/plain", false)
                            }.toMutableList(),
                            this@SelectedThread
                        )
                    )
                }
            }
        }
        // Removes only observers owned by this fragment; the one registered with the activity
        // stays, hence the view check above.
        Utils.resultAfterSocket.removeObservers(this)
    }

    /**
     * Lowers the stored comment count by one, shows the new value in the counter, and then
     * publishes the changed detail through onModifyComments.
     */
    private fun decrementFromCommentCount() {
        threadDetailResponse.clinicDocCommentsCount =
            threadDetailResponse.clinicDocCommentsCount!! - 1
        requireView().findViewById<TextView>(R.id.ThreadCommentsCounter).text =
            threadDetailResponse.clinicDocCommentsCount.toString()
        onModifyComments()
    }

    /**
     * Saves the detail in Hawk so a recreated view can fill its header in onViewCreated before any
     * new response arrives. onDestroy deletes the entry.
     */
    override fun onPause() {
        super.onPause()
        if (this::threadDetailResponse.isInitialized) {
            Hawk.put("threadDetails", threadDetailResponse)
        }
        Utils.hideSoftKeyboard(requireActivity())
    }

    /**
     * The observers are owned by the activity, so they are removed one by one here; otherwise they
     * would keep calling into this fragment after it is gone.
     */
    override fun onDestroy() {
        Utils.resultAfterSocket.removeObserver(shareThreadResponse)
        groupInfoVM.groupData.removeObserver(groupInfoObserver)
        commentVM.deleteCommentApiStatus.removeObserver(deleteCommentObserver)
        threadDetailVM.threadDetail.removeObserver(observeThreadDetail)
        deleteThreadVM.deleteThreadApiStatus.removeObserver(deleteThreadObserver)
        directUploadFileVM.directUploadApiStatus.removeObserver(observeUploadResponse)
        directUploadFileVM.uploadToServer.removeObserver(observeUploadFile)
        commentVM.showCommentsApiStatus.removeObserver(commentsObserver)
        commentVM.showDocsApiStatus.removeObserver(commentsDocsObserver)
        threadNotificationVM.notificationThreadApiStatus.removeObserver(notificationThreadObserver)
        deleteAttachmentVM.deleteAttachment.removeObserver(deleteAttachmentObserver)
        groupHistoryVM.clinicWithCategoryResponse.removeObserver(getClinicWithCategories)
        super.onDestroy()
        // Deleted after super.onDestroy, so no later instance restores a stale detail from Hawk.
        Hawk.delete("threadDetails")
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Builds the upload bottom sheet first, because observeUploadResponse shows it.
        showBottomDialogForUploadAttachments()
        (activity as MainDashboard).bottomNavigationView.visibility = View.GONE
        mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        ThreadComments = view.findViewById(R.id.ThreadCommentsList)
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.documentListThreadDetail).layoutManager =
            layoutManager
        ThreadComments?.layoutManager = mLayoutManager
        Utils.observeThreadCount.value = true
        // Fills the header right away from the copy saved in onPause or by the group_info action,
        // without waiting for the network.
        if (Hawk.contains("threadDetails")) {
            threadDetailResponse = Hawk.get("threadDetails") as ClinicDocsItem
            if (requireView().findViewById<TextView>(R.id.userThreadNameDetail) != null) {
                textOfSelectedThread()
            }
        }
        // The socket listener, keyboard handling, adapter callbacks and scroll handling are all
        // set up only after the views and layout managers exist.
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
        // Share first fetches the clinic categories. clinicWithCategoriesObserver hides the
        // loading indicator and opens the share sheet.
        requireView().findViewById<ImageButton>(R.id.userThreadShare).setOnClickListener{
            groupHistoryVM.getClinicCategories()
            showLoading()
        }
    }

    /**
     * A null list leaves the loading indicator showing. Otherwise the group list is rebuilt from
     * entries with an id and handed to shareSelectedGroups with the current detail.
     */
    private fun clinicWithCategoriesObserver(list: List<ClinicsItem?>?) {
        if (list != null) {
            hideLoading()
            listOfSelectedGroups?.clear()
            listOfSelectedGroups?.filter { it?.id != null }
            listOfSelectedGroups?.addAll(list.filter { it?.id != null })
            shareSelectedGroups(requireView().findViewById<ConstraintLayout>(R.id.selectedThread), listOfSelectedGroups, threadDetailResponse)
        }
    }


    /**
     * Finds the clicked view by comparing it with each button in turn; a view that matches none of
     * them does nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            // Starting a new attach round sets every counter back to 0 and clears the lists, so
            // uploads left from an earlier round are not counted again.
            requireView().findViewById<FloatingActionButton>(R.id.ThreadAttachNewFileComment) -> {
                index = 0
                lastIndex = 0
                attachments?.clear()
                fileIndex = 0
                tempAttachments?.clear()
                Utils.pdfName.clear()
                multiImageIndex = 0
                documentSnack(requireView().findViewById<ConstraintLayout>(R.id.selectedThread))
            }
            requireView().findViewById<ImageView>(R.id.ThreadDocument_btn) -> {
                // loadMore pages only comments (its branch skips while docsFiles is true; files
                // page on scrolling to the bottom), so the button is hidden on the files tab.
                requireView().findViewById<ExtendedFloatingActionButton>(R.id.loadMore).visibility = View.GONE
                reloadComments = false
                docsFiles = true
                if (::threadDetailResponse.isInitialized) {
                    // The files tab counter adds comment files to document files. For example, 3
                    // comment files and 2 document files show "5".
                    onSwitchBetweenCommentsAndFiles(
                        true, getString(R.string.files),
                        threadDetailResponse.clinicDocCommentFileCount?.plus(threadDetailResponse.clinicDocFileCount!!).toString(),
                        false
                    )
                }
                // A pending reload clears the list and requests page 1. Otherwise files are
                // fetched only when none are loaded yet, and a list that is already filled is put
                // back on the RecyclerView as it is.
                if (reloadDocs) {
                    numDocs = 1
                    adapter?.documentsList?.clear()
                    adapter?.notifyDataSetChanged()
                    if (::threadDetailResponse.isInitialized) {
                        threadDetailResponse.id?.let { commentVM.showDocs(it) }
                    }
                } else {
                    if (adapter?.documentsList.isNullOrEmpty()) {
                        numDocs = 1
                        if (::threadDetailResponse.isInitialized) {
                            threadDetailResponse.id?.let { commentVM.showDocs(it) }
                        }
                    } else {
                        ThreadComments?.adapter = adapter
                    }

                }
            }
            // Switching to comments either reloads from page 1, when reloadComments is set, or
            // puts the existing comment adapter back.
            requireView().findViewById<ImageView>(R.id.commentSection) -> {
                if (::threadDetailResponse.isInitialized) {
                    // "Load more" only while fewer comments are loaded than the thread has
                    requireView().findViewById<ExtendedFloatingActionButton>(R.id.loadMore).visibility =
                        if (!commentAdapter?.commentList.isNullOrEmpty() && threadDetailResponse.clinicDocCommentsCount!! > commentAdapter?.commentList?.size!!) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
                docsFiles = false
                if (reloadComments) {
                    num = 1
                    commentAdapter?.commentList?.clear()
                    commentAdapter?.notifyDataSetChanged()
                    commentVM.showComments(threadDetailResponse.id!!)
                } else {
                    ThreadComments!!.adapter = commentAdapter
                }
                onSwitchBetweenCommentsAndFiles(visibility = true)
            }
            // When commentData holds a comment, the input text replaces that comment. Otherwise a
            // non-empty text becomes a new comment of type "comment" on this document and clinic.
            requireView().findViewById<FloatingActionButton>(R.id.ThreadSendComment) -> {
                Utils.hideSoftKeyboard(requireActivity())
                if (commentData?.second != null) {
                    commentVM.editComment(
                        commentData!!.second!!.id!!,
                        CommentModel(
                            DocComment(
                                comment = requireView().findViewById<EditText>(R.id.ThreadNewComment).text.toString()
                            )
                        ),
                    )
                    commentData = null
                } else if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.ThreadNewComment).text)) {
                    showWarningToast(getString(R.string.can_not_send_empty_comment))
                } else {
                    commentVM.createComment(
                        CommentModel(
                            DocComment(
                                "comment",
                                comment = requireView().findViewById<EditText>(R.id.ThreadNewComment).text.toString(),
                                clinicId = threadDetailResponse.clinicId, docId = threadDetailResponse.id
                            )
                        ),
                    )
                }
                // The input is cleared and loses focus in every branch, including after the
                // empty-text warning.
                requireView().findViewById<EditText>(R.id.ThreadNewComment).setText("")
                requireView().findViewById<EditText>(R.id.ThreadNewComment).clearFocus()
            }

            requireView().findViewById<ImageView>(R.id.threadGroupEmail) -> {
                findNavController().navigate(
                    R.id.action_global_groupEmail4,
                    bundleOf(Pair("groupId", threadDetailResponse.clinicId!!))
                )
            }
            // Asks the server for the opposite of the current notification flag. The local flag
            // and the bell change only when notificationThreadObserver gets the answer.
            requireView().findViewById<Button>(R.id.bellIconThreadDetailThread) -> {
                val setOn: Boolean = threadDetailResponse.docNotificationOn != true
                threadNotificationVM.threadNotification(
                    ThreadNotificationModel(
                        DocNotification(
                            setOn,
                            threadDetailResponse.clinicId,
                            threadDetailResponse.id
                        )
                    )
                )
            }
            requireView().findViewById<CircularImageView>(R.id.userThreadImageDetail) -> {
                findNavController().navigate(
                    R.id.action_global_otherUserProfile,
                    bundleOf(
                        Pair("otherUserId", threadDetailResponse.docCreator?.id!!)
                    )
                )
            }
            requireView().findViewById<ImageButton>(R.id.editORDeleteThreadDetailThread) -> {
                showMenu(v!!)
            }

            // Only pages comments. The page number goes up before the request, and the new page is
            // put in front of the list in commentsObserver.
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.loadMore) -> {
                if (!docsFiles) {
                    num++
                    commentVM.showComments(threadDetailResponse.id!!, num)
                }
            }
        }
    }

    /**
     * The default arguments read threadDetailResponse when the call runs, so a call that uses them
     * before the detail is set throws. visibility shows or hides the thread info block.
     */
    private fun onSwitchBetweenCommentsAndFiles(
        listVisible: Boolean = true,
        comments: String = getString(R.string.comments),
        commentsCount: String = threadDetailResponse.clinicDocCommentsCount.toString(),
        visibility: Boolean
    ) {
        ThreadComments!!.visibility = if (listVisible) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.ThreadComment_Text).text =
            comments
        requireView().findViewById<TextView>(R.id.ThreadCommentsCounter).text = commentsCount
        requireView().findViewById<ConstraintLayout>(R.id.thread_group_info_constarint).visibility =
            if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * The observers are
     * bound to the MainDashboard lifecycle, not the fragment view, so they stay active while the
     * activity lives. Re-registering the same observer with the same owner is ignored by LiveData.
     */
    private fun observer() {
        Utils.resultAfterSocket.observe(activity as MainDashboard, shareThreadResponse)
        groupInfoVM.groupData.observe(activity as MainDashboard, groupInfoObserver)
        commentVM.deleteCommentApiStatus.observe(
            activity as MainDashboard,
            deleteCommentObserver
        )
        threadDetailVM.threadDetail.observe(activity as MainDashboard, observeThreadDetail)
        deleteThreadVM.deleteThreadApiStatus.observe(
            activity as MainDashboard,
            deleteThreadObserver
        )
        directUploadFileVM.directUploadApiStatus.observe(
            activity as MainDashboard,
            observeUploadResponse
        )
        directUploadFileVM.uploadToServer.observe(
            activity as MainDashboard,
            observeUploadFile
        )
        commentVM.showCommentsApiStatus.observe(
            activity as MainDashboard,
            commentsObserver
        )
        commentVM.showDocsApiStatus.observe(
            activity as MainDashboard,
            commentsDocsObserver
        )
        threadNotificationVM.notificationThreadApiStatus.observe(
            activity as MainDashboard,
            notificationThreadObserver
        )
        deleteAttachmentVM.deleteAttachment.observe(
            activity as MainDashboard,
            deleteAttachmentObserver
        )
        groupHistoryVM.clinicWithCategoryResponse.observe(
            activity as MainDashboard,
            getClinicWithCategories
        )
    }


    /**
     * Passes the whole comment and a fromComment flag to the attachment edit screen; a comment
     * with files is edited there rather than in the input.
     */
    private fun editAttachments(commentData: CommentResponse) {
        val bundle = Bundle()
        bundle.putSerializable("editAttachment", commentData)
        bundle.putBoolean("fromComment", true)
        findNavController().navigate(R.id.action_global_editAttachments, bundle)
    }

    /**
     * scroll == 1 means the button scrolls down and scroll == 2 means it scrolls up. The button
     * stays hidden until the view first scrolls away from the top. On the files tab, scrolling down
     * to the bottom requests the next page of files instead.
     */
    private fun gotToTop() {
        requireView().findViewById<FloatingActionButton>(R.id.scrollBtn)
            .setOnClickListener {
                if (scroll == 2) {
                    requireView().findViewById<NestedScrollView>(R.id.thread_group_info_scroll)
                        .fullScroll(View.FOCUS_UP)
                } else {
                    requireView().findViewById<NestedScrollView>(R.id.thread_group_info_scroll)
                        .fullScroll(View.FOCUS_DOWN)
                }
            }
        requireView().findViewById<FloatingActionButton>(R.id.scrollBtn)
            .visibility = View.GONE
        requireView().findViewById<NestedScrollView>(R.id.thread_group_info_scroll)
            .setOnScrollChangeListener(View.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
                if (scrollY == 0) {
                    requireView().findViewById<FloatingActionButton>(R.id.scrollBtn)
                        .setImageResource(R.drawable.ic_downward)
                    scroll = 1
                } else if (scrollY != 0 && (!docsFiles || v.canScrollVertically(1))) {
                    requireView().findViewById<FloatingActionButton>(R.id.scrollBtn)
                        .visibility = View.VISIBLE
                    scroll = 2
                    requireView().findViewById<FloatingActionButton>(R.id.scrollBtn)
                        .setImageResource(R.drawable.ic_upward)
                } else {
                    // fullScroll returns false when the bottom is already in view. Only then does
                    // a files tab scroll down request the next page; otherwise the view was moved
                    // and the arrow points down again.
                    if (!requireView().findViewById<NestedScrollView>(R.id.thread_group_info_scroll).fullScroll(
                            View.FOCUS_DOWN
                        )
                    ) {
                        // Only a scroll down asks: the files tab's shorter list also moves the view up to its bottom.
                        if (docsFiles && scrollY > oldScrollY) {
                            numDocs++
                            commentVM.showDocs(threadDetailResponse.id!!, numDocs)
                        }
                    } else {
                        scroll = 1
                        requireView().findViewById<FloatingActionButton>(R.id.scrollBtn)
                            .setImageResource(R.drawable.ic_downward)
                    }
                }
            })
    }

    /**
     * Item clicks go to onMenuItemClick, because this fragment is the popup's listener.
     */
    private fun showMenu(anchor: View) {
        val menu = PopupMenu(requireContext(), anchor)
        menu.menuInflater.inflate(R.menu.actions, menu.menu)
        // Admins see the Next item only as the document creator or when checkDocType() returns
        // true. Other users always see it.
        if (threadDetailResponse.isAdmin == true) {
            menu.menu.findItem(R.id.Next)
                .setVisible(threadDetailResponse.docCreator?.id == baseFragment?.loggedUser?.id || checkDocType())
        } else {
            menu.menu.findItem(R.id.Next).isVisible = true
        }
        menu.setOnMenuItemClickListener(this)
        menu.show()
    }

    /**
     * The callbacks are assigned on the adapter classes, not on one adapter instance. Every
     * DocumentsAdapter and CommentAdapter therefore reports to the fragment that ran this last.
     */
    private fun clickEventOfDocument() {
        // Only stores the chosen file and asks for confirmation. The delete request is sent from
        // the dialog's Yes button.
        DocumentsAdapter.onItemClick = { position, file ->
            fileData = Pair(file, position)
            showAlertInCaseOfDeleteThread(R.string.alert_before_del_attachment)
        }
        DocumentsAdapter.onItemClickPreview = { _, file ->
            mediaPlayOrShow(file)
        }
        // The download runs on a background thread from doAsync, and the action is invoked with
        // that async context.
        DocumentsAdapter.onItemClickForDownload = { _, file ->
            doAsync {
                DownloadFileAction(file, this@SelectedThread)(this)
            }
        }
        // "edit" on a comment with files opens the attachment editor. A text-only comment is
        // loaded into the input from its HTML, with the cursor at the end. Any other option
        // deletes: the count goes down before the request is sent.
        CommentAdapter.onCommentUpdateOption = { _, data, option ->
            if (option == "edit") {
                if (!data.files.isNullOrEmpty()) {
                    editAttachments(data)
                } else {
                    requireView().findViewById<EditText>(R.id.ThreadNewComment).requestFocus()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        requireView().findViewById<EditText>(R.id.ThreadNewComment)
                            .setText(Html.fromHtml((data.comment as CharSequence).toString(), Html.FROM_HTML_MODE_LEGACY))
                    else
                        requireView().findViewById<EditText>(R.id.ThreadNewComment)
                            .setText(data.comment as CharSequence)
                    requireView().findViewById<EditText>(R.id.ThreadNewComment)
                        .setSelection(requireView().findViewById<EditText>(R.id.ThreadNewComment).text.length)
                }
            } else {
                //delete
                decrementFromCommentCount()
                commentVM.deleteComment(data.id!!)
            }
        }
    }

    /**
     * Content types that contain neither "application" nor "text/plain" stay in the app:
     * "image/png" opens the image viewer, and anything else, including a null type, opens the
     * video screen. Documents such as "application/pdf" are offered to an external app, and the
     * in-app PDF viewer is the fallback when no app handles them.
     */
    private fun mediaPlayOrShow(file: FileData) {
        if (file.contentType?.contains("application") != true && file.contentType?.contains("text/plain") != true) {
            if (file.contentType?.contains("image") == true) {
                val bundle = Bundle()
                bundle.putStringArrayList("commentImages", arrayListOf(file.image.toString()))
                findNavController().navigate(R.id.action_global_imageViewComment, bundle)
            } else {
                val bundle = Bundle()
                bundle.putStringArrayList("video", arrayListOf(file.image.toString()))
                findNavController().navigate(R.id.action_global_viewVideo, bundle)
            }
        } else {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(file.image.toString()))
                intent.setDataAndType(Uri.parse(file.image.toString()), file.contentType)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                findNavController().navigate(
                    R.id.action_global_pdfViewer,
                    bundleOf("file" to file)
                )
            }
        }

    }

    /**
     * Each time the keyboard opens, the page scrolls to the bottom and the comment input gets
     * focus, so the input stays visible above the keyboard.
     */
    private fun openKeyboardOnClick() {
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    if (isOpen) {
                        if (requireView().findViewById<NestedScrollView>(R.id.thread_group_info_scroll) != null) {
                            requireView().findViewById<NestedScrollView>(R.id.thread_group_info_scroll)
                                .fullScroll(View.FOCUS_DOWN)
                        }
                        if (requireView().findViewById<EditText>(R.id.ThreadNewComment) != null) {
                            requireView().findViewById<EditText>(R.id.ThreadNewComment).requestFocus()
                            requireView().findViewById<EditText>(R.id.ThreadNewComment).isEnabled = true
                            requireView().findViewById<EditText>(R.id.ThreadNewComment).isCursorVisible = true
                        }
                    }
                }
            }
        )
        requireView().findViewById<EditText>(R.id.ThreadNewComment)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The attach button is only shown while the comment is empty
                    requireView().findViewById<FloatingActionButton>(R.id.ThreadAttachNewFileComment).visibility = if (s?.length == 0) View.VISIBLE else View.GONE
                }
            })
    }

    /**
     * "commentBox" is removed after use, so returning to this screen does not open the keyboard
     * again.
     */
    private fun openKeyBoardForComment() {
        if (this.arguments !== null && this.requireArguments().getBoolean("commentBox")) {
            activity?.currentFocus?.clearFocus()
            // The 500 ms delay runs after the focus is cleared. Nothing is done when the
            // fragment's view is gone by then.
            Handler(Looper.getMainLooper()).postDelayed({
                view ?: return@postDelayed
                requireView().findViewById<EditText>(R.id.ThreadNewComment).requestFocus()
                requireView().findViewById<EditText>(R.id.ThreadNewComment).isEnabled = true
                requireView().findViewById<EditText>(R.id.ThreadNewComment).isCursorVisible = true
                val imm: InputMethodManager? =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.showSoftInput(requireView().findViewById<EditText>(R.id.ThreadNewComment), InputMethodManager.SHOW_IMPLICIT)
            }, 500)
            requireArguments().remove("commentBox")
        }
    }

    /**
     * count, when given, replaces the stored comment count in the counter.
     * deleteAttachmentObserver uses it to show a value that was already lowered.
     */
    private fun textOfSelectedThread(count: Int? = null) {
        requireView().findViewById<TextView>(R.id.userThreadNameDetail).text = threadDetailResponse.docCreator?.fullName

        baseFragment?.showVisibilty(
            threadDetailResponse.description,
            requireView().findViewById<HtmlTextView>(R.id.threadGroupDescription),
            requireView().findViewById<TextView>(R.id.threadGroupDescriptionView)
        )

        // The "group / category" path is shown only when the category name is not blank. For
        // example, "Cardio / Reports".
        requireView().findViewById<TextView>(R.id.folderDetailThread).isVisible = !threadDetailResponse.clinicCategoryName.isNullOrBlank()
        requireView().findViewById<TextView>(R.id.folderDetailThread).text = "${threadDetailResponse.clinicName} / ${threadDetailResponse.clinicCategoryName}"

        requireView().findViewById<HtmlTextView>(R.id.threadTitleDetail).setHtml(threadDetailResponse.title ?: "")

        requireView().findViewById<TextView>(R.id.timeDetailThread).text = TimeAgo.covertTimeToText(requireContext(), threadDetailResponse.createdAt)

        loadImage(
            threadDetailResponse.docCreator?.file?.mediumUrl.toString(),
            imageShow = requireView().findViewById<CircularImageView>(R.id.userThreadImageDetail)
        )

        // With notifications off the bell shows the disabled drawable. With them on, the document
        // id is published through Utils.observerForThreadNotificationCount instead.
        if (threadDetailResponse.docNotificationOn != true)
            requireView().findViewById<Button>(R.id.bellIconThreadDetailThread).setBackgroundResource(R.drawable.disable_bell)
        else
            Utils.observerForThreadNotificationCount.value = threadDetailResponse.id

        // The delete icon is shown to admins and to the document creator.
        requireView().findViewById<ImageView>(R.id.DeleteThread).isVisible = threadDetailResponse.isAdmin == true || threadDetailResponse.docCreator?.id == loggedUser.id
        // Admins and the creator always see this button. Any user sees it when the document is a
        // task.
        requireView().findViewById<ImageButton>(R.id.editORDeleteThreadDetailThread).isVisible = threadDetailResponse.isAdmin == true || threadDetailResponse.docCreator?.id == loggedUser.id || checkDocType()
        requireView().findViewById<ImageView>(R.id.DeleteThread).setOnClickListener {
            // A task selects the task delete message, otherwise the thread message.
            if(checkDocType()) showAlertInCaseOfDeleteThread(R.string.alert_before_del_task)
            else showAlertInCaseOfDeleteThread(R.string.alert_before_del_thread)
        }
        requireView().findViewById<TextView>(R.id.ThreadCommentsCounter).text = count?.toString() ?: threadDetailResponse.clinicDocCommentsCount.toString()

        // The slider is shown only when at least one file is an image or a video. The document
        // list is shown whenever docFiles is not null, even when it is empty.
        requireView().findViewById<SliderView>(R.id.threadGroupImage).isVisible = !threadDetailResponse
            .docFiles?.filter { it!!.contentType!!.contains("image") || it.contentType!!.contains("video") }.isNullOrEmpty()
        requireView().findViewById<RecyclerView>(R.id.documentListThreadDetail).isVisible = threadDetailResponse.docFiles != null

        // Splits the same files by type. With [image/jpeg, application/pdf, text/plain], the
        // slider gets the image and the list gets the other two.
        threadDetailResponse.docFiles?.let {
            requireView().findViewById<SliderView>(R.id.threadGroupImage)
                .setSliderAdapter(SliderAdapterExample(it.filterNot { image -> image!!.contentType!!.contains("application") || image.contentType!!.contains("text/plain") }.toMutableList(), this)) // set an adapter
            requireView().findViewById<RecyclerView>(R.id.documentListThreadDetail).adapter = HomeDocuments(threadDetailResponse.docFiles!!.filter { file ->
                file!!.contentType!!.contains("application") || file.contentType!!.contains("text/plain")}.toMutableList(), threadDetailResponse)
        }
        // Email is offered only to admins, and never for a task.
        requireView().findViewById<ImageView>(R.id.threadGroupEmail).isVisible = threadDetailResponse.isAdmin == true && !checkDocType()
    }

    /**
     * Yes passes the message id to the overload below, and the id decides what gets deleted. The
     * button colours are set after show() because AlertDialog creates its buttons only then.
     */
    private fun showAlertInCaseOfDeleteThread(alertBeforeDel: Int) {
        val dialog = AlertDialog.Builder(requireContext()).create()
        dialog.setMessage(getString(alertBeforeDel))

        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.No)) { di, _ ->
            di.dismiss()
        }
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.Yes)) { di, which ->
            showAlertInCaseOfDeleteThread(alertBeforeDel, this@SelectedThread, di, which)
        }
        dialog.show()
        val colorStateList = ColorStateList(AppConst.states, AppConst.colors)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(colorStateList)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorStateList)
    }

    /**
     * Only successful results are handled. Every branch except the scan leads through PickiT to
     * PickiTonCompleteListener, which starts the upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CodeForMediaPicker.PICK_IMAGE_VIDEO -> {
                    onAttachmentSelection(data)
                }
                CodeForMediaPicker.CAPTURE_IMAGE -> {
                    lastIndex = 0
                    // imageUri is cleared after use, so a later result cannot resolve the same
                    // capture twice.
                    pickiT.getPath(imageUri, Build.VERSION.SDK_INT)
                    imageUri = null
                }
                CodeForMediaPicker.PICK_FILE -> {
                    onAttachmentSelection(data)
                }
                CodeForMediaPicker.TAKE_VIDEO -> {
                    lastIndex = 0
                    pickiT.getPath(data?.data, Build.VERSION.SDK_INT)
                }
                // The scan passes imageUri on to the scan screen as a string, and imageUri is not
                // cleared in this branch.
                CodeForMediaPicker.SCAN_DOCUMENT -> {
                    lastIndex = 0
                    findNavController().navigate(
                        R.id.action_global_scanFragment,
                        bundleOf(
                            "image" to imageUri.toString(),
                        )
                    )
                }
            }
        }
    }

    /**
     * A multi-select with more than five items is refused as a whole: 6 items give a warning and
     * start no upload, while 3 items give three getPath calls. A single pick has no clipData and
     * uses data.data.
     */
    private fun onAttachmentSelection(data: Intent?) {
        if (data?.clipData != null) {
            lastIndex = data.clipData!!.itemCount
            if (lastIndex > 5) {
                showWarningToast(getString(R.string.can_not_add_more_then_five))
                lastIndex = 0

            } else {
                var uri: Uri?
                System.out.print(data.data)
                for (i in 0 until data.clipData!!.itemCount) {
                    index++
                    try {
                        uri = data.clipData!!.getItemAt(i).uri
                        pickiT.getPath(uri, Build.VERSION.SDK_INT)
                    } catch (e: NullPointerException) {
                        showFailToast("fail")
                    }
                }
            }
        } else {
            pickiT.getPath(data?.data, Build.VERSION.SDK_INT)
        }
    }

    /**
     * The attachment message deletes the file by its signed id. Any other message deletes the
     * document, and the refresh flags for the other lists are posted before that request.
     */
    private fun showAlertInCaseOfDeleteThread(
        messageId: Int, thread: SelectedThread, dialog: DialogInterface, i: Int
    ) {
        if (messageId == R.string.alert_before_del_attachment) {
            thread.showLoading()
            thread.deleteAttachmentVM.deleteAttachment(
                thread.fileData.first.signedId!!
            )
        } else {
            thread.showLoading()
            Utils.refreshThreadNotificationList.postValue(true)
            Utils.myThreadList.postValue(true)
            thread.deleteThreadVM.deleteThread(
                thread.threadDetailResponse.id!!
            )
        }
        dialog.dismiss()
    }

    /**
     * Called from an activity-owned observer, so the share button is looked up only when the view
     * still exists. Sharing is shown only when allowSharing is exactly true.
     */
    private fun groupInfoObserver(thread: SelectedThread, response: Response<GroupInfoDetailModel>?) {
        if (response != null) {
            thread.groupData = response.body() as GroupInfoDetailModel?
            if (thread.view?.findViewById<ImageButton>(R.id.userThreadShare) != null) {
                thread.requireView()
                    .findViewById<ImageButton>(R.id.userThreadShare).visibility =
                    when (thread.groupData?.clinic?.allowSharing == true) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    }
            }
        }
    }

    /**
     * When the deleted comment had files, the file tab is marked for a reload. The comment held in
     * commentData is removed from the list, and the change is published.
     */
    private fun deleteCommentObserver(thread: SelectedThread, response: ForgotPasswordResponse?) {
        if (response != null) {
            thread.hideLoading()
            thread.reloadDocs = !thread.commentData?.second?.files.isNullOrEmpty()
            thread.commentAdapter?.commentList?.remove(thread.commentData?.second)
            thread.commentData = null
            thread.commentAdapter?.notifyDataSetChanged()
            thread.onModifyComments()
        }
        thread.commentVM.deleteCommentApiStatus.removeObservers(thread)
    }

    /**
     * Shows the deleted message, passes the deleted document to the previous screen under
     * "deleteThread", and publishes its id through Utils.observerForThreadDelete.
     */
    private fun deleteThreadObserver(thread: SelectedThread, response: ForgotPasswordResponse?) {
        if (response != null) {
            thread.hideLoading()
            ServerError.error(
                thread.requireContext(),
                thread.getString(R.string.threads_deleted),
                "",
                thread
            )
            thread.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "deleteThread",
                thread.threadDetailResponse
            )
            Utils.observerForThreadDelete.value = thread.threadDetailResponse.id
        }
        thread.deleteThreadVM.deleteThreadApiStatus.removeObservers(thread)
    }

    /**
     * Updates the counts in one of two ways. A file found among the document's own files lowers
     * clinicDocFileCount and redraws the header. A file not found there, or any file when there
     * are no document files, lowers clinicDocCommentFileCount and marks comments for a reload.
     * Either way the counter shown goes down by one, for example from "4" to "3".
     */
    private fun deleteAttachmentObserver(
        thread: SelectedThread,
        response: ForgotPasswordResponse?
    ) {
        if (response != null) {
            var result: FileData? = null
            if (thread.threadDetailResponse.docFiles.isNullOrEmpty().not()) {
                result = thread.threadDetailResponse.docFiles!!.find { it?.signedId == thread.fileData.first.signedId }
                if (result != null) {
                    thread.hideLoading()
                    thread.threadDetailResponse.clinicDocFileCount =
                        thread.threadDetailResponse.clinicDocFileCount!! - 1
                    thread.threadDetailResponse.docFiles!!.remove(result)
                    // The counter's current text is parsed and lowered by one, and
                    // textOfSelectedThread shows that value.
                    thread.textOfSelectedThread(thread.requireView().findViewById<TextView>(R.id.ThreadCommentsCounter).text.toString().toInt() - 1)
                } else {
                    thread.requireView().findViewById<TextView>(R.id.ThreadCommentsCounter).text =
                        "${thread.requireView().findViewById<TextView>(R.id.ThreadCommentsCounter).text.toString().toInt() - 1}"
                    thread.threadDetailResponse.clinicDocCommentFileCount =
                        thread.threadDetailResponse.clinicDocCommentFileCount!! - 1
                    thread.reloadComments = true
                }
            } else {
                thread.threadDetailResponse.clinicDocCommentFileCount =
                    thread.threadDetailResponse.clinicDocCommentFileCount!! - 1
                thread.requireView().findViewById<TextView>(R.id.ThreadCommentsCounter).text =
                    "${thread.requireView().findViewById<TextView>(R.id.ThreadCommentsCounter).text.toString().toInt() - 1}"
                thread.reloadComments = true
            }
            // Removes the file from the comment it belongs to. removeIf needs API 24, so on older
            // versions the comment keeps the entry until comments are reloaded.
            thread.commentAdapter?.commentList?.forEach { comment ->
                if (comment?.id == thread.fileData.first.commentId) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && comment != null) {
                        comment.files?.removeIf { data ->
                            data.signedId == thread.fileData.first.signedId
                        }
                    }
                    thread.commentAdapter?.notifyDataSetChanged()
                }
            }

            Utils.threadModification.value = thread.threadDetailResponse


            thread.adapter?.documentsList?.remove(
                thread.fileData.first
            )
            thread.adapter?.notifyDataSetChanged()
            // This local fileData hides the field of the same name; thread.fileData still refers
            // to the deleted file.
            val fileData = when (thread.adapter != null && thread.adapter?.documentsList != null) {
                true -> thread.adapter?.documentsList?.find {
                    it?.commentId == thread.fileData.first.commentId
                }
                else -> null
            }
            // When no remaining document shares the deleted comment file's commentId, that comment
            // is deleted as well. For example, a comment with two files survives deleting one of
            // them but is removed with the last one. Loading stays shown until that comment delete
            // answers. A thread's own file (no commentId) leaves the comments as they are.
            if (fileData == null && thread.fileData.first.commentId != null) {
                // The comment count is lowered here, before the comment delete request, because
                // deleteCommentObserver does not lower it.
                thread.decrement = false
                thread.threadDetailResponse.clinicDocCommentsCount =
                    thread.threadDetailResponse.clinicDocCommentsCount!! - 1
                thread.fileData.first.commentId?.let { thread.commentVM.deleteComment(it.toInt()) }
            } else {
                thread.hideLoading()
            }
        }
        thread.deleteAttachmentVM.deleteAttachment.removeObservers(thread)
    }

    /**
     * A 5-item page can be followed by more pages. For example, with 12 comments the first two
     * pages of 5 keep load more visible, and a third page of 2 hides it.
     */
    private fun commentsObserver(it: List<CommentResponse?>?) {
        // Registered with the activity, so it still fires after this screen was left.
        if (it != null && view != null) {
            hideLoading()
            if (requireView().findViewById<ExtendedFloatingActionButton>(R.id.loadMore) != null) {
                requireView().findViewById<ExtendedFloatingActionButton>(R.id.loadMore).isVisible =
                    threadDetailResponse.clinicDocCommentsCount!! > 5
            }


            // On the first page a new adapter is built, and after 500 ms the view scrolls to the
            // bottom where the newest comments are. Later pages are inserted above the current
            // ones.
            if (commentAdapter?.commentList.isNullOrEmpty()) {

                commentAdapter = CommentAdapter((it as MutableList<CommentResponse?>).asReversed(), threadDetailResponse)
                Handler(Looper.getMainLooper()).postDelayed(Runnable() {
                    if (view?.findViewById<NestedScrollView>(R.id.thread_group_info_scroll) != null) view?.findViewById<NestedScrollView>(
                        R.id.thread_group_info_scroll
                    )
                        ?.fullScroll(
                            View.FOCUS_DOWN
                        )

                }, 500)
                ThreadComments?.adapter = commentAdapter
            } else {
                commentAdapter?.commentList!!.addAll(0, it.asReversed())
                commentAdapter?.notifyDataSetChanged()
                requireView().findViewById<ExtendedFloatingActionButton>(R.id.loadMore).isVisible =
                    it.size == 5 && threadDetailResponse.clinicDocCommentsCount != commentAdapter?.commentList?.size

            }

        }
        commentVM.showCommentsApiStatus.removeObservers(this)
    }

    /**
     * Builds the full file list. It starts from the document's files when the list is empty, or
     * from the files already loaded, and then appends the files of every comment in this page.
     */
    private fun commentsDocsObserver(it: List<CommentResponse?>?) {
        if (it != null) {
            val updatedDocsList = mutableListOf<FileData?>()
            if (adapter?.documentsList.isNullOrEmpty()) {
                threadDetailResponse.docFiles?.let { it1 -> updatedDocsList.addAll(it1) }

            } else {
                adapter?.documentsList?.let { it1 -> updatedDocsList.addAll(it1) }
            }

            // Every item taken at the start is given the document creator's name and id and the
            // document's creation time.
            updatedDocsList.forEach {
                it?.creatorName = threadDetailResponse.docCreator?.fullName

                it?.creatorId = threadDetailResponse.docCreator?.id

                it?.createdAt = threadDetailResponse.createdAt
            }


            // Each comment file is given its comment's creator, time and id. The comment id later
            // lets an attachment delete find and remove its comment.
            it.forEach { response ->
                if (!response?.files.isNullOrEmpty()) {
                    if (response != null) {
                        response.files?.forEach { data ->
                            data?.creatorName = response.commentCreator?.fullName

                            data?.creatorId = response.commentCreator?.id

                            data?.createdAt = response.createdAt

                            data?.commentId = response.id
                        }
                    }

                    updatedDocsList.addAll(response?.files!!)

                }
            }
            // On the files tab the counter shows how many files are loaded.
            requireView().findViewById<TextView>(R.id.ThreadCommentsCounter)
                .setText(updatedDocsList.size.toString())

            if (adapter?.documentsList.isNullOrEmpty()) {
                adapter = DocumentsAdapter(
                    updatedDocsList, this@SelectedThread, threadDetailResponse
                )
                ThreadComments?.adapter = adapter

            } else {
                // The new list begins with the old items, so only the part after oldSize is added.
                // For example, 4 loaded and 3 new gives an insert at position 4 with a count of 3.
                val oldSize = adapter?.documentsList!!.size
                adapter?.documentsList!!.addAll(
                    updatedDocsList.subList(oldSize, updatedDocsList.size)
                )
                adapter?.notifyItemRangeInserted(
                    oldSize,
                    updatedDocsList.size - oldSize
                )
            }
        }
        commentVM.showDocsApiStatus.removeObservers(this)
    }


    /**
     * The detail can arrive before onViewCreated, because it is requested in onCreate. That is why
     * the header is filled only when the view exists; otherwise onViewCreated fills it later from
     * Hawk.
     */
    private fun observeThreadDetail(it: ClinicDocsItem?) {
        if (it != null) {
            groupInfoVM.hitGroupInfoApiCall(it.clinicId)
            threadDetailResponse = it


            // The first comment page is requested without a page number, and load more carries on
            // from num.
            commentVM.showComments(threadDetailResponse.id!!)

            if (view?.findViewById<TextView>(R.id.userThreadNameDetail) != null) {

                textOfSelectedThread()
            }

        }
        threadDetailVM.threadDetail.removeObservers(this)
    }



    /**
     * The flag flips only after the server answers, so the bell always matches what the server
     * accepted. The changed detail is then published.
     */
    private fun notificationThreadObserver(it: ForgotPasswordResponse?) {

        if (it != null) {
            threadDetailResponse.docNotificationOn = threadDetailResponse.docNotificationOn != true
            if (threadDetailResponse.docNotificationOn == true) requireView().findViewById<Button>(R.id.bellIconThreadDetailThread)
                .setBackgroundResource(R.drawable.active_notification) else requireView().findViewById<Button>(
                R.id.bellIconThreadDetailThread
            ).setBackgroundResource(R.drawable.disable_bell)


            Utils.threadModification.value = threadDetailResponse
        }
        threadNotificationVM.notificationThreadApiStatus.removeObservers(this)

    }



    private fun observeUploadResponse(it: DirectUploadResponse?) {
        if (it != null) {
            // Each response is paired with the picked file it was asked for, by the filename it
            // carries, whatever order the responses come in.
            val file = File(tempAttachments!!.first { path -> File(path).name == it.filename })
            // With one picked file this shows 1. With several files it shows how many responses
            // came before this one, for example 0, 1 and 2 for three files.
            fileCount
                ?.setText((if (tempAttachments?.size == 1) fileIndex + 1 else fileIndex).toString())
            fileIndex++
            mimeType = Utils.getMimeType(file.toString()).toString()
            // Progress of the upload arrives through onProgressUpdate, because this fragment is
            // passed as the callback. The bar is reset to 0 for each file.
            body = UploadRequestBody(file, mimeType, this)
            attachments?.add(it.signedId)
            // The latest upload response is kept in Hawk until every file is uploaded.
            // observeUploadFileResult then deletes it.
            Hawk.put("directUpload", it)
            totalFileCount?.setText(tempAttachments?.size.toString())
            progressBar?.progress = 0
            if (bottomSheetDialog?.isShowing == false) {
                bottomSheetDialog?.show()
            }
            // Uploads the bytes to the direct upload URL, using headers built from the MIME type
            // and the key from the response.
            directUploadFileVM.uploadToServer(body, headers(mimeType, it.key.toString()),it.directUpload?.url)
        }
        directUploadFileVM.directUploadApiStatus.removeObservers(this)
    }

    // Called for each finished direct upload; once every picked file is uploaded the comment is created
    private fun observeUploadFileResult(thread: SelectedThread, it: Boolean?) {
        it?.let {
            if (it){
                // Counts successes. For example, with three files the first success shows "2", and
                // the third success creates the comment with all three signed ids.
                multiImageIndex++
                thread.fileCount?.text = "${multiImageIndex.inc()}"
                if (multiImageIndex == tempAttachments?.size!!){
                    Hawk.delete("directUpload")
                    bottomSheetDialog?.dismiss()
                    commentVM.createComment(
                        CommentModel(
                            DocComment(
                                "file",
                                files = attachments,
                                docId = threadDetailResponse.id,
                                clinicId = threadDetailResponse.clinicId
                            )
                        )
                    )
                }
            }else if (it == false){
                // A failed upload sets the success count back to 0 and hides loading.
                thread.hideLoading()
                multiImageIndex=0
                thread.showFailToast(getString(R.string.image_not_uploaded))
            }
        }
        thread.directUploadFileVM.uploadToServer.removeObservers(thread)
    }
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.Next -> {
                // Tasks cannot be edited here, so only a warning is shown.
                return if (checkDocType()) {
                    ServerError.error(
                        requireContext(),
                        getString(R.string.task_edit_warning),
                        getString(R.string.alert),
                        this
                    )
                    true
                } else {
                    // Edit opens the create screen in edit mode and passes it the whole detail.
                    var bundle = Bundle()
                    bundle.putString("threadKeyToEdit", "editThread")
                    bundle.putSerializable("threadDetail", threadDetailResponse)
                    findNavController().navigate(R.id.action_global_create, bundle)
                    true
                }
            }
            R.id.Next2 -> {
                // Delete asks for confirmation, with the task message or the thread message.
                if (checkDocType()) {
                    showAlertInCaseOfDeleteThread(R.string.alert_before_del_task)
                } else {
                    showAlertInCaseOfDeleteThread(R.string.alert_before_del_thread)
                }
                return true
            }
            else -> return false
        }

    }

    /**
     * Messages carry a "comment" object whose "doc_comment" is parsed into a CommentResponse with
     * the app's Moshi instance. The kind of message is given by the type field.
     */
    private fun socketListener() {
        ODSocket.clinicsubscription.onReceived { data ->

            data.asJsonObject.get("comment")?.let {
                val moshi = ODApi.moshi
                val adpter = moshi.adapter(CommentResponse::class.java)
                val comment = if (data is JsonObject) {
                    adpter?.fromJson(it.asJsonObject["doc_comment"].toString())
                } else null


                comment?.let {
                    // Setting a LiveData value requires the main thread, so the shared comment
                    // value and the reload flag are set inside runOnUiThread.
                    activity?.runOnUiThread {
                        Utils.commentObserver.value = it
                        reloadDocs = !(it.files.isNullOrEmpty())

                    }
                    // A new comment is added only when it belongs to the open document. It goes to
                    // the end of the list, where the newest comments appear, and the comment and
                    // file counts both go up.
                    if (data.asJsonObject.get(SocketChannelType.type.name).asString == SocketChannelType.new_.name) {
                        // check this doc
                        if (threadDetailResponse.id == it.docId) {
                            hideLoading()
                            // The list is changed on the main thread, where it is shown.
                            activity?.runOnUiThread {
                                commentAdapter?.commentList?.add(it)
                                val index: Int =
                                    if (commentAdapter?.commentList.isNullOrEmpty())
                                        0
                                    else {
                                        commentAdapter?.commentList?.lastIndex!!
                                    }
                                commentAdapter?.notifyItemInserted(index)
                                if (!it.files.isNullOrEmpty()){
                                    threadDetailResponse.clinicDocCommentFileCount = threadDetailResponse.clinicDocCommentFileCount!! + it.files.size
                                }
                                threadDetailResponse.clinicDocCommentsCount = threadDetailResponse.clinicDocCommentsCount?.plus(1)
                                view?.findViewById<TextView>(R.id.ThreadCommentsCounter)?.text =
                                    "${threadDetailResponse.clinicDocCommentsCount}"
                                // A new comment on this document turns the local notification flag
                                // on, and the bell shows as active after 100 ms.
                                threadDetailResponse.docNotificationOn = true
                                onModifyComments()
                                // mean some body create a new comment for this thread

                                Handler(Looper.getMainLooper())
                                    .postDelayed({
                                        view?.findViewById<Button>(R.id.bellIconThreadDetailThread)
                                            ?.setBackgroundResource(R.drawable.active_notification)
                                        view?.findViewById<NestedScrollView>(R.id.thread_group_info_scroll)
                                            ?.fullScroll(View.FOCUS_DOWN)
                                    }, 100)

                            }

                        }

                    } else if (data.asJsonObject.get(SocketChannelType.type.name).asString == SocketChannelType.delete.name) {

                        Log.e("delete", "del ok")
                    } else {
                        // Any type other than new or delete is an update. The comment with the
                        // same id is replaced where it stands, and a comment that is not loaded is
                        // ignored.
                        val i =
                            commentAdapter?.commentList?.find { da ->
                                da?.id == it.id
                            }
                        val index = if (i != null) commentAdapter?.commentList?.indexOf(i) else -1

                        if (index != -1) {
                            activity?.runOnUiThread {
                                onModifyComments()
                                commentAdapter?.commentList?.set(index!!, it)
                                commentAdapter?.notifyItemChanged(index!!)
                            }
                        }
                    }

                }


            }


        }
    }

    /**
     * Keeps the last five comments, newest first, as the detail's preview, then publishes the
     * detail. For example, c1 to c8 become c8, c7, c6, c5, c4.
     */
    private fun onModifyComments() {
        threadDetailResponse.clinicDocComments =  commentAdapter?.commentList?.takeLast(5)?.reversed()?.filterNotNull()?.toMutableList()
        Utils.threadModification.value = threadDetailResponse
    }
    /**
     * Runs once for each resolved pick. A null path is ignored; an unreadable file starts the file
     * permission request and shows a warning.
     */
    override fun PickiTonCompleteListener(
        path: String?,
        wasDriveFile: Boolean,
        wasUnknownProvider: Boolean,
        wasSuccessful: Boolean,
        Reason: String?
    ) {

        // Access the file using the returned path and do any work you need here

        if (path == null) return

        val file = File(path)

        if (!file.canRead()) {
            context?.let { AllFilepermission(it) }
            showWarningToast(getString(R.string.can_not_read_file))
            return
        }
        showLoading()
        if (!path.isEmpty()) {
            // The path is recorded before the upload request, so observeUploadResponse can find it
            // by name when the response comes back.
            tempAttachments?.add(file.absolutePath)
        }
        // Asks for one direct upload per file, sending the file's name, MIME type, length and MD5
        // checksum, under the document's clinic.
        directUploadFileVM.directFileUpload(
            DirectUploadModel(
                blob = Blob(
                    file.name,
                    contentType = Utils.getMimeType(file.toString()),
                    file.length(),
                    getMD5EncryptedString(file.toString())
                )
            ), threadDetailResponse.clinicId
        )

    }

    /**
     * Only the completion callback drives the upload, so the start callback does nothing.
     */
    override fun PickiTonStartListener() {

    }

    override fun PickiTonProgressUpdate(progress: Int) {

    }

    /**
     * The current file's upload percentage, reported by UploadRequestBody.
     */
    override fun onProgressUpdate(percentage: Int) {
        progressBar?.progress = percentage
    }

    override fun PickiTonUriReturned() {
    }
}
