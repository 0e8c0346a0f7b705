package com.talrivo.onlinedoc.modules.thread.threadDetail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonObject
import com.hbisoft.pickit.PickiTCallbacks
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.homeDashboard.homeScreen.documents.DocumentsAdapter
import com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup.CommentAdapter
import com.talrivo.onlinedoc.models.Blob
import com.talrivo.onlinedoc.models.DirectUploadModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.CommentResponse
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.models.CommentModel
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.models.DocComment
import com.talrivo.onlinedoc.rest.SocketChannelType
import com.talrivo.onlinedoc.rest.UploadRequestBody
import com.talrivo.onlinedoc.utilities.ODSocket
import com.talrivo.onlinedoc.utilities.ServerError
import com.talrivo.onlinedoc.utilities.Utils
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class SelectedThread : OnlineDocFragment(), PickiTCallbacks ,PopupMenu.OnMenuItemClickListener, View.OnClickListener,
    UploadRequestBody.UploadCallback{
    private var adapter: DocumentsAdapter? = null
    private var commentAdapter: CommentAdapter? = null
    private lateinit var threadDetailResponse: ClinicDocsItem
    private var reloadDocs = false
    private var multiImageIndex = 0
    private var attachments : MutableList<String?> = mutableListOf()
    private var tempAttachments: MutableList<String?>? = mutableListOf()
    private var file: Int? = null
    lateinit var mimeType: String

    // Called for each finished direct upload; once every picked file is uploaded the comment is created
    private fun observeUploadFileResult(thread: SelectedThread, it: Boolean?) {
        it?.let {
            if (it){
                multiImageIndex++
                thread.fileCount?.text = "${multiImageIndex.inc()}"
                // The comment is created only once every picked file has uploaded. For example,
                // with 3 files picked, the third success makes the counter equal 3 and triggers
                // it.
                if (multiImageIndex == tempAttachments?.size!!){
                    // The stored "directUpload" entry is cleared before the comment request is
                    // sent.
                    Hawk.delete("directUpload")
                    bottomSheetDialog?.dismiss()
                    commentVM.createComment(
                        CommentModel(
                            DocComment(
                                "file",
                                attachments = attachments,
                                docId = threadDetailResponse.clinicId,
                                clinicId = threadDetailResponse.id
                            )
                        )
                    )
                }
            }else if (it == false){
                thread.hideLoading()
                // A failure resets the counter, so a later attempt counts from zero while
                // tempAttachments keeps its earlier paths.
                multiImageIndex=0
                thread.showFailToast(getString(R.string.image_not_uploaded))
            }
        }
        // The observers are removed after every result, success or failure, so each new upload has
        // to observe uploadToServer again.
        thread.directUploadFileVM.uploadToServer.removeObservers(thread)
    }
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.Next -> {
                // Docs with a non-empty docType cannot be edited here, so only a warning is shown.
                return if (checkDocType()) {
                    ServerError.error(
                        requireContext(),
                        getString(R.string.task_edit_warning),
                        getString(R.string.alert),
                        this
                    )
                    true
                } else {
                    var bundle = Bundle()
                    bundle.putString("threadKeyToEdit", "editThread")
                    bundle.putSerializable("threadDetail", threadDetailResponse)
                    findNavController().navigate(R.id.action_global_create, bundle)
                    true
                }
            }
            R.id.Next2 -> {
                if (checkDocType()) {
                    // The delete warning text depends on checkDocType.
                    showAlertInCaseOfDeleteThread(R.string.alert_before_del_task)
                } else {
                    showAlertInCaseOfDeleteThread(R.string.alert_before_del_thread)
                }
                return true
            }
            else -> return false
        }

    }

    private fun socketListener() {
        ODSocket.clinicsubscription.onReceived { data ->

            data.asJsonObject.get("comment")?.let {
                val moshi = Moshi.Builder().build()
                val adpter = moshi.adapter(CommentResponse::class.java)
                // The comment is parsed only when the payload is a JsonObject. It is read from the
                // nested "doc_comment" field.
                val comment = if (data is JsonObject) {
                    adpter?.fromJson(it.asJsonObject["doc_comment"].toString())
                } else null


                comment?.let {
                    activity?.runOnUiThread {
                        Utils.commentObserver.value = it
                        // This becomes true only when the incoming comment carries files.
                        reloadDocs = !(it.files.isNullOrEmpty())

                    }
                    // A "new" event appends the comment, a "delete" event only logs, and every
                    // other type is treated as an update.
                    if (data.asJsonObject.get(SocketChannelType.type.name).asString == SocketChannelType.new_.name) {
                        // check this doc
                        if (threadDetailResponse.id == it.docId) {
                            hideLoading()
                            commentAdapter?.commentList?.add(it)
                            // The comment was just appended, so its position is lastIndex. The
                            // empty-list branch yields 0.
                            val index: Int =
                                if (commentAdapter?.commentList.isNullOrEmpty())
                                    0
                                else {
                                    commentAdapter?.commentList?.lastIndex!!
                                }
                            activity?.runOnUiThread {
                                commentAdapter?.notifyItemInserted(index)
                                if (!it.files.isNullOrEmpty()){
                                    // The file count rises by the number of attached files. It
                                    // must already be non-null here.
                                    threadDetailResponse.clinicDocCommentFileCount = threadDetailResponse.clinicDocCommentFileCount!! + it.files.size
                                }
                                // A null comment count stays null.
                                threadDetailResponse.clinicDocCommentsCount = threadDetailResponse.clinicDocCommentsCount?.plus(1)
                                requireView().findViewById<TextView>(R.id.ThreadCommentsCounter).text =
                                    "${threadDetailResponse.clinicDocCommentsCount}"
                                threadDetailResponse.docNotificationOn = true
                                onModifyComments()
                                // mean some body create a new comment for this thread

                                Handler(Looper.getMainLooper())
                                    .postDelayed({
                                        requireView().findViewById<Button>(R.id.bellIconThreadDetailThread)
                                            .setBackgroundResource(R.drawable.active_notification)
                                        requireView().findViewById<NestedScrollView>(R.id.thread_group_info_scroll)
                                            .fullScroll(View.FOCUS_DOWN)
                                    }, 100)

                            }

                        }

                    } else if (data.asJsonObject.get(SocketChannelType.type.name).asString == SocketChannelType.delete.name) {

                        Log.e("delete", "del ok")
                    } else {
                        // An update replaces the comment with the same id in place. If no id
                        // matches, nothing changes.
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

    private fun onModifyComments() {
        // The preview keeps the last 5 comments, newest first. A list of 8 gives items 8, 7, 6, 5
        // and 4.
        threadDetailResponse.clinicDocComments =  commentAdapter?.commentList?.takeLast(5)?.reversed()?.toMutableList()
        // This publishes the changed thread to anything observing threadModification.
        Utils.threadModification.value = threadDetailResponse
    }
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

        // An unreadable file asks for file permission, shows a warning and skips the upload.
        if (!file.canRead()) {
            context?.let { AllFilepermission(it) }
            showWarningToast(getString(R.string.can_not_read_file))
            return
        }
        showLoading()
        if (!path.isEmpty()) {
            // Each added path raises the number of uploads needed before the comment is created.
            tempAttachments?.add(file.absolutePath)
        }
        // The blob carries the name, MIME type, length and a checksum from getMD5EncryptedString.
        directUploadFileVM.directFileUpload(
            DirectUploadModel(
                blob = Blob(
                    file.name,
                    mimeType = Utils.getMimeType(file.toString()),
                    file.length(),
                    getMD5EncryptedString(file.toString())
                )
            ), threadDetailResponse.clinicId
        )

    }

    override fun PickiTonStartListener() {

    }

    override fun PickiTonProgressUpdate(progress: Int) {

    }

    override fun onProgressUpdate(percentage: Int) {
        progressBar?.progress = percentage
    }

    override fun PickiTonUriReturned() {
    }

    /**
     * This is a lambda and is called as checkDocType(). A null docType counts as empty.
     */
    private val checkDocType = {
        threadDetailResponse.docType.orEmpty().isNotEmpty()
    }

}
