package com.talrivo.onlinedoc.modules.thread.threadDetail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.hbisoft.pickit.PickiTCallbacks
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.homeDashboard.homeScreen.documents.DocumentsAdapter
import com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup.CommentAdapter
import com.talrivo.onlinedoc.models.DirectUploadResponse
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.CommentResponse
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicsItem
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.viewModels.CommentVM
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.UploadRequestBody
import com.talrivo.onlinedoc.rest.getBaseFragment
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.doAsync
import retrofit2.Response

@AndroidEntryPoint
class SelectedThread : Hilt_SelectedThread(), PickiTCallbacks,
    PopupMenu.OnMenuItemClickListener, View.OnClickListener, UploadRequestBody.UploadCallback {
    /**
     * Page number passed to showDocs. It starts at 0 and is increased before each further request.
     */
    private var numDocs = 0
    private var docsFiles = false
    /**
     * Null until a document's delete action is chosen. After that it holds the file and its list
     * position.
     */
    private var fileData: Pair<FileData, Int>? = null
    private var file: Int? = null
    private var scroll = 1
    private lateinit var threadDetailResponse: ClinicDocsItem
    private var groupData: GroupInfoDetailModel? = null
    private lateinit var checkDocType: () -> Boolean
    private lateinit var shareThreadResponse: Observer<ClinicDocsItem>
    private lateinit var getClinicWithCategories: Observer<List<ClinicsItem>>
    private lateinit var observeThreadDetail: Observer<ClinicDocsItem>
    private lateinit var observeUploadResponse: Observer<DirectUploadResponse>
    private lateinit var observeUploadFile: Observer<Boolean>
    private lateinit var commentsObserver: Observer<List<CommentResponse>>
    private lateinit var commentsDocsObserver: Observer<List<CommentResponse>>
    private lateinit var deleteCommentObserver: Observer<ForgotPasswordResponse>
    private lateinit var deleteThreadObserver: Observer<ForgotPasswordResponse>
    private lateinit var deleteAttachmentObserver: Observer<ForgotPasswordResponse>
    private lateinit var notificationThreadObserver: Observer<ForgotPasswordResponse>
    private lateinit var groupInfoObserver: Observer<Response<GroupInfoDetailModel>>


    /**
     * All observers must be assigned before this runs, or the lateinit access throws. They are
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


    private fun editAttachments(commentData: CommentResponse) {
        val bundle = Bundle()
        // The comment is passed whole, so CommentResponse must stay Serializable. fromComment
        // tells the target screen where the edit started.
        bundle.putSerializable("editAttachment", commentData)
        bundle.putBoolean("fromComment", true)
        findNavController().navigate(R.id.action_global_editAttachments, bundle)
    }

    /**
     * scroll == 1 means the button scrolls down and scroll == 2 means it scrolls up. The button
     * stays hidden until the view first scrolls away from the top.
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
            .setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY == 0) {
                    requireView().findViewById<FloatingActionButton>(R.id.scrollBtn)
                        .setImageResource(R.drawable.ic_downward)
                    scroll = 1
                } else if (scrollY != 0) {
                    requireView().findViewById<FloatingActionButton>(R.id.scrollBtn)
                        .visibility = View.VISIBLE
                    scroll = 2
                    requireView().findViewById<FloatingActionButton>(R.id.scrollBtn)
                        .setImageResource(R.drawable.ic_upward)
                } else {
                    if (requireView().findViewById<NestedScrollView>(R.id.thread_group_info_scroll).fullScroll(
                            View.FOCUS_DOWN
                        )
                    ) {
                        if (docsFiles) {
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

    private fun showMenu(anchor: View) {
        val menu = PopupMenu(requireContext(), anchor)
        menu.menuInflater.inflate(R.menu.actions, menu.menu)
        // Admins see the Next item only as the document creator or when checkDocType() returns
        // true. checkDocType must be assigned before the menu is shown. Other users always see it.
        if (threadDetailResponse.isAdmin == true) {
            menu.menu.findItem(R.id.Next)
                .setVisible(threadDetailResponse.docCreator?.id == getBaseFragment()?.loggedUser?.id || checkDocType())
        } else {
            menu.menu.findItem(R.id.Next).isVisible = true
        }
        menu.setOnMenuItemClickListener(this)
        menu.show()
    }

    private fun clickEventOfDocument() {
        DocumentsAdapter.setOnItemClick { position, file ->
            fileData = Pair(file, position)
            showAlertInCaseOfDeleteThread(R.string.alert_before_del_attachment)
        }
        DocumentsAdapter.setOnItemClickPreview { _, file ->
            mediaPlayOrShow(file)
        }
        DocumentsAdapter.setOnItemClickForDownload { _, file ->
            doAsync {
                // Downloading runs on a background thread, so it does not block the UI.
                fileDownloadTask(file, this@SelectedThread)
            }
        }
        CommentAdapter.setOnCommentUpdateOption { _, data, option ->
            if (option == "edit") {
                // Comments with files are edited on a separate screen. Text-only comments are
                // edited inline in the new-comment field.
                if (data.files != null) {
                    editAttachments(data)
                } else {
                    requireView().findViewById<EditText>(R.id.ThreadNewComment).requestFocus()
                    // The Html.fromHtml overload with flags needs API 24. Older devices get the
                    // stored comment text as is, markup included.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        requireView().findViewById<EditText>(R.id.ThreadNewComment)
                            .setText(Html.fromHtml((data.comment as CharSequence).toString(), Html.FROM_HTML_MODE_LEGACY))
                    else
                        requireView().findViewById<EditText>(R.id.ThreadNewComment)
                            .setText(data.comment as CharSequence)
                    // Puts the cursor after the prefilled text so editing continues at the end.
                    requireView().findViewById<EditText>(R.id.ThreadNewComment)
                        .setSelection(requireView().findViewById<EditText>(R.id.ThreadNewComment).text.length)
                }
            } else {
                //delete
                decrementFromCommentCount()
                // The comment count has already been lowered above, before the outcome of this
                // request is known.
                commentVM.deleteComment(data.id!!)
            }
        }
    }

    private fun mediaPlayOrShow(file: FileData) {
        // Null content types fail both checks here and in the image check below, so they open the
        // video screen. Only types containing "application" or "text/plain" go to an external
        // viewer.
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
            // If no installed app handles this URI and type, the in-app PDF viewer is used for any
            // document type, not just PDFs.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(file.image.toString()))
                // setDataAndType replaces the data set by the constructor and adds the MIME type
                // used to pick a handler.
                intent.setDataAndType(Uri.parse(file.image.toString()), file.contentType)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // When the fragment is detached, context is null and nothing opens.
                context?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                findNavController().navigate(
                    R.id.action_global_pdfViewer,
                    bundleOf("file" to file)
                )
            }
        }

    }


}
