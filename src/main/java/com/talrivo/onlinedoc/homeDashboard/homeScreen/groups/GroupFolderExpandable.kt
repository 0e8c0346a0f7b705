/*
 * Adapts a list of clinic categories into an expandable list. Each group row shows a category name
 * with document and notification badges, and its children are that category's threadsData.
 * getChildType reads each child's clinicName and picks one of three layouts: a create-thread
 * button for the "header" marker, a pager row for the "footer" marker, and a thread row for
 * anything else. The pager stores the current page in Hawk under the single key "num", shared by
 * every group's footer. Each page change calls folderThreads, which fetches that page, rebuilds
 * the group's children between fresh markers and refreshes the list.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.groups

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.ClinicCategoriesItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicCategoryDocs
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.FolderThreadsModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadsResponse
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.GroupThreadVM
import com.talrivo.onlinedoc.rest.baseFragment
import com.talrivo.onlinedoc.rest.ODApi

import javax.inject.Inject

import org.sufficientlysecure.htmltextview.HtmlTextView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GroupFolderExpandable @Inject
/**
 * dataList is read at call time by every method, so after replacing it callers need
 * notifyDataSetChanged; most methods use !! on it and expect it to be non-null.
 */
constructor(var dataList: List<ClinicCategoriesItem>?, private val groupThreadVM: GroupThreadVM) :
    BaseExpandableListAdapter() {
    var FOOTER = 2
    var LIST = 1
    var HEADER = 3
    override fun getGroup(groupPosition: Int): ClinicCategoriesItem {
        return dataList!![groupPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertViewParm: View?,
        parent: ViewGroup?
    ): View? {
        var convertViewParm = convertViewParm
        val group = getGroup(groupPosition)
        // Group rows reuse the recycled view when the list supplies one and inflate only when it
        // does not.
        if (convertViewParm == null) {
            val infalInflater = baseFragment?.context
                ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertViewParm = infalInflater.inflate(R.layout.group_signlerow_spinner_item, null)
        }
        val icon = convertViewParm?.findViewById<View>(R.id.groupFolderExpandableImage) as ImageView?
        val customCatagory = convertViewParm!!.findViewById<View>(R.id.CatagoryNameItem) as TextView
        val total = convertViewParm.findViewById<View>(R.id.threadTotalCount) as TextView
        val notificationCount = convertViewParm.findViewById<View>(R.id.threadTotalCountActivity) as TextView
        customCatagory.text = group.name
        // A badge is hidden when its count is null or 0; its text is still set below, so a hidden
        // badge can hold the string "null".
        total.visibility = if (group.totalDocCount != null && group.totalDocCount == 0 || group.totalDocCount == null) GONE else VISIBLE
        notificationCount.visibility = if (group.categoryNotificationCount != null && group.categoryNotificationCount == 0 || group.categoryNotificationCount == null) GONE else VISIBLE
        total.text = group.totalDocCount.toString()
        notificationCount.text = group.categoryNotificationCount.toString()
        // Expanded groups show the dwn drawable and collapsed ones show close.
        if (isExpanded) icon?.setImageResource(R.drawable.dwn) else icon?.setImageResource(R.drawable.close)
        return convertViewParm
    }

    @SuppressLint("DefaultLocale")
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertViewParam: View?,
        parent: ViewGroup?
    ): View? {
        var convertView: View? = convertViewParam
        val child = getChild(groupPosition, childPosition)
        // current page, shared by the next and previous buttons
        var num = 0
        val childType = getChildType(groupPosition, childPosition)
        // Every child type inflates a fresh layout and ignores convertViewParam.
        if (childType == LIST) {
            val infalInflater = baseFragment?.context
                ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = infalInflater.inflate(R.layout.expandable_thread, null)
            val threadLayout = convertView.findViewById<View>(R.id.threadItem) as ConstraintLayout
            val title = convertView.findViewById<View>(R.id.threadTitleExpandable) as HtmlTextView?
            val desc = convertView.findViewById<View>(R.id.threadDescriptionExpanable) as HtmlTextView?
            val threadCount = convertView.findViewById<View>(R.id.threadCount) as TextView?

            title?.setHtml(child?.title ?: "")
            // The movement method is cleared after setHtml so the text views do not handle taps
            // themselves and the row's click listener receives them.
            title?.movementMethod = null
            desc?.setHtml(child?.description ?: "")
            desc?.movementMethod = null
            // Reports the group and child positions with the tapped view; nothing happens while
            // onThreadClick is null.
            threadLayout.setOnClickListener { v: View? ->
                if (onThreadClick != null) onThreadClick!!.invoke(groupPosition, childPosition, v!!)
            }
            if (threadCount != null) {
                // The badge is hidden when the count is null or 0.
                val checkSize = child?.docNotificationCount == null || child.docNotificationCount == 0
                threadCount.visibility = if (checkSize) GONE else VISIBLE
            }
            if (threadCount != null) threadCount.text = child?.docNotificationCount.toString()
        } else if (getChildType(groupPosition, childPosition) == HEADER) {
            val infalInflater = baseFragment?.context
                ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = infalInflater.inflate(R.layout.header_thread_creation, null)
            val add = convertView.findViewById<View>(R.id.createThreadFromGroup) as Button
            add.text = baseFragment?.context?.getString(R.string.create_thread)
            // The header row only forwards its positions and the button to onThreadCreation.
            add?.setOnClickListener {v ->
                onThreadCreation?.invoke(groupPosition,childPosition,v)
            }
        } else {
            val infalInflater = baseFragment?.context
                ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = infalInflater.inflate(R.layout.child_footer, null)
            val recyclerView:RecyclerView =convertView.findViewById(R.id.buttonNextThreads)
            val nextbutton:ImageView = convertView.findViewById(R.id.nextbutton)
            val previousbutton:ImageView = convertView.findViewById(R.id.previousButton)

            val buttonNames = ArrayList<ButtonName>()
            recyclerView.layoutManager = LinearLayoutManager(baseFragment?.context,
                    LinearLayoutManager.HORIZONTAL, false)

            // one page button per 5 threads
            val totalCount = (dataList?.get(groupPosition)?.totalDocCount?.div(5))
            // With 12 documents totalCount is 2 and 12 % 5 is 2, so totalPages is 4; with 10
            // documents it is 2 + 1 = 3; with 3 documents it is 0 + 1 = 1. The footer needs
            // totalDocCount to be non-null here.
            val totalPages = if(((dataList?.get(groupPosition)?.totalDocCount!!)%5>0)){
                if((dataList?.get(groupPosition)?.totalDocCount!!)>5)  totalCount?.plus(2)!!
                else totalCount?.plus(1)!!

            }else{
                totalCount?.plus(1)!!

            }
            // totalPages is exclusive, so 12 documents give buttons "1" to "3", 10 give "1" and
            // "2", and 3 give none.
            for (index in 1 until totalPages) {
                buttonNames.add(ButtonName("$index"))
            }
            if(buttonNames.size == 0)
            {
                previousbutton.visibility = GONE}
            if(buttonNames.size > 1){
                nextbutton.visibility = VISIBLE}else{
                nextbutton.visibility =  GONE
            }
            // When a page is stored, these checks override the defaults above: previous is hidden
            // on page 1 and next is hidden when the page equals the button count.
            if (Hawk.get<Int>("num")!=null){
                if(Hawk.get<Int>("num")==1){

                    previousbutton.visibility = GONE
                }else{

                    previousbutton.visibility = VISIBLE}
                if (Hawk.get<Int>("num")==buttonNames.size){

                    nextbutton.visibility = GONE
                }else{

                    nextbutton.visibility = VISIBLE}
            }

            // The handler is set on GroupCatagoryAdapter itself, and the adapter made below keeps
            // it, so a page tap fetches for this footer's group.
            GroupCatagoryAdapter.onItemClick = { _, _, value ->
                Hawk.put("num",value.toString().toInt())
                folderThreads(dataList!![groupPosition],FolderThreadsModel(ClinicCategoryDocs(dataList?.get(groupPosition)!!.id,null,value.toString().toInt())))
            }

            // Without a stored page the next button starts from page 1. From page 2 of 3 it
            // highlights buttonNames[2], which is button "3", stores 3 and fetches page 3. On the
            // last page it skips the update and fetches the same page again.
            nextbutton.setOnClickListener { view: View? ->
                if (Hawk.get<Any>("num")!=null){
                num = Hawk.get<Any>("num") as Int
                if (num==buttonNames.size){
                    num = num}else{
                    num = num}} else num = 1
                if (num!=buttonNames.size){
                for(names in  buttonNames){
                    names.background=false
                }
                if (buttonNames.size == num) {
                    for(names in  buttonNames){
                        names.background=false
                    }
                } else {
                    // Because buttons are zero-based, index num is the button for page num + 1.
                    recyclerView.scrollToPosition(num)
                    buttonNames.getOrNull(num)?.background = true
                }
                Hawk.delete("num")
                Hawk.put("num", ++num)
                recyclerView.adapter?.notifyDataSetChanged()}
                folderThreads(dataList!![groupPosition],FolderThreadsModel(ClinicCategoryDocs(dataList?.get(groupPosition)!!.id,null,num)))
            }

            // With no stored page, num keeps whatever value this footer's next or previous handler
            // last left in it, starting at 0, and at 0 only the fetch runs. From page 3 the
            // handler stores 2, highlights buttonNames[1] (button "2") and fetches page 2.
            previousbutton.setOnClickListener { view: View? ->
                if (Hawk.get<Any>("num")!=null)
                 num = Hawk.get<Any>("num") as Int
               if (num!=0){

                for(names in  buttonNames){
                    names.background=false
                }
                Hawk.delete("num")
                Hawk.put("num", --num)
                // This branch is reached only when the stored page was one past the button count,
                // and it highlights the last button.
                if (num == buttonNames.size) {
                    buttonNames[num-1].background = true
                    recyclerView.smoothScrollToPosition(num)
                } else {
                    buttonNames.getOrNull(num - 1)?.background = true
                    recyclerView.scrollToPosition(num)
                }

                recyclerView.adapter?.notifyDataSetChanged()}
                folderThreads(dataList!![groupPosition],FolderThreadsModel(ClinicCategoryDocs(dataList?.get(groupPosition)!!.id,null,num)))
            }

            // The first else belongs to the inner if and the last else to the outer one. A stored
            // page inside the range highlights buttons[num - 1]; a stored page beyond it clears
            // all highlights; no stored page highlights the first button and hides previous.
            if (Hawk.get<Int>("num")!=null)
                if (Hawk.get<Int>("num")-1>=buttonNames.size){

                    for(names in  buttonNames){
                        names.background=false
                    }
                }else{
                        buttonNames[Hawk.get<Int>("num")-1].background = true
                        recyclerView.smoothScrollToPosition(Hawk.get<Int>("num"))
                }else{
                    if (buttonNames.size!=0){
                buttonNames[0].background = true
                previousbutton.visibility= GONE}}

            // The adapter is attached after the highlights are set, so its first bind already
            // shows them.
            recyclerView.adapter = GroupCatagoryAdapter(buttonNames)

        }
        return convertView!!
    }

    // Fetches a page of threads for one category asynchronously and, on success, replaces that
    // category's children. Retrofit on Android delivers these callbacks on the main thread, so
    // notifyDataSetChanged can run here directly.
    private fun folderThreads(clinicCategoriesItem: ClinicCategoriesItem?,threadsModel: FolderThreadsModel) {

        val call = ODApi.odAPiInterface.folderThreads(threadsModel)
        call.enqueue(object : Callback<ThreadsResponse?> {
            override fun onResponse(
                call: Call<ThreadsResponse?>, response: Response<ThreadsResponse?>
            ) {
                if (response.isSuccessful) {
                    val threadsData = ArrayList<ClinicDocsItem>()
                    // The fetched documents are wrapped in "header" and "footer" markers so the
                    // group keeps its create-thread row and pager row; a null body or document
                    // list leaves only the two markers.
                    threadsData.add(ClinicDocsItem(clinicName = "header"))
                    threadsData.addAll(response.body()?.clinicDocs.orEmpty())
                    threadsData.add(ClinicDocsItem(clinicName = "footer"))
                    clinicCategoriesItem?.threadsData = threadsData
                    notifyDataSetChanged()
                } else {
                    // Status codes of 500 and above show the generic server error; other failures
                    // show a toast built from the error body.
                    if (response.code() >= 500) {
                        baseFragment?.serverError()
                    } else {
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }
            }

            // Network failures show the generic server error, and the group keeps the threads it already had.
            override fun onFailure(call: Call<ThreadsResponse?>, t: Throwable) {
                baseFragment?.serverError()
            }
        })
    }

    override fun getGroupCount(): Int {
        // The group count requires dataList to be non-null.
        return dataList?.size!!
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        var childrenCount = 0
        // A category whose threadsData is null has no children at all, not even the header and
        // footer rows.
        if (dataList!![groupPosition]?.threadsData != null) childrenCount = dataList!![groupPosition]?.threadsData!!.size
        return childrenCount
    }

    override fun getChild(groupPosition: Int, childPosition: Int): ClinicDocsItem? {
        return dataList?.get(groupPosition)?.threadsData?.get(childPosition)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getChildType(groupPosition: Int, childPosition: Int): Int {
        // Type is chosen only by the marker names; any other clinicName, including null, is a
        // thread row.
        return when (dataList?.get(groupPosition)?.threadsData?.get(childPosition)?.clinicName) {
            "footer" -> FOOTER
            "header" -> HEADER
            else -> LIST
        }
    }

    // Type values run from 1 to 3, and BaseExpandableListAdapter needs every type to be below this
    // count, so it must be at least 4.
    override fun getChildTypeCount(): Int {
        return 4
    }

    // Every child is selectable, so row clicks reach the list's own listeners as well as the
    // per-view handlers.
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }


    companion object {
        /**
         * These callbacks live in the companion, so every instance of this adapter shares them and
         * the most recently assigned handler receives the events.
         */
        var onItemClick: ((Int, View, Int, Int) -> Unit)? = null
        var onThreadClick: ((Int, Int, View) -> Unit)? = null
        var onThreadCreation:((Int,Int,View) -> Unit)? = null
    }
}
