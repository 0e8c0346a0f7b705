/*
 * Returns the same fragment on every call, fitting where a () -> Fragment producer is expected.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail

import androidx.fragment.app.Fragment

class SelectedThreadFragmentProvider9(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
