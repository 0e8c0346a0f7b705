/*
 * Wraps a fixed Fragment as a zero-argument function, so each call returns that same fragment
 * instance.
 */
package com.talrivo.onlinedoc.modules.chat.chatDetail

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ChatFragmentProvider4(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
