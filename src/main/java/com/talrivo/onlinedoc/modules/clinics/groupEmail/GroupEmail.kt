/*
 * Fragment for writing a group email with a subject, a message, recipients read from Hawk under
 * "group_emails", and optional file attachments. Each file picked through PickiT is shown in a
 * thumbnail grid and at once announced to DirectUploadFileVM as a blob of name, MIME type, size
 * and MD5 checksum. The response to that request supplies a signed id and an upload URL. Pressing
 * Send on the host toolbar validates the fields, drops removed files and uploads the rest to their
 * URLs. When both the response counter and the upload counter reach their totals, GroupEmailVM
 * sends the email with the signed ids; success shows a toast and pops back.
 */
package com.talrivo.onlinedoc.modules.clinics.groupEmail

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.chip.Chip
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.constants.CodeForMediaPicker
import com.talrivo.onlinedoc.homeDashboard.create.AdapterGridView
import com.talrivo.onlinedoc.homeDashboard.create.MyThreadFile
import com.talrivo.onlinedoc.homeDashboard.create.ThreadGroupEmail
import com.talrivo.onlinedoc.models.Blob
import com.talrivo.onlinedoc.models.DirectUploadModel
import com.talrivo.onlinedoc.models.DirectUploadResponse
import com.talrivo.onlinedoc.modules.clinics.groupEmail.models.Clinic
import com.talrivo.onlinedoc.modules.clinics.groupEmail.models.GroupEmailModel
import com.talrivo.onlinedoc.modules.clinics.groupEmail.viewModels.GroupEmailVM
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.utilities.Utils
import com.talrivo.onlinedoc.viewModels.DirectUploadFileVM
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.android.synthetic.main.group_email_fragment.*
import kotlinx.android.synthetic.main.group_email_fragment.view.*
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Hilt-injected fragment that also receives PickiT's callbacks, whose completion hook turns each
 * resolved path into an attachment.
 */
@AndroidEntryPoint
class GroupEmail : Hilt_GroupEmail(), PickiTCallbacks {
    /**
     * Thumbnails shown in the grid, kept in the same order as Utils.groupEmailImages so that a
     * tapped index removes the same entry from both.
     */
    private val imagesList = arrayListOf<MyThreadFile>()
    private var adapterView: AdapterGridView? = null
    /**
     * Number of direct-upload responses received so far. It is compared with tempAttachments.size,
     * which removing a thumbnail does not shrink, so the email waits for a response for every path
     * ever picked.
     */
    private var fileIndex = 0
    /** Counts files whose upload succeeded; the email goes out once it reaches files.size. */
    private var uploadedFiles = 0
    private var filesId = mutableListOf<Int>()
    private val directUploadFileVM: DirectUploadFileVM by viewModels()
    private val groupEmailVM: GroupEmailVM by viewModels()
    private lateinit var pickiT: PickiT
    private lateinit var groupEmailData: ThreadGroupEmail

