package com.talrivo.onlinedoc.rest

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Scales an image file down to fit maxWidth x maxHeight and writes it as a JPEG into the cache.
 * compressToFile returns null when the file can't be decoded as an image.
 */
class Compressor(private val context: Context) {
    private val maxWidth = 1280
    private val maxHeight = 1280
    private val quality = 80

    fun compressToFile(file: File): File? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= maxWidth || bounds.outHeight / (sample * 2) >= maxHeight) sample *= 2
        val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return null
        val dir = File(context.cacheDir, "compressed").apply { mkdirs() }
        val out = File(dir, file.nameWithoutExtension + ".jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return out
    }

    /** Re-encodes a bitmap as JPEG, lowering the quality until it fits in maxSizeKb where it can. */
    fun compress(bitmap: Bitmap, maxSizeKb: Double): Bitmap? {
        var q = 100
        var bytes: ByteArray
        do {
            bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, q, it) }.toByteArray()
            q -= 10
        } while (bytes.size / 1024.0 > maxSizeKb && q > 10)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    companion object {
        fun getDefault(context: Context): Compressor? = Compressor(context.applicationContext ?: context)
    }
}
