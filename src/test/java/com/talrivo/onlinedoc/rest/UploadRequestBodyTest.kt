package com.talrivo.onlinedoc.rest

import java.io.File
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UploadRequestBodyTest {
    @Test
    fun writesTheFileAndReportsProgressUpToAHundred() {
        val bytes = ByteArray(5000) { it.toByte() }
        val file = File.createTempFile("upload", ".bin").apply { writeBytes(bytes); deleteOnExit() }
        val progress = mutableListOf<Int>()
        val body = UploadRequestBody(file, "image", object : UploadRequestBody.UploadCallback {
            override fun onProgressUpdate(percentage: Int) { progress.add(percentage) }
        })
        val sink = Buffer()
        body.writeTo(sink)
        ShadowLooper.idleMainLooper()

        assertArrayEquals(bytes, sink.readByteArray())
        assertEquals("image/*", body.contentType().toString())
        // For 5000 bytes the expected updates are exactly 40, 81 and 100, in that order.
        assertEquals(listOf(40, 81, 100), progress)
    }
}