    /**
     * Paths of picked files, in pick order. observeUploadResponse pairs each direct-upload
     * response with the entry of the filename it carries, whatever order the responses come in.
     */
    private var tempAttachments: MutableList<String>? = mutableListOf()
    /**
     * Signed ids sent with the email; at Send they are pruned to those of files still kept.
     */
    private var signId: MutableList<String>? = mutableListOf()
    /**
     * Direct-upload responses, each with fileBody set to its local path; at Send only entries
     * whose path is still among the thumbnails remain.
     */
    private var files: MutableList<DirectUploadResponse> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.group_email_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        pickiT = PickiT(context, this, activity)
        setUpToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observer()
    }

    /**
     * Observers are bound to this fragment's lifecycle, so results wait until it is started and
     * stop at its destroy.
     */
    private fun observer() {
        directUploadFileVM.directUploadApiStatus.observe(
            this,
            observeUploadResponse
        )
        directUploadFileVM.uploadToServer.observe(
            this,
            observeUploadFile
        )
        groupEmailVM.groupEmailApiStatus.observe(
            this,
            groupEmailObserver
        )
    }

    /**
     * Takes the toolbar from the fragment that hosts this fragment's NavHostFragment, chosen by
     * class simple name; under any other host no Send menu is installed. The cast of
     * parentFragment throws if this fragment is not inside a NavHostFragment.
     */
    private fun setUpToolbar() {
        val parentFragment = parentFragment as NavHostFragment
        val parentName = parentFragment.parentFragment?.javaClass?.simpleName
        val toolbar = when (parentName) {
            "btn1" -> {
                (parentFragment.parentFragment as btn1).toolbar
            }
            "btn3" -> {
                (parentFragment.parentFragment as btn3).toolbarUserGroup
            }
            "btn4" -> {
                (parentFragment.parentFragment as btn4).toolbarprofile
            }
            else -> {
                null
            }
        }
        toolbar?.apply {
            menu.clear()
            logo = null
            inflateMenu(R.menu.send_invitaion_btn)
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.Send) {
                    groupEmailValidation()
                }
                // Returning false reports the click as not consumed.
                false
            }
        }
    }

    /**
     * Sets a required error on the subject, then on the message, stopping at the first empty one.
     * Example: two files picked, both responses in (fileIndex 2), one thumbnail removed; files and
     * signId shrink to one entry, and only that file is uploaded.
     */
    private fun groupEmailValidation() {
        if (TextUtils.isEmpty(requireView().SendGroupEmailSubject.text)) {
            requireView().SendGroupEmailSubject.error = getString(R.string.required)
        } else if (TextUtils.isEmpty(requireView().SendGroupEmailMessage.text)) {
            requireView().SendGroupEmailMessage.error = getString(R.string.required)
        } else {
            // Files whose thumbnail was tapped away are neither uploaded nor sent
            files.retainAll { f -> imagesList.any { it.img == f.fileBody } }
            // signedId!! throws if a kept response carried no signed id.
            signId?.retainAll(files.map { it.signedId!! })
            // Once every picked file has its direct-upload response, the email is sent right away
            // if no attachments remain; otherwise each file received so far is uploaded first
            if (files.isEmpty() && fileIndex == tempAttachments!!.size) {
                val sub =
                    requireView().SendGroupEmailSubject.text.toString()
                val msg =
                    requireView().SendGroupEmailMessage.text.toString()
                // getInt gives 0 when the key is absent; with no arguments at all, id is null and
                // its string becomes "null".
                val id = arguments?.getInt("groupId")
                val clinic = Clinic(sub, msg, id.toString(), userIds = groupEmailData.userList.map { it.id })
                groupEmailVM.sendGroupEmail(GroupEmailModel(clinic))
            } else {
                // The success counter restarts with each round of uploads, so pressing Send again
                // after a failed upload re-uploads every kept file.
                uploadedFiles = 0
                for (i in files) {
                    // The response being uploaded is stored under "directUpload"; a successful
                    // upload deletes that key.
                    Hawk.put("directUpload", i)
                    val file = File(i.fileBody!!)
                    val type = Utils.getMimeType(file.path)
                    val requestBody: RequestBody =
                        file.asRequestBody(type?.toMediaType())
                    // Request headers are built from the response's content type and key.
                    val header = headers(i.contentType!!, i.key.toString())
                    directUploadFileVM.uploadToServer(
                        requestBody,
                        header,
                        i.directUpload?.url
                    )
                }
            }
        }
    }

    /**
     * Any non-null response counts as success: a toast is shown and the screen is popped off the
     * back stack.
     */
    private val groupEmailObserver = Observer<ForgotPasswordResponse> {
        it?.apply {
            val sentSuccessfully = getString(R.string.group_email_sent)
            showSuccessToast(sentSuccessfully)
            findNavController().popBackStack()
        }
    }
    /**
     * Matches a response to a picked path by file name, preferring a path that no earlier response
     * has claimed. Example: paths /a/x.jpg and /b/x.jpg share the name x.jpg. The first response
     * takes /a/x.jpg; the second skips it because files already holds it and takes /b/x.jpg. The
     * fallback first{} throws NoSuchElementException if no path has that name.
     */
    private val observeUploadResponse = Observer<DirectUploadResponse> {
        it?.apply {
            val file = File(
                tempAttachments!!.firstOrNull { path ->
                    File(path).name == filename && files.none { f -> f.fileBody == path }
                } ?: tempAttachments!!.first { path -> File(path).name == filename }
            )
            // Send compares this count with the number of picked paths before deciding whether the
            // email can go out.
            fileIndex++
            it.fileBody = file.path
            signId?.add(it.signedId!!)
            files.add(it)
        }
    }

    /**
     * Each successful upload raises uploadedFiles; a failed one only shows a toast and leaves the
     * counter short, so that round never sends. Example: with two kept files and fileIndex 2, the
     * first success gives 1 and the second gives 2, which equals files.size, so the email is sent
     * with signId.
     */
    private val observeUploadFile = Observer<Boolean> {
        it?.apply {
            if (it) {
                Hawk.delete("directUpload")
                // The email is sent only once every picked path has received its direct-upload
                // response and every file is uploaded.
                if (++uploadedFiles == files.size && fileIndex == tempAttachments!!.size) {
                    val clinic = Clinic(
                        requireView().SendGroupEmailSubject.text.toString(),
                        requireView().SendGroupEmailMessage.text.toString(),
                        arguments?.getInt("groupId").toString(),
                        signId,
                        groupEmailData.userList.map { it.id }
                    )
                    groupEmailVM.sendGroupEmail(GroupEmailModel(clinic))
                }
            } else {
                showFailToast("Image is not uploaded")
            }
        }
    }

    /**
     * Clears the attachment lists and recipients shared through Utils and Hawk. It also detaches
     * the static item-click callback so the adapter no longer calls into this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        Utils.groupEmailImages.clear()
        Utils.groupEmailImageIds.clear()
        Hawk.delete("group_emails")
        AdapterGridView.onItemClick = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // Falls back to an empty ThreadGroupEmail when no recipients were stored.
        groupEmailData = Hawk.get("group_emails", ThreadGroupEmail())
        // Opens the recipient picker, which writes its choice back to "group_emails".
        requireView().Send_group_email_constraint_btn.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("groupId", arguments?.getInt("groupId") ?: 0)
            findNavController().navigate(R.id.action_global_groupEmailPermission, bundle)
        }
        requireView().sendGroupEmailAttach_btn.setOnClickListener {
            val container = requireView().GroupEmailContainer
            documentSnack(container)
        }
        // Four columns of attachment thumbnails.
        requireView().groupEmail_Users.layoutManager = GridLayoutManager(requireContext(), 4)
        requireView().groupEmail_Users.addItemDecoration(Utils.SpacesItemDecoration(resources.getDimensionPixelSize(R.dimen.spot_size)))
        groupEmailInvites()
        setImages()
        // Tapping a thumbnail removes it at index i from both lists; the matching upload response
        // stays in files until Send prunes it.
        AdapterGridView.onItemClick = { i, _ ->
            imagesList.removeAt(i)
            Utils.groupEmailImages.removeAt(i)
            adapterView?.notifyDataSetChanged()
            Utils.groupEmailImages = Utils.groupEmailImages
            Utils.groupEmailImageIds = Utils.groupEmailImageIds
        }
    }

    /**
     * Builds an adapter over Utils.groupEmailImages only while imagesList is empty; otherwise the
     * adapter already made over imagesList is kept.
     */
    private fun setImages() {
        if (imagesList.isEmpty())
            adapterView = AdapterGridView(Utils.groupEmailImages)
        requireView().groupEmail_Users.adapter = adapterView

    }

    /**
     * A path left in Utils.file is resolved through PickiT as a file Uri and then cleared, so it
     * is attached only once.
     */
    override fun onResume() {
        super.onResume()
        if (Utils.file != null) {
            Utils.file?.let {
                pickiT.getPath(
                    Uri.fromFile(File(it)),
                    Build.VERSION.SDK_INT
                )
            }
            Utils.file = null
        }
    }

    /**
     * Every picker result except a scan goes to PickiT, whose completion callback adds the
     * attachment; results other than RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CodeForMediaPicker.PICK_IMAGE_VIDEO -> {
                    pickiT.getPath(data?.data, Build.VERSION.SDK_INT)
                }
                CodeForMediaPicker.CAPTURE_IMAGE -> {
                    pickiT.getPath(imageUri, Build.VERSION.SDK_INT)
                    // Cleared so a later capture does not reuse the old Uri.
                    imageUri = null
                }
                CodeForMediaPicker.PICK_FILE -> {
                    pickiT.getPath(data?.data, Build.VERSION.SDK_INT)
                }
                CodeForMediaPicker.TAKE_VIDEO -> {
                    pickiT.getPath(data?.data, Build.VERSION.SDK_INT)
                }
                CodeForMediaPicker.SCAN_DOCUMENT -> {
                    // A scanned document is not attached here; its image Uri is passed as a string
                    // to the scan screen.
                    val bundle = Bundle()
                    bundle.putString("image", "${imageUri.toString()}")
                    findNavController().navigate(R.id.action_global_scanFragment, bundle)
                }
            }
        }
    }

    /**
     * Adds one chip per recipient name and hides the chip group when there are none.
     */
    private fun groupEmailInvites() {
        val chipGroup = chipgroup
        if (groupEmailData.userList.size != 0) {
            chipGroup.visibility = View.VISIBLE
            for (user in groupEmailData.userList) {
                val chip = Chip(chipgroup.context)
                addChip(chip, user.name)
            }
        } else
            chipGroup.visibility = View.GONE

    }

    private fun addChip(chip: Chip, it: String) {
        chip.text = it
        // activity!! throws if the fragment is no longer attached.
        chip.setChipBackgroundColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    activity?.applicationContext!!,
                    R.color.green
                )
            )
        )
        chipgroup.addView(chip)
    }

    /**
     * Ignores a null or empty path. Otherwise the path is added to tempAttachments, imagesList and
     * Utils.groupEmailImages, and a fresh adapter is set on the grid. A direct-upload request is
     * then made with the file's name, MIME type, size and checksum; its response arrives in
     * observeUploadResponse.
     */
    override fun PickiTonCompleteListener(
        path: String?,
        wasDriveFile: Boolean,
        wasUnknownProvider: Boolean,
        wasSuccessful: Boolean,
        Reason: String?
    ) {
        if (path.isNullOrEmpty()) return
        tempAttachments?.add(path)
        val file = File(path)
        imagesList.add(MyThreadFile(path))
        Utils.groupEmailImages.add(MyThreadFile(path))
        adapterView = AdapterGridView(imagesList)
        requireView().groupEmail_Users.adapter = adapterView
        val name = file.name
        val type = Utils.getMimeType(file.path)
        val size = file.length()
        val checksum = getMD5EncryptedString(file.toString())

        val blob = Blob(name, type, size, checksum)
        directUploadFileVM.directFileUpload(DirectUploadModel((blob)))
    }

    /**
     * The remaining PickiT callbacks do nothing.
     */
    override fun PickiTonStartListener() {}

    override fun PickiTonProgressUpdate(progress: Int) {}
    override fun PickiTonUriReturned() {}


}
