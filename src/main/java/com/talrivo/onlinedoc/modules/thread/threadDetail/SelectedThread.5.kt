package com.talrivo.onlinedoc.modules.thread.threadDetail

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupMenu
import androidx.core.widget.NestedScrollView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.hbisoft.pickit.PickiTCallbacks
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.rest.UploadRequestBody
import dagger.hilt.android.AndroidEntryPoint
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

@AndroidEntryPoint
class SelectedThread : Hilt_SelectedThread(), PickiTCallbacks, PopupMenu.OnMenuItemClickListener, View.OnClickListener,
    UploadRequestBody.UploadCallback {

    private fun openKeyboardOnClick() {
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            object : KeyboardVisibilityEventListener {
                // Runs on every keyboard open. It scrolls to the bottom so the comment box stays
                // in sight, then focuses it.
                override fun onVisibilityChanged(isOpen: Boolean) {
                    if (isOpen) {
                        // findViewById returns null when the id isn't in this view, so each lookup
                        // is checked before use.
                        if (requireView().findViewById<NestedScrollView>(R.id.thread_group_info_scroll) != null) {
                            requireView().findViewById<NestedScrollView>(R.id.thread_group_info_scroll)
                                .fullScroll(View.FOCUS_DOWN)
                        }
                        if (requireView().findViewById<EditText>(R.id.ThreadNewComment) != null) {
                            requireView().findViewById<EditText>(R.id.ThreadNewComment).requestFocus()
                            requireView().findViewById<EditText>(R.id.ThreadNewComment).isEnabled = true
                            requireView().findViewById<EditText>(R.id.ThreadNewComment).isCursorVisible = true
                        }
                    }
                }
            }
        )
        requireView().findViewById<EditText>(R.id.ThreadNewComment)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The attach button is only shown while the comment is empty
                    requireView().findViewById<FloatingActionButton>(R.id.ThreadAttachNewFileComment).visibility = if (s?.length == 0) View.VISIBLE else View.GONE
                }
            })
    }

    /**
     * Focuses the comment box and shows the keyboard, but only when the "commentBox" argument is
     * true.
     */
    private fun openKeyBoardForComment() {
        // Arguments can be null here, and requireArguments() would throw in that case, so it is
        // checked first.
        if (this.arguments !== null && this.requireArguments().getBoolean("commentBox")) {
            activity?.currentFocus?.clearFocus()
            // The 500 ms delay runs after the focus is cleared. requireView() throws if the
            // fragment's view is gone when this runs.
            Handler(Looper.getMainLooper()).postDelayed({
                requireView().findViewById<EditText>(R.id.ThreadNewComment).requestFocus()
                requireView().findViewById<EditText>(R.id.ThreadNewComment).isEnabled = true
                requireView().findViewById<EditText>(R.id.ThreadNewComment).isCursorVisible = true
                val imm: InputMethodManager? =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.showSoftInput(requireView().findViewById<EditText>(R.id.ThreadNewComment), InputMethodManager.SHOW_IMPLICIT)
            }, 500)
            // Clearing the flag means a later call with the same arguments won't open the keyboard
            // again.
            requireArguments().remove("commentBox")
        }
    }
}
