/*
 * Edits a clinic group's settings: name, description, image, visibility, who approves members, two
 * sharing switches and the category folders. The group model comes from the arguments under
 * "groupSetting", is drawn into the views by groupData(), and stays as the working copy that the
 * API observers update after each success. Visibility, member approval and the large-file switch
 * are sent to the server at once through UpdateGroupSettingVM. Name, description, image,
 * categories and the sharing switch are gathered and sent together when the toolbar Save item is
 * tapped. A new image goes through PickiT for a file path, then compression, a direct-upload
 * request and the upload itself, and only a successful upload keeps a signed id for the next save.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.switchmaterial.SwitchMaterial
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import com.mikhaellopez.circularimageview.CircularImageView
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.Enum.UserRole
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.homeDashboard.userGroup.groupCatagory.UserFolder
import com.talrivo.onlinedoc.models.Blob
import com.talrivo.onlinedoc.models.DirectUploadModel
import com.talrivo.onlinedoc.models.DirectUploadResponse
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.ClinicCategoriesItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.ClinicDetail
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.ClinicModule
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.ClinicVisibilityStatus
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.ClinicWhoCanApproveMembers
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupUpdate
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.UpdateGroupModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.UpdateVisibilityGroupModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.UpdateWhoCanApproveMembersModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.DeleteGroupVM
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.UpdateGroupSettingVM
import com.talrivo.onlinedoc.modules.dashboard.models.AdminItem
import com.talrivo.onlinedoc.rest.Compressor
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.baseFragment
import com.talrivo.onlinedoc.utilities.Utils
import com.talrivo.onlinedoc.viewModels.DirectUploadFileVM
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.Serializable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

/**
 * Implements PickiTCallbacks so PickiT hands the resolved file path back to
 * PickiTonCompleteListener. Implements View.OnClickListener so one onClick handles every
 * registered view by comparing it with views looked up by id.
 */
@AndroidEntryPoint
class AdminGroupSetting : Hilt_AdminGroupSetting(), PickiTCallbacks, Serializable, View.OnClickListener {

    /**
     * All three view models are scoped to this fragment through viewModels(), so they last across
     * view recreation but not beyond the fragment.
     */
    private val deleteGroupVM: DeleteGroupVM by viewModels()
    private val updateGroupSettingVM: UpdateGroupSettingVM by viewModels()
    private val directUploadFileVM: DirectUploadFileVM by viewModels()
    /**
     * Starts null and is set to true or false by setLargeFileGroupStatus just before the module
     * update goes out.
     */
    private var allowLargeFileSharing: Boolean? = null

