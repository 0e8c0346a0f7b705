/*
 * Holds the NavController set by whichever fragment last resumed, shared at activity scope.
 */
package com.talrivo.onlinedoc.btnsPage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

class AppbarViewModel : ViewModel() {
    val currentNavController: MutableLiveData<NavController> = MutableLiveData()
}
