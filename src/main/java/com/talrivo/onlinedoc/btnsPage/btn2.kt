/*
 * Hosts the nested navigation graph for the chat tab and ties a toolbar, the back button and the
 * dashboard's bottom bar to it. onViewCreated finds the nested NavHostFragment, binds the toolbar,
 * registers the back callback and installs a destination listener. onResume and onPause switch
 * that callback on and off and publish the nested controller to an activity-scoped view model, so
 * only the resumed instance handles back presses.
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

class btn2 : Fragment() {
    /**
     * Scoped to the activity, so the controller stored in onResume is shared with the activity and
     * its other fragments.
     */
    private val appbarViewModel: AppbarViewModel by activityViewModels()
    lateinit var navController: NavController
    lateinit var toolbarChat: Toolbar
    val nestedNavHostFragmentId = R.id.nested_nav_host_fragment_Chat

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.btn2_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nestedNavHostFragment = childFragmentManager.findFragmentById(nestedNavHostFragmentId)
        // If the child with the nested host id is missing or is not a NavHostFragment, the !!
        // throws a NullPointerException here.
        navController = (nestedNavHostFragment as? NavHostFragment)?.navController!!
        toolbarChat = view.findViewById(R.id.toolbar_Chat)
        toolbarChat.visibility = View.VISIBLE
        NavigationUI.setupWithNavController(
            toolbarChat, navController
        )
        listenOnBackPressed()
        destinations()
    }

    private fun listenOnBackPressed() {
        // Bound to the view lifecycle, so the callback is removed with the view; it stays disabled
        // until onResume.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    // Navigates up in the nested graph; at its start destination the back press goes to the activity.
    val callback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (navController.currentDestination?.id == navController.graph.startDestination) {
                // Switching this callback off first keeps the activity's back dispatch from
                // landing on it again; it is switched back on afterwards.
                isEnabled = false
                requireActivity().onBackPressed()
                isEnabled = true
            } else {
                navController.navigateUp()
            }
        }
    }


    override fun onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment: Boolean) {
        // This is the controller of the graph that holds this fragment, not the nested one. It is
        // stepped up once on every change of primary status, in either direction.
        val controller = Navigation.findNavController(requireView())
        controller.navigateUp()
        super.onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment)
    }

    override fun onResume() {
        super.onResume()
        // Enabled only while resumed, so among several live tabs only the visible one intercepts
        // back.
        callback.isEnabled = true
        appbarViewModel.currentNavController.value = navController
    }

    override fun onPause() {
        super.onPause()
        callback.isEnabled = false
    }

    private fun destinations() {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id != navController.graph.startDestination)
                toolbarChat.setNavigationIcon(R.drawable.ic_back)
            when (destination.id) {
                R.id.chat3 -> {
                    (activity as MainDashboard).bottomNavigationView.visibility = View.GONE
                    toolbarChat.menu.clear()
                    toolbarChat.visibility = View.VISIBLE
                }
                R.id.editAttachments2 -> {
                    (activity as MainDashboard).bottomNavigationView.visibility = View.GONE
                }
                R.id.imageViewComment3 -> {
                    // The toolbar is hidden only for this destination. The chat3 and else branches
                    // show it again.
                    toolbarChat.visibility = View.GONE
                    (activity as MainDashboard).bottomNavigationView.visibility = View.GONE
                }
                R.id.viewVideo -> {
                    (activity as MainDashboard).bottomNavigationView.visibility = View.GONE
                }
                else -> {
                    // Any other destination, the start included, empties the toolbar menu and
                    // shows the bottom bar and the toolbar again.
                    toolbarChat.menu.clear()
                    (activity as MainDashboard).bottomNavigationView.visibility = View.VISIBLE
                    toolbarChat.visibility = View.VISIBLE
                }
            }
        }
    }
}
