/*
 * Lists recent searches from a mutable list that the caller passes in, showing each entry's text.
 * A tap on the text or on the clear icon reports the entry and its position through companion
 * callbacks, which every instance shares. An entry leaves the list only when the caller calls
 * removeItem, which removes it and redraws every row.
 */
package com.talrivo.onlinedoc.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.databinding.RecentSearchItemBinding
import com.talrivo.onlinedoc.modules.dashboard.models.SearchHistoriesItem

class SearchListAdapter(
    val recentSearchList: MutableList<SearchHistoriesItem>,
) :
    RecyclerView.Adapter<SearchListAdapter.ViewHolder>() {

    companion object {
        var onItemClick: ((SearchHistoriesItem, Int) -> Unit)? = null
        /**
         * This only reports the tap, and the list stays unchanged until removeItem is called.
         */
        var onItemRemoved: ((SearchHistoriesItem, Int) -> Unit)? = null
    }

    fun removeItem(data: SearchHistoriesItem) {
        // remove drops the first entry equal to data, and nothing happens if there is none.
        recentSearchList.remove(data)
        // A full refresh rebinds every row, so click listeners pick up the shifted positions.
        this.notifyDataSetChanged()
    }


    class ViewHolder(itemView: RecentSearchItemBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        fun bindItem(searchHistoriesItem: SearchHistoriesItem?) {
            itemView.findViewById<TextView>(R.id.searchText).text = searchHistoriesItem?.text
        }
    }

    // Inflate the item layout and create the holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecentSearchItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bindItem(recentSearchList[position])

        // Listeners are set again on each bind and replace those left from a holder's previous
        // row.
        holder.itemView.findViewById<TextView>(R.id.searchText).setOnClickListener {
            onItemClick?.invoke(recentSearchList[position], position)
        }

        holder.itemView.findViewById<AppCompatImageView>(R.id.clear_search_item).setOnClickListener {
            onItemRemoved?.invoke(recentSearchList[position], position)
        }

    }

    override fun getItemCount(): Int {
        return recentSearchList.size
    }

}
