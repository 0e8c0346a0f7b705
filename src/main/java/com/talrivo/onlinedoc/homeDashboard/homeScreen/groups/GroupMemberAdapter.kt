/*
 * Shows a group's people in a RecyclerView, where each item's requestStatus chooses a row kind: a
 * section header for admins, other members or requests, a pending join request with accept and
 * reject buttons, or an ordinary member row. Actions are not carried out here; they are passed on
 * through callback lambdas stored in the companion object, which any screen can set. On member
 * rows, the delete and promote buttons are shown or hidden based on the row's role, the logged-in
 * user from baseFragment, and the group detail read from Hawk under "groupDetail". Deleting takes
 * two steps: a snackbar asks whether to discard or keep files, then a confirmation dialog calls
 * onDelUser with that choice.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.groups

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.mikhaellopez.circularimageview.CircularImageView
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.Enum.ApplicationEnum
import com.talrivo.onlinedoc.Enum.ClinicStatus
import com.talrivo.onlinedoc.Enum.UserRole
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersItem
import com.talrivo.onlinedoc.rest.baseFragment
import com.talrivo.onlinedoc.utilities.Utils

/**
 * The list mixes header marker items with real users, in display order. The view argument is the
 * host layout that holds usersInGroup, which the delete snackbar is attached to.
 */
