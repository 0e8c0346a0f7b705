package com.talrivo.onlinedoc.modules.clinics.groupDetail

import android.graphics.drawable.ColorDrawable
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.btnsPage.BtnNotification
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn2
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.databinding.UsersGroupFragmentBinding
import com.talrivo.onlinedoc.homeDashboard.homeScreen.GroupInfoAdapter
import com.talrivo.onlinedoc.homeDashboard.homeScreen.groups.GroupFolderExpandable
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.ClinicCategoriesItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicFilter
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadParamModel
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicsItem
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserGroup : Fragment() {
    private    lateinit var groupData: GroupInfoDetailModel
    lateinit var invite: MenuItem
    var toolbar: Toolbar? = null
    private    lateinit var userGroupBinding: UsersGroupFragmentBinding
    private    var isAdmin = MutableLiveData<Boolean>()
    private    lateinit var getClinicCategories:  Observer<List<ClinicsItem>>
    private    var catagories: List<ClinicCategoriesItem>? = null
    private    var num: Int = 0
    private    var contactNumber: Int = 0
    private    var searchContactNumber: Int = 0
    private  var adapterThreads: GroupInfoAdapter? = null
    private  var threadList: List<ClinicDocsItem>? = null
    private  var adapterExpandableFolders: GroupFolderExpandable? = null
override fun onResume() {
    super.onResume()

    listenToNextPage()
    // Cached lists are re-bound on resume so a recreated view shows earlier data without
    // refetching.
    if(!threadList.isNullOrEmpty() ){
        adapterThreads?.setThreadList(threadList)
        userGroupBinding.threadListInGroup.adapter= adapterThreads
        adapterThreads?.notifyDataSetChanged()
    }
    if(!catagories.isNullOrEmpty() ){
        adapterExpandableFolders?.setDataList(catagories as MutableList<ClinicCategoriesItem?>)
        userGroupBinding.folderList.setAdapter(adapterExpandableFolders)
        adapterExpandableFolders?.notifyDataSetChanged()
    }
}
override fun onPause() {
    super.onPause()
    // Marks that this screen was left while still alive; the flag is cleared in onDestroy.
    Hawk.put("fromGroups", true)

    userGroupBinding.groupRefresher.isRefreshing = false
    activity?.let { Utils.hideSoftKeyboard(it) }
}
override fun onDestroy() {
    super.onDestroy()
    Hawk.delete("choiceUser")
    Hawk.delete("groupDetail")
    Hawk.delete("fromGroups")

    // Resetting the tab makes the next instance page threads by default.
    Utils.tabSelection.value = null
    activity?.let { Utils.hideSoftKeyboard(it) }

}

// Called on scroll of the nested scroll view; loads the next page of threads or contacts once its bottom is reached.
private fun loadNextPageAtBottom() {
    val nestedScrollView = userGroupBinding.nestedScrollView
    // Bottom is reached when the last child's bottom equals visible height plus scroll offset,
    // e.g. bottom 2000, height 800, scrollY 1200 gives 0.
    if (nestedScrollView.getChildAt(userGroupBinding.nestedScrollView.getChildCount() - 1).getBottom() -
        (userGroupBinding.nestedScrollView.getHeight() + userGroupBinding.nestedScrollView.getScrollY()) == 0
    ) {
        // A null or empty tab selection pages threads, the same as the "thread" tab.
        when (Utils.tabSelection.value) {
            "thread", null,"" -> {
                // The page counter is incremented before the request, so from 0 the first
                // scroll-triggered load asks for page 1.
                num += 1
                getGroupThreadVM().getThreads(
                        ThreadParamModel(
                                ClinicFilter(
                                        clinic = arrayListOf(groupData.clinic?.id),
                                        page = num
                                )
                        )
                )
            }
            "contact" -> {
                val myDoc = loggedUser.myDoc
                // Unfiltered contacts are paged only when the logged-in user's myDoc id matches
                // the groupId argument.
                if (myDoc != null && myDoc.id == requireArguments().get("groupId") as Int) {
                    contactNumber += 1
                    getContactVM().getUserClinicContact(contactNumber, 25, null)
                }
                // Search results keep their own page counter, so paging a search never advances
                // the unfiltered contact page.
                if (!userGroupBinding.recentSearch.text.isNullOrEmpty()) {

                    searchContactNumber += 1

                    getContactVM().getUserClinicContact(
                            searchContactNumber,
                            25,
                            search = userGroupBinding.recentSearch.text.toString()
                    )
                }
            }
        }

    }
}
private  var threadDetailResponse: ClinicDocsItem? = null


private fun setUpToolbar() {
    navHostFragment = parentFragment as NavHostFragment
    // The toolbar is picked by the simple class name of the fragment hosting the NavHostFragment;
    // any unlisted name is cast to BtnNotification.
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
        it1.title = "\t" + requireArguments().get("name").toString()
        Utils.groupVisibility.observe(viewLifecycleOwner) {
            if (it != null)
                // The logo is only changed once groupData is set; when the user's own myDoc id
                // equals the clinic id, the logo is removed.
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
        // Invite is shown only when isInitialGroup is exactly false; a null value hides it.
        if (this::groupData.isInitialized) {
            invite.isVisible = groupData.clinic?.isInitialGroup == false
        }

        invite.setOnMenuItemClickListener {

            findNavController().navigate(
                UserGroupDirections.actionUserGroup2ToAddInvitationFragment(
                    name = requireArguments().get("name").toString(),
                    groupId = requireArguments().get("groupId") as Int,
                    label = requireArguments().get("label").toString()
                )
            )
            return@setOnMenuItemClickListener true
        }

        val item = it1.menu?.findItem(R.id.group_informatin)!!
        // Group information starts hidden; whichever of newAdmin or isAdmin emits last decides its
        // visibility.
        item.isVisible = false

        Utils.newAdmin.observe(viewLifecycleOwner) {
            item.isVisible = it.equals("admin")
        }
        isAdmin.observe(viewLifecycleOwner) {

            item.isVisible = it == true

        }

        item.setOnMenuItemClickListener {
            findNavController()

                .navigate(
                    UserGroupDirections.actionUserGroupToGroupFragment(
                        groupData,
                        resources.getString(R.string.information)
                    )
                )
            return@setOnMenuItemClickListener true
        }
    }
    // The shared thread is kept until categories arrive; loading stays visible meanwhile.
    GroupInfoAdapter.setOnShareThreadClick { _, _, data ->
        threadDetailResponse = data
        getGroupHistoryVM().getClinicCategories()
        showLoading()

    }
}
}
