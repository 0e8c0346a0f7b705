/*
 * Lets the user change the attachments of an existing comment or chat message, which arrives in
 * the "editAttachment" argument. Saved files show in a grid and can be deleted on the server, and
 * new files can be picked or dropped before saving. A pick travels through PickiT into
 * PickiTonCompleteListener, which adds the file to the adapter and asks for a direct-upload slot.
 * Each slot response is stored in files, and its signed id is added to signId. The toolbar's save
 * item uploads the stored files, and once every picked path has uploaded the comment or message is
 * updated with signId. All server results arrive through observers that onCreate registers and
 * onDestroy removes.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import com.mikhaellopez.circularimageview.CircularImageView
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.Enum.ClinicStatus
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.btnsPage.BtnNotification
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn2
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.constants.CodeForMediaPicker
import com.talrivo.onlinedoc.models.Blob
import com.talrivo.onlinedoc.models.DirectUploadModel
import com.talrivo.onlinedoc.models.DirectUploadResponse
import com.talrivo.onlinedoc.modules.chat.chatDetail.viewModels.MessageVM
import com.talrivo.onlinedoc.modules.chat.models.MessageBody
import com.talrivo.onlinedoc.modules.chat.models.MessageItem
import com.talrivo.onlinedoc.modules.chat.models.MessageModelOnCreation
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.CommentResponse
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.models.CommentModel
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.models.DocComment
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.viewModels.CommentVM
import com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels.DeleteAttachmentVM
import com.talrivo.onlinedoc.rest.Compressor
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.utilities.Utils
import com.talrivo.onlinedoc.viewModels.DirectUploadFileVM
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The view models are injected through the Hilt base class, and the PickiTCallbacks implementation
 * is how resolved file paths come back after a pick.
 */
