/*
 * A RecyclerView adapter that lists a thread's comments and picks one of two row layouts for each:
 * one for comments by other users and one for the logged-in user's own comments. getItemViewType
 * compares each comment's creator id with baseFragment's logged user, and onCreateViewHolder and
 * onBindViewHolder follow that same rule, so each holder cast matches its row. Each row's options
 * button opens a popup whose choice stores the (position, comment) pair in
 * baseFragment.commentData, then onMenuItemClick reads that pair and passes it to the shared
 * onCommentUpdateOption callback as an edit or delete. Attachment taps go through showAttachments
 * to an image or video screen.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.homeDashboard.message.CustomViewForAttachmentsCommentAndChat
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.CommentResponse
import com.talrivo.onlinedoc.rest.baseFragment
import com.talrivo.onlinedoc.utilities.TimeAgo
import io.github.ponnamkarthik.richlinkpreview.RichLinkViewTwitter
import io.github.ponnamkarthik.richlinkpreview.ViewListener
import java.util.regex.Pattern
import javax.inject.Inject
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * This CommentAdapter class handles comments
 */
class CommentAdapter @Inject constructor(
    var commentList: MutableList<CommentResponse?>?,
    val threadDetailResponse: ClinicDocsItem
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), PopupMenu.OnMenuItemClickListener {
    /**
     * View type ids: TYPESENDER marks a comment written by someone else, and TYPEUSER marks the
     * logged-in user's own comment.
     */
    private val TYPESENDER = 1
    private val TYPEUSER = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == TYPESENDER) {
            val viewHolderSender = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.comment_single_row,
                    parent, false
                )
            return SenderViewHolder(viewHolderSender)
        } else {
            val viewHolderUser = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.comment_by_user_login_single_row,
                    parent, false
                )
            return UserViewHolder(viewHolderUser)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This is null when the comment or its creator has no id. If both this id and the logged
        // user's id are null, the first test matches and the row counts as the user's own.
        val sendBy = commentList?.get(position)?.commentCreator?.id
        if (sendBy == baseFragment?.loggedUser?.id)
            return TYPEUSER
        else if (sendBy == null)
            return TYPEUSER
        else
            return TYPESENDER
    }

    override fun getItemCount(): Int {
        // The list must be non-null by the time the RecyclerView asks for a count, or this throws.
        return commentList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again here with the same rule used when the holder was created,
        // which keeps the cast below valid.
        if (getItemViewType(position) == TYPESENDER) {
            (holder as SenderViewHolder).setSenderDetails(commentList?.get(position))
            // The lambda reads the list when the click happens, not when the row is bound. The !!
            // holds because a sender row was only chosen for a non-null creator id at this
            // position.
            holder.senderUserImage.setOnClickListener {
                val b = Bundle()
                b.putInt("otherUserId", commentList?.get(position)?.commentCreator?.id!!)
                it.findNavController().navigate(R.id.action_global_otherUserProfile, b)
            }

            holder.senderName.setOnClickListener {
                val b = Bundle()
                b.putInt("otherUserId", commentList?.get(position)?.commentCreator?.id!!)
                it.findNavController().navigate(R.id.action_global_otherUserProfile, b)
            }

            // Sender rows and user rows open the same popup. Only the button that opens it
            // differs.
            holder.commentOptionsSender.setOnClickListener {
                showMenu(
                    holder.itemView.context,
                    it,
                    commentList?.get(position),
                    position
                )
            }
        } else
            if (getItemViewType(position) == TYPEUSER) {
                (holder as UserViewHolder).setUserDetails(commentList?.get(position))

                holder.commentOptions.setOnClickListener {
                    showMenu(
                        holder.itemView.context,
                        it,
                        commentList?.get(position),
                        position
                    )
                }
            }
    }

    /**
     * This method will show a menu that includes editing and deleting functions comment.
     */
    fun showMenu(
        context: Context,
        v: View,
        sendUserData: CommentResponse?,
        position: Int
    ) {
        // The popup is anchored to the tapped options button. Its items come from R.menu.actions.
        val popupMenu = PopupMenu(context, v)
        popupMenu.menuInflater?.inflate(R.menu.actions, popupMenu.menu)
        // For admins, the item handled as "edit" shows only on their own comments. For everyone
        // else it is always shown.
        if (threadDetailResponse.isAdmin == true) {
            popupMenu.menu.findItem(R.id.Next).isVisible =
                sendUserData?.commentCreator?.id == baseFragment?.loggedUser?.id
        } else {
            popupMenu.menu.findItem(R.id.Next).isVisible = true
        }
        // The comment is kept only once an item is chosen, so a dismissed menu leaves the next
        // send a new comment. onMenuItemClick reads the pair back.
        popupMenu.setOnMenuItemClickListener { item ->
            baseFragment?.commentData = Pair(position, sendUserData)
            // The result of onMenuItemClick is returned as the handled flag. It is true for the
            // edit and delete items and false for anything else.
            onMenuItemClick(item)
        }
        popupMenu.show()
    }

    inner class SenderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val senderName: TextView = itemView.findViewById(R.id.CommentSenderName)
        /**
         * Both text views are passed to showVisibilty, which decides between them for the comment
         * text.
         */
        private val SenderCommentText: HtmlTextView = itemView.findViewById(R.id.CommentSenderText)
        private val SenderCommentTextView: TextView =
            itemView.findViewById(R.id.CommentSenderTextView)
        private val CommentTime: TextView = itemView.findViewById(R.id.SenderCommentTime)
        val senderUserImage: ImageView = itemView.findViewById(R.id.SenderUserImage)
        val senderUserAttachment: CustomViewForAttachmentsCommentAndChat =
            itemView.findViewById(R.id.SenderUserAttachment)
        val commentOptionsSender: ImageButton =
            itemView.findViewById(R.id.UserCommentOptionsSender)
        val richLinkViewTwitter: RichLinkViewTwitter =
            itemView.findViewById(R.id.richLinkView) as RichLinkViewTwitter

        fun setSenderDetails(sendUserData: CommentResponse?) {
            // In other users' rows, the options button is shown only to thread admins.
            commentOptionsSender.visibility =
                if (threadDetailResponse.isAdmin == true) View.VISIBLE else View.GONE

            // The text falls back in order: the comment body, then the name of the only file, then
            // the Attachments string. For example, a comment with no body and two files shows
            // "Attachments", and one with one file shows that file's name.
            val comment = sendUserData?.comment
                ?: if (sendUserData?.files?.size == 1) sendUserData.files?.get(0)?.name else
                    itemView.context.getString(R.string.Attachments)

            baseFragment?.showVisibilty(comment, SenderCommentText, SenderCommentTextView)

            val p = Pattern.compile("(([A-Za-z]{3,9}:(?://)?)(?:[-;:&=+\$,\\w]+@)?[A-Za-z0-9.-]+|(?:www\\.|[-;:&=+\$,\\w]+@)[A-Za-z0-9.-]+)((?:/[+~%/.\\w-]*)?\\??(?:[-+=&;%@.\\w]*)#?(?:[.!/\\w]*))?")

            val m = p.matcher(comment.toString())

            // The preview is hidden first so that a recycled row never keeps the preview from the
            // comment it showed before.
            richLinkViewTwitter.visibility = View.GONE
            // Only the first URL-like match in the text is used for the preview.
            if (m.find()) {
                var url = m.group()
                if (url.startsWith("(") && url.endsWith(")")) {
                    url = url.substring(1, url.length - 1)
                }
                // The loose match must also pass Patterns.WEB_URL as a whole before a preview is
                // shown.
                if (Patterns.WEB_URL.matcher(url).matches()) {
                    richLinkViewTwitter.visibility = View.VISIBLE
                    // The preview loads asynchronously. A failure is only printed, and the view
                    // stays visible.
                    richLinkViewTwitter.setLink(url, object : ViewListener {
                        override fun onSuccess(status: Boolean) {

                        }

                        override fun onError(e: Exception?) {
                            e?.printStackTrace()
                        }
                    })
                }
            } else {
                richLinkViewTwitter.visibility = View.GONE
            }

            val imageUrl = sendUserData?.commentCreator?.file?.mediumUrl
            // Calling toString on a null URL gives the text "null", and that text is what
            // loadImage receives.
            baseFragment?.loadImage(imageUrl.toString(), imageShow = senderUserImage)
            senderName.text = sendUserData?.commentCreator?.fullName
            CommentTime.text = TimeAgo.covertTimeToText(
                itemView.context,
                sendUserData?.createdAt.toString()
            )
            // Only a null file list hides the attachment view here, so an empty list still leaves
            // it visible.
            senderUserAttachment.visibility = if (sendUserData?.files == null)
                View.GONE else View.VISIBLE

            if (sendUserData?.files != null) {
                senderUserAttachment.addImages(sendUserData.files!!)
            }

            // The listener is attached whether or not files exist.
            senderUserAttachment.setOnClickListener {
                showAttachments(it, sendUserData!!)
            }
        }
    }

    /**
     * Collects the URLs of every image and video file. If at least one file is an image, the whole
     * list goes to the image viewer under "commentImages". Otherwise it goes to the video screen
     * under "video". For example, files of type image/png and video/mp4 send both URLs to the
     * image viewer, while a lone video/mp4 goes to the video screen.
     */
    private fun showAttachments(it: View, currentUser: CommentResponse) {
        val bundle = Bundle()
        val arrayImagesCurrentUser = arrayListOf<String>()
        currentUser.files?.forEach {
            // The top-level MIME type is the part before the slash, for example "image" from
            // "image/jpeg".
            val type = it?.contentType?.split("/")?.first()
            if (type == "video" || type == "image") {
                arrayImagesCurrentUser.add(it.image.toString())
            }
        }
        val isImage = currentUser.files?.filter { it?.contentType?.split("/")?.first() == "image" }
            ?.isNotEmpty()
        if (isImage == true) {
            bundle.putStringArrayList("commentImages", arrayImagesCurrentUser)
            it.findNavController().navigate(R.id.action_global_imageViewComment, bundle)
        } else {
            bundle.putStringArrayList("video", arrayImagesCurrentUser)
            it.findNavController().navigate(R.id.action_global_viewVideo, bundle)
        }
    }

    /**
     * In these rows the name and avatar come from the logged-in user, not from the comment's
     * creator, because a row only gets this type when the creator is that user or unknown.
     */
    inner class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val CurrentUserName: TextView = itemView.findViewById(R.id.CurrentUserName)
        private val CurrentUserComment: HtmlTextView = itemView.findViewById(R.id.CurrentUserText)
        private val CurrentUserCommentView: TextView =
            itemView.findViewById(R.id.CurrentUserTextView)
        private val CurrentUserTime: TextView = itemView.findViewById(R.id.CurrentUserCommentTime)
        val senderUserAttachment: CustomViewForAttachmentsCommentAndChat =
            itemView.findViewById(R.id.CurrentUserAttachment)
        private val CommentUserImage: ImageView = itemView.findViewById(R.id.CurrentUserImage)
        val commentOptions: ImageButton = itemView.findViewById(R.id.UserCommentOptions)
        val richLinkViewTwitter: RichLinkViewTwitter =
            itemView.findViewById(R.id.richLinkView1) as RichLinkViewTwitter

        fun setUserDetails(currentUser: CommentResponse?) {
            CurrentUserName.text = "${baseFragment?.loggedUser?.firstName} ${
                baseFragment
                    ?.loggedUser?.lastName
            }"
            // The same text fallback is used as in sender rows: body, then the single file's name,
            // then the Attachments string.
            val comment =
                currentUser?.comment
                    ?: if (currentUser?.files?.size == 1) currentUser.files?.get(0)?.name else
                        itemView.context.getString(R.string.Attachments)
            val p = Pattern.compile("(([A-Za-z]{3,9}:(?://)?)(?:[-;:&=+\$,\\w]+@)?[A-Za-z0-9.-]+|(?:www\\.|[-;:&=+\$,\\w]+@)[A-Za-z0-9.-]+)((?:/[+~%/.\\w-]*)?\\??(?:[-+=&;%@.\\w]*)#?(?:[.!/\\w]*))?")

            val m = p.matcher(comment.toString())
            // The stale preview is cleared before matching, as in sender rows.
            richLinkViewTwitter.visibility = View.GONE
            if (m.find()) {
                var url = m.group()
                if (url.startsWith("(") && url.endsWith(")")) {
                    url = url.substring(1, url.length - 1)
                }
                if (Patterns.WEB_URL.matcher(url).matches()) {
                    richLinkViewTwitter.visibility = View.VISIBLE
                    richLinkViewTwitter.setLink(url, object : ViewListener {
                        override fun onSuccess(status: Boolean) {

                        }

                        override fun onError(e: Exception?) {
                            e?.printStackTrace()
                        }
                    })
                }
            } else {
                richLinkViewTwitter.visibility = View.GONE
            }

            // Here showVisibilty runs after the preview setup, while sender rows call it before.
            // Each call still gets that row's own pair of text views.
            baseFragment?.showVisibilty(comment, CurrentUserComment, CurrentUserCommentView)

            CurrentUserTime.text = TimeAgo.covertTimeToText(
                itemView.context,
                currentUser?.createdAt.toString()
            )

            val imageUrl = baseFragment?.loggedUser?.file?.mediumUrl
            baseFragment?.loadImage(imageUrl.toString(), imageShow = CommentUserImage)

            // Unlike sender rows, an empty file list also hides the attachment view here.
            senderUserAttachment.visibility = if (currentUser?.files.isNullOrEmpty())
                View.GONE else View.VISIBLE
            if (currentUser?.files != null && currentUser.files!!.isNotEmpty()) {
                // The view is given a new mutable copy of the file list, not the comment's own
                // list.
                senderUserAttachment.addImages(currentUser.files!!.toMutableList())

                // The tap handler is attached only when there are files to show.
                senderUserAttachment.setOnClickListener {
                    showAttachments(it, currentUser)
                }
            }

        }
    }

    /**
     * These callbacks belong to the class, so every adapter instance shares the same assigned
     * handlers.
     */
    companion object {
        var onItemClick: ((position: Int, it: View) -> Unit)? = null
        /**
         * This is called with the row position, the comment, and "edit" or "del" when a popup item
         * is chosen.
         */
        var onCommentUpdateOption: ((position: Int?, comment: CommentResponse, type: String) -> Unit)? =
            null
    }

    /**
     * The !! reads depend on showMenu's listener, which stores commentData just before calling
     * this method. Calling this any other way without that pair set throws.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {

        return when (item?.itemId) {
            R.id.Next -> {
                onCommentUpdateOption?.invoke(
                    baseFragment?.commentData?.first!!,
                    baseFragment?.commentData?.second!!,
                    "edit"
                )
                true
            }

            R.id.Next2 -> {
                onCommentUpdateOption?.invoke(
                    baseFragment?.commentData?.first!!,
                    baseFragment?.commentData?.second!!,
                    "del"
                )
                true
            }
            else -> false
        }
    }

}
