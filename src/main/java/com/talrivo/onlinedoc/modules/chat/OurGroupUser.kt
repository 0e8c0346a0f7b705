package com.talrivo.onlinedoc.modules.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mikhaellopez.circularimageview.CircularImageView
import com.talrivo.onlinedoc.Enum.ClinicStatus
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.chat.models.ChatRoomsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersItem
import com.talrivo.onlinedoc.rest.BaseFragment
import com.talrivo.onlinedoc.rest.CombinedChatRoomWithGroupUser
import com.talrivo.onlinedoc.rest.baseFragment
import com.talrivo.onlinedoc.utilities.TimeAgo
import net.igenius.customcheckbox.CustomCheckBox
import org.jetbrains.anko.bundleOf
import org.sufficientlysecure.htmltextview.HtmlTextView

class OurGroupUser(var userList:MutableList<CombinedChatRoomWithGroupUser> = mutableListOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    private  val REQUESTEDUSER = 1
    private  val GROUPREQUESTUSER = 2
    private val CONNECTEDUSER = 3

    companion object {
        /**
         * These callbacks live on the companion, so they are shared by every adapter instance, and
         * assigning one replaces it for all of them.
         */
        var onItemClickForDelete:((ChatRoomsItem?,Int,View) -> Unit)? = null
        var onItemClick: ((Int,ChatRoomsItem?) -> Unit)? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       var viewHolder: RecyclerView.ViewHolder

        // Only group requests get the search-row layout. Requested and connected users both use
        // the message-row layout and ConnectedUserViewHolder.
        if (viewType == GROUPREQUESTUSER) {
            val viewTypeGroupInvitation = LayoutInflater.from(parent.context)
                .inflate(R.layout.search_users_groups_single_row, parent, false)
            viewHolder =  OtherUserViewHolder(viewTypeGroupInvitation)
        }else {
            val viewGroupUser = LayoutInflater.from(parent.context)
                .inflate(R.layout.users_signle_row_in_messages, parent, false)
            viewHolder =  ConnectedUserViewHolder(viewGroupUser,baseFragment!!)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    /**
     * The order of checks matters. An item with both chatRooms and groupRequest set is shown as a
     * connected user.
     */
    override  fun getItemViewType(position: Int): Int {
        return when {
            userList[position].chatRooms != null -> CONNECTEDUSER
            userList[position].groupRequest != null -> GROUPREQUESTUSER
            else -> REQUESTEDUSER
        }
    }

   
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(CONNECTEDUSER ==  getItemViewType(position)) {
            val connectedUsers = holder as ConnectedUserViewHolder
            connectedUsers.bindItems(userList[position].chatRooms)

            holder.itemView.setOnLongClickListener {
                onItemClickForDelete?.invoke(userList[position].chatRooms,position,it)
                true
            }

            holder.itemView.setOnClickListener {
                // While any chat row is selected, taps do nothing, so a tap cannot open a chat in
                // the middle of a selection.
                val listSelectedData = userList.filter { it.chatRooms?.select == true }
                if (listSelectedData.isNotEmpty())
                    return@setOnClickListener
                if (connectedUsers.deleteChatOfFriendUser.isVisible)
                    onItemClick?.invoke(position, userList[position].chatRooms)
                else {
                    // Virtual users are titled by email, or by phone if there is no email.
                    // Everyone else needs a non-null fullName or this throws.
                    val userName =
                        if (userList[position].chatRooms?.user?.virtualUser == true)
                            userList[position].chatRooms!!.user!!.email
                                ?: userList[position].chatRooms!!.user!!.phone
                    else userList[position].chatRooms?.user?.fullName!!
                    val res = bundleOf(
                        Pair("chatRoomId", userList[position].chatRooms!!.chatRoom?.chatRoomId!!),
                        Pair("userName", userName)
                    )
                    it.findNavController().navigate(R.id.action_global_chat, res)
                }
            }

            // Tapping a virtual user's avatar opens no profile.
            connectedUsers.connectionUserImage.setOnClickListener {
                if (userList[position].chatRooms?.user?.virtualUser == true)
                    return@setOnClickListener
                val bundle= bundleOf(Pair("otherUserId", userList[position].chatRooms?.user?.id!!))
                it.findNavController().navigate(R.id.action_global_otherUserProfile,bundle)
            }

        }
    }

    class ConnectedUserViewHolder(itemview:View, val baseFragment: BaseFragment)
        : RecyclerView.ViewHolder(itemview){
        val friendName = itemview.findViewById(R.id.MessageFriendRowName) as TextView
        val friendLastComment = itemview.findViewById(R.id.MessageFriendRowLastComment) as HtmlTextView
        private val friendUnreadMessages = itemview.findViewById(R.id.unreadMessagesUser) as TextView
        val connectionUserImage = itemview.findViewById(R.id.MessageFriendRowImage) as CircularImageView
        val status =itemView.findViewById(R.id.MessageFriendRowOn_off_btn) as CircularImageView
        val add = itemView.findViewById(R.id.addFriends) as CircularImageView
        val date = itemView.findViewById(R.id.messageDate) as TextView
        val deleteChatOfFriendUser =itemView.findViewById(R.id.deleteChatOfFriendUser) as CustomCheckBox
        fun bindItems(item:ChatRoomsItem?) {
            // A null createdAt also passes this check, so only an empty string skips setting the
            // date.
            if (item?.chatRoom?.createdAt != "")
               date.text= TimeAgo.covertTimeToText(itemView.context, item?.lastMessageCreatedAt.toString())
            when (item?.user?.onlineStatus) {
                "online" -> status.setImageResource(R.drawable.active)
                "away" -> status.setImageResource(android.R.drawable.presence_away)
                else -> status.setImageResource(R.drawable.offbtn)
            }
            friendUnreadMessages.visibility = if ( item?.chatRoom?.messageCount == 0) View.GONE else View.VISIBLE
            // This throws if the item, its chat room or messageCount is null. Past this line item
            // is non-null, so the code below reads it without safe calls.
            val unreadMessage = item?.chatRoom?.messageCount!!
            // Counts above 9 are capped, so 12 unread shows "9+", and a count of 0 hides the
            // badge.
            friendUnreadMessages.text = if(unreadMessage < 10) unreadMessage.toString() else "9+"

            deleteChat(deleteChatOfFriendUser,item)

            // The add icon is hidden only when the request status equals ClinicStatus.accept's
            // name. Any other status, including null, shows it.
            if (item.friendStatus?.requestStatus == ClinicStatus.accept.name) {
                add.visibility = View.GONE
            } else{
                add.visibility = View.VISIBLE
            }
            baseFragment.loadImage(item.user?.file?.mediumUrl.toString(),R.drawable.userupto, connectionUserImage)

            // This differs from the click title. Here email or phone replaces the name only when a
            // virtual user's fullName contains "virtual" in any letter case.
            val name =if(item.user?.virtualUser == true && item.user?.fullName?.lowercase()
                    ?.contains("virtual") == true) {
                item.user?.email ?: item.user?.phone
            } else item.user?.fullName
            friendName.text = name

            friendLastComment.setHtml(item.lastMessage?: "")
            // Clearing the movement method stops the HTML text from handling touches itself.
            friendLastComment.movementMethod = null

        }
        /**
         * A selected row shows a checked, disabled checkbox and is dimmed to 30% opacity. An
         * unselected row hides the checkbox and is fully opaque.
         */
        private fun deleteChat(deleteChatOfUnFriendUser:CustomCheckBox, combinedItem: ChatRoomsItem?) {
            deleteChatOfUnFriendUser.visibility =
                if (combinedItem?.select == true) View.VISIBLE else View.GONE
            deleteChatOfUnFriendUser.isChecked = combinedItem?.select == true

            itemView.alpha =
                if (combinedItem?.select == true) .3f else 1.0f

            deleteChatOfFriendUser.isEnabled =
                (combinedItem?.select != true)
        }
    }

    class OtherUserViewHolder(itemview:View): RecyclerView.ViewHolder(itemview) {
        val requestedGroupUserAccept = itemview.findViewById(R.id.requestedGroupUserAccept) as Button
        val groupUserCancelRequested = itemview.findViewById(R.id.GroupUserCancelRequested) as Button
        val userName = itemView.findViewById(R.id.GroupMessageUserName) as TextView
        val userGroupName = itemView.findViewById(R.id.GroupsGroupName) as TextView
        val userGroupImage = itemView.findViewById(R.id.imageView2) as CircularImageView

        public fun bindItems(user: ClinicUsersItem) {
            Glide.with(itemView.context)
                .load(user.file?.mediumUrl.toString())
                .placeholder(R.drawable.groups)
                .into(userGroupImage)
            userName.text = user.fullName
            userGroupName.text = user.clinicName
            userGroupImage.setOnClickListener {
                val bundle = Bundle()
                // This throws if userId is null.
                bundle.putInt("otherUserId",user.userId!!.toInt())
                it.findNavController().navigate(R.id.action_global_otherUserProfile,bundle)
            }
        }
    }

}
