/*
 * Shows a renter's list of rental applications in Compose, but only after a strong-authentication
 * check passes. onCreate injects dependencies, reads the registration reason from the launch
 * intent and installs the analytics listener before starting the check. On success, a coroutine
 * optionally enters a telemetry high-value flow and then sets the Compose content on the main
 * dispatcher, while the account view event is logged right away; on failure the activity finishes.
 * The Compose tree wraps the entry point's list UI in a navigation host that can move to
 * buying-power screens. getIntent writes the two extras that onCreate and
 * trackAccountApplicationViewEvent read back.
 */
package com.galvedex.android.rachel.application.impl.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.anvil.AppScope
import com.zg.android.monitoring.HighValueFlowData
import com.zg.android.monitoring.Telemetry
import com.zg.android.monitoring.ZodiacTeams
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.app.settings.util.AuthUtil
import com.galvedex.android.features.zillow.account.screen.pub.AccountSettingsIntentProvider
import com.galvedex.android.rachel.application.impl.R
import com.galvedex.android.rachel.application.impl.RachelApplicationFactory
import com.galvedex.android.rachel.application.impl.RachelApplicationFeatureFlag
import com.galvedex.android.rachel.application.impl.ui.navigation.RenterBuyingPowerNavigation
import com.galvedex.android.rachelapplication.RenterApplicationEntryPoint
import com.galvedex.android.rachelapplication.lib.RachelApplicationLibrary
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.zillow.account.analytics.ZillowAccountAnalyticsUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
class ViewAllApplicationActivity : ZillowBaseActivity() {

    @Inject
    lateinit var buyingPowerScreenNavigation: BuyingPowerScreenNavigation

    @Inject
    lateinit var dispatcherProvider: CoroutineDispatcherProvider

    @Inject
    lateinit var renterApplicationEntryPoint: RenterApplicationEntryPoint

    @Inject
    lateinit var webViewActivityLauncher: WebViewActivityLauncher

    @Inject
    lateinit var rachelApplicationFactory: RachelApplicationFactory

    @Inject
    lateinit var telemetry: Telemetry

    @Inject
    lateinit var accountSettingsIntentProvider: AccountSettingsIntentProvider

    @Inject
    lateinit var loginManager: LoginManagerInterface

    @Inject
    lateinit var zillowAccountAnalyticsUseCase: ZillowAccountAnalyticsUseCase

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    /**
     * Stays null when the extra is missing or is not a RegistrationReason; the auth call then
     * falls back to UNKNOWN.
     */
    private var registrationReason: RegistrationReason? = null

