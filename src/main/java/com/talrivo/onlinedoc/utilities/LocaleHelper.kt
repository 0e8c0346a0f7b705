package com.talrivo.onlinedoc.utilities

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Switches the app's resources to a language code such as "en" or "da". */
object LocaleHelper {
    fun setLanguage(context: Context, language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
