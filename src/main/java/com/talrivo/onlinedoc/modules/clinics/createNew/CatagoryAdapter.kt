/*
 * Shows clinic categories in a RecyclerView with two row kinds chosen per item: an item with a
 * name is shown with an editable sort order, and an item with an empty name becomes an input for a
 * new category name and order. Edits are written back into the items of catagoryList when a field
 * loses focus, and the whole list is then rebound one second later, which can switch a row's kind
 * once it has a name. Long-pressing a named row reports its position and item through the shared
 * onItemClick callback.
 */
package com.talrivo.onlinedoc.modules.clinics.createNew

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.clinics.createNew.models.ClinicCategoriesAttributesItem

open class CatagoryAdapter(var catagoryList : List<ClinicCategoriesAttributesItem?>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Held in the companion, so a single callback is shared by every adapter instance and the
         * last assignment wins.
         */
        var onItemClick: ((Int, ClinicCategoriesAttributesItem) -> Unit)? = null

    }

    /**
     * These view type values must match what getItemViewType returns and what onCreateViewHolder
     * checks.
     */
    private val catefories = 1
    private val newField = 2
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Both the list and the item at this position must be non-null, or this line throws.
        val item = catagoryList!![position]!!

        when{getItemViewType(position) == catefories ->{
            (holder as ViewHolder).bindItems(item)

            (holder).addCatagoryLayout.setOnLongClickListener {

                onItemClick?.invoke(position, item)

                // Returning false leaves the long press unconsumed.
                false
            }

            // The first row cannot be toggled, because its check is always shown and disabled.
            if(position == 0){

                holder.itemView.isClickable = false
                holder.selected_category.isEnabled = false
                holder.selected_category.visibility = View.VISIBLE
            } else {
                holder.itemView.isClickable = true
                holder.selected_category.isEnabled = true
            }

            // Pressing Done clears focus, which fires the focus listener below and commits the
            // order.
            holder.catagoryOrder?.setOnEditorActionListener { view, actionId, keyEvent ->

                if (actionId == EditorInfo.IME_ACTION_DONE){
                    (holder as ViewHolder).catagoryOrder?.clearFocus()
                    return@setOnEditorActionListener true
                }

                false
            }

            holder.catagoryOrder?.setText(item.sortOrder.toString())
            // The EditText's view id is replaced with the row position so the focus listener can
            // read it back through view.id and index catagoryList.
            holder.catagoryOrder?.id = position


            holder.catagoryOrder?.setOnFocusChangeListener { view, focus ->

                if (!focus){
                    // the field id holds the row position
                    val order = (holder as ViewHolder).catagoryOrder!!.text.toString().toIntOrNull()
                    // Text that does not parse as an Int, such as an empty field or "abc", is
                    // ignored and the old sortOrder is kept; "12" sets it to 12.
                    if (order != null) {
                        catagoryList!![view.id]?.sortOrder = order
                    }


                    // notifyDataSetChanged runs one second later on the main thread and rebinds
                    // every row from the updated list.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            this.notifyDataSetChanged()

                        },1000)
                }

            }


        }

            else ->{
                (holder as NewField).bindItems(item)
                // Only the last row requests focus, so an empty item appended at the end is ready
                // for typing.
                if(position == catagoryList!!.size-1){
                    holder.newCatagoryname.requestFocus()

                }

                holder.newCatagoryname.setOnFocusChangeListener { view, focus ->

                    if (!focus){

                        // An empty order only marks the field with an error; the name below is
                        // still checked and saved.
                        if (holder.catagoryOrder.text.toString() == "" ){

                            holder.catagoryOrder.error = "required"

                        }

                        // every other row is checked for a duplicate name
                        val typedName = holder.newCatagoryname.text.toString()

                        // The match is exact and case-sensitive.
                        if (catagoryList!!.any { it !== item && it?.name == typedName }){
                            Toast.makeText(holder.itemView.context, "Duplicate Name are not Allowed", Toast.LENGTH_SHORT).show()
                            // On a duplicate the name is not written, so the item keeps its empty
                            // name and stays a new-field row.
                            return@setOnFocusChangeListener
                        }

                        // Once the item has a name, the delayed rebind makes getItemViewType
                        // return catefories, and the row is then drawn as a named category.
                        item?.name = holder.newCatagoryname.text.toString()
                        Handler(Looper.getMainLooper()).postDelayed(
                        {
                            this.notifyDataSetChanged()

                        },1000)
                    }
                }

                holder.catagoryOrder.id = position


                holder.catagoryOrder?.setOnFocusChangeListener { view, focus ->

                    if (!focus){
                        val order = holder.catagoryOrder.text.toString().toIntOrNull()
                        if (order != null) {
                            item?.sortOrder = order
                        }


                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                // The rebind is skipped while the name field has focus, because
                                // rebinding runs bindItems, which clears the name being typed.
                                if (!holder.newCatagoryname.hasFocus()) this.notifyDataSetChanged()

                            },1000)
                    }

                }
            }

        }



    }

    /**
     * Named rows use add_catagory_row and all other rows use new_category_field.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        var holder :RecyclerView.ViewHolder
        if (viewType == catefories){
            val catagoriesView = LayoutInflater.from(parent.context).inflate(R.layout.add_catagory_row, parent, false)
             holder = ViewHolder(catagoriesView)

        }else{
            val newField = LayoutInflater.from(parent.context).inflate(R.layout.new_category_field, parent, false)
             holder = NewField(newField)
        }



        return holder!!
    }

    override fun getItemCount(): Int {

        // Throws if catagoryList is null.
        return catagoryList?.size!!

    }

    // rows without a name are the editable new-category field
    override fun getItemViewType(position: Int): Int {

        val categories = catagoryList!![position]

        // TextUtils.isEmpty treats a null name and "" alike, so both count as a new field.
        return if (TextUtils.isEmpty(categories?.name)) newField else catefories
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so an item's id changes whenever it moves.
        return position.toLong()
    }


    /**
     * Holder for named rows, where the name is shown read-only and only the order can be edited.
     */
    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){

        var catagorynme: TextView? =null
        var addCatagoryLayout: ConstraintLayout = itemView.findViewById(R.id.catagory_row_constraint)
        var selected_category: ImageView = itemView.findViewById(R.id.catagory_check)
        var catagoryOrder : EditText? = null
        init {
            catagoryOrder = itemView.findViewById(R.id.catagory_order)
            catagorynme = itemView.findViewById(R.id.catagory_name)
        }


        fun bindItems(categories: ClinicCategoriesAttributesItem) {
             catagorynme?.text = categories.name
            selected_category.visibility = View.VISIBLE

        }
    }

    class NewField(itemView: View):RecyclerView.ViewHolder(itemView){
        var newCatagoryname: EditText = itemView.findViewById(R.id.new_Category)
        val catagoryOrder : EditText = itemView.findViewById(R.id.new_category_order)
        val selected_category: ImageView = itemView.findViewById(R.id.checked_new_field)



        fun bindItems(catagories: ClinicCategoriesAttributesItem) {

            catagoryOrder.setText(catagories.sortOrder.toString())
            // The name field is cleared on every bind, so a new-field row always starts empty
            // while the order field shows the item's current sortOrder.
            newCatagoryname.text.clear()
            newCatagoryname.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

                    // The check is shown while the field holds any text and hidden when it is
                    // empty.
                    val checkEdittextColor = !charSequence.isNullOrEmpty()
                    selected_category.visibility = if (checkEdittextColor) View.VISIBLE else View.GONE
                }

                override fun afterTextChanged(editable: Editable?) {}
            })
        }
    }
}