    private lateinit var pickiT: PickiT
    /**
     * Mirrors the two privacy checkboxes and is set only through updatePrivacy. It goes into the
     * save model and is copied into groupData after a successful visibility update. It is null
     * until groupData() runs.
     */
    private var isPublic: Boolean? = null
    /**
     * Holds "Admin" or "Everyone", as set by updateMemberApprovalPermission. It is sent with Save
     * and copied into clinic.canApprove when the approval update succeeds.
     */
    private var isApprovedBy = ""
    /**
     * Signed id of the last uploaded image. It stays null until an upload succeeds, and
     * while null the save request carries no file.
     */
    private var signId: String? = null
    /**
     * Signed id from the direct-upload response, held until the file upload reports true and then
     * moved into signId. If the upload fails, signId keeps its earlier value.
     */
    private var pendingSignId: String? = null
    /**
     * Null means the switch was not touched, and the save model then falls back to
     * clinic.allowSharing.
     */
    private var allowSharing: Boolean? = null
    /**
     * body and mimeType are set in PickiTonCompleteListener before the direct-upload request, and
     * observeUploadProfileResponse reads them afterwards. Reading them before an image is picked
     * throws UninitializedPropertyAccessException.
     */
    lateinit var body: RequestBody
    lateinit var mimeType: String
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Loaded in onCreate and replaced by the body of a successful save response. It is written to
     * Hawk under "groupDetail" on every onPause.
     */
    private lateinit var groupData: GroupInfoDetailModel
    /**
     * Rebuilt by setCatToList. Its catagoryList is the list the category dialogs edit and the one
     * sent with Save.
     */
    lateinit var categoryAdapter: UserFolder
    /**
     * Captured in groupData(). It is used only to build one of the message strings that showDialog
     * matches on.
     */
    private var nameGroup: String? = null
    /**
     * The category and its adapter position, set when a super admin opens the category dialog.
     * Both the delete-category observer and the local removal path read it.
     */
    private lateinit var catData: Pair<ClinicCategoriesItem, Int>
    //--------------------------------Fragment Life cycle function--------------------//
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.admin_group_setting_fragment, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails if the fragment has no arguments, or if the "groupSetting" entry is missing or not
        // a GroupInfoDetailModel.
        groupData = requireArguments().get("groupSetting") as GroupInfoDetailModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        // PickiT gets this fragment as its callbacks, so path results arrive in the PickiTon*
        // methods below.
        pickiT = PickiT(context, this, activity)
        //----------------on Toolbar button click check---------------//
        val navHostFragment = parentFragment as NavHostFragment
        when (navHostFragment.parentFragment?.javaClass?.simpleName) {
            "btn1" -> onToolbarBtnClick((navHostFragment.parentFragment as btn1).toolbar)
            "btn3" -> onToolbarBtnClick((navHostFragment.parentFragment as btn3).toolbarUserGroup)
            "btn4" -> onToolbarBtnClick((navHostFragment.parentFragment as btn4).toolbarprofile)
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val categoriesList = requireView().findViewById<RecyclerView>(R.id.AdminGroupsCatagories)
        // Nested scrolling is turned off on the categories list, so it does not run nested
        // scrolling with its parent.
        categoriesList?.setNestedScrollingEnabled(false)
        //----------------set item deceration and manager -------//
        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        categoriesList?.setLayoutManager(linearLayoutManager)
        categoriesList?.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        // Runs before groupData(), so listeners and the UserFolder callbacks are in place by the
        // time the adapter is created.
        clickEvents()
        // Creates categoryAdapter through setCatToList. onClick, the category callbacks and Save
        // all read it, and it throws if accessed before this call.
        groupData()

        // Registered after the views are filled in, so observers exist before any request these
        // views can start.
        observers()
        // For the initial group, the privacy, membership, delete, thread and large-file controls
        // are hidden and the name field is locked. Save still sends the name and other fields.
        if (groupData.clinic?.isInitialGroup == true) {
            requireView().findViewById<TextView>(R.id.admin_group_setting_privacy_txt)
                ?.setVisibility(View.GONE)
            requireView().findViewById<ConstraintLayout>(R.id.admin_group_setting_constraint_layout)
                ?.setVisibility(View.GONE)
            requireView().findViewById<ConstraintLayout>(R.id.admin_group_setting_private_constraint_layout)
                ?.setVisibility(View.GONE)
            requireView().findViewById<TextView>(R.id.create_group_Membership_text)
                ?.setVisibility(View.GONE)
            requireView().findViewById<ConstraintLayout>(R.id.create_group_permission_Approved)
                ?.setVisibility(View.GONE)
            requireView().findViewById<ConstraintLayout>(R.id.create_group_permission_members_Approved)
                ?.setVisibility(View.GONE)
            requireView().findViewById<Button>(R.id.deleteGroup)?.setVisibility(View.GONE)
            requireView().findViewById<EditText>(R.id.adminGroupName)?.setClickable(false)
            requireView().findViewById<EditText>(R.id.adminGroupName)?.setEnabled(false)
            requireView().findViewById<ConstraintLayout>(R.id.showGroupThreadsLayout)?.setVisibility(View.GONE)
            requireView().findViewById<ConstraintLayout>(R.id.allowGroupsUploadLargeFile)?.setVisibility(View.GONE)
        }
    }

    //---------------------------------------------- Methods -------------------------------------//
    private fun setGroupStatus(states: Array<IntArray>, colors: IntArray, status: String) {
        // Reapplies the track tint. Status "Y" sets allowSharing to true and anything else sets it
        // to false. Nothing is sent until Save.
        requireView().findViewById<SwitchMaterial>(R.id.allowSharingGroupStatus)?.setTrackTintList(
            ColorStateList(
                states,
                colors
            )
        )
        allowSharing = status == "Y"
    }

    /**
     * Unlike the sharing switch, this change goes to the server at once through updateModule with
     * the module id. For example, checking the switch passes "Y" and sends ClinicModule(true). If
     * the clinic or module id is null, `?: return` leaves before the request, but
     * allowLargeFileSharing has already been changed.
     */
    private fun setLargeFileGroupStatus(states: Array<IntArray>, colors: IntArray, status: String) {
        requireView().findViewById<SwitchMaterial>(R.id.allowLargeFileGroupStatus)?.setTrackTintList(
            ColorStateList(
                states,
                colors
            )
        )
        if (status == "Y") {
            allowLargeFileSharing = true
            updateGroupSettingVM.updateModule(
                groupData.clinic?.clinicModule?.id ?: return,
                ClinicModule(allowLargeFileSharing)
            )
        } else if (status == "N") {
            allowLargeFileSharing = false
            updateGroupSettingVM.updateModule(
                groupData.clinic?.clinicModule?.id ?: return,
                ClinicModule(allowLargeFileSharing)
            )
        } else {
            groupData.clinic?.clinicModule?.largeFileSize
        }
    }

