/*
 * A filter screen for search that lets the user choose one content type (files, comments, threads
 * or all) and a set of clinics and their categories, shown in an expandable list. Content-type
 * choices go to Hawk at once: the key holds "true" when checked and is deleted when not. Clinic
 * and category ids live in clinicList and catList, which are restored from Hawk in onViewCreated
 * and written back only when the toolbar Done item is pressed. Because LiveData delivers only once
 * the fragment is started, the observer built in onCreate runs after the lists are restored, and
 * applies them to the fetched data.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.searchFilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ExpandableListView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.homeDashboard.homeScreen.searchFilter.groups.GroupExpandable
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicCategoriesItem
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicWithCategoryResponse
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicsItem
import com.talrivo.onlinedoc.modules.thread.newThread.viewModels.ClinicWithCategoryVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.search_filter_fragment.*

@AndroidEntryPoint
class SearchFilter : Hilt_SearchFilter() {
    private val clinicWithCategoryVM: ClinicWithCategoryVM by viewModels()
    lateinit var groupAdaptor: GroupExpandable
    val args: SearchFilterArgs by navArgs()

    // Ids of checked categories, kept in step with list clicks by updateDraft and saved under
    // "catList" on Done.
    private var catList: ArrayList<Int> = ArrayList()
    private var clinicList: ArrayList<Int> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fetch starts once per fragment creation, and the observer removes itself after its
        // first delivery, so later emissions are not shown.
        clinicWithCategoryVM.getClinicsAndCategory()
        clinicWithCategoryVM.getClinicAndCategoryApiStatus.observe(
            this,
            observeApiStatus
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.search_filter_fragment, container, false)


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val viewPager = parentFragment as NavHostFragment
        // The Done menu is installed only when the NavHostFragment sits inside btn1; otherwise the
        // clinic and category lists are never written back, though content-type choices still are.
        if (viewPager.parentFragment?.javaClass?.simpleName == "btn1") {

            val mainParentFragment = viewPager.parentFragment as btn1
            setHasOptionsMenu(true)
            mainParentFragment.toolbar.menu.clear()
            mainParentFragment.toolbar.inflateMenu(R.menu.search_menu)
            mainParentFragment.toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.Done_btn -> {
                        Hawk.put("catList", catList)
                        Hawk.put("clinicList", clinicList)
                        // Sets the "filter" flag alongside the two saved id lists.
                        Hawk.put("filter", true)
                        findNavController().popBackStack()
                        mainParentFragment.toolbar.menu.clear()
                    }
                }
                // Returning false reports the click as not consumed.
                return@setOnMenuItemClickListener false
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // Order matters: listeners first, then saved checkbox state, then the nav argument, which
        // overrides all four boxes when it matches a known type. When it matches none, the saved
        // state stays.
        filters()
        searchFilterChecked()
        catList = Hawk.get("catList", ArrayList())
        clinicList = Hawk.get("clinicList", ArrayList())

        val type = args.searchType
        if (type == AppConst.THREADS) setPermissionFilters(thread = true)
        else if (type == AppConst.COMMENTS) setPermissionFilters(comment = true)
        else if (type == AppConst.FILES) setPermissionFilters(file = true)
    }

    private fun filters() {
        // Each row passes only its own flag, so the other three become false. Clicking Files while
        // unchecked leaves only Files checked; clicking it again leaves none checked.
        filterSearchFiles.setOnClickListener {
            setPermissionFilters(file = !filterFile.isChecked)
        }
        FilterSearchcomments.setOnClickListener {
            setPermissionFilters(comment = !FilterComments.isChecked)
        }
        FilterSearchThreads.setOnClickListener {
            setPermissionFilters(thread = !FilterThread.isChecked)
        }
        filterSearchAll.setOnClickListener {
            setPermissionFilters(all = !filterAll.isChecked)
        }
    }

    private fun setPermissionFilters(
        comment: Boolean = false,
        thread: Boolean = false,
        all: Boolean = false,
        file: Boolean = false
    ) {

        // At most one box ends up checked.
        FilterComments.isChecked = comment
        FilterThread.isChecked = thread
        filterAll.isChecked = all
        filterFile.isChecked = file

        // Persists each box, so keys of the unchecked boxes are deleted.
        filter(filterFile, "FileFilter")
        filter(FilterComments, "CommentFilter")
        filter(FilterThread, "threadFilter")
        filter(filterAll, "filterAll")
    }

    private fun filter(filter: CheckBox, value: String) =
        if (filter.isChecked) Hawk.put(value, "true")
        else Hawk.delete(value)

    private fun searchFilterChecked() {
        setFilter("FileFilter", filterFile)
        setFilter("CommentFilter", FilterComments)
        setFilter("threadFilter", FilterThread)
        setFilter("filterAll", filterAll)
    }

    // Only ever checks a box when its key exists; it never unchecks one.
    private fun setFilter(value: String, filter: CheckBox) {
        val get = Hawk.get<String?>(value)
        if (get != null) filter.isChecked = true
    }

    private val observeApiStatus = Observer<ClinicWithCategoryResponse> { it ->
        if (it != null) {
            hideLoading()
            groupAdaptor = GroupExpandable(
                requireContext(),
                it.clinics!!,
                clinicWithCategoryVM
            )
            if (it.clinics?.isEmpty() == true) showWarningToast(getString(R.string.there_is_no_group))

            // An empty list means no saved clinic selection, so everything is checked. For
            // example, 2 clinics with 3 categories each give clinicList 2 ids and catList 6 ids.
            if (clinicList.isEmpty()) {
                for (group in groupAdaptor.getDataList()) {
                    group?.isChecked = true
                    clinicList.add(group?.id!!)
                    for (cat in group.clinicCategories ?: emptyList()) {
                        cat?.isChecked = true
                        catList.add(cat?.id!!)
                    }
                }
            } else
                for (group in groupAdaptor.getDataList()) {
                    if (clinicList.contains(group?.id)) group?.isChecked = true
                    for (cat in group?.clinicCategories ?: emptyList()) {
                        if (catList.contains(cat?.id)) cat?.isChecked = true
                    }
                }


            expandableListGroupsInSearchFilter.setAdapter(groupAdaptor)
            setUpOnFolderSelect(expandableListGroupsInSearchFilter)
            // Expands every group whose clinic id is selected, finding its position by indexOf in
            // the adapter's data.
            for (group in groupAdaptor.getDataList()) {
                if (clinicList.contains(group?.id)) {
                    group?.isChecked = true
                    val position: Int = groupAdaptor.getDataList().indexOf(group)
                    expandableListGroupsInSearchFilter.expandGroup(position)
                }
            }
        }
        clinicWithCategoryVM.getClinicAndCategoryApiStatus.removeObservers(this)
    }

    private fun setUpOnFolderSelect(expandList: ExpandableListView) {
        // checkItemFilterClinic returns the toggled group, and its state is copied to all its
        // categories. Returning true consumes the click, so the list does not expand or collapse
        // on its own.
        expandList.setOnGroupClickListener { parent, v, groupPosition, id ->
            val item = groupAdaptor.checkItemFilterClinic(groupPosition, expandList)
            updateDraft(group = item)
            for (cat in groupAdaptor.getDataList()[groupPosition]?.clinicCategories ?: emptyList()) {
                cat?.isChecked = item?.isChecked == true
            }
            groupAdaptor.notifyDataSetChanged()
            true
        }
        // item.first is the clicked category and item.second its group, both passed so the two id
        // lists follow the change.
        expandList.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            val item = groupAdaptor.checkItemFilter(groupPosition, childPosition)
            updateDraft(child = item.first, group = item.second)
            groupAdaptor.notifyDataSetChanged()
            true
        }
    }

    private fun updateDraft(group: ClinicsItem? = null, child: ClinicCategoriesItem? = null) {
        // Keeps catList and clinicList in line with the checked state of the clicked items

        if (child != null) {
            // A checked category adds its id, and an unchecked one removes the first matching
            // occurrence.
            if (child.isChecked!!) catList.add(child.id!!)
            else catList.remove(child.id)
        }

        if (group != null) {
            if (group.isChecked!!) {
                // The guard keeps an already selected clinic, and its categories, from being added
                // twice.
                if (!clinicList.contains(group.id)) {
                    clinicList.add(group.id!!)
                    for (cat in group.clinicCategories ?: emptyList()) if (!catList.contains(cat?.id)) catList.add(cat?.id!!)
                }
            } else {
                // Unchecking a clinic drops all its category ids as well as the clinic id.
                for (cat in group.clinicCategories ?: emptyList()) catList.remove(cat?.id!!)
                clinicList.remove(group.id)
            }

        }
    }

}
