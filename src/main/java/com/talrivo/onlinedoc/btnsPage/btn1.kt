/*
 * A fragment that hosts a nested navigation graph and ties its toolbar, the system back button and
 * the activity's bottom navigation and support action bar to that graph. onViewCreated looks up
 * the nested NavController, binds the toolbar, registers the back callback and installs a
 * destination listener, so navController must be set before the last two run. onResume and onPause
 * toggle the callback and publish the controller to the activity-scoped AppbarViewModel, so only
 * the resumed fragment handles back. Every branch of the listener casts the activity to
 * MainDashboard.
 */
package com.talrivo.onlinedoc.btnsPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class btn1 : Hilt_btn1() {
    lateinit var navController: NavController
    val nestedNavHostFragmentId= R.id.nested_nav_host_fragment_home
    private val appbarViewModel by activityViewModels<AppbarViewModel>()
    lateinit var toolbar: Toolbar
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.btn1_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if no NavHostFragment with nestedNavHostFragmentId exists in the child fragment
        // manager.
        navController = (childFragmentManager.findFragmentById(nestedNavHostFragmentId) as? NavHostFragment)?.navController!!
        toolbar = view.findViewById(R.id.toolbar_Dashboard)
        NavigationUI.setupWithNavController(toolbar, navController)

        listenOnBackPressed()
        destinations()
    }

    private fun listenOnBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner , callback)
    }
    /**
     * Created disabled and only switched on between onResume and onPause, so a paused fragment
     * lets back presses pass through.
     */
    val callback = object  : OnBackPressedCallback(false){
        override fun handleOnBackPressed() {
            if (navController.currentDestination?.id == navController.graph.startDestination){
                // Disabling first makes the activity's back dispatch skip this callback rather
                // than re-enter it. The callback is re-enabled once that dispatch returns.
                isEnabled = false
                requireActivity().onBackPressed()
                isEnabled = true
            }else{
                // Away from the start destination, back pops one level of the nested graph.
                navController.navigateUp()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        callback.isEnabled = true
        // Hands this fragment's controller to the shared view model each time it becomes visible,
        // replacing any value another fragment set.
        appbarViewModel.currentNavController.value = navController

    }

    override fun onPause() {
        super.onPause()
        callback.isEnabled = false
    }

    private fun destinations(){
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id != navController.graph.startDestination) toolbar.setNavigationIcon(R.drawable.ic_back)
            when (destination.id){
                R.id.chat2 -> {
                    toolbar.menu.clear()
                    (activity as MainDashboard).bottomNavigationView.isVisible = false
                }
                R.id.viewVideo ->(activity as MainDashboard).bottomNavigationView.isVisible = false
                R.id.editAttachments ->(activity as MainDashboard).bottomNavigationView.isVisible = false
                // Hides both the activity's action bar and the bottom bar.
                R.id.imageViewComment2 -> {
                    (activity as MainDashboard).supportActionBar?.hide()
                    (activity as MainDashboard).bottomNavigationView.isVisible = false

                }
                // Keeps the bottom bar but hides the action bar, and this is the only case that
                // shows the bottom bar without showing the action bar.
                R.id.dashboard ->{
                    (activity as MainDashboard).bottomNavigationView.isVisible = true
                    (activity as MainDashboard).supportActionBar?.hide()
                }
                // Shows the action bar but hides the bottom bar.
                R.id.selectedThread2 ->{
                    (activity as MainDashboard).supportActionBar?.show()
                    (activity as MainDashboard).bottomNavigationView.isVisible = false
                }
                else ->{
                    // Any other destination clears the menu, shows the toolbar and action bar, and
                    // restores the bottom bar.
                    toolbar.menu.clear()
                    toolbar.visibility = View.VISIBLE
                    (activity as MainDashboard).supportActionBar?.show()
                    (activity as MainDashboard).bottomNavigationView.isVisible = true
                }

            }
        }
    }
}
