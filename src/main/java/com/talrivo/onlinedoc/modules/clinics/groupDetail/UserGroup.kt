/*
 * Shows one group as a fragment: a settings header and three tabs of threads, folders and
 * contacts. onCreate registers observers against the activity and requests group info for the
 * "groupId" argument. onGroupInfoChanged stores groupData, requests threads and contacts, and
 * fills the header; each thread page then runs gettingFolderData to build the folders and fetch
 * their threads. groupData is mirrored in Hawk under "groupDetail", and the open tab lives in
 * Utils.tabSelection and Hawk "choiceUser". List clicks arrive through static adapter callbacks
 * that this fragment reassigns, and child screens report back through the back stack's
 * savedStateHandle and Utils LiveData.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.Moshi
import com.talrivo.onlinedoc.Enum.UserRole
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.adapters.ShareSelectedGroups
import com.talrivo.onlinedoc.btnsPage.BtnNotification
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn2
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.databinding.UsersGroupFragmentBinding
import com.talrivo.onlinedoc.homeDashboard.homeScreen.GroupInfoAdapter
import com.talrivo.onlinedoc.homeDashboard.homeScreen.groups.GroupFolderExpandable
import com.talrivo.onlinedoc.modules.clinics.contact.adapter.ContactsAdapter
import com.talrivo.onlinedoc.modules.clinics.contact.models.ClinicContact
import com.talrivo.onlinedoc.modules.clinics.contact.models.ShareContact
import com.talrivo.onlinedoc.modules.clinics.contact.viewmodel.CreateNewContactVM
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.BecomeAdminModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.ClinicAdmin
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.ClinicCategoriesItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.DisplayTimelineModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.DocNotification as GroupDocNotification
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupNotificationModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupUpdate
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicCategoryDocs
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicFilter
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.CommentResponse
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.DocNotification
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.FolderThreadsModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadNotificationModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadParamModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.DeleteThreadVM
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.GroupThreadVM
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.ThreadNotificationVM
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.BecomeAdminVM
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.GroupInfoVM
import com.talrivo.onlinedoc.modules.dashboard.models.AdminItem
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicsItem
import com.talrivo.onlinedoc.modules.userProfile.viewModels.GroupHistoryViewModel
import com.talrivo.onlinedoc.modules.users.viewModel.AllSysUsersAndFriendsVM
import com.talrivo.onlinedoc.rest.BecomeAdminResponse
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.ResultClicnicResponse
import com.talrivo.onlinedoc.rest.baseFragment
import com.talrivo.onlinedoc.utilities.ODSocket
import com.talrivo.onlinedoc.utilities.ServerError
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale
import kotlin.properties.Delegates
import retrofit2.Response

/**
 * Hilt generates the Hilt_UserGroup base class for this annotated fragment, and that class
 * supplies the factory the viewModels() delegates below use.
 */
@AndroidEntryPoint
class UserGroup : Hilt_UserGroup() {

    /**
     * Set in setUpToolbar from parentFragment. The NavHostFragment's own parent decides which
     * tab's toolbar this screen uses.
     */
    lateinit var navHostFragment: NavHostFragment
    /**
     * Assigned in setUpToolbar once the group menu is inflated. Both setUpToolbar and
     * onGroupInfoChanged set its visibility from clinic.isInitialGroup.
     */
    lateinit var invite: MenuItem
    /**
     * Each viewModels() delegate is lazy and owned by this fragment. These ViewModels survive view
     * recreation while the fragment stays on the back stack, and they are cleared with it.
     */
    private val groupInfoVM: GroupInfoVM by viewModels()
    private val contactVM: CreateNewContactVM by viewModels()
    private val getSystemUserContactVM: AllSysUsersAndFriendsVM by viewModels()
    private val becomeAdminVM: BecomeAdminVM by viewModels()
    private val groupThreadVM: GroupThreadVM by viewModels()
    private val deleteThreadVM: DeleteThreadVM by viewModels()
    private val threadNotificationVM: ThreadNotificationVM by viewModels()
    private lateinit var contactLayoutManager: LinearLayoutManager

    /**
     * The group's active, available categories, set in gettingFolderData. onResume hands them back
     * to the folder adapter after the view is recreated.
     */
    var catagories: List<ClinicCategoriesItem?>? = null
    private var adapterThreads: GroupInfoAdapter? = null
    /**
     * Thread page counter. It starts at 1, pull-to-refresh resets it to 1, and it is raised by one
     * before every scroll-triggered thread request.
     */
    private var num = 1
    /**
     * Page of the user's own contacts, requested 25 at a time. onGroupInfoChanged asks for the
     * current page and scrolling asks for the next.
     */
    private var contactNumber = 1
    /**
     * Page of server search results for the text in recentSearch. It is kept apart from
     * contactNumber so both advance independently, and pull-to-refresh resets it.
     */
    private var searchContactNumber = 1

    /**
     * Built in folderAdapters only while it is null or holds no data, so later folder refreshes
     * reuse the same instance.
     */
    var adapterExpandableFolders: GroupFolderExpandable? = null

    private var contactAdapter: ContactsAdapter? = null
    var toolbar: Toolbar? = null
    /**
     * Filled from the Hawk cache in onViewCreated or from the API in onGroupInfoChanged. Code that
     * can run before either checks isInitialized first.
     */
    private lateinit var groupData: GroupInfoDetailModel
    private lateinit var userGroupBinding: UsersGroupFragmentBinding
    private var responseGroupInfo: Response<ResultClicnicResponse>? = null
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * The thread whose share action was tapped. onClinicCategoriesLoaded opens the thread share
     * sheet only once this has been set.
     */
    private lateinit var threadDetailResponse: ClinicDocsItem
    /**
     * The contact whose share action was tapped. A null callback argument leaves the previous
     * value in place.
     */
    private var listClinicContactShare: ClinicContact? = null
    private var listContacts: MutableList<ClinicContact>? = ArrayList()

    var groupId = ""
    /**
     * Set by setGroupDetails; setUpToolbar observes it to show the group settings menu item.
     */
    private var isAdmin: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Delegates.notNull makes any read before the first assignment throw IllegalStateException.
     */
    var index by Delegates.notNull<Int>()
    /**
     * The first thread page, the same list instance passed to the GroupInfoAdapter constructor.
     * onResume hands it back to the adapter when the view is rebuilt.
     */
    var threadList: MutableList<ClinicDocsItem>? = mutableListOf()

    private val groupHistoryVM: GroupHistoryViewModel by viewModels()

    /**
     * Groups offered in the share sheets, cleared and refilled from each categories response.
     */
    private var listOfSelectedGroups: MutableList<ClinicsItem?> = mutableListOf()
    /**
     * Every loaded contact, kept sorted. filterList searches it, and clearing the search rebuilds
     * the adapter from it.
     */
    var contactListView: MutableList<ClinicContact> = mutableListOf()

    /**
     * The observers are kept in fields so that onDestroy can pass the very same instances to
     * removeObserver.
     */
    private val groupUpdate = Observer<GroupUpdate> { update -> handleGroupUpdate(this, update) }
    private val threadModification = Observer<ClinicDocsItem> { item -> onThreadModification(item) }
    private val getClinicCategories = Observer<List<ClinicsItem?>?> { list -> onClinicCategoriesLoaded(list) }
    private val searchUserContacts = Observer<List<ClinicContact?>?> { list -> onUserContactsSearched(list) }
    private val contacts = Observer<List<ClinicContact>> { list -> onContactsChanged(list?.toMutableList()) }
    private val getImportedUserContacts = Observer<List<ClinicContact>> { list -> onImportedUserContactsChanged(list?.toMutableList()) }
    private val groupInfoObserver = Observer<Response<GroupInfoDetailModel>> { response -> onGroupInfoChanged(response) }
    private val groupThreadsObserve = Observer<List<ClinicDocsItem>> { list -> onGroupThreadsChanged(list?.toMutableList()) }
    private val becomeAdminObserver = Observer<Response<BecomeAdminResponse>> { response -> onBecomeAdminChanged(response) }
    private val shareThreadResponse = Observer<ClinicDocsItem> { item -> shareThreadResponse(this, item) }
    private val deleteThreadObserver = Observer<ForgotPasswordResponse> { response -> deleteThreadObserver(this, response) }
    private val notificationThreadObserver = Observer<ForgotPasswordResponse> { response -> notificationThreadObserver(this, response) }
    private val groupNotificationObserver = Observer<Response<ForgotPasswordResponse>> { response -> groupNotificationObserver(this, response) }
    private val observerDisplayTimeline = Observer<Response<ForgotPasswordResponse>> { response -> observerDisplayTimelineResponse(response) }

