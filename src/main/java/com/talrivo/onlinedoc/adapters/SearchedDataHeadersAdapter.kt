/*
 * Shows a row of search-result category headers, each with a title and a count, and highlights the
 * header whose select flag is true. The item code picks the title: 1 all, 2 threads, 3 comments, 4
 * files, 5 users, 6 groups. A tap reports the header and its position through the shared
 * onItemClick callback and changes nothing by itself. selectItem marks one header selected, clears
 * all others and redraws every row so the backgrounds match.
 */
package com.talrivo.onlinedoc.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.databinding.SearchHeaderItemBinding
import com.talrivo.onlinedoc.modules.dashboard.models.GlobalSearchedData

class SearchedDataHeadersAdapter(
    val searchedHeaders: ArrayList<GlobalSearchedData>,
) :
    RecyclerView.Adapter<SearchedDataHeadersAdapter.ViewHolder>() {

    companion object {
        /**
         * The companion holds a single callback for all instances of this adapter.
         */
        var onItemClick: ((GlobalSearchedData, Int) -> Unit)? = null
    }

    /**
     * data must be a valid index, because null fails at the !! and an out-of-range value throws.
     * With three headers and data 1, headers 0 and 2 end up unselected and header 1 selected.
     */
    fun selectItem(data: Int?) {

        // Clearing every flag first leaves at most one header selected.
        searchedHeaders.forEach { it.select = false }

        searchedHeaders[data!!].select = true

        this.notifyDataSetChanged()
    }


    class ViewHolder(itemView: SearchHeaderItemBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        fun bindItem(searchHeadersItem: GlobalSearchedData?) {

            val headerName = itemView.findViewById<LinearLayout>(R.id.header_item_bg)

            // A null item counts as not selected and gets the plain background.
            if (searchHeadersItem?.select == true) {
                headerName.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.selected_header_bg)
            } else {
                headerName.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.comments_background)
            }




            // A code outside 1 to 6 sets neither text, so a recycled holder keeps the title and
            // count of the row it showed before.
            when (searchHeadersItem?.item) {
                1 -> {
                    itemView.findViewById<TextView>(R.id.header_title).text =
                        itemView.context.getString(R.string.all)

                    itemView.findViewById<TextView>(R.id.count).text =
                        searchHeadersItem?.count.toString()
                }

                2 -> {
                    itemView.findViewById<TextView>(R.id.header_title).text =
                        itemView.context.getString(R.string.threads)

                    itemView.findViewById<TextView>(R.id.count).text =
                        searchHeadersItem?.count.toString()
                }

                3 -> {
                    itemView.findViewById<TextView>(R.id.header_title).text =
                        itemView.context.getString(R.string.comments)

                    itemView.findViewById<TextView>(R.id.count).text =
                        searchHeadersItem?.count.toString()
                }

                4 -> {
                    itemView.findViewById<TextView>(R.id.header_title).text =
                        itemView.context.getString(R.string.files)

                    itemView.findViewById<TextView>(R.id.count).text =
                        searchHeadersItem?.count.toString()
                }

                5 -> {
                    itemView.findViewById<TextView>(R.id.header_title).text =
                        itemView.context.getString(R.string.users)

                    itemView.findViewById<TextView>(R.id.count).text =
                        searchHeadersItem?.count.toString()
                }

                6 -> {
                    itemView.findViewById<TextView>(R.id.header_title).text =
                        itemView.context.getString(R.string.groups)

                    itemView.findViewById<TextView>(R.id.count).text =
                        searchHeadersItem?.count.toString()
                }

            }

        }
    }

    // Inflate the item layout and create the holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SearchHeaderItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bindItem(searchedHeaders[position])

        // The position captured at bind time is also the index the caller would pass to
        // selectItem.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(searchedHeaders[position], position)
        }

    }

    override fun getItemCount(): Int {
        return searchedHeaders.size
    }

}
