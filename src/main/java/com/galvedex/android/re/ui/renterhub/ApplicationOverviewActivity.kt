/*
 * Opens a rental application overview behind a strong-auth check and picks, by feature flag,
 * between a native Compose screen and a web page. The companion launch puts the listing alias,
 * application id and registration reason into the intent, and onCreate reads them back. After auth
 * succeeds, a coroutine reads two flags on the io dispatcher, then switches to the main thread.
 * There it either sets Compose content or opens a web view and finishes. A second flag decides
 * whether the overview is shown alone or inside a nav host that also holds buying power routes.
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
import com.galvedex.android.rachelapplication.lib.ui.screens.ApplicationOverviewUI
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

/**
 * Activity that hosts the ApplicationOverviewScreen route
 */
@MemberInject
class ApplicationOverviewActivity : ZillowBaseActivity() {
    /**
     * Filled from intent extras in onCreate and read later inside setContent, so these must be set
     * before the auth success callback runs.
     */
    private var listingAlias: String? = null
    private var applicationId: String? = null
    private var registrationReason: RegistrationReason? = null

    @Inject lateinit var rachelApplicationFactory: RachelApplicationFactory
    @Inject lateinit var loginManager: LoginManagerInterface
    @Inject lateinit var webViewActivityLauncher: WebViewActivityLauncher
    @Inject lateinit var featureFlagManager: FeatureFlagManager
    @Inject lateinit var buyingPowerScreenNavigation: BuyingPowerScreenNavigation
    @Inject lateinit var accountSettingsIntentProvider: AccountSettingsIntentProvider
    @Inject lateinit var dispatcherProvider: CoroutineDispatcherProvider
    @Inject lateinit var webHost: WebHost

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so every injected field below is set before any
        // later step here reads it.
        TangleGraph.inject(this)

        super.onCreate(savedInstanceState)