    /**
     * Runs once per fragment instance, not once per view. Group info is therefore requested once,
     * and the observers are registered before any view exists. The "groupId" argument is read as a
     * nullable Int.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observers()
        groupInfoVM.hitGroupInfoApiCall(requireArguments().get("groupId") as Int?)
    }

    /**
     * The binding and both layout managers are rebuilt each time the view is created; onResume
     * then reattaches the adapters that survive in fields.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        userGroupBinding = UsersGroupFragmentBinding.inflate(inflater, container, false)
        mLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        contactLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        userGroupBinding.threadListInGroup.layoutManager = mLayoutManager
        userGroupBinding.contactListView.layoutManager = contactLayoutManager

        // With no tab chosen yet, only the threads underline shows. List visibility itself is set
        // later by newViewClickOperator from the stored Hawk choice.
        if (Utils.tabSelection.value == null) {
            userGroupBinding.viewUnderContacts.visibility = View.GONE
            userGroupBinding.viewUnderFolders.visibility = View.GONE
            userGroupBinding.viewUnderThreads.visibility = View.VISIBLE
        }
        // Fires on every scroll change in the view tree, so loadNextPageAtBottom checks for the
        // exact bottom position on each call.
        userGroupBinding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            loadNextPageAtBottom()
        }

        // Runs on each view creation. A contact edit or addition posted to Utils while another
        // screen was open is applied to the surviving adapter on return.
        contactAdapterClick()

        return userGroupBinding.root
    }

/**
 * Adapters outlive the view while the fragment sits on the back stack, so the freshly inflated
 * lists get them back here. listenToNextPage picks up results written by child screens.
 */
override fun onResume() {
    super.onResume()

    listenToNextPage()
    if(!threadList.isNullOrEmpty() ){
        adapterThreads?.threadList = threadList
        userGroupBinding.threadListInGroup.adapter= adapterThreads
        adapterThreads?.notifyDataSetChanged()
    }
    if(!catagories.isNullOrEmpty() ){
        // The cast works because catagories holds the list built by filter in gettingFolderData,
        // which is an ArrayList.
        adapterExpandableFolders?.dataList = catagories as MutableList<ClinicCategoriesItem>
        userGroupBinding.folderList.setAdapter(adapterExpandableFolders)
        adapterExpandableFolders?.notifyDataSetChanged()
    }
}
/**
 * Marks "fromGroups" in Hawk while this screen is left; onDestroy deletes the key. The refresh
 * spinner is stopped so it is not still shown when the user comes back.
 */
override fun onPause() {
    super.onPause()
    Hawk.put("fromGroups", true)

    userGroupBinding.groupRefresher.isRefreshing = false
    activity?.let { Utils.hideSoftKeyboard(it) }
}
override fun onDestroy() {
    super.onDestroy()
    // The observers are registered with the activity, so they are removed here with the fragment.
    deleteThreadVM.deleteThreadApiStatus.removeObserver(deleteThreadObserver)
    contactVM.getUserClinicContact.removeObserver(getImportedUserContacts)
    contactVM.getClinicContactResponse.removeObserver(contacts)
    becomeAdminVM.becomeAdminApiStatus.removeObserver(becomeAdminObserver)
    Utils.resultAfterSocket.removeObserver(shareThreadResponse)
    groupInfoVM.displayTimeLine.removeObserver(observerDisplayTimeline)
    groupInfoVM.groupData.removeObserver(groupInfoObserver)
    groupThreadVM.getThreadsApiStatus.removeObserver(groupThreadsObserve)
    becomeAdminVM.groupNotificationApiStatus.removeObserver(groupNotificationObserver)
    threadNotificationVM.notificationThreadApiStatus.removeObserver(notificationThreadObserver)
    Utils.threadModification.removeObserver(threadModification)
    Utils.onGroupUpdate.removeObserver(groupUpdate)
    groupHistoryVM.clinicWithCategoryResponse.removeObserver(getClinicCategories)
    getSystemUserContactVM.searchUserContacts.removeObserver(searchUserContacts)
    // With these keys deleted, the next group screen starts with no stored tab and no cached
    // header. Clearing tabSelection makes it default to the threads tab.
    Hawk.delete("choiceUser")
    Hawk.delete("groupDetail")
    Hawk.delete("fromGroups")

    Utils.tabSelection.value = null
    activity?.let { Utils.hideSoftKeyboard(it) }

}

// Called on scroll of the nested scroll view; loads the next page of threads or contacts once its bottom is reached.
private fun loadNextPageAtBottom() {
    val nestedScrollView = userGroupBinding.nestedScrollView
    // True only when scrolling reaches the exact bottom. With child bottom 3000, view height 1200
    // and scrollY 1800, 3000 - (1200 + 1800) = 0 and a page loads. At scrollY 1799 the result is 1
    // and nothing happens.
    if (nestedScrollView.getChildAt(userGroupBinding.nestedScrollView.getChildCount() - 1).getBottom() -
        (userGroupBinding.nestedScrollView.getHeight() + userGroupBinding.nestedScrollView.getScrollY()) == 0
    ) {
        // The threads tab is the default, so a null or empty selection also pages threads.
        when (Utils.tabSelection.value) {
            "thread", null,"" -> {
                // The page counter is incremented before the request, so from 1 the first
                // scroll-triggered load asks for page 2.
                num += 1
                groupThreadVM.getThreads(
                        ThreadParamModel(
                                ClinicFilter(
                                        clinicIds = arrayListOf(groupData.clinic?.id),
                                        page = num
                                )
                        )
                )
            }
            "contact" -> {
                // Contacts are paged only in the user's own group, where myDoc id equals the
                // "groupId" argument. Other groups load their contacts once through
                // getClinicContact.
                val myDoc = loggedUser.myDoc
                if (myDoc != null && myDoc.id == requireArguments().get("groupId") as Int) {
                    contactNumber += 1
                    contactVM.getUserClinicContact(contactNumber, 25, null)
                }
                // When search text is present, the next page of search results is requested too,
                // so one scroll can send both requests.
                if (!userGroupBinding.recentSearch.text.isNullOrEmpty()) {

                    searchContactNumber += 1

                    contactVM.getUserClinicContact(
                            searchContactNumber,
                            25,
                            search = userGroupBinding.recentSearch.text.toString()
                    )
                }
            }
        }

    }
}


/**
 * Finds the host tab's toolbar by the class simple name of the NavHostFragment's parent. Any name
 * other than btn1 to btn4 is cast to BtnNotification.
 */
private fun setUpToolbar() {
    navHostFragment = parentFragment as NavHostFragment
    toolbar = when (navHostFragment.parentFragment?.javaClass?.simpleName) {
        "btn1" -> {
            (navHostFragment.parentFragment as btn1).toolbar
        }
        "btn2" -> {
            (navHostFragment.parentFragment as btn2).toolbarChat
        }
        "btn3" -> {
            (navHostFragment.parentFragment as btn3).toolbarUserGroup
        }

        "btn4" -> {
            (navHostFragment.parentFragment as btn4).toolbarprofile
        }
        else -> {
            (navHostFragment.parentFragment as BtnNotification).toolbarNotification
        }
    }

    toolbar?.let { it1 ->
        it1.menu?.clear()
        activity?.actionBar?.setLogo(
            ColorDrawable(
                resources.getColor(
                    android.R.color.transparent
                )
            )
        )
        // The title comes from the "name" argument, which handleGroupUpdate rewrites. An absent
        // name shows as the text "null".
        it1.title = "\t" + requireArguments().get("name").toString()
        // In the user's own group (myDoc id equals clinic id) no logo is shown. Otherwise a public
        // group gets ic_visibility and a private one gets ic_privacy, both tinted gray. Nothing
        // happens before groupData is set.
        Utils.groupVisibility.observe(viewLifecycleOwner) {
            if (it != null)
                if (this::groupData.isInitialized) {
                    if (loggedUser.myDoc?.id == groupData.clinic?.id) {
                        toolbar?.logo = null
                    } else {
                        if (it) {
                            toolbar?.logo = resources.getDrawable(R.drawable.ic_visibility)
                            toolbar?.logo?.setTint(resources.getColor(R.color.gray_light))
                        } else {
                            toolbar?.logo = resources.getDrawable(R.drawable.ic_privacy)
                            toolbar?.logo?.setTint(resources.getColor(R.color.gray_light))

                        }
                    }
                }
        }
        it1.inflateMenu(R.menu.group_info_toolbar)
        invite = it1.menu?.findItem(R.id.invite)!!
        if (this::groupData.isInitialized) {
            // The flag is compared with false, so a null isInitialGroup hides the invite item just
            // as an initial group does.
            invite.isVisible = groupData.clinic?.isInitialGroup == false
        }

        invite.setOnMenuItemClickListener {

            openSendInvitation(this, it)
            return@setOnMenuItemClickListener true
        }

        val item = it1.menu?.findItem(R.id.group_informatin)!!
        // Starts hidden. A newAdmin value of "admin" or an isAdmin value of true shows it, and
        // whichever LiveData emits last decides.
        item.isVisible = false

        Utils.newAdmin.observe(viewLifecycleOwner) {
            item.isVisible = it.equals("admin")
        }
        isAdmin.observe(viewLifecycleOwner) {

            item.isVisible = it == true

        }

        item.setOnMenuItemClickListener {
            openGroupSetting(this, it)
            return@setOnMenuItemClickListener true
        }
    }
    // A static callback, reassigned here so it acts on this fragment. It stores the thread and
    // requests the categories, and onClinicCategoriesLoaded opens the share sheet when they
    // arrive.
    GroupInfoAdapter.onShareThreadClick = { _, _, data ->
        threadDetailResponse = data
        groupHistoryVM.getClinicCategories()
        showLoading()

    }
}