class GroupMemberAdapter(
    var usersfrndslist: MutableList<ClinicUsersItem>,var view:View?):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes. Only their distinctness matters, since getItemViewType and
     * onCreateViewHolder compare them against each other.
     */
    private val ADMINHEADER = 1
    private val USERS = 2
    private val MEMBERHEADER = 3
    private val REQUESTEDUSERHEADER = 4
    private val REQUESTEDGROUPUSER = 5
    /**
     * These are companion fields, so they are shared by every adapter instance, and the last
     * assignment wins.
     */
    companion object{
        /**
         * The second argument is ClinicStatus.rejected.name or ClinicStatus.approved.name,
         * depending on which request button was tapped.
         */
        var onItemClick: ((ClinicUsersItem, String) -> Unit)? = null
        /**
         * The second argument is ApplicationEnum.discard.name or ApplicationEnum.keep.name,
         * carried from the snackbar choice through the confirmation dialog.
         */
        var onDelUser: ((ClinicUsersItem,String) -> Unit)? = null
        var makeAdmin: ((ClinicUsersItem) -> Unit)? = null
        var onViewUser: ((ClinicUsersItem) -> Unit)? = null
    }
    /**
     * All three header kinds inflate the same my_group_header layout and differ only in their
     * bound title. Any type not matched above, in practice REQUESTEDGROUPUSER, gets the request
     * row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ADMINHEADER) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.my_group_header, parent, false)
            return AdminHeader(
                view
            )
        } else if (viewType == USERS) {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.group_users_signlerow, parent, false)
            return ViewHolder(v)

        }else if (viewType == MEMBERHEADER) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.my_group_header, parent, false)
            return MemberHeader(
                view
            )
        } else if (viewType == REQUESTEDUSERHEADER) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.my_group_header, parent, false)
            return RequestUserHeader(
                view
            )
        }else {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.search_users_groups_single_row, parent, false)
            return RequestUser(
                v
            )
        }
    }

    /**
     * A requestStatus of "requested" maps to 5, which binds a request row. Any other status,
     * including null, falls through to USERS, so ordinary members need no marker value.
     */
    override fun getItemViewType(position: Int): Int {
        val item = usersfrndslist[position]
        when (item?.requestStatus){
            "admin" -> return ADMINHEADER
            "member" -> return MEMBERHEADER
            "requestedUser" -> return REQUESTEDUSERHEADER
            "requested" -> return REQUESTEDGROUPUSER
        }

      return USERS
    }

    override fun getItemCount(): Int {
       return usersfrndslist.size
    }
    /**
     * Each branch casts the holder to the class that onCreateViewHolder built for the same view
     * type, so the two methods must stay in step.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            getItemViewType(position) == ADMINHEADER -> (holder as AdminHeader).bindItems(usersfrndslist[position])
            getItemViewType(position) == MEMBERHEADER -> (holder as MemberHeader).bindItems(usersfrndslist[position])
            getItemViewType(position) == REQUESTEDUSERHEADER -> (holder as RequestUserHeader).bindItems(usersfrndslist[position])
            getItemViewType(position) == REQUESTEDGROUPUSER -> {
                (holder as RequestUser).bindItems(usersfrndslist[position])
                // The lambdas capture position at bind time and look the item up again when
                // clicked.
                holder.groupUserCancelRequested.setOnClickListener {
                    onItemClick?.invoke(usersfrndslist[position],ClinicStatus.rejected.name)
                }
                holder.requestedGroupUserAccept.setOnClickListener {
                    onItemClick?.invoke(usersfrndslist[position],ClinicStatus.approved.name)
                }
            }
            getItemViewType(position) == USERS -> {
                (holder as ViewHolder).bindItems(usersfrndslist[position])
                val user = usersfrndslist[position]
                val id = user?.userId
                val role = user?.role
                // A row with iCanDel hides both buttons. The branches after it hide them for the
                // logged-in user's own row when that user is a SuperAdmin, Admin or User, and for
                // any SuperAdmin row. For example, with logged-in id 7, a row with id 9 and role
                // User reaches the last branch: delete is shown, and makeAdmin is decided only by
                // the block below.
                if (user?.iCanDel == true){
                    holder.DeleteMember.visibility = View.GONE
                    holder.makeAdmin.visibility = View.GONE
                }else if (id == baseFragment?.loggedUser?.id && role == UserRole.SuperAdmin.name ||
                    id == baseFragment?.loggedUser?.id && role == UserRole.Admin.name ||
                    role == UserRole.SuperAdmin.name
                ) {
                    holder.DeleteMember.visibility = View.GONE
                    holder.makeAdmin.visibility = View.GONE
                } else if(id == baseFragment?.loggedUser?.id && role == UserRole.User.name
                ) {
                    holder.DeleteMember.visibility = View.GONE
                    holder.makeAdmin.visibility = View.GONE

                }else {
                    holder.DeleteMember.visibility = View.VISIBLE

                }
                // Reads the group detail cached in Hawk to get the clinic's admin list, which
                // decides whether promotion is offered.
                val group = Hawk.get<GroupInfoDetailModel>("groupDetail")
                val clinic = group.clinic
                // Only a logged-in super admin of the clinic may promote admins or users
                if (user?.iCanDel != true && clinic?.clinicAdmins?.find { it.id == baseFragment?.loggedUser?.id } != null){
                    // Finds the logged-in user again among the clinic admins. Promotion is shown
                    // only when that entry is a SuperAdmin and the row's role is Admin or User.
                    // Any other admin viewing the list sees it hidden.
                    val user = clinic.clinicAdmins?.find { it.id == baseFragment?.loggedUser?.id }
                    if (user!!.id == baseFragment?.loggedUser?.id && user.role == UserRole.SuperAdmin.name){
                        holder.makeAdmin.visibility = if (role == UserRole.Admin.name || role == UserRole.User.name){
                            View.VISIBLE
                        }else View.GONE
                    }else{
                        holder.makeAdmin.visibility = View.GONE
                    }
                }
                // Listeners are attached again on every bind, so a recycled holder always acts on
                // its current position.
                holder.makeAdmin.setOnClickListener {
                    makeAdmin?.invoke(usersfrndslist[position])
                }
                // Delete does not call back straight away; it first opens the discard-or-keep
                // snackbar.
                holder.DeleteMember.setOnClickListener {
                    documentSnackProfilePhoto(usersfrndslist[position],holder.itemView.context)
                }
                holder.userImage.setOnClickListener {
                    onViewUser?.invoke(usersfrndslist[position])
                }
                holder.userName.setOnClickListener {
                    onViewUser?.invoke(usersfrndslist[position])
                }
            }
        }
    }

    /**
     * Builds a long-duration snackbar with empty text, attached to usersInGroup in the host view,
     * and inserts the on_delete_user_from_group layout at index 0 of the snackbar's layout.
     */
    private fun documentSnackProfilePhoto(clinicUser: ClinicUsersItem,context: Context) {
        val snackbar = Snackbar.make(view?.findViewById(R.id.usersInGroup)!!, "", Snackbar.LENGTH_LONG)

        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        val inflater = LayoutInflater.from(view?.context)
        val sneckView = inflater.inflate(R.layout.on_delete_user_from_group, null)


        val removeAndDelFiles = sneckView.findViewById<Button>(R.id.removeAndDelFiles)
        val removeAndKeepFiles = sneckView.findViewById<Button>(R.id.removeAndKeepFiles)


        // Each button passes its file choice to the confirmation dialog and closes the snackbar,
        // so only one choice is acted on.
        removeAndDelFiles.setOnClickListener {
            showAlertInCaseOfDeleteThread(clinicUser,context,ApplicationEnum.discard.name)
            snackbar.dismiss()
        }
        removeAndKeepFiles.setOnClickListener {
            showAlertInCaseOfDeleteThread(clinicUser,context,ApplicationEnum.keep.name)
            snackbar.dismiss()
        }


        // The transparent background and zero padding leave only the inflated custom view visible.
        snackbarLayout.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        snackbarLayout.setPadding(0, 0, 0, 0)
        snackbarLayout.addView(sneckView, 0)
        snackbar.show()
    }
    /**
     * isOnly is passed to onDelUser unchanged. Cancel only dismisses, so nothing is deleted unless
     * the positive button is pressed.
     */
    private fun showAlertInCaseOfDeleteThread(clinicUser: ClinicUsersItem, context: Context, isOnly: String){
        val builder = AlertDialog.Builder(context).create()
        builder.setTitle(context.getString(R.string.alert))
        builder.setMessage(context.getString(R.string.delete_member_from_group))
        builder.setButton(
            Dialog.BUTTON_NEGATIVE,
            context.getString(R.string.cancel_option)
        ) { dialog, _ ->
            dialog.dismiss()
        }

        builder.setButton(
            Dialog.BUTTON_POSITIVE,
            context.getString(R.string.delete)
        ) { dialog, _ ->
            onDelUser?.invoke(clinicUser,isOnly)
            dialog.dismiss()
        }
        // The dialog is shown before getButton is called, because AlertDialog creates its buttons
        // only once it has been shown.
        builder.show()
        // Both buttons get the same state-dependent text colors, built from AppConst.states and
        // AppConst.colors.
        val colorStateList = ColorStateList(
            AppConst.states, AppConst.colors
        )
        builder.getButton(Dialog.BUTTON_NEGATIVE).setTextColor(colorStateList)
        builder.getButton(Dialog.BUTTON_POSITIVE).setTextColor(colorStateList)

    }

    /*****************************************Admin****************************************/
    class AdminHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The bound item is ignored; the title is a fixed string resource.
         */
        private val header = itemView.findViewById<TextView>(R.id.header_title)

        fun bindItems(names:ClinicUsersItem?) {
            header.text = itemView.context.getString(R.string.administrator)
        }
    }

    class MemberHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Same layout id as AdminHeader; only the string set in bindItems differs.
         */
        private val header = itemView.findViewById<TextView>(R.id.header_title)

        fun bindItems(names:ClinicUsersItem?) {
            header.text = itemView.context.getString(R.string.other_members)
        }
    }
    class RequestUserHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The title comes from R.string.request and is independent of the item.
         */
        private val header = itemView.findViewById<TextView>(R.id.header_title)

        fun bindItems(names:ClinicUsersItem?) {
            header.text = itemView.context.getString(R.string.request)
        }
    }
    class ViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

        val userName: TextView = itemView.findViewById(R.id.usergroup_member_name)
        val userRole: TextView = itemView.findViewById(R.id.usergroup_member_role)
        val userImage: ImageView = itemView.findViewById(R.id.user_member_img)
        val DeleteMember: Button = itemView.findViewById(R.id.Delete_member)
        val makeAdmin: ImageButton = itemView.findViewById(R.id.makeAdmin)

        /**
         * The image URL is Utils.baseUrlImage followed by the item's mediumUrl. Glide shows the
         * userupto placeholder until the load finishes.
         */
        fun bindItems(users: ClinicUsersItem?) {
            userName.text = users?.fullName
            userRole.text = users?.role

            Glide.with(itemView.context).load(Utils.baseUrlImage+users?.file?.mediumUrl)
                .placeholder(R.drawable.userupto).into(userImage)


        }

    }
    class RequestUser(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

        val requestedGroupUserAccept: Button = itemView.findViewById(R.id.requestedGroupUserAccept)
        val groupUserCancelRequested: Button = itemView.findViewById(R.id.GroupUserCancelRequested)
        val userName: TextView = itemView.findViewById(R.id.GroupMessageUserName)
        val userGroupName: TextView = itemView.findViewById(R.id.GroupsGroupName)
        val userGroupImage: CircularImageView = itemView.findViewById(R.id.imageView2)

        fun bindItems(users: ClinicUsersItem?) {
            // The reject button appears only when iCanReject is true. The accept button's
            // visibility is never changed here.
            groupUserCancelRequested.visibility = if (users?.iCanReject!!)View.VISIBLE else View.GONE
            Glide.with(itemView.context).load(Utils.baseUrlImage+users?.file?.mediumUrl)
                .placeholder(R.drawable.userupto).into(userGroupImage)
            userName.text = users?.fullName
            // Both text views receive the person's fullName.
            userGroupName.text = users?.fullName
        }

    }


}
