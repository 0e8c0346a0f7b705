/*
 * Shows a chat conversation in a RecyclerView and picks one of two row layouts per message:
 * messages whose senderId equals the logged-in user's id use the own-message layout, and all
 * others use the other-party layout. Both row holders fill in the message text through
 * baseFragment.showVisibilty, a link preview when a URL-like pattern appears in the text, the
 * attachment strip and the time label. Tapping the other party's avatar opens their profile.
 * Tapping the options button on your own message opens an edit/delete popup. The adapter stores
 * the tapped position and message in pos and chatUser before the popup shows, and onMenuItemClick
 * reads them back and hands them to the static onChatUpdateOption callback.
 */
package com.talrivo.onlinedoc.modules.chat.chatDetail

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.mikhaellopez.circularimageview.CircularImageView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.homeDashboard.message.CustomViewForAttachmentsCommentAndChat
import com.talrivo.onlinedoc.modules.chat.models.ChatRoomsItem
import com.talrivo.onlinedoc.modules.chat.models.MessageItem
import com.talrivo.onlinedoc.rest.BaseFragment
import com.talrivo.onlinedoc.utilities.TimeAgo
import com.talrivo.onlinedoc.utilities.Utils

import java.util.ArrayList
import java.util.regex.Pattern

import javax.inject.Inject

import org.jsoup.Jsoup
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * chatsList is read by index on every bind, and getItemCount dereferences it with !!, so a null
 * list throws once the RecyclerView asks for the item count.
 */