    /**
     * Called by PickiT once the picked Uri has been resolved to a file path.
     */
    override fun PickiTonCompleteListener(
        path: String?,
        wasDriveFile: Boolean,
        wasUnknownProvider: Boolean,
        wasSuccessful: Boolean,
        reason: String?
    ) {
        // On failure or a null path it returns quietly. The preview set in setImage stays, nothing
        // is uploaded, and signId is unchanged.
        if (!wasSuccessful || path == null) return
        val file = File(path)
        // The `!!` throws if Compressor gives no instance or no output file.
        val compressedFile = Compressor.getDefault(requireContext())?.compressToFile(file)!!


        // The request body carries the compressed file with its detected MIME type. mimeType holds
        // the same value as text, and becomes "null" when the type is unknown, because
        // null.toString() gives "null".
        val extension = Utils.getMimeType(compressedFile.path)
        body = compressedFile.asRequestBody(extension?.toMediaType())
        mimeType = Utils.getMimeType(compressedFile.toString()).toString()

        // Upload metadata: the file name, MIME type, length in bytes and the value of
        // getMD5EncryptedString for the file path.
        val blob = Blob(
            compressedFile.name,
            Utils.getMimeType(compressedFile.toString()),
            compressedFile.length(),
            getMD5EncryptedString(compressedFile.toString())
        )
        // First of two upload steps. observeUploadProfileResponse handles the reply and sends the
        // bytes.
        directUploadFileVM.directFileUpload(DirectUploadModel(blob))
    }

    override fun onPause() {
        super.onPause()
        // Stores the current model on every pause, so the stored copy reflects the latest
        // successful save, visibility change or approval change.
        Hawk.put("groupDetail", groupData)
    }
    /**
     * Each block compares v with views looked up by id. The blocks are separate ifs, and a view
     * matches at most one of them.
     */
    override fun onClick(v: View?) {
        if (v == requireView().findViewById<ConstraintLayout>(R.id.admin_group_setting_constraint_layout) || v == requireView().findViewById<TextView>(
                R.id.adminPublicSetting
            ) || v == requireView().findViewById<CheckBox>(R.id.adminPrivacyOff_btn)
        ) {
            // Public: checks the Off box, unchecks On and sets isPublic to true. The checkboxes
            // change before the server replies, and groupData only changes on success.
            updatePrivacy(true, false, true)
            updateGroupSettingVM.updateVisibility(
                groupData.clinic?.id,
                UpdateVisibilityGroupModel(ClinicVisibilityStatus(true))
            )
        }
        if (v == requireView().findViewById<TextView>(R.id.adminPrivateSetting) || v == requireView().findViewById<ConstraintLayout>(
                R.id.admin_group_setting_private_constraint_layout
            ) || v == requireView().findViewById<CheckBox>(R.id.adminPrivacyOn_btn)
        ) {
            // Private is the mirror of the public case: On checked, Off unchecked, isPublic false.
            updatePrivacy(false, true, false)
            updateGroupSettingVM.updateVisibility(
                groupData.clinic?.id,
                UpdateVisibilityGroupModel(ClinicVisibilityStatus(false))
            )
        }
        if (v == requireView().findViewById<CheckBox>(R.id.permission_administrator_approved) || v == requireView().findViewById<TextView>(
                R.id.create_group_administrator_txt
            )
        ) {
            // Both the local flag and the request use the literal "Admin". groupData() checks for
            // the same text.
            updateMemberApprovalPermission(true, false, "Admin")
            updateGroupSettingVM.updateWhoCanApproveMembers(
                groupData.clinic?.id,
                UpdateWhoCanApproveMembersModel(ClinicWhoCanApproveMembers("Admin"))
            )
        }
        if (v == requireView().findViewById<CheckBox>(R.id.permission_Approved_members) || v == requireView().findViewById<TextView>(
                R.id.create_group_membership_txt
            )
        ) {
            // The literal "Everyone" is sent. groupData() treats any value other than "Admin" this
            // way.
            updateMemberApprovalPermission(false, true, "Everyone")
            updateGroupSettingVM.updateWhoCanApproveMembers(
                groupData.clinic?.id,
                UpdateWhoCanApproveMembersModel(ClinicWhoCanApproveMembers("Everyone"))
            )
        }
        if (v == requireView().findViewById<Button>(R.id.addCategory)) {
            // Adds a blank item with a null name. Save drops it unless it was named through the
            // edit dialog first.
            categoryAdapter.catagoryList?.add(ClinicCategoriesItem())
            categoryAdapter.notifyDataSetChanged()
        }
        if (v == requireView().findViewById<CircularImageView>(R.id.adminGroupImage)) {
            documentSnackProfilePhoto(requireView().findViewById(R.id.adminGroupSettingLayout))
        }
        if (v == requireView().findViewById<Button>(R.id.deleteGroup)) {
            // Only the logged-in super admin reaches the delete flow. Everyone else gets a
            // one-button warning, because the empty negative label adds no visible button text.
            if (isSuperAdmin()) {
                dialog()
            }else{
                showDialog(
                    getString(R.string.warning),
                    getString(R.string.only_superadmin_can_del),
                    getString(R.string.ok),
                    "")

            }
        }
    }

