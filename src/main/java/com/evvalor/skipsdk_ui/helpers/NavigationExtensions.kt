package com.evvalor.skipsdk_ui.helpers

import android.content.Intent
import android.util.SparseArray
import androidx.core.util.forEach
import androidx.core.util.set
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each tab of the bottom navigation its own [NavHostFragment] (one per graph of
 * [navGraphIds], in [containerId]) with its own back stack; only the selected one is attached.
 * The tab whose graph id is [firstItemId] is the starting tab. What back does once the selected
 * tab is at its root follows [backButtonBehaviour]: [BackButtonBehaviour.SHOW_STARTING_FRAGMENT]
 * returns to the starting tab first; [BackButtonBehaviour.POP_HOST_FRAGMENT] leaves the screen
 * that holds the tabs. A deep link of [intent] opens in the tab whose graph handles it.
 *
 * @return the NavController of the selected tab, updated when the tab changes.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    backButtonBehaviour: BackButtonBehaviour,
    firstItemId: Int,
    intent: Intent
): LiveData<NavController> {

    // Map of tags
    val graphIdToTagMap = SparseArray<String>()
    // Result: the NavController of the selected tab
    val selectedNavController = MutableLiveData<NavController>()

    // Stays 0 only when navGraphIds is empty. Graph ids must equal the menu item ids, as both are
    // compared with selectedItemId.
    var firstFragmentGraphId = 0

    // First create a NavHostFragment for each NavGraph ID
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)

        // Find or create the Navigation host fragment
        val navHostFragment = obtainNavHostFragment(fragmentManager, fragmentTag, navGraphId, containerId)

        // Obtain its id
        val graphId = navHostFragment.navController.graph.id

        // The first graph is the default starting tab; a later graph whose id matches firstItemId
        // replaces it.
        if (index == 0 || graphId == firstItemId) {
            firstFragmentGraphId = graphId
        }

        // Save to the map
        graphIdToTagMap[graphId] = fragmentTag

        // Attach or detach nav host fragment depending on whether it's the selected item.
        if (this.selectedItemId == graphId) {
            // Update LiveData with the selected graph
            selectedNavController.value = navHostFragment.navController
            attachNavHostFragment(fragmentManager, navHostFragment)
        } else {
            detachNavHostFragment(fragmentManager, navHostFragment)
        }
    }

    // Now connect selecting an item with swapping Fragments
    var selectedItemTag = graphIdToTagMap[this.selectedItemId]
    val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId]
    // If the selected item has no graph, selectedItemTag is null and no tab counts as selected
    // yet.
    var isOnFirstFragment = selectedItemTag == firstFragmentTag

    // When a navigation item is selected
    setOnNavigationItemSelectedListener { item ->
        // Don't do anything if the state is state has already been saved.
        if (fragmentManager.isStateSaved) {
            // Committing after the state is saved would throw; returning false keeps the old item
            // highlighted.
            false
        } else {
            val newlySelectedItemTag = graphIdToTagMap[item.itemId]
            // An item without a graph, or the tab already shown, is not selected.
            if (newlySelectedItemTag != null && selectedItemTag != newlySelectedItemTag) {
                // Every tag in the map belongs to a host made by obtainNavHostFragment, so the
                // cast holds.
                val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment

                // popBackStack is queued, not run now. The manager runs pending operations in
                // order, so it runs before the transaction below. Choosing the starting tab in
                // this mode commits nothing, because the pop alone brings that tab back.
                if (backButtonBehaviour == BackButtonBehaviour.SHOW_STARTING_FRAGMENT) {
                    // Pop everything above the first fragment (the "fixed start destination")
                    fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }

                // Exclude the first fragment tab because it's always in the back stack.
                if (backButtonBehaviour == BackButtonBehaviour.POP_HOST_FRAGMENT || firstFragmentTag != newlySelectedItemTag) {
                    // Commit a transaction that cleans the back stack and adds the first fragment
                    // to it, creating the fixed started destination.
                    fragmentManager.beginTransaction()
                        .attach(selectedFragment)
                        .setPrimaryNavigationFragment(selectedFragment)
                        .apply {
                            // Detach all other Fragments
                            graphIdToTagMap.forEach { _, fragmentTagIter ->
                                if (fragmentTagIter != newlySelectedItemTag) {
                                    fragmentManager.findFragmentByTag(fragmentTagIter)?.let { detach(it) }
                                }
                            }
                        }
                        .apply {
                            if (backButtonBehaviour == BackButtonBehaviour.SHOW_STARTING_FRAGMENT) {
                                // The entry is named after the first tag, so back, or the pop
                                // above, undoes this switch and returns to the starting tab.
                                addToBackStack(firstFragmentTag)
                            }
                        }
                        .setReorderingAllowed(true)
                        .commit()
                }
                // Updated even when nothing was committed, so the back stack listener and the
                // LiveData follow the choice.
                selectedItemTag = newlySelectedItemTag
                isOnFirstFragment = selectedItemTag == firstFragmentTag
                selectedNavController.value = selectedFragment.navController
                true
            } else {
                false
            }
        }
    }

    // Optional: on item reselected, pop back stack to the destination of the graph
    setupItemReselected(graphIdToTagMap, fragmentManager)

    // Handle deep link
    setupDeepLinks(navGraphIds, fragmentManager, containerId, intent)

    // Finally, ensure that we update our BottomNavigationView when the back stack changes
    fragmentManager.addOnBackStackChangedListener {
        // Back has removed the entry named after the first tag, so the starting tab is highlighted
        // again. Setting selectedItemId runs the selection listener, which updates the tag and the
        // LiveData.
        if (!isOnFirstFragment && !fragmentManager.isOnBackStack(firstFragmentTag)) {
            this.selectedItemId = firstFragmentGraphId
        }

        // Reset the graph if the currentDestination is not valid (happens when the back
        // stack is popped after using the back button).
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) {
                // Navigating to the graph id restarts the graph at its start destination.
                controller.navigate(controller.graph.id)
            }
        }
    }
    // Holds no value until a tab matches selectedItemId or one is chosen.
    return selectedNavController
}

