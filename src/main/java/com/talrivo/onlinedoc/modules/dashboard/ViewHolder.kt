/*
 * Binds one thread, a ClinicDocsItem, into a dashboard list row: title, group and folder path,
 * creator, priority badge, bell state, media pager, document list and a comment list that can be
 * expanded and collapsed. bindItems is the only entry point. It calls userCommentData,
 * setThreadPriorityText and threadData, then splits docFiles by content type and sets the row's
 * click listeners. Navigation uses the tapped view's NavController with global actions and a
 * bundle of ids. The holder is recycled, so every bind overwrites visibility, text and listeners
 * and resets the per-holder numberComment counter rather than relying on earlier state.
 */
package com.talrivo.onlinedoc.modules.dashboard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikhaellopez.circularimageview.CircularImageView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.homeDashboard.homeScreen.HomeScreenCommentAdapter
import com.talrivo.onlinedoc.homeDashboard.homeScreen.documents.HomeDocuments
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.rest.CreateView
import com.talrivo.onlinedoc.rest.baseFragment
import com.talrivo.onlinedoc.utilities.TimeAgo
import javax.inject.Inject
import org.sufficientlysecure.htmltextview.HtmlTextView

class ViewHolder @Inject constructor( itemView: View, val s: String =""
) : RecyclerView.ViewHolder(itemView){
    /**
     * Each view is looked up once, when the holder is created, and is reused for every row it
     * later shows. That is why binds set visibility and backgrounds in both branches of each
     * check.
     */
    private val titleName:HtmlTextView = itemView.findViewById(R.id.maindashboard_single_row_item_threadtitle)
    private val threadGroupName:TextView = itemView.findViewById(R.id.maindashboard_single_row_item_groupName)
    private val threadFolderName:TextView = itemView.findViewById(R.id.maindashboard_single_row_item_folderName)
    private val threadCommentCount:TextView = itemView.findViewById(R.id.ThreadCommentsCounter)
    private val priorityNote:TextView = itemView.findViewById(R.id.priorityNote)
    val bellIconThread: Button = itemView.findViewById(R.id.bellIconThread)
    private val threadDocumentCount:TextView = itemView.findViewById(R.id.ThreadDocumentCount)
    private val threadCreatedUser: TextView = itemView.findViewById(R.id.userThreadName)
    private val threadUserImage: CircularImageView = itemView.findViewById(R.id.userThreadImage)
    private val loginUserImage:CircularImageView = itemView.findViewById(R.id.CommentPersonImage)
    private val threadComments:RecyclerView = itemView.findViewById(R.id.comment_List)
    private val threadDescription:HtmlTextView = itemView.findViewById(R.id.maindashboard_single_row_item_threadpara)
    private val threadDescriptionView:TextView = itemView.findViewById(R.id.maindashboard_single_row_item_threadpara_view)
    private var commentField:EditText = itemView.findViewById(R.id.CommentField)
    var imageLayout:  CreateView =  itemView.findViewById(R.id.pager22)
    var showComment: Button = itemView.findViewById(R.id.showOrLessComments)
    var dateCreateThread: TextView = itemView.findViewById(R.id.dateOfCreatedThread)
    var docList:RecyclerView = itemView.findViewById(R.id.documentList)
    val threadEditORDelete: ImageButton = itemView.findViewById(R.id.editORDeleteThread)
    val shareThread: ImageButton = itemView.findViewById(R.id.shareThreadIcon)
    // How many sets of three comments this row shows.
    private var numberComment = 1

    @SuppressLint("SetTextI18n")
    fun bindItems(threads: ClinicDocsItem?) {

         // The toggle appears only when there are more than three comments, matching the three
         // shown when collapsed. A null comment list also keeps it hidden.
         if (threads?.clinicDocComments != null && threads.clinicDocComments!!.size > 3) {
            showComment.visibility= View.VISIBLE
        } else {
            showComment.visibility=View.GONE
        }
        // Edit/delete is shown when the item is flagged admin or its creator id equals the
        // logged-in user's id. Otherwise the button is removed from the layout.
        threadEditORDelete.visibility = if (threads?.isAdmin == true || threads?.docCreator?.id == baseFragment?.loggedUser?.id) View.VISIBLE else View.GONE
            // userCommentData resets numberComment and installs the show-more listener, so it must
            // run on every bind.
            userCommentData(threads)
            setThreadPriorityText(threads)
            threadData(threads)

        // Only media files go to the image pager; documents and plain text are excluded
        val list:MutableList<FileData>? = threads?.docFiles?.filter {
            // Every file must carry a contentType, because !! throws on null. This filter is the
            // exact complement of the one in userCommentData, so each file lands in either the
            // pager or the document list and never both. For example, image/png goes here and
            // application/pdf goes to the document list.
            !it.contentType!!.contains("application") &&
            !it.contentType!!.contains("text/plain")
        }?.toMutableList()
        imageLayout.addImages(list)

        threadGroupName.setOnClickListener {
            // The group and folder names navigate only when s is empty; otherwise tapping them
            // does nothing.
            if (s.isEmpty()) {
                goToGroup(
                    threads,
                    it
                )
            }
        }
        threadFolderName.setOnClickListener {
            if (s.isEmpty()) {
                goToGroup(
                    threads,
                    it
                )
            }
        }
        // Tapping the row opens the thread with commentBox false. Tapping the comment field opens
        // the same screen with commentBox true.
        itemView.setOnClickListener {
            bundleForThread(threads, it)
        }
        commentField.setOnClickListener {
            bundleForThread(threads, it, true)
        }
    }

    private fun bundleForThread(
        threads: ClinicDocsItem?,
        view: View,
        b: Boolean = false
    ) {
        // The thread id, clinic name and commentBox flag are the only arguments passed to the
        // global selected-thread action. Null item fields go into the bundle as null values.
        val bundle = bundleOf(("docIdThread") to threads?.id, ("docClinicName") to threads?.clinicName, ("commentBox") to b)
        view.findNavController().navigate(R.id.action_global_selectedThread2,bundle)
    }

    private fun goToGroup(threads: ClinicDocsItem?, view: View){
        // The group screen receives the clinic id and clinic name. The folder label leads to this
        // same group, not to a category of its own.
        val bundle = bundleOf(("groupId") to threads?.clinicId,("name") to threads?.clinicName)
        view.findNavController().navigate(R.id.action_global_userGroup,bundle)
    }
    private fun setThreadPriorityText(threadTimelineData: ClinicDocsItem?) {
        // The badge is made visible first and hidden only in the else branch, so a recycled holder
        // never keeps the previous row's badge state. Priority strings are matched exactly; any
        // other value, including null, hides the badge.
        priorityNote.visibility= View.VISIBLE
         when (threadTimelineData?.priority) {
            "critical" -> {
                 priority(R.drawable.criticalbackground,350, R.string.criticalHome)
            }
            "important" -> {
                priority(R.drawable.importantbackground,250, R.string.importantHome)
            }
            "notice" -> {
                priority(R.drawable.noticebackground,130, R.string.noticeHome)
            }
            else -> {
                priorityNote.visibility=View.GONE
            }
        }
    }
    private fun priority(image: Int,padding:Int, textRes:Int){
         priorityNote.setBackgroundResource(image)
        // Only the right padding changes with priority (350, 250 or 130), with 6 on the left and
        // bottom. setPadding takes raw pixels, not dp.
        priorityNote.setPadding(6,0, padding,6)
        priorityNote.text = itemView.context.resources.getString(textRes)
    }
    @SuppressLint("SetTextI18n", "ResourceAsColor")
    private fun threadData(threadTimelineData: ClinicDocsItem?) {
        threadCommentCount.text = threadTimelineData?.clinicDocCommentsCount.toString()
        // The document count adds the thread's own files to files attached in comments, so 2 and 3
        // show 5. If clinicDocFileCount is null the sum is null and the !! is never reached,
        // because Kotlin skips the argument of a safe call whose receiver is null.
        val integer = threadTimelineData?.let { it.clinicDocFileCount?.plus(it.clinicDocCommentFileCount!!) }
        threadDocumentCount.text = integer.toString()
        titleName.setHtml(threadTimelineData?.title ?: "")
        // With no movement method, the title handles no link taps or scrolling of its own.
        titleName.movementMethod = null

        // The group and folder labels sit side by side and read as clinic / category.
        threadGroupName.text = "${threadTimelineData?.clinicName} /"

        threadFolderName.text = threadTimelineData?.clinicCategoryName

        threadCreatedUser.text = threadTimelineData?.docCreator?.fullName
        dateCreateThread.text = TimeAgo.covertTimeToText(itemView.context,threadTimelineData?.createdAt.toString())

        // The creator's avatar and the logged-in user's avatar beside the comment field both load
        // from the medium-size URL.
        baseFragment?.loadImage(threadTimelineData?.docCreator?.file?.mediumUrl.toString(), imageShow = threadUserImage)
        baseFragment?.loadImage(baseFragment?.loggedUser?.file?.mediumUrl.toString(), imageShow = loginUserImage)
        baseFragment?.showVisibilty(threadTimelineData?.description, threadDescription,threadDescriptionView)
        threadDescription.movementMethod=null
        threadDescriptionView.movementMethod=null
        threadUserImage.setOnClickListener {
            // Tapping your own avatar or name does nothing. Only other users' profiles open, with
            // their id passed as otherUserId.
            if (threadTimelineData?.docCreator?.id!=baseFragment?.loggedUser?.id) {
                val bundle = bundleOf(("otherUserId") to threadTimelineData?.docCreator?.id)
                otherUSerProfileView(it, bundle)
            }
            }
        threadCreatedUser.setOnClickListener {
            if (threadTimelineData?.docCreator?.id!=baseFragment?.loggedUser?.id) {
                val bundle = bundleOf(("otherUserId") to threadTimelineData?.docCreator?.id)
                otherUSerProfileView(it, bundle)
            }
        }
        // When docNotificationOn is null or false, the disabled bell is shown, so a recycled
        // holder never keeps the previous row's bell.
        if (threadTimelineData?.docNotificationOn==true){
            bellIconThread.setBackgroundResource(R.drawable.active_notification)
        } else {
            bellIconThread.setBackgroundResource(R.drawable.disable_bell)
        }
    }
    private fun otherUSerProfileView(
        it: View,
        bundle: Bundle
    ) {
        it.findNavController().navigate(R.id.action_global_otherUserProfile, bundle)
    }
    private fun userCommentData(threadTimelineData: ClinicDocsItem?) {
           // Documents and plain text files are listed separately from media
           val list1: MutableList<FileData>? = threadTimelineData?.docFiles?.filter {
            it.contentType!!.contains("application") ||
               it.contentType!!.contains("text/plain")
        }?.toMutableList()
        // A null or empty document list hides docList. Otherwise every bind sets a fresh vertical
        // layout manager and adapter.
        if (list1.isNullOrEmpty()) {
            docList.visibility = View.GONE
        } else {
            docList.visibility = View.VISIBLE
            docList.layoutManager = LinearLayoutManager(
                itemView.context,
                RecyclerView.VERTICAL,
                false
            )
            docList.adapter = HomeDocuments(list1, threadTimelineData)
        }
          if (threadTimelineData?.clinicDocComments != null) {
              // numberComment belongs to this holder. Each bind resets it to 1, so a recycled
              // holder starts collapsed.
              numberComment = 1
             threadComments.visibility = View.VISIBLE
             threadComments.layoutManager = LinearLayoutManager(
                 itemView.context,
                 RecyclerView.VERTICAL,
                 false
             )
              // Calling reversed and then takeLast(3) gives the first three comments of the
              // original list in reverse order: [c1..c5] becomes [c5,c4,c3,c2,c1] and then
              // [c3,c2,c1].
              val list = threadTimelineData.clinicDocComments!!.reversed().toMutableList()
             threadComments.adapter = HomeScreenCommentAdapter(
                list.takeLast(3).toMutableList(),threadTimelineData, numberComment
             )
              val size = threadTimelineData.clinicDocComments!!.size
              // The starting label with 7 comments: 3 < 7, so it reads show more. With three or
              // fewer comments it would read show less, but bindItems has already hidden the
              // button in that case.
              if (numberComment * 3 < size) {
                  showComment.text= itemView.context.getString(R.string.show_more)
              }else{
                  showComment.text= itemView.context.getString(R.string.show_less)
              }
              showComment.setOnClickListener {
                  // Each click grows numberComment by one and shows numberComment * 3 comments,
                  // until numberComment * 3 reaches size; then all comments show, labelled
                  // "show less". The next click resets to three.
                  if (numberComment * 3 < size) {
                      // Trace with size 7: the first click makes numberComment 2 and shows
                      // takeLast(6), still labelled show more. The second click makes it 3; since
                      // 7 <= 9, all 7 show with show less. The third click finds 9 < 7 false and
                      // collapses back to three.
                      numberComment = numberComment + 1
                      if (size <= numberComment * 3) {
                         showComment.text= itemView.context.getString(R.string.show_less)
                          threadComments.adapter = HomeScreenCommentAdapter(
                              list.toMutableList(), threadTimelineData, numberComment
                          )
                      } else {
                          showComment.text= itemView.context.getString(R.string.show_more)
                          threadComments.adapter = HomeScreenCommentAdapter(
                              list.takeLast(numberComment * 3).toMutableList(), threadTimelineData, numberComment
                          )
                      }
                      threadComments.adapter?.notifyDataSetChanged()
                  } else {
                      // Collapsing rebuilds the adapter from the reversed list and size captured
                      // at bind time, not from the item again.
                      numberComment=1
                      threadComments.adapter = HomeScreenCommentAdapter(
                          list.takeLast(3).toMutableList(), threadTimelineData, numberComment
                      )
                      showComment.text= itemView.context.getString(R.string.show_more)
                      threadComments.adapter?.notifyDataSetChanged()
                  }
              }
         } else {
             // Only a null comment list hides the list. An empty but non-null list still shows an
             // empty RecyclerView.
             threadComments.visibility = View.GONE
         }
    }
}