    /**
     * Passes groupData under "groupDetail", so groupData must already be initialized or the read
     * throws. The menu listener returns true itself, so the false returned here goes unused.
     */
    private fun openSendInvitation(navController: UserGroup, view: MenuItem): Boolean {
        val bundle = Bundle()
        bundle.putSerializable("groupDetail",navController.groupData)
        navController.findNavController().navigate(R.id.action_global_sendInvitation,bundle)
        return false
    }
    /**
     * A non-null id shows the item and hides the becomeAdmin button; a null id leaves both
     * unchanged.
     */
    private fun updateAdminButtonVisibility(view: MenuItem, fragment: UserGroup, id: String?) {
        if (id != null) {
            view.isVisible = true
            fragment.view!!.findViewById<ExtendedFloatingActionButton>(R.id.becomeAdmin).visibility = View.GONE
        }
    }
    /**
     * A null value leaves the item's visibility as it is.
     */
    private fun updateItemVisibility(item: MenuItem, value: Boolean?) {
        if (value != null) {
            item.isVisible = value == true
        }
    }

    /**
     * Works like openSendInvitation but puts groupData under "groupSetting" for the admin settings
     * screen.
     */
    private fun openGroupSetting(navController: UserGroup, view: MenuItem): Boolean {
        val bundle = Bundle()
        bundle.putSerializable("groupSetting",navController.groupData)
        navController.findNavController().navigate(R.id.action_global_adminGroupSetting4,bundle)
        return false
    }




    /**
     * The socket listener and header are set before the click handlers. setUpToolbar runs after
     * the header, so a cached groupData already drives the invite item.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Utils.setupUI(view,activity as MainDashboard)

        // socket
        socketListener()

        // init header
        if(Hawk.get<Any>("groupDetail") != null){
            groupData =  (Hawk.get<Any>("groupDetail") as GroupInfoDetailModel)
            setGroupDetails()
        }else{
             showLoading()
        }
        groupHeaderFunctions()
        // refresher
        userGroupBinding.groupRefresher.setOnRefreshListener {
            num = 1
            contactNumber = 1
            searchContactNumber = 1
            adapterThreads?.threadList = ArrayList()
            adapterThreads?.notifyDataSetChanged()

            contactListView.clear()
            contactListView.filter {it.id!= null}.toMutableList()

            contactAdapter?.clinicContactList = ArrayList()
            contactAdapter?.notifyDataSetChanged()

            adapterExpandableFolders?.dataList = ArrayList()
            adapterExpandableFolders?.notifyDataSetChanged()

            userGroupBinding.recentSearch.setText("")
            userGroupBinding.removeSearchContactText.visibility = View.GONE

            userGroupBinding.groupRefresher.isRefreshing = true
            // Deleting the cache means a view recreated mid-refresh shows loading instead of the
            // old header data.
            Hawk.delete("groupDetail")
            groupInfoVM.hitGroupInfoApiCall(requireArguments().get("groupId") as Int?)
        }
        // click events
        this.view!!.findViewById<ExtendedFloatingActionButton>(R.id.becomeAdmin).setOnClickListener{
            // show loading
            showLoading()
            // The clinic id is sent as a string, which is "null" when the id is null. The reply
            // goes to onBecomeAdminChanged.
            becomeAdminVM.becomeAdmin(BecomeAdminModel(ClinicAdmin(groupData.clinic?.id.toString())))
        }
        // thread on click
        clickEventsThread()
        // click events contacts
        groupClickEvents()
        setUpToolbar()
        newViewClickOperator()
    }

    // observers
    private fun observers() {
        // All observers are bound to the activity's lifecycle, not the fragment's. onDestroy
        // removes them.
        deleteThreadVM.deleteThreadApiStatus.observe(activity  as MainDashboard,
            deleteThreadObserver
        )
        // Both contact sources feed the same contactListView: the paged user contacts here and the
        // group's contacts below.
        contactVM.getUserClinicContact.observe(
            activity  as MainDashboard,getImportedUserContacts
        )
        contactVM.getClinicContactResponse.observe(
            activity  as MainDashboard, contacts
        )
        becomeAdminVM.becomeAdminApiStatus.observe(
            activity  as MainDashboard,becomeAdminObserver
        )
        Utils.resultAfterSocket.observe(activity  as MainDashboard,shareThreadResponse)
        groupInfoVM.displayTimeLine.observe(activity  as MainDashboard, observerDisplayTimeline)
        groupInfoVM.groupData.observe(activity  as MainDashboard, groupInfoObserver)
        groupThreadVM.getThreadsApiStatus.observe(activity  as MainDashboard, groupThreadsObserve)
        becomeAdminVM.groupNotificationApiStatus.observe(activity  as MainDashboard, groupNotificationObserver)
        threadNotificationVM.notificationThreadApiStatus.observe(activity  as MainDashboard, notificationThreadObserver)
        Utils.threadModification.observe(activity  as MainDashboard, threadModification)

        Utils.onGroupUpdate.observe(activity  as MainDashboard, groupUpdate)
        groupHistoryVM.clinicWithCategoryResponse.observe(activity  as MainDashboard, getClinicCategories)
        // Unlike the others, the owner here comes from baseFragment. The cast throws if that
        // is null.
        getSystemUserContactVM.searchUserContacts.observe(baseFragment?.activity  as MainDashboard, searchUserContacts)

    }
    /**
     * Looked up in the binding root on every read, so the binding must already exist.
     */
    val getFrameLayout: FrameLayout
        get() = userGroupBinding.root.findViewById(R.id.fragmentContainer)


    /**
     * The new name goes into the arguments so the next setUpToolbar call shows it. Posting null
     * consumes the update: the observer runs again with null and the let block is skipped.
     */
    private fun handleGroupUpdate(thisFragment: UserGroup, groupUpdate: GroupUpdate?) {
        groupUpdate?.let {
            // update the name in the fragment arguments
            thisFragment.arguments?.putString("name", it.name)

            // clear the pending update
            Utils.onGroupUpdate.postValue(null)
        }
        Utils.onGroupUpdate.removeObservers(thisFragment)
    }


    /**
     * Replaces the first row whose id matches. With row ids 5, 9 and 12 and an item of id 9, row 1
     * is replaced and redrawn. An id not in the list changes nothing.
     */
    private fun onThreadModification(item: ClinicDocsItem?) {
        item?.let {
            val threadIndexes = adapterThreads?.threadList?.withIndex()
                ?.filter { threadDetails ->
                    threadDetails?.value?.id == item?.id
                }
                ?.map { it.index }

            if (!threadIndexes.isNullOrEmpty()) {
                adapterThreads?.let {
                    adapterThreads?.threadList?.set(threadIndexes[0], item)
                }

                adapterThreads?.notifyItemChanged(threadIndexes[0])
            }

        }

        Utils.threadModification.removeObservers(this)

    }

    /**
     * Serves both share flows. Any tab other than "thread" or none, including "folder", opens the
     * contact sheet with listClinicContactShare. Otherwise the thread sheet opens, but only once a
     * thread was chosen. The list is cleared and refilled so the sheet shows exactly the latest
     * groups.
     */
    private fun onClinicCategoriesLoaded(list: List<ClinicsItem?>?) {
        list?.let {
            hideLoading()
            listOfSelectedGroups?.clear()
            listOfSelectedGroups?.run {
                filter { it?.id != null }
            }

            listOfSelectedGroups?.addAll(list)
            if (Utils.tabSelection.value != "thread" && Utils.tabSelection.value != null) {
                shareSelectedGroupsForContacts(
                    requireView().findViewById<SwipeRefreshLayout>(R.id.groupRefresher) as View,
                    listOfSelectedGroups, listClinicContactShare
                )

            } else if(::threadDetailResponse.isInitialized) {
                shareSelectedGroups(
                    requireView().findViewById<SwipeRefreshLayout>(R.id.groupRefresher) as View,
                    listOfSelectedGroups.toMutableList<ClinicsItem?>(),
                    threadDetailResponse
                )

            }

        }

    }

