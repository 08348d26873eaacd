/*
 * Opens a rental application for one listing, behind a strong-auth check. `launch` packs the
 * listing alias and registration reason into the intent, and `onCreate` reads them back into
 * fields before anything else uses them. Once auth succeeds, two enum feature flags are read on
 * the IO dispatcher. Back on the main dispatcher, the activity either renders the native Compose
 * flow or opens a web view and finishes. Failed auth, and the coroutine's exception block, both
 * call `finish()`, so the activity never stays open without content.
 */
package com.galvedex.android.re.ui.renterhub

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import com.apollographql.apollo.api.http.DefaultHttpRequestComposer
import com.galvedex.android.anvil.AppScope
import com.zg.android.monitoring.HighValueFlowData
import com.zg.android.monitoring.ZGTelemetry
import com.zg.android.monitoring.ZodiacTeams
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import com.galvedex.android.experimentation.type.EnumFeatureFlag
import com.galvedex.android.feature.app.settings.util.AuthUtil
import com.galvedex.android.features.zillow.account.screen.pub.AccountSettingsIntentProvider
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.renterhub.compose.RenterBuyingPowerNavigation
import com.galvedex.android.rachelapplication.lib.ui.screens.GettingStartedUI
import com.galvedex.android.rachelapplication.lib.ui.screens.buyability.BuyAbilityFinancialDataState
import com.galvedex.android.rachelapplication.lib.utils.RachelApplicationStringFeatureFlag
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.initialization.RentalApplicationBuyAbilityTreatment
import com.galvedex.android.ui.base.initialization.RentalApplicationTreatment
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.webservices.di.host.WebHost
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

@MemberInject(AppScope::class)
class ApplyNowActivity : ZillowBaseActivity() {

    companion object {

        /**
         * Callers must pass an Activity because it starts the new screen with `startActivity`. The
         * reason is stored as a Serializable extra, which is why `onCreate` reads it back with
         * `getSerializableExtra`.
         */
        fun launch(activity: Activity, listingAlias: String, registrationReason: RegistrationReason) {
            val intent = Intent(activity, ApplyNowActivity::class.java).apply {
                putExtra(KEY_LISTING_ALIAS, listingAlias)
                putExtra(KEY_REGISTRATION_REASON, registrationReason)
            }
            activity.startActivity(intent)
        }

        /**
         * These keys are shared by `launch` and `onCreate`. Renaming only one side would make the
         * extras read back as null.
         */
        const val KEY_LISTING_ALIAS = "listing_alias"
        const val KEY_REGISTRATION_REASON = "registration_reason"
    }

    @Inject
    lateinit var loginManager: LoginManagerInterface

    @Inject
    lateinit var webHost: WebHost

    @Inject
    lateinit var webViewActivityLauncher: WebViewActivityLauncher

    @Inject
    lateinit var dispatcherProvider: CoroutineDispatcherProvider

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var rachelApplicationFactory: RachelApplicationFactory

    @Inject
    lateinit var accountSettingsIntentProvider: AccountSettingsIntentProvider

    @Inject
    lateinit var buyingPowerScreenNavigation: BuyingPowerScreenNavigation

    /**
     * Both fields stay null until `onCreate`, and stay null if the intent lacks the extra. A null
     * alias makes the Compose content render nothing inside the themed surface.
     */
    private var listingAlias: String? = null
    private var registrationReason: RegistrationReason? = null

    public override fun injectLayoutToBaseLayout() = false

    public override fun isToolbarAsActionBar() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so every `@Inject` field is set before the auth callbacks and the
        // coroutine below read them.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
        listingAlias = intent.getStringExtra(KEY_LISTING_ALIAS)
        // API 33 and above uses the typed overload. Older versions use the untyped call with a
        // safe cast, so a wrong or missing value becomes null rather than throwing.
        registrationReason = if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(KEY_REGISTRATION_REASON, RegistrationReason::class.java) else intent.getSerializableExtra(
            KEY_REGISTRATION_REASON
        ) as? RegistrationReason

