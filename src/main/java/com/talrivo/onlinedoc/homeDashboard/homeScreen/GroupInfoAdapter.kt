package com.talrivo.onlinedoc.homeDashboard.homeScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.databinding.HeaderDashboardGroupBinding
import com.talrivo.onlinedoc.modules.clinics.contact.models.ClinicContact
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.GroupThreadVM
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.BecomeAdminVM
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.GroupInfoVM
import com.talrivo.onlinedoc.modules.dashboard.ViewHolder
import com.talrivo.onlinedoc.rest.BaseFragment
import com.talrivo.onlinedoc.rest.HeaderView
import com.talrivo.onlinedoc.utilities.Utils
import javax.inject.Inject

/*This is a GroupInfoAdapter class that extends RecyclerView.Adapter and implements PopupMenu.OnMenuItemClickListener.
 The class is responsible for managing the display of the threads of a group.*/
class GroupInfoAdapter @Inject constructor(
    var threadList: MutableList<ClinicDocsItem>? = arrayListOf(),
    private val baseFragment: BaseFragment,
    var groupData: GroupInfoDetailModel,
    val groupInfoVM: GroupInfoVM,
    val becomeAdminVM: BecomeAdminVM,
    val groupThreadVM: GroupThreadVM,
    var listClinicContact: MutableList<ClinicContact> = arrayListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PopupMenu.OnMenuItemClickListener {
    /**
     * View type for the header row. Any item whose id is 0 gets it, and that row is drawn from
     * groupData, not from the item itself.
     */
    private val Header = 1
    private val List = 2
    /*the class declares these properties:

    threadList: a nullable list of ClinicDocsItem objects that will be displayed.
    baseFragment: a reference to the fragment that uses this adapter.
    groupData: a GroupInfoDetailModel object containing the group's information.
    groupInfoVM, becomeAdminVM, and groupThreadVM: ViewModel objects exposed by the adapter.
    listClinicContact: a mutable list of clinic contacts.
    The Header and List variables are defined as integer constants used to differentiate between header and list items in the RecyclerView.*/

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val holder: RecyclerView.ViewHolder
        if (viewType == Header) {

            val view =
                HeaderDashboardGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The holder keeps the groupData it is given here. Reassigning the groupData property
            // later does not reach a header holder that already exists.
            holder = HeaderView(view, "group", groupData)

        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.maindashboard_siglerow_item, parent, false)   // inflating the view
            holder = ViewHolder(view, "group")
        }
        return holder
    }

    /*This code defines the onCreateViewHolder() method that is responsible for creating a new view holder. The method takes two parameters:

    parent: The parent ViewGroup that the new view holder will be attached to.
    viewType: An integer representing the type of view to create. This can be either Header (which is a constant with a value of 1) or List (which is a constant with a value of 2).
    The method creates a new ViewHolder instance based on the viewType and returns it. If the viewType is Header, it creates a HeaderView instance using the HeaderDashboardGroupBinding.inflate() method. This code creates a HeaderView instance with the header layout inflated into a new view, and passes in the inflated view, a group parameter, and a groupData parameter. Otherwise, it creates a ViewHolder instance using the maindashboard_siglerow_item.xml layout file.

    Overall, this method allows the RecyclerView to create different view holders based on the viewType of the item being displayed.*/

    override fun getItemCount(): Int {
        // threadList must be non-null whenever RecyclerView asks for the count, or the !! throws.
        // The header is one entry of this same list, so the count includes it.
        return threadList?.size!!
    }   // getting the size of list.

    override fun getItemViewType(position: Int): Int {
        val id = threadList?.get(position)?.id
        // A null item or a null id is not 0, so it becomes a List row, never a header.
        return if (id == 0)      //  0 is for the header item.
            Header
        else
            List
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == Header) {
            val headerHolder = holder as HeaderView
            // The header ignores the item at this position and binds from the groupData it got at
            // creation.
            headerHolder.bindItemsHeader()
        } else {
            val viewHolder = holder as ViewHolder
            viewHolder.bindItems(threadList?.get(position))

            val threadTimelineData = threadList?.get(position)
            // The share button shows only when the clinic's allowSharing is true. A null clinic or
            // a null flag hides it.
            viewHolder.shareThread.visibility =
                if (groupData.clinic?.allowSharing == true) View.VISIBLE
                else View.GONE
            // Position and item are captured at bind time. deleteThread must be set before the
            // menu opens, because onMenuItemClick reads its target row only from there.
            viewHolder.threadEditORDelete.setOnClickListener {
                baseFragment.deleteThread = Pair(position, threadTimelineData)
                this.showMenu(viewHolder, threadTimelineData, it)
            }
            // This also records deleteThread, so a later menu action acts on this row.
            viewHolder.bellIconThread.setOnClickListener {
                baseFragment.deleteThread = Pair(position, threadTimelineData)
                onNotificationCLick?.invoke(Pair(position, threadTimelineData))
            }
           /*This code sets click listeners for certain items in this adapter.
            - The first click listener sets deleteThread in the baseFragment to a pair of the current position and thread data, and then calls the showMenu function with the viewHolder and threadTimelineData as arguments.
            - The second click listener sets deleteThread in the baseFragment to a pair of the current position and thread data, and then calls the onNotificationCLick function with a pair of the current position and thread data as an argument.
            - The third click listener calls the onShareThreadClick function with the current view, position and thread data as arguments.*/

            viewHolder.shareThread.setOnClickListener {
                // The item is read from threadList again at click time. The !! throws if the entry
                // at that position is null.
                onShareThreadClick?.invoke(
                    it,
                    position,
                    threadList?.get(position)!!
                )
            }
        }
    }


    private fun showMenu(
        holder: ViewHolder,
        thread: ClinicDocsItem?,
        v: View
    ) {
        val menu = PopupMenu(holder.itemView.context, v)
        menu.menuInflater.inflate(R.menu.actions, menu.menu)
        // On admin threads the edit item (R.id.Next) shows only if the logged user created the
        // thread. On every other thread it always shows.
        if (thread?.isAdmin != null && thread.isAdmin == true) {
            menu.menu.findItem(R.id.Next).isVisible = thread.docCreator?.id == baseFragment.loggedUser.id
        } else {
            menu.menu.findItem(R.id.Next).isVisible = true
        }
        // This adapter is the listener for every popup it opens. The row an action applies to
        // comes only from baseFragment.deleteThread.
        menu.setOnMenuItemClickListener(this)
        menu.show()
    }
    // This code defines a showMenu function that creates a pop-up menu when a user clicks on a menu icon in the thread list.
    // It takes in a ViewHolder object, a ClinicDocsItem object, and a View object as parameters.
    // Inside the function, it creates a pop-up menu using the PopupMenu class, inflates the menu using the menuInflater, and sets the menu item visibility based on whether the current user is the thread creator or not.
    // Finally, it sets the menu item click listener to the current class and shows the menu.

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.Next -> {
                Utils.DOCID = ""
                val bundle = Bundle()
                bundle.putString("threadKeyToEdit", "editThread")
                bundle.putSerializable("threadDetail", baseFragment.deleteThread?.second)
                // deleteThread is set by the row listeners before the menu is shown. If it is null
                // here, the !! throws.
                bundle.putInt("position", baseFragment.deleteThread?.first!!)
                baseFragment.view?.findNavController()?.navigate(
                    com.talrivo.onlinedoc.R.id.action_global_create,
                    bundle
                )
            }

            R.id.Next2 -> {
                // Deletion is handed to the shared callback, and nothing happens if none is set. A
                // null deleteThread still throws on the !!.
                onDeleteThread?.invoke(baseFragment.deleteThread!!)
            }
            else -> {
                // Unknown ids return false, so the click is not reported as consumed.
                return false
            }
        }

        return true
    }
    /*This is the implementation of the onMenuItemClick function, which is a required override from the PopupMenu.OnMenuItemClickListener interface. The function takes in a MenuItem object as a parameter and handles different menu item clicks.

In this case, the function is checking the item id of the clicked menu item and performing different actions based on the id. If the Next item is clicked, the function navigates to the create thread page and passes the selected thread and its position. If the Next2 item is clicked, the function invokes the onDeleteThread function set on the companion and passes in the deleteThread object. If the clicked item does not match any of these id's, the function returns false.

Otherwise, it returns true.*/

    override fun getItemId(position: Int): Long {
        // The id is the position, so it follows the slot, not the thread, when items shift.
        return position.toLong()
    }

    /**
     * These callbacks live on the companion, so every GroupInfoAdapter shares them and the last
     * assignment wins. A callback left null makes its click do nothing.
     */
    companion object {
        var onShareThreadClick: ((View, Int, ClinicDocsItem) -> Unit)? = null
        var onNotificationCLick: ((Pair<Int, ClinicDocsItem?>) -> Unit)? = null
        var onDeleteThread: ((Pair<Int, ClinicDocsItem?>) -> Unit)? = null
    }
    /*
This companion object contains three properties that are lambda functions. These lambda functions are called when a specific action is taken, such as when the "Share Thread" button is clicked, when the notification icon is clicked, or when a thread is deleted.

The `onShareThreadClick` lambda function takes three parameters:
    - `View`: the view of the clicked item
    - `Int`: the index of the clicked item in the list of threads
    - `ClinicDocsItem`: the clicked thread item

The `onNotificationCLick` lambda function takes one parameter:
    - `Pair<Int, ClinicDocsItem?>`: a pair containing the index of the clicked item in the list of threads, and the thread item

The `onDeleteThread` lambda function also takes one parameter:
    - `Pair<Int, ClinicDocsItem?>`: a pair containing the index of the clicked item in the list of threads, and the thread item

These lambda functions are defined in the `companion object` so that they can be set from outside the adapter. By calling these functions, the class delegates specific actions to external code.*/
}