    /**
     * Server search results replace the list shown, with null entries dropped. contactListView is
     * left untouched, so clearing the search restores the group's contacts.
     */
    private fun onUserContactsSearched(list: List<ClinicContact?>?) {
        if (list != null) {
            val contacts = list.filterNotNull().toMutableList()
            contactAdapter = ContactsAdapter(contacts, groupData)
            userGroupBinding.contactListView.adapter = contactAdapter
            baseFragment?.hideLoading()
        }

    }

    /**
     * Child screens leave results in this back stack entry's savedStateHandle. The observers are
     * tied to viewLifecycleOwner, so they stop with the view.
     */
    private fun listenToNextPage() {


        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("pop")
            ?.observe(viewLifecycleOwner) {
                // A child screen that returns true under "pop" closes this screen as well.
                if (it) {
                    findNavController().popBackStack()
                }
            }


        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<ClinicDocsItem>("thread")
            ?.observe(viewLifecycleOwner) {
                val isCreateItem =
                    (adapterThreads?.threadList != null && adapterThreads?.threadList?.size == 1)
                // Position 0 is never displaced. With exactly one row, the new thread is not
                // inserted. Otherwise it goes in at position 1, directly after position 0, or at
                // position 0 when the list is empty.
                if (!isCreateItem) {
                    val position = minOf(1, adapterThreads?.threadList?.size ?: 0)
                    adapterThreads?.threadList?.add(position, it)
                    adapterThreads?.notifyItemInserted(position)
                }
                // Removing the key stops the same new thread from being inserted again when the
                // observer is registered on a later resume.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<ClinicDocsItem>(
                    "thread"
                )
            }


        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<ClinicDocsItem>("deleteThread")
            ?.observe(viewLifecycleOwner) {

                // Removes the item by equality with the returned one; if no equal item is in the
                // list, nothing changes.
                adapterThreads?.threadList?.remove(it)
                adapterThreads?.notifyDataSetChanged()
            }


        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<ClinicDocsItem>("editThread")
            ?.observe(viewLifecycleOwner) {

                // Replaces the row with the same id as the edited thread, as onThreadModification
                // does. The key is then cleared for the same reason as "thread".
                val threadIndexes = adapterThreads?.threadList?.withIndex()
                    ?.filter { threadDetails ->
                        threadDetails?.value?.id == it.id
                    }
                    ?.map { it.index }

                if (!threadIndexes.isNullOrEmpty()) {
                    adapterThreads?.threadList?.set(threadIndexes[0], it)

                    adapterThreads?.notifyItemChanged(threadIndexes[0])
                }




                findNavController().currentBackStackEntry?.savedStateHandle?.remove<ClinicDocsItem>(
                    "editThread"
                )
            }


        Utils.observerForThreadDelete.observe(viewLifecycleOwner) {
            if (it != null) {
                // The value is a thread id, and the first row with that id is removed.
                val threadDetail = adapterThreads?.threadList?.firstOrNull { threadDetails ->
                    threadDetails?.id == it
                }
                if (threadDetail != null) {
                    var index = adapterThreads?.threadList?.indexOf(threadDetail)
                    if (index != -1) {

                        adapterThreads?.threadList?.remove(threadDetail)
                        adapterThreads?.notifyItemRemoved(index!!)
                        adapterThreads?.notifyDataSetChanged()

                    }
                }
            }

        }


        // comment observe
        Utils.commentObserver.observe(viewLifecycleOwner) {
            if (it != null) {

                // commentObserve sets commentObserver back to null once the comment is applied.
                commentObserve(it)
            }

        }

