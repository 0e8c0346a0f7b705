/*
 * Builds two dialogs scaled to the display: a non-cancelable loading dialog at 80% of width and
 * height, and a popup at 80% width and 50% height. Each call creates a new Dialog and stores it in
 * a shared field, replacing whatever the previous call left there. Code that dismisses through the
 * field therefore acts on the most recent dialog.
 */
package com.talrivo.onlinedoc.utilities

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.WindowManager
import com.talrivo.onlinedoc.R
import com.wang.avi.AVLoadingIndicatorView

object Loader {

    /**
     * Set only by the builder methods, so reading one before its matching call throws
     * UninitializedPropertyAccessException; avi exists only after progressDialog has run.
     */
    lateinit var dialog: Dialog
    lateinit var avi : AVLoadingIndicatorView
    lateinit var popUp : Dialog

    /* This function returns progress dialogue*/
    fun progressDialog(context: Context): Dialog {
        dialog = Dialog(context)
        dialog.window
        dialog.setContentView(R.layout.avloader)
        avi = dialog.findViewById(R.id.avi)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        val windowManager = context.getSystemService(Activity.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        // Integer division runs before the multiplication, so a 1080-pixel width gives 10 * 80 =
        // 800, not 864.
        val w = width / 100 * 80
        val h = height / 100 * 80
        dialog.window?.setLayout(w, h)
        dialog.setCancelable(false)
        return dialog
    }
    fun dialogPopUp(context: Context) : Dialog{
        popUp = Dialog(context)
        popUp.window
        popUp.setContentView(R.layout.share_data_popup)
        popUp.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val windowManager = context.getSystemService(Activity.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        val w = width / 100 * 80
        val h = height / 100 * 50
        popUp.window?.setLayout(w,h)
        return popUp
    }
}
