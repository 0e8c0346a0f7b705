/*
 * Returns the same captured fragment each time it is invoked.
 */
package com.talrivo.onlinedoc.modules.chat

import androidx.fragment.app.Fragment

class ConnectionUsersFragmentProducer3(private val thisViewModels: Fragment) : () -> Fragment {
 override fun invoke(): Fragment {
  return thisViewModels
 }
}
