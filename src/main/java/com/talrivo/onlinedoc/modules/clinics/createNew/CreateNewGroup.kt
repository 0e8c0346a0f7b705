/*
 * Collects the fields for a new group (title, description, visibility, who approves new members
 * and an optional picture) and either passes them on to the category screen or creates the group
 * through the API. With a picture, data moves in this order: the picker result goes through PickiT
 * to a file path, uploadFile compresses the file and asks DirectUploadFileVM for an upload slot,
 * observeUploadGroupImageResponse stores that slot in Hawk and sends the bytes, observeUploadFile
 * reads back the signed id and calls CreateGroupVM, and observeResponseCreateGroupApi navigates
 * once the server answers. Without a picture, uploadFile calls CreateGroupVM directly. The fields
 * body and mimeType and the Hawk key "directUpload" carry state between these steps, so the steps
 * must run in that order.
 */
package com.talrivo.onlinedoc.modules.clinics.createNew

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.navOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment

import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import com.mikhaellopez.circularimageview.CircularImageView
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.constants.CodeForMediaPicker
import com.talrivo.onlinedoc.models.Blob
import com.talrivo.onlinedoc.models.DirectUploadModel
import com.talrivo.onlinedoc.models.DirectUploadResponse
import com.talrivo.onlinedoc.modules.clinics.createNew.models.Clinic
import com.talrivo.onlinedoc.modules.clinics.createNew.models.ClinicCategoriesAttributesItem
import com.talrivo.onlinedoc.modules.clinics.createNew.models.CreateGroupModel
import com.talrivo.onlinedoc.modules.clinics.createNew.models.ResponseCreateGroup
import com.talrivo.onlinedoc.modules.clinics.createNew.viewModels.CreateGroupVM
import com.talrivo.onlinedoc.rest.Compressor
import com.talrivo.onlinedoc.utilities.Utils
import com.talrivo.onlinedoc.viewModels.DirectUploadFileVM

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Response

@AndroidEntryPoint
class CreateNewGroup : Hilt_CreateNewGroup(), PickiTCallbacks {
    /**
     * Stays null until a visibility option is tapped or onViewCreated finds the public box
     * checked; after that it is true for public and false for private.
     */
    var isPublic: Boolean? = null
    /**
     * Holds "Admin" or "Everyone", set by the two approval rows, and is sent unchanged as the
     * approval setting in both the navigation bundle and the Clinic model.
     */
    var Admin_member_approved: String? = null

    /**
     * Local file path of the chosen picture, filled in by PickiTonCompleteListener; when it is
     * null, uploadFile skips the upload and creates the group without an image.
     */
    var groupImage: String? = null
    private val directUploadFileVM by viewModels<DirectUploadFileVM>()
    /**
     * Category list. Index 0 is always the "Standard (Default)" entry, and onViewCreated appends
     * one entry whose sortOrder is the list size at that moment. Before any create call, index 0
     * is dropped and entries without a name are removed.
     */
    var data: MutableList<ClinicCategoriesAttributesItem?>? =
            mutableListOf(ClinicCategoriesAttributesItem("Standard (Default)", 0))