/**
 * Called after the selection listener is set, so selecting a tab here also swaps the hosts. Each
 * graph is offered the intent; when several handle it, the last one decides the tab.
 */
private fun BottomNavigationView.setupDeepLinks(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
) {
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)

        // Find or create the Navigation host fragment
        val navHostFragment = obtainNavHostFragment(fragmentManager, fragmentTag, navGraphId, containerId)
        // Handle Intent
        if (navHostFragment.navController.handleDeepLink(intent) &&
            selectedItemId != navHostFragment.navController.graph.id
        ) {
            this.selectedItemId = navHostFragment.navController.graph.id
        }
    }
}

private fun BottomNavigationView.setupItemReselected(
    graphIdToTagMap: SparseArray<String>,
    fragmentManager: FragmentManager
) {
    // Reselecting a tab returns it to its start destination, which itself stays, as the pop is not
    // inclusive.
    setOnNavigationItemReselectedListener { item ->
        val newlySelectedItemTag = graphIdToTagMap[item.itemId] ?: return@setOnNavigationItemReselectedListener
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
        val navController = selectedFragment.navController
        // Pop the back stack to the start destination of the current navController graph
        navController.popBackStack(navController.graph.startDestinationId, false)
    }
}

private fun detachNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment
) {
    // commitNow, in both helpers, so the following steps see the host detached or attached at
    // once.
    fragmentManager.beginTransaction()
        .detach(navHostFragment)
        .commitNow()
}

private fun attachNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment
) {
    fragmentManager.beginTransaction()
        .attach(navHostFragment)
        .setPrimaryNavigationFragment(navHostFragment)
        .commitNow()
}

/**
 * Reuses a host found by its tag, so hosts the manager restored keep their back stacks and aren't
 * duplicated.
 */
private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    // If the Nav Host fragment exists, return it
    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    existingFragment?.let { return it }

    // Otherwise, create it and return it.
    val navHostFragment = NavHostFragment.create(navGraphId)
    // commitNow creates the host before its navController is read, and reading it before onCreate
    // throws.
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}

private fun FragmentManager.isOnBackStack(backStackName: String): Boolean {
    val backStackCount = backStackEntryCount
    for (index in 0 until backStackCount) {
        if (getBackStackEntryAt(index).name == backStackName) {
            return true
        }
    }
    return false
}

/**
 * Tags come from list positions, so index 2 gives "bottomNavigation#2". navGraphIds must therefore
 * keep the same order across restores.
 */
private fun getFragmentTag(index: Int) = "bottomNavigation#$index"