    private fun isSuperAdmin(): Boolean {
        // Only the first admin whose role equals UserRole.SuperAdmin.name is checked. For example,
        // with admins [Member id 4, SuperAdmin id 7], user 7 passes and user 4 fails. With no
        // admins or no clinic, the result is false.
        val item: AdminItem? = groupData.clinic?.clinicAdmins?.firstOrNull {
            it.role == UserRole.SuperAdmin.name
        }
        return  item != null && item.id == loggedUser.id
    }

    /**
     * Two request codes are handled. Code 1 takes the Uri from the result Intent and needs it
     * non-null. Code 2 ignores the Intent and uses imageUri, which must already be set, or `!!`
     * throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val uri = data?.data
        val REQUEST_WRITE_STORAGE = 1
        val REQUEST_IMAGE_SELECT = 2

        if (requestCode == REQUEST_WRITE_STORAGE && resultCode == Activity.RESULT_OK
            && uri != null
        ) {
            setImage(uri)

        }
        if (requestCode == REQUEST_IMAGE_SELECT && resultCode == Activity.RESULT_OK) {
            setImage(imageUri!!)
        }

    }

    override fun onDestroyView() {
        // Clears the shared value so a leftover true is not delivered again when an observer next
        // attaches, since LiveData replays its last value.
        Utils.onDeleteGroup.value = null
        super.onDestroyView()
    }
    //------------------------------------- Class Methods -----------------------------------------------//


    private fun setImage(uri: Uri) {
        // Shows the preview at once. PickiT then resolves the path and calls
        // PickiTonCompleteListener, which starts the upload.
        requireView().findViewById<CircularImageView>(R.id.adminGroupImage)?.setImageURI(uri)
        pickiT.getPath(uri, Build.VERSION.SDK_INT)
    }

    //----------------------------------------- On ToolBar Button Click ----------------------------------------------///
    private fun onToolbarBtnClick(parent: Toolbar) {
        // Replaces the host toolbar's logo and menu with edit_group. The listener returns false
        // for every item, Save included.
        parent.setLogo(null)
        parent.getMenu().clear();
        parent.inflateMenu(R.menu.edit_group);
        parent.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.Save_btn) {
                // Drops focus from the field being edited before updateUserGroup reads the text
                // fields.
                activity?.currentFocus?.clearFocus()
                updateUserGroup()
            }
            return@setOnMenuItemClickListener false
        }
    }

    /**
     *-----------------------------------------------------------------------------------------------
     * API Methods
     * -----------------------------------------------------------------------------------------------
     */
    private fun observers() {
        // Every observer is tied to viewLifecycleOwner, so none fires after the view is destroyed.
        deleteGroupVM.deleteGroupResponse.observe(viewLifecycleOwner, observeDeleteApiResponse)
        updateGroupSettingVM.updateVisibility.observe(
            viewLifecycleOwner,
            observeUpdateVisibilityApiResponse
        )

        updateGroupSettingVM.updateWhoCanApprove.observe(
            viewLifecycleOwner,
            observeUpdateApprovalMemberApiResponse
        )
        deleteGroupVM.deleteCategoryResponse.observe(
            viewLifecycleOwner,
            observeDeleteCategoryApiResponse
        )
        updateGroupSettingVM.updateGroupApiStatus.observe(
            viewLifecycleOwner,
            observeUpdateGroupApiResponse
        )

        directUploadFileVM.directUploadApiStatus.observe(
            viewLifecycleOwner,
            observeUploadProfileResponse
        )
        directUploadFileVM.uploadToServer.observe(
            viewLifecycleOwner,
            observeUploadFile
        )
        //------------- For delete group ------------------//
        Utils.onDeleteGroup.observe(viewLifecycleOwner, onMatchPassWord)
    }

    //--------------On Match Password---------------//
    private val onMatchPassWord = Observer<Boolean> { matched ->
        if (matched == true) {
            // The message is user_group_delete_permission with the group name. showDialog matches
            // that exact text on the positive button and calls deleteGroup.
            showDialog(
                getString(R.string.warning),
                getString(R.string.user_group_delete_permission, groupData.clinic?.name),
                getString(R.string.Yes),
                getString(R.string.No)
            )
        }
        Utils.onDeleteGroup.removeObservers(this)
    }


