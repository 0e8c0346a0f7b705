/*
 * Shows a screen where the user builds the category rows for a new group and then submits the
 * group. Tapping Done on the host toolbar first checks that neighbouring rows have different sort
 * orders. If an "image" argument is present, the file is compressed and a direct-upload record is
 * requested; the bytes are then uploaded, and the record's signed id goes into the create-group
 * request. Without an image, the group is created at once. The `data` list is shared by the
 * adapter and the request; its first row is a default entry that is dropped just before sending
 * and put back if the create fails.
 */
package com.talrivo.onlinedoc.modules.clinics.createNew

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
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
class AddCatagories : Hilt_AddCatagories() {
    /**
     * The same list instance is handed to CatagoryAdapter and sent as clinicCategoriesAttributes,
     * so adding or removing rows here changes both what is shown and what is sent; index 0 always
     * starts as the default row with sort order 0.
     */
    var data: MutableList<ClinicCategoriesAttributesItem?>? =
        mutableListOf(ClinicCategoriesAttributesItem("Standard (Default)", 0))
    var linearLayoutManager: LinearLayoutManager? = null
    lateinit var categoryAdapter: CatagoryAdapter
    private val createGroupVM: CreateGroupVM by viewModels()
    private val directUploadFileVM: DirectUploadFileVM by viewModels()
    /**
     * Both are set in uploadFile before the upload record is requested, and read when that
     * response arrives; on the no-image path they stay unset.
     */
    lateinit var body: RequestBody
    lateinit var mimeType: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.add_catagories_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Picks the host toolbar by the simple class name of the fragment that owns the
        // NavHostFragment; any other name leaves the toolbar untouched, and a parent that is not a
        // NavHostFragment throws ClassCastException.
        when ((parentFragment as NavHostFragment).parentFragment?.javaClass?.simpleName) {
            "btn1" -> {
                val view = (parentFragment as NavHostFragment).parentFragment as btn1
                setToolBar(view.toolbar)
            }
            "btn3" -> {
                val view = (parentFragment as NavHostFragment).parentFragment as btn3
                setToolBar(view.toolbarUserGroup)
            }
            "btn4" -> {
                val view = (parentFragment as NavHostFragment).parentFragment as btn4
                setToolBar(view.toolbarprofile)
            }
        }
    }

    /**
     * Replaces whatever menu the host toolbar had with the Done button, so this screen's listener
     * is the only one that reacts to menu taps.
     */
    private fun setToolBar(toolbarUserGroup: Toolbar) {
        toolbarUserGroup.logo = null
        toolbarUserGroup.menu.clear()
        toolbarUserGroup.inflateMenu(R.menu.create_group_done_btn)
        toolbarUserGroup.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.Done_btn) {
                validateData()
            }
            false
        }
    }

    // Neighbouring folders must not share the same sort order
    private fun hasDuplicates(): Boolean {
        // Only adjacent items are compared, e.g. orders [0,1,1] return true at the third item
        // while [0,1,0] return false; an item whose sortOrder is null also counts as a duplicate
        // when it comes first or follows a null item or null order.
        var lastElement: Int? = null
        data!!.forEach {
            if (it != null && it.sortOrder == lastElement)
                return true
            lastElement = it?.sortOrder
        }
        return false
    }

    private fun uploadFile() {
        // A non-empty "image" argument is treated as a file path and selects the upload chain;
        // otherwise the group is created directly.
        if (!arguments?.get("image")?.toString().isNullOrEmpty()) {
            val uri = arguments?.get("image").toString()
            val originalFile = File(uri)
            // The !! throws if the compressor returns null, so a failed compression crashes here
            // rather than skipping the image.
            val compressedFile: File = Compressor.getDefault(requireContext())?.compressToFile(originalFile)!!
            val contentType = Utils.getMimeType(compressedFile.path)
            body = compressedFile.asRequestBody(contentType?.toMediaType())
            mimeType = Utils.getMimeType(compressedFile.toString()).toString()

            // Only the file's metadata is sent here; the reply arrives through
            // directUploadApiStatus and is handled in onUploadGroupImageResponse.
            directUploadFileVM.directFileUpload(
                DirectUploadModel(
                    Blob(
                        filename = compressedFile.name,
                        contentType = getMimeType(compressedFile.toString()),
                        byteSize = compressedFile.length(),
                        checksum = getMD5EncryptedString(compressedFile.toString())
                    )
                )
            )
        } else {
            // Drops the default row before sending; removeIf runs only on API 24 and above, so on
            // older devices rows with empty names are sent as well.
            data?.removeAt(0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                data?.removeIf { isEmptyName(it) }
            createGroupVM.createGroup(createGroupModel())
        }
    }

    /**
     * A name made only of spaces is not empty by this test and is kept.
     */
    private fun isEmptyName(item: ClinicCategoriesAttributesItem?) = item?.name == null || item.name == ""

    private fun validateData() {
        activity?.currentFocus?.clearFocus()
        when {
            // Only duplicate sort orders block submission; empty names are not rejected here but
            // filtered out before sending.
            hasDuplicates() -> {
                showWarningToast("Orders of Folder can not be the same")
            }
            else -> {
                showLoading()
                uploadFile()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        createGroupVM.newGroupResponse.observe(viewLifecycleOwner, observeResponseCreateGroupApi)


        linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        view.findViewById<RecyclerView>(R.id.add_catagory_recycler_view).layoutManager = linearLayoutManager
        categoryAdapter = CatagoryAdapter(data)
        view.findViewById<RecyclerView>(R.id.add_catagory_recycler_view).adapter = categoryAdapter
        view.findViewById<Button>(R.id.add_catagory_btn).setOnClickListener { onAddCategoryClick() }

        // onItemClick lives on the adapter's companion, so it is shared by all instances and must
        // be reset in onDestroyView.
        CatagoryAdapter.onItemClick = { position: Int, cat: ClinicCategoriesAttributesItem ->
            delPopupForCategory(position, cat)
        }


        directUploadFileVM.directUploadApiStatus.observe(viewLifecycleOwner, observeUploadGroupImageResponse)
        directUploadFileVM.uploadToServer.observe(viewLifecycleOwner, observeUploadFile)

    }

    override fun onDestroyView() {
        // A no-op lambda replaces the callback so the companion no longer refers to this fragment
        // once its view is gone.
        CatagoryAdapter.onItemClick = { _: Int, _: ClinicCategoriesAttributesItem -> }
        super.onDestroyView()
    }

    private fun onAddCategoryClick() {
        activity?.currentFocus?.clearFocus()
        // The new row's sort order is the list size before adding, e.g. the default plus two rows
        // gives size 3, so the row gets order 3 and sits at index 3.
        val item = ClinicCategoriesAttributesItem(sortOrder = data?.size)
        data?.add(item)
        categoryAdapter.notifyItemInserted(data?.size!! - 1)
    }

    private fun delPopupForCategory(position: Int, cat: ClinicCategoriesAttributesItem) {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.do_you_want_to_delete))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.Yes)) { dialog, _ ->
                data?.remove(cat)
                // remove(cat) deletes the first equal item, which may not be at position; the full
                // notifyDataSetChanged after it redraws every row so the adapter and the list
                // agree anyway.
                categoryAdapter.notifyItemRemoved(position)
                categoryAdapter.notifyDataSetChanged()
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancelUserDontDel)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
        // The dialog's buttons exist only once it is shown, so their colours are set in the show
        // listener.
        builder.setOnShowListener {
            builder.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorblue))
            builder.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorblue))
        }
        builder.show()
    }

    private val observeResponseCreateGroupApi: Observer<Response<ResponseCreateGroup>> = Observer {
        onCreateGroupResponse(it)
    }

    private fun onCreateGroupResponse(response: Response<ResponseCreateGroup>?) {
        // A refused or failed (null) create puts back the default row dropped before sending, so
        // a retry trims the same way.
        if (response?.isSuccessful != true) {
            data?.add(0, ClinicCategoriesAttributesItem("Standard (Default)", 0))
            categoryAdapter.notifyDataSetChanged()
        }
        // A null response, as well as a refused one, already had its default row restored above
        // and then falls through without a toast.
        response?.let {
            if (it.isSuccessful) {
                hideLoading()
                showSuccessToast(getString(R.string.group_created))
                val bundle = Bundle()
                // The !! throws if the body or its clinic is missing despite a success code.
                bundle.putInt("groupId", response.body()?.clinic?.id!!)
                bundle.putString("name", response.body()?.clinic?.name)
                bundle.putSerializable("groupData", response.body()?.clinic)
                bundle.putString("newGroupNavigateKey", "NewGroup")
                (Utils.newGroup as MutableLiveData<ResponseCreateGroup?>)
                    .value = response.body()
                // The "btn" argument names the tab that started the flow; the user-group screen
                // opens with the back stack cut to that tab's root, and with no match it pops back
                // to userProfileContent2 without opening it.
                when (arguments?.getString("btn")) {
                    "btn4" -> findNavController().navigate(R.id.action_global_userGroup, bundle, NavOptions.Builder().setPopUpTo(R.id.mainUserGroup, false).build())
                    "btn3" -> findNavController().navigate(R.id.action_global_userGroup, bundle, NavOptions.Builder().setPopUpTo(R.id.groupHistory2, false).build())
                    "btn1" -> findNavController().navigate(R.id.action_global_userGroup, bundle, NavOptions.Builder().setPopUpTo(R.id.dashboard, false).build())
                    else -> findNavController().popBackStack(R.id.userProfileContent2, false)
                }
            } else {
                // Codes of 500 and above go to serverError, and this branch does not call
                // hideLoading itself.
                if (it.code() >= 500) {
                    serverError()
                } else {
                    hideLoading()
                    showFailToast(apiError(it.errorBody()))
                }
            }
        }
        createGroupVM.newGroupResponse.removeObservers(this)
    }

    private val observeUploadGroupImageResponse: Observer<DirectUploadResponse> = Observer {
        onUploadGroupImageResponse(it)
    }

    private fun onUploadGroupImageResponse(response: DirectUploadResponse?) {
        response?.let {
            // The record is kept in Hawk under "directUpload" so onUploadFileResult can read its
            // signedId after the upload finishes.
            response.type = mimeType
            Hawk.put("directUpload", response)
            // The storage key and mime type become the upload headers, and the bytes in body are
            // sent to the URL from the record.
            val headers: HashMap<String, String> = headers(mimeType, it.key.toString())
            val url = it.directUpload?.url
            directUploadFileVM.uploadToServer(body, headers, url)
        }
        directUploadFileVM.directUploadApiStatus.removeObservers(this@AddCatagories)
    }

    private val observeUploadFile: Observer<Boolean> = Observer {
        onUploadFileResult(it)
    }

    private fun onUploadFileResult(it: Boolean?) {
        it?.let {
            if (it) {
                // The cast fails if no record is stored, so this relies on
                // onUploadGroupImageResponse having run first; the entry is deleted right after it
                // is read.
                val signId = (Hawk.get("directUpload") as DirectUploadResponse).signedId
                Hawk.delete("directUpload")
                // Trims the same way as the no-image path in uploadFile, so both paths send the
                // same rows.
                data?.removeAt(0)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    data?.removeIf { isEmptyName(it) }
                createGroupVM.createGroup(createGroupModel(signId))
            } else {
                hideLoading()
                val msg = "Image is not uploaded"
                showFailToast(msg)
            }
        }
        directUploadFileVM.uploadToServer.removeObservers(this@AddCatagories)
    }

    /**
     * signId stays null when no image was uploaded; the other values come from the arguments
     * passed to this screen, and the category list is sent as it stands after trimming.
     */
    private fun createGroupModel(signId: String? = null): CreateGroupModel {
        return CreateGroupModel(
            Clinic(
                "Admin",
                name = arguments?.getString("title"),
                isPublic = arguments?.getBoolean("privacy"),
                description = arguments?.getString("des"),
                canApprove = arguments?.getString("Approved"),
                file = signId,
                clinicCategoriesAttributes = data
            )
        )
    }
}
