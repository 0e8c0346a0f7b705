/*
 * Shows a home dashboard list in which each entry's id picks its row type: a null entry or null id
 * gives a header, id 0 gives a group strip and any other id gives a thread row. Thread rows send
 * their button clicks to the callbacks in the companion object. Before the edit/delete popup
 * opens, the row saves its position and thread on the fragment, and onMenuItemClick reads that
 * pair back.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.databinding.HeaderDashboardBinding
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.dashboard.ViewHolder
import com.talrivo.onlinedoc.modules.dashboard.models.ClinicsItem
import com.talrivo.onlinedoc.rest.BaseFragment
import com.talrivo.onlinedoc.rest.HeaderView2

class DashboardAdapter(
    var threadList: MutableList<ClinicDocsItem?>, private val baseFragment: BaseFragment,
    var groupHistoryList: MutableList<ClinicsItem>? = mutableListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PopupMenu.OnMenuItemClickListener {

    /**
     * View type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder; they
     * only need to differ from each other.
     */
    private val Header       = 1
    private val myGroups     = 3
    private val List         = 2

    /**
     * Callbacks are shared by every adapter instance and assigned from outside; while one is null,
     * its click does nothing.
     */
    companion object {
        /** index, [ClinicDocsItem] */
        var onDeleteThread: ((Pair<Int, ClinicDocsItem?>) -> Unit)? = null

        /** index, [ClinicDocsItem] */
        var onNotificationCLick:((Pair<Int,ClinicDocsItem?>) -> Unit)?= null

        var onShareThreadClick:((View,Int, ClinicDocsItem)-> Unit)? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            Header -> {
                val headerDashboardBinding = HeaderDashboardBinding.inflate(inflater, parent, false)
                viewHolder = HeaderView2(headerDashboardBinding)
            }
            List   -> {
                val v = inflater.inflate(R.layout.maindashboard_siglerow_item, parent, false)
                viewHolder = ViewHolder(v)
            }
            else   -> {
                val v = inflater.inflate(R.layout.my_group_list,parent,false)
                viewHolder = MyGroupView(v)
            }
        }
        return viewHolder
    }

    /**
     * Header and group entries are placeholders inside threadList, so they count as rows;
     * groupHistoryList adds no rows.
     */
    override fun getItemCount(): Int {
        return threadList.size
    }

    /**
     * Example: a null entry gives Header, an entry with id 0 gives myGroups (3), and an entry with
     * id 42 gives List (2).
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            threadList[position]?.id == null -> Header
            threadList[position]?.id == 0    -> myGroups
            else ->  List
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            Header   -> (holder as HeaderView2).bindItemsHeader()
            myGroups -> (holder as MyGroupView).bindItems(groupHistoryList)
            else     -> {
                (holder as ViewHolder).run {
                    bindItems(threadList[position])
                    // Visibility is set both ways because views are recycled, and a null
                    // allowSharing counts as false.
                    shareThread.isVisible = threadList[position]?.allowSharing == true
                    val thread = threadList[position]

                    // The popup listener is the adapter itself, so the clicked row must be saved
                    // on the fragment first.
                    threadEditORDelete.setOnClickListener {
                        baseFragment.deleteThread = position to thread
                        showMenu(holder, thread, it)
                    }

                    bellIconThread.setOnClickListener {
                        baseFragment.deleteThread = position to thread
                        onNotificationCLick?.invoke(position to thread)
                    }

                    shareThread.setOnClickListener {
                        Log.e("poos", "$position")
                        // Looks the item up in threadList again at click time instead of using the
                        // captured thread.
                        onShareThreadClick?.invoke(it, position, threadList[position]!!)
                    }
                }
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private fun showMenu(holder: ViewHolder, thread: ClinicDocsItem?, v: View) {
        val menu = PopupMenu(holder.itemView.context, v)
        menu.menuInflater.inflate(R.menu.actions, menu.menu)

        // An admin thread shows Edit only when its creator's id equals the logged-in user's id,
        // for example creator 5 and user 5; for a non-admin or null thread, Edit is always shown.
        if (thread?.isAdmin == true) menu.menu.findItem(R.id.Next).isVisible = thread.docCreator?.id == baseFragment.loggedUser.id
        else menu.menu.findItem(R.id.Next).isVisible = true

        menu.setOnMenuItemClickListener(this)
        menu.show()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {

        when (item?.itemId) {
            R.id.Next -> {
                // Edit menu to edit the already created Thread
                val bundle = Bundle()
                // Packs an edit marker, the saved thread and its position as arguments for the
                // global create destination.
                bundle.putString("threadKeyToEdit","editThread")
                bundle.putSerializable("threadDetail", baseFragment.deleteThread?.second)
                bundle.putInt("position",baseFragment.deleteThread?.first!!)
                baseFragment.view?.findNavController()?.navigate(R.id.action_global_create, bundle)
            }

            // Forwards the saved pair to the callback; this adapter never changes threadList
            // itself.
            R.id.Next2 -> {
                // Menu item to delete the already created Thread
                onDeleteThread?.invoke(baseFragment.deleteThread!!)
            }

            else -> return false

        }
        // Handled items return true; unknown items return false above.
        return true
    }
}