    //---------- Delete Group response -----------------//
    private val observeDeleteApiResponse =
        Observer<Response<ForgotPasswordResponse>> { t: Response<ForgotPasswordResponse> ->
            if (t?.isSuccessful!!) {
                hideLoading()
                showSuccessToast(getString(R.string.group_deleted))
                val navHostFragment = parentFragment as NavHostFragment
                Utils.refreshAllGroups.postValue(true)
                Utils.groupRemoved.value = groupData.clinic?.id
                // Under btn4 it pops back to mainUserGroup, keeping that destination. Otherwise it
                // sets "pop" = true on the previous entry's savedStateHandle and pops one level.
                if (navHostFragment.parentFragment?.javaClass?.simpleName == "btn4") {
                    findNavController().popBackStack(R.id.mainUserGroup, false)
                } else {
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("pop", true)
                    findNavController().popBackStack()
                }
            } else if (t.code() >= 500) {
                serverError()
            } else {
                hideLoading()
                // For non-success codes below 500, the message comes from the error body through
                // apiError.
                showFailToast(apiError(t?.errorBody()))
            }
            deleteGroupVM.deleteGroupResponse.removeObservers(this)
        }

    //---------- update visibility response ------------//
    private val observeUpdateVisibilityApiResponse =
        Observer<Response<ForgotPasswordResponse>> { t: Response<ForgotPasswordResponse> ->
            if (t?.isSuccessful!!) {
                // A null isPublic is stored as false here.
                groupData.clinic?.isPublic = isPublic == true
                showSuccessToast(getString(R.string.group_update))
            } else if (t.code() >= 500) {
                serverError()
            } else {
                showFailToast(apiError(t?.errorBody()))
            }
            updateGroupSettingVM.updateVisibility.removeObservers(this)
        }

    //---------- update member approval response ------------//
    private val observeUpdateApprovalMemberApiResponse =
        Observer<Response<ForgotPasswordResponse>> { t: Response<ForgotPasswordResponse> ->
            if (t?.isSuccessful!!) {
                // Copies the value that was sent. A click made before the reply would already have
                // changed isApprovedBy.
                groupData.clinic?.apply {
                    // Takes the value that was sent to the server.
                    canApprove = isApprovedBy
                }
                showSuccessToast(getString(R.string.group_update))
            } else if (t.code() >= 500) {
                serverError()
            } else {
                showFailToast(apiError(t?.errorBody()))
            }
            updateGroupSettingVM.updateWhoCanApprove.removeObservers(this)
        }

    //---------- delete category response ------------//
    private val observeDeleteCategoryApiResponse =
        Observer<Response<ForgotPasswordResponse>> { t: Response<ForgotPasswordResponse> ->
            if (t?.isSuccessful!!) {
                showSuccessToast(getString(R.string.delete))
                // The category is removed by object from the adapter list and from
                // clinicCategories. These are separate lists because setCatToList copies through
                // filter. The position from catData drives the removal animation.
                categoryAdapter.catagoryList?.remove(catData.first)
                categoryAdapter.notifyItemRemoved(catData.second)
                categoryAdapter.notifyDataSetChanged()
                groupData.clinic?.clinicCategories?.remove(catData.first)
            } else if (t.code() >= 500) {
                serverError()
            } else {
                showFailToast(apiError(t?.errorBody()))
            }
            deleteGroupVM.deleteCategoryResponse.removeObservers(this)
        }

    //------------------ Update group response ----------------//
    private val observeUpdateGroupApiResponse =
        Observer<Response<GroupInfoDetailModel>> { t: Response<GroupInfoDetailModel> ->
            if (t?.isSuccessful!!) {
                hideLoading()
                showSuccessToast(getString(R.string.group_update))
                // Replaces the working model with the server copy, and `!!` throws on an empty
                // body.
                groupData = t.body()!!
                // Broadcasts the id, name and file so other screens can update their copy of this
                // group.
                Utils.onGroupUpdate.value =
                    GroupUpdate(groupData.clinic?.id, groupData.clinic?.name, groupData.clinic?.file)
                // Rebuilds the adapter from the returned categories, which drops any local
                // category changes not in the response.
                setCatToList()
            } else if (t.code() >= 500) {
                hideLoading()
                serverError()
            } else {
                hideLoading()
                showFailToast(apiError(t?.errorBody()))
            }
            updateGroupSettingVM.updateGroupApiStatus.removeObservers(this)
        }

    //------------------ Upload profile response ----------------//
    private val observeUploadProfileResponse =
        Observer<DirectUploadResponse> { t: DirectUploadResponse? ->
            if (t != null) {
                // The response is tagged with the MIME type and kept in Hawk under "directUpload"
                // until the upload succeeds. A successful upload deletes it.
                t.type = mimeType
                Hawk.put("directUpload", t)
                // Becomes the text "null" if signedId is null.
                pendingSignId = t.signedId.toString()
                val map = headers(mimeType, t.key.toString())

                // Second step: the compressed body goes to the URL from the response, with headers
                // built from mimeType and the response key.
                directUploadFileVM.uploadToServer(body, map, t.directUpload?.url)
            }
            directUploadFileVM.directUploadApiStatus.removeObservers(this)
        }

