/*
 * Handles the LaunchRentalRequestToApply navigation state by opening a rental contact form in one
 * of two ways. navigate reads a feature flag and an experiment and asks
 * shouldShowNativeFullScreenForm whether the native full-screen form applies. If it does, navigate
 * records the request-to-apply variant in the saved state and navigates the root controller there.
 * Otherwise it builds a web contact form URL and launches it in a web view from the foreground
 * activity. Any other state or a null mappableItem returns false.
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
import com.galvedex.android.rentalhdp.navigation.LaunchRentalRequestToApply
import com.galvedex.android.rentalhdp.navigation.impl.util.shouldShowNativeFullScreenForm
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * Contributed to an AppScope multibinding alongside other HdpNavigationCommand implementations,
 * and returns false for every state other than LaunchRentalRequestToApply.
 */
@ContributesMultibinding(AppScope::class)
public class LaunchRentalRequestToApplyNavigationCommand @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val webViewActivityLauncher: WebViewActivityLauncher,
    private val rentalUrlUtil: RentalUrlUtil,
    private val activityProvider: ActivityProvider,
    private val webHost: WebHost,
    private val buildInfo: BuildInfo,
    private val bdpExperiments: BdpExperiments,
) : HdpNavigationCommand {

    @Suppress("LongMethod")
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean {
        val route = (navigationState as? LaunchRentalRequestToApply) ?: return false

        // Get the mappable item - this could be a home or building
        val mappableItem = route.mappableItem ?: return false

        // Both values are read before the decision and passed with the item to
        // shouldShowNativeFullScreenForm, which decides how they combine.
        val hasMigrationEnabled = featureFlagManager.getFeatureFlag(
            RentalHdpBooleanFeatureFlag.ANDROID_FRHDP_FULLSCREEN_CONTACT_FORM
        )

        val isExperimentEnabled = bdpExperiments.isFullScreenNativeContactFormEnabled()

        // Check if we should navigate to full-screen native contact form instead of web.
        if (shouldShowNativeFullScreenForm(
                hasMigrationEnabled,
                isExperimentEnabled,
                mappableItem,
            )
        ) {
            // Pass the variant to the contact form through the saved state handle.
            rootNavController.currentBackStackEntry?.savedStateHandle?.set(
                "rental_contact_form_variant",
                RentalContactFormVariant.FULL_SCREEN_REQUEST_TO_APPLY,
            )
            // The variant is written to the entry that is current before navigation, so the write
            // must come before safeNavigate. With no current entry, the safe-call chain skips the
            // write but navigation still happens.
            rootNavController.safeNavigate("rental_full_screen_contact_form")

            // Returning here skips the web fallback. On the web path, homes map to the HDP page
            // type and buildings to BDP, while any other item returns false without launching
            // anything.
            return true
        }

        // Resolve entrypoint-specific zpid and PropertyPageType for the web URL path
        val (zpid, propertyPageType) = when (mappableItem) {
            is HomeMapItem -> mappableItem.zpid to RentalUrlUtil.PropertyPageType.HDP
            is BuildingMapItem -> mappableItem.zpid to RentalUrlUtil.PropertyPageType.BDP
            else -> return false
        }

        // Fall back to web-based contact form
        activityProvider.useForegroundActivity { activity ->
            webViewActivityLauncher.launch(
                activity,
                rentalUrlUtil.getNewContactFormUrl(
                    webHost.uri,
                    zpid,
                    true,
                    propertyPageType,
                    buildInfo.packageName,
                    (mappableItem as? BuildingMapItem)?.building?.lotId,
                    (mappableItem as? HomeMapItem)?.home?.palsId,
                )
            )
        }
        // Reached only for homes and buildings. Only buildings pass a lotId and only homes a
        // palsId, with the other argument null. True is returned without checking whether the
        // callback received an activity, unlike the contacted-rentals command.
        return true
    }
}