    override fun isToolbarAsActionBar(): Boolean = false
    override fun injectLayoutToBaseLayout(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that every lateinit field is set before any code
        // in this class can read it.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
        // This layout is what shows while authentication is pending; setContent later replaces it
        // with the Compose tree.
        setContentView(R.layout.activity_all_rental_applications)

        // API 33 and above use the typed overload. Older versions use the untyped call with a safe
        // cast, so a value of another type becomes null instead of throwing.
        registrationReason = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "registration_reason",
                RegistrationReason::class.java
            )
        } else {
            intent.getSerializableExtra(
                "registration_reason"
            ) as? RegistrationReason
        }

        // The listener is set on the library before any UI exists, so events from the first screen
        // are already captured.
        RachelApplicationLibrary.setApplicationAnalyticsListener(rachelApplicationFactory.createApplicationAnalyticsListener())

        // Content is only shown once strong authentication succeeds; otherwise the screen closes
        AuthUtil.validateStrongAuthWithLoginAction(
            this,
            loginManager, { setupViewAllApplicationComposable();
            // The content setup only launches a coroutine, so the view event is usually tracked
            // before the UI appears. A failed or cancelled check calls finish() and shows nothing.
            trackAccountApplicationViewEvent()}, {finish()}, true,
        loginRegistrationReason = this.registrationReason ?: RegistrationReason.UNKNOWN
        )
    }

    @SuppressLint("KtCheckedException")
    private fun setupViewAllApplicationComposable() {
        // If the coroutine fails, for example in the flag lookup or telemetry, the lambda finishes
        // the activity rather than leaving only the placeholder layout.
        lifecycleScope.launch(buildCoroutineException(dispatcherProvider.io) {
            finish()
        }) {
            trackHighValueFlowIfEnabled()
            // setContent touches the view hierarchy, so it is switched onto the main dispatcher
            // after the background work.
            withContext(dispatcherProvider.main) {
                setupContent()
            }
        }
    }

    private suspend fun trackHighValueFlowIfEnabled() {
        // The flag is read on each setup, and telemetry is entered only when it is on; when off,
        // the content is still shown.
        if (featureFlagManager.getFeatureFlag(RachelApplicationFeatureFlag.ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS_ENABLE_HIGH_VALUE_FLOWS)) {
            telemetry.enterHighValueFlow(
                HighValueFlowData(
                    "Rachel Native application set up ViewAll composable",
                    ZodiacTeams.ZillowRentalsMobileAndroid
                )
            )
        }
    }

    private fun setupContent() {
        setContent {
            ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
                ViewAllApplicationsNavigation()
            }
        }
    }

    private fun trackAccountApplicationViewEvent() {
        // getIntent stores null when no trigger location is given, so no analytics event is sent
        // in that case.
        intent.getStringExtra("ALL_APPLICATIONS_TRIGGER_LOCATION")?.let {
            zillowAccountAnalyticsUseCase.trackAccountAllApplicationsView(it)
        }
    }

    @Composable
    fun ViewAllApplicationsNavigation() {
        // Remembered so the same back stack survives recomposition.
        val navController = rememberNavController()
        // "view-all-applications-screen" is passed as the route for the trailing content. The
        // buying-power navigation lets routes from onOpenBuyAbility resolve inside this host.
        RenterBuyingPowerNavigation(navController, "view-all-applications-screen", buyingPowerScreenNavigation) {
            // Listeners that need an activity get this one, so their actions can start screens or
            // finish from here.
            renterApplicationEntryPoint.ViewAllApplicationsUI(
                activeAuthCheckCallback =
                rachelApplicationFactory.createActiveAuthCheckCallback(this@ViewAllApplicationActivity),
                allApplicationsActionListener =
                rachelApplicationFactory.createAllApplicationActionListener(this@ViewAllApplicationActivity),
                applicationActionListener =
                rachelApplicationFactory.createApplicationActionListener(this@ViewAllApplicationActivity),
                allApplicationsAnalyticsListener =
                rachelApplicationFactory.createAllApplicationAnalyticsListener(),
                applicationAnalyticsListener =
                rachelApplicationFactory.createApplicationAnalyticsListener(),
                onBackAction = {
                    (this@ViewAllApplicationActivity).onBackPressedDispatcher.onBackPressed()
                },
                onOpenBuyAbility = {
                    it?.let { navController.navigate(it.buyingPowerNavRouteQuery) }
                },
                onOpenAccountSettings = {
                    startActivity(
                        accountSettingsIntentProvider.getAccountSettingsIntent(this@ViewAllApplicationActivity,null)
                    )
                }
            )
        }
    }

    companion object {
        /**
         * With no arguments, the reason is VIEW_ALL_APPLICATIONS and no trigger location is sent.
         */
        fun getIntent(
            context: Context,
            registrationReason: RegistrationReason = RegistrationReason.VIEW_ALL_APPLICATIONS,
            triggerLocation: String? = null
        ) = Intent(context, ViewAllApplicationActivity::class.java).apply {
            // These keys must match the strings read in onCreate and
            // trackAccountApplicationViewEvent, or the values are silently dropped.
            putExtra("registration_reason", registrationReason)
            putExtra("ALL_APPLICATIONS_TRIGGER_LOCATION", triggerLocation)
        }
    }
}
