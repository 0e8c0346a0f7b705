package com.talrivo.onlinedoc.modules.clinics.groupDetail

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.databinding.UsersGroupFragmentBinding
import com.talrivo.onlinedoc.homeDashboard.homeScreen.GroupInfoAdapter
import com.talrivo.onlinedoc.homeDashboard.homeScreen.groups.GroupFolderExpandable
import com.talrivo.onlinedoc.modules.clinics.contact.adapter.ContactsAdapter
import com.talrivo.onlinedoc.modules.clinics.contact.models.ClinicContact
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.BecomeAdminModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.ClinicAdmin
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupUpdate
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicsItem
import com.talrivo.onlinedoc.rest.BaseFragment
import com.talrivo.onlinedoc.rest.BecomeAdminResponse
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.getBaseFragment
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

@AndroidEntryPoint
class UserGroup : BaseFragment() {

    private lateinit var userGroupBinding: UsersGroupFragmentBinding


    private  lateinit var groupData:GroupInfoDetailModel

    private var adapterThreads: GroupInfoAdapter?= null
    private var adapterExpandableFolders: GroupFolderExpandable? = null
    private var contactAdapter: ContactsAdapter? = null


    private  var contactNumber : Int = 0
    private  var searchContactNumber : Int = 0
    private var contactListView : MutableList<ClinicContact> = ArrayList()

    /**
     * The first parameter is the fragment itself, so its groupData must already be set.
     */
    private fun openSendInvitation(navController: UserGroup, view: MenuItem): Boolean {
        val bundle = Bundle()
        bundle.putSerializable("groupDetail",navController.groupData)
        navController.findNavController().navigate(R.id.action_global_sendInvitation,bundle)
        return false
    }
    /**
     * Only ever shows the item and hides the button. A null id leaves both unchanged. view!!
     * throws if called without a live view.
     */
    private fun updateAdminButtonVisibility(view: MenuItem, fragment: UserGroup, id: String?) {
        if (id != null) {
            view.isVisible = true
            fragment.view!!.findViewById<ExtendedFloatingActionButton>(R.id.becomeAdmin).visibility = View.GONE
        }
    }
    /**
     * A null value leaves the item's current visibility as it is.
     */
    private fun updateItemVisibility(item: MenuItem, value: Boolean?) {
        if (value != null) {
            item.isVisible = value == true
        }
    }

