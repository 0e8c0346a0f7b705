/*
 * Shows a mixed search-result list in which each CombinedThreadsUsersGroups entry holds a thread,
 * a group or a user, along with section header and "see more" marker rows. getItemViewType looks
 * at which field is set and at its flags to pick one of five int codes. onCreateViewHolder
 * inflates the row for that code, and onBindViewHolder casts the holder by the same code and binds
 * that entry's field. Header and see-more labels are string resources read through baseFragment's
 * context, and the see-more button sends its label to recentSearches.selectAndShowData.
 * newDataInList appends later pages to dataList and reports the inserted range.
 */
package com.talrivo.onlinedoc.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.databinding.GroupRowForInvitationuserBinding
import com.talrivo.onlinedoc.databinding.MyGroupHeaderBinding
import com.talrivo.onlinedoc.databinding.NewChatSingleUserBinding
import com.talrivo.onlinedoc.databinding.SeeMoreRowBinding
import com.talrivo.onlinedoc.fragments.GlobalSearchedDataFragment
import com.talrivo.onlinedoc.modules.clinics.viewModels.JoinGroupVM
import com.talrivo.onlinedoc.modules.clinics.viewModels.UpdateGroupMembershipStatusVM
import com.talrivo.onlinedoc.modules.dashboard.RecentSearches
import com.talrivo.onlinedoc.modules.dashboard.ViewHolder
import com.talrivo.onlinedoc.modules.dashboard.models.GlobalSearchedData
import com.talrivo.onlinedoc.rest.baseFragment
import com.talrivo.onlinedoc.rest.CombinedThreadsUsersGroups
import com.talrivo.onlinedoc.viewHolder.GroupsViewHolder
import com.talrivo.onlinedoc.viewHolder.UserViewHolder

/**
 * dataList is kept by reference and grown in place by newDataInList. The two view models and the
 * fragment are only passed on to each GroupsViewHolder, and recentSearches to each ViewMore.
 */
