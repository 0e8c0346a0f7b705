/*
 * Lets the user pick a group (clinic) and a folder (category) for a draft thread, and writes the
 * choice back into the draft kept in Hawk under "draft_object". onCreate asks the view model for
 * clinics with their categories. The first result builds a GroupExpandable adapter, and its click
 * listeners copy the picked group and folder into draftThread through updateDraft. The draft is
 * saved and the screen popped either when the toolbar's Done item is tapped or when a new-category
 * response arrives. The observers read draftThread and bundle, which are set in onActivityCreated
 * and onViewCreated.
 */
package com.talrivo.onlinedoc.homeDashboard.create.selectGroups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.btnsPage.BtnNotification
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn2
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.homeDashboard.create.DraftThread
import com.talrivo.onlinedoc.homeDashboard.homeScreen.searchFilter.groups.GroupExpandable
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicCategoriesItem
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicWithCategoryResponse
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicsItem
import com.talrivo.onlinedoc.modules.thread.newThread.models.CreateNewCategoryResponse
import com.talrivo.onlinedoc.modules.thread.newThread.viewModels.ClinicWithCategoryVM
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectGroup : Hilt_SelectGroup() {
    /**
     * Scoped to this fragment. It loads the clinics and categories and publishes both responses as
     * LiveData.
     */
    private val clinicWithCategoryVM : ClinicWithCategoryVM by viewModels()
    /**
     * Holds the fragment arguments. When "threadKeyToEdit" equals "editThread", the screen is in
     * edit mode.
     */
    var bundle: Bundle? = null
    /**
     * Click handlers change this in memory. It is written back to Hawk only on Done or on a
     * new-category response.
     */
    lateinit var draftThread: DraftThread
    /**
     * Set only once the clinics response arrives, so other code must check it before use.
     */
    lateinit var groupAdaptor: GroupExpandable
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.select_group_fragment, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setHasOptionsMenu(true)

        // Falls back to an empty DraftThread when nothing is stored.
        draftThread = Hawk.get("draft_object", DraftThread())


        setUpToolbar()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The request starts before the view exists. Its results reach the two observers
        // registered below.
        clinicWithCategoryVM.getClinicsAndCategory()


        // Each observer removes itself after it runs, so only the first emission of each LiveData
        // is handled.
        clinicWithCategoryVM.getClinicAndCategoryApiStatus.observe(this, observeApiStatus)
        clinicWithCategoryVM.createNewCategoryResponse.observe(this, createNewCategory)

    }

    private val observeApiStatus: Observer<ClinicWithCategoryResponse?> = Observer {
        if (it != null) {
            hideLoading()
            // The !! throws if the response carries no clinics list.
            var data = it.clinics!!
            // Opened from a group screen or in edit mode, only the draft's own group is kept. For
            // example, groupId "12" keeps just the clinic whose id is 12.
            if (Hawk.get<String>("From") == "Group" || bundle?.getString("threadKeyToEdit", "") == "editThread") {
                data = data.filter { it?.id == draftThread.permission.groupId.toInt() }.toMutableList()
            }

            data.forEach {
                if (findAdmin(it?.clinicAdmins)) {
                    it?.clinicCategories?.add(0, ClinicCategoriesItem(null, null))
                }
            }
            groupAdaptor = GroupExpandable(
                requireContext(),
                data,
                clinicWithCategoryVM
            )

            // With no groups, a toast is shown and the list gets no adapter or listeners.
            if (data.isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.there_is_no_group),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // The cast throws if the fragment has no view yet.
                val expandList = view?.findViewById<ExpandableListView>(R.id.ExpandableGroups) as ExpandableListView
                expandList.setAdapter(groupAdaptor)
                setUpOnFolderSelect(expandList)
            }


        }
        // This runs on every call, null included, so a null first value also ends observation.
        clinicWithCategoryVM.getClinicAndCategoryApiStatus.removeObservers(this)
    }

    private val createNewCategory: Observer<CreateNewCategoryResponse?> = Observer {
        if (it != null) {
            // A new category can arrive before the clinics response has built the adapter.
            if (this::groupAdaptor.isInitialized)
                groupAdaptor.addNewCategoryToGroup(it)
            // Points the draft at the newly created folder and its clinic, then saves it and
            // leaves.
            draftThread.permission.groupId = it.clinic_category.clinicId.toString()
            draftThread.permission.folderId = it.clinic_category.id.toString()
            draftThread.permission.folderName = it.clinic_category.folderName.toString()

            Hawk.put("draft_object", draftThread)// put the draft object in the hawk


            findNavController().popBackStack()
        }
        clinicWithCategoryVM.createNewCategoryResponse.removeObservers(this)
    }

    private fun setUpToolbar() {
        val parent = parentFragment as NavHostFragment
        // Chooses the host tab's toolbar by the simple class name of the NavHostFragment's parent.
        // Any name other than btn1 to btn4 is cast to BtnNotification.
        val toolbar = when (parent.parentFragment?.javaClass?.simpleName) {
            "btn1" -> (parent.parentFragment as btn1).toolbar
            "btn2" -> (parent.parentFragment as btn2).toolbarChat
            "btn3" ->
                (parent.parentFragment as btn3).toolbarUserGroup
            "btn4" -> (parent.parentFragment as btn4).toolbarprofile
            else -> (parent.parentFragment as BtnNotification).toolbarNotification


        }
        with(toolbar) {

            // Clears the logo and the old menu so that only the Done item shows.
            logo = null
            menu.clear()
            inflateMenu(R.menu.create_group_done_btn)
            setOnMenuItemClickListener { menuItem ->

                when (menuItem.itemId) {

                        R.id.Done_btn -> {

                            // Saves the in-memory draft, including any group or folder picked on
                            // this screen.
                            Hawk.put("draft_object", draftThread)// put the draft object in the hawk

                            findNavController().popBackStack()
                        }


                }
                false
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        bundle = arguments

    }


    private fun setUpOnFolderSelect(expandList: ExpandableListView) {
        expandList.setOnGroupClickListener(
                ExpandableListView.OnGroupClickListener { parent, v, groupPosition, id ->
                    if (bundle?.get("threadKeyToEdit") == "editThread") return@OnGroupClickListener true

                    if (Hawk.get<String>("From") == "Group") return@OnGroupClickListener true

                    val item = groupAdaptor.getDataList()[groupPosition]
                    val repliesAsGroup = item?.clinicCategories?.get(0)?.name == null
                    // Tapping a group selects its first real folder: child 1 when the placeholder
                    // is at index 0, otherwise child 0.
                    val (daGroup, daFolder) = groupAdaptor.checkItem(
                            groupPosition,
                            if (repliesAsGroup) 1 else 0,
                            "group",
                            expandList
                    )
                    updateDraft(daGroup, daFolder)

                    groupAdaptor.notifyDataSetChanged()
                    true
                }
        )

        expandList.setOnChildClickListener(
                ExpandableListView.OnChildClickListener { parent, v, groupPosition, childPosition, id ->
                    val item = groupAdaptor.checkItem(groupPosition, childPosition, "child", expandList)
                    updateDraft(item.first, item.second)
                    groupAdaptor.notifyDataSetChanged()
                    true
                }
        )


        // Gives the list index of the draft's group, or -1 if it is not present.
        val selectedGroup = groupAdaptor.selectGroup(draftThread.permission.groupId, draftThread.permission.folderId)


        // Tracks the open group for the one-expanded-at-a-time rule, starting at the selected
        // group or 0.
        var previousGroup = if (selectedGroup != -1) selectedGroup else 0
        if (selectedGroup != -1)
            expandList.expandGroup(selectedGroup)


        when (Hawk.get<String>("From")) {
            "Home" -> {
                // From Home, the selected group is expanded each time Utils.groupStatus emits "Y",
                // for as long as the view lives.
                Utils.groupStatus.observe(viewLifecycleOwner) {
                    // expand the selected group in the draft object
                    if (it == "Y") {
                        expandList.expandGroup(selectedGroup)
                    }

                }
            }
            "Group" -> {
                if (selectedGroup != -1)
                    expandList.expandGroup(selectedGroup)

            }
            else -> {
                if (selectedGroup != -1)
                    expandList.expandGroup(selectedGroup)
            }
        }


        // keep only one group expanded at a time
        expandList.setOnGroupExpandListener { it ->
            if (!(previousGroup == it && it == 0)) {
                // Collapses the previously open group and records the new one. For example, with
                // previous 2 and group 5 expanded, group 2 collapses and previous becomes 5. The
                // skip covers expanding group 0 while previous is still 0.
                expandList.collapseGroup(previousGroup)
                previousGroup = it
            }
        }
    }

    private fun updateDraft(group: ClinicsItem, daFolder: ClinicCategoriesItem) {
        // The ids and names are stored as strings, so a null id becomes the text "null".
        draftThread.permission.folderId = daFolder.id.toString()
        draftThread.permission.folderName = daFolder.name.toString()
        draftThread.permission.groupId = group.id.toString()
        draftThread.permission.groupName = group.name.toString()
        // The !! throws when the group has no isDisplayTimeline value.
        draftThread.permission.isDisplayTimeLine = group.isDisplayTimeline!!

    }
}
