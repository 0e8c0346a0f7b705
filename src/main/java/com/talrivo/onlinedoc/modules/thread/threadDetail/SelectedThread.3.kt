package com.talrivo.onlinedoc.modules.thread.threadDetail

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.hbisoft.pickit.PickiTCallbacks
import com.mikhaellopez.circularimageview.CircularImageView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.homeDashboard.homeScreen.documents.DocumentsAdapter
import com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup.CommentAdapter
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.DocNotification
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadNotificationModel
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.models.CommentModel
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.models.DocComment
import com.talrivo.onlinedoc.rest.UploadRequestBody
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.bundleOf

@AndroidEntryPoint
class SelectedThread : Hilt_SelectedThread(), PickiTCallbacks,
    PopupMenu.OnMenuItemClickListener, View.OnClickListener, UploadRequestBody.UploadCallback {
    private var index = 0
    private var reloadDocs: Boolean = false
    private var lastIndex = 0
    private var docsFiles: Boolean = false
    private var reloadComments: Boolean = false
    private var ThreadComments: RecyclerView? = null
    private var adapter: DocumentsAdapter? = null
    private var commentAdapter: CommentAdapter? = null
    private lateinit var threadDetailResponse: ClinicDocsItem
    private var attachments: MutableList<String>? = mutableListOf()
    private var tempAttachments: MutableList<String>? = mutableListOf()
    private var fileIndex = 0
    private var multiImageIndex = 0
    private var num: Int = 0
    private var numDocs: Int = 0


    /**
     * Dispatches by comparing the clicked view with each button looked up from the current view,
     * so every branch needs the fragment's view to exist when it runs.
     */
    override fun onClick(v: View?) {
        when (v) {
            requireView().findViewById<FloatingActionButton>(R.id.ThreadAttachNewFileComment) -> {
                // Resets the indexes, both attachment lists and the shared Utils.pdfName before
                // the picker opens, so a new attachment round starts empty.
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
                // Paging applies only to comments (the loadMore branch skips while docsFiles is
                // true), so the button is hidden on the files tab.
                requireView().findViewById<ExtendedFloatingActionButton>(R.id.loadMore).visibility = View.GONE
                reloadComments = false
                docsFiles = true
                if (::threadDetailResponse.isInitialized) {
                    // The files count is the comment-file count plus the thread's own file count,
                    // e.g. 3 + 2 shows "5". Passing false hides the thread info block on this tab.
                    onSwitchBetweenCommentsAndFiles(
                        true, getString(R.string.files),
                        threadDetailResponse.clinicDocCommentFileCount?.plus(threadDetailResponse.clinicDocFileCount!!).toString(),
                        false
                    )
                }
                // On a forced reload, the list is cleared and page 1 is fetched again. Otherwise a
                // fetch happens only if nothing is cached yet, and a cached list is reattached
                // without a request.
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
            requireView().findViewById<ImageView>(R.id.commentSection) -> {
                if (::threadDetailResponse.isInitialized) {
                    // "Load more" only while fewer comments are loaded than the thread has
                    requireView().findViewById<ExtendedFloatingActionButton>(R.id.loadMore).visibility =
                        if (threadDetailResponse.clinicDocCommentsCount!! > commentAdapter?.commentList?.size!! && !commentAdapter?.commentList.isNullOrEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
                // Clearing docsFiles lets loadMore request comment pages again.
                docsFiles = false
                if (reloadComments) {
                    num = 1
                    commentAdapter?.commentList?.clear()
                    commentAdapter?.notifyDataSetChanged()
                    // Restarts comment paging at page 1, so later loadMore clicks ask for page 2
                    // onward.
                    commentVM.showComments(threadDetailResponse.id!!)
                } else {
                    ThreadComments!!.adapter = commentAdapter
                }
                // Uses the default commentsCount, which reads threadDetailResponse, so it must be
                // initialized by this point or the lateinit read throws.
                onSwitchBetweenCommentsAndFiles(visibility = true)
            }
            requireView().findViewById<FloatingActionButton>(R.id.ThreadSendComment) -> {
                Utils.hideSoftKeyboard(requireActivity())
                // An edit takes priority over creating a comment. The empty-text check applies
                // only when creating a new one.
                if (getCommentData()?.second != null) {
                    commentVM.editComment(
                        getCommentData()!!.second!!.id!!,
                        CommentModel(
                            DocComment(
                                comment = requireView().findViewById<EditText>(R.id.ThreadNewComment).text.toString()
                            )
                        ),
                    )
                } else if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.ThreadNewComment).text)) {
                    showWarningToast(getString(R.string.can_not_send_empty_comment))
                } else {
                    commentVM.createComment(
                        CommentModel(
                            DocComment(
                                "comment",
                                comment = requireView().findViewById<EditText>(R.id.ThreadNewComment).text.toString(),
                                clinicId = threadDetailResponse.clinicId, doc = threadDetailResponse.id
                            )
                        ),
                    )
                }
                // The input is cleared after every send path, including the empty-comment warning.
                requireView().findViewById<EditText>(R.id.ThreadNewComment).setText("")
                requireView().findViewById<EditText>(R.id.ThreadNewComment).clearFocus()
            }

            requireView().findViewById<ImageView>(R.id.threadGroupEmail) -> {
                findNavController().navigate(
                    R.id.action_global_groupEmail4,
                    bundleOf(Pair("groupId", threadDetailResponse.clinicId!!))
                )
            }
            requireView().findViewById<Button>(R.id.bellIconThreadDetailThread) -> {
                // Flips the current setting. A null docNotificationOn counts as off, so the
                // request turns notifications on.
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

            requireView().findViewById<ExtendedFloatingActionButton>(R.id.loadMore) -> {
                if (!docsFiles) {
                    // The page number is increased before the request, e.g. after page 1 this
                    // click asks for page 2.
                    num++
                    commentVM.showComments(threadDetailResponse.id!!, num)
                }
            }
        }
    }

    /**
     * Default arguments are evaluated per call, so omitting commentsCount reads
     * threadDetailResponse at that moment. visibility controls only the thread info block, while
     * listVisible controls the list.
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
}