    /**
     * Created in onActivityCreated; setImage depends on it, so a picker result must not arrive
     * before that point.
     */
    private lateinit var pickiT: PickiT
    /**
     * Set only by uploadFile. observeUploadGroupImageResponse reads both lateinit fields, so an
     * upload-slot response that arrives before uploadFile has run would throw on access.
     */
    lateinit var body: RequestBody
    lateinit var mimeType: String

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.create_group_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This fragment is passed as the callback target, so path results come back through the
        // PickiTon... methods below.
        pickiT = PickiT(context, this, activity)
        parentFragment.let {
            // The parent must be a NavHostFragment, otherwise this cast throws; the fragment that
            // hosts it decides which toolbar gets its menu cleared.
            val temp = (it as NavHostFragment).parentFragment
            when (temp?.javaClass?.simpleName) {
                "btn1" -> resetToolBar((temp as btn1).toolbar)
                "btn3" -> resetToolBar((temp as btn3).toolbarUserGroup)
                "btn4" -> resetToolBar((temp as btn4).toolbarprofile)
            }
        }
    }

    private fun resetToolBar(toolbar: Toolbar) {
        toolbar.menu.clear()
    }

    private fun nextCreateGroup() {
        Utils.hideSoftKeyboard(activity as MainDashboard)

        // The bundle is built before the title is checked. "btn" is passed on so that later
        // screens still know which section the flow started in.
        val bundles = bundleOf(
                "title" to view?.findViewById<EditText>(R.id.create_group_title_txt)?.text.toString(),
                "des" to view?.findViewById<EditText>(R.id.create_group_description)?.text.toString(),
                "privacy" to isPublic,
                "Approved" to Admin_member_approved,
                "btn" to arguments?.getString("btn"),
                "image" to groupImage
        )
        // An empty title only marks the field with an error, and nothing navigates until it is
        // filled in.
        if (TextUtils.isEmpty(view?.findViewById<EditText>(R.id.create_group_title_txt)?.text.toString()))
            view?.findViewById<EditText>(R.id.create_group_title_txt)?.error = (getString(R.string.required))
        else {
            findNavController().navigate(R.id.action_createNewGroup_to_addCatagories, bundles)
        }

    }

    private fun validateData() {
        activity?.currentFocus?.clearFocus()
        showLoading()
        uploadFile()
    }

    private fun uploadFile() {
        if (groupImage != null) {
            var file: File = File(groupImage!!)
            // The compressed copy replaces the original, so the name, length and request body
            // below all describe the compressed file.
            file = Compressor.getDefault(requireContext())!!.compressToFile(file)!!
            var fileBody: RequestBody? = null
            if (file != null) {
                val filePath = file.path
                val contentType = Utils.getMimeType(filePath)
                val hasContType = contentType != null
                // The body gets no media type when Utils cannot work one out from the path.
                fileBody = file.asRequestBody(if (hasContType) contentType!!.toMediaType() else null)
            }

            body = fileBody!!
            mimeType = Utils.getMimeType(file.toString()).toString()
            // The blob metadata (name, type, size and the result of the checksum helper on the
            // path) requests an upload slot. The answer arrives in
            // observeUploadGroupImageResponse, not here.
            val blob = Blob(file!!.name, getMimeType(file.toString()), file.length(), getMD5EncryptedString(file.toString()))
            directUploadFileVM.directFileUpload(DirectUploadModel(blob))

        } else {
            // Drops the default entry at index 0. For example, [Standard(0), unnamed(1)] becomes
            // [unnamed(1)], and the filter below then leaves [] on API 24 and above.
            data?.removeAt(0)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                // removeIf needs API 24, so on older devices entries without a name are still
                // sent.
                data?.removeIf { it?.name == null || it?.name == "" }
            }
            createGroupVM.createGroup(createGroupModel())
        }
    }

    /**
     * signId is the signed id of the uploaded picture and stays null when the group has no image;
     * the first Clinic argument is always "Admin".
     */
    private fun createGroupModel(signId: String? = null): CreateGroupModel {
        return CreateGroupModel(Clinic(
                "Admin",
                view?.findViewById<EditText>(R.id.create_group_title_txt)?.text.toString(),
                isPublic,
                view?.findViewById<EditText>(R.id.create_group_description)?.text.toString(),
                Admin_member_approved,
                signId,
                data)
        )
    }

    /**
     * Handles the create-group reply in three ways: success navigates, status 500 or above goes to
     * serverError, and any other failure hides the loader and shows the parsed error body.
     */
    private fun observeResponseCreateGroupApi() = Observer<Response<ResponseCreateGroup>> {
        if (it != null) {
            if (it.isSuccessful) {
                hideLoading()
                showSuccessToast(getString(R.string.group_created))
                // The !! on this id in the bundle throws if a successful reply has no body, clinic
                // or id.
                val group_id = it.body()?.clinic?.id
                val bundle = bundleOf(
                        "groupId" to group_id!!,
                        "name" to it.body()?.clinic?.name,
                        "groupData" to it.body()?.clinic,
                        "newGroupNavigateKey" to "NewGroup"
                )
                (Utils.newGroup as MutableLiveData<ResponseCreateGroup?>).value = it.body()
                //to popUpTo mainFragment or home of each section {btn1,btn3,btn4},
                //we need to save in arguments where we started to Navigate to this section
                if (arguments?.getString("btn") == "btn4")
                    findNavController().navigate(R.id.action_global_userGroup, bundle, navOptions {
                        // inclusive = false keeps mainUserGroup on the stack, so back from the
                        // user-group screen returns there; the btn3 and btn1 branches do the same
                        // with groupHistory2 and dashboard.
                        popUpTo(R.id.mainUserGroup) { inclusive = false }
                    })
                else if (arguments?.getString("btn") == "btn3")
                    findNavController().navigate(R.id.action_global_userGroup, bundle, navOptions {
                        popUpTo(R.id.groupHistory2) { inclusive = false }
                    })
                else if (arguments?.getString("btn") == "btn1")
                    findNavController().navigate(R.id.action_global_userGroup, bundle, navOptions {
                        popUpTo(R.id.dashboard) { inclusive = false }
                    })
                else {
                    // With no known "btn", nothing new opens, and the stack is popped back to
                    // userProfileContent2, which stays in place.
                    findNavController().popBackStack(R.id.userProfileContent2, false)
                }
            } else if (it.code() >= 500)
                serverError()
            else {
                hideLoading()
                showFailToast(apiError(it.errorBody()));
            }
        }
        createGroupVM.newGroupResponse.removeObservers(this)
    }

    private val createGroupVM by viewModels<CreateGroupVM>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setUpToolbar()
        // All three observers use the view lifecycle, so they stop receiving when the view is
        // destroyed.
        createGroupVM.newGroupResponse.observe(viewLifecycleOwner, observeResponseCreateGroupApi())
        directUploadFileVM.directUploadApiStatus.observe(viewLifecycleOwner, observeUploadGroupImageResponse)
        directUploadFileVM.uploadToServer.observe(viewLifecycleOwner, observeUploadFile())

        // Every run of onViewCreated appends one more entry. On the first run the list size is 1,
        // so the new entry gets sortOrder 1.
        val categoryModel = ClinicCategoriesAttributesItem(sortOrder = data?.size)
        data?.add(categoryModel)

        view.findViewById<CircularImageView>(R.id.create_group_camera_btn).setOnClickListener {
            val snackView = view.findViewById<View>(R.id.create_group_constriant)
            documentSnackProfilePhoto(snackView)
        }
        view.findViewById<Button>(R.id.btn_create_group).setOnClickListener {
            nextCreateGroup()
        }
        view.findViewById<ConstraintLayout>(R.id.create_group_permission_Approved).setOnClickListener {
            // The first drawable goes on the administrator box and the second on the members box.
            // "Admin" turns the administrator box on and the other off, and "Everyone" does the
            // reverse.
            administrationPermissionForNewMemberApproval("Admin", R.drawable.onbtn, R.drawable.offbtn)
        }
        view.findViewById<ConstraintLayout>(R.id.create_group_permission_members_Approved).setOnClickListener {
            administrationPermissionForNewMemberApproval("Everyone",
                    R.drawable.offbtn,
                    R.drawable.onbtn)
        }
        view.findViewById<TextView>(R.id.create_group_private_txt_des).setOnClickListener {
            // The text and the surrounding layout of each option both set the same value, so
            // tapping either one has the same effect.
            groupVisibilityStatus(false, R.drawable.offbtn, R.drawable.onbtn)
        }
        view.findViewById<TextView>(R.id.create_group_public_txt_des).setOnClickListener {
            groupVisibilityStatus(true, R.drawable.onbtn, R.drawable.offbtn)
        }
        view.findViewById<ConstraintLayout>(R.id.create_group_private_constraint_layout).setOnClickListener {
            groupVisibilityStatus(false, R.drawable.offbtn, R.drawable.onbtn)
        }
        view.findViewById<ConstraintLayout>(R.id.create_group_public_constraint_layout).setOnClickListener {
            groupVisibilityStatus(true, R.drawable.onbtn, R.drawable.offbtn)

        }
        // isPublic and Admin_member_approved take their defaults from the checkbox state here. If a box
        // is unchecked, its value stays null until the user taps an option.
        if (view.findViewById<CheckBox>(R.id.create_group_public).isChecked)
            isPublic = true
        if (view.findViewById<CheckBox>(R.id.permission_administrator_approved).isChecked)
            Admin_member_approved = "Admin"
    }

    private fun setUpToolbar() {
        parentFragment.let {
            val temp = (it as NavHostFragment).parentFragment
            // Uses the same lookup by class name as onActivityCreated; any other host gives null,
            // and then the toolbar is left as it is.
            when (temp?.javaClass?.simpleName) {
                "btn1" -> (it.parentFragment as btn1).toolbar
                "btn3" -> (it.parentFragment as btn3).toolbarUserGroup
                "btn4" -> (it.parentFragment as btn4).toolbarprofile
                else -> null
            }
        }
                ?.let {
                    // Clears both the logo and the menu of the host's toolbar.
                    it.logo = null
                    it.menu.clear()
                }
    }

    private fun administrationPermissionForNewMemberApproval(status: String, onofbtn: Int, ofbtn: Int) {
        Admin_member_approved = status
        view?.findViewById<CheckBox>(R.id.permission_administrator_approved)
                ?.setCompoundDrawablesWithIntrinsicBounds(onofbtn, 0, 0, 0)
        view?.findViewById<CheckBox>(R.id.permission_Approved_members)
                ?.setCompoundDrawablesWithIntrinsicBounds(ofbtn, 0, 0, 0)
    }

    private fun groupVisibilityStatus(status: Boolean, onofbtn: Int, ofbtn: Int) {
        isPublic = status

        // The first drawable goes on the public box and the second on the private box. Public
        // passes (onbtn, offbtn), so public shows on and private shows off.
        view?.findViewById<CheckBox>(R.id.create_group_public)?.setCompoundDrawablesWithIntrinsicBounds(onofbtn, 0, 0, 0)
        view?.findViewById<CheckBox>(R.id.create_group_private)?.setCompoundDrawablesWithIntrinsicBounds(ofbtn, 0, 0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1 returns the picked image in data. Request 2 is a capture whose URI comes from
        // imageUri.
        if (requestCode == CodeForMediaPicker.PICK_IMAGE_VIDEO) {
            if (resultCode == Activity.RESULT_OK && data?.data != null) {
                setImage(data?.data!!)
            }
        }
        if (requestCode == CodeForMediaPicker.CAPTURE_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                // Throws if imageUri was not set before the capture started. It is cleared after
                // use so that a later capture result cannot reuse an old URI.
                val imageUri = this.imageUri!!
                setImage(imageUri)
                this.imageUri = null
            }
        }
    }


    private fun setImage(data: Uri) {
        // The preview is shown at once from the URI, while the file path comes back later from
        // PickiT through PickiTonCompleteListener.
        view?.findViewById<CircularImageView>(R.id.create_group_camera_btn)?.setImageURI(data)
        pickiT.getPath(data, Build.VERSION.SDK_INT)
    }

    override fun PickiTonUriReturned() {
    }

    override fun PickiTonStartListener() {
    }

    override fun PickiTonProgressUpdate(progress: Int) {
    }

    override fun PickiTonCompleteListener(path: String?, wasDriveFile: Boolean, wasUnknownProvider: Boolean, wasSuccessful: Boolean, Reason: String?) {
        // The path is stored even when wasSuccessful is false; a null path leaves no image to
        // upload.
        groupImage = path
    }

    /**
     * Receives the result of sending the bytes. True, together with a stored slot, continues with
     * group creation, while false only shows a toast and the group is not created.
     */
    private fun observeUploadFile() = Observer<Boolean> {
        it?.let {
            // A repeated true finds the stored upload already deleted and is ignored.
            if (it && Hawk.contains("directUpload")) {
                // The stored slot is read and deleted before the group is created, so each upload
                // leads to at most one create call.
                var directUploadResponse = Hawk.get<DirectUploadResponse>("directUpload").signedId
                Hawk.delete("directUpload")

                //in case add btn category
                data?.removeAt(0)
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    data?.removeIf { it?.name == null || it?.name == "" }
                }
                createGroupVM.createGroup(createGroupModel(directUploadResponse))
            } else if (!it)
                showFailToast("Image is not uploaded")
        }
        directUploadFileVM.uploadToServer.removeObservers(this)

    }

    /**
     * Receives the upload slot asked for in uploadFile. Saving the slot in Hawk before the upload
     * starts lets observeUploadFile read its signedId once the bytes are sent.
     */
    private val observeUploadGroupImageResponse = Observer<DirectUploadResponse>() {
        it?.let {
            //save Type to use it in uploading Image
            it.type = mimeType
            Hawk.put("directUpload", it)
            // Sends the compressed file body to the slot URL, with headers built from the mime
            // type and the slot key.
            directUploadFileVM.uploadToServer(
                    body,
                    headers(mimeType, it.key.toString()),
                    url = it.directUpload?.url
            )
        }
        directUploadFileVM.directUploadApiStatus.removeObservers(this)

    }
}
