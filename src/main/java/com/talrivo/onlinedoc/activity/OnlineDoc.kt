/*
 * Initialises Hawk storage at application start, before any activity reads or writes Hawk keys.
 */
package com.talrivo.onlinedoc.activity

import android.app.Application
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class OnlineDoc : Hilt_OnlineDoc() {
    override fun onCreate() {
        super.onCreate()
        Hawk.init(this).build()

    }
}
