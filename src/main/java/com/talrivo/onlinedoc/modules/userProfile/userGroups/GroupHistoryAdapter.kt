/*
 * Shows one flat RecyclerView list of ClinicsItem entries that mixes section headers with group
 * rows, and each item's three header flags decide which kind of row it becomes. The view-type
 * codes below connect getItemViewType, onCreateViewHolder and onBindViewHolder. The header holders
 * only show a fixed string that depends on their class. Group rows show a name, an image and a
 * notification badge. Tapping a group row either navigates to the group screen or passes the item
 * and its position to the shared onItemClick callback.
 */
package com.talrivo.onlinedoc.modules.userProfile.userGroups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.mikhaellopez.circularimageview.CircularImageView
import com.talrivo.onlinedoc.Enum.ClinicStatus
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.dashboard.models.ClinicsItem
import com.talrivo.onlinedoc.rest.baseFragment

class GroupHistoryAdapter(val groupHistoryList: MutableList<ClinicsItem?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Lives in the companion object, so every adapter instance shares it and the last
         * assignment wins; while it is null, taps that fall through to it do nothing.
         */
        var onItemClick: Function2<ClinicsItem?, Int, Unit>? = null
    }

    /**
     * View-type codes returned by getItemViewType; myGroups (2) is also the type for any item
     * whose header flags are all false.
     */
    private val myGroupHeader = 1
    private val myGroups = 2
    private val otherGroupHeader = 3
    private val nonMemberGroupsHeader = 4

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        return if (viewType == myGroupHeader) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.my_group_header, parent, false)
            GroupHeader(view)
        } else if (viewType == myGroups) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.group_history_row, parent, false)
            ViewHolder(view)
        } else if (viewType == otherGroupHeader) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.my_group_header, parent, false)
            OtherGroupHeader(view)
        } else if (viewType == nonMemberGroupsHeader) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.my_group_header, parent, false)
            NonMemberGroupHeader(view)
        } else {
            // Unknown types fall back to a plain group-row holder.
            view = LayoutInflater.from(parent.context).inflate(R.layout.group_history_row, parent, false)
            ViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return groupHistoryList.size
    }

    override fun getItemViewType(position: Int): Int {

        // Flags are tested in order, so an item with both myGroupHeader and otherGroupHeader true
        // becomes the admin header. The item and all three flags must be non-null, since each is
        // read through !!.
        return if (groupHistoryList[position]?.myGroupHeader!!) {
            myGroupHeader
        } else if (groupHistoryList[position]?.otherGroupHeader!!) {
            otherGroupHeader
        } else if (groupHistoryList[position]?.nonMemberGroupsHeader!!){
            nonMemberGroupsHeader
        } else {
            myGroups
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the list rather than read from the holder, so the casts
        // below rely on the list matching what onCreateViewHolder saw.
        when (getItemViewType(position)) {
            myGroups ->{
                val item = groupHistoryList[position]
                if (item != null) {
                    (holder as ViewHolder).bindItems(item)
                }
                // The listener reads the list at tap time using the position captured at bind
                // time.
                holder.itemView.setOnClickListener { view ->
                    // Joined groups open directly; pending requests and others go to the click callback
                    if (groupHistoryList[position]?.role != null && groupHistoryList[position]?.request_status != ClinicStatus.requested.name) {
                        // The id must be non-null here; it travels as "groupId" and the group name
                        // as "name" to action_global_userGroup.
                        val id = groupHistoryList[position]?.id!!
                        view.findNavController().navigate(
                            R.id.action_global_userGroup,
                            bundleOf("groupId" to id,"name" to groupHistoryList[position]?.name)
                        )
                    }else {
                        // For example, an item with a role whose request_status equals
                        // ClinicStatus.requested.name lands here, as does any item with a null
                        // role.
                        onItemClick?.invoke(groupHistoryList[position], position)
                    }
                }
            }
            myGroupHeader -> {
                // Header binds ignore the item; the text comes only from a string resource.
                val holder = holder as GroupHeader
                holder.bindItems(groupHistoryList[position])
            }
            otherGroupHeader -> {
                val holder = holder as OtherGroupHeader
                holder.bindItems(groupHistoryList[position])
            }
            nonMemberGroupsHeader -> {
                val holder = holder as NonMemberGroupHeader
                holder.bindItems(groupHistoryList[position])
            }
        }

    }

    /**
     * Looks up its views on every bind instead of caching them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(group: ClinicsItem) {
            val userGroupName = itemView.findViewById(R.id.UserGroupNameHis) as TextView
            val userGroupImg = itemView.findViewById(R.id.group_history_row_group_img) as CircularImageView
            val isNewPost = itemView.findViewById(R.id.threadTotalCountActivity) as TextView
            userGroupName.text = group.name
            // A count of 0 hides the badge; a count of 3 shows it with the text "3".
            isNewPost.visibility =
                if (group.currentUserNotificationCount == 0) View.GONE else View.VISIBLE
            isNewPost.text = group.currentUserNotificationCount.toString()
            // When baseFragment is null no image is loaded. A missing file gives the string "null"
            // as the URL, and usersgroupdefault is passed as the default drawable.
            baseFragment?.loadImage(
                group.file?.mediumUrl.toString(),
                R.drawable.usersgroupdefault,
                userGroupImg
            )
        }
    }

    /**
     * All three header classes inflate my_group_header and fill its header view, with admin_of,
     * member_of and other_groups respectively.
     */
    class GroupHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val header: TextView = itemView.findViewById(R.id.header)
        fun bindItems(names: ClinicsItem?) {
            header.text = itemView.context.getString(R.string.admin_of)
        }
    }

    class OtherGroupHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val header: TextView = itemView.findViewById(R.id.header)
        fun bindItems(names: ClinicsItem?) {
            header.text = itemView.context.getString(R.string.member_of)
        }
    }

    class NonMemberGroupHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val header: TextView = itemView.findViewById(R.id.header)
        fun bindItems(names: ClinicsItem?) {
            header.text = itemView.context.getString(R.string.other_groups)
        }
    }
}
