// Stand-in for CustomCheckBox (net.igenius.customcheckbox): a plain CheckBox.
package net.igenius.customcheckbox

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox

class CustomCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CheckBox(context, attrs)
