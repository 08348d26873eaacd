/*
 * Extends the base buying-power navigation handler with two changes that apply only while the
 * androidBuyAbilityBoltron flag is on. An InputCollection nav action is sent to the Experian view
 * screen with the action serialized, and back presses go through this class's own back handling.
 * Every other action, and every action while the flag is off, goes to the base class.
 */
package com.galvedex.android.buyingpower.navigation

import android.content.Context
import androidx.navigation.NavHostController
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.buyingpower.cache.CacheManager
import com.galvedex.android.buyingpower.data.OutcomeViewScreenListener
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.extensions.navigateUpTo
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.utils.ActionSerializer
import com.galvedex.android.buyingpower.utils.BuyAbilityConfigurationStore
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface

/**
 * Only the ingress is stored here; the other dependencies go to the base class, whose
 * navHostController, loginManager, actionSerializer and buyAbilityConfigurationStore members are
 * read below.
 */
open class BuyingPowerNavigationHandlerV2(
    private val ingress: BuyingPowerIngress,
    navHostController: NavHostController,
    context: Context,
    loginManager: LoginManagerInterface,
    zillowAnalyticsInterface: ZillowAnalyticsInterface,
    cacheManager: CacheManager,
    actionSerializer: ActionSerializer,
    outcomeViewScreenListener: OutcomeViewScreenListener,
    buyAbilityConfigurationStore: BuyAbilityConfigurationStore,
    onBackTriggered: (() -> Unit)?,
) : BuyingPowerNavigationHandler(
    navHostController,
    context,
    loginManager,
    zillowAnalyticsInterface,
    cacheManager,
    actionSerializer,
    outcomeViewScreenListener,
    buyAbilityConfigurationStore,
    onBackTriggered
) {

    override fun navigate(navigationAction: BuyingPowerNavigationAction) {
        // The flag is read from the store on each call rather than captured at construction, so
        // the routing follows whatever configuration the store holds at that moment.
        if (buyAbilityConfigurationStore.buyAbilityConfiguration.buyAbilityFeatureFlags.androidBuyAbilityBoltron) {
            when {
                (navigationAction is BuyingPowerNavigationAction.OnNav) && navigationAction.buyAbilityNavAction is BuyAbilityNavAction.InputCollection -> {
                    // The serialized InputCollection action is handed over together with the
                    // experian_view_screen route that declares the action argument, so the target
                    // screen can rebuild it with the same serializer.
                    navHostController.navigateUpTo(
                        "experian_view_screen?action",
                        actionSerializer.serialize(navigationAction.buyAbilityNavAction),
                        false
                    )
                }

                // The override below is called directly here, so its HLT special case is reached
                // from this branch.
                navigationAction is BuyingPowerNavigationAction.OnBack -> handleBackAction()

                else -> super.navigate(navigationAction)
            }
        } else {
            super.navigate(navigationAction)
        }
    }

    // Logged-out HLT users going back from the details screen return to input collection with a cleared back stack.
    override fun handleBackAction() {
        val currentRoute = navHostController.currentDestination?.route
        val routeOnly = getRouteOnly(currentRoute)
        val userLoggedIn = loginManager.isUserLoggedIn
        // All three conditions must hold. For example, a logged-in HLT user, or a logged-out
        // HdpChip user, on details_view_screen falls through to the base handler.
        if (ingress is BuyingPowerIngress.HLT && !userLoggedIn && routeOnly == "details_view_screen") {
            navHostController.navigate("input_collection_view_screen") {
                popUpTo(0)
            }
        } else {
            super.handleBackAction()
        }
    }
}
