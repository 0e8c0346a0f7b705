package com.talrivo.onlinedoc.modules.thread.newThread

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// Supplies the fragment itself as the ViewModelStoreOwner.
class CreateFragmentProvider3(
    private val thisViewModels: Fragment
) : Lambda<Fragment>(0), () -> Fragment {

    /**
     * Returning the fragment ties these ViewModels to its lifetime, not its activity's.
     */
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
