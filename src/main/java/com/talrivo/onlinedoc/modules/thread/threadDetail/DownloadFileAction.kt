/*
 * When run as an Anko async task, queues a file from its image URI with the system
 * DownloadManager. The file is saved to the public Downloads folder under a time-prefixed name.
 * The async context passed in is not used; the context for the system service comes from the
 * thread object.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import org.jetbrains.anko.AnkoAsyncContext

internal class DownloadFileAction(
    private val file: FileData,
    private val thread: SelectedThread,
) : (AnkoAsyncContext<SelectedThread>) -> Unit {

    override fun invoke(asyncContext: AnkoAsyncContext<SelectedThread>) {
        // The string template turns a null image into the text "null", and DownloadManager.Request
        // accepts only http or https URIs, throwing otherwise.
        val uri = Uri.parse("${file.image}")
        val request = DownloadManager.Request(uri)
        request.setAllowedNetworkTypes(
            DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
        )
        request.setTitle(file.name)
        request.setDescription("Downloading File...")
        // The notification shows while the download runs and stays after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The current milliseconds go before the file's name, so repeated downloads never collide.
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            "" + System.currentTimeMillis() + "_" + file.name
        )
        val manager =
            (thread.requireContext()
                .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // enqueue returns the download id, which is dropped here; the transfer then proceeds in
        // the system service.
        manager.enqueue(request)
    }
}