@AndroidEntryPoint
class EditAttachments : Hilt_EditAttachments(), PickiTCallbacks {
    private lateinit var pickiT: PickiT
    private var toolbar: Toolbar? = null
    /**
     * The comment or message being edited. Its id is the target of every edit and delete call, and
     * its commentCreator decides whether a save goes to the comment or the message endpoint.
     */
    private lateinit var filesData: CommentResponse
    /**
     * The saved attachment waiting for delete confirmation, with its adapter position. It is set
     * when that attachment is tapped and read when the server confirms the delete.
     */
    private var fileData: Pair<FileData, Int>? = null
    lateinit var adapterView: EditAttachmentAdapter
    private val directUploadFileVM: DirectUploadFileVM by viewModels()
    private val deleteAttachmentVM: DeleteAttachmentVM by viewModels()
    /**
     * Upload slot responses for new files, each with fileBody set to its picked path; the save
     * action uploads exactly these entries.
     */
    private val files = mutableListOf<DirectUploadResponse>()
    /**
     * The signed ids sent as the file list on save. Every removal in the grid also takes its id
     * out of this list, so a removed file is not sent again.
     */
    private var signId = mutableListOf<String?>()
    /**
     * Every non-empty picked path; its size is how many successful uploads must be counted before
     * the edit request is sent.
     */
    private var tempAttachments = mutableListOf<String>()
    /** The picked path of each new file, by the name its upload slot was asked under. */
    private val pickedFiles = mutableMapOf<String, String>()
    private val commentVM: CommentVM by viewModels()
    private val messageVM: MessageVM by viewModels()
    /**
     * Successful uploads counted so far; with two picked files, the edit goes out on the second
     * true result.
     */
    private var totalIndex: Int = 0
    /**
     * Read from "fromComment"; when the last attachment is deleted, it decides whether a comment
     * or a message is deleted.
     */
    private var fromComment: Boolean = false
    private lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is required, because a missing value fails the non-null cast.
        filesData = arguments?.get("editAttachment") as CommentResponse
        fromComment = arguments?.getBoolean("fromComment") ?: false
        // Observers are registered before any view exists and are owned by the activity, so they
        // stay attached until onDestroy removes them by instance.
        observer()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.talrivo.onlinedoc.R.layout.fragment_edit_attachments, container, false)
    }

    /**
     * Reuses the toolbar of whichever tab fragment hosts this NavHostFragment, chosen by that
     * fragment's simple class name, with BtnNotification as the fallback. Before setting up its
     * own look, it clears the toolbar's logo, menu and subtitle left by other screens.
     */
    private fun setUpToolbar() {
        navHostFragment = parentFragment as NavHostFragment
        toolbar = when (navHostFragment.parentFragment?.javaClass?.simpleName) {
            "btn1" -> (navHostFragment.parentFragment as btn1).toolbar
            "btn2" -> (navHostFragment.parentFragment as btn2).toolbarChat
            "btn3" -> (navHostFragment.parentFragment as btn3).toolbarUserGroup
            "btn4" -> (navHostFragment.parentFragment as btn4).toolbarprofile
            else -> (navHostFragment.parentFragment as BtnNotification).toolbarNotification
        }
        val userImage = Hawk.get<String>("userPicture")
        toolbar?.logo = null
        toolbar?.menu?.clear()
        toolbar?.subtitle = ""
        toolbar?.findViewById<CircularImageView>(R.id.userImageInCommentPreview)?.visibility = View.VISIBLE
        Glide.with(requireContext()).load(Utils.baseUrlImage + userImage)
            .into(toolbar?.findViewById<CircularImageView>(R.id.userImageInCommentPreview)!!)
        toolbar?.inflateMenu(R.menu.scan_done)
        toolbar?.visibility = View.VISIBLE
        val menu: MenuItem? = toolbar?.menu?.getItem(0)
        // The save item stays hidden until an upload slot response or a successful upload shows
        // it.
        menu?.isVisible = false
        toolbar?.title = loggedUser.fullName
        toolbar?.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.saveScan) {
                // Loading starts before validation: validateAttachmentLimits hides it when the
                // selection is rejected, and the observers hide it when the server answers.
                // Returning false leaves the click unconsumed.
                showLoading()
                validateAttachmentLimits()
            }
            false
        }
    }

    // Observe direct upload files status while uploading to the server
    private val observeUploadFile: Observer<Boolean> = Observer { hasUploaded ->
        hasUploaded?.let {
            if (it) {
                // Counts this success and clears the "directUpload" entry that
                // validateAttachmentLimits writes before each upload.
                totalIndex++
                Hawk.delete("directUpload")
                val menu: MenuItem? = toolbar?.menu?.getItem(0)
                menu?.isVisible = true
                // The edit is sent only when every picked path has uploaded, so three picks need
                // three true results. An item with a commentCreator gets a comment edit, and any
                // other item gets a message update, each carrying the whole signId list.
                if (totalIndex == tempAttachments.size) {
                    if (filesData.commentCreator != null)
                        commentVM.editComment(
                            filesData.id!!,
                            CommentModel(DocComment(files = signId))
                        )
                    else
                        messageVM.updateMessage(
                            MessageModelOnCreation(MessageBody(files = signId)),
                            filesData.id!!
                        )
                }
            } else if (!it) {
                // A failed upload ends loading and shows an error, and no edit request is sent.
                hideLoading()
                showFailToast(getString(com.talrivo.onlinedoc.R.string.image_not_uploaded))
            }
        }
        directUploadFileVM.uploadToServer.removeObservers(this)
    }

    // Observe direct upload response and store the file information
    private val observeUploadResponse: Observer<DirectUploadResponse> = Observer {
        if (it != null) {
            // Each response is paired with the picked path it was asked for, by the filename it
            // carries, whatever order the responses come in.
            val file = File(pickedFiles[it.filename]!!)
            val menu: MenuItem? = toolbar?.menu?.getItem(0)
            menu?.isVisible = true
            // Records the picked path; validateAttachmentLimits later builds the upload body from
            // fileBody.
            it.fileBody = file.path
            // signId holds the existing files first, then new files in response order.
            signId.add(it.signedId!!)
            files.add(it)
        }
        directUploadFileVM.directUploadApiStatus.removeObservers(this)
    }

    // Observe comment edit api response
    private val editCommentObserver: Observer<CommentResponse> = Observer {
        it?.let {
            hideLoading()
            // A successful edit closes this screen.
            findNavController().popBackStack()
        }
        commentVM.editCommentApiStatus.removeObservers(this)
    }

    // Observe message update api response
    private val messageEditObserver: Observer<MessageItem> = Observer {
        it?.let {
            hideLoading()
            findNavController().popBackStack()
        }
        messageVM.updateMessage.removeObservers(this)
    }

    // Observe delete attachment response
    private val deleteAttachmentObserver: Observer<ForgotPasswordResponse> = Observer {
        // Acts only while a delete target is pending. The confirmed attachment leaves the grid,
        // and its signed id leaves signId so a later save does not send it.
        if (it != null && fileData != null) {
            adapterView.files?.remove(fileData!!.first)
            signId.remove(fileData!!.first.signedId)
            adapterView.notifyItemRemoved(fileData!!.second)
            adapterView.notifyDataSetChanged()
            // If that was the last attachment, the whole comment or message is deleted, chosen by
            // fromComment; otherwise "reload" is set in Hawk.
            if (adapterView.files == null || adapterView.files!!.isEmpty()) {
                if (fromComment) {
                    showLoading()
                    filesData.id?.let { commentVM.deleteComment(it) }
                } else {
                    showLoading()
                    filesData.id?.let { messageVM.deleteMessage(it) }
                }
            } else
                Hawk.put("reload", true)
        }
        deleteAttachmentVM.deleteAttachment.removeObservers(this)
    }

    // Observe message delete api response
    private val messageDeleteObserver: Observer<ForgotPasswordResponse> = Observer {
        it?.let {
            hideLoading()
            // Hands the deleted item's id to the previous screen under "deleteItem" before popping
            // back to it.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("deleteItem", filesData.id)
            findNavController().popBackStack()
        }
        messageVM.deleteMessage.removeObservers(this)
    }

    private val deleteCommentObserver: Observer<ForgotPasswordResponse?> = Observer {
        it?.let {
            hideLoading()
            // Same hand-back as for a deleted message, here for a deleted comment.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("deleteItem", filesData.id)
            findNavController().popBackStack()
        }
        commentVM.deleteCommentApiStatus.removeObservers(this)
    }

    private fun observer() {
        // All seven LiveData streams use the activity as owner, which is why onDestroy must detach
        // these exact observer instances.
        directUploadFileVM.directUploadApiStatus.observe(activity as MainDashboard, observeUploadResponse)
        directUploadFileVM.uploadToServer.observe(activity as MainDashboard, observeUploadFile)
        commentVM.editCommentApiStatus.observe(activity as MainDashboard, editCommentObserver)
        messageVM.updateMessage.observe(activity as MainDashboard, messageEditObserver)
        deleteAttachmentVM.deleteAttachment.observe(activity as MainDashboard, deleteAttachmentObserver)
        commentVM.deleteCommentApiStatus.observe(activity as MainDashboard, deleteCommentObserver)
        messageVM.deleteMessage.observe(activity as MainDashboard, messageDeleteObserver)
    }

    override fun onDestroy() {
        // The owning activity outlives this fragment, so without these removals the observers
        // would keep running against a destroyed fragment.
        directUploadFileVM.directUploadApiStatus.removeObserver(observeUploadResponse)
        directUploadFileVM.uploadToServer.removeObserver(observeUploadFile)
        commentVM.editCommentApiStatus.removeObserver(editCommentObserver)
        messageVM.updateMessage.removeObserver(messageEditObserver)
        deleteAttachmentVM.deleteAttachment.removeObserver(deleteAttachmentObserver)
        commentVM.deleteCommentApiStatus.removeObserver(deleteCommentObserver)
        messageVM.deleteMessage.removeObserver(messageDeleteObserver)
        super.onDestroy()
        // The user picture lives on a shared tab toolbar, so it is hidden again when this screen
        // goes away.
        toolbar?.findViewById<CircularImageView>(R.id.userImageInCommentPreview)?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // A path left in Utils.file is resolved like any other pick, then cleared so a later
        // resume does not add it a second time.
        if (Utils.file != null) {
            pickiT.getPath(Uri.fromFile(File(Utils.file!!)), Build.VERSION.SDK_INT)
            Utils.file = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // PickiT needs the activity for its callbacks. getAttachments creates adapterView, which
        // pick completion and the save action both use, so it has to run here before either can
        // happen.
        pickiT = PickiT(context, this, activity as Activity)
        setUpToolbar()
        initData()
        getAttachments()
        clickEventForGettingNewFile()
        clickEvents()
    }

    private fun initData() {
        // Existing and new attachments share one grid, four columns wide, with spot_size spacing
        // between cells.
        requireView().findViewById<RecyclerView>(R.id.editCommentImages).layoutManager =
            GridLayoutManager(requireContext(), 4)
        val spaceInPixel = resources.getDimensionPixelSize(com.talrivo.onlinedoc.R.dimen.spot_size)
        requireView().findViewById<RecyclerView>(R.id.editCommentImages)
            .addItemDecoration(Utils.SpacesItemDecoration(spaceInPixel))
    }

    // Let the user pick a new attachment to add
    private fun clickEventForGettingNewFile() {
        requireView().findViewById<FloatingActionButton>(R.id.editAttachmentIcon).setOnClickListener {
            // Utils.pdfName is cleared before documentSnack opens the pick options.
            Utils.pdfName.clear()
            if (view != null) {
                documentSnack(requireView().findViewById<ConstraintLayout>(R.id.editAttachmentView))
            }
        }
    }

    private fun clickEvents() {
        // onItemClick is set on the adapter's companion, so this handler replaces any earlier one.
        // An item without a signedId is a new, unsaved file, so it is removed only locally,
        // together with the signed id of the upload response that carries the same filename. An
        // item with a signedId is already saved and needs confirmation and a server delete.
        EditAttachmentAdapter.onItemClick = { pos, data ->
            if (data?.signedId == null) {
                adapterView.files?.remove(data)
                signId.remove(files.find { it.filename == data?.name }?.signedId)
                adapterView.notifyItemRemoved(pos)
                adapterView.notifyDataSetChanged()
            } else {
                fileData = Pair(data, pos)
                showDialog()
            }
        }
    }

    private fun getAttachments() {
        filesData.files?.forEach {
            // The signed ids of the saved files are added in their existing order. The adapter
            // then gets its own mutable copy, so additions and removals leave filesData.files
            // unchanged.
            signId.add(it?.signedId)
        }
        adapterView = EditAttachmentAdapter(filesData.files?.toMutableList())
        requireView().findViewById<RecyclerView>(R.id.editCommentImages).adapter = adapterView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled. Gallery and file picks go through imageData, a
        // camera capture resolves imageUri and then clears it, and a video uses the returned uri.
        // A scan opens the scan screen with imageUri, using the chat-tab action when the host tab
        // is btn2.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CodeForMediaPicker.PICK_IMAGE_VIDEO -> imageData(data)
                CodeForMediaPicker.CAPTURE_IMAGE -> {
                    pickiT.getPath(imageUri, Build.VERSION.SDK_INT)
                    imageUri = null
                }
                CodeForMediaPicker.PICK_FILE -> imageData(data)
                CodeForMediaPicker.TAKE_VIDEO -> pickiT.getPath(data?.data, Build.VERSION.SDK_INT)
                CodeForMediaPicker.SCAN_DOCUMENT -> {
                    val bundle = Bundle()
                    bundle.putString("image", imageUri.toString())
                    if (navHostFragment.parentFragment?.javaClass?.simpleName == "btn2")
                        findNavController().navigate(
                            com.talrivo.onlinedoc.R.id.action_editAttachments2_to_scanFragment2,
                            bundle
                        )
                    else
                        findNavController().navigate(com.talrivo.onlinedoc.R.id.action_global_scanFragment, bundle)
                }
            }
        }
    }

    private fun imageData(data: Intent?) {
        val uri = data?.clipData
        // A multiple selection arrives in clipData, and each item is resolved separately. An item
        // that throws a NullPointerException is skipped, and a single pick uses data.data instead.
        if (uri != null) {
            for (i in 0 until uri.itemCount) {
                try {
                    val imageUri = uri.getItemAt(i).uri
                    pickiT.getPath(imageUri, Build.VERSION.SDK_INT)
                } catch (nullException: NullPointerException) {
                }
            }
        } else
            pickiT.getPath(data?.data, Build.VERSION.SDK_INT)
    }

    private fun validateAttachmentLimits() {
        // An empty grid or more than five items is rejected, so four saved files plus two new ones
        // fails the check. Otherwise, each stored slot response is uploaded to its direct-upload
        // URL with headers built from its content type and key, and each result reaches
        // observeUploadFile.
        if (adapterView.files != null && adapterView.files!!.size == 0) {
            showWarningToast(getString(R.string.select_file))
            hideLoading()
        } else if (adapterView.files!!.size > 5) {
            showWarningToast(getString(R.string.can_not_add_more_then_five))
            hideLoading()
        } else if (adapterView.files != null && adapterView.files!!.isNotEmpty()) {
            files.forEach { attachment ->
                Hawk.put("directUpload", attachment)
                val file = File(attachment.fileBody!!)
                val body: RequestBody = file.asRequestBody(Utils.getMimeType(file.path)?.toMediaType())
                val headers = headers(attachment.contentType!!, attachment.key.toString())
                directUploadFileVM.uploadToServer(body, headers, attachment.directUpload?.url)
            }
        }
    }

    override fun PickiTonProgressUpdate(progress: Int) {}
    override fun PickiTonStartListener() {}
    
    // Add the picked file to the adapter and request a direct upload for it
    override fun PickiTonCompleteListener(
        path: String?,
        wasDriveFile: Boolean,
        wasUnknownProvider: Boolean,
        wasSuccessful: Boolean,
        Reason: String?
    ) {
        // An empty path is not counted in tempAttachments.
        if (!path.isNullOrEmpty()) {
            tempAttachments.add(path)
        }
        val newFile = File(path!!)
        val mimeType = Utils.getMimeType(newFile.toString())
        // Images are compressed with Compressor before upload, and other types are sent as picked.
        // The grid entry and the blob's name, type and size describe this upload file.
        val uploadFile = if (mimeType != null && mimeType.contains("image")) {
            Compressor.getDefault(requireContext())?.compressToFile(newFile)
        } else {
            newFile
        }
        val data = FileData(
            image = uploadFile?.path,
            name = uploadFile?.name,
            contentType = Utils.getMimeType(uploadFile.toString()),
            size = uploadFile?.length()?.toInt()
        )
        adapterView.addImage(data)
        // Keyed by the upload file's name, so observeUploadResponse can find the picked path from
        // the filename in a response.
        pickedFiles[data.name.toString()] = path
        // The blob's checksum comes from getMD5EncryptedString on the picked path.
        val blob = Blob(data.name, data.contentType, uploadFile?.length(), getMD5EncryptedString(newFile.toString()))
        // Asks for an upload slot; the response arrives in observeUploadResponse, not in the
        // upload observer.
        directUploadFileVM.directFileUpload(DirectUploadModel(blob))
    }

    private fun showDialog() {
        // Asks for confirmation before the server delete. Yes deletes by signed id, adding
        // pathParam "messages" when the ClinicStatus.message flag argument is true, and
        // deleteAttachmentObserver handles the result.
        MaterialAlertDialogBuilder(requireContext()).setTitle(
            getString(com.talrivo.onlinedoc.R.string.alert)
        )
            .setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    com.talrivo.onlinedoc.R.drawable.button_bg
                )
            )
            .setMessage(getString(com.talrivo.onlinedoc.R.string.alert_before_del_attachment))
            .setPositiveButton(
                getString(com.talrivo.onlinedoc.R.string.Yes)
            ) { dialog, _ ->
                if (arguments != null && arguments?.getBoolean(ClinicStatus.message.name) == true) {
                    deleteAttachmentVM.deleteAttachment(fileData?.first?.signedId!!, pathParam = "messages")
                    dialog.dismiss()
                } else {
                    deleteAttachmentVM.deleteAttachment(fileData?.first?.signedId!!)
                    dialog.dismiss()
                }
            }.setNegativeButton(
                getString(com.talrivo.onlinedoc.R.string.No)
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun PickiTonUriReturned() {}
}
