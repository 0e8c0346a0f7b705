package com.talrivo.onlinedoc.modules.clinics.groupDetail

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.databinding.UsersGroupFragmentBinding
import com.talrivo.onlinedoc.homeDashboard.homeScreen.GroupInfoAdapter
import com.talrivo.onlinedoc.modules.clinics.contact.adapter.ContactsAdapter
import com.talrivo.onlinedoc.modules.clinics.contact.models.ClinicContact
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicsItem
import com.talrivo.onlinedoc.rest.BaseFragment
import com.talrivo.onlinedoc.rest.getBaseFragment
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserGroup : BaseFragment() {
    private lateinit var userGroupBinding: UsersGroupFragmentBinding
    private var threadList: MutableList<ClinicDocsItem>? = null

    private var adapterThreads: GroupInfoAdapter? = null

    private lateinit var threadDetailResponse: ClinicDocsItem

    private var listClinicContactShare: ClinicContact? = null
    private lateinit var groupData: GroupInfoDetailModel

    private var contactAdapter: ContactsAdapter? = null
    private var contactListView: List<ClinicContact>? = null

    private var listOfSelectedGroups: MutableList<ClinicsItem>? = null


    private fun onThreadModification(item: ClinicDocsItem?) {
        item?.let {
            // Every adapter position whose id matches is collected, but only the first is replaced
            // and refreshed.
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

        // The observer is removed after the first delivery, even when no row matched, so later
        // posts to Utils.threadModification no longer reach this fragment.
        Utils.threadModification.removeObservers(this)

    }

    private fun onClinicCategoriesLoaded(list: List<ClinicsItem>?) {
        list?.let {
            hideLoading()
            listOfSelectedGroups?.clear()
            listOfSelectedGroups?.run {
                filter { it?.id != null }
            }

            listOfSelectedGroups?.addAll(list)
            // A null tab or "thread" takes the thread path, which shares nothing until
            // threadDetailResponse has been set.
            if (Utils.tabSelection.value != "thread" && Utils.tabSelection.value != null) {
                shareSelectedGroupsForContacts(
                    requireView().findViewById<SwipeRefreshLayout>(R.id.groupRefresher) as View,
                    listOfSelectedGroups, listClinicContactShare
                )

            } else if(::threadDetailResponse.isInitialized) {
                shareSelectedGroups(
                    requireView().findViewById<SwipeRefreshLayout>(R.id.groupRefresher) as View,
                    listOfSelectedGroups,
                    threadDetailResponse
                )

            }

        }

    }

    private fun onUserContactsSearched(list: List<ClinicContact?>?) {
        if (list != null) {
            val contacts = list.filterNotNull()
            // Each result builds a new adapter that replaces the previous one. A null list leaves
            // the old results and the loading indicator as they are.
            contactAdapter = ContactsAdapter(contacts, groupData)
            userGroupBinding.contactListView.adapter = contactAdapter
            getBaseFragment()?.hideLoading()
        }

    }

    private fun listenToNextPage() {


        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("pop")
            ?.observe(viewLifecycleOwner) {
                // Only true pops the back stack. A false value is ignored.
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
                // inserted. Otherwise it goes in at position 1, directly after position 0.
                if (!isCreateItem) {
                    adapterThreads?.threadList?.add(1, it)
                    adapterThreads?.notifyItemChanged(1)
                }
                // The key is cleared so the same thread is not delivered again when the view is
                // recreated and this observer registers anew.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<ClinicDocsItem>(
                    "thread"
                )
            }


        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<ClinicDocsItem>("deleteThread")
            ?.observe(viewLifecycleOwner) {

                // The thread is removed by equality, and its old position is not known, so the
                // whole list is rebound.
                adapterThreads?.threadList?.remove(it)
                adapterThreads?.notifyDataSetChanged()
            }


        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<ClinicDocsItem>("editThread")
            ?.observe(viewLifecycleOwner) {

                val threadIndexes = adapterThreads?.threadList?.withIndex()
                    ?.filter { threadDetails ->
                        threadDetails?.value?.id == it.id
                    }
                    ?.map { it.index }

                // The edited thread replaces the first entry with the same id.
                adapterThreads?.threadList?.set(threadIndexes!![0], it)

                adapterThreads?.notifyItemChanged(threadIndexes!![0])




                findNavController().currentBackStackEntry?.savedStateHandle?.remove<ClinicDocsItem>(
                    "editThread"
                )
            }


        Utils.observerForThreadDelete.observe(viewLifecycleOwner) {
            if (it != null) {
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

                commentObserve(it)
            }

        }

        // groupData is lateinit, so it is persisted under "groupDetail" only once it has been
        // assigned.
        if (::groupData.isInitialized) {
            Hawk.put("groupDetail", groupData)
            // Position 0 is refreshed here because this is where the stored group details appear
            // to be shown.
            adapterThreads?.notifyItemChanged(0)
        }



    }


}
