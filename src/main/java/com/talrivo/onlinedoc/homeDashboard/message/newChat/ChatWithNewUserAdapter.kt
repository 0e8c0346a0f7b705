/*
 * Shows clinic users as rows with a circular image, the full name and a selection marker for
 * checked users. Taps on a row go to the shared onItemClick callback with the row's position. Taps
 * on the image navigate to the other user's profile.
 */
package com.talrivo.onlinedoc.homeDashboard.message.newChat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.mikhaellopez.circularimageview.CircularImageView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersItem
import com.talrivo.onlinedoc.rest.BaseFragment

class ChatWithNewUserAdapter(
    var userList: List<ClinicUsersItem?>, private val baseFragment: BaseFragment
) : RecyclerView.Adapter<ChatWithNewUserAdapter.User>() {
    companion object {
        /**
         * Kept in the companion, so one callback serves every instance of this adapter; while
         * null, row taps do nothing.
         */
        var onItemClick: ((Int, View) -> Unit)? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): User {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.new_chat_single_user, parent, false)
        return User(v, baseFragment)
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    override fun onBindViewHolder(holder: User, position: Int) {
        holder.bindItems(userList[position])
        holder.itemView.setOnClickListener({

            // Passes the position given at bind time along with the tapped view.
            onItemClick?.invoke(position, it)
        })
        holder.userImage.setOnClickListener {
            val bundle = Bundle()
            // Throws if the item or its userId is null.
            bundle.putInt("otherUserId", userList[position]?.userId!!)
            it.findNavController().navigate(R.id.action_global_otherUserProfile, bundle)
        }

    }

    class User(itemView: View, val baseFragment: BaseFragment) :
        RecyclerView.ViewHolder(itemView) {
        val userImage: CircularImageView = itemView.findViewById(R.id.newUserImage)
        val userName: TextView = itemView.findViewById(R.id.newUserName)


        fun bindItems(singleUser: ClinicUsersItem?) {
            baseFragment.loadImage(
                singleUser?.file?.mediumUrl.toString(), imageShow = userImage
            )
            userName.text = singleUser?.fullName
            itemView.findViewById<View>(R.id.userSelected).visibility =
                if (singleUser?.isChecked == true) View.VISIBLE else View.GONE
        }
    }
}
