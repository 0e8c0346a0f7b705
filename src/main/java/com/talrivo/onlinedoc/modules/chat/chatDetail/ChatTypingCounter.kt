/*
 * Counts down from the shared ref's milliseconds in one-second ticks, mirroring the remaining time
 * into it and clearing the chat's typing flag at the end.
 */
package com.talrivo.onlinedoc.modules.chat.chatDetail

import android.os.CountDownTimer

import kotlin.jvm.internal.Ref

class ChatTypingCounter(
    private val timer: Ref.LongRef,
    private val chat: Chat
) :
    CountDownTimer(timer.element, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        timer.element = millisUntilFinished
        if (!chat.adapter?.chatsList.isNullOrEmpty()) {
            // For example, 4500 ms left pushes the typing status, while 3000 ms left writes 4000
            // into the ref; this countdown itself does not restart.
            if (timer.element.toInt() > 3900) {
                if (chat.chatRoomsItem != null) chat.updateOtherUserStatusWhenMeTyping()
            } else timer.element =
                4000
        }
    }

    override fun onFinish() {
        chat.typing = false
    }
}