        listingAlias = intent.getStringExtra("listing_alias")
        applicationId = intent.getStringExtra("application_id")
        // The typed getSerializableExtra overload exists only from API 33. Older versions use the
        // untyped call, where as? turns a missing or wrongly typed extra into null.
        registrationReason =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("registration_reason", RegistrationReason::class.java)
            } else {
                intent.getSerializableExtra("registration_reason") as? RegistrationReason
            }

        // On success the lambda below does the flag checks. On failure the second lambda finishes
        // the activity. A null registration reason is sent as UNKNOWN.
        AuthUtil.validateStrongAuthWithLoginAction(
            this,
            loginManager,
            {
                // The launch context is built from the io dispatcher and a block that finishes the
                // activity, so the flag reads start off the main thread.
                lifecycleScope.launch(
                    buildCoroutineException(
                        dispatcherProvider.io
                    ) {
                        finish()
                    },
                ) {
                    // WEBVIEW is both the default and the only value that keeps the web path. Any
                    // other treatment returned by the flag manager enables the native screen.
                    val isRentalsAppEnabled =
                        featureFlagManager.getFeatureFlag(
                            EnumFeatureFlag(
                                RachelApplicationStringFeatureFlag.ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS,
                                RentalApplicationTreatment.WEBVIEW,
                            ),
                        ) != RentalApplicationTreatment.WEBVIEW

                    // The same pattern applies here: OFF is the default, and any other treatment
                    // turns on the buying power navigation.
                    val isRentalsBuyAbilityEnrollmentEnabled =
                        featureFlagManager.getFeatureFlag(
                            EnumFeatureFlag(
                                RachelApplicationStringFeatureFlag.ANDROID_RENTALS_BUY_ABILITY_ENROLLMENT,
                                RentalApplicationBuyAbilityTreatment.OFF,
                            ),
                        ) != RentalApplicationBuyAbilityTreatment.OFF

                    // setContent, startActivity and finish all touch the activity, so the branch
                    // runs on the main dispatcher.
                    withContext(dispatcherProvider.main) {
                        if (isRentalsAppEnabled) {
                            setupApplicationOverviewComposable(isRentalsBuyAbilityEnrollmentEnabled)
                        } else {
                            // The resource string is a format pattern filled in order with the web
                            // host URI and the listing alias. Locale.US keeps number and text
                            // formatting the same on every device.
                            val url =
                                String.format(
                                    Locale.US,
                                    getString(R.string.rentals_application_overview),
                                    webHost.uri,
                                    listingAlias,
                                )
                            // Adds fromApp=android to the formatted URL as a query parameter.
                            val fullUri =
                                DefaultHttpRequestComposer.appendQueryParameters(
                                    url,
                                    mapOf("fromApp" to "android"),
                                )
                            webViewActivityLauncher.launch(this@ApplicationOverviewActivity, fullUri)
                            // The activity has no content of its own on this path, so it closes
                            // once the web view is launched.
                            finish()
                        }
                    }
                }
            },
            { finish() },
            true,
            registrationReason = registrationReason ?: RegistrationReason.UNKNOWN
        )
    }

    @SuppressLint("KtCheckedException")
    private fun setupApplicationOverviewComposable(isRentalsBuyAbilityEnrollmentEnabled: Boolean) {
        // Enters the telemetry high value flow only when this global flag is on. Rendering below
        // happens either way.
        if (featureFlagManager.getFeatureFlagUnsafe(
                GlobalBooleanFeatureFlag.ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS_ENABLE_HIGH_VALUE_FLOWS,
            )
        ) {
            ZGTelemetry.enterHighValueFlow(
                HighValueFlowData(
                    "set up Rachel Native application Overview composable",
                    ZodiacTeams.ZillowRentalsMobileAndroid,
                ),
            )
        }
        setContent {
            ConstellationThemedSurface {
                // Local copies of the mutable properties let the null check smart-cast them to
                // String. If either one is null, the surface renders empty and the activity stays
                // open.
                val listingAlias = listingAlias
                val applicationId = applicationId
                if (listingAlias != null && applicationId != null) {
                    // When buy-ability enrollment is on, the overview is hosted in the navigation
                    // graph so it can move to buying power screens. Otherwise it is shown alone,
                    // without a navigate callback.
                    if (isRentalsBuyAbilityEnrollmentEnabled) {
                        ApplicationOverviewNavigation(listingAlias, applicationId)
                    } else {
                        val applicationActiveAuthCheckCallback =
                            rachelApplicationFactory.createActiveAuthCheckCallback(this)
                        val rachelActionListener = rachelApplicationFactory.createApplicationActionListener(this)
                        val rachelAnalyticsListener = rachelApplicationFactory.createApplicationAnalyticsListener()
                        // remember keyed on the activity keeps the same lambda across
                        // recompositions, so ApplicationOverviewUI does not see a new callback on
                        // every pass.
                        val onBackPressed = remember(this) { { onBackPressedDispatcher.onBackPressed() } }
                        // Opens account settings using the intent from the injected provider,
                        // passing null as its second argument.
                        val onAccountSettings =
                            remember(this) {
                                { startActivity(accountSettingsIntentProvider.getAccountSettingsIntent(this, null)) }
                            }
                        ApplicationOverviewUI(
                            applicationActiveAuthCheckCallback,
                            rachelActionListener,
                            rachelAnalyticsListener,
                            onBackPressed,
                            listingAlias,
                            applicationId,
                            onAccountSettingsClick = onAccountSettings,
                        )
                    }
                }
            }
        }
    }

    override fun isToolbarAsActionBar(): Boolean = false

    override fun injectLayoutToBaseLayout(): Boolean = false

    companion object {
        /**
         * The extra keys written here must match the ones onCreate reads. The registration reason
         * travels as a Serializable extra, which is why onCreate reads it back with
         * getSerializableExtra.
         */
        fun launch(activity: Activity, listingAlias: String, applicationId: String, registrationReason: RegistrationReason) {
            val intent = Intent(activity, ApplicationOverviewActivity::class.java)
            intent.putExtra("listing_alias", listingAlias)
            intent.putExtra("application_id", applicationId)
            intent.putExtra("registration_reason", registrationReason)
            activity.startActivity(intent)
        }
    }

    /**
     * Builds the nav host with "application-overview-screen" as its start route. The trailing
     * lambda renders the overview for that route, with the same listeners as the plain branch plus
     * a navigate callback.
     */
    @Composable
    fun ApplicationOverviewNavigation(listingAlias: String, applicationId: String) {
        // rememberNavController keeps one controller for this composition, and the onNavigate
        // lambda below is keyed on it.
        val navController = rememberNavController()
        RenterBuyingPowerNavigation(
            navController,
            "application-overview-screen",
            buyingPowerScreenNavigation,
        ) {
            val applicationActiveAuthCheckCallback = rachelApplicationFactory.createActiveAuthCheckCallback(this)
            val rachelActionListener = rachelApplicationFactory.createApplicationActionListener(this)
            val rachelAnalyticsListener = rachelApplicationFactory.createApplicationAnalyticsListener()
            val onBackPressed = remember(this) { { onBackPressedDispatcher.onBackPressed() } }
            // Navigates to the route query that the financial data state builds, which leads into
            // the buying power screens registered by RenterBuyingPowerNavigation.
            val onNavigate = remember(navController) {
                { state: BuyAbilityFinancialDataState -> navController.navigate(state.getBuyingPowerNavRouteQuery()) }
            }
            val onAccountSettings =
                remember(this) {
                    { startActivity(accountSettingsIntentProvider.getAccountSettingsIntent(this, null)) }
                }
            // Unlike the plain branch, this call passes onNavigate. Because onAccountSettings
            // follows onNavigate, both are passed by position.
            ApplicationOverviewUI(
                applicationActiveAuthCheckCallback,
                rachelActionListener,
                rachelAnalyticsListener,
                onBackPressed,
                listingAlias,
                applicationId,
                onNavigate,
                onAccountSettings
            )
        }
    }
}
