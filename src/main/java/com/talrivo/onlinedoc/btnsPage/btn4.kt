/*
 * Hosts a nested navigation graph inside one dashboard tab and binds its controller to the tab's
 * toolbar, the system back button and the activity-scoped AppbarViewModel. onViewCreated must run
 * first, since it sets the lateinit navController and toolbarprofile that the back callback, the
 * destination listener and onResume all read. The back callback is enabled only between onResume
 * and onPause, so only the tab on screen consumes back presses. Each destination change decides
 * whether the activity's bottom navigation bar is shown and whether the toolbar menu is cleared.
 */
package com.talrivo.onlinedoc.btnsPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard

class btn4 : Fragment() {
    /**
     * Assigned in onViewCreated from the nested host; reading it before then throws.
     */
    lateinit var navController: NavController
    lateinit var toolbarprofile: Toolbar
    /**
     * Id of the child NavHostFragment inside this fragment's layout, found through
     * childFragmentManager rather than the activity's manager.
     */
    val nestedNavHostFragmentId = R.id.nested_nav_host_fragment_profile

    /**
     * Scoped to the host activity, so other screens reading it see the controller of whichever tab
     * resumed last.
     */
    private val appbarViewModel: AppbarViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.btn4_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nestedNavHostFragment =
            childFragmentManager.findFragmentById(nestedNavHostFragmentId)
                    as? NavHostFragment
        // The double-bang throws if the nested host is missing or is not a NavHostFragment.
        navController = nestedNavHostFragment?.navController!!
        toolbarprofile = view.findViewById(R.id.toolbar_profile)
        NavigationUI.setupWithNavController(toolbarprofile, navController)
        toolbarprofile.menu.clear()
        listenOnBackPressed()
        destinations()
    }

    private fun listenOnBackPressed() {
        // Bound to the view lifecycle so the callback is dropped with the view, while onResume and
        // onPause switch it on and off.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    override fun onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment: Boolean) {
        // Looks up from this fragment's root view, so it reaches the enclosing controller rather
        // than the nested one, and moves that controller up one step before the default handling.
        Navigation.findNavController(requireView()).navigateUp()
        super.onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment)
    }

    override fun onResume() {
        super.onResume()
        callback.isEnabled = true
        // Publishes this tab's nested controller each time the tab comes back to the foreground.
        appbarViewModel.currentNavController.value = navController
    }

    override fun onPause() {
        super.onPause()
        callback.isEnabled = false
    }

    /**
     * Starts disabled. At the nested start destination the press goes to the activity; anywhere
     * else it pops the nested stack one level, so from chat4 a back press returns to the nested
     * start destination.
     */
    val callback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            val isStartDestination =
                navController.currentDestination?.id == navController.graph.startDestination
            if (isStartDestination) {
                // Disable this callback so the activity's back handling
                // does not dispatch straight back into it
                isEnabled = false
                requireActivity().onBackPressed()
                // Turned back on so the next press inside this tab is intercepted again.
                isEnabled = true
            } else {
                navController.navigateUp()
            }
        }
    }

    private fun destinations() {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id != navController.graph.startDestination) {
                toolbarprofile.setNavigationIcon(R.drawable.ic_back)
            }
            // chat4 hides the bottom bar and clears the menu, the other four listed ids only hide
            // the bar, and every other destination clears the menu and shows the bar. The cast
            // throws if the host activity is not MainDashboard.
            when (destination.id) {
                R.id.chat4 -> {
                    (activity as MainDashboard).bottomNavigationView.visibility =
                        View.GONE
                    toolbarprofile.menu.clear()
                }
                R.id.imageViewComment4 -> {
                    (activity as MainDashboard).bottomNavigationView.visibility =
                        View.GONE
                }
                R.id.viewVideo -> {
                    (activity as MainDashboard).bottomNavigationView.visibility =
                        View.GONE
                }
                R.id.editAttachments4 -> {
                    (activity as MainDashboard).bottomNavigationView.visibility =
                        View.GONE
                }
                R.id.selectedThread3 -> {
                    (activity as MainDashboard).bottomNavigationView.visibility =
                        View.GONE
                }
                else -> {
                    toolbarprofile.menu.clear()
                    (activity as MainDashboard).bottomNavigationView.visibility =
                        View.VISIBLE
                }
            }
        }
    }
}
