/*
 * Shows a horizontal list of clinic items in a home-screen row. Tapping an item opens the
 * user-group screen with that item's id and name. The tap handler is set on the MyGroupAdapter
 * class, not on one adapter, so each bind replaces the one before.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.adapters.MyGroupAdapter
import com.talrivo.onlinedoc.modules.dashboard.models.ClinicsItem

class MyGroupView(itemView: View) : RecyclerView.ViewHolder(itemView){
    fun bindItems(groupHistoryList: List<ClinicsItem>?) {
        itemView.findViewById<RecyclerView>(R.id.myGroupList).apply {
            layoutManager =  LinearLayoutManager(itemView.context,LinearLayoutManager.HORIZONTAL,false)
            // A null list leaves the RecyclerView with no adapter, so it shows nothing.
            adapter = groupHistoryList?.let { MyGroupAdapter(it) }
        }

        MyGroupAdapter.onItemClick = {
              val bundle = bundleOf("groupId" to groupHistoryList?.get(it)?.id, "name" to groupHistoryList?.get(it)?.name)

            itemView.findNavController().navigate(R.id.action_global_userGroup,bundle)
        }
    }
}
