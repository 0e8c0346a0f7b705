/*
 * Hosts the app's main navigation screen. Before inflating the layout it picks the UI language:
 * first the choice saved under "LangBtn" in the "MultiLang" preferences, then the device's first
 * system locale. After the content view exists it starts connectivity monitoring and installs the
 * toolbar. It then connects the toolbar to the navigation controller of the nav_host_fragment, so
 * titles, the back icon and up presses all follow the navigation graph.
 */
package com.talrivo.onlinedoc.activity

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.talrivo.onlinedoc.Enum.ApplicationEnum
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.utilities.LocaleHelper
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences = getSharedPreferences("MultiLang", Context.MODE_PRIVATE)
        // A saved "english" or "danish" choice wins. Without one, Danish is used only when the
        // device's primary locale language is "da", and English otherwise. Below API 24 with no
        // saved choice, no language is set.
        if (sharedPreferences.getString("LangBtn", "") == "english")
            LocaleHelper.setLanguage(this, ApplicationEnum.en.name)
        else if (sharedPreferences.getString("LangBtn", "") == "danish")
            LocaleHelper.setLanguage(this, ApplicationEnum.da.name)
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (Resources.getSystem().configuration.locales[0].language == ApplicationEnum.da.name)
                LocaleHelper.setLanguage(this, ApplicationEnum.da.name)
            else
                LocaleHelper.setLanguage(this, ApplicationEnum.en.name)
        }
        // The language is applied before setContentView so the inflated views pick up the chosen
        // locale's resources.
        setContentView(R.layout.activity_main)
        Utils.internetConnectivity(this, lifecycle)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Immersive sticky mode keeps the system bars hidden until swiped in. The hide-navigation
        // layout flag lets the content extend under the navigation bar area.
        findViewById<ConstraintLayout>(R.id.mainact).systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        setupNavigation()
    }

    /**
     * Must run after setContentView and setSupportActionBar, because it looks up the nav host and
     * the toolbar from the inflated layout.
     */
    private fun setupNavigation() {
        val navController = Navigation.findNavController(this@MainActivity, R.id.nav_host_fragment)
        NavigationUI.setupActionBarWithNavController(this@MainActivity, navController)
        // The back icon is set only when the new destination is not the graph's start destination.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id != navController.graph.startDestination) {
                val myToolbar = findViewById<Toolbar>(R.id.toolbar)
                myToolbar.setNavigationIcon(R.drawable.ic_back)
            }
        }


    }


    /**
     * Up presses are handed to the navigation controller. It returns false when there is no
     * destination left to pop.
     */
    override fun onSupportNavigateUp(): Boolean {
        val nav = Navigation.findNavController(this@MainActivity, R.id.nav_host_fragment)
        return nav.navigateUp()
    }


}
