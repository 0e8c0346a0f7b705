/*
 * Shows a mixed list of thread notifications and group join requests in a RecyclerView, each entry
 * being a CombinedNotificationWithGroupUser. getItemViewType looks at which of chatRooms or
 * groupRequest is set, onCreateViewHolder inflates either a request row held by
 * OurGroupUser.OtherUserViewHolder or a thread_notification_row, and onBindViewHolder fills it and
 * wires clicks. Clicks leave through the two static callbacks in the companion object, shared by
 * every instance: accept or reject on a request row, and a plain item click on any other row.
 */
package com.talrivo.onlinedoc.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mikhaellopez.circularimageview.CircularImageView
import com.talrivo.onlinedoc.Enum.ApplicationEnum
import com.talrivo.onlinedoc.Enum.ClinicStatus
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.chat.OurGroupUser
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersItem
import com.talrivo.onlinedoc.rest.CombinedNotificationWithGroupUser
import com.talrivo.onlinedoc.rest.ResultOfThreadNotification
import com.talrivo.onlinedoc.utilities.Utils
import org.sufficientlysecure.htmltextview.HtmlTextView

class ThreadNotificationAdapter(
    var threadList: MutableList<CombinedNotificationWithGroupUser>? = arrayListOf(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Receives the request's ClinicUsersItem, the name of ClinicStatus.rejected or
         * ClinicStatus.approved, and the position the row was bound at.
         */
        var onAcceptOrReject: ((groupUser: ClinicUsersItem, status: String, position: Int) -> Unit)? =
            null
        /**
         * Called with the row position for every row that is not a group request.
         */
        var onItemClick: ((position: Int) -> Unit)? = null
    }

    private val THREADS = 1
    private val GROUPREQUESTUSER = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Only GROUPREQUESTUSER gets the request layout; THREADS and the -1 type both get the
        // thread row holder.
        when (viewType) {
            GROUPREQUESTUSER -> {
                val v: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.search_users_groups_single_row, parent, false)
                holder = OurGroupUser.OtherUserViewHolder(v)
            }
            else -> {
                val v: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.thread_notification_row, parent, false)
                holder = ViewHolder(v)
            }
        }
        return holder
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val threadTitle: HtmlTextView = itemView.findViewById(R.id.threadTitle)
        private val threadDes: HtmlTextView =
            itemView.findViewById(R.id.threadDescription)
        private val threadTotalNotificationCount: TextView =
            itemView.findViewById(R.id.threadTotalNotificationCount)
        private val threadGroupImage: CircularImageView = itemView.findViewById(R.id.threadGroupImage)

        fun bindItems(thread: ResultOfThreadNotification) {
            // A null doc or clinic name shows an empty title.
            threadTitle.setHtml(thread.doc?.clinicName ?: "")
            threadTitle.setMovementMethod(null)
            threadDes.setHtml(
                when (thread.doc?.docType) {
                    ApplicationEnum.task.name -> {
                        when (thread.activityType) {
                            ApplicationEnum.doc_created.name -> itemView.context.getString(R.string.task_created)
                            ApplicationEnum.comment_added.name -> itemView.context.getString(R.string.new_comment)
                            ApplicationEnum.file_added.name -> itemView.context.getString(R.string.file_added_in_task)
                            ApplicationEnum.doc_edited.name -> itemView.context.getString(R.string.task_edited)
                            else -> ""
                        }
                    }
                    else -> {
                        thread.doc?.description
                    }
                } ?: ""
            )
            threadDes.setMovementMethod(null)
            // The image URL is the base image URL followed by the doc file's medium URL, with
            // usersgroupdefault shown while loading.
            Glide.with(itemView.context).load(Utils.baseUrlImage + thread.doc?.file?.mediumUrl)
                .placeholder(R.drawable.usersgroupdefault).into(threadGroupImage)
            // A count of 0 hides the badge. Above 99 it is capped: 150 shows "99+" and 42 shows
            // "42". A null count is treated as 0.
            if ((thread.userNotificationCount ?: 0) == 0) {
                threadTotalNotificationCount.visibility = View.GONE
            } else {
                threadTotalNotificationCount.visibility = View.VISIBLE
                if (thread.userNotificationCount!! > 99)
                    threadTotalNotificationCount.text = "99+"
                else
                    threadTotalNotificationCount.text = thread.userNotificationCount.toString()
            }
        }
    }

    override fun getItemCount(): Int {
        return threadList?.size!!
    }

    override fun getItemViewType(position: Int): Int {
        // chatRooms is checked first, so an entry with both set is shown as a thread; an entry
        // with neither gets -1.
        return if (threadList!![position].chatRooms != null)
            THREADS
        else if (threadList!![position].groupRequest != null)
            GROUPREQUESTUSER
        else
            -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the list rather than taken from the holder's item view
        // type.
        if (GROUPREQUESTUSER == getItemViewType(position)) {
            val userHolder = holder as OurGroupUser.OtherUserViewHolder
            val groupUser = threadList!![position].groupRequest!!
            userHolder.bindItems(groupUser)
            // Both listeners read groupRequest from the list at tap time, using the position
            // captured when the row was bound.
            userHolder.groupUserCancelRequested.setOnClickListener {
                onAcceptOrReject?.invoke(
                    threadList!![position].groupRequest!!,
                    ClinicStatus.rejected.name,
                    position
                )
            }
            userHolder.requestedGroupUserAccept.setOnClickListener {
                onAcceptOrReject?.invoke(
                    threadList!![position].groupRequest!!,
                    ClinicStatus.approved.name,
                    position
                )
            }
        } else {
            // A -1 row has no chatRooms, so its thread holder is left unbound but still gets the
            // click listener.
            threadList!![position].chatRooms?.let {
                val groupHolder = holder as ViewHolder
                groupHolder.bindItems(it)
            }
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(position)
            }
        }
    }


}
