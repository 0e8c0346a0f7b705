package com.talrivo.onlinedoc.modules.thread.threadDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupMenu

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.Enum.ApplicationEnum
import com.talrivo.onlinedoc.btnsPage.BtnNotification
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn2
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.homeDashboard.homeScreen.documents.DocumentsAdapter
import com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup.CommentAdapter
import com.talrivo.onlinedoc.models.DirectUploadResponse
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.CommentResponse
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.DeleteThreadVM
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.ThreadNotificationVM
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.GroupInfoVM
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicsItem
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.viewModels.CommentVM
import com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels.DeleteAttachmentVM
import com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels.ThreadDetailVM
import com.talrivo.onlinedoc.modules.userProfile.viewModels.GroupHistoryViewModel
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.UploadRequestBody
import com.talrivo.onlinedoc.viewModels.DirectUploadFileVM

import dagger.hilt.android.AndroidEntryPoint
import okhttp3.RequestBody
import org.jetbrains.anko.bundleOf

import retrofit2.Response

@AndroidEntryPoint
class SelectedThread : Hilt_SelectedThread(), PopupMenu.OnMenuItemClickListener, View.OnClickListener, UploadRequestBody.UploadCallback, PickiTCallbacks {
    lateinit var layoutManager: LinearLayoutManager
    var threadComments: RecyclerView? = null
    var mLayoutManager: LinearLayoutManager? = null
    private var commentAdapter: CommentAdapter? = null
    private var adapter: DocumentsAdapter? = null
    var file: Int? = null
    private var index: Int = 0
    private var fileIndex: Int = 0
    private var lastIndex: Int = 0
    private var reloadComments: Boolean = false
    private var reloadDocs: Boolean = false
    private var multiImageIndex: Int = 0
    lateinit var navHostFragment: NavHostFragment
    lateinit var mimeType: String
    private var docsFiles: Boolean = false
    lateinit var body: RequestBody
    private var pickiT:PickiT?=null
    private lateinit var threadDetailResponse: ClinicDocsItem
    private var attachments: MutableList<String> = ArrayList()
    private var tempAttachments: MutableList<String> = ArrayList()
    private val threadDetailVM: ThreadDetailVM by viewModels()
    private val deleteThreadVM: DeleteThreadVM by viewModels()
    private val commentVM: CommentVM by viewModels()
    private val directUploadFileVM: DirectUploadFileVM by viewModels()
    private var num = 1
    private var numDocs = 1
    private val threadNotificationVM: ThreadNotificationVM by viewModels()
    private val deleteAttachmentVM: DeleteAttachmentVM by viewModels()
    private var decrement: Boolean = true
    private var fileData: Pair<FileData, Int>? = null
    private val groupHistoryVM: GroupHistoryViewModel by viewModels()
    private var listOfSelectedGroups: MutableList<ClinicsItem?> = mutableListOf()
    private var groupData: GroupInfoDetailModel? = null
    private val groupInfoVM: GroupInfoVM by viewModels()
    // True when the opened document is a task rather than a thread
    private val checkDocType: () -> Boolean = {
        if (arguments?.get(AppConst.DOC_TYPE) != null)
            arguments?.get(AppConst.DOC_TYPE) == ApplicationEnum.task.name
        else false
    }
    private var scroll: Int = 1
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.thread_belong_to_group_fragment, container, false)
        // The raw view id is used directly; that button is hidden when the opened document is a
        // task and shown otherwise.
        view.findViewById<Button>(2131362254).visibility = if (checkDocType()) GONE else VISIBLE
        return view
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The detail request is made only when a "docIdThread" argument exists; a value that is
        // not an Int makes the cast throw.
        if(arguments?.get("docIdThread")!=null)
            threadDetailVM.getThreadDetail(arguments?.get("docIdThread") as Int)
        // observer() runs whether or not a detail request was made.
        observer()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        setUpToolbar()
        // PickiT gets this fragment as its callback and needs both context and activity, so it is
        // built once the activity exists.
        pickiT = PickiT(context, this, activity)
    }

    private fun setUpToolbar() {
        // Assumes this fragment sits directly inside a NavHostFragment; any other parent makes the
        // cast throw.
        val navHostFragment = parentFragment as NavHostFragment
        // The toolbar is chosen by the simple class name of the nav host's parent; any name other
        // than the four listed is cast to BtnNotification.
        val toolbar: Toolbar? = when (navHostFragment.parentFragment?.javaClass?.simpleName) {
            "btn1" -> (navHostFragment.parentFragment as btn1).toolbar
            "btn2" -> (navHostFragment.parentFragment as btn2).toolbarChat
            "btn3" -> (navHostFragment.parentFragment as btn3).toolbarUserGroup
            "btn4" -> (navHostFragment.parentFragment as btn4).toolbarprofile
            else -> (navHostFragment.parentFragment as BtnNotification).toolbarNotification
        }
        if (toolbar != null) {
            toolbar.logo = null
            // The toolbar belongs to the parent screen, so its old items are cleared before this
            // menu is inflated to stop them piling up.
            toolbar.menu.clear()
            toolbar.inflateMenu(R.menu.thread_detail_toolbar)
            toolbar.visibility = VISIBLE
            toolbar.title = arguments?.getString("docClinicName")
            // Group info is hidden for tasks, and the click handler below checks the same
            // condition again.
            toolbar.menu.findItem(R.id.group_info).isVisible = !checkDocType()
            toolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.group_info -> {
                        if(checkDocType())
                            return@setOnMenuItemClickListener false
                        // When Hawk holds "fromGroups", the user is sent back instead of being
                        // taken to the group screen.
                        if (Hawk.contains("fromGroups"))
                            findNavController().popBackStack()
                        else {
                            // threadDetailResponse is lateinit, so a tap before the thread detail
                            // has been assigned throws.
                            Hawk.put("threadDetails", threadDetailResponse)
                            // A null or non-numeric clinicId makes toInt() throw a
                            // NumberFormatException.
                            findNavController().navigate(R.id.action_global_userGroup, bundleOf("groupId" to threadDetailResponse.clinicId.toString().toInt(),"name" to threadDetailResponse.clinicName.toString()))
                        }
                    }
                }
                // Returning false marks every item click as not consumed.
                false
            }
        }
    }
}
