// Stand-in for GlideToast (com.jeevandeshmukh.glidetoastlib): shows the message as a plain Android Toast.
package com.jeevandeshmukh.glidetoastlib

import android.app.Activity
import android.view.Gravity
import android.widget.Toast

class GlideToast private constructor(
    private val activity: Activity?,
    private val text: String,
    private val duration: Int,
    private val gravity: Int
) {
    /** Shown on the main thread; a null activity shows nothing. */
    fun show() {
        val activity = activity ?: return
        activity.runOnUiThread {
            val length = if (duration > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            val toast = Toast.makeText(activity, text, length)
            toast.setGravity(gravity, 0, 100)
            toast.show()
        }
    }

    companion object {
        /** Milliseconds. */
        const val LENGTHLONG = 3500
        const val SUCCESSTOAST = "SUCCESS"
        const val WARNINGTOAST = "WARNING"
        const val FAILTOAST = "FAIL"
        const val TOP = Gravity.TOP or Gravity.CENTER_HORIZONTAL

        /** type only picks the library's colours, which a plain Toast can't show. */
        fun makeToast(activity: Activity?, text: String, duration: Int, type: String, gravity: Int) =
            GlideToast(activity, text, duration, gravity)
    }
}