    //------------------ Upload file response ----------------//
    private val observeUploadFile =
        Observer<Boolean> { t ->
            when {
                // A null value is ignored. True moves the pending id into signId, and false only
                // shows a toast. The image reaches the group only on the next Save.
                t == null -> {
                }
                t -> {
                    signId = pendingSignId
                    Hawk.delete("directUpload")
                }
                !t -> {
                    showFailToast("Image is not uploaded")
                }
            }
            directUploadFileVM.uploadToServer.removeObservers(this)
        }
    //---------------------------------------------- Methods ---------------------------------------//
    private fun clickEvents() {
        // Every view in the onClick branches is registered here. The two switches get their own
        // lambdas below.
        requireView().findViewById<TextView>(R.id.adminPublicSetting)?.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.adminPrivateSetting)?.setOnClickListener(this)
        requireView().findViewById<CheckBox>(R.id.adminPrivacyOn_btn)?.setOnClickListener(this)
        requireView().findViewById<CheckBox>(R.id.adminPrivacyOff_btn)?.setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.admin_group_setting_constraint_layout)
            ?.setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.admin_group_setting_private_constraint_layout)
            ?.setOnClickListener(this)
        requireView().findViewById<CheckBox>(R.id.permission_administrator_approved)
            ?.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.create_group_administrator_txt)
            ?.setOnClickListener(this)
        requireView().findViewById<CheckBox>(R.id.permission_Approved_members)
            ?.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.create_group_membership_txt)
            ?.setOnClickListener(this)
        requireView().findViewById<Button>(R.id.addCategory)?.setOnClickListener(this)
        requireView().findViewById<CircularImageView>(R.id.adminGroupImage)?.setOnClickListener(this)
        requireView().findViewById<Button>(R.id.deleteGroup)?.setOnClickListener(this)
        // Sets the UserFolder callbacks before setCatToList creates the adapter.
        onCatClicks()
        requireView().findViewById<SwitchMaterial>(R.id.allowSharingGroupStatus)
            ?.setOnClickListener {
                // The click listener runs after the switch has toggled, so isChecked is the new
                // state. For example, turning it on passes "Y".
                if (requireView().findViewById<SwitchMaterial>(R.id.allowSharingGroupStatus)?.isChecked == true) {
                    setGroupStatus(
                        AppConst.states,
                        AppConst.colors, "Y"
                    )
                } else {
                    setGroupStatus(
                        AppConst.states, AppConst.colors, "N"
                    )
                }
            }
        requireView().findViewById<SwitchMaterial>(R.id.allowLargeFileGroupStatus)
            ?.setOnClickListener {

                // Same pattern as the sharing switch, but this one sends a request straight away
                // through setLargeFileGroupStatus.
                if (requireView().findViewById<SwitchMaterial>(R.id.allowLargeFileGroupStatus)?.isChecked == true) {
                    setLargeFileGroupStatus(
                        AppConst.states,
                        AppConst.colors, "Y"
                    )
                } else {
                    setLargeFileGroupStatus(
                        AppConst.states, AppConst.colors, "N"
                    )
                }
            }
    }

    private fun groupData() {
        nameGroup = groupData.clinic?.name
        // The large-file switch is enabled and clickable only when clinicModule.activatePro is
        // true. Its checked state comes from largeFileSize.
        val isDisable = groupData.clinic?.clinicModule?.activatePro == true
        requireView().findViewById<SwitchMaterial>(R.id.allowLargeFileGroupStatus)?.setEnabled(isDisable)
        requireView().findViewById<SwitchMaterial>(R.id.allowLargeFileGroupStatus)?.setClickable(isDisable)
        requireView().findViewById<SwitchMaterial>(R.id.allowLargeFileGroupStatus)?.setChecked(groupData.clinic?.clinicModule?.largeFileSize == true)


        requireView().findViewById<SwitchMaterial>(R.id.allowLargeFileGroupStatus)?.setTrackTintList(
            ColorStateList(
                AppConst.states,
                AppConst.colors
            )
        )
        requireView().findViewById<SwitchMaterial>(R.id.allowSharingGroupStatus)
            ?.setChecked(groupData.clinic?.allowSharing == true)
        requireView().findViewById<SwitchMaterial>(R.id.allowSharingGroupStatus)?.setTrackTintList(
            ColorStateList(
                AppConst.states,
                AppConst.colors
            )
        )

        //--------------------------Group name-----------------//
        requireView().findViewById<EditText>(R.id.adminGroupName)?.setText(groupData.clinic?.name)
        loadImage(
            groupData.clinic?.file?.mediumUrl.toString(),
            R.drawable.usersgroupdefault,
            requireView().findViewById(R.id.adminGroupImage)
        )
        requireView().findViewById<EditText>(R.id.adminGroupSettingDescription)
            ?.setText(groupData.clinic?.description)
        //-------------- User Group setting ---------------//
        if (groupData.clinic?.isPublic == true) {
            updatePrivacy(true, false, true)
        } else {
            updatePrivacy(false, true, false)
        }
        //---------------------Member Approval permission----------------//
        if (groupData.clinic?.canApprove == "Admin") {
            updateMemberApprovalPermission(true, false, "Admin")
        } else {
            updateMemberApprovalPermission(false, true, "Everyone")
        }
        setCatToList()
    }

    /**
     * The two checkboxes are always set opposite, and Off checked means public. Only local state
     * changes here.
     */
    private fun updatePrivacy(
        adminPrivacyOffBtnValue: Boolean,
        adminPrivacyOnBtnValue: Boolean,
        isPublicValue: Boolean
    ) {
        requireView().findViewById<CheckBox>(R.id.adminPrivacyOff_btn)
            ?.setChecked(adminPrivacyOffBtnValue)
        requireView().findViewById<CheckBox>(R.id.adminPrivacyOn_btn)
            ?.setChecked(adminPrivacyOnBtnValue)
        isPublic = isPublicValue
    }



    /**
     * Keeps the two approval checkboxes opposite and records the matching text for Save and for
     * the approval observer.
     */
    private fun updateMemberApprovalPermission(checkAdmin: Boolean, checkEveryOne: Boolean, isApprovedByValue: String) {
        requireView().findViewById<CheckBox>(R.id.permission_administrator_approved)?.setChecked(checkAdmin)
        requireView().findViewById<CheckBox>(R.id.permission_Approved_members)?.setChecked(checkEveryOne)
        isApprovedBy = isApprovedByValue
    }

    private fun setCatToList() {
        // Keeps categories whose isActive is true or null and drops those with false. For example,
        // [A true, B false, C null] gives [A, C]. toMutableList makes a new list, so adding or
        // removing items here leaves clinicCategories untouched, though the items themselves are
        // shared.
        categoryAdapter =
            UserFolder(groupData.clinic?.clinicCategories?.filter { it?.isActive != false }?.toMutableList(), groupData)
        requireView().findViewById<RecyclerView>(R.id.AdminGroupsCatagories)
            ?.setAdapter(categoryAdapter)
    }

    private fun updateUserGroup() {
        // The loading indicator is hidden by observeUpdateGroupApiResponse.
        showLoading()
        // removeIf needs API 24. On older devices, blank and default items go out with the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Removes unnamed items and the "Standard (Default)" item from the adapter's own list,
            // without notifying the adapter. For example, [Standard (Default), Lab, unnamed]
            // leaves [Lab]. A successful reply rebuilds the list.
            categoryAdapter.catagoryList?.removeIf { it?.name == null || it.name == "Standard (Default)"}
        }
        // A file id goes out only after an upload has succeeded. Once set, signId is sent again
        // with every later save.
        if (signId == null) {
            updateGroupSettingVM.updateGroupSetting(groupData.clinic?.id, updateGroupModel())
        } else {
            updateGroupSettingVM.updateGroupSetting(
                groupData.clinic?.id,
                updateGroupModel(signId)
            )
        }
    }

    /**
     * Arguments are positional: visibility, name, approval, file id, description, categories and
     * sharing. If a text field cannot be found, the safe call makes its text the string "null".
     */
    private fun updateGroupModel(file: String? = null): UpdateGroupModel {
        return UpdateGroupModel(
            ClinicDetail(
                isPublic,
                requireView().findViewById<EditText>(R.id.adminGroupName)?.getText().toString(),
                isApprovedBy, file,
                requireView().findViewById<EditText>(R.id.adminGroupSettingDescription)?.text.toString(),
                categoryAdapter.catagoryList,
                allowSharing ?: groupData.clinic?.allowSharing
            )
        )
    }

    //---------------------------- Click Events ---------------------------//
    private fun onCatClicks() {
        // Assigned on UserFolder itself rather than on one adapter instance, so it survives
        // adapter rebuilds in setCatToList.
        UserFolder.onItemDelete = { data, position, view ->
            if (isSuperAdmin()) {
                // Records the target first. The dialog's positive label is delete and its negative
                // label is edit.
                catData = Pair(data, position)
                showDialog(
                    getString(R.string.alert),
                    getString(R.string.edit_or_del_folder),
                    getString(R.string.delete),
                    getString(R.string.edit), data, position
                )
            }else{
                showDialog(
                    getString(R.string.warning),
                    getString(R.string.only_supe_admin_del_folder),
                    getString(R.string.ok), "")
            }

        }
        // Looks the item up by position in the adapter list and ignores the data argument. A null
        // item is only redrawn. Default items cannot be toggled. Others flip isAvailable, where
        // null becomes true. Nothing is sent until Save.
        UserFolder.onItemClick = { data, position ->
            when (val c =  categoryAdapter.catagoryList?.get(position)) {
                null -> categoryAdapter.notifyItemChanged(position)
                else -> {
                    if (c.isDefault != true){
                        c.isAvailable = c.isAvailable != true
                        categoryAdapter.notifyItemChanged(position)

                    }
                }
            }

        }
    }

    //----------------------On Cat Delete Click---------------///
    private fun showDialog(
        title:String,
        message:String,
        positiveBtn:String,
        negativeBtn:String,
        data: ClinicCategoriesItem? = null,
        position: Int? = null) {
        // The positive action is chosen by matching the message text against string resources, so
        // the message decides what happens. The negative button opens the editor only when its
        // label equals the edit string, and that needs data and position. The dialog is built only
        // when baseFragment is non-null.
        val alertDialog =
            baseFragment?.let {
                MaterialAlertDialogBuilder(it.requireContext())
                    .setTitle(title)
                    .setMessage(message)
                    .setBackground(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.button_bg
                        )
                    )
                    .setNegativeButton(negativeBtn) { di: DialogInterface, i: Int ->
                        if (negativeBtn == getString(R.string.edit)){
                            // Throws if this dialog was opened without data or position.
                            editCategoryData(data!!, position!!)
                        }
                        di.dismiss()
                    }
                    .setPositiveButton(positiveBtn) { di: DialogInterface, i: Int ->
                        when (message) {
                            getString(R.string.edit_or_del_folder) -> {
                                di.dismiss()
                                // Deleting takes a second confirmation that carries the same data
                                // and position.
                                showDialog(getString(R.string.warning),
                                    getString(R.string.if_you_delete_a_category_folder_all_content_will_be_deleted_and_can_not_be_restored_alternative_you_can_deactivate_the_category_folder_by_unchecking_it_in_the_list), getString(R.string.Yes), getString(R.string.No), data, position)
                            }
                            getString(R.string.if_you_delete_a_category_folder_all_content_will_be_deleted_and_can_not_be_restored_alternative_you_can_deactivate_the_category_folder_by_unchecking_it_in_the_list) -> {
                                // A category that has an id is deleted on the server, and the
                                // delete-category observer then removes it locally. An unsaved
                                // one, with no id, is removed from the adapter list at once using
                                // catData.
                                if (data?.id != null) {
                                    di.dismiss()
                                    deleteGroupVM.deleteCategory(data.id)
                                } else {
                                    di.dismiss()
                                    categoryAdapter.catagoryList?.remove(catData.first)
                                    categoryAdapter.notifyItemRemoved(catData.second)
                                    categoryAdapter.notifyDataSetChanged()
                                }
                            }
                            getString(R.string.trying_to_del_group) + " " + nameGroup + getString(
                                R.string.trying_to_del_group2
                            ) -> {
                            }
                            getString(R.string.user_group_delete_permission, groupData.clinic?.name) -> {
                                di.dismiss()
                                // Throws if the clinic or its id is null.
                                deleteGroupVM.deleteGroup(groupData.clinic?.id!!)
                            }

                        }
                        di.dismiss()
                    }
                    .create()
            }
        // Button colours are set in the show listener because an AlertDialog's buttons only exist
        // once it is shown.
        alertDialog?.setOnShowListener {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorblue))
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorblue))
        }
        alertDialog?.show()

    }

    //--------------------------Edit Category Data ---------------------------------------//
    private fun editCategoryData(data: ClinicCategoriesItem, position: Int) {
        // A plain Dialog that cannot be cancelled by touch or Back. It is prefilled from data, but
        // Done writes to the item at position in the adapter list.
        val dialog = Dialog(requireContext())
        val window = dialog?.window
        dialog?.setContentView(R.layout.edit_catagory)
        dialog?.setCancelable(false)
        dialog?.findViewById<EditText>(R.id.catagoryText)?.setText(data.name)
        dialog?.findViewById<EditText>(R.id.orderCatagoryEdit)?.setText(data.sortOrder.toString())
        dialog?.findViewById<Button>(R.id.DoneEdit)?.setOnClickListener {
            categoryAdapter.catagoryList?.get(position)?.apply {
                name = dialog?.findViewById<EditText>(R.id.catagoryText)?.text.toString()
                // Text that is not a number keeps the old order. For example, "abc" keeps 3, while
                // "5" sets 5.
                sortOrder =
                    dialog?.findViewById<EditText>(R.id.orderCatagoryEdit)?.text.toString().toIntOrNull() ?: sortOrder
            }
            categoryAdapter.notifyItemChanged(position)
            dialog?.dismiss()
        }
        dialog?.findViewById<Button>(R.id.cancelEdit)?.setOnClickListener {
            dialog?.dismiss()
        }
        // Transparent background, so the layout's own shape shows.
        window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.show()

        // The size from dialogueParam is applied after show().
        val (v1, v2) = dialogueParam()
        window?.setLayout(v1, v2)
    }

    /**
     * Progress, start and Uri-returned events are not used. Only the completion callback drives
     * the upload.
     */
    override fun PickiTonProgressUpdate(progress: Int) {}

    override fun PickiTonStartListener() {}

    override fun PickiTonUriReturned() {}

}
