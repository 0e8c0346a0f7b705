package com.talrivo.onlinedoc.modules.clinics.groupDetail

import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.databinding.UsersGroupFragmentBinding
import com.talrivo.onlinedoc.homeDashboard.homeScreen.groups.GroupFolderExpandable
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.ClinicCategoriesItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicCategoryDocs
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.FolderThreadsModel
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicsItem
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class UserGroup : Fragment() {


    private lateinit var userGroupBinding: UsersGroupFragmentBinding
    private lateinit var groupData: GroupInfoDetailModel
    var catagories: List<ClinicCategoriesItem?>? = null
    var adapterExpandableFolders: GroupFolderExpandable? = null
    private val getClinicCategories: Observer<List<ClinicsItem?>> = Observer { }



    private fun gettingFolderData() {


        if (this::groupData.isInitialized) {
            // A positive clinic count shows a dot at the end of the folders label, otherwise the
            // icon is cleared.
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
                // A null flag counts as allowed, so only items explicitly marked false are
                // dropped, and null entries stay in the list.
                it?.isActive != false && it?.isAvailable != false
            }
            // The adapter is set up before the per-category thread requests below are sent.
            folderAdapters()
        }

        if (!catagories.isNullOrEmpty()) {
            catagories?.forEach {
                // One request per remaining category, keyed by its id; the callback receives that
                // item and this fragment.
                folderThreads(it, FolderThreadsModel(ClinicCategoryDocs(it?.id)))
            }
        }

        userGroupBinding.folderList.setOnGroupClickListener { parent, clickedView, groupPosition, id ->
            Hawk.delete("num")
            // isSelected marks the open folder; clicking it again collapses it instead of
            // reopening it.
            val isSelected: Boolean = catagories?.get(groupPosition)?.isSelected == true


            if (isSelected) {
                val expandedGroupPosition = getExpandedGroupPosition(userGroupBinding.folderList)

                if (expandedGroupPosition > -1) {
                    userGroupBinding.folderList.collapseGroup(expandedGroupPosition)

                    // This indexes catagories by list position, relying on the adapter showing the
                    // same list in the same order.
                    catagories?.get(expandedGroupPosition)?.isSelected = false

                } else {

                    catagories?.forEach {
                        it?.isSelected = false
                    }

                }
                // Returning true consumes the click, so the list's own expand/collapse toggle
                // never runs and at most one group stays expanded.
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

        GroupFolderExpandable.setOnThreadClick { parentIndex, childIndex, v ->
            val  groupthreaditem =  catagories?.get(parentIndex)?.threadsData?.get(childIndex)

            if (groupthreaditem?.docNotificationCount!! > 0){


                // Opening a thread with unread notifications subtracts its count from the category
                // and, if nonzero, from the clinic, then zeroes it. For example, clinic 5,
                // category 3 and document 2 become 3, 1 and 0.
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
                    // The updated counts are stored and published so other screens see the reduced
                    // badge numbers.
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

        GroupFolderExpandable.setOnThreadCreation { parentIndex, childIndex, v ->  // NewThreadClick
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
    private fun getExpandedGroupPosition(expandList: ExpandableListView): Int {
        val groupCount = expandList.expandableListAdapter.groupCount
        for (i in 0 until groupCount) {
            if (expandList.isGroupExpanded(i)) {
                return i
            }
        }
        // -1 means no group is expanded.
        return -1
    }



    private fun folderThreads(clinicCategoriesItem: ClinicCategoriesItem?, model: FolderThreadsModel) {

        ODApi.odAPiInterface.folderThreads(model).enqueue(FolderThreadsCallback(clinicCategoriesItem,this))
    }


     fun folderAdapters() {
        var projectListViewParam =userGroupBinding.folderList.layoutParams
        // The list height is 200 per category, plus 1000 when that total is under 700. For
        // example, 3 categories give 600 + 1000 = 1600 and 4 give 800.
        val i = catagories!!.size*200
         if (i<700){
             projectListViewParam.height =i+1000
         }
         else{
             projectListViewParam.height =i
         }

        userGroupBinding.folderList.layoutParams = projectListViewParam
        // The adapter is built only while none exists or its list is empty, so later calls keep
        // the first adapter.
        if (adapterExpandableFolders?.dataList == null || adapterExpandableFolders?.dataList!!.isEmpty()) {
            adapterExpandableFolders = GroupFolderExpandable(catagories as MutableList<ClinicCategoriesItem?>?,getGroupThreadVM())
            userGroupBinding.folderList.setAdapter(adapterExpandableFolders)
        }
    }


}
