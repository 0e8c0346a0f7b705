/*
 * Shows a list of clinic categories in a RecyclerView, using one of two row layouts per item:
 * items with a non-empty name get a display row with an availability checkbox and an order field,
 * while items with a null or empty name get an input row for typing a new category. Edits in
 * either row are written straight back into the shared list items, and each committed edit posts a
 * full list refresh one second later. Taps and long presses on non-default display rows are
 * reported through the companion's callbacks, which the host assigns.
 */
package com.talrivo.onlinedoc.homeDashboard.userGroup.groupCatagory

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.ClinicCategoriesItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel

class UserFolder(
    val catagoryList: MutableList < ClinicCategoriesItem? >?,
    val groupData: GroupInfoDetailModel

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These handlers live in the companion, so every instance of this adapter shares them and the
     * latest assignment applies to all lists.
     */
    companion object {
        var onItemClick: ((ClinicCategoriesItem, Int) -> Unit)? = null
        var onItemDelete: ((ClinicCategoriesItem, Int,View) -> Unit)? = null
    }

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private val catefories = 1
    private val newField = 2

    /**
     * The position captured here is also used inside the listeners, so it is the row's index at
     * bind time, not after any later change to the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: ClinicCategoriesItem? = catagoryList?.get(position)
        if (getItemViewType(position) == catefories) {
            item?.let { (holder as ViewHolder).bindItems(it) }
            // Default categories cannot be opened, deleted or reordered; the click listener below
            // checks isDefault again because setting a click listener makes the view clickable
            // again.
            if (catagoryList?.get(position)?.isDefault==true) {
                holder.itemView.isClickable = false
            }
            holder.itemView.setOnClickListener {
                if (item?.isDefault != true) onItemClick?.invoke(item!!, position)
            }
            // The long press always consumes the event by returning true, whether or not a delete
            // is reported.
            holder.itemView.setOnLongClickListener { view ->

                try {
                    if (catagoryList?.get(position)?.isDefault==true) {
                        return@setOnLongClickListener true
                    } else  onItemDelete?.invoke(item!!, position, view)
                } catch (e: IndexOutOfBoundsException) {
                    // Retry with the row's current position
                    val current = holder.adapterPosition
                    // If the bound position has gone past the end of the list, the item is looked
                    // up again by the holder's live adapter position; getOrNull gives null for
                    // NO_POSITION (-1), so nothing is reported then.
                    val currentItem = catagoryList?.getOrNull(current)
                    if (currentItem == null || currentItem.isDefault==true) {
                        return@setOnLongClickListener true
                    } else  onItemDelete?.invoke(currentItem, current, view)
                }
                true
            }

            (holder as ViewHolder).catagoryOrder?.isEnabled = catagoryList?.get(position)?.isDefault == false
            // When the order field loses focus, parseable text becomes the item's sortOrder, e.g.
            // "3" sets 3, while "" or "3a" returns early and leaves the old value.
            holder.catagoryOrder?.setOnFocusChangeListener { _, b ->
                if (!b) {
                    catagoryList?.get(position)
                        ?.sortOrder = holder.catagoryOrder?.text.toString().toIntOrNull()
                        ?: return@setOnFocusChangeListener
                    // Rebinds every row from the list one second after the change.
                    Handler(Looper.getMainLooper()).postDelayed({
                        notifyDataSetChanged()
                    }, 1000)
                }
            }

        } else {
            val viewHolder = holder as NewField
            viewHolder.bindItems(item)
            (holder as NewField).catagoryOrder.id = position
            // A row rebound while neither field has focus but whose name field still holds text is
            // committed: the name and order are copied into the item, it is marked available, and
            // the name field is cleared. Once named, the item becomes a display row on the next
            // refresh.
            if (!viewHolder.newCatagoryname!!.hasFocus() && !viewHolder.catagoryOrder.hasFocus() &&
                viewHolder.newCatagoryname?.text?.isNotEmpty() == true
            ) {
                catagoryList?.get(position)
                    ?.sortOrder = viewHolder.catagoryOrder.text.toString().toInt()
                catagoryList?.get(position)
                    ?.name = viewHolder.newCatagoryname!!.text.toString()
                item?.isAvailable = true
                viewHolder.newCatagoryname?.text?.clear()

                Handler(Looper.getMainLooper()).postDelayed({
                    notifyDataSetChanged()
                }, 1000)
            }

            // Pressing Done commits the row the same way as the rebind path above, but only when
            // the order field is non-empty; returning false lets the editor's default Done
            // handling run as well.
            viewHolder.catagoryOrder.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewHolder.catagoryOrder.clearFocus()
                    viewHolder.newCatagoryname?.clearFocus()
                    if (viewHolder.catagoryOrder.text.isNotEmpty()) {
                        catagoryList?.get(position)
                            ?.sortOrder = viewHolder.catagoryOrder.text.toString().toInt()
                        catagoryList?.get(position)
                            ?.name = viewHolder.newCatagoryname!!.text.toString()
                        item?.isAvailable = true
                        viewHolder.newCatagoryname?.text?.clear()

                        Handler(Looper.getMainLooper()).postDelayed({
                            notifyDataSetChanged()
                        }, 1000)
                    }
                }
                false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == catefories) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.update_group_catagory, parent, false)
            ViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.new_category_field, parent, false)
            NewField(v)
        }
    }

    /**
     * The list must be non-null by the time RecyclerView asks for the count.
     */
    override fun getItemCount(): Int {
        return catagoryList!!.size
    }

    /**
     * The row kind depends on the name alone: null or "" gives the input row, while any other
     * text, even spaces, gives the display row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (TextUtils.isEmpty(catagoryList?.get(position)?.name)) {
            newField
        } else {
            catefories
        }
    }

    /**
     * Ids equal positions, so an id follows the slot rather than the category.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong();
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var selected_category: CheckBox = itemView.findViewById(R.id.catagory_check)
        val catagoryOrder: TextView? = itemView.findViewById(
            R.id.catagory_order
        )
        var catagorynme: TextView? = itemView.findViewById(R.id.catagory_name)
        fun bindItems(categories: ClinicCategoriesItem) {
            catagorynme?.let {
                it.text = categories.name
            }
            catagoryOrder?.let {
                it.text = categories.sortOrder.toString()
            }

            // Only true checks the box; false or null leaves it unchecked.
            selected_category.isChecked = categories.isAvailable == true
        }


    }

    class NewField(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var newCatagoryname: EditText? = itemView.findViewById(R.id.new_Category)
        val selected_category: ImageView = itemView.findViewById(R.id.checked_new_field)
        val catagoryOrder: EditText = itemView.findViewById(R.id.new_category_order)
        private var nameWatcher: TextWatcher? = null

        /**
         * A null item or a null sortOrder shows the text "null" in the order field, because
         * toString is applied to the nullable value.
         */
        fun bindItems(catagories: ClinicCategoriesItem?) {
            catagoryOrder.let {
                it.setText(catagories?.sortOrder.toString())
            }
            newCatagoryname?.let {
                // The previous watcher is removed before the new one is added, so a recycled row
                // keeps one watcher instead of gaining another on each bind.
                nameWatcher?.let { old -> it.removeTextChangedListener(old) }
                val watcher = object : TextWatcher {

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        selected_category.let {
                            // The icon shows while the name has any text.
                            it.visibility = if (s.length == 0) View.GONE else View.VISIBLE
                            it.setBackgroundResource(R.drawable.button_background)
                        }
                    }

                    override fun afterTextChanged(s: Editable) {
                    }

                    override fun beforeTextChanged(
                        s: CharSequence, start: Int,
                        count: Int, after: Int
                    ) {
                    }
                }
                nameWatcher = watcher
                it.addTextChangedListener(watcher)
            }
        }
    }
}
