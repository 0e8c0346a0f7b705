// Stand-in for PickiT (com.hbisoft.pickit): turns a picked Uri into a readable file path, copying content it can't map into the cache dir.
package com.hbisoft.pickit

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.util.concurrent.Executors

interface PickiTCallbacks {
    fun PickiTonUriReturned()
    fun PickiTonStartListener()
    fun PickiTonProgressUpdate(progress: Int)
    fun PickiTonCompleteListener(path: String?, wasDriveFile: Boolean, wasUnknownProvider: Boolean, wasSuccessful: Boolean, Reason: String?)
}

class PickiT(context: Context?, private val listener: PickiTCallbacks, activity: Activity?) {
    private val context: Context? = context ?: activity
    private val main = Handler(Looper.getMainLooper())

    /** A file path is reported at once; other content is copied on a worker thread, reported on the main thread in pick order. */
    fun getPath(uri: Uri?, apiLevel: Int) {
        val ctx = context
        if (uri == null || ctx == null) {
            listener.PickiTonCompleteListener(null, false, false, false, "No uri or context")
            return
        }
        val local = mappedPath(ctx, uri, apiLevel)
        if (local != null) {
            listener.PickiTonCompleteListener(local, false, false, true, "")
            return
        }
        val drive = uri.authority?.startsWith("com.google.android.apps.docs") == true
        val known = drive || uri.authority in listOf(MediaStore.AUTHORITY, "com.android.providers.media.documents",
            "com.android.providers.downloads.documents", "com.android.externalstorage.documents")
        listener.PickiTonUriReturned()
        listener.PickiTonStartListener()
        worker.execute {
            val result = runCatching { copy(ctx, uri) }
            main.post {
                listener.PickiTonCompleteListener(result.getOrNull(), drive, !known, result.isSuccess,
                    result.exceptionOrNull()?.toString() ?: "")
            }
        }
    }

    private fun mappedPath(ctx: Context, uri: Uri, apiLevel: Int): String? {
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        // From Android 10 on, raw paths of other apps' content are not readable, so it is copied.
        if (apiLevel >= Build.VERSION_CODES.Q) return null
        val path = runCatching {
            ctx.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        }.getOrNull()
        return path?.takeIf { File(it).canRead() }
    }

    private fun copy(ctx: Context, uri: Uri): String {
        val resolver = ctx.contentResolver
        var name: String? = null
        var size = -1L
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use {
            if (it.moveToFirst()) {
                val n = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val s = it.getColumnIndex(OpenableColumns.SIZE)
                if (n >= 0) name = it.getString(n)
                if (s >= 0 && !it.isNull(s)) size = it.getLong(s)
            }
        }
        var fileName = (name ?: uri.lastPathSegment ?: "file").replace('/', '_')
        if (!fileName.contains('.')) {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri))?.let { fileName += ".$it" }
        }
        val dir = File(ctx.cacheDir, "pickit/" + System.nanoTime()).apply { mkdirs() }
        val out = File(dir, fileName)
        val input = resolver.openInputStream(uri) ?: throw IllegalStateException("Cannot open $uri")
        input.use { src ->
            out.outputStream().use { dst ->
                val buffer = ByteArray(8192)
                var done = 0L
                var last = -1
                while (true) {
                    val n = src.read(buffer)
                    if (n < 0) break
                    dst.write(buffer, 0, n)
                    done += n
                    val progress = if (size > 0) (done * 100 / size).toInt() else -1
                    if (progress != last && progress >= 0) {
                        last = progress
                        main.post { listener.PickiTonProgressUpdate(progress) }
                    }
                }
            }
        }
        return out.path
    }

    companion object {
        private val worker = Executors.newSingleThreadExecutor { Thread(it, "pickit").apply { isDaemon = true } }
    }
}