class GlobalSearchedDataAdapter(
    var dataList: MutableList<CombinedThreadsUsersGroups>,
    var recentSearches: RecentSearches,
    val joinGroupVM: JoinGroupVM,
    val updateGroupMembershipStatusVM: UpdateGroupMembershipStatusVM,
    val globalSearchedDataFragment: GlobalSearchedDataFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    companion object {

        /**
         * Held in the companion object, so every adapter instance shares one value; nothing in
         * this class sets or calls it.
         */
        var onClick: ((GlobalSearchedData, Int) -> Unit)? = null


    }

    /**
     * View type codes returned by getItemViewType and compared in both onCreateViewHolder and
     * onBindViewHolder, so the five values must stay distinct.
     */
    private val threads: Int = 1
    private val groups: Int = 3
    private val users: Int = 2
    private val header: Int = 4
    private val seeMore: Int = 5

    /**
     * Any code that matches no branch, including -1 from getItemViewType, gets the same thread row
     * as threads.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == threads) {
            val rowItem =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.maindashboard_siglerow_item, parent, false)
            ViewHolder(rowItem)
        } else if (viewType == groups) {
            val binding = GroupRowForInvitationuserBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            GroupsViewHolder(binding, joinGroupVM, updateGroupMembershipStatusVM,globalSearchedDataFragment)
        } else if (viewType == users) {
            val binding = NewChatSingleUserBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            UserViewHolder(binding)
        } else if (viewType == header) {
            val binding = MyGroupHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            Header(binding)
        } else if (viewType == seeMore) {
            val binding = SeeMoreRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewMore(binding, recentSearches)
        } else {
            val rowItem =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.maindashboard_siglerow_item, parent, false)
            ViewHolder(rowItem)
        }
    }

    fun newDataInList(
        combinedUserThreadsGroups: List<CombinedThreadsUsersGroups>, lastIndex: Int?
    ) {
        // Items are appended to dataList before the notify call, so the adapter already counts
        // them when the inserted range is reported.
        dataList.addAll(combinedUserThreadsGroups)
        // lastIndex must be non-null, otherwise the !! throws after addAll has already changed
        // dataList. All added items are reported, from lastIndex plus
        // AppConst.HEADER_OR_LIMIT__SIZE_ONE.
        notifyItemRangeInserted(lastIndex!! + (AppConst.HEADER_OR_LIMIT__SIZE_ONE), combinedUserThreadsGroups.size)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The order of checks decides the row. Header flags come first, then greaterThenLimit, then
     * whichever field is set. For example, a groups entry with both header and greaterThenLimit
     * true becomes a header row. An entry with none of the three fields set returns -1.
     */
    override fun getItemViewType(position: Int): Int {
        if (dataList[position].groups != null && dataList[position].groups?.header == true) {
            return header
        } else if (dataList[position].users != null && dataList[position].users?.otherHeader == true) {
            return header
        } else if (dataList[position].groups != null && dataList[position].groups?.greaterThenLimit == true) {
            return seeMore
        } else if (dataList[position].users != null && dataList[position].users?.greaterThenLimit == true) {
            return seeMore
        } else if (dataList[position].threads != null && dataList[position].threads?.greaterThenLimit == true) {
            return seeMore
        } else if (dataList[position].threads != null) {
            return threads
        } else if (dataList[position].groups != null) {
            return groups
        } else if (dataList[position].users != null) {
            return users
        }
        return -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder.itemViewType == threads) {
            (holder as ViewHolder).bindItems(dataList[position].threads)
        } else if (holder.itemViewType == groups) {
            (holder as GroupsViewHolder).bindItem(dataList[position].groups)
        } else if (holder.itemViewType == users) {
            (holder as UserViewHolder).bindItem(dataList[position].users)
        } else if (holder.itemViewType == seeMore) {
            // The see-more label depends on which field is non-null, with users checked before
            // groups and everything else labelled threads. The label is null when baseFragment or
            // its context is null.
            if (dataList[position].users != null) {
                (holder as ViewMore).bindItem(baseFragment?.context?.getString(R.string.users))
            }else if (dataList[position].groups != null) {
                (holder as ViewMore).bindItem(baseFragment?.context?.getString(R.string.groups))
            } else {
                (holder as ViewMore).bindItem(baseFragment?.context?.getString(R.string.threads))
            }
        } else if (holder.itemViewType == header) {
            // Only a users entry with otherHeader set shows the users label. Every other header
            // row, including a groups header, shows the groups label.
            if (dataList[position].users != null && dataList[position].users?.otherHeader == true) {
                (holder as Header).bindItem(baseFragment?.context?.getString(R.string.users))
            } else {
                (holder as Header).bindItem(baseFragment?.context?.getString(R.string.groups))
            }
        } else {
            (holder as ViewHolder).bindItems(dataList[position].threads)
        }
    }

    /**
     * The id is the position itself, so a row's id changes whenever rows are inserted before it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * bindItem looks up the text view by id on itemView rather than going through the stored
     * binding, which is only handed out by getItemView.
     */
    class Header(private val binding: MyGroupHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun getItemView(): MyGroupHeaderBinding {
            return binding
        }

        fun bindItem(names: String?) {
            itemView.findViewById<TextView>(R.id.groupHeaders).text = names
        }
    }

    class ViewMore(private val binding: SeeMoreRowBinding,val recentSearches: RecentSearches) : RecyclerView.ViewHolder(binding.root) {
        fun getItemView(): SeeMoreRowBinding {
            return binding
        }

        fun bindItem(names: String?) {
            // When the button is clicked, names is compared with the users and groups strings,
            // which are read again at that moment. A matching label is passed on, and any other
            // value, including null, selects threads.
            itemView.findViewById<Button>(R.id.seeMoreBtn).setOnClickListener{
                if(names==baseFragment?.context?.getString(R.string.users)) {
                    recentSearches.selectAndShowData(baseFragment?.context?.getString(R.string.users).toString())
                }else if(names==baseFragment?.context?.getString(R.string.groups)) {
                    recentSearches.selectAndShowData(baseFragment?.context?.getString(R.string.groups).toString())
                }else {
                    recentSearches.selectAndShowData(baseFragment?.context?.getString(R.string.threads).toString())
                }
            }

        }
    }

}
