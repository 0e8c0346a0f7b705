package com.talrivo.onlinedoc.modules.clinics.groupDetail

import android.app.AlertDialog
import android.content.res.ColorStateList
import com.google.gson.JsonObject
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.homeDashboard.homeScreen.GroupInfoAdapter
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.CommentResponse
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.DocNotification
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadNotificationModel
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.utilities.ODSocket
import com.talrivo.onlinedoc.utilities.ServerError
import com.talrivo.onlinedoc.utilities.Utils
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

@AndroidEntryPoint
open class UserGroup() : Hilt_UserGroup() {

    private lateinit var groupData: GroupInfoDetailModel
    private var adapterThreads: GroupInfoAdapter? = null

    private fun shareThreadResponse(userGroup: UserGroup, item: ClinicDocsItem?) {
        item?.let { docsItem ->
            val index = userGroup.adapterThreads?.threadList?.withIndex()
                ?.filter { it.value?.id == item.id }
                ?.map { it.index }
            // When the thread is not in the list, nothing changes. Otherwise the first matching
            // position is replaced.
            if (!index.isNullOrEmpty()) {
                // The file count is refreshed from docFiles and becomes null when docFiles is
                // null.
                item.clinicDocFileCount = docsItem.docFiles?.size
                userGroup.adapterThreads?.threadList?.set(index[0], item)
                userGroup.adapterThreads?.notifyItemChanged(index[0])
            }
        }
        // The observer is removed so each result is handled once.
        Utils.resultAfterSocket.removeObservers(this)
    }

    private fun socketListener() {

        ODSocket.clinicsubscription.onReceived { element ->
            var comment: CommentResponse? = null

            element.getAsJsonObject().get("comment")?.let { json ->
                val moshi = Moshi.Builder().build()
                val jsonAdapter = moshi?.adapter(CommentResponse::class.java)
                // The comment is nested under "comment" and then "doc_comment". The Gson subtree
                // is turned back into a JSON string so Moshi can parse it, and it is parsed only
                // when the element is a JsonObject.
                comment = if (element is JsonObject) jsonAdapter?.fromJson(json.getAsJsonObject().get("doc_comment").toString()) else null
            }

            comment?.let { response ->
                activity?.runOnUiThread { Utils.commentObserver.value = response }
                commentObserve(response)
            }
        }

    }


    private fun commentObserve(message: CommentResponse) {
        val item = adapterThreads?.threadList?.firstOrNull { it?.id == message.docId }

        // -1 when the thread is not in the list; null when the list is unavailable
        val index =
            if (item != null)
                adapterThreads?.threadList?.indexOf(item)
            else -1

        // If the thread is not in the list, index is -1 and the update is skipped.
        if (index == null || index != -1) {
            activity?.runOnUiThread {
                val item = adapterThreads?.threadList?.get(index!!)
                val find = item?.clinicDocComments?.find { it?.id == message.id }

                // A comment whose id is already on the thread is replaced in place. Otherwise it
                // is appended and the thread's comment count goes up by one.
                if (find != null) {
                    val positionIndex = item?.clinicDocComments?.indexOf(find)
                    item?.clinicDocComments?.set(positionIndex!!, message)
                    adapterThreads?.notifyItemChanged(index!!)
                } else {
                    item?.clinicDocComments?.add(message)
                    item?.clinicDocCommentsCount = item?.clinicDocCommentsCount!! + 1
                    adapterThreads?.notifyItemChanged(index!!)
                }

                // Clearing the shared value after the list is updated stops the same comment from
                // being applied again.
                Utils.commentObserver.value = null
            }
        }
    }


    private fun clickEventsThread() {
        GroupInfoAdapter.setOnDeleteThread {clickedThread ->
            showAlertInCaseOfDeleteThread(clickedThread)
        }

        GroupInfoAdapter.setOnNotificationCLick {clickedThread ->
            val notification = !(clickedThread.second?.docNotificationOn==true)
            threadNotificationVM.threadNotification(
                ThreadNotificationModel(
                    DocNotification(
                        notification,
                        clickedThread.second?.clinicId,
                        clickedThread.second?.id
                    )
                )
            )
        }

    }

    private fun showAlertInCaseOfDeleteThread(clickedThread:Pair<Int,ClinicDocsItem?>) {
        val alertDialog = AlertDialog.Builder(requireContext())
        val alert = alertDialog.create()
        alert.setMessage(
            requireContext().getString(
                R.string.alert_before_del_thread

            )
        )
        alert.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            requireContext().getString(R.string.No)
        ) { dialog, which -> dialog.dismiss() }
        alert.setButton(
            AlertDialog.BUTTON_POSITIVE,
            requireContext().getString(R.string.Yes)
        ) { dialog, which ->
            showLoading()
            deleteThreadVM.deleteThread(clickedThread.second?.id!!)
            dialog.dismiss()
        }

        alert.show()
        // The buttons are coloured after show(), because AlertDialog.getButton returns the buttons
        // only once the dialog has been created.
        val myList = ColorStateList(AppConst.states, AppConst.colors)
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(myList)
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(myList)
    }

    private fun deleteThreadObserver(userGroup: UserGroup, response: ForgotPasswordResponse?) {
        response?.let {
            userGroup.hideLoading()
            ServerError.error(userGroup.requireContext(),
                userGroup.getString(R.string.threads_deleted), "", userGroup)
            // The thread is removed by object equality. The adapter is then told the position
            // saved in deleteThread.first.
            userGroup.adapterThreads?.threadList?.remove(userGroup.deleteThread?.second)
            userGroup.adapterThreads?.notifyItemRemoved(userGroup.deleteThread?.first!!)
            userGroup.adapterThreads?.notifyDataSetChanged()
        }
        userGroup.deleteThreadVM.deleteThreadApiStatus.removeObservers(userGroup)
    }

    private fun notificationThreadObserver(userGroup: UserGroup, response: ForgotPasswordResponse?) {
        response?.let {
            val thread = userGroup.adapterThreads?.threadList?.get(userGroup.deleteThread?.first!!)
            thread?.docNotificationOn = !(userGroup.deleteThread?.second?.docNotificationOn==true)
            userGroup.adapterThreads?.notifyItemChanged(userGroup.deleteThread?.first!!)
            Utils.threadModification.value = userGroup.deleteThread?.second
        }
        userGroup.threadNotificationVM.notificationThreadApiStatus.removeObservers(this)
    }

    private fun groupNotificationObserver(userGroup: UserGroup, response: Response<*>?) {
        response?.let {
            if (it.isSuccessful) {
                userGroup.hideLoading()
                // The clinic's notification flag is flipped and written back under "groupDetail",
                // so the stored copy matches the screen. Row 0 is then redrawn.
                userGroup.groupData.clinic?.isNotificationClinic = !userGroup.groupData.clinic?.isNotificationClinic!!
                Hawk.put("groupDetail", userGroup.groupData)
                userGroup.adapterThreads?.notifyItemChanged(0)
            } else if (it.code() >= 500) {
                userGroup.serverError()
            } else {
                userGroup.hideLoading()
                //Parse the server error
                val err = userGroup.apiError(it.errorBody())
                userGroup.showFailToast(err)
            }
        }
        userGroup.becomeAdminVM.groupNotificationApiStatus.removeObservers(userGroup)
    }
}