        // Refreshes the cache with the current groupData and redraws row 0, the row this fragment
        // redraws whenever group-level flags change.
        if (::groupData.isInitialized) {
            Hawk.put("groupDetail", groupData)
            adapterThreads?.notifyItemChanged(0)
        }



    }


    /**
     * Private extension functions in the companion can still read the fragment's private members
     * because they are declared inside its class body.
     */
    companion object {

        private fun UserGroup.onGroupInfoChanged(
            response: Response<GroupInfoDetailModel>?
        ) {
            response?.let {
                // Stores the group and sets the invite item, then requests the first thread page
                // and the contacts. The user's own group is paged 25 at a time from contactNumber;
                // any other group's contacts load in one call. The visibility flag drives the
                // toolbar logo from setUpToolbar.
                groupData = response.body()!!
                invite.isVisible = groupData.clinic?.isInitialGroup == false
                groupThreadVM.getThreads(
                    ThreadParamModel(
                        ClinicFilter(arrayListOf(requireArguments().get("groupId") as Int?))
                    )
                )
                val isOwnGroup = loggedUser.myDoc?.id == requireArguments().get("groupId") as Int
                if (isOwnGroup) {
                    contactVM.getUserClinicContact(contactNumber, 25, null)
                } else {
                    contactVM.getClinicContact(
                        requireArguments().get("groupId") as Int
                    )
                }

                Utils.groupVisibility.value = groupData.clinic?.isPublic
                Utils.lastVisit.value = groupData.clinic?.id
                Hawk.put("groupDetail", groupData)
                adapterThreads?.notifyItemChanged(0)

                // The become-admin button is shown only while the group has no admins; a null list
                // counts as none.
                if (groupData.clinic?.clinicAdmins.isNullOrEmpty()) {
                    view!!.findViewById<ExtendedFloatingActionButton>(R.id.becomeAdmin)
                        .visibility = View.VISIBLE
                }

                // setGroupDetails updates isAdmin, and groupHeaderFunctions redraws the header
                // from the new data.
                setGroupDetails()
                groupHeaderFunctions()
            }
            groupInfoVM.groupData.removeObservers(this)
        }

        /**
         * A null response only hides the header progress bar. An empty page neither hides loading
         * nor changes any rows.
         */
        private fun UserGroup.onGroupThreadsChanged(
            response: MutableList<ClinicDocsItem>?
        ) {
            response?.let {
                if (this::userGroupBinding.isInitialized) {
                    userGroupBinding.groupRefresher.isRefreshing = false
                }
                if (response.isNotEmpty()) {
                    hideLoading()
                }
                if (response.isNotEmpty()) {
                    // The first page, when the adapter is absent or empty, builds a new adapter;
                    // later pages append. With pages of 20, the second response makes the list 40
                    // rows long.
                    if (adapterThreads?.threadList.isNullOrEmpty() && this::groupData.isInitialized) {
                        adapterThreads = GroupInfoAdapter(
                            it,
                            this,
                            groupData,
                            groupInfoVM,
                            becomeAdminVM,
                            groupThreadVM
                        )
                        threadList = it
                        userGroupBinding.threadListInGroup.adapter = adapterThreads
                    } else {
                        adapterThreads?.threadList?.addAll(response)
                        adapterThreads?.notifyDataSetChanged()
                    }
                }
                // Runs on every non-null page, so each thread page also repeats the folder setup
                // and its per-category requests.
                gettingFolderData()
            } ?: kotlin.run {
                userGroupBinding.pbHeaderProgress.visibility = View.GONE
            }

            groupThreadVM.getThreadsApiStatus.removeObservers(this)
        }

        /**
         * New contacts are appended to contactListView, and the whole list is sorted by
         * Utils.contactListSorting. this.listContacts ends up as the latest response list.
         */
        private fun UserGroup.onContactsChanged(
            listContacts: MutableList<ClinicContact>?
        ) {
            listContacts?.let {
                this.listContacts?.clear()
                this.listContacts = this.listContacts?.filter { contact ->
                    contact.id != null
                }?.toMutableList()
                this.listContacts = listContacts
                contactListView.addAll(it)
                contactListView = Utils.contactListSorting(contactListView)
                // A new adapter is built over contactListView only when none exists or its list is
                // empty, as after pull-to-refresh. Otherwise the existing adapter is redrawn.
                if (contactAdapter?.clinicContactList.isNullOrEmpty()) {
                    contactAdapter = ContactsAdapter(contactListView, groupData)
                    userGroupBinding.contactListView.adapter = contactAdapter
                } else {
                    contactAdapter?.notifyDataSetChanged()
                }
            }
        }

        /**
         * Handles pages of the user's own contacts the same way onContactsChanged handles the
         * group's contacts, appending each page to contactListView.
         */
        private fun UserGroup.onImportedUserContactsChanged(
            listContacts: MutableList<ClinicContact>?
        ) {
            listContacts?.let {
                this.listContacts?.clear()
                this.listContacts?.filter { contact ->
                    contact.id == null
                }?.toMutableList()
                this.listContacts = listContacts
                contactListView.addAll(it)
                contactListView = Utils.contactListSorting(contactListView)
                if (contactAdapter?.clinicContactList.isNullOrEmpty()) {
                    contactAdapter = ContactsAdapter(contactListView, groupData)
                    userGroupBinding.contactListView.adapter = contactAdapter
                } else {
                    contactAdapter?.notifyDataSetChanged()
                }
            }
        }

        /**
         * The response is typed with a wildcard, so its body is cast to BecomeAdminResponse before
         * SuperAdmin is read.
         */
        private fun UserGroup.onBecomeAdminChanged(
            response: Response<*>?
        ) {
            response?.let {
                if (it.isSuccessful) {
                    hideLoading()
                    userGroupBinding.becomeAdmin.visibility = View.GONE
                    val admin = loggedUser.id
                    val superAdmin =
                        (response.body() as BecomeAdminResponse?)?.result?.SuperAdmin

                    // When the returned SuperAdmin differs from the logged-in user's id, only the
                    // super_admin_exist toast is shown. The email button and admin state stay as
                    // they were.
                    if (admin != superAdmin) {
                        showFailToast(getString(R.string.super_admin_exist))
                    } else {
                        showSuccessToast(getString(R.string.you_are_admin))
                        userGroupBinding.groupEmailBtn.visibility = View.VISIBLE
                        // Does nothing while responseGroupInfo has not been assigned.
                        responseGroupInfo?.body()?.result?.clinicData?.admins =
                            (response.body() as BecomeAdminResponse?)?.result?.SuperAdmin.toString()
                        // The "admin" value on newAdmin makes setUpToolbar show the group settings
                        // item. refreshAllGroups is posted true for its observers elsewhere.
                        Utils.newAdmin.postValue("admin")
                        Utils.refreshAllGroups.postValue(true)
                    }
                } else {
                    // Codes of 500 and above go to serverError; any other failure shows the parsed
                    // error body.
                    if (it.code() >= 500) {
                        serverError()
                    } else {
                        hideLoading()
                        showFailToast(apiError(response.errorBody()))
                    }
                }
            }
            becomeAdminVM.becomeAdminApiStatus.removeObservers(this)
        }
    }


    /**
     * Applies a thread result from Utils.resultAfterSocket. The row with the same id is replaced,
     * and its file count is set from docFiles, or null when docFiles is null. Threads not in the
     * list are ignored.
     */
    private fun shareThreadResponse(userGroup: UserGroup, item: ClinicDocsItem?) {
        item?.let { docsItem ->
            val index = userGroup.adapterThreads?.threadList?.withIndex()
                ?.filter { it.value?.id == item.id }
                ?.map { it.index }
            if (!index.isNullOrEmpty()) {
                item.clinicDocFileCount = docsItem.docFiles?.size
                userGroup.adapterThreads?.threadList?.set(index[0], item)
                userGroup.adapterThreads?.notifyItemChanged(index[0])
            }
        }
        Utils.resultAfterSocket.removeObservers(this)
    }

    private fun socketListener() {

        // A socket message may hold a "comment" object, whose "doc_comment" member is parsed with
        // the Moshi instance from ODApi. Messages without it, or that are not a JsonObject, yield
        // no comment.
        ODSocket.clinicsubscription.onReceived { element ->
            var comment: CommentResponse? = null

            element.getAsJsonObject().get("comment")?.let { json ->
                val moshi = ODApi.moshi
                val jsonAdapter = moshi?.adapter(CommentResponse::class.java)
                comment = if (element is JsonObject) jsonAdapter?.fromJson(json.getAsJsonObject().get("doc_comment").toString()) else null
            }

            comment?.let { response ->
                activity?.runOnUiThread { Utils.commentObserver.value = response }
                // Besides being published on commentObserver, the comment is applied directly.
                // commentObserve switches to the UI thread itself before changing the list.
                commentObserve(response)
            }
        }

    }


    /**
     * Finds the thread by the comment's docId. A comment whose id already exists is replaced; a
     * new one is appended and the count raised, so a thread with 3 comments and count 3 ends with
     * 4 and 4. A thread not in the list (-1) is ignored.
     */
    private fun commentObserve(message: CommentResponse) {
        val item = adapterThreads?.threadList?.firstOrNull { it?.id == message.docId }

        // -1 when the thread is not in the list; null when the list is unavailable
        val index =
            if (item != null)
                adapterThreads?.threadList?.indexOf(item)
            else -1

        if (index == null || index != -1) {
            activity?.runOnUiThread {
                val item = adapterThreads?.threadList?.get(index!!)
                val find = item?.clinicDocComments?.find { it?.id == message.id }

                if (find != null) {
                    val positionIndex = item?.clinicDocComments?.indexOf(find)
                    item?.clinicDocComments?.set(positionIndex!!, message)
                    adapterThreads?.notifyItemChanged(index!!)
                } else {
                    item?.clinicDocComments?.add(message)
                    item?.clinicDocCommentsCount = item?.clinicDocCommentsCount!! + 1
                    adapterThreads?.notifyItemChanged(index!!)
                }

                // Clearing the LiveData stops the same comment from being applied again when
                // commentObserver is observed anew.
                Utils.commentObserver.value = null
            }
        }
    }


    /**
     * Both callbacks are static on GroupInfoAdapter and receive a pair of row position and thread.
     */
    private fun clickEventsThread() {
        GroupInfoAdapter.onDeleteThread = {clickedThread ->
            showAlertInCaseOfDeleteThread(clickedThread)
        }

        GroupInfoAdapter.onNotificationCLick = {clickedThread ->
            val notification = !(clickedThread.second?.docNotificationOn==true)
            threadNotificationVM.threadNotification(
                ThreadNotificationModel(
                    DocNotification(
                        notification,
                        clickedThread.second?.clinicId,
                        clickedThread.second?.id
                    )
                )
            )
        }

    }

    /**
     * The positive button starts the delete for the thread's id, and deleteThreadObserver updates
     * the list when the server answers.
     */
    private fun showAlertInCaseOfDeleteThread(clickedThread:Pair<Int,ClinicDocsItem?>) {
        val alertDialog = AlertDialog.Builder(requireContext())
        val alert = alertDialog.create()
        alert.setMessage(
            requireContext().getString(
                R.string.alert_before_del_thread

            )
        )
        alert.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            requireContext().getString(R.string.No)
        ) { dialog, which -> dialog.dismiss() }
        alert.setButton(
            AlertDialog.BUTTON_POSITIVE,
            requireContext().getString(R.string.Yes)
        ) { dialog, which ->
            showLoading()
            deleteThreadVM.deleteThread(clickedThread.second?.id!!)
            dialog.dismiss()
        }

        alert.show()
        // The buttons are tinted after show() because an AlertDialog creates its buttons only when
        // shown; before that, getButton returns null.
        val myList = ColorStateList(AppConst.states, AppConst.colors)
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(myList)
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(myList)
    }

    /**
     * On a reply, passes the threads_deleted text to ServerError.error, then drops the thread held
     * in deleteThread. Its item (second) leaves the list and its position (first) is removed from
     * the view.
     */
    private fun deleteThreadObserver(userGroup: UserGroup, response: ForgotPasswordResponse?) {
        response?.let {
            userGroup.hideLoading()
            ServerError.error(userGroup.requireContext(),
                userGroup.getString(R.string.threads_deleted), "", userGroup)
            userGroup.adapterThreads?.threadList?.remove(userGroup.deleteThread?.second)
            userGroup.adapterThreads?.notifyItemRemoved(userGroup.deleteThread?.first!!)
            userGroup.adapterThreads?.notifyDataSetChanged()
        }
        userGroup.deleteThreadVM.deleteThreadApiStatus.removeObservers(userGroup)
    }

    /**
     * Sets docNotificationOn on the row at deleteThread's position to the opposite of
     * deleteThread's stored item, so true becomes false. That item is then published on
     * Utils.threadModification, which onThreadModification applies by id.
     */
    private fun notificationThreadObserver(userGroup: UserGroup, response: ForgotPasswordResponse?) {
        response?.let {
            val thread = userGroup.adapterThreads?.threadList?.get(userGroup.deleteThread?.first!!)
            thread?.docNotificationOn = !(userGroup.deleteThread?.second?.docNotificationOn==true)
            userGroup.adapterThreads?.notifyItemChanged(userGroup.deleteThread?.first!!)
            Utils.threadModification.value = userGroup.deleteThread?.second
        }
        userGroup.threadNotificationVM.notificationThreadApiStatus.removeObservers(this)
    }

    /**
     * On success, flips isNotificationClinic, caches the group and redraws row 0. On failure the
     * flag keeps the value groupNotificationStatus gave it before the request.
     */
    private fun groupNotificationObserver(userGroup: UserGroup, response: Response<*>?) {
        response?.let {
            if (it.isSuccessful) {
                userGroup.hideLoading()
                userGroup.groupData.clinic?.isNotificationClinic = !userGroup.groupData.clinic?.isNotificationClinic!!
                Hawk.put("groupDetail", userGroup.groupData)
                userGroup.adapterThreads?.notifyItemChanged(0)
            } else if (it.code() >= 500) {
                userGroup.serverError()
            } else {
                userGroup.hideLoading()
                //Parse the server error
                val err = userGroup.apiError(it.errorBody())
                userGroup.showFailToast(err)
            }
        }
        userGroup.becomeAdminVM.groupNotificationApiStatus.removeObservers(userGroup)
    }


    // region Observers Response
    private fun observerDisplayTimelineResponse(response: Response<*>?) {
        response?.let {
            val mResponse = (response.body() as ForgotPasswordResponse?)
            if (mResponse?.result?.message == "Display timeline disabled") groupData.clinic?.isDisplayTimeline =
                false
            else if (mResponse?.result?.message == "Display timeline enabled") groupData.clinic?.isDisplayTimeline =
                true
            // Any other message: flip the current state
            else groupData.clinic?.isDisplayTimeline = !groupData.clinic?.isDisplayTimeline!!
            Hawk.put("groupDetail", groupData)
            adapterThreads?.notifyItemChanged(0)
        }
        groupInfoVM.displayTimeLine.removeObservers(this)
    }

    /**
     * isAdmin is set only when the group has admins. Otherwise it keeps its previous value, which
     * at first is none, so its observer does not fire.
     */
    private fun setGroupDetails() {
        if (groupData.clinic?.clinicAdmins.isNullOrEmpty().not()) isAdmin.value =
            findAdmin(groupData.clinic?.clinicAdmins)
    }

    /**
     * Initial groups hide the email button, the member counter and text, and the thread-visibility
     * and notification rows.
     */
    private fun groupHeaderFunctions() {
        if (this::groupData.isInitialized) {
            if (groupData.clinic?.isInitialGroup == true) {
                userGroupBinding.groupEmailBtn.visibility = View.GONE
                userGroupBinding.GroupMembersCounter.visibility = View.GONE
                userGroupBinding.GroupMemberText.visibility = View.GONE
                userGroupBinding.showGroupThreadsLayout.visibility = View.GONE
                userGroupBinding.showGroupNotificationForThread.visibility = View.GONE
            }
        }
        if (this::groupData.isInitialized) {
            // Only true checks either switch; null and false leave it off.
            userGroupBinding.groupThreadVisibleStatus.isChecked =
                (groupData.clinic!!.isDisplayTimeline != null && groupData.clinic!!.isDisplayTimeline != false)
            userGroupBinding.groupThreadVisibleStatus.trackTintList =
                ColorStateList(AppConst.states, AppConst.colors)
            userGroupBinding.groupNotificationStatusOnOFF.isChecked =
                (groupData.clinic!!.isNotificationClinic == true)
            userGroupBinding.groupNotificationStatusOnOFF.trackTintList =
                ColorStateList(AppConst.states, AppConst.colors)
            // %s turns a null member count into "null". The image URL likewise becomes "null" when
            // the group has no file.
            userGroupBinding.GroupMembersCounter.text =
                String.format("%s", groupData.clinic?.joinedMembers)
            userGroupBinding.GroupDescription.text = groupData.clinic?.description
            baseFragment?.loadImage(
                String.format("%s", groupData.clinic!!.file?.mediumUrl),
                R.drawable.usersgroupdefault,
                userGroupBinding.GroupImage
            )
            // Runs after the initial-group branch, so findAdmin on the admin list decides the
            // email button's final visibility.
            userGroupBinding.groupEmailBtn.visibility = (
                    (baseFragment?.findAdmin(groupData.clinic?.clinicAdmins) == true).let {
                        if (it) View.VISIBLE
                        else View.GONE
                    }
                    )

        }

    }

    // endregion Observers Response

    //  region Click Events

    private fun groupClickEvents() {
        // A switch toggles isChecked before its click listener runs, so isChecked here is the new
        // state the user chose.
        userGroupBinding.groupThreadVisibleStatus.setOnClickListener {
            // The status argument is not sent. The request carries only the clinic id, and
            // observerDisplayTimelineResponse sets the local flag from the reply.
            if (userGroupBinding.groupThreadVisibleStatus.isChecked) setGroupStatus(
                AppConst.states, AppConst.colors,
                "Y"
            )
            else setGroupStatus(AppConst.states, AppConst.colors, "N")
        }

        userGroupBinding.groupNotificationStatusOnOFF.setOnClickListener {
            if (userGroupBinding.groupNotificationStatusOnOFF.isChecked)
                groupNotificationStatus(AppConst.states, AppConst.colors, true)
            else groupNotificationStatus(AppConst.states, AppConst.colors, false)
        }

        userGroupBinding.groupEmailBtn.setOnClickListener {
            it.findNavController().navigate(
                R.id.action_global_groupEmail4,
                bundleOf("groupId" to groupData.clinic?.id)
            )
        }
        userGroupBinding.GroupMemberText.setOnClickListener {
            val bundle = Bundle()
            // Hands the next screen the current user as a ClinicUsersItem with their role in this
            // group, and caches groupData for it.
            bundle.putSerializable("user", currentUserIndex(groupData.clinic?.clinicAdmins))
            Hawk.put("groupDetail", groupData)
            it.findNavController().navigate(R.id.action_global_usersInGroup4, bundle)
        }
    }

    // endregion Click Events


    private fun setGroupStatus(states: Array<IntArray>, colors: IntArray, status: String){
        userGroupBinding.groupThreadVisibleStatus.trackTintList = ColorStateList(states, colors)
        groupInfoVM.displayTimeLineThreads(DisplayTimelineModel(groupData.clinic?.id.toString()))
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    private fun groupNotificationStatus(states: Array<IntArray>, colors: IntArray, status: Boolean){
        // The local flag is set to the opposite of the chosen state before the request is sent,
        // so the flip on success leaves it at the chosen state.
        groupData.clinic?.isNotificationClinic = !status
        userGroupBinding.groupNotificationStatusOnOFF.trackTintList = ColorStateList(states, colors)
        // The key name passed here depends on the chosen state, and it goes to the ViewModel along
        // with the request.
        val text = if(status) "group_notification_status_on" else "group_notification_status_off"
        becomeAdminVM.groupNotification(GroupNotificationModel(GroupDocNotification(groupData.clinic?.id)), text)
    }

    /**
     * Each tab button stores its choice in two places. Utils.tabSelection is read by paging and
     * the share sheets, and Hawk "choiceUser" survives view recreation until onDestroy deletes it.
     * With no stored choice, the restore step at the end changes nothing.
     */
    private fun newViewClickOperator(){
        userGroupBinding.folders.setOnClickListener{
            viewsGroup(
                viewFolder = true,
                viewContact = false,
                viewThread = false,
                isContactListShow = false,
                isFolderShow = true,
                isSearchGroup = false,
                isThreadShow = false)
            Utils.tabSelection.value = "folder"
            Hawk.put("choiceUser", "folder")
}
        userGroupBinding.threadList.setOnClickListener {

            Utils.tabSelection.value = "thread"
            Hawk.put("choiceUser", "thread")
            viewsGroup(
                viewFolder = false,
                viewContact = false,
                viewThread = true,
                isContactListShow = false,
                isFolderShow = false,
                isSearchGroup = false,
                isThreadShow = true)
        }
        userGroupBinding.contacts.setOnClickListener{
            Utils.tabSelection.value = "contact"
            Hawk.put("choiceUser", "contact")
            viewsGroup(
                viewFolder = false,
                viewContact = true,
                viewThread = false,
                isContactListShow = true,
                isFolderShow = false,
                isSearchGroup = true,
                isThreadShow = false)
        }
        // Restore the tab the user last chose
        when(Hawk.get<String>("choiceUser")) {
            "thread" -> viewsGroup(
                viewFolder = false,
                viewContact = false,
                viewThread = true,
                isContactListShow = false,
                isFolderShow = false,
                isSearchGroup = false,
                isThreadShow = true)
            "contact" ->  viewsGroup(
                viewFolder = false,
                viewContact = true,
                viewThread = false,
                isContactListShow = true,
                isFolderShow = false,
                isSearchGroup = true,
                isThreadShow = false)
            "folder" -> viewsGroup(
                viewFolder = true,
                viewContact = false,
                viewThread = false,
                isContactListShow = false,
                isFolderShow = true,
                isSearchGroup = false,
                isThreadShow = false)
        }
    }


    /**
     * Sets which underline, list and search box are shown. Only the contacts tab shows the search
     * box.
     */
    private fun viewsGroup(viewFolder: Boolean, viewContact: Boolean, viewThread: Boolean, isContactListShow: Boolean, isFolderShow: Boolean, isSearchGroup: Boolean, isThreadShow:Boolean){
        userGroupBinding.viewUnderFolders.isVisible = viewFolder
        userGroupBinding.viewUnderContacts.isVisible = viewContact
        userGroupBinding.viewUnderThreads.isVisible = viewThread
        userGroupBinding.contactListView.isVisible = isContactListShow
        userGroupBinding.folderList.isVisible = isFolderShow
        userGroupBinding.searchGroups.isVisible = isSearchGroup
        userGroupBinding.threadListInGroup.isVisible = isThreadShow
    }

    @SuppressLint("SetTextI18n")
    private fun contactAdapterClick(){
        if(Utils.updatedContact.value != null){
            contactAdapter?.updateContact(Utils.updatedContact.value!!)
            Utils.updatedContact.value = null
        }
        if(Utils.newContact.value != null){
            contactAdapter?.newContact(Utils.newContact.value!!)
            Utils.newContact.value = null
        }
        userGroupBinding.btnAddNewContacts.setOnClickListener{
            onAddContactClick(it)
        }

        // The keyboard's search action filters locally with filterList and consumes the event;
        // other actions fall through.
        userGroupBinding.recentSearch.setOnEditorActionListener { textView, i, _ ->
            if(i == EditorInfo.IME_ACTION_SEARCH) {
                filterList(textView.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }

        ContactsAdapter.onContactUpdateOption = UserGroupContactAdapterClick

        // Stores the contact to share and requests the group list. onClinicCategoriesLoaded opens
        // the contact share sheet when the contacts tab is selected.
        ContactsAdapter.onContactShareOption = { _, _, clinicContact ->
            if (clinicContact != null) {
                listClinicContactShare = clinicContact
            }
            groupHistoryVM.getClinicCategories()
            baseFragment?.showLoading()

        }

        // Asks for confirmation through deleteDialog, using baseFragment's context and the
        // deleted_confirmation text.
        ContactsAdapter.onDeleteContactOption = { _, clinicContact ->
            val msg = baseFragment?.getString(R.string.deleted_confirmation)
            msg?.let {
                baseFragment?.requireContext()
                    ?.let { it1 -> deleteDialog(clinicContact, it, it1) }
            }
        }

        userGroupBinding.recentSearch.setOnClickListener { }

        // Returning false lets the field keep its normal touch handling, so focus and the keyboard
        // still work. The clear button appears on the first touch.
        userGroupBinding.recentSearch.setOnTouchListener { _, _ ->
            userGroupBinding.removeSearchContactText.isVisible = true
            false
        }

        userGroupBinding.removeSearchContactText.setOnClickListener{
            userGroupBinding.recentSearch.setText("")
            userGroupBinding.removeSearchContactText.isVisible = false
            // Clearing rebuilds the adapter from the group's loaded contacts, dropping any filter.
            contactAdapter = ContactsAdapter(contactListView, groupData)
            userGroupBinding.contactListView.adapter = contactAdapter
        }
        userGroupBinding.recentSearch.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing filters locally only when isInitialGroup is false; a null flag, like
                // true, skips the filter.
                if(groupData.clinic?.isInitialGroup == false){
                    filterList(s.toString())
                }
                userGroupBinding.removeSearchContactText.isVisible = userGroupBinding.recentSearch.text.isNotEmpty()
                // An empty search shows the full contact list again
                if(userGroupBinding.recentSearch.text.isNullOrEmpty()){
                    // An emptied field rebuilds the adapter from contactListView, so deleting
                    // the text by hand also resets the list.
                    contactAdapter = ContactsAdapter(contactListView, groupData)
                    userGroupBinding.contactListView.adapter = contactAdapter
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }


    /**
     * After navigating to the add-contact screen, stores the group's id as a string under
     * "groupId" in Hawk.
     */
    private fun onAddContactClick(view: View) {
        view.findNavController().navigate(R.id.action_userGroup_to_addNewContacts)
        Hawk.put("groupId", groupData.clinic?.id.toString())
    }

    /**
     * For initial groups, a non-empty query goes to the server, and the results arrive in
     * onUserContactsSearched. Other groups are not searched here, and the event is always
     * consumed.
     */
    private fun onSearchEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            baseFragment?.activity?.apply {
                Utils.hideSoftKeyboard(this)
            }
            if (groupData.clinic?.isInitialGroup == true) {
                if (!userGroupBinding.recentSearch.text.isNullOrEmpty()) {
                    getSystemUserContactVM.searchUserContacts(userGroupBinding.recentSearch.text.toString())
                    baseFragment?.showLoading()
                }
            }
            userGroupBinding.recentSearch.clearFocus()
        }
        return true
    }

    private fun onNestedScrollTouch(view: View, motionEvent: MotionEvent): Boolean {
        userGroupBinding.nestedScrollView.scrollTo(
            0,
            500
        ) // Specify the desired Y position

        return false // Return false to allow other touch events to be processed
    }

    /**
     * Empties the search text and rebuilds the adapter from contactListView.
     */
    private fun onClearSearchClick(view: View) {
        userGroupBinding.apply {
            recentSearch.setText("")
        }
        contactAdapter =
            contactListView.let { ContactsAdapter(it, groupData) }
        userGroupBinding.contactListView.adapter = contactAdapter // when click on cross button
    }

    /**
     * The name is matched as "first last" lowercased, e.g. "Ann Lee" becomes "ann lee" and matches
     * "n l". A null part becomes the text "null". The search text is lowercased the same way.
     */
    private fun filterList(text: String) {
        // creating a new array list to filter our data.
        val filteredList = ArrayList<ClinicContact>()

        // running a for loop to compare elements.
        for (item in contactListView) {
            // checking if the entered string matched with any item of our recycler view.
            if ((item.contactName?.trim()
                    .toString() + " " + item.lastName?.trim().toString()).lowercase(Locale.ROOT)
                    .contains(text.lowercase(Locale.ROOT)) ||
                item.number?.contains(text) == true ||
                item.mobileNo?.contains(text) == true ||
                item.contactEmail?.lowercase(Locale.ROOT)?.contains(text.lowercase(Locale.ROOT)) == true
            ) {
                // if the item is matched we are
                // adding it to our filtered list.
                filteredList.add(item)
            }
            // on below line we are running adapter
            contactAdapter = ContactsAdapter(filteredList, groupData)
            // number and mobileNo are matched as typed and case-sensitive. An empty search matches
            // every contact. With no contacts the loop never runs and the adapter is left as it
            // was.
            userGroupBinding.contactListView.adapter = contactAdapter
        }
    }

    /**
     * Only the positive button is tinted. Either button also dismisses the dialog, as AlertDialog
     * does for its built-in buttons.
     */
    private fun deleteDialog(data: ClinicContact?, msg: String, context: Context) {
        val dialog = AlertDialog.Builder(context).create()
        dialog.setMessage(msg)
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            context.getString(R.string.ok)
        ) { di, i -> onDeleteConfirmed(data, di, i) }
        dialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            context.getString(R.string.cancel)
        ) { di, i -> onDeleteCancelled(di, i) }

        dialog.show()
        val colorStateList = ColorStateList(AppConst.states, AppConst.colors)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(colorStateList)
    }

    /**
     * The server delete runs only for contacts with an id, but in every case the row is removed
     * from the adapter and the success toast is shown at once.
     */
    private fun onDeleteConfirmed(
        data: ClinicContact?,
        di: DialogInterface,
        i: Int
    ) {
        data?.id?.let {
            contactVM.deleteClinicContact(it)
        }
        contactAdapter?.deleteContact(data)
        baseFragment?.showSuccessToast(baseFragment!!.getString(R.string.deleted_SuccessFully))
    }

    private fun onDeleteCancelled(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    /**
     * Builds a bottom sheet of groups with a search field that filters them. Picking a group
     * shares the contact with the contact id, the chosen group's id and the current group's id,
     * then closes the sheet. onShareData is static, so the last sheet built owns it.
     */
    private fun shareSelectedGroupsForContacts(
        v: View,
        listOfSelectedGroups: MutableList<ClinicsItem?>, listClinicContactShare: ClinicContact?,
    ) {
        val sheetDialog = baseFragment?.context?.let { BottomSheetDialog(it) }
        sheetDialog?.setContentView(R.layout.share_selected_groups)
        sheetDialog?.setDismissWithAnimation(true)
        val recyclerView = sheetDialog?.findViewById<RecyclerView>(R.id.shareSelectedGroups)
        val search = sheetDialog?.findViewById<EditText>(R.id.recentSearch)
        recyclerView?.layoutManager = LinearLayoutManager(
            baseFragment?.context, LinearLayoutManager.VERTICAL,
            false
        )
        val adapter = ShareSelectedGroups(listOfSelectedGroups)
        recyclerView?.adapter = adapter
        search?.addTextChangedListener(UserGroupShareSelectedGroupsForContacts(listOfSelectedGroups, recyclerView))
        ShareSelectedGroups.onShareData = { _: View, _: Int, item: ClinicsItem? ->
            contactVM.shareClinicContact(
                ShareContact(
                    listClinicContactShare?.id,
                    item?.id,
                    groupData.clinic?.id
                )
            )
            sheetDialog?.dismiss()
        }
        sheetDialog?.show()
    }

    /**
     * Defaults to the plain user role. If the logged-in user appears among the admins, their
     * listed role is used, and the last match wins.
     */
    private fun currentUserIndex(values: List<AdminItem>?): ClinicUsersItem {
        var returnValue: ClinicUsersItem = getUser(UserRole.User.name)
        values?.forEach {
            if (it.id == baseFragment?.loggedUser?.id) {
                returnValue = getUser(it.role!!)
            }
        }
        return returnValue
    }

    /**
     * When fullName is null, first and last name are joined with a space, and a null part appears
     * as "null".
     */
    private fun getUser(role: String): ClinicUsersItem {
        return ClinicUsersItem(
            userId = baseFragment?.loggedUser?.id,
            file = baseFragment?.loggedUser?.file,
            requestStatus = "approved",
            role = role,
            fullName = baseFragment?.loggedUser?.fullName
                ?: (baseFragment?.loggedUser?.firstName + " " + baseFragment?.loggedUser?.lastName),
            joinDate = groupData.clinic?.joinDate,
        )
    }




    private fun gettingFolderData() {


        if (this::groupData.isInitialized) {
            // A count above zero shows the ic_circle drawable on the folders tab; zero clears it.
            if (groupData.clinic?.clinicNotificationsCount!! > 0) {
                userGroupBinding.folders.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_circle, 0)
            } else {
                userGroupBinding.folders.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }


        if (this::groupData.isInitialized) {
            catagories = groupData.clinic!!.clinicCategories
            // Keep only the categories that are active and available
            catagories = catagories?.filter {
                // Null flags count as allowed. A category with isActive null and isAvailable true
                // stays; one with isActive false is dropped.
                it?.isActive != false && it?.isAvailable != false
            }
            folderAdapters()
        }

        if (!catagories.isNullOrEmpty()) {
            catagories?.forEach {
                // Sends one asynchronous request per category. UserGroupFolderThreads receives the
                // category and this fragment along with the result.
                folderThreads(it, FolderThreadsModel(ClinicCategoryDocs(it?.id)))
            }
        }

        // Keeps at most one folder open. Tapping the selected folder collapses whichever is
        // expanded and clears its flag, or clears every flag if none is expanded. Tapping another
        // folder selects only it, collapses the open one and expands it. Returning true stops the
        // list's own expand and collapse.
        userGroupBinding.folderList.setOnGroupClickListener { parent, clickedView, groupPosition, id ->
            Hawk.delete("num")
            val isSelected: Boolean = catagories?.get(groupPosition)?.isSelected == true


            if (isSelected) {
                val expandedGroupPosition = getExpandedGroupPosition(userGroupBinding.folderList)

                if (expandedGroupPosition > -1) {
                    userGroupBinding.folderList.collapseGroup(expandedGroupPosition)

                    catagories?.get(expandedGroupPosition)?.isSelected = false

                } else {

                    catagories?.forEach {
                        it?.isSelected = false
                    }

                }
                return@setOnGroupClickListener true
            }else {

                catagories?.forEach {
                    it?.isSelected = false
                }
                catagories?.get(groupPosition)?.isSelected = true
                val expandedGroupPosition = getExpandedGroupPosition(userGroupBinding.folderList)
                if (expandedGroupPosition > -1)
                    userGroupBinding.folderList.collapseGroup(expandedGroupPosition)
                userGroupBinding.folderList.expandGroup(groupPosition)
                adapterExpandableFolders!!.notifyDataSetChanged()
                return@setOnGroupClickListener true
            }
        }

        // Opening a thread whose docNotificationCount is above zero subtracts that count from the
        // folder and, when it is non-zero, from the group, then zeroes it. For example, group 7,
        // folder 3 and thread 2 become 5, 1 and 0. The group is cached and published on
        // modifyVisitClinic before navigating.
        GroupFolderExpandable.onThreadClick = { parentIndex, childIndex, v ->
            val  groupthreaditem =  catagories?.get(parentIndex)?.threadsData?.get(childIndex)

            if (groupthreaditem?.docNotificationCount!! > 0){


                // The counts change only when the folder's count is not null; navigation happens
                // either way.
                if (catagories?.get(parentIndex)?.categoryNotificationCount != null){

                    val docNotificationCount = groupthreaditem.docNotificationCount ?: 0
                    var finalClinicNotificationcount =
                        groupData.clinic?.clinicNotificationsCount ?: 0

                    if (finalClinicNotificationcount != 0) {

                        groupData.clinic?.clinicNotificationsCount = finalClinicNotificationcount - docNotificationCount
                    }

                    catagories?.get(parentIndex)?.categoryNotificationCount =
                        catagories?.get(parentIndex)?.categoryNotificationCount!! - docNotificationCount


                    groupthreaditem.docNotificationCount = 0

                    adapterExpandableFolders?.notifyDataSetChanged()
                    Hawk.put("groupDetail",groupData)
                    Utils.modifyVisitClinic.value=groupData
                }


            }
            v.findNavController().navigate(
                    R.id.action_global_selectedThread2, bundleOf(
                "docIdThread" to groupthreaditem.id,
                "docClinicName" to groupData.clinic?.name
            )
            )
        }

        // Passes the group and the tapped folder's id and name to the create screen, and sets
        // "From" and "FromGroupCat" in Hawk before navigating.
        GroupFolderExpandable.onThreadCreation = { parentIndex, childIndex, v ->  // NewThreadClick
            val bundle = Bundle()
            bundle.putSerializable("FromGroupID", groupData)
            bundle.putInt("FromGroupCatID", adapterExpandableFolders?.dataList!![parentIndex]?.id!!)
            bundle.putString(
                "FromGroupCatName",
                adapterExpandableFolders?.dataList!![parentIndex]?.name
            )
            Hawk.put("From", "Group")
            Hawk.put("FromGroupCat","Yes")
            v.findNavController().navigate(
                R.id.action_global_create,
                bundle
            )
        }

    }
    /**
     * Returns the first expanded group, or -1. With one folder open at a time, that is the only
     * expanded one.
     */
    private fun getExpandedGroupPosition(expandList: ExpandableListView): Int {
        val groupCount = expandList.expandableListAdapter.groupCount
        for (i in 0 until groupCount) {
            if (expandList.isGroupExpanded(i)) {
                return i
            }
        }
        return -1
    }



    private fun folderThreads(clinicCategoriesItem: ClinicCategoriesItem?, model: FolderThreadsModel) {

        // Enqueued with Retrofit, so the call runs asynchronously and the callback receives its
        // result.
        ODApi.odAPiInterface.folderThreads(model).enqueue(UserGroupFolderThreads(clinicCategoriesItem,this))
    }


     /**
      * Sets the list's height in pixels to 200 per category, adding 1000 when the total is below
      * 700. So 2 categories give 1400, 3 give 1600 and 4 give 800. The adapter is built only while
      * none holds data, so later calls only resize.
      */
     fun folderAdapters() {
        var projectListViewParam =userGroupBinding.folderList.layoutParams
        val i = catagories!!.size*200
         if (i<700){
             projectListViewParam.height =i+1000
         }
         else{
             projectListViewParam.height =i
         }

        userGroupBinding.folderList.layoutParams = projectListViewParam
        if (adapterExpandableFolders?.dataList == null || adapterExpandableFolders?.dataList!!.isEmpty()) {
            adapterExpandableFolders = GroupFolderExpandable(catagories as MutableList<ClinicCategoriesItem>?,groupThreadVM)
            userGroupBinding.folderList.setAdapter(adapterExpandableFolders)
        }
    }

}
