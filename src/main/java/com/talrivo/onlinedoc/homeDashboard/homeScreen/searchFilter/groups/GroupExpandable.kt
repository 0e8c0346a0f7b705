/*
 * Adapts a list of clinics into an ExpandableListView, with clinics as groups and their categories
 * as children, and keeps each row's checked state in the `isChecked` flags of the model items. A
 * child whose id is null is drawn as a header row whose button opens a dialog; the dialog sends a
 * new category to `ClinicWithCategoryVM` and records the group in `groupPos`. When the response
 * arrives, `addNewCategoryToGroup` appends the category to that same group. The selection methods
 * change the flags, but only `selectGroup` and `addNewCategoryToGroup` call `notifyDataSetChanged`
 * themselves.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.searchFilter.groups

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView

import com.mikhaellopez.circularimageview.CircularImageView
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicCategoriesItem
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicCategory
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicsItem
import com.talrivo.onlinedoc.modules.thread.newThread.models.CreateNewCategoryResponse
import com.talrivo.onlinedoc.modules.thread.newThread.viewModels.ClinicWithCategoryVM
import com.talrivo.onlinedoc.rest.baseFragment

import kotlin.Pair

class GroupExpandable//Constructor
    (
    private val context: Context,
    private var dataList: List<ClinicsItem?>,
    val clinicWithCategoryVM: ClinicWithCategoryVM
) :
    BaseExpandableListAdapter() {
    // View-type values returned by `getChildType`; they must stay within 0 until
    // `getChildTypeCount()` minus one, which is 0 and 1 here.
    var HEADER = 0
    var LIST = 1
    // Points to the checkbox of the most recently bound non-header child, and is overwritten on
    // every such bind.
    var CatagoryChecked: CheckBox? = null
    // Filled in by `getChildView` whenever it binds a checked child, and read by `checkItem` to
    // detect a repeated click; both positions start at 0.
    var lastCheckedGroupPosition: Int = 0
    private var lastCheckedChildPosition: Int = 0
    // Set by the dialog's Done handler and read by `addNewCategoryToGroup`, so a category response
    // must only be handled after Done has run; before that it is -1.
    var groupPos: Int = -1
    fun getDataList(): List<ClinicsItem?> {
        return dataList
    }

    // Replaces the list without redrawing, so the caller has to call `notifyDataSetChanged`
    // afterwards.
    fun setDataList(dataList: List<ClinicsItem?>) {
        this.dataList = dataList
    }


    @SuppressLint("InflateParams")
    // Get View in Expandable List
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        var convertViews = convertView
        val listgroupTitle = getGroup(groupPosition)
        if (convertViews == null) {
            val layoutInflater: LayoutInflater =
                this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertViews = layoutInflater.inflate(R.layout.expandable_lst, null)
        }
        val myCheckbox =
            convertViews?.findViewById<View?>(R.id.listTitle_checkboxes) as CheckBox?
        val groupImage =
            convertViews?.findViewById<View?>(R.id.groupImage) as ImageView?
        val imageView =
            convertViews?.findViewById<View?>(R.id.groupImageShow) as CircularImageView?
        val listTitleTextView = convertViews?.findViewById<View?>(R.id.listTitle) as TextView
        listTitleTextView.text = listgroupTitle.name

        (baseFragment)?.loadImage(listgroupTitle.file?.mediumUrl.toString(), R.drawable.usersgroupdefault, imageView!!)

        // A null `isChecked` counts as unchecked.
        myCheckbox?.isChecked = listgroupTitle.isChecked == true

        if (isExpanded) {
            groupImage?.setImageResource(R.drawable.dwn)
            convertViews?.alpha = 1f
        } else {
            //Fading
            if (Hawk.get<String>("From") == "Group") {
                convertViews?.alpha = 0.3f
            }
            groupImage?.setImageResource(R.drawable.close)
        }
        return convertViews
    }

    // Get Count Group in Expandable List
    override fun getGroupCount(): Int {
        return dataList.size
    }

    // Get ChildCount in Expandable List
    override fun getChildrenCount(groupPosition: Int): Int {
        // Throws if the clinic entry or its category list is null.
        return dataList[groupPosition]?.clinicCategories?.size!!
    }

    // Get Group in Expandable List
    override fun getGroup(groupPosition: Int): ClinicsItem {
        return dataList[groupPosition]!!
    }

    // Get Child in Expandable List
    override fun getChild(groupPosition: Int, childPosition: Int): ClinicCategoriesItem {
        return dataList[groupPosition]?.clinicCategories?.get(childPosition)!!
    }

    // Get ChildType in Expandable List
    override fun getChildType(groupPosition: Int, childPosition: Int): Int {
        // A category with a null id marks a header row, so for example a list whose first entry
        // has no id starts with the create-folder row.
        return if (dataList[groupPosition]?.clinicCategories?.get(childPosition)?.id == null) HEADER else LIST
    }

    // Get GroupID in Expandable List
    override fun getGroupId(groupPosition: Int): Long {
        // Uses the clinic id as the row id, so a clinic without an id throws here.
        return getGroup(groupPosition).id?.toLong()!!.toLong()
    }

    // Get ChildID in Expandable List
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Child ids are only positions, which is consistent with `hasStableIds` returning false.
        return childPosition.toLong()
    }

    // Get TypeCount of Expandable List
    override fun getChildTypeCount(): Int {
        return 2
    }

    // IDs are not stable
    override fun hasStableIds(): Boolean {
        return false
    }

    // Making Items Child Selectable
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    @SuppressLint("InflateParams")
    //Get ChildView / [Header Task]
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        // `convertView` is replaced by a freshly inflated layout on every call, so a recycled view
        // of the other row type is never rebound.
        var convertViews = convertView
        // Get child Item based on their position
        val `object` = getChild(groupPosition, childPosition)

        // Check for ListType
        if (HEADER == getChildType(groupPosition, childPosition)) {
            // Header rows take their inflater from `baseFragment`'s context rather than the
            // adapter's context.
            val layoutInflater: LayoutInflater =
                (baseFragment)?.context?.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
            convertViews = layoutInflater.inflate(R.layout.header_thread_creation, null)
            val createButton = convertViews.findViewById<Button>(R.id.createThreadFromGroup)
            createButton.text =
                convertViews.resources.getString(R.string.create_folder)
            createButton.setOnClickListener {
                // Passes this header's group position on to the dialog, so the new category is
                // created for the clinic the header sits under.
                editCategoryData(groupPosition,childPosition)
            }
        } else {

            val layoutInflater: LayoutInflater =
                this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertViews = layoutInflater.inflate(R.layout.expandable_prod, null)

            val expandedListTextView = convertViews.findViewById<View?>(R.id.expandedListItem) as TextView
            CatagoryChecked =
                convertViews.findViewById<View?>(R.id.expandedListItem_check) as CheckBox?
            expandedListTextView.text = `object`.name
            // Because this runs during binding, the last checked child that gets drawn is the one
            // `checkItem` later compares against.
            `object`.let {
                if (it.isChecked == true) {
                    lastCheckedChildPosition = childPosition
                    lastCheckedGroupPosition = groupPosition
                }
            }
            CatagoryChecked?.isChecked = `object`.isChecked == true
        }

        return convertViews
    }

    private fun editCategoryData(groupposition: Int?, childPosition: Int?) {
        // The dialog is built on `baseFragment`'s context, and every call on it is null-safe.
        val dialog = baseFragment?.requireContext()?.let { Dialog(it) }
        val window = dialog?.window
        dialog?.setContentView(R.layout.edit_catagory)
        dialog?.findViewById<TextView?>(R.id.CatagoryEdit)?.text =
            dialog?.context?.resources?.getString(R.string.create_catagories)
        dialog?.setCancelable(false)
        dialog?.findViewById<Button?>(R.id.DoneEdit)
            ?.setOnClickListener {
                    val categoryNameet = dialog.findViewById<EditText>(R.id.catagoryText)
                        .text
                    val folderOrderet = dialog.findViewById<EditText>(R.id.orderCatagoryEdit)
                        .text

                // Stores the group on the field so `addNewCategoryToGroup` knows where to put the
                // server's response.
                groupPos = groupposition!!
                val clincData = dataList[groupPos]
                val category = ClinicCategory(
                     clincData?.id, null,
                    categoryNameet.toString(),
                    if (folderOrderet.isBlank()) 0 else folderOrderet.toString().toInt()
                )
                clinicWithCategoryVM.createNewCategories(category)

                dialog.dismiss()
            }
        dialog?.findViewById<Button?>(R.id.cancelEdit)
            ?.setOnClickListener { dialog.dismiss() }
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog?.show()
        // The window size comes from `baseFragment.dialogueParam()` and is applied after `show()`.
        val (intValue, intValue1) = (baseFragment)?.dialogueParam()!!
        window?.setLayout(intValue, intValue1)
    }


    fun addNewCategoryToGroup(response: CreateNewCategoryResponse) {
        val item = ClinicCategoriesItem(
            response.clinic_category.folderName,
           response.clinic_category.id,
            true
        )
        // Every existing category in the target group is unchecked before the new item built from
        // the response is appended and the list is redrawn.
        dataList[groupPos]?.clinicCategories?.forEach {
            it?.isChecked=false
        }
        dataList[groupPos]?.clinicCategories?.add(item)
        notifyDataSetChanged()
    }
    // Clears the flags on every clinic and every category, and does not redraw.
    private fun uncheckAll() {
        dataList.forEach {
            it?.isChecked = false
            it?.clinicCategories?.forEach {
                it?.isChecked = false
            }
        }
    }

    fun selectGroup(groupId: String,folderId:String): Int {
        uncheckAll()
        // This local variable shadows the field, so `selectGroup` never changes the group used for
        // new categories.
        var groupPos = -1
        dataList.forEachIndexed { index, it ->
            if (groupId != "") {
                // For example, with groupId "7" and folderId "3", the clinic with id 7 and its
                // category 3 are checked and that clinic's index is returned. An empty groupId
                // leaves everything unchecked and returns -1. A non-numeric folderId throws once a
                // clinic matches.
                if (it?.id == groupId.toInt()) {
                    it.isChecked = true
                    it?.clinicCategories?.forEach {
                        if (it?.id == folderId.toInt())
                            it.isChecked = true
                            }
                    groupPos = index
                }
            }
        }

        notifyDataSetChanged()
        return groupPos
    }

    fun checkItem(
        groupPositionn: Int,
        childPositionn: Int,
        from: String,
        expandList: ExpandableListView
    ): Pair<ClinicsItem, ClinicCategoriesItem> {
        // Cases for the returned pair, taking last checked (2,3) as an example. A group click on 2
        // expands group 0 and returns (0,0). A group click on 4 returns (4, childPositionn). A
        // child click on (2,3) returns (2,1) if the first category's name is null, else (2,0).
        // Nothing here redraws or updates the `lastChecked` fields.
        uncheckAll()
        //Group click on the group that is already checked selects the first group
        val groupPos = if (from == "group" && lastCheckedGroupPosition == groupPositionn) {
            0
        } else {
            groupPositionn
        }
        if (from == "group") {
            // Only group clicks expand a group, and it is the resolved group, which may be 0
            // rather than the clicked one.
            groupPos.let { expandList.expandGroup(it) }
        }
        val childPos =
            if (from == "child" && lastCheckedChildPosition == childPositionn && lastCheckedGroupPosition == groupPositionn) {
                //Child click in a category and that category is already clicked
                if (dataList[groupPositionn]?.clinicCategories?.get(0)?.name == null)
                    1
                else
                    0
            } else if (from == "group") {
                if (lastCheckedGroupPosition == groupPositionn)
                    0
                else
                    childPositionn
            } else {
                childPositionn
            }
        //Getting the parent and child item to make it checked

        val parent = getGroup(groupPos)
        val child = getChild(groupPos, childPos)
        parent.isChecked = true
        child.isChecked = true
        return Pair(parent, child)
    }

    // Toggles one category and marks its clinic checked exactly when at least one of its
    // categories is checked. A null `isChecked` on the child throws. The pair order is (child,
    // group), the reverse of `checkItem`.
    fun checkItemFilter(groupPositionn: Int,childPositionn: Int): Pair<ClinicCategoriesItem,ClinicsItem> {
        val child = getChild(groupPositionn, childPositionn)
        child.isChecked = !child.isChecked!!
        val status = dataList[groupPositionn]?.clinicCategories?.filter {
            it?.isChecked == true
        }
        dataList[groupPositionn]?.isChecked = !status.isNullOrEmpty()
        return Pair(child,dataList[groupPositionn]!!)
    }

    // Toggles only the clinic's own flag and keeps expansion in step with it, leaving its
    // categories' flags as they are; a null flag throws.
    fun checkItemFilterClinic(groupPositionn: Int,expandList: ExpandableListView): ClinicsItem {
            val parent = getGroup(groupPositionn)
        parent.isChecked = !parent.isChecked!!
        if(parent.isChecked == true)
            expandList.expandGroup(groupPositionn)
        else
            expandList.collapseGroup(groupPositionn)
        return parent
    }
}
