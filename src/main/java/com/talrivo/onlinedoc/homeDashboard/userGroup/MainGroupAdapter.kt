/*
 * Shows clinic group members in a RecyclerView and picks one of two holder classes per row from
 * each item's `other` flag, though both inflate the same row layout. onBindViewHolder binds the
 * row's name, role text, avatar and profile and invite navigation through the holder, then
 * attaches the add-friend and direct-message listeners itself. Add-friend taps go to the shared
 * companion callback, and direct-message taps navigate to chat with the item's chatRoomId,
 * fullName and userId. Item count and most list reads use `!!`, so userlist must be non-null while
 * the adapter is attached.
 */
package com.talrivo.onlinedoc.homeDashboard.userGroup

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mikhaellopez.circularimageview.CircularImageView
import com.talrivo.onlinedoc.Enum.ApplicationEnum
import com.talrivo.onlinedoc.Enum.ClinicStatus
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersItem
import com.talrivo.onlinedoc.utilities.Utils

/**
 * userlist is a public var that the adapter reads at bind time and again at tap time.
 */
class MainGroupAdapter(var userlist: MutableList<ClinicUsersItem?>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes: getItemViewType returns one of these two values, and onCreateViewHolder and
     * onBindViewHolder branch on them.
     */
    private val CONNECTEDUSER = 1
    private val OTHERUSER = 2
    /**
     * Both branches inflate the same layout. They differ only in the holder class:
     * ConnectedViewHolder caches its views and restores the default add-friend image, while
     * ViewHolder looks most views up on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == CONNECTEDUSER) {
            val viewOne =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.single_row_maingroup, parent, false)
            ConnectedViewHolder(
                viewOne
            )
        } else {
            val viewTwo =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.single_row_maingroup, parent, false)
            ViewHolder(
                viewTwo
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        val isOthers = userlist?.get(position)
        // A missing list or item is treated as a connected user
        return if (isOthers == null || !isOthers.other) CONNECTEDUSER else OTHERUSER
    }

    override fun getItemCount(): Int {
        // Throws if userlist is null, although getItemViewType tolerates a null list.
        return userlist!!.size
    }

    /**
     * The type is recomputed so the cast below matches the holder created for this row. For
     * example, an item with other = true gives OTHERUSER and is bound through ViewHolder. A null
     * item counts as CONNECTEDUSER and is not bound at all, so a recycled row keeps its previous
     * content and listeners.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val userConnectionData: ClinicUsersItem?
        if (getItemViewType(position) == CONNECTEDUSER) {
            userConnectionData = userlist?.get(position)
            if (userConnectionData != null) {
                holder as ConnectedViewHolder
                holder.bindItems(userConnectionData)
                // Each bind replaces the listener. When tapped, it reads userlist at the position
                // captured here, not the holder's current adapter position.
                holder.addFriendBtn.setOnClickListener {
                    onItemClick?.invoke(userlist!![position]!!, position)
                }
                holder.directMessage.setOnClickListener {
                    val directchatRoomId = userlist!![position]?.chatRoomId
                    val username = userlist!![position]?.fullName
                    val userId = userlist!![position]?.userId
                    // The bundle keys must match the arguments the chat destination reads. Null
                    // fields go into the bundle as null values.
                    val bundle = bundleOf(
                        "chatRoomId" to directchatRoomId,
                        "userName" to username,
                        "userId" to userId
                    )
                    it.findNavController().navigate(R.id.action_global_chat, bundle)
                }
            }
        } else {
            // This branch is reached only for a non-null item whose other flag is true.
            holder as ViewHolder
            holder.bindItems(userlist!![position])
            holder.addFriendBtn.setOnClickListener {
                onItemClick?.invoke(userlist!![position]!!, position)
            }
            holder.directMessage.setOnClickListener {
                val directchatRoomId = userlist!![position]?.chatRoomId
                val username = userlist!![position]?.fullName
                val userId = userlist!![position]?.userId
                val bundle = bundleOf(
                    "chatRoomId" to directchatRoomId,
                    "userName" to username,
                    "userId" to userId
                )
                it.findNavController().navigate(R.id.action_global_chat, bundle)
            }
        }
    }

    /**
     * Ids equal positions, so an item that moves in the list gets a new id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Holder for rows whose item has other = false. It finds its views once in init and reuses
     * them on every bind.
     */
    class ConnectedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var addFriendBtn: ImageButton
        var directMessage: Button
        val userName: TextView
        val userRole: TextView
        val userImage: CircularImageView
        private val sendInviteForGroup: Button
        /**
         * Holds the add-friend image from the inflated layout so each bind can reset a recycled
         * row to it.
         */
        private var defaultFriendImage: Drawable? = null
        /**
         * Every call replaces the invite and profile listeners, so a recycled row never keeps
         * listeners from its earlier item.
         */
        fun bindItems(userConnnectionData: ClinicUsersItem) {
            sendInviteForGroup.setOnClickListener {
                val bundle = bundleOf(
                    "userEmail" to userConnnectionData.email,
                    "userName" to userConnnectionData.fullName
                )
                it.findNavController().navigate(R.id.action_global_sendInvitation, bundle)
            }
            userImage.setOnClickListener {
                val otherUserId = userConnnectionData.userId
                val bundle = bundleOf("otherUserId" to otherUserId)
                it.findNavController().navigate(R.id.action_global_otherUserProfile, bundle)
            }
            userName.setOnClickListener {
                val otherUserId = userConnnectionData.userId
                val bundle = bundleOf("otherUserId" to otherUserId)
                it.findNavController().navigate(R.id.action_global_otherUserProfile, bundle)
            }
            // The button starts from its layout image and visibility; only these two statuses
            // change it.
            addFriendBtn.visibility = View.VISIBLE
            addFriendBtn.setImageDrawable(defaultFriendImage)
            // Status is matched against enum names as strings. "request" shows the sent icon,
            // "accept" hides the button, and any other value, including null, keeps the visible
            // default set above.
            if (userConnnectionData.requestStatus == ClinicStatus.request.name)
                addFriendBtn.setImageResource(R.drawable.adduserssend)
            else if (userConnnectionData.requestStatus == ClinicStatus.accept.name)
                addFriendBtn.visibility = View.GONE
            userName.text = userConnnectionData.fullName
            // preName is matched against enum names. A null or unmatched value falls back to the
            // citizens string.
            userRole.text = when (userConnnectionData.preName) {
                ApplicationEnum.doctor.name -> {
                    itemView.context.getString(R.string.doctors)

                }
                ApplicationEnum.healthcare_professional.name -> {
                    itemView.context.getString(R.string.health_care_staff)
                }
                else -> itemView.context.getString(R.string.citizens)

            }
            // The medium image URL is appended to Utils.baseUrlImage, and the placeholder shows
            // until the image loads.
            Glide.with(itemView.context)
                .load(Utils.baseUrlImage + userConnnectionData.file?.mediumUrl)
                .placeholder(R.drawable.userupto)
                .into(userImage)
        }

        /**
         * Must run before any bind, because bindItems uses these views and defaultFriendImage is
         * read from the button's freshly inflated state.
         */
        init {
            addFriendBtn = itemView.findViewById(R.id.addfrndbtn_in_maingroup_user_sgnlerow)
            directMessage = itemView.findViewById(R.id.sendmsg_to_member_maingroup)
            userName = itemView.findViewById(R.id.main_group_user_name)
            userRole = itemView.findViewById(R.id.mainuser_group_user_role)
            userImage = itemView.findViewById(R.id.maingroup_group_user_image)
            sendInviteForGroup = itemView.findViewById(R.id.member_inviter_in_main_group)
            defaultFriendImage = addFriendBtn.drawable
        }
    }

    /**
     * Holder for rows whose item has other = true. Only the two buttons are cached; the other
     * views are looked up on each bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var addFriendBtn: ImageButton
        var directMessage: Button

        /**
         * Accepts a null item; safe calls then leave the name empty and put null values in the
         * navigation bundles.
         */
        fun bindItems(users: ClinicUsersItem?) {

            val userName = itemView.findViewById<TextView>(R.id.main_group_user_name)
            val userRole = itemView.findViewById<TextView>(R.id.mainuser_group_user_role)
            val userImage = itemView.findViewById<CircularImageView>(R.id.maingroup_group_user_image)
            val sendInviteForGroup = itemView.findViewById<Button>(R.id.member_inviter_in_main_group)
            // Unlike the connected holder, a "request" status hides the button here, and every
            // other status shows it. The button image is never reset.
            if (users?.requestStatus == ClinicStatus.request.name){

                addFriendBtn.visibility = View.GONE
            }else  addFriendBtn.visibility = View.VISIBLE


            sendInviteForGroup.setOnClickListener {
                val bundle = bundleOf(
                    "userEmail" to users?.email,
                    "userName" to users?.fullName
                )
                it.findNavController().navigate(R.id.action_global_sendInvitation, bundle)
            }

            userImage.setOnClickListener {
                val otherUserId = users?.userId
                val bundle = bundleOf("otherUserId" to otherUserId)
                it.findNavController().navigate(R.id.action_global_otherUserProfile, bundle)
            }
            userName.setOnClickListener {
                val otherUserId = users?.userId
                val bundle = bundleOf("otherUserId" to otherUserId)
                it.findNavController().navigate(R.id.action_global_otherUserProfile, bundle)
            }


            userName.text = users?.fullName
            userRole.text = when (users?.preName) {
                ApplicationEnum.doctor.name -> {
                    itemView.context.getString(R.string.doctors)

                }
                ApplicationEnum.healthcare_professional.name -> {
                    itemView.context.getString(R.string.health_care_staff)
                }
                else -> itemView.context.getString(R.string.citizens)

            }
            Glide.with(itemView.context).load(Utils.baseUrlImage + users?.file?.mediumUrl)
                    .placeholder(R.drawable.userupto)
                    .into(userImage)

        }

        init {

            addFriendBtn = itemView.findViewById(R.id.addfrndbtn_in_maingroup_user_sgnlerow)
             directMessage = itemView.findViewById(R.id.sendmsg_to_member_maingroup)

        }
    }

    companion object {
        /**
         * This single callback is shared by all adapter instances. While it is null, add-friend
         * taps do nothing, and each tap passes the item and its bind-time position.
         */
        var onItemClick: ((ClinicUsersItem, Int) -> Unit)? = null
    }
}
