/*
 * Lets the user write a thread and attach files to it. The thread can be new, an edit of an
 * existing thread, or a share (copy) of one, and the mode comes from argument keys. PickiT
 * resolves each picked file to a path in PickiTonCompleteListener, which adds the file to the grid
 * adapter and announces it to directUploadFileVM with its name, type, size and checksum;
 * observeUploadResponse matches the replies back to local paths. On submit, validationThreadTitle
 * fills a default description and calls fileUpload, which sends the first file, and
 * observeUploadFile sends each next file until index reaches the attachment count, then asks
 * createThreadVM to create, update or share. The draft is kept in Hawk across navigation: onPause
 * writes it, editThread reads it back and resetThreadData deletes it.
 */
package com.talrivo.onlinedoc.modules.thread.newThread

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import com.hosopy.actioncable.Channel
import com.mikhaellopez.circularimageview.CircularImageView
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.btnsPage.BtnNotification
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn2
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.constants.CodeForMediaPicker
import com.talrivo.onlinedoc.homeDashboard.create.AdapterGridView
import com.talrivo.onlinedoc.homeDashboard.create.DraftThread
import com.talrivo.onlinedoc.homeDashboard.create.MyThreadFile
import com.talrivo.onlinedoc.homeDashboard.create.ThreadPermissions
import com.talrivo.onlinedoc.models.Blob
import com.talrivo.onlinedoc.models.DirectUploadModel
import com.talrivo.onlinedoc.models.DirectUploadResponse
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicsItem
import com.talrivo.onlinedoc.modules.thread.newThread.models.CreateThreadModel
import com.talrivo.onlinedoc.modules.thread.newThread.models.Doc
import com.talrivo.onlinedoc.modules.thread.newThread.models.DocShare
import com.talrivo.onlinedoc.modules.thread.newThread.models.ShareThreadModel
import com.talrivo.onlinedoc.modules.thread.newThread.models.SharedFilesItem
import com.talrivo.onlinedoc.modules.thread.newThread.viewModels.CreateThreadVM
import com.talrivo.onlinedoc.notification.Notification
import com.talrivo.onlinedoc.rest.Compressor
import com.talrivo.onlinedoc.rest.UploadRequestBody
import com.talrivo.onlinedoc.utilities.ODSocket
import com.talrivo.onlinedoc.utilities.Utils
import com.talrivo.onlinedoc.viewModels.DirectUploadFileVM
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.RequestBody
import retrofit2.Response
import java.io.File

/**
 * A Hilt-injected fragment that is also PickiT's callback for resolved paths and
 * UploadRequestBody's callback for upload progress, which drives progressBar.
 */
@AndroidEntryPoint
class Create : Hilt_Create(), PickiTCallbacks,UploadRequestBody.UploadCallback {