    private fun openGroupSetting(navController: UserGroup, view: MenuItem): Boolean {
        val bundle = Bundle()
        bundle.putSerializable("groupSetting",navController.groupData)
        navController.findNavController().navigate(R.id.action_global_adminGroupSetting4,bundle)
        return false
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Utils.setupUI(view,activity as MainDashboard)

        // socket
        socketListener()

        // init header
        if(Hawk.get<Any>("groupDetail") != null){
            // groupData is lateinit. Without a cached copy, it stays unset until groupInfoObserver
            // runs, and the become-admin click or a thread delete before then throws
            // UninitializedPropertyAccessException.
            groupData =  (Hawk.get<Any>("groupDetail") as GroupInfoDetailModel)
            setGroupDetails()
        }else{
             showLoading()
        }
        groupHeaderFunctions()
        // refresher
        userGroupBinding.groupRefresher.setOnRefreshListener {
            // Page counters restart at 1 so the next loads begin again from the first page.
            num = 1
            contactNumber = 1
            searchContactNumber = 1
            adapterThreads?.setThreadList(ArrayList())
            adapterThreads?.notifyDataSetChanged()

            contactListView.clear()
            contactListView.filter {it.id!= null}.toMutableList()

            contactAdapter?.setClinicContactList(ArrayList())
            contactAdapter?.notifyDataSetChanged()

            adapterExpandableFolders?.setDataList(ArrayList())
            adapterExpandableFolders?.notifyDataSetChanged()

            userGroupBinding.recentSearch.setText("")
            userGroupBinding.removeSearchContactText.visibility = View.GONE

            userGroupBinding.groupRefresher.isRefreshing = true
            // The cache is cleared so a view created before the reply shows loading, not the stale
            // group.
            Hawk.delete("groupDetail")
            // requireArguments throws if the fragment has no arguments. The cast throws if
            // "groupId" is present but not an Int.
            getGroupInfoVM().hitGroupInfoApiCall(requireArguments().get("groupId") as Int?)
        }
        // click events
        this.view!!.findViewById<ExtendedFloatingActionButton>(R.id.becomeAdmin).setOnClickListener{
            // show loading
            showLoading()
            // If clinic or its id is null, toString() yields the text "null", and that is what
            // gets sent.
            getBecomeAdminVM().becomeAdmin(BecomeAdminModel(ClinicAdmin(groupData.clinic?.id.toString())))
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
        // All observers are bound to the activity's lifecycle, not the fragment's. They stay
        // active until the activity is destroyed.
        getDeleteThreadVM().deleteThreadApiStatus.observe(activity  as MainDashboard,
            deleteThreadObserver
        )
        getContactVM().getUserClinicContact.observe(
            activity  as MainDashboard,getImportedUserContacts
        )
        getContactVM().getClinicContactResponse.observe(
            activity  as MainDashboard, contacts
        )
        getBecomeAdminVM().becomeAdminApiStatus.observe(
            activity  as MainDashboard,becomeAdminObserver
        )
        // socketListener already registered this same observer with the same owner. LiveData
        // ignores the second call, so it is delivered once.
        Utils.resultAfterSocket.observe(activity  as MainDashboard,shareThreadResponse)
        getGroupInfoVM().displayTimeLine.observe(activity  as MainDashboard, observerDisplayTimeline)
        getGroupInfoVM().groupData.observe(activity  as MainDashboard, groupInfoObserver)
        getGroupThreadVM().getThreadsApiStatus.observe(activity  as MainDashboard, groupThreadsObserve)
        getBecomeAdminVM().groupNotificationApiStatus.observe(activity  as MainDashboard, groupNotificationObserver)
        getThreadNotificationVM().notificationThreadApiStatus.observe(activity  as MainDashboard, notificationThreadObserver)
        Utils.threadModification.observe(activity  as MainDashboard, threadModification)

        Utils.onGroupUpdate.observe(activity  as MainDashboard, groupUpdate)
        getGroupHistoryVM().clinicWithCategoryResponse.observe(activity  as MainDashboard, getClinicCategories)
        // Unlike the others, the owner here comes from getBaseFragment(). The cast throws if that
        // is null.
        getGetSystemUserContactVM().searchUserContacts.observe(getBaseFragment()?.activity  as MainDashboard, searchUserContacts)

    }
    override val getFrameLayout: FrameLayout
        get() = userGroupBinding.mainLayout

    private var num : Int = 0
    private val getClinicCategories = Observer<List<ClinicsItem>>{
        // The cast throws ClassCastException unless the LiveData value is really an ArrayList.
        adapterExpandableFolders?.setDataList(it as ArrayList<ClinicsItem>)
        adapterExpandableFolders?. notifyDataSetChanged()
    }
    private val threadModification = Observer<ClinicDocsItem> {
        it?.let {thread ->
            groupData.clinic?.clinicDocs?.add(thread)
            Hawk.put("groupDetail",groupData)
            setGroupDetails()
        }
        // Detaches every observer of Utils.threadModification on the activity, so each
        // registration adds at most one thread to the cached group before it must be observed
        // again.
        Utils.threadModification.removeObservers(activity as MainDashboard)
    }

    private val searchUserContacts  = Observer<List<ClinicContact>>{list->
        contactListView = contactListView.filter {it.id!= null}.toMutableList()
        list?.let {
            it.forEach {items->contactListView.add(items) }
            // The adapter is first given an empty list, then the accumulated list.
            contactAdapter?.setClinicContactList(ArrayList())
            contactAdapter?.setClinicContactList(contactListView)
            contactAdapter?. notifyDataSetChanged()
        }
    }

    private val contacts = Observer<List<ClinicContact>>{list->
        contactListView = contactListView.filter {it.id!= null}.toMutableList()
        list?.let {
            it.forEach {items->contactListView.add(items) }
            contactAdapter?.setClinicContactList(ArrayList())
            contactAdapter?.setClinicContactList(contactListView)
            contactAdapter?. notifyDataSetChanged()
        }
    }

    private val getImportedUserContacts = Observer<List<ClinicContact>>{list->
        contactListView = contactListView.filter {it.id!= null}.toMutableList()
        list?.let {
            it.forEach {items-> contactListView.add(items) }
            contactAdapter?.setClinicContactList(ArrayList())
            contactAdapter?.setClinicContactList(contactListView)
            contactAdapter?. notifyDataSetChanged()
        }
    }

    private val groupInfoObserver = Observer<Response<GroupInfoDetailModel>> {response ->
        response?.let {
            // A null response goes to apiFailed, but a response with a null body throws here. On
            // success the cache is rewritten so onViewCreated can show it without waiting.
            groupData = response.body()!!
            Hawk.put("groupDetail",groupData)
            setGroupDetails()
        } ?: apiFailed(getString(R.string.api_failed))
    }


    private fun handleGroupUpdate(thisFragment: UserGroup, groupUpdate: GroupUpdate?) {
        groupUpdate?.let {
            // update the name in the fragment arguments
            thisFragment.arguments?.putString("name", it.name)

            // clear the pending update
            Utils.onGroupUpdate.postValue(null)
        }
        // This runs right after postValue(null). That post is delivered later on the main thread,
        // so this fragment no longer sees the null. The clear only stops the old update reaching
        // later observers.
        Utils.onGroupUpdate.removeObservers(thisFragment)
    }


    private val groupThreadsObserve = Observer<List<ClinicDocsItem>>{response ->
        response?.let {
            // Kotlin's emptyList() is not an ArrayList. Handing over a fresh ArrayList here avoids
            // the cast below failing on an empty result.
            if(it.isEmpty()){
                adapterThreads?.setThreadList(ArrayList())
                adapterThreads?.notifyDataSetChanged()
            }else{
                adapterThreads?.setThreadList(it as ArrayList<ClinicDocsItem>)
                adapterThreads?.notifyDataSetChanged()
            }
            hideLoading()
        } ?: apiFailed(getString(R.string.api_failed))
    }

    private val groupUpdate = Observer<GroupUpdate> { handleGroupUpdate(this, it) }

    private val becomeAdminObserver = Observer<Response<BecomeAdminResponse>> {
        it?.let {
            (activity as MainDashboard).hideLoader()
            formResponse(it.code(),it.message(), getString(R.string.success_become_admin))
            // hit group info api
            getGroupInfoVM().hitGroupInfoApiCall((requireArguments()["groupId"] as Int?))
        }?: apiFailed(getString(R.string.api_failed))
    }

    private val observerDisplayTimeline = Observer<Response<ForgotPasswordResponse>> {
        it?.let {
            (activity as MainDashboard).hideLoader()
            formResponse(it.code(),it.message(),getString(R.string.activity_hide))

            // hit group information
            getGroupInfoVM().hitGroupInfoApiCall(groupData.id)
        }?: apiFailed(getString(R.string.api_failed))
    }

    private val shareThreadResponse = Observer<ClinicDocsItem> {
        it?.let {
            setViewThread(requireView().findViewById(R.id.userGroupRmenu), it)
        }
    }


    private fun socketListener(){
        /// get the data from the socket
        Utils.resultAfterSocket.observe(activity as MainDashboard,shareThreadResponse)
    }

    private val deleteThreadObserver = Observer<ForgotPasswordResponse> {
        it?.let {
            // show loading
            showLoading()

            // Loading stays visible until groupThreadsObserve receives a non-null list.
            getGroupThreadVM().hitGroupInfoApiCall(groupData.id,"-id",null,"1")
        }?:  apiFailed(getString(R.string.api_failed))
    }

}
