/*
 * Holds one Fragment and returns that same instance on every call.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail

import androidx.fragment.app.Fragment

class UserGroupSpecialViewModelsFragment3(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
