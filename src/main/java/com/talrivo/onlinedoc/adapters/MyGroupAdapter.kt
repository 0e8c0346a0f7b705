/*
 * Shows one RecyclerView row per ClinicsItem, and the sign of each item's id picks what the row
 * shows: a negative id shows the newGroup action tile, and a positive id shows the group image,
 * gradient view and count area. For id -2 the tile becomes a find-groups button with a
 * white-tinted search icon. Any other id gets the create-new-group icon with the holder's original
 * tint. For ids of zero or more, Glide loads the image, the name and unread dot are set, and an
 * admin badge appears when the stored current user is one of the group's admins. Taps on the tile
 * navigate by id, and taps on the row go to the shared onItemClick callback.
 */
package com.talrivo.onlinedoc.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.comix.rounded.RoundedCornerImageView
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.authentication.models.signin.User
import com.talrivo.onlinedoc.modules.dashboard.models.ClinicsItem
import com.talrivo.onlinedoc.utilities.Utils

/**
 * The list is read on every bind and every click, and assigning a new list does not notify the
 * adapter by itself.
 */
class MyGroupAdapter(var threadList: List<ClinicsItem?> = mutableListOf()) :
    RecyclerView.Adapter<MyGroupAdapter.ViewHolder>() {

    companion object {
        /**
         * Because it lives in the companion, this one callback is shared by every MyGroupAdapter
         * instance, so setting it for one list replaces it for all. It receives the adapter
         * position of the tapped row.
         */
        var onItemClick: ((Int) -> Unit)? = null
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val groupTitle: TextView = itemView.findViewById(R.id.myGroupName)
        private val groupUnread: ImageView = itemView.findViewById(R.id.myUnreadGroupCount)
        private val threadGroupImage: RoundedCornerImageView =
            itemView.findViewById(R.id.myGroupImage)
        private val adminGroup: ImageView = itemView.findViewById(R.id.myCreatedGroup)

        val newGroup: ConstraintLayout = itemView.findViewById(R.id.newGroup)

        private val vgRadiantBgColor: View = itemView.findViewById(R.id.vgRadiantBgColor)
        private val vgCount: LinearLayout = itemView.findViewById(R.id.vgCount)

        private val vgExploreOrCreate :TextView = itemView.findViewById(R.id.vgExploreOrCreate)
        /**
         * This is captured once when the holder is built, before bindItems has changed anything,
         * so the else branch can undo the white tint set for id -2 when a recycled holder is later
         * bound to another id.
         */
        private val defaultDrawableTint: ColorStateList? = vgExploreOrCreate.compoundDrawableTintList

        fun bindItems(thread: ClinicsItem?) {

            // Id 0 matches neither test, so it hides both the action tile and the group image.
            newGroup.visibility = if(thread?.id!! < 0)  View.VISIBLE else View.GONE
            threadGroupImage.visibility = if(thread?.id!! > 0) View.VISIBLE else View.GONE

            vgRadiantBgColor.visibility = if (thread.id!! > 0)  View.VISIBLE else View.GONE
            vgCount.visibility = if(thread.id!! > 0)  View.VISIBLE else View.GONE

            if (thread?.id == -2){
                vgExploreOrCreate.setText(itemView.context.getText(R.string.find_groups))
                vgExploreOrCreate.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.searchinmain,
                    0,
                    0
                )
                // Both state specs map to white, so the search icon is white when focused and when
                // unchecked.
                val colorStates = arrayOf(
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(-android.R.attr.state_checked)
                )
                val colors = intArrayOf(Color.WHITE, Color.WHITE)
                val compoundDrawableTintList = ColorStateList(colorStates, colors)
                vgExploreOrCreate.setCompoundDrawableTintList(compoundDrawableTintList)
                // setPadding takes raw pixels, and the else branch sets the padding back to zero
                // so a recycled holder does not keep this inset.
                vgExploreOrCreate.setPadding(18, 0,18,0)

            }else {

                vgExploreOrCreate.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.adddbtn,
                    0,
                    0
                )
                vgExploreOrCreate.setText(itemView.context.getText(R.string.create_new_group))
                vgExploreOrCreate.setPadding(0, 0,0,0)
                vgExploreOrCreate.setCompoundDrawableTintList(defaultDrawableTint)
            }

            // The test is >= 0, so id 0 still loads an image and a title even though the image
            // view was hidden above.
            if (thread?.id!! >= 0) {
                // The URL is the image base joined with the item's mediumUrl, and the placeholder
                // shows until loading finishes.
                Glide.with(itemView.context!!)
                    .load("" + Utils.baseUrlImage + thread?.file?.mediumUrl)
                    .placeholder(R.drawable.usersgroupdefault) // optional
                    .into(threadGroupImage)

                groupTitle.text = thread?.name

                // Only the presence of unread notifications is shown here, not their number.
                groupUnread.visibility = if(thread?.groupNotificationCount!! > 0) View.VISIBLE else View.GONE

                // The admin badge is updated only when the group lists admins and a user is stored
                // under "currentUser". Otherwise it is hidden.
                if (!thread?.clinicAdmins.isNullOrEmpty() && Hawk.contains("currentUser")) {
                    // An admin matches when its id equals the stored user's id, and 0 is used for
                    // that comparison when the stored id is null. One match is enough to show the
                    // badge.
                    val adminsList = thread?.clinicAdmins!!.filter { it?.id == (Hawk.get<User>("currentUser").id ?: 0) }

                    if (adminsList.isNullOrEmpty()) {
                        adminGroup.visibility = View.GONE
                    } else {
                        adminGroup.visibility = View.VISIBLE
                    }
                } else {
                    adminGroup.visibility = View.GONE
                }
            }

        }
    }

    // Inflate the item layout and create the holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.my_groups_view_dashboard, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return threadList.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val thread: ClinicsItem? = threadList[position]

        holder.bindItems(thread)

        holder.newGroup.setOnClickListener {
            val thread: ClinicsItem? = threadList[position]
            // Only the -1 route receives this bundle, and ids other than -1 and -2 do nothing when
            // the tile is tapped.
            val b = bundleOf("btn" to "btn1")
            when (thread?.id) {
                -1 -> it.findNavController()
                    .navigate(R.id.action_global_createNewGroup, b)

                -2 -> it.findNavController()
                    .navigate(R.id.action_global_mainUserGroup)


            }
        }

        holder.itemView.setOnClickListener {
            // A tap on the row outside the newGroup tile reaches the shared callback whatever the
            // item's id is.
            onItemClick?.invoke(position)
        }
    }
}
