/*
 * Routes a request-a-tour navigation state for a rental listing to either an in-app full-screen
 * contact form or a web contact form. navigate returns false when the state is not a
 * RequestARentalTour or carries no mappable item, which signals that it did not handle the state.
 * If a feature flag and an experiment check, together with the item, pass
 * shouldShowNativeFullScreenForm, the form variant is stored on the root back stack and the native
 * form is opened. Otherwise a contact form URL is built for the home or building and opened in a
 * web view over the foreground activity.
 */
package com.galvedex.android.rentalhdp.navigation.impl

import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.safeNavigate
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormVariant
import com.galvedex.android.rentalhdp.experiments.RentalHdpBooleanFeatureFlag
import com.galvedex.android.rentalhdp.navigation.RequestARentalTour
import com.galvedex.android.rentalhdp.navigation.impl.util.shouldShowNativeFullScreenForm
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * Anvil adds this command to the app-scope set bound as HdpNavigationCommand, alongside any other
 * commands contributed the same way.
 */
@ContributesMultibinding(AppScope::class)
class RequestARentalTourNavigationCommand @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val webViewActivityLauncher: WebViewActivityLauncher,
    private val rentalUrlUtil: RentalUrlUtil,
    private val activityProvider: ActivityProvider,
    private val webHost: WebHost,
    private val buildInfo: BuildInfo,
    private val bdpExperiments: BdpExperiments
) : HdpNavigationCommand {
    /**
     * Returns true once a tour request with an item has been routed down either branch, and false
     * when it declines the state.
     */
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean {
        if (navigationState !is RequestARentalTour) return false
        val mappableItem = navigationState.mappableItem
        if (mappableItem != null) {
            // The flag and the experiment are both read on every call with an item, before the
            // item's type is checked, and both are passed on to shouldShowNativeFullScreenForm.
            val isFullScreenFlagEnabled = featureFlagManager.getFeatureFlag(RentalHdpBooleanFeatureFlag.ANDROID_FRHDP_FULLSCREEN_CONTACT_FORM)
            val isFullScreenEnabled = bdpExperiments.isFullScreenNativeContactFormEnabled()

            if (shouldShowNativeFullScreenForm(
                    isFullScreenFlagEnabled,
                    isFullScreenEnabled,
                    mappableItem
                )
            ) {
                // The variant is written to the current root back stack entry before navigating,
                // so the form destination can read it from there. If there is no current entry,
                // the safe calls skip the write and navigation still happens.
                rootNavController.currentBackStackEntry?.savedStateHandle?.set(
                    "rental_contact_form_variant",
                    RentalContactFormVariant.FULL_SCREEN_TOUR
                )
                rootNavController.safeNavigate("rental_full_screen_contact_form")
            } else {
                // Fall back to the web contact form for homes and buildings
                val zpidAndPageType = when (mappableItem) {
                    is HomeMapItem -> mappableItem.zpid to RentalUrlUtil.PropertyPageType.HDP
                    is BuildingMapItem -> mappableItem.zpid to RentalUrlUtil.PropertyPageType.BDP
                    else -> return false
                }
                // Items that are neither HomeMapItem nor BuildingMapItem have already returned
                // false above, so this block only runs for those two types.
                activityProvider.useForegroundActivity { activity ->
                    val baseUrl = webHost.uri
                    val zpid = zpidAndPageType.first
                    val pageType = zpidAndPageType.second
                    // Only buildings supply a lotId and only homes supply a palsId, so exactly one
                    // of the two is non-null. For example, a HomeMapItem gives the HDP page type,
                    // its palsId and a lotId of null.
                    val lotId = when (mappableItem) {
                        is BuildingMapItem -> mappableItem.building.lotId
                        else -> null
                    }
                    val palsId = when (mappableItem) {
                        is HomeMapItem -> mappableItem.home.palsId
                        else -> null
                    }
                    // The URL is always built with isPhone set to false, using the web host's base
                    // URI and this build's package name.
                    webViewActivityLauncher.launch(
                        activity = activity,
                        url = rentalUrlUtil.getNewContactFormUrl(
                            baseUrl = baseUrl,
                            zpid = zpid,
                            isPhone = false,
                            pageType = pageType,
                            packageName = buildInfo.packageName,
                            lotId = lotId,
                            palsId = palsId,
                        )
                    )
                }
            }
            return true
        }
        return false
    }
}
