package com.talrivo.onlinedoc.modules.clinics.groupDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.databinding.UsersGroupFragmentBinding
import com.talrivo.onlinedoc.homeDashboard.homeScreen.GroupInfoAdapter
import com.talrivo.onlinedoc.homeDashboard.homeScreen.groups.GroupFolderExpandable
import com.talrivo.onlinedoc.modules.clinics.contact.adapter.ContactsAdapter
import com.talrivo.onlinedoc.modules.clinics.contact.models.ClinicContact
import com.talrivo.onlinedoc.modules.clinics.contact.viewmodel.CreateNewContactVM
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.ClinicCategoriesItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupUpdate
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.DeleteThreadVM
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.GroupThreadVM
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.ThreadNotificationVM
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.BecomeAdminVM
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.GroupInfoVM
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicsItem
import com.talrivo.onlinedoc.modules.userProfile.viewModels.GroupHistoryViewModel
import com.talrivo.onlinedoc.modules.users.viewModel.AllSysUsersAndFriendsVM
import com.talrivo.onlinedoc.rest.BecomeAdminResponse
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ResultClicnicResponse
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates
import retrofit2.Response

@AndroidEntryPoint
class UserGroup : Hilt_UserGroup() {

    lateinit var navHostFragment: NavHostFragment
    lateinit var invite: MenuItem
    /**
     * Each viewModels() delegate is scoped to this fragment, so the instance survives
     * configuration changes and is cleared only when the fragment is finally destroyed.
     */
    private val groupInfoVM: GroupInfoVM by viewModels()
    private val contactVM: CreateNewContactVM by viewModels()
    private val getSystemUserContactVM: AllSysUsersAndFriendsVM by viewModels()
    private val becomeAdminVM: BecomeAdminVM by viewModels()
    private val groupThreadVM: GroupThreadVM by viewModels()
    private val deleteThreadVM: DeleteThreadVM by viewModels()
    private val threadNotificationVM: ThreadNotificationVM by viewModels()
    private lateinit var contactLayoutManager: LinearLayoutManager

    var catagories: List<ClinicCategoriesItem>? = null
    private var adapterThreads: GroupInfoAdapter? = null
    private var num = 1
    private var contactNumber = 1
    private var searchContactNumber = 1

    var adapterExpandableFolders: GroupFolderExpandable? = null

    private var contactAdapter: ContactsAdapter? = null
    var toolbar: Toolbar? = null
    private var groupData: GroupInfoDetailModel? = null
    private lateinit var userGroupBinding: UsersGroupFragmentBinding
    private var responseGroupInfo: Response<ResultClicnicResponse>? = null
    private lateinit var mLayoutManager: LinearLayoutManager
    private var threadDetailResponse: ClinicDocsItem? = null
    private var listClinicContactShare: ClinicContact? = null
    private var listContacts: List<ClinicContact> = mutableListOf()

    var groupId = ""
    private var isAdmin: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Reading index before it is assigned throws IllegalStateException, as Delegates.notNull has
     * no default.
     */
    var index by Delegates.notNull<Int>()
    var threadList: MutableList<ClinicDocsItem>? = mutableListOf()

    private val groupHistoryVM: GroupHistoryViewModel by viewModels()

    private var listOfSelectedGroups: List<ClinicsItem> = mutableListOf()
    var contactListView: MutableList<ClinicContact> = mutableListOf()

    /**
     * Each observer is held in a field, so the same instance is reused wherever it is registered
     * instead of a new lambda being made per call.
     */
    private val groupUpdate = Observer<GroupUpdate> { update -> groupUpdateLambda12(this, update) }
    private val threadModification = Observer<ClinicDocsItem> { item -> threadModificationLambda15(this, item) }
    private val getClinicCategories = Observer<List<ClinicsItem>> { list -> getClinicCategoriesLambda17(this, list) }
    private val searchUserContacts = Observer<List<ClinicContact>> { list -> searchUserContactsLambda18(this, list) }
    private val contacts = Observer<List<ClinicContact>> { list -> contactsLambda29(this, list) }
    private val getImportedUserContacts = Observer<List<ClinicContact>> { list -> getImportedUserContactsLambda31(this, list) }
    private val groupInfoObserver = Observer<Response<GroupInfoDetailModel>> { response -> groupInfoObserverLambda33(this, response) }
    private val groupThreadsObserve = Observer<List<ClinicDocsItem>> { list -> groupThreadsObserveLambda34(this, list) }
    private val becomeAdminObserver = Observer<Response<BecomeAdminResponse>> { response -> becomeAdminObserverLambda35(this, response) }
    private val shareThreadResponse = Observer<ClinicDocsItem> { item -> shareThreadResponseLambda38(this, item) }
    private val deleteThreadObserver = Observer<ForgotPasswordResponse> { response -> deleteThreadObserverLambda46(this, response) }
    private val notificationThreadObserver = Observer<ForgotPasswordResponse> { response -> notificationThreadObserverLambda47(this, response) }
    private val groupNotificationObserver = Observer<Response<ForgotPasswordResponse>> { response -> groupNotificationObserverLambda48(this, response) }
    private val observerDisplayTimeline = Observer<Response<ForgotPasswordResponse>> { response -> observerDisplayTimelineLambda49(this, response) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached before the group info request, so its result has an observer
        // waiting when it is posted.
        observers()
        // requireArguments() throws if the fragment was created without arguments. A missing
        // "groupId" passes null on, while a value of another type throws ClassCastException at the
        // cast.
        groupInfoVM.hitGroupInfoApiCall(requireArguments().get("groupId") as Int?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        userGroupBinding = UsersGroupFragmentBinding.inflate(inflater, container, false)
        // A LayoutManager can be attached to only one RecyclerView, so threads and contacts each
        // get their own.
        mLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        contactLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        userGroupBinding.threadListInGroup.layoutManager = mLayoutManager
        userGroupBinding.contactListView.layoutManager = contactLayoutManager

        // With no tab chosen yet, only the underline under threads is shown, making threads the
        // default tab.
        if (Utils.tabSelection.value == null) {
            userGroupBinding.viewUnderContacts.visibility = View.GONE
            userGroupBinding.viewUnderFolders.visibility = View.GONE
            userGroupBinding.viewUnderThreads.visibility = View.VISIBLE
        }
        // This runs on every scroll change of the nested scroll view. Each onCreateView inflates a
        // new view, so the listener goes on that view's own tree observer.
        userGroupBinding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            onCreateViewLambda0(this)
        }

        contactAdapterClick()

        return userGroupBinding.root
    }

}
