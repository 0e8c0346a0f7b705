// Stand-in for ImageFilter (net.alhazmy13.imagefilter): pixel filters on a Bitmap; only the sketch filter is used.
package net.alhazmy13.imagefilter

import android.graphics.Bitmap
import kotlin.math.abs

object ImageFilter {
    enum class Filter { SKETCH }

    /** Returns a new bitmap; the source is left unchanged. */
    fun applyFilter(source: Bitmap, filter: Filter): Bitmap = when (filter) {
        Filter.SKETCH -> sketch(source)
    }

    /** Pencil look: dark Sobel edges over a lightened greyscale of the picture. */
    private fun sketch(source: Bitmap): Bitmap {
        val w = source.width
        val h = source.height
        val pixels = IntArray(w * h)
        source.getPixels(pixels, 0, w, 0, 0, w, h)
        val grey = ByteArray(w * h) {
            val c = pixels[it]
            ((((c shr 16) and 0xFF) * 299 + ((c shr 8) and 0xFF) * 587 + (c and 0xFF) * 114) / 1000).toByte()
        }
        fun g(x: Int, y: Int) = grey[y.coerceIn(0, h - 1) * w + x.coerceIn(0, w - 1)].toInt() and 0xFF
        for (y in 0 until h) for (x in 0 until w) {
            val gx = g(x + 1, y - 1) + 2 * g(x + 1, y) + g(x + 1, y + 1) - g(x - 1, y - 1) - 2 * g(x - 1, y) - g(x - 1, y + 1)
            val gy = g(x - 1, y + 1) + 2 * g(x, y + 1) + g(x + 1, y + 1) - g(x - 1, y - 1) - 2 * g(x, y - 1) - g(x + 1, y - 1)
            val edge = 255 - minOf(255, (abs(gx) + abs(gy)) / 2)
            val shade = 255 - (255 - g(x, y)) / 3
            val v = minOf(edge, shade)
            pixels[y * w + x] = (0xFF shl 24) or (v shl 16) or (v shl 8) or v
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }
}
