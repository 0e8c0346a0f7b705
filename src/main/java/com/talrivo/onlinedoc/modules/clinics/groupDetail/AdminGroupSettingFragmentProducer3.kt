/*
 * Wraps a given Fragment as a function that returns it on every call.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail

import androidx.fragment.app.Fragment

class AdminGroupSettingFragmentProducer3(
    private val fragment : Fragment
) : Function0<Fragment> {

    operator override fun invoke() = fragment

}
