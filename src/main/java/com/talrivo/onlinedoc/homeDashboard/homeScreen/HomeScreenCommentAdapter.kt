package com.talrivo.onlinedoc.homeDashboard.homeScreen

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.mikhaellopez.circularimageview.CircularImageView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.CommentResponse
import com.talrivo.onlinedoc.rest.baseFragment
import com.talrivo.onlinedoc.utilities.TimeAgo
import org.sufficientlysecure.htmltextview.HtmlTextView

class HomeScreenCommentAdapter(
    val commentsList: List<CommentResponse>?,
    private val threadTimelineData: ClinicDocsItem,
    // The row's own count, so rows expanded apart do not change each other.
    private val numberComment: Int = HomeScreenCommentAdapter.numberComment

) :
    RecyclerView.Adapter<HomeScreenCommentAdapter.ViewHolder>() {


    companion object{
        /**
         * The count an adapter takes when it is given none. At 1, up to 3 comments show.
         */
        var numberComment: Int =1
    }
    //this method is returning the size of the list

    /*HomeScreenCommentAdapter is a class that extends the RecyclerView.Adapter class and is used to
    display a list of comments for a thread on the home screen.

The class has two member variables, commentsList and threadTimelineData, which are initialized by
the constructor. numberComment is used to determine how many comments should be displayed at a
given time, and commentsList is a list of CommentResponse objects that contain the data for each comment.

onCreateViewHolder inflates a layout for each item in the list, while getItemCount is responsible
for returning the size of the list.

onBindViewHolder is where the data for each comment is bound to the view.

ViewHolder is a nested class that defines the view elements for each comment in the list, such as
the comment creator's profile image, name, and time. bindItems is a method that sets the data for
each element of the view based on the current comment in the list.

Finally, the file has a companion object that defines a numberComment variable that can be accessed from anywhere.*/
    override fun getItemCount(): Int {
        // Shows numberComment × 3 comments, capped at the list size. With numberComment 1 and 5
        // comments, 3 show; with 2, min(6, 5) = 5 show. The rows are the first ones in
        // commentsList. commentsList must be non-null, or the !! throws.
        return if (numberComment * 3 > commentsList!!.size) commentsList.size else numberComment * 3
        /*The getItemCount() function returns the number of items that will be displayed in a RecyclerView.
        In this implementation, three times the numberComment variable is the number of comments that
        will be displayed at a time, and the commentsList represents the list of comments available.

If the number of items that would be displayed based on the numberComment variable is greater
than the number of comments in the list, then the getItemCount() function returns the number of comments in the list.
Otherwise, it returns the number of items that would be displayed based on the numberComment variable.*/
    }

    //this method is called when we create the basic design of the view

   /* The onCreateViewHolder function is called when the RecyclerView needs to create a new view
   holder to display an item.

In this specific implementation of onCreateViewHolder, a new view holder is being created using a
particular layout defined in the file comment_section.xml.

The LayoutInflater.from(parent.context) call inflates the layout defined in the R.layout.comment_section
resource file. The inflate() method takes in a boolean argument that specifies whether to attach
the inflated view to the parent view, which in this case is set to false.

ViewHolder(view) creates and returns a new instance of the ViewHolder class, passing in the inflated
layout as its constructor argument. The ViewHolder class is defined later in the code and is used
to bind data to the individual views within the inflated layout.

So in summary, onCreateViewHolder is responsible for creating a new view holder to display a single item in the RecyclerView.*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.comment_section,
            parent,
            false
        )   // inflating the view
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // position is always below getItemCount, which never exceeds the list size, so get() stays
        // in range.
        holder.bindItems(commentsList?.get(position))
        /*onBindViewHolder is a method of a RecyclerView adapter that is responsible for binding data
        to a ViewHolder object for a specific position in the list of data.*/
        holder.itemView.setOnClickListener {

            // Every comment row opens the whole thread, identified by the thread's id and clinic
            // name, never the single comment.
            val bundle = bundleOf(
                "docIdThread" to threadTimelineData.id,
                "docClinicName" to threadTimelineData.clinicName
            )
            it.findNavController()
                .navigate(R.id.action_global_selectedThread2, bundle)
        }

    }

    /*In this code, onBindViewHolder() is a method of a RecyclerView adapter. It is called to display
    data at a specific position in the list.

The purpose of this method is to populate the data into the ViewHolder object that is responsible
for displaying the data for a single item in the list.

In the given code snippet, holder.bindItems(commentsList?.get(position)) is called to populate
the data for the ViewHolder object. The commentsList variable is a list of comments, and the
position parameter represents the index of the comment to be displayed.

holder.itemView.setOnClickListener { ... } is also called to set a click listener on the View
object associated with the ViewHolder object. When the user clicks on the item in the list,
this click listener is called and performs an action. In this case, it navigates to a new
screen with specific data passed to it.

In summary, onBindViewHolder() is responsible for populating the data for a ViewHolder object
and setting up a click listener on the View object associated with it.*/



    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var commentText: HtmlTextView = itemView.findViewById(R.id.maindashboard_single_row_item_maincmnt)
        var commentTextView: TextView = itemView.findViewById(R.id.maindashboard_single_row_item_maincmnt_view)
        var commentName: TextView = itemView.findViewById(R.id.maindashboard_single_row_item_cmntername)
        var commentTime: TextView = itemView.findViewById(R.id.maindashboard_single_row_item_timecmnt2)
        var commentUserImage: CircularImageView = itemView.findViewById(R.id.maindashboard_single_row_item_userprofileimg)



        /**
         * The suppression covers the file name and content type being joined into one string for
         * the text view.
         */
        @SuppressLint("SetTextI18n")
        fun bindItems(comments: CommentResponse?) {

            //here we are setting the  time
            commentTime.text = if(comments?.createdAt !="")TimeAgo.covertTimeToText(itemView.context,comments?.createdAt.toString()) else ""

            // A missing creator or name leaves the name empty.
            commentName.text = comments?.commentCreator?.fullName

            // loadImage runs only when a base fragment is found. Otherwise a recycled row keeps
            // the image it showed before.
            baseFragment?.loadImage(comments?.commentCreator?.commentUserFile?.mediumUrl.toString(), imageShow = commentUserImage
            )
            //here we are setting the  comment text
            if(comments?.comment.isNullOrEmpty()){
                // With no comment text, exactly one file shows its name followed directly by its
                // content type, with no separator. No files or several files show the Attachment
                // label instead.
                if (comments?.files != null && comments.files.size ==1 ) {
                    commentText.text = comments.files[0]?.name + comments.files[0]?.contentType
                } else {
                    commentText.text  = itemView.context?.getString(R.string.Attachment)
                }
            }else {
                baseFragment?.showVisibilty(comments?.comment,commentText,commentTextView)
                // With no movement method, the text view does not handle link taps or scrolling
                // itself.
                commentText.setMovementMethod(null)
            }
        }
    }

    /* The bindItems() function is a method of the ViewHolder class, which is used by the
    HomeScreenCommentAdapter class to bind data to the View for each item in the RecyclerView.

Here's an overview of the function:

- The function takes a parameter comments of type CommentResponse? which may contain data for the comment.
- It sets the commentTime TextView text to the time elapsed since the comment was created.
- It sets the commentName TextView text to the full name of the comment creator.
- It loads the image of the comment creator using the loadImage() function of the BaseFragment class.
- If the comment is null or empty, it sets the commentText text to the name and content type of
    the attachment when there is exactly one file, and to the attachment label otherwise.
- If the comment is not null or empty, it shows it through the showVisibilty() function of the
    BaseFragment class and disables the movement method of the commentText TextView.

Overall, the bindItems() function in the ViewHolder class is responsible for displaying the comment
data in the UI elements of the view item in the RecyclerView.
*/
}