        // The first lambda runs on successful auth and the second on failure. `isFromSignUpFlow`
        // is true, and a missing registration reason falls back to `UNKNOWN`.
        AuthUtil.validateStrongAuthWithLoginAction(
            this,
            loginManager,
            {
                // The work runs on the IO dispatcher. The block given to `buildCoroutineException`
                // calls `finish()`, so an error while reading flags closes the activity instead of
                // leaving it blank.
                lifecycleScope.launch(
                    dispatcherProvider.io.buildCoroutineException {
                        finish()
                    }
                ) {
                    // Any treatment other than the web view enables the native application flow
                    val shouldEnableRachelNative = featureFlagManager.getFeatureFlag(
                        EnumFeatureFlag(RachelApplicationStringFeatureFlag.ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS, RentalApplicationTreatment.WEBVIEW)
                    ) != RentalApplicationTreatment.WEBVIEW
                    // The default here is `OFF`; any other treatment turns on the buy-ability
                    // navigation wrapper. Example: `OFF` gives false, and the plain
                    // `GettingStartedUI` is shown.
                    val isRentalsBuyAbilityEnrollmentEnabled = featureFlagManager.getFeatureFlag(
                        EnumFeatureFlag(RachelApplicationStringFeatureFlag.ANDROID_RENTALS_BUY_ABILITY_ENROLLMENT, RentalApplicationBuyAbilityTreatment.OFF)
                    ) != RentalApplicationBuyAbilityTreatment.OFF
                    // `setContent` and activity launches touch UI, so the flag results are handed
                    // back to the main dispatcher before either branch runs.
                    withContext(dispatcherProvider.main) {
                        if (shouldEnableRachelNative) {
                            setupApplyNowComposable(isRentalsBuyAbilityEnrollmentEnabled)
                        } else {
                            webViewActivityLauncher.launch(
                                this@ApplyNowActivity,
                                DefaultHttpRequestComposer.appendQueryParameters(
                                    String.format(Locale.US, getString(R.string.rentals_application_overview), webHost.uri, listingAlias),
                                    mapOf("fromApp" to "android")
                                )
                            )
                            // No content was set on this path, so finishing stops an empty
                            // activity from staying on the back stack behind the web view.
                            finish()
                        }
                    }
                }
            },
            {
                finish()
            },
            isFromSignUpFlow = true,
            registrationReason = registrationReason ?: RegistrationReason.UNKNOWN
        )
    }

    @SuppressLint("KtCheckedException")
    private fun setupApplyNowComposable(isRentalsBuyAbilityEnrollmentEnabled: Boolean) {
        // The high-value-flow telemetry is entered only when this global boolean flag is on. The
        // Compose content is set either way.
        if (featureFlagManager.getFeatureFlagUnsafe(GlobalBooleanFeatureFlag.ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS_ENABLE_HIGH_VALUE_FLOWS)) {
            ZGTelemetry.enterHighValueFlow(HighValueFlowData(
                flowName = "Rachel Native application set up ApplyNow composable",
                zodiacTeams = ZodiacTeams.ZillowRentalsMobileAndroid
            ))
        }
        setContent {
            ConstellationThemedSurface {
                // Rendering happens only when an alias was read from the intent.
                listingAlias?.let { rentalAlias ->
                    if (isRentalsBuyAbilityEnrollmentEnabled) {
                        // With buy-ability enrollment on, the same screen is hosted inside a
                        // navigation graph so it can route to buying-power screens.
                        GettingStartedNavigation(listingAlias = rentalAlias)
                    } else {
                        // The callbacks match those in `GettingStartedNavigation`, minus the
                        // buy-ability pre-screen. Each `remember` is keyed on the activity, so the
                        // lambdas keep the same identity across recompositions.
                        GettingStartedUI(
                            activeAuthCheck = rachelApplicationFactory.createActiveAuthCheckCallback(this),
                            applicationActionListener = rachelApplicationFactory.createApplicationActionListener(this@ApplyNowActivity),
                            applicationAnalyticsListener = rachelApplicationFactory.createApplicationAnalyticsListener(),
                            onNavigateBack = remember(this@ApplyNowActivity) { { onBackPressedDispatcher.onBackPressed() } },
                            listingAlias = rentalAlias,
                            onBackToSearch = remember(this@ApplyNowActivity) {
                                {
                                    // "Back to search" starts the account settings intent from the
                                    // provider and does not finish this activity.
                                    startActivity(accountSettingsIntentProvider.getAccountSettingsIntent(this@ApplyNowActivity, null))
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * The nav controller and route string stay inside this composable. Every caller therefore gets
     * its own navigation state, starting at the apply-now route.
     */
    @Composable
    fun GettingStartedNavigation(listingAlias: String) {
        // `rememberNavController` keeps a single controller across recompositions. Creating a new
        // one would reset the back stack on every recomposition.
        val navController = rememberNavController()
        // The start destination "apply-now-screen" is passed to `RenterBuyingPowerNavigation`,
        // along with the injected buying-power navigation. The `GettingStartedUI` content is its
        // trailing block.
        RenterBuyingPowerNavigation(
            navController = navController,
            startDestination = "apply-now-screen",
            buyingPowerScreenNavigation = buyingPowerScreenNavigation,
        ) {
            GettingStartedUI(
                activeAuthCheck = rachelApplicationFactory.createActiveAuthCheckCallback(this@ApplyNowActivity),
                applicationActionListener = rachelApplicationFactory.createApplicationActionListener(this@ApplyNowActivity),
                applicationAnalyticsListener = rachelApplicationFactory.createApplicationAnalyticsListener(),
                onNavigateBack = remember(this@ApplyNowActivity) { { onBackPressedDispatcher.onBackPressed() } },
                listingAlias = listingAlias,
                onLaunchBuyabilityPreScreen = remember(navController) {
                    {
                        // The route comes straight from `buyingPowerNavRouteQuery` on the
                        // financial data state. That string must match a destination registered in
                        // the navigation graph. The lambda is remembered per `navController`, so
                        // it is rebuilt if the controller changes.
                        financialData: BuyAbilityFinancialDataState ->
                        navController.navigate(financialData.buyingPowerNavRouteQuery)
                    }
                },
                onBackToSearch = remember(this@ApplyNowActivity) {
                    {
                        // This mirrors the non-navigation branch, so both variants send "back to
                        // search" to account settings.
                        startActivity(accountSettingsIntentProvider.getAccountSettingsIntent(this@ApplyNowActivity, null))
                    }
                }
            )
        }
    }
}
