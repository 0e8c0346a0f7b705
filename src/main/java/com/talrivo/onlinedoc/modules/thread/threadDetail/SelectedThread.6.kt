package com.talrivo.onlinedoc.modules.thread.threadDetail

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hbisoft.pickit.PickiTCallbacks
import com.mikhaellopez.circularimageview.CircularImageView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.homeDashboard.homeScreen.SliderAdapterExample
import com.talrivo.onlinedoc.homeDashboard.homeScreen.documents.HomeDocuments
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.rest.UploadRequestBody
import com.talrivo.onlinedoc.rest.getBaseFragment
import com.talrivo.onlinedoc.utilities.TimeAgo
import com.talrivo.onlinedoc.utilities.Utils
import com.smarteist.autoimageslider.SliderView
import dagger.hilt.android.AndroidEntryPoint
import org.sufficientlysecure.htmltextview.HtmlTextView

@AndroidEntryPoint
class SelectedThread() : Hilt_SelectedThread(), PickiTCallbacks, PopupMenu.OnMenuItemClickListener, View.OnClickListener,
    UploadRequestBody.UploadCallback {

    private lateinit var threadDetailResponse: ClinicDocsItem

    /**
     * This lambda re-reads the argument on every call. It throws if the fragment has no arguments.
     */
    private val checkDocType = { requireArguments().getBoolean(AppConst.docType) }

    private fun textOfSelectedThread(count: Int?) {
        requireView().findViewById<TextView>(R.id.userThreadNameDetail).text = threadDetailResponse.docCreator?.fullName

        getBaseFragment()?.showVisibilty(
            threadDetailResponse.description,
            requireView().findViewById<HtmlTextView>(R.id.threadGroupDescription),
            requireView().findViewById<TextView>(R.id.threadGroupDescriptionView)
        )

        // Visibility depends only on the category name. The clinic name may still be null in the
        // text.
        requireView().findViewById<TextView>(R.id.folderDetailThread).isVisible = !threadDetailResponse.clinicCategoryName.isNullOrBlank()
        requireView().findViewById<TextView>(R.id.folderDetailThread).text = "${threadDetailResponse.clinicName} / ${threadDetailResponse.clinicCategoryName}"

        requireView().findViewById<HtmlTextView>(R.id.threadTitleDetail).setHtml(threadDetailResponse.title ?: "")

        requireView().findViewById<TextView>(R.id.timeDetailThread).text = TimeAgo.covertTimeToText(requireContext(), threadDetailResponse.createdAt)

        loadImage(
            threadDetailResponse.docCreator?.file?.mediumUrl.toString(),
            imageView = requireView().findViewById<CircularImageView>(R.id.userThreadImageDetail)
        )

        // When notifications are on, the thread id is published to the shared count observer, and
        // the bell keeps its default background.
        if (threadDetailResponse.docNotificationOn != true)
            requireView().findViewById<Button>(R.id.bellIconThreadDetailThread).setBackgroundResource(R.drawable.disable_bell)
        else
            Utils.observerForThreadNotificationCount.value = threadDetailResponse.id

        requireView().findViewById<ImageView>(R.id.DeleteThread).isVisible = threadDetailResponse.isAdmin == true || threadDetailResponse.docCreator?.id == getLoggedUser().id
        // Admins and the creator always see this button. Any user sees it when the docType flag is
        // set.
        requireView().findViewById<ImageButton>(R.id.editORDeleteThreadDetailThread).isVisible = threadDetailResponse.isAdmin == true || threadDetailResponse.docCreator?.id == getLoggedUser().id || checkDocType()
        requireView().findViewById<ImageView>(R.id.DeleteThread).setOnClickListener {
            // A true docType selects the task delete message, otherwise the thread message.
            if(checkDocType()) showAlertInCaseOfDeleteThread(R.string.alert_before_del_task)
            else showAlertInCaseOfDeleteThread(R.string.alert_before_del_thread)
        }
        // A non-null count overrides the comment count stored on the response.
        requireView().findViewById<TextView>(R.id.ThreadCommentsCounter).text = count?.toString() ?: threadDetailResponse.clinicDocCommentsCount.toString()

        // The slider is shown only if at least one file is an image or a video.
        requireView().findViewById<SliderView>(R.id.threadGroupImage).isVisible = !threadDetailResponse
            .docFiles?.filter { it!!.contentType!!.contains("image") || it.contentType!!.contains("video") }.isNullOrEmpty()
        // The list is shown whenever docFiles is non-null, even if no document files remain after
        // filtering.
        requireView().findViewById<RecyclerView>(R.id.documentListThreadDetail).isVisible = threadDetailResponse.docFiles != null

        // Files are split by content type. The slider gets everything except "application" and
        // "text/plain" types, and the document list gets only those two types.
        threadDetailResponse.docFiles?.let {
            requireView().findViewById<SliderView>(R.id.threadGroupImage)
                .setSliderAdapter(SliderAdapterExample(it.filterNot { image -> image!!.contentType!!.contains("application") || image.contentType!!.contains("text/plain") }.toMutableList(), this)) // set an adapter
            requireView().findViewById<RecyclerView>(R.id.documentListThreadDetail).adapter = HomeDocuments(threadDetailResponse.docFiles!!.filter { file ->
                file!!.contentType!!.contains("application") || file.contentType!!.contains("text/plain")}.toMutableList(), threadDetailResponse)
        }
        // Email is offered only to admins, and never when the docType flag is set.
        requireView().findViewById<ImageView>(R.id.threadGroupEmail).isVisible = threadDetailResponse.isAdmin == true && !checkDocType()
    }

    private fun showAlertInCaseOfDeleteThread(alertBeforeDel: Int) {
        val dialog = AlertDialog.Builder(requireContext()).create()
        dialog.setMessage(getString(alertBeforeDel))

        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.No)) { di, _ ->
            di.dismiss()
        }
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.Yes)) { di, which ->
            deleteThreadConfirmed(alertBeforeDel, this@SelectedThread, di, which)
        }
        dialog.show()
        // Button colours are set after show(), because AlertDialog.getButton returns null until
        // the dialog has been shown.
        val colorStateList = ColorStateList(AppConst.states, AppConst.colors)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(colorStateList)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorStateList)
    }

}