class ChatAdapter @Inject constructor(
    val chatsList: MutableList<MessageItem?>? = ArrayList(),
    private val baseFragment: BaseFragment,
    private val chatRoomsItem: ChatRoomsItem? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PopupMenu.OnMenuItemClickListener {

    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder and
     * onBindViewHolder: CHATSENDER is another user's message and CHAT_USER is the logged-in user's
     * own message.
     */
    private val CHATSENDER = 1
    private val CHAT_USER = 2

    /**
     * The message whose options popup was opened last. showMenu sets it and onMenuItemClick reads
     * it.
     */
    private var chatUser: MessageItem? = null

    /**
     * Adapter position of the row whose options button was tapped last. onMenuItemClick unwraps it
     * with !!, so it has to be set before any popup item can be chosen.
     */
    private var pos: Int? = -1

    /**
     * These callbacks live in the companion, so every ChatAdapter instance shares them and the
     * host screen assigns them statically.
     */
    companion object {
        var onItemClick: ((Int, View) -> Unit)? = null
        /**
         * Receives the stored position, the stored message and the action string, which is "edit"
         * or "delete".
         */
        var onChatUpdateOption: ((position: Int, MessageItem?, String) -> Unit)? = null
    }

    var urlStr = ""
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // viewType comes from getItemViewType, so CHATSENDER rows get the other-party layout and
        // every other value gets the own-message layout.
        return if (viewType == CHATSENDER) {
            ChatSender(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.sender_message, parent, false)
            )

        } else {

            ChatUser(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.logger_user_message, parent, false)
            )
        }

    }

    /**
     * Maps popup items to actions: Next gives "edit" and Next2 gives "delete". A null or unknown
     * item returns false so the popup does its default handling.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.Next -> {
                onChatUpdateOption?.invoke(pos!!, chatUser, "edit")
                return true
            }
            R.id.Next2 -> {
                onChatUpdateOption?.invoke(pos!!, chatUser, "delete")
                return true
            }
            else -> return false
        }
    }

    private fun showMenu(context: Context, view: View, chatSender: MessageItem?) {

        // chatUser is stored here, before the popup appears, because the menu click arrives later
        // through onMenuItemClick with only the MenuItem.
        chatUser = chatSender
        val popup = PopupMenu(context, view)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.actions, popup.menu)


        popup.menu.findItem(R.id.Next).isVisible = true

        // The adapter is its own listener, which is why it implements
        // PopupMenu.OnMenuItemClickListener.
        popup.setOnMenuItemClickListener(this)

        popup.show()
    }

    override fun getItemCount(): Int {
        return chatsList!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // If the item at this position is null, its senderId is null, so the row is shown as
        // another user's message unless loggedUser.id is also null.
        return if (chatsList?.get(position)?.senderId == baseFragment.loggedUser.id) {
            CHAT_USER
        } else {
            CHATSENDER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        if (getItemViewType(position) == CHATSENDER) {

            (holder as ChatSender).setSenderData(chatsList?.get(position))


            // Picks the other participant's id. If the logged user is the receiver, the sender is
            // opened. Otherwise the receiver is opened. For example, with receiverId 7 and logged
            // user 7, senderId is passed as "otherUserId".
            holder.senderImage.setOnClickListener { item ->
                val id = if(chatsList?.get(position)?.receiverId ==  baseFragment.loggedUser.id){
                    chatsList?.get(position)?.senderId
                }else{
                    chatsList?.get(position)?.receiverId
                }
                val bundle = bundleOf(
                    "otherUserId" to id, "FromChat" to "yes"
                )
                item.findNavController().navigate(R.id.action_global_otherUserProfile, bundle)
            }

        } else {

            (holder as ChatUser).setUserData(chatsList?.get(position))
            // position is captured when the row is bound, and it is copied to pos only when the
            // button is tapped, so pos always matches the popup that is about to open.
            holder.optionsForMessage.setOnClickListener { v ->
                pos = position
                showMenu(holder.itemView.context, v, chatsList?.get(position))
            }


        }

    }

    /**
     * An inner class, so setSenderData can read baseFragment and chatRoomsItem from the adapter.
     */
    inner class ChatSender(item: View) : RecyclerView.ViewHolder(item) {
        private val urlConstraintLayout: ConstraintLayout =
            item.findViewById(R.id.urlConstratintLayout)
        private val urlSenderImageView: ImageView = item.findViewById(R.id.imageUrl)
        private val urlSenderTitle: TextView = item.findViewById(R.id.urlTitle)
        private val urlSenderDescription: TextView = item.findViewById(R.id.urlDescription)
        private val urlSenderSiteName: TextView = item.findViewById(R.id.urlSiteName)
        private val chatSenderText: HtmlTextView =
            itemView.findViewById(R.id.sender_message_txt)
        private val chatTime: TextView = item.findViewById(R.id.sender_message_date_time)

        private val chatSenderTextView =
            itemView.findViewById<TextView>(R.id.sender_message_textView)


        /**
         * Public so onBindViewHolder can attach the profile-navigation click listener.
         */
        val senderImage: CircularImageView = item.findViewById(R.id.sender_image)
        private val multiAttachmentViewForChatSender: CustomViewForAttachmentsCommentAndChat =
            item.findViewById(R.id.multiAttachmentViewForChatSender)

        fun setSenderData(chatSender: MessageItem?) {


            val messageStr = chatSender?.message
            baseFragment.showVisibilty(messageStr, chatSenderText, chatSenderTextView)


            val pattern = Pattern.compile("(([A-Za-z]{3,9}:(?://)?)(?:[-;:&=+$,\\w]+@)?[A-Za-z0-9.-]+|(?:www\\.|[-;:&=+$,\\w]+@)[A-Za-z0-9.-]+)((?:/[+~%/.\\w-]*)?\\??(?:[-+=&;%@.\\w]*)#?(?:[.!/\\w]*))?")
            val matcher = pattern.matcher(messageStr.toString())
            if (matcher.find()) {
                urlConstraintLayout.visibility = View.VISIBLE

                if (chatSender?.image?.isNotEmpty() == true) {
                    Glide.with(itemView.context)
                        .load(chatSender.image)
                        .placeholder(Utils.loader(itemView.context)).into(urlSenderImageView)
                } else {
                    // Resource 0 clears the image, so a recycled row does not keep the previous
                    // message's preview picture.
                    urlSenderImageView.setImageResource(0)
                }
                urlSenderTitle.text = chatSender?.title
                urlSenderDescription.text = chatSender?.description
                urlSenderSiteName.text = chatSender?.siteName

            } else {
                urlConstraintLayout.visibility = View.GONE
            }
            // This block only registers the listener. The URL is parsed when the preview is
            // tapped.
            try {
                val messageStrClick = chatSender?.message
                urlConstraintLayout.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The HTML is stripped and the first web address in the plain text becomes the
                    // intent data, or the whole text when none is found.
                    val urlClick = Jsoup.parse(messageStrClick!!)
                    val urlMatcher = Patterns.WEB_URL.matcher(urlClick.text())
                    intent.data = Uri.parse(if (urlMatcher.find()) urlMatcher.group() else urlClick.text())
                    // If no installed app handles the URI, the ActivityNotFoundException is
                    // caught, its stack trace is printed and the tap does nothing more.
                    try {
                        it.context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (chatSender?.createdAt != "") {
                chatTime.text = TimeAgo.convertTextToDate(
                    itemView.context,
                    chatSender?.createdAt.toString()
                )
            }


            // These two assignments run after showVisibilty, so they decide the final visibility
            // of both text views. Any message with files shows only the attachment strip.
            chatSenderText.visibility = if (chatSender?.files == null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            chatSenderTextView.visibility = if (chatSender?.files == null) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (chatSender?.files != null) {
                multiAttachmentViewForChatSender.visibility = View.VISIBLE
                multiAttachmentViewForChatSender.addImages(chatSender.files!!)
            } else {
                multiAttachmentViewForChatSender.visibility = View.GONE
            }
            // Every other-party row shows the same avatar, taken from chatRoomsItem's user rather
            // than from the message. If any link in that chain is null, the string "null" is
            // passed.
            baseFragment.loadImage(
                chatRoomsItem?.user?.file?.mediumUrl.toString(),
                imageShow = senderImage
            )
            // Opens a full viewer for this message's files through showAttachments.
            multiAttachmentViewForChatSender.setOnClickListener {
                showAttachments(it, chatSender)
            }


        }


    }

    /**
     * Collects the image URL of each file whose contentType major type is "video" or "image". If
     * any file is a video, the whole list goes to the video screen under "video". Otherwise it
     * goes to the image viewer under "commentImages". For example, one "image/png" and one
     * "video/mp4" file put both URLs in the list, and the video screen opens with both.
     */
    fun showAttachments(view: View, currentUser: MessageItem?) {
        var isForVideo: Boolean
        var bundle = Bundle()
        var imageList: ArrayList<String> = arrayListOf()

        // mapIndexed is used only to loop, and its result is discarded. Files with a null
        // contentType are skipped.
        currentUser?.files?.mapIndexed { _, data ->
            val contentType = data?.contentType?.split("/")
            if (contentType?.first() == "video" || contentType?.first() == "image") {
                imageList.add(
                    data.image.toString()
                )
            }
        }
        isForVideo = false
        // A second pass over the files sets isForVideo if at least one file is a video.
        currentUser?.files?.mapIndexed { _, data ->
            if (data?.contentType?.split("/")?.first() == "video") {
                isForVideo = true
            }
        }

        if (isForVideo) {

            bundle.putStringArrayList("video", imageList)
            view.findNavController()
                .navigate(R.id.action_global_viewVideo, bundle)
        } else {
            bundle.putStringArrayList("commentImages", imageList)
            view.findNavController()
                .navigate(R.id.action_global_imageViewComment, bundle)
        }

    }


    /**
     * The logged-in user's own message row. It also shows a read tick and an options button for
     * edit and delete.
     */
    inner class ChatUser(item: View) : RecyclerView.ViewHolder(item) {

        private val chatCurrentUserText: HtmlTextView =
            item.findViewById(R.id.user_logger_chat_text)
        private val chatCurrentUserTextView: TextView =
            item.findViewById(R.id.user_logger_chat_text_view)
        private val chatCurrentTimeUser: TextView =
            itemView.findViewById(R.id.logger_message_chat_date_time)
        private val urlConstraintLayout: ConstraintLayout =
            item.findViewById(R.id.urlConstratintLayout)
        private val urlCurrentSenderImageView: ImageView = item.findViewById(R.id.imageUrl)
        private val urlCurrentSenderTitle: TextView = item.findViewById(R.id.urlTitle)
        private val urlCurrentSenderDescription: TextView =
            item.findViewById(R.id.urlDescription)
        private val urlCurrentSenderSiteName: TextView = item.findViewById(R.id.urlSiteName)
        /**
         * Public so onBindViewHolder can attach the popup-menu listener.
         */
        val optionsForMessage: ImageButton = itemView.findViewById(R.id.UserCommentOptions)
        val userImage: CircularImageView = itemView.findViewById(R.id.user_logger_chat_img)
        private val readMessageConfirmation: ImageView =
            itemView.findViewById(R.id.doubleTick)
        private val multiAttachmentViewForChat: CustomViewForAttachmentsCommentAndChat =
            itemView.findViewById(R.id.multiAttachmentViewForChat)


        fun setUserData(chatSender: MessageItem?) {


            // Treats a null read flag as unread. The tick is tinted with subMainTextColor until
            // the receiver has read the message, then with colorblue. MULTIPLY mode blends the
            // tint with the icon's own pixels.
            if (chatSender?.receiverIsRead == false || chatSender?.receiverIsRead == null) {
                val color = ContextCompat.getColor(itemView.context, R.color.subMainTextColor);
                readMessageConfirmation.setColorFilter(color, PorterDuff.Mode.MULTIPLY)

            } else {
                val color = ContextCompat.getColor(itemView.context, R.color.colorblue);
                readMessageConfirmation.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            }


            val messageStr = chatSender?.message
            baseFragment.showVisibilty(messageStr, chatCurrentUserText, chatCurrentUserTextView)


            // Uses the same URL pattern and preview logic as the other-party row.
            val pattern = Pattern.compile("(([A-Za-z]{3,9}:(?://)?)(?:[-;:&=+$,\\w]+@)?[A-Za-z0-9.-]+|(?:www\\.|[-;:&=+$,\\w]+@)[A-Za-z0-9.-]+)((?:/[+~%/.\\w-]*)?\\??(?:[-+=&;%@.\\w]*)#?(?:[.!/\\w]*))?")
            val matcher = pattern.matcher(messageStr.toString())
            if (matcher.find()) {
                urlConstraintLayout.visibility = View.VISIBLE

                if (chatSender?.image?.isNotEmpty() == true) {
                    Glide.with(itemView.context)
                        .load(chatSender.image).placeholder(Utils.loader(itemView.context))
                        .into(urlCurrentSenderImageView)
                } else {
                    // Clears any leftover image from a recycled row.
                    urlCurrentSenderImageView.setImageResource(0)
                }
                urlCurrentSenderTitle.text = chatSender?.title
                urlCurrentSenderDescription.text = chatSender?.description
                urlCurrentSenderSiteName.text = chatSender?.siteName

            } else {
                urlConstraintLayout.visibility = View.GONE
            }
            try {
                val messageStrClick = chatSender?.message
                urlConstraintLayout.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    val urlClick = Jsoup.parse(messageStrClick!!)
                    val urlMatcher = Patterns.WEB_URL.matcher(urlClick.text())
                    intent.data = Uri.parse(if (urlMatcher.find()) urlMatcher.group() else urlClick.text())
                    try {
                        it.context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            baseFragment.showVisibilty(
                chatSender?.message,
                chatCurrentUserText,
                chatCurrentUserTextView
            )



            // Unlike the other-party row, this also skips null or whitespace-only timestamps,
            // which is why the !! on the next line cannot throw.
            if (!chatSender?.createdAt.isNullOrBlank()) {

                chatCurrentTimeUser.text = TimeAgo.convertTextToDate(
                    itemView.context,
                    chatSender!!.createdAt.toString()
                )
            }

            // Own-message rows always show the logged-in user's avatar.
            baseFragment.loadImage(baseFragment.loggedUser.file?.mediumUrl.toString(), imageShow = userImage)

            // As in the other-party row, any message with files hides both text views and shows
            // only the attachment strip.
            chatCurrentUserText.visibility = if (chatSender?.files == null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            chatCurrentUserTextView.visibility = if (chatSender?.files == null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (chatSender?.files != null) {
                multiAttachmentViewForChat.visibility = View.VISIBLE
                multiAttachmentViewForChat.addImages(chatSender.files!!)

            } else {
                multiAttachmentViewForChat.visibility = View.GONE
            }

            multiAttachmentViewForChat.setOnClickListener {
                showAttachments(it, chatSender)
            }


        }

    }
}
