/*
 * Shows the user's thread history as RecyclerView rows and opens the tapped thread. Each row is
 * inflated from thread_history_row, and its ViewHolder fills it from one ClinicDocsItem: HTML
 * description, clinic name, category and an image loaded through the shared BaseFragment. A tap on
 * the row navigates with a bundle holding that item's id and clinic name. The adapter reads
 * threadHisList directly on every bind and click, so changes to the list show only once the
 * adapter is notified of them.
 */
package com.talrivo.onlinedoc.modules.userProfile.userThreads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.mikhaellopez.circularimageview.CircularImageView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.rest.BaseFragment
import org.sufficientlysecure.htmltextview.HtmlTextView

class ThreadHistoryAdapter(
    val threadHisList: MutableList<ClinicDocsItem?>,
    private val baseFragment: BaseFragment
):
    RecyclerView.Adapter<ThreadHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThreadHistoryAdapter.ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.thread_history_row, parent, false)
        return ViewHolder(v,baseFragment)
    }

    override fun getItemCount(): Int {
        return threadHisList.size
    }

    override fun onBindViewHolder(holder: ThreadHistoryAdapter.ViewHolder, position: Int) {
        // Entries must be non-null here, because `!!` throws a NullPointerException on a null item
        // before the holder sees it.
        holder.bindItems(threadHisList[position]!!)
        holder.thread.setOnClickListener {
            // The item is read again at click time, using the position captured when this row was
            // bound.
            val docId = threadHisList[position]?.id
            val docClinicName = threadHisList[position]?.clinicName
            val bundle = bundleOf(
                "docIdThread" to docId,
                "docClinicName" to docClinicName
            )
            // The NavController is looked up from the clicked view, and the global action carries
            // the bundle under the keys "docIdThread" and "docClinicName".
            it.findNavController().navigate(
                R.id.action_global_selectedThread2,
                bundle
            )
        }
    }


    /**
     * The holder keeps the fragment only to call its loadImage helper for the row picture.
     */
    class ViewHolder(itemView: View,val baseFragment: BaseFragment) : RecyclerView.ViewHolder(itemView) {
        val thread = itemView.findViewById<View>(R.id.thread_constraint_layout) as ConstraintLayout
        private val threadName = itemView.findViewById<View>(R.id.UserThreadName) as HtmlTextView
        private val threadRole = itemView.findViewById<View>(R.id.UserGroupsName) as TextView
        private val threadCategory = itemView.findViewById<View>(R.id.UserThreadCategoryName) as TextView
        val threadImage = itemView.findViewById<View>(R.id.thread_history_row_img) as CircularImageView

        fun bindItems(
            threadHistory: ClinicDocsItem?
        ) {
            // A null item or description becomes an empty string, so setHtml always gets non-null
            // text.
            val desc = threadHistory?.description ?: ""
            threadName.setHtml(desc)
            // Cleared after setHtml, so the text view does not handle touches itself and taps
            // reach the row's click listener.
            threadName.movementMethod = null
            threadRole.text = threadHistory?.clinicName
            threadCategory.text = threadHistory?.clinicCategoryName
            // A null clinicFile or mediumUrl turns into the text "null" through toString.
            // usersgroupdefault is passed alongside it as the fallback drawable.
            baseFragment.loadImage(threadHistory?.clinicFile?.mediumUrl.toString(),R.drawable.usersgroupdefault,threadImage)
        }
    }
}
