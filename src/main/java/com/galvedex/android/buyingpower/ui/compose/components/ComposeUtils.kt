/*
 * Compose helpers for the buying-power screens: one maps a DTI meter color value to a
 * Constellation theme color, and the other builds a navigation handler, choosing between the
 * original and the V2 implementation. Both must be called from a composable, since one reads the
 * theme and the other uses remember.
 */
package com.galvedex.android.buyingpower.ui.compose.components

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.buyingpower.cache.CacheManager
import com.galvedex.android.buyingpower.data.OutcomeViewScreenListener
import com.galvedex.android.buyingpower.navigation.BuyingPowerNavigationHandler
import com.galvedex.android.buyingpower.navigation.BuyingPowerNavigationHandlerV2
import com.galvedex.android.buyingpower.navigation.NavigationHandler
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.utils.ActionSerializer
import com.galvedex.android.buyingpower.utils.BuyAbilityConfigurationStore
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerDtiMeterColors

@Composable
fun BuyingPowerDtiMeterColors?.asConstellationColor(): Color {
    isSystemInDarkTheme()

    // A null receiver, or any enum value other than green, red and yellow, falls to the else
    // branch and gets blue400; yellow uses the 300 shade rather than 400.
    return when (this) {
        BuyingPowerDtiMeterColors.GREEN -> {
            ConstellationTheme.colors.green400
        }
        BuyingPowerDtiMeterColors.RED -> {
            ConstellationTheme.colors.red400
        }
        BuyingPowerDtiMeterColors.YELLOW -> {
            ConstellationTheme.colors.yellow300
        }
        else -> {
            ConstellationTheme.colors.blue400
        }
    }
}

/**
 * Remembers the navigation handler using the remember function to maintain one instance.
 */
@Composable
fun rememberNavigationHandler(
    ingress: BuyingPowerIngress,
    useSimplifiedCore: Boolean = false, // provide ability to use the v2 implementation of Buying Power experience
    navController: NavHostController,
    context: Context,
    loginManagerInterface: LoginManagerInterface,
    zillowAnalyticsInterface: ZillowAnalyticsInterface,
    cacheManager: CacheManager,
    actionSerializer: ActionSerializer,
    outcomeViewScreenListener: OutcomeViewScreenListener,
    buyAbilityConfigurationStore: BuyAbilityConfigurationStore,
    handleBack: (() -> Unit)? = null
): NavigationHandler {
    // remember takes no keys, so the handler built on the first composition is kept across
    // recompositions; a later change to useSimplifiedCore, ingress or any other argument does not
    // rebuild it, and the handleBack captured then is the one that runs.
    return remember {
        if (useSimplifiedCore) {
            // Only the V2 handler receives ingress. Both handlers get a non-null back lambda, which
            // does nothing when handleBack is null.
            BuyingPowerNavigationHandlerV2(
                ingress = ingress,
                navHostController = navController,
                context = context,
                loginManager = loginManagerInterface,
                zillowAnalyticsInterface = zillowAnalyticsInterface,
                cacheManager = cacheManager,
                actionSerializer = actionSerializer,
                outcomeViewScreenListener = outcomeViewScreenListener,
                buyAbilityConfigurationStore = buyAbilityConfigurationStore,
                onBackTriggered = { handleBack?.invoke() }
            )
        } else {
            BuyingPowerNavigationHandler(
                navHostController = navController,
                context = context,
                loginManager = loginManagerInterface,
                zillowAnalyticsInterface = zillowAnalyticsInterface,
                cacheManager = cacheManager,
                actionSerializer = actionSerializer,
                outcomeViewScreenListener = outcomeViewScreenListener,
                buyAbilityConfigurationStore = buyAbilityConfigurationStore,
                onBackTriggered = { handleBack?.invoke() }
            )
        }
    }
}
