/*
 * Builds the navigation graph of the rentals main tabs: four fragment destinations under fixed
 * string routes. The app shell passes in its NavController and gets back a new graph on each call.
 * The tabs are reached by route, so the same strings must be used wherever a tab is navigated to.
 */
package com.galvedex.android.rentals.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.navigation.MainTabNavigationFactory
import com.galvedex.android.inbox.InboxTabFragment
import com.galvedex.android.re.ui.homesearch.SearchTabContainerFragment
import com.galvedex.android.re.ui.updates.UpdatesTabComposeFragment
import com.galvedex.android.save.homes.list.screen.SavedHomesListComposeFragment
import javax.inject.Inject

/**
 * The rentals tabs (routes of RentalsNavigationModule) and the fragment each one shows. The
 * search tab is the start.
 */
@ContributesBinding(AppScope::class)
class RentalsMainTabNavigationFactory @Inject constructor() : MainTabNavigationFactory {

    /**
     * startDestination has to equal one of the routes declared in the block below.
     */
    override fun createNavGraph(navController: NavController): NavGraph =
        navController.createGraph(startDestination = "tab_search") {
            fragment<SearchTabContainerFragment>("tab_search")
            fragment<UpdatesTabComposeFragment>("tab_saved_search_compose")
            fragment<SavedHomesListComposeFragment>("tab_saved_homes")
            fragment<InboxTabFragment>("tab_messages")
        }
}
