/*
 * Streams a file as an OkHttp request body while reporting upload progress on the main thread.
 * writeTo copies the file into the sink in chunks, and after each chunk it posts a ProgressUpdater
 * that turns the bytes sent so far into a percentage for the callback.
 */
package com.talrivo.onlinedoc.rest

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

class UploadRequestBody(
    private val file: File,
    private val contentType: String,
    private val callback: UploadCallback
) : RequestBody() {

    interface UploadCallback {
        fun onProgressUpdate(percentage: Int)
    }
    companion object{
        private const val DEFAULT_BUFFER_SIZE = 2048
    }

    override fun contentType(): MediaType? {
        return "$contentType/*".toMediaTypeOrNull()
    }

    override fun contentLength() = file.length()

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val fis = FileInputStream(file)
        var uploaded = 0L

        fis.use { inputStream ->
            val handler = Handler(Looper.getMainLooper())
            var read: Int = -1
            // Each pass writes only the bytes actually read, up to 2048.
            while (inputStream.read(buffer).also { read = it } != -1) {

                uploaded += read
                sink.write(buffer, 0, read)
                // Update progress
                handler.post(ProgressUpdater(uploaded, fileLength))
            }
        }
    }

    inner class ProgressUpdater(
        private val uploaded: Long,
        private val total: Long
    ) : Runnable {
        override fun run() {
            // For example, 1024 of 4096 bytes gives 25; an empty file never enters the loop, so no
            // division by zero occurs.
            callback.onProgressUpdate((100 * uploaded / total).toInt())
        }
    }
}
