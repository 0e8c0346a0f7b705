package com.talrivo.onlinedoc.modules.thread.threadDetail

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.hbisoft.pickit.PickiTCallbacks
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.homeDashboard.homeScreen.documents.DocumentsAdapter
import com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup.CommentAdapter
import com.talrivo.onlinedoc.models.DirectUploadResponse
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.CommentResponse
import com.talrivo.onlinedoc.rest.BaseFragment
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.UploadRequestBody
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import okhttp3.RequestBody

@AndroidEntryPoint
class SelectedThread() : BaseFragment(), PickiTCallbacks,
    PopupMenu.OnMenuItemClickListener, View.OnClickListener,UploadRequestBody.UploadCallback {

    private var ThreadComments: RecyclerView? = null

    private var adapter: DocumentsAdapter? = null

    private var commentAdapter: CommentAdapter? = null

    private lateinit var threadDetailResponse: ClinicDocsItem

    private var fileIndex = 0

    private var file: Int?=null

    lateinit var mimeType: String

    lateinit var body: RequestBody

    private var attachments: MutableList<String>? = mutableListOf()

    private var tempAttachments: MutableList<String>? = mutableListOf()

    private lateinit var fileData: Pair<FileData, Int>

    // Matches the attachment whose signed id equals the one currently selected for deletion.
    private fun deleteAttachmentObserver(it: FileData?): Boolean {
        return it?.signedId == fileData.first.signedId
    }


    private fun commentsObserver(it: MutableList<CommentResponse>?) {
        if (it != null) {
            hideLoading()
            if (requireView().findViewById<ExtendedFloatingActionButton>(R.id.loadMore) != null) {
                // Comments come in pages of five, so "load more" is shown only when the thread has
                // more than five.
                requireView().findViewById<ExtendedFloatingActionButton>(R.id.loadMore).isVisible =
                    threadDetailResponse.clinicDocCommentsCount!! > 5
            }


            if (commentAdapter?.commentList.isNullOrEmpty()) {

                // The first page is shown oldest-first by reversing it, and a new adapter is built
                // only while none holds comments yet.
                commentAdapter = CommentAdapter(it.asReversed(), threadDetailResponse)
                // Scrolls to the bottom 500 ms after the adapter below is attached, so the newest
                // comment is in view.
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
                // Older pages go in at index 0, reversed, so the whole list stays in
                // oldest-to-newest order.
                commentAdapter?.commentList!!.addAll(0, it.asReversed())
                commentAdapter?.notifyDataSetChanged()
                // Stays visible only after a full page of five that still leaves comments
                // unloaded. With 12 comments, 10 loaded after a full second page keeps it shown,
                // and a third page of 2 hides it.
                requireView().findViewById<ExtendedFloatingActionButton>(R.id.loadMore).isVisible =
                    it.size == 5 && threadDetailResponse.clinicDocCommentsCount != commentAdapter?.commentList?.size

            }

        }
        // Observers are removed once a result has been handled, so each API result is processed a
        // single time and a later emission won't rebuild the adapter.
        commentVM.showCommentsApiStatus.removeObservers(this)
    }

    private fun commentsDocsObserver(it: List<CommentResponse?>?) {
        if (it != null) {
            val updatedDocsList = mutableListOf<FileData?>()
            // On the first load the thread's own files are the base, and after that the adapter's
            // current list is.
            if (adapter?.documentsList.isNullOrEmpty()) {
                threadDetailResponse.docFiles?.let { it1 -> updatedDocsList.addAll(it1) }

            } else {
                adapter?.documentsList?.let { it1 -> updatedDocsList.addAll(it1) }
            }

            // Files in the base list get the thread creator's name, id and creation time.
            updatedDocsList.forEach {
                it?.creatorName = threadDetailResponse.docCreator?.fullName

                it?.creatorId = threadDetailResponse.docCreator?.id

                it?.createdAt = threadDetailResponse.createdAt
            }


            it.forEach { response ->
                if (!response?.files.isNullOrEmpty()) {
                    if (response != null) {
                        // Comment files get that comment's creator and time, plus its id so each
                        // file can be traced to its comment.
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
            // The counter shows the combined number of thread and comment files.
            requireView().findViewById<TextView>(R.id.ThreadCommentsCounter)
                .setText(updatedDocsList.size.toString())

            if (adapter?.documentsList.isNullOrEmpty()) {
                adapter = DocumentsAdapter(
                    updatedDocsList, this@SelectedThread, threadDetailResponse
                )
                ThreadComments?.adapter = adapter

            } else {
                adapter?.documentsList!!.addAll(
                    adapter?.documentsList!!.lastIndex,
                    updatedDocsList
                )
                commentAdapter?.notifyItemRangeChanged(
                    0,
                    it.size
                )
            }
        }
        commentVM.showDocsApiStatus.removeObservers(this)
    }


    private fun observeThreadDetail(it: ClinicDocsItem?) {
        if (it != null) {
            groupInfoVM.hitGroupInfoApiCall(it.clinicId)
            // This must be assigned before showComments runs, because the comment and document
            // observers read this lateinit field when results arrive.
            threadDetailResponse = it


            commentVM.showComments(threadDetailResponse.id!!)

            if (requireView().findViewById<TextView>(R.id.userThreadNameDetail) != null) {

                textOfSelectedThread()
            }

        }
        threadDetailVM.threadDetail.removeObservers(this)
    }



    private fun notificationThreadObserver(it: ForgotPasswordResponse?) {

        if (it != null) {
            // The flag is flipped locally on any non-null response. The updated item is then
            // published through Utils.threadModification.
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
            val file = if (fileIndex != 0) {
                File(tempAttachments?.get(fileIndex)!!)
            } else {
                File(tempAttachments?.get(0)!!)
            }
            getFileCount()
                ?.setText((if (tempAttachments?.size == 1) fileIndex + 1 else fileIndex).toString())
            // Each upload response moves to the next file in tempAttachments, so the next response
            // uploads the following file.
            fileIndex++
            mimeType = Utils.getMimeType(file.toString()).toString()
            body = UploadRequestBody(file, mimeType, this)
            // The signed id from each response is collected in attachments.
            attachments?.add(it.signedId)
            Hawk.put("directUpload", it)
            getTotalFileCount()?.setText(tempAttachments?.size.toString())
            getProgressBar()?.progress = 0
            if (getBottomSheetDialog()?.isShowing == false) {
                getBottomSheetDialog()?.show()
            }
            // The upload uses the response's key in the headers and its directUpload URL as the
            // target.
            directUploadFileVM.uploadToServer(body, headers(mimeType, it.key.toString()),it.directUpload?.url)
        }
        directUploadFileVM.directUploadApiStatus.removeObservers(this)
    }



}