    private val createThreadVM: CreateThreadVM by viewModels()
    private val directUploadFileVM: DirectUploadFileVM by viewModels()
    /**
     * The thread being edited, set only when a group detail came with it; shareThreadData sends
     * its files by source and name.
     */
    private  var dataFiles: ClinicDocsItem? = null
     /**
      * Position in files of the upload in progress. fileUpload sets it to 0 and each success in
      * observeUploadFile adds one, so with three attachments the thread is submitted when index
      * reaches 3.
      */
     var index=0
    /**
     * The fragment arguments, read for the mode keys and passed on to group selection and
     * permission settings.
     */
    var bundle: Bundle? = null
    private lateinit var draftThread: DraftThread
    private lateinit var pickIt: PickiT
    lateinit var mimeType: String
    var clinic: ClinicsItem? = null
    var groupData: GroupInfoDetailModel?=null
    lateinit var body : RequestBody
    private lateinit var notification: Notification
    /**
     * Signed ids sent as the thread's files. They are added from each upload reply and, outside
     * share mode, from the existing files of an edited thread.
     */
    private val signIds = arrayListOf<String>()
    /**
     * Paths of files attached in this session; its size is the count observeUploadFile waits for
     * before submitting.
     */
    private val tempAttachments = mutableListOf<String>()
    /**
     * Upload replies in arrival order, each given the local path to send in fileBody; fileUpload
     * and observeUploadFile walk it by index.
     */
    private val files = mutableListOf<DirectUploadResponse>()
    /** The picked path of each file whose upload slot was asked for, by the name it was asked under. */
    private val pickedFiles = mutableMapOf<String, String>()
    /** The local file to send for each upload slot, when it differs from the picked path, by name. */
    private val uploadPaths = mutableMapOf<String, String>()
    /** Set once this screen was entered to create a new thread. */
    private var isCreateNew = false
    /**
     * Pairs each direct-upload response with the local file it was asked for, by the filename the
     * response carries, whatever order the responses come in.
     */
    private val observeUploadResponse = Observer<DirectUploadResponse?> {
        if (it != null){

            // For a compressed image, uploadPaths holds the compressed copy, so that copy is sent.
            // Other files have only a pickedFiles entry and send the picked path. A reply whose
            // filename is in neither map throws on the non-null assertion.
            val file = File(uploadPaths[it.filename] ?: pickedFiles[it.filename]!!)
            it.fileBody = file.path
            files.add(it)
            signIds.add(it.signedId!!)
        }
        directUploadFileVM.directUploadApiStatus.removeObservers(this)

    }
    /**
     * Reacts to the result of one file upload. On success it moves to the next file or, after the
     * last one, submits the thread in the mode the arguments select. On failure it stops the
     * chain.
     */
    private val observeUploadFile = Observer<Boolean?> {
        if (it != null) {
            if (it){
                index+=1
                // fileCount shows the one-based number of the file now being sent, so after the
                // first of three succeeds it reads 2.
                fileCount?.text = (index+1).toString()
                if(index==tempAttachments.size){
                    bottomSheetDialog?.dismiss()
                    notification.notification(requireContext())
                    // The stored reply of the file in progress is no longer needed once every file
                    // has been sent.
                    Hawk.delete("directUpload")
                    showLoading()
                    // The mode is chosen by which key is present: share is checked before edit,
                    // and with neither key a new thread is created. fileUpload makes the same
                    // choice.
                    if(arguments?.getString("threadKeyToShare") != null){
                        createThreadVM.shareThread(shareThreadData(signIds))

                    }else if(arguments?.getString("threadKeyToEdit") != null){
                        createThreadVM.updateThread(draftThread.permission.docId, threadData(signIds))

                    }else{
                        createThreadVM.createThread(threadData(signIds))

                    }
                }else{
                    // Upload the next pending file
                    Hawk.put("directUpload",files[index])
                    val file  = File(files[index].fileBody!!)
                    bottomSheetDialog?.show()
                    progressBar?.progress = 0
                    val body=UploadRequestBody(file,files[index].contentType!!,this)
                    // The reply's content type and key become the upload headers, and its direct
                    // upload URL is the target.
                    directUploadFileVM.uploadToServer(body, headers(files[index].contentType!!,
                        files[index].key.toString()), files[index].directUpload?.url)
                }

            }
            else if(!it){
                // Resetting index makes a later submit start again from the first file.
                hideLoading()
                index = 0
                showFailToast(getString(R.string.image_not_uploaded))
            }
        }
        directUploadFileVM.uploadToServer.removeObservers(this)
    }
    /**
     * Handles the copied thread returned by a share. Its file list is emptied and its file count
     * zeroed before it is published through Utils.shareThreadSocket, a socket subscription on
     * ShareThreadChannel is opened for its id, and success handling runs.
     */
    private val shareThreadObserver = Observer<ClinicDocsItem?> {

        if (it != null){
            it.docFiles?.clear()
            it.clinicDocFileCount = 0
            hideLoading()
            val channel = Channel("ShareThreadChannel")
            channel.addParam("doc_id",it.id)
            ODSocket.shareThreadChannel = ODSocket.consumer.subscriptions.create(channel)
            Utils.shareThreadSocket.value = it
            Utils.threadModification.value = null
            Hawk.put("reload",false)
            Hawk.delete("directUpload")
            successDialog(it)
            Toast.makeText(context,getString(R.string.thread_copied_successfully),Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * On a created thread, clears the stored thread details and the shared modification value,
     * then hands the response body, which must be non-null, to successDialog.
     */
    private val createThreadObserver = Observer<Response<ClinicDocsItem>?> {
        if (it != null){
            hideLoading()
            Utils.threadModification.value = null
            Hawk.put("threadDetails", null)
            Hawk.put("reload",false)
            successDialog(it.body()!!)
        }
        createThreadVM.createThread.removeObservers(this)
    }
    /**
     * After an edit, publishes the updated thread through Utils.threadModification, stores it
     * under threadDetails with reload set to true, and returns to the previous screen without
     * going through successDialog.
     */
    private val updateThreadObserver = Observer<ClinicDocsItem?> {
        if (it != null){
            hideLoading()
            Utils.threadModification.value = it
            Hawk.put("threadDetails",it)
            Hawk.put("reload",true)
            findNavController().popBackStack()
        }
        createThreadVM.updateThread.removeObservers(this)
    }

    /**
     * Grid of attached files. Its files list is saved into the draft on pause, and its paths drive
     * the default description and the empty-content check.
     */
    private lateinit var adapterView : AdapterGridView

    override fun PickiTonStartListener() {
    }

    override fun PickiTonProgressUpdate(progress: Int) {
    }

    override fun PickiTonUriReturned() {
    }

    /**
     * Receives each path PickiT resolves for a picked, captured or recorded item, or for
     * Utils.file in onResume. An unreadable file triggers the permission prompt and a warning. A
     * readable file within the size rule is shown and announced for direct upload.
     */
    override fun PickiTonCompleteListener(
        path: String?,
        wasDriveFile: Boolean,
        wasUnknownProvider: Boolean,
        wasSuccessful: Boolean,
        Reason: String?
    ) {

        var file:File? = null
        file = File(path!!)

        if (!file.canRead()) {
            context?.let { AllFilepermission(it) }
            showWarningToast(getString(R.string.can_not_read_file))
        } else if (groupData?.clinic?.clinicModule?.largeFileSize != false || file.length() / 1024 <= 20480) {

            if (!path.isEmpty()) {
                tempAttachments.add(path)
            }

            adapterView.addImage(MyThreadFile(path, 0, path))

            if (Utils.getMimeType(file.toString())?.contains("image") == true) {

                try {

                    // Images over 400 KB are compressed before upload: a 600 KB photo is
                    // compressed and a 300 KB one is sent as is. If compression throws
                    // IllegalArgumentException, the original file is kept.
                    if (file.length() / 1024 > 400) {
                        file = Compressor.getDefault(requireContext())?.compressToFile(file)
                    }
                } catch (e: IllegalArgumentException) {

                }
                val name = file?.name
                // Both maps are keyed by the name of the file actually announced, which for a
                // compressed image is the copy's name. That way the reply's filename leads to the
                // original path for removal and to the copy for sending.
                pickedFiles[name.toString()] = path
                file?.let { uploadPaths[name.toString()] = it.path }
                val mimeType = Utils.getMimeType(file.toString())
                val fileSize = file?.length()
                val checkSum = getMD5EncryptedString(file.toString())
                val blob = Blob(name, mimeType, fileSize, checkSum)
                val directUploadModel = DirectUploadModel(blob)
                // groupId must be a numeric string here, since toInt throws otherwise; the attach
                // button opens pickers only once a group id is set.
                directUploadFileVM.directFileUpload(
                    directUploadModel,
                    draftThread.permission.groupId.toInt()
                )

            }
            else {
                val name = file?.name
                // Non-images get no uploadPaths entry, so observeUploadResponse sends the picked
                // path itself.
                pickedFiles[name.toString()] = path
                val mimeType = Utils.getMimeType(file.toString())
                val fileSize = file?.length()
                val checkSum = getMD5EncryptedString(file.toString())
                val blob = Blob(name, mimeType, fileSize, checkSum)
                val directUploadModel = DirectUploadModel(blob)
                directUploadFileVM.directFileUpload(
                    directUploadModel,
                    draftThread.permission.groupId.toInt()
                )
            }
        } else{
            showWarningToast("more Than 20  mbs not allowed")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The host activity must be MainDashboard, or the cast throws. The up arrow is hidden
        // while this screen shows.
        val mainDashboardToolbar = (activity as MainDashboard).supportActionBar
        mainDashboardToolbar?.setDisplayHomeAsUpEnabled(false)
        return inflater.inflate(R.layout.create_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        showBottomDialogForUploadAttachments()

        // When the view is recreated, draftThread still holds the draft, so the grid is rebuilt
        // from its saved images; on first creation the grid starts empty.
        if (this::draftThread.isInitialized){
            adapterView = AdapterGridView(draftThread.images)
        }
        else{
            adapterView = AdapterGridView()
        }

        notification = Notification()
        notification.createNotificationChannel(requireActivity())

       setHasOptionsMenu(true)

        loadCurrentUserImageWithName()
        bundle = arguments
        // editThread must run after adapterView exists, because it adds existing or shared files
        // to the grid.
        editThread()

        view.findViewById<RecyclerView>(R.id.createThreadImages).adapter = adapterView
        view.findViewById<FloatingActionButton>(R.id.threadCreateAttachment_btn).setOnClickListener {

            // Attaching needs a group, since each upload request is made for the group's id.
            if (draftThread.permission.groupId.isEmpty()) {
                alert(getString(R.string.select_group_folder_with_attach))
            } else {
                documentSnack(requireView().findViewById<ConstraintLayout>(R.id.containersnack))
            }
        }

        view.findViewById<Button>(R.id.CatagoryNameThread).setOnClickListener {
            goToGroup()
        }

        onItemRemoved()
        view.findViewById<Button>(R.id.usersPermissionThread).setOnClickListener {
            Hawk.put("draft_object", draftThread)

            // Half opacity marks the permission button as unavailable (see
            // checkGroupIsSelectedOrNot), and then a click explains why instead of opening
            // permission settings. The draft is saved first so the next screen sees its current
            // state.
            if (view.findViewById<Button>(R.id.usersPermissionThread).alpha == 0.5f) {

                val groupName = view.findViewById<Button>(R.id.groupNameThread).text
                when {
                    groupName.isEmpty() -> {
                        alert(getString(R.string.select_group_folder))
                    }
                    // Group id 10059 keeps the permission button dimmed; this alert passes false,
                    // so OK does not open group selection.
                    draftThread.permission.groupId.toInt() == 10059 -> {
                        alert(getString(R.string.no_priorit_select), false)
                    }
                }

            } else {
                findNavController().navigate(R.id.action_global_permissionSetting, bundle)
            }
        }

        view.findViewById<Button>(R.id.groupNameThread).setOnClickListener {
            goToGroup()
        }

        requireView().findViewById<RecyclerView>(R.id.createThreadImages).layoutManager = GridLayoutManager(requireContext(),4)
        requireView().findViewById<RecyclerView>(R.id.createThreadImages).addItemDecoration(Utils.SpacesItemDecoration(resources.getDimensionPixelSize(R.dimen.spot_size)))

        // When a group is already chosen, a picker requested from the home screen opens at once.
        val groupId = draftThread.permission.groupId
        if (groupId.isNotEmpty()) {
            openMediaForNewThread()
        }

        (if (bundle?.getString("threadKeyToEdit") != "editThread") { if (bundle?.getString("threadKeyToShare") == "shareThread") { 8 } else { 0 } } else { 8 }).also { view.findViewById<Button>(R.id.operateThread).visibility = it}
        view.findViewById<Button>(R.id.operateThread).setOnClickListener {
            createNewThread()
        }
        listenObservers()
    }
    override fun onDestroy() {
        super.onDestroy()
        resetThreadData()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the last upload reply stops LiveData from handing it to a newly attached
        // observer when the view is recreated, which would add the same file twice.
        directUploadFileVM.directUploadApiStatus.value = null
        // Edit drafts go under draft_object and new-thread drafts under create_draft_object, so
        // the two never overwrite each other; share mode stores nothing here.
        draftThread.images = adapterView.files
        if (bundle?.getString("threadKeyToEdit") == "editThread" && bundle?.getString("threadKeyToShare") == null) {
            Hawk.put("draft_object", draftThread)
        } else if(isCreateNew) {
            Hawk.put("create_draft_object", draftThread)
        }

        Utils.hideSoftKeyboard(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Utils.file holds a path for this screen to attach. It is resolved through PickiT and
        // then cleared so it is attached only once.
        if(Utils.file != null){

            pickIt.getPath(Uri.fromFile(File(Utils.file!!)), Build.VERSION.SDK_INT)
            Utils.file = null
        }
    }
    /**
     * Binds each view-model result to its handler for the life of the view.
     */
    private fun listenObservers(){
        createThreadVM.shareThread.observe(viewLifecycleOwner, shareThreadObserver)
        createThreadVM.createThread.observe(viewLifecycleOwner, createThreadObserver)
        createThreadVM.updateThread.observe(viewLifecycleOwner, updateThreadObserver)
        directUploadFileVM.directUploadApiStatus.observe(viewLifecycleOwner,observeUploadResponse)
        directUploadFileVM.uploadToServer.observe(viewLifecycleOwner,observeUploadFile)

    }

    private fun goToGroup() {
        // Saving the draft before leaving lets editThread restore it when group selection returns
        // here.
        Hawk.put("draft_object", draftThread)
            findNavController().navigate(R.id.action_create2_to_selectGroup, bundle)
    }

    /**
     * Shows a message with OK and Cancel. OK opens group selection unless goToGroup is false, then
     * focuses the description if it is empty. The OK text color is set after show(), because the
     * dialog's buttons exist only from then on.
     */
    private fun alert(text: String, goToGroup: Boolean = true) {
        AlertDialog.Builder(requireContext()).create().apply {

            setMessage(text)

            setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok)) { _, _ ->
                if (goToGroup) {
                    goToGroup()
                }
                if(TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.threadDescription_CreateThread).text.toString()))
                    requireView().findViewById<EditText>(R.id.threadDescription_CreateThread).requestFocus()

            }

            setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel)) { d, _ -> d.dismiss() }

        }.apply {
            show()
            getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ColorStateList(AppConst.states, AppConst.colors))

        }
    }

    private fun setUpToolbar() {
        // The toolbar belongs to whichever tab fragment hosts this screen's NavHostFragment, found
        // by its class's simple name. Any other host is cast to BtnNotification, so a host of a
        // different type throws here.
        val toolbar = when ((parentFragment as NavHostFragment).parentFragment?.javaClass?.simpleName) {
                "btn1" -> {
                        ((parentFragment as NavHostFragment).parentFragment as btn1).toolbar

                }
                "btn2" -> {
                    ((parentFragment as NavHostFragment).parentFragment as btn2).toolbarChat

                }
                "btn3" -> {
                                ((parentFragment as NavHostFragment).parentFragment as btn3).toolbarUserGroup
                }
                "btn4" -> {
                                ((parentFragment as NavHostFragment).parentFragment as btn4).toolbarprofile
                }
                else -> {
                            ((parentFragment as NavHostFragment).parentFragment as BtnNotification).toolbarNotification
                }
            }
        toolbar.apply {
            visibility = View.VISIBLE
            logo = null
            menu.clear()
            inflateMenu(R.menu.scan_done)
            // The save item shows only in edit and share modes and runs the same validation and
            // upload as the create button; returning false leaves the click unconsumed.
            menu.findItem(R.id.saveScan).isVisible  = arguments?.getString("threadKeyToEdit") == "editThread" || arguments?.getString("threadKeyToShare") == "shareThread"

            val saveScan = menu.findItem(R.id.saveScan)
            saveScan.apply {
                setOnMenuItemClickListener {
                    validationThreadTitle()
                    false
                }
            }
        }
    }


    private fun fileUpload() {

        // Sends only the first file. observeUploadFile chains the rest, counting from index 0 on
        // every Post. When either list is empty, the thread is submitted at once with the signed
        // ids already collected.
        if(tempAttachments.isNotEmpty() && files.isNotEmpty()){
            index = 0
            Hawk.put("directUpload",files[0])
            val file  = File(files[0].fileBody!!)
        // The upload-start notification and the progress sheet cover the whole chain;
        // observeUploadFile dismisses the sheet after the last file.
        notification.notificationOnUploadingStart(requireContext())
        bottomSheetDialog?.show()
        progressBar?.progress = 0
        // totalFileCount shows the number of attachments, which fileCount counts up toward.
        totalFileCount?.text = tempAttachments.size.toString()
            val body=UploadRequestBody(file,files[0].contentType!!,this@Create)
            directUploadFileVM.uploadToServer(
                body, headers(files[0].contentType!!,files[0].key.toString()), files[0].directUpload?.url)
        }
        else{
            showLoading()
            if(arguments?.getString("threadKeyToShare") != null){
                createThreadVM.shareThread(shareThreadData(signIds))

             }
            else if(arguments?.getString("threadKeyToEdit") != null){
                createThreadVM.updateThread(draftThread.permission.docId, threadData(signIds))
            }
            else{
                createThreadVM.createThread(threadData(signIds))

            }
        }

        }
    /**
     * Builds the create or update payload from the title and description views and the draft's
     * permission; groupId and folderId must be numeric strings. signIds become the thread's files.
     */
    private fun threadData(signIds: ArrayList<String>? = null): CreateThreadModel{
        val doc = Doc(
            description = requireView().findViewById<EditText>(R.id.threadDescription_CreateThread).text.toString(),
            clinicId = draftThread.permission.groupId.toInt(),
            clinicCategoryId = draftThread.permission.folderId.toInt(),
            priority = draftThread.permission.priority,
            title = requireView().findViewById<TextInputEditText>(R.id.thread_title).text.toString(),
           files = signIds
        )
        return CreateThreadModel(doc)
    }

    /**
     * Builds the share payload: the same fields as threadData, plus the source thread's clinic id
     * and its files as source and name pairs taken from dataFiles. When dataFiles is null, the
     * file list is empty and the clinic id is null.
     */
    private fun shareThreadData(signIds: ArrayList<String>? = null): ShareThreadModel{
        val clinicFiles = mutableListOf<SharedFilesItem?>()
        dataFiles?.docFiles?.forEach { it ->
            clinicFiles.add(SharedFilesItem(src = it?.image.toString(),name = it?.name.toString()))
        }
        val docShare = DocShare(
            description =  requireView().findViewById<EditText>(R.id.threadDescription_CreateThread).text.toString(),
            clinicId = draftThread.permission.groupId.toInt(),
            clinicCategoryId = draftThread.permission.folderId.toInt(),
            priority = draftThread.permission.priority,
            title = requireView().findViewById<TextInputEditText>(R.id.thread_title).text.toString(),
            files = signIds
        )
        return ShareThreadModel(docShare, dataFiles?.clinicId, clinicFiles)
    }

    /**
     * Refuses a thread with no description and no files, asks for a group if none is shown, and
     * otherwise validates and uploads.
     */
    private fun createNewThread(){
        if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.threadDescription_CreateThread).text.toString()) && adapterView.getUploadImagesPath().size == 0)
            return alert(getString(R.string.add_content),false)

        Utils.hideSoftKeyboard(requireActivity())

        if (TextUtils.isEmpty(requireView().findViewById<Button>(R.id.groupNameThread).text)) {
            alert(getString(R.string.select_group_folder))
        } else {
            validationThreadTitle()
        }
    }

    /**
     * Shows the logged-in user's medium image and full name above the editor.
     */
    private fun loadCurrentUserImageWithName(){
        val attachment = loggedUser.file?.mediumUrl.toString()
        loadImage(attachment, imageShow = requireView().findViewById<CircularImageView>(R.id.userImageCreateThread))
        requireView().findViewById<TextView>(R.id.userNameCreateThread).text = loggedUser.firstName + " " + loggedUser.lastName
    }

    /**
     * Opens the picker that matches the home screen's choice, only while Utils.DOCID is empty.
     * Each branch removes the argument so the picker opens only once.
     */
    private fun openMediaForNewThread(){
        if(arguments?.getString("createThreadFromHome") != null && Utils.DOCID == ""){
            val option = arguments?.getString("createThreadFromHome")
            when(option){
                "My Photos" -> {
                    pickMedia()
                    arguments?.remove("createThreadFromHome")
                }
                "My Videos" -> {
                    dispatchTakeVideoIntent()
                    arguments?.remove("createThreadFromHome")
                }
                "My Personal Threads" -> {
                    dispatchTakePictureIntent()
                    arguments?.remove("createThreadFromHome")
                }
                "My Files" -> {
                    pickDocs()
                    arguments?.remove("createThreadFromHome")
                }
                "My Scans" -> {
                    pickScanDocs()
                    arguments?.remove("createThreadFromHome")
                }
                else -> {
                }
            }
        }
    }

    /**
     * Restores the draft and fills the form for the current mode. Edit loads the passed thread.
     * Create-new seeds the user's own group and any shared files or link. Arriving from a group
     * preselects that group and folder. Each one-off argument is removed after use, so a recreated
     * view keeps the user's changes.
     */
    private fun editThread(){
        bundle = arguments
                    // A draft saved in Hawk wins over the one in memory, since group selection and
                    // permission settings write it before this screen is left.
                    draftThread = if(!this::draftThread.isInitialized){
                        Hawk.get("draft_object", DraftThread())
                    }
                    else if(Hawk.contains("draft_object")){
                        Hawk.get("draft_object", DraftThread())
                    }
                    else{
                        draftThread
                    }

                    if(bundle?.getString("threadKeyToEdit") == "editThread") {
                        if(arguments?.getSerializable("threadDetail") != null) {

                            val thread = arguments?.getSerializable("threadDetail") as ClinicDocsItem
                            if(arguments?.getSerializable("groupDetail") != null) {
                                val group  = arguments?.getSerializable("groupDetail") as ClinicsItem

                                dataFiles = thread
                                // With a group detail, the group's first category becomes the
                                // folder and its timeline flag is kept; without one, the thread's
                                // own group and folder are used.
                                draftThread.permission = ThreadPermissions(
                                    group.id.toString(),
                                    group.name!!,
                                    group.clinicCategories?.first()?.name!!,
                                    group.clinicCategories?.first()?.id.toString(),
                                    thread.priority!!,
                                    thread.id!!,
                                    group.isDisplayTimeline!!
                                )

                            } else {
                                draftThread.permission =
                                    ThreadPermissions(thread.clinicId.toString(),thread.clinicName!!,thread.clinicCategoryName!!,thread.clinicCategoryId.toString(),thread.priority!!,thread.id!!)
                            }

                            // From API 24, the stored title and description are parsed as HTML in
                            // legacy mode; older versions show the raw text.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                requireView().findViewById<TextInputEditText>(R.id.thread_title).setText(Html.fromHtml(thread.title,
                                    Html.FROM_HTML_MODE_LEGACY) ?: "")
                                requireView().findViewById<EditText>(R.id.threadDescription_CreateThread).setText(Html.fromHtml(thread.description, Html.FROM_HTML_MODE_LEGACY))

                            } else {
                                requireView().findViewById<TextInputEditText>(R.id.thread_title).setText(thread.title ?: "")
                                requireView().findViewById<EditText>(R.id.threadDescription_CreateThread).setText(thread.description!!)
                            }
                            loadImage(thread.docFiles)
                            // Removed so that a recreated view keeps the edited text instead of
                            // reloading the thread.
                            arguments?.remove("threadDetail")

                        }
                        requireView().findViewById<Button>(R.id.groupNameThread).text = draftThread.permission.groupName
                        requireView().findViewById<Button>(R.id.CatagoryNameThread).text = draftThread.permission.folderName
                        checkGroupIsSelectedOrNot()
                    }
                    else {
                    if(bundle?.getString("threadKeyToCreate") == "createNew") {
                        isCreateNew = true
                        checkGroupIsSelectedOrNot()

                        // The saved new-thread draft is reloaded, but in this branch its group is
                        // always reset to the user's own group with its timeline shown.
                        draftThread = Hawk.get("create_draft_object", DraftThread())
                        draftThread.permission.groupId = loggedUser.myDoc?.id.toString()
                        draftThread.permission.groupName = loggedUser.myDoc?.name.toString()
                        // The initial group's timeline can't be turned off (UserGroup and
                        // AdminGroupSetting hide its switch), so its threads go to the home feed.
                        draftThread.permission.isDisplayTimeLine = true
                        // ?: binds tighter than ==, so each folder's name is compared with the
                        // createThreadFromHome choice or, when there is none, with "Standard
                        // (Default)". For "My Scans" the folder of that name is chosen; with no
                        // match the draft's folder is left unchanged.
                        loggedUser.myDoc?.defaultFolders?.forEach {
                            if(it?.name == arguments?.getString("createThreadFromHome")?:"Standard (Default)"){
                                draftThread.permission.folderId = it?.id.toString()
                                draftThread.permission.folderName = it?.name.toString()
                            }
                        }
                        bundle?.remove("threadKeyToCreate")

                        // Shared file paths get the same handling as picked files, except that
                        // there is no size check and no compression.
                        if (!arguments?.getStringArrayList("shareData").isNullOrEmpty()){

                            arguments?.getStringArrayList("shareData")?.forEach { file ->

                                val myFile = File(file)
                                if (!myFile.canRead()) {
                                    context?.let { AllFilepermission(it) }
                                    showWarningToast(getString(R.string.can_not_read_file))
                                    // An unreadable file is skipped. The other files stay
                                    // attached and their upload slots remain requested.
                                    return@forEach
                                }

                                adapterView.addImage(MyThreadFile(file, 0, file))
                                tempAttachments.add(file)

                                val name = myFile.name
                                pickedFiles[name] = file
                                val mimeType = Utils.getMimeType(myFile.toString())
                                val fileSize = myFile.length()
                                val checkSum = getMD5EncryptedString(myFile.toString())
                                val blob = Blob(name, mimeType, fileSize, checkSum)
                                val directUploadModel = DirectUploadModel(blob)
                                directUploadFileVM.directFileUpload(directUploadModel, draftThread.permission.groupId.toInt())
                            }
                            arguments?.remove("shareData")
                        }
                        else if(!arguments?.getStringArrayList("shareLink").isNullOrEmpty()){
                            requireView().findViewById<EditText>(R.id.threadDescription_CreateThread)
                                .setText(arguments?.getStringArrayList("shareLink")!![0])
                            arguments?.remove("shareLink")
                        }
                    }

                    // When arriving from a group and not sharing, that group and folder are
                    // preselected. getInt returns 0 when FromGroupCatID is absent, so the group's
                    // first category is used then, and the folder name falls back the same way.
                    if(arguments?.get("FromGroupID")!=null && arguments?.get("threadKeyToShare") == null) {
                        groupData= arguments?.get("FromGroupID") as GroupInfoDetailModel
                        val id = if(arguments?.getInt("FromGroupCatID")!=0)  arguments?.getInt("FromGroupCatID") else  groupData?.clinic?.clinicCategories?.get(0)?.id
                        val name = arguments?.getString("FromGroupCatName") ?:  groupData?.clinic?.clinicCategories?.get(0)?.name

                        draftThread.permission.groupName = groupData?.clinic?.name.toString()
                        draftThread.permission.groupId = groupData?.clinic?.id.toString()
                        draftThread.permission.folderId = id.toString()
                        draftThread.permission.folderName = name.toString()
                        draftThread.permission.isDisplayTimeLine =  groupData?.clinic?.isDisplayTimeline!!

                        requireView().findViewById<Button>(R.id.groupNameThread).text = draftThread.permission.groupName
                        requireView().findViewById<Button>(R.id.CatagoryNameThread).text = draftThread.permission.folderName
                        arguments?.remove("FromGroupID")
                        checkGroupIsSelectedOrNot()
                    } else {
                        when (Hawk.get<String>("From")) {
                            "Home" -> {
                                requireView().findViewById<Button>(R.id.groupNameThread).text = draftThread.permission.groupName
                                requireView().findViewById<Button>(R.id.CatagoryNameThread).text = draftThread.permission.folderName
                            }
                            "Group" -> {
                                requireView().findViewById<Button>(R.id.groupNameThread).text = draftThread.permission.groupName
                                requireView().findViewById<Button>(R.id.CatagoryNameThread).text = draftThread.permission.folderName
                            }
                            else -> {
                                requireView().findViewById<Button>(R.id.groupNameThread).text = draftThread.permission.groupName
                                requireView().findViewById<Button>(R.id.CatagoryNameThread).text = draftThread.permission.folderName
                            }
                        }
                        checkGroupIsSelectedOrNot()
                    }
                    }


    }
    /**
     * Dims the permission button to 0.5 when no group name is set or the group id is 10059. The
     * click handler in onViewCreated reads this alpha to decide whether to alert.
     */
    private fun checkGroupIsSelectedOrNot(){
        requireView().findViewById<Button>(R.id.usersPermissionThread).alpha= if (draftThread.permission.groupName == "" || draftThread.permission.groupId.toInt() == 10059) 0.5f else 1.0f
    }

    private fun onItemRemoved() {

        // In create mode the signed id of the reply asked for the removed file's path is removed.
        // In edit and share modes the list holds ids of existing files, so the entry is matched by
        // signId. removeIf needs API 24, and below that no id is removed.
        AdapterGridView.onItemRemoved = { position, _ ->
            if (arguments?.getString("threadKeyToEdit") == null && arguments?.getString("threadKeyToShare") == null){
                signIds.remove(files.find { pickedFiles[it.filename] == (adapterView.files[position] as MyThreadFile).img }?.signedId)
            } else if (Build.VERSION.SDK_INT >= 24) {
                signIds.removeIf {
                    (adapterView.files[position] as MyThreadFile).signId == it
                }
            }
            adapterView.removeFile(position)

        }

    }

    /**
     * Adds each existing file of an edited thread to the grid with its signed id. Outside share
     * mode those ids are collected, so an update keeps them; in share mode the files go through
     * shareThreadData instead.
     */
    private fun loadImage(docPicture: List<FileData?>?) {
        if (docPicture != null) {
            for(p in docPicture){
                if(p != null ){
                    val attachment = p.image!!
                    val shareAttachment = p.image
                    val signID = p.signedId!!
                    adapterView.addImage(MyThreadFile(attachment, 0, shareAttachment, signID))
                    if (arguments?.getString("threadKeyToShare") == null)
                        signIds.add(signID)

                }
            }

        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {

                CodeForMediaPicker.PICK_IMAGE_VIDEO -> imageData(data!!)
                CodeForMediaPicker.CAPTURE_IMAGE ->{
                    pickIt.getPath(imageUri, Build.VERSION.SDK_INT)
                    // imageUri is cleared once resolved, so a later result never reuses it.
                    imageUri = null
                }
                CodeForMediaPicker.PICK_FILE ->imageData(data!!)
                CodeForMediaPicker.TAKE_VIDEO -> pickIt.getPath(data?.data, Build.VERSION.SDK_INT)
                CodeForMediaPicker.SCAN_DOCUMENT -> {
                    val arg = Bundle()
                    arg.putString("image", imageUri.toString())
                    findNavController().navigate(R.id.action_global_scanFragment, arg)
                }

            }
        }
    }


    /**
     * A multi-selection arrives in clipData and each URI is resolved on its own; a single pick
     * arrives in data. An item that throws NullPointerException is skipped and the rest continue.
     */
    private fun imageData(data: Intent?) {
        if (data?.clipData != null) {
            val count:Int? = data.clipData?.itemCount
            if (count != null) {
                for (i in 0 until count) {
                    try {
                        val imageUri: Uri? = data.clipData?.getItemAt(i)?.uri
                        pickIt.getPath(imageUri, Build.VERSION.SDK_INT)
                    }
                    catch (e: NullPointerException){
                        continue
                    }
                }
            }
        }
        else
            pickIt.getPath(data?.data, Build.VERSION.SDK_INT)
    }

   /**
    * Before upload, fills an empty description from the attachments: one file a.pdf gives "a.pdf",
    * two give "a.pdf + 1 File", four give "a.pdf + 3 Files". A priority that is the string "null",
    * and any priority for group id 10059, is sent as empty.
    */
   private fun validationThreadTitle() {
        if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.threadDescription_CreateThread).text)) {
            // Use the first attached file's name as the description
            var fileTitle = ""
            adapterView.getUploadImagesPath().firstOrNull()?.let {
                fileTitle = File(it).name
            }

            fileTitle += when(adapterView.getUploadImagesPath().size) {

                1 -> ""
                2 -> " + ${adapterView.getUploadImagesPath().size - 1} File"

                else -> " + ${adapterView.getUploadImagesPath().size - 1} Files"

            }
            requireView().findViewById<EditText>(R.id.threadDescription_CreateThread).setText(fileTitle)
        }

        if (draftThread.permission.priority == "null"){
            draftThread.permission.priority = ""
        }

        if (draftThread.permission.groupId.toInt() == 10059){
            draftThread.permission.priority = ""
        }

        fileUpload()

    }

    /**
     * Drops both stored drafts and the stored folder choice and empties the grid. It runs after a
     * successful create or share and when the fragment is destroyed.
     */
    private fun resetThreadData() {
        Hawk.delete("draft_object")
        Hawk.delete("create_draft_object")
        Hawk.delete("FromGroupCat")
        adapterView.reset()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // PickiT is built once per fragment instance, before any view exists, since onResume and
        // onActivityResult rely on it.
        pickIt = PickiT(context, this, activity)
    }

    /**
     * Finishes a create or share. It publishes the thread to the home feed when its group displays
     * the timeline, hands the thread to the previous screen unless sharing, clears the draft, and
     * then leaves the screen.
     */
    private fun successDialog(body: ClinicDocsItem) {

        if (draftThread.permission.isDisplayTimeLine)
            Utils.newThread.value = body

        if (arguments?.get("threadKeyToShare") == null){
            findNavController().previousBackStackEntry?.savedStateHandle?.set("thread", body)
        }


        resetThreadData()
        // From any previous screen other than dashboard or selectThread, this simply goes back.
        // From those two, a new thread opens its group's page with dashboard kept below it, while
        // a share goes back.
        if (findNavController().previousBackStackEntry?.destination?.label != "dashboard" && findNavController().previousBackStackEntry?.destination?.label != "selectThread") {
            findNavController().popBackStack()
            return
        }

        val bundle = bundleOf("groupId" to body.clinicId, "name" to body.clinicName)

        if (arguments?.get("threadKeyToShare") == null){
            findNavController().navigate(R.id.action_global_userGroup,bundle, NavOptions.Builder().setPopUpTo(R.id.dashboard, false).build())
        }else{
            findNavController().popBackStack()
        }

    }

    /**
     * Called by UploadRequestBody while a file is sent. The bar shows the current file's
     * percentage, and fileUpload and observeUploadFile reset it to 0 for each file.
     */
    override fun onProgressUpdate(percentage: Int) {

        progressBar?.progress = percentage
    }
}
