package com.talrivo.onlinedoc.modules.thread.threadDetail

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageButton
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.homeDashboard.homeScreen.documents.DocumentsAdapter
import com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup.CommentAdapter
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.UploadRequestBody
import com.talrivo.onlinedoc.utilities.ServerError
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.RequestBody
import org.jetbrains.anko.bundleOf
import retrofit2.Response

@AndroidEntryPoint
class SelectedThread : Fragment(), PickiTCallbacks, PopupMenu.OnMenuItemClickListener, View.OnClickListener,
    UploadRequestBody.UploadCallback {

    private lateinit var threadDetailResponse: ClinicDocsItem
    private var adapter: DocumentsAdapter? = null
    private lateinit var pickiT: PickiT
    private var index: Int = 0
    private var lastIndex: Int = 0
    lateinit var body: RequestBody
    private lateinit var fileData: Pair<FileData, Int>
    private var commentAdapter: CommentAdapter? = null
    private var groupData: GroupInfoDetailModel? = null
    private var reloadComments = false
    private var reloadDocs = false

    private var decrement = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled, so a cancelled picker or camera leaves all state
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    onAttachmentSelection(data)
                }
                // Code 2 resolves the camera output held in imageUri, then clears it so a later
                // result cannot reuse the same capture.
                2 -> {
                    lastIndex = 0
                    pickiT.getPath(imageUri, Build.VERSION.SDK_INT)
                    imageUri = null
                }
                3 -> {
                    onAttachmentSelection(data)
                }
                4 -> {
                    lastIndex = 0
                    pickiT.getPath(data?.data, Build.VERSION.SDK_INT)
                }
                // Code 5 passes the captured image URI to the scan screen as a string instead of
                // resolving a path here.
                5 -> {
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

    private fun onAttachmentSelection(data: Intent?) {
        if (data?.clipData != null) {
            // lastIndex holds how many selected files are expected. Single picks and camera
            // results reset it to 0.
            lastIndex = data.clipData!!.itemCount
            // More than five items in one selection rejects the whole batch, and none of them is
            // resolved.
            if (lastIndex > 5) {
                showWarningToast(getString(R.string.can_not_add_more_then_five))
                lastIndex = 0

            } else {
                var uri: Uri?
                System.out.print(data.data)
                for (i in 0 until data.clipData!!.itemCount) {
                    // index counts every item sent for path resolution, including one whose URI
                    // lookup throws.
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
            // A single selection arrives in data.data rather than clipData. A null Intent passes a
            // null URI on.
            pickiT.getPath(data?.data, Build.VERSION.SDK_INT)
        }
    }

    private fun showAlertInCaseOfDeleteThread(
        messageId: Int, thread: SelectedThread, dialog: DialogInterface, i: Int
    ) {
        // The message id decides which delete runs. The attachment alert deletes by the selected
        // file's signedId, and any other message deletes the whole thread.
        if (messageId == R.string.alert_before_del_attachment) {
            thread.showLoading()
            thread.deleteAttachmentVM.deleteAttachment(
                thread.fileData.first.signedId!!
            )
        } else {
            thread.showLoading()
            // Thread list refresh flags are posted before the delete request is sent, not when its
            // response arrives.
            Utils.refreshThreadNotificationList.postValue(true)
            Utils.myThreadList.postValue(true)
            thread.deleteThreadVM.deleteThread(
                thread.threadDetailResponse.id!!
            )
        }
        dialog.dismiss()
    }

    private fun groupInfoObserver(thread: SelectedThread, response: Response<Any>?) {
        if (response != null) {
            thread.groupData = response.body() as GroupInfoDetailModel?
            if (thread.requireView().findViewById<ImageButton>(R.id.userThreadShare) != null) {
                thread.requireView()
                    .findViewById<ImageButton>(R.id.userThreadShare).visibility =
                    when (thread.groupData?.clinic?.allowSharing == true) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    }
            }
        }
    }

    private fun deleteCommentObserver(thread: SelectedThread, response: ForgotPasswordResponse?) {
        if (response != null) {
            thread.hideLoading()
            // Docs need a reload only when the deleted comment carried files.
            thread.reloadDocs = !thread.commentData?.second?.files.isNullOrEmpty()
            thread.commentAdapter?.commentList?.remove(thread.commentData?.second)
            thread.commentAdapter?.notifyDataSetChanged()
            thread.onModifyComments()
        }
        // Observers are removed even on a null response, so each delete result is handled only
        // once.
        thread.commentVM.deleteCommentApiStatus.removeObservers(thread)
    }

    private fun deleteThreadObserver(thread: SelectedThread, response: ForgotPasswordResponse?) {
        if (response != null) {
            thread.hideLoading()
            ServerError.error(
                thread.requireContext(),
                thread.getString(R.string.threads_deleted),
                "",
                thread
            )
            // The deleted thread is passed back to the previous screen under the "deleteThread"
            // key.
            thread.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "deleteThread",
                thread.threadDetailResponse
            )
            Utils.observerForThreadDelete.value = thread.threadDetailResponse.id
        }
        thread.deleteThreadVM.deleteThreadApiStatus.removeObservers(thread)
    }

    private fun deleteAttachmentObserver(
        thread: SelectedThread,
        response: ForgotPasswordResponse?
    ) {
        if (response != null) {
            var result: FileData? = null
            // A file found in the thread's own docFiles is a thread attachment. Otherwise it
            // belongs to a comment, so the comment file count drops and comments are reloaded.
            if (thread.threadDetailResponse.docFiles.isNullOrEmpty().not()) {
                result = thread.threadDetailResponse.docFiles!!.find { it?.signedId == thread.fileData.first.signedId }
                if (result != null) {
                    thread.hideLoading()
                    thread.threadDetailResponse.clinicDocFileCount =
                        thread.threadDetailResponse.clinicDocFileCount!! - 1
                    thread.threadDetailResponse.docFiles!!.remove(result)
                    // The counter is read back from its TextView and parsed as an Int, so its text
                    // must stay a plain number.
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
            thread.commentAdapter?.commentList?.forEach { comment ->
                if (comment?.id == thread.fileData.first.commentId) {
                    // removeIf needs API 24 (N). Below that, the comment keeps the file in its
                    // list.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && comment != null) {
                        comment.files?.removeIf { data ->
                            data.id == thread.fileData.first.id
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
            val fileData = when (thread.adapter != null && thread.adapter?.documentsList != null) {
                true -> thread.adapter?.documentsList?.find {
                    it?.commentId == thread.fileData.first.commentId
                }
                else -> null
            }
            // When no remaining document shares the deleted file's commentId, that comment is
            // deleted as well. For example, a comment with two files survives deleting one of them
            // but is removed with the last one. Loading stays shown until that comment delete
            // answers.
            if (fileData == null) {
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
}
