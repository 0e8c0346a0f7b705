/*
 * Reads the orientation tag from a stream and returns either the same bitmap or a rotated copy of
 * it.
 */
package com.talrivo.onlinedoc.rest

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

/** Turns a photo upright from the EXIF orientation of its stream. */
class fixRotateImage {
    fun rotatePhoto(input: InputStream?, bitmap: Bitmap): Bitmap {
        val orientation = input?.use {
            ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } ?: ExifInterface.ORIENTATION_NORMAL
        // Only plain 90, 180 and 270 degree turns are applied. Mirrored or unknown orientations
        // return the bitmap unchanged.
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix().apply { postRotate(degrees) }
        // A 90 or 270 degree turn swaps width and height in the copy. Filtering smooths the
        // resampled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
