/*
 * Routes a request to ask a question about a rental listing, either to an in-app full-screen
 * contact form or to a web question form. It acts only on LaunchAskARentalQuestion states. The
 * full-screen path is chosen by shouldShowNativeFullScreenForm from a feature flag, an experiment
 * and the item. Otherwise a home or building item's zpid and page type feed a question-form URL
 * that opens in a WebView activity.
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
import com.galvedex.android.rentalhdp.navigation.LaunchAskARentalQuestion
import com.galvedex.android.rentalhdp.navigation.impl.util.shouldShowNativeFullScreenForm
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * Anvil adds this command to the app-scoped multibound set of HdpNavigationCommand
 * implementations.
 */
@ContributesMultibinding(AppScope::class)
public class LaunchAskARentalQuestionNavigationCommand @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val webViewActivityLauncher: WebViewActivityLauncher,
    private val rentalUrlUtil: RentalUrlUtil,
    private val activityProvider: ActivityProvider,
    private val webHost: WebHost,
    private val buildInfo: BuildInfo,
    private val bdpExperiments: BdpExperiments,
) : HdpNavigationCommand {

    public override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController,
    ): Boolean {
        // A false result means this command did not handle the state, and nothing is launched.
        val aarqState = navigationState as? LaunchAskARentalQuestion ?: return false
        val mappableItem = aarqState.mappableItem ?: return false

        val isNativeFullScreenEnabled = featureFlagManager.getFeatureFlag(RentalHdpBooleanFeatureFlag.ANDROID_FRHDP_FULLSCREEN_CONTACT_FORM)

        // Both switches and the item are handed to the helper, which alone decides whether the
        // in-app full-screen form is shown.
        if (shouldShowNativeFullScreenForm(isNativeFullScreenEnabled, bdpExperiments.isFullScreenNativeContactFormEnabled(), mappableItem)) {
            // Set the variant on the root nav controller's back stack entry so the screen can read it.
            rootNavController.currentBackStackEntry?.savedStateHandle?.set("rental_contact_form_variant", RentalContactFormVariant.FULL_SCREEN_QUESTION)
            // Navigation goes to the route string only after the variant is stored, so the
            // destination can read it on arrival.
            rootNavController.safeNavigate("rental_full_screen_contact_form")
            return true
        }

        // A HomeMapItem gives its zpid with HDP, and a BuildingMapItem gives its zpid with BDP.
        // Any other item type returns false.
        val (entityId, pageType) = when (mappableItem) {
            is HomeMapItem -> Pair(mappableItem.zpid, RentalUrlUtil.PropertyPageType.HDP)
            is BuildingMapItem -> Pair(mappableItem.zpid, RentalUrlUtil.PropertyPageType.BDP)
            else -> return false
        }

        // lotId is sent only for buildings and palsId only for homes, and the other is null. The
        // form is always requested with upgradedForm false.
        activityProvider.useForegroundActivity { activity ->
            val url = rentalUrlUtil.getQuestionFormUrl(
                baseUri = webHost.getUri(),
                entityId = entityId,
                upgradedForm = false,
                pageType = pageType,
                caller = buildInfo.packageName,
                lotId = if (mappableItem is BuildingMapItem) mappableItem.building.lotId else null,
                palsId = if (mappableItem is HomeMapItem) mappableItem.home.palsId else null,
            )

            webViewActivityLauncher.launch(activity, url)
        }

        // True is returned once the web launch has been passed to the activity provider.
        return true
    }
}
