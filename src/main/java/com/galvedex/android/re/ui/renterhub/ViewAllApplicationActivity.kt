/*
 * Shows a list of the user's rental applications, but only after strong authentication succeeds.
 * The companion's launch puts a RegistrationReason into the intent. onCreate injects dependencies,
 * inflates the base layout, reads that reason back and starts the auth check. On success,
 * setupViewAllApplicationComposable reads feature flags on the io dispatcher, may enter a
 * telemetry high-value flow, then switches to main and sets the Compose content. That content is
 * either the plain ViewAllApplicationsUI or the same UI wrapped in RenterBuyingPowerNavigation,
 * which can navigate to buying-power routes. A failed auth check closes the activity, and so does
 * the failure callback handed to the coroutine.
 */
package com.galvedex.android.re.ui.renterhub

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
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
import com.galvedex.android.rachelapplication.lib.ui.screens.ViewAllApplicationsUI
import com.galvedex.android.rachelapplication.lib.utils.RachelApplicationStringFeatureFlag
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.renterhub.compose.RenterBuyingPowerNavigation
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.initialization.RentalApplicationBuyAbilityTreatment
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.auth.registration.RegistrationReason
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

@MemberInject(AppScope::class)
class ViewAllApplicationActivity : ZillowBaseActivity() {

    lateinit var webViewActivityLauncher: WebViewActivityLauncher

    /**
     * Supplies the io dispatcher for the flag reads and the main dispatcher for setting content.
     */
    @Inject
    lateinit var dispatcherProvider: CoroutineDispatcherProvider

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var loginManager: LoginManagerInterface

    @Inject
    lateinit var accountSettingsIntentProvider: AccountSettingsIntentProvider

    @Inject
    lateinit var rachelApplicationFactory: RachelApplicationFactory

    @Inject
    lateinit var buyingPowerScreenNavigation: BuyingPowerScreenNavigation

    /**
     * Stays null when the intent lacks the "registration_reason" extra or holds another type. It
     * is replaced by UNKNOWN when passed to the auth check.
     */
    private var registrationReason: RegistrationReason? = null

    override fun isToolbarAsActionBar() = false

    override fun injectLayoutToBaseLayout() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so every @Inject field is populated before super.onCreate and
        // before the auth call below reads loginManager.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_all_rental_applications)

        // API 33 and later use the typed overload. Older releases use the deprecated untyped call
        // with a safe cast, so a value of the wrong type becomes null instead of throwing
        // ClassCastException.
        registrationReason = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "registration_reason",
                RegistrationReason::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("registration_reason") as? RegistrationReason?
        }

        // Content is set only inside the success callback, so the list never appears without
        // validated auth. For example, a launch with no reason validates with UNKNOWN, and a
        // failure finishes the activity.
        AuthUtil.validateStrongAuthWithLoginAction(
            activity = this@ViewAllApplicationActivity,
            loginManager = loginManager,
            onAuthValidatedCallback = {
                setupViewAllApplicationComposable()
            },
            onAuthFailedCallback = {
                finish()
            },
            true,
            registrationReason = registrationReason ?: RegistrationReason.UNKNOWN
        )
    }

    @SuppressLint("KtCheckedException")
    private fun setupViewAllApplicationComposable() {
        val context = this
        // The coroutine context comes from buildCoroutineException with the io dispatcher and a
        // callback of finish(), so the flag reads below run off the main thread.
        lifecycleScope.launch(buildCoroutineException(dispatcherProvider.io) { finish() }) {
            val isHighValueFlowEnabled =
                featureFlagManager.getFeatureFlag(GlobalBooleanFeatureFlag.ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS_ENABLE_HIGH_VALUE_FLOWS)

            // Telemetry records entry into the high-value flow only when this global boolean flag
            // is on.
            if (isHighValueFlowEnabled) {
                ZGTelemetry.enterHighValueFlow(
                    HighValueFlowData("Rachel Native application set up ViewAll composable", ZodiacTeams.ZillowRentalsMobileAndroid)
                )
            }

            // The enum flag falls back to OFF as its default. Any treatment other than OFF selects
            // the navigation variant. If the flag cannot map to a treatment, the default OFF keeps
            // the plain UI.
            val buyAbilityTreatment =
                featureFlagManager.getFeatureFlag(
                    EnumFeatureFlag<RachelApplicationStringFeatureFlag, RentalApplicationBuyAbilityTreatment>(
                        flag = RachelApplicationStringFeatureFlag.ANDROID_RENTALS_BUY_ABILITY_ENROLLMENT,
                        defaultValue = RentalApplicationBuyAbilityTreatment.OFF
                    )
                )
            val isRentalsBuyAbilityEnrollmentEnabled =
                buyAbilityTreatment != RentalApplicationBuyAbilityTreatment.OFF

            // setContent must run on the main thread. Both flag values are resolved beforehand, so
            // composition only sees a plain boolean.
            withContext(dispatcherProvider.main) {
                setContent {
                    ConstellationThemedSurface {
                        // This branch is chosen once per setContent call, using the value captured
                        // before switching threads.
                        if (isRentalsBuyAbilityEnrollmentEnabled) {
                            ViewAllApplicationsNavigation()
                        } else {
                            ViewAllApplicationsUI(
                                activeAuthCheckCallback = rachelApplicationFactory.createActiveAuthCheckCallback(context),
                                allApplicationActionListener = rachelApplicationFactory.createAllApplicationActionListener(context),
                                applicationActionListener = rachelApplicationFactory.createApplicationActionListener(context),
                                allApplicationAnalyticsListener = rachelApplicationFactory.createAllApplicationAnalyticsListener(),
                                applicationAnalyticsListener = rachelApplicationFactory.createApplicationAnalyticsListener(),
                                onBackButtonClick = {
                                    onBackPressedDispatcher.onBackPressed()
                                },
                                onAccountSettingsClicked = {
                                    startActivity(accountSettingsIntentProvider.getAccountSettingsIntent(context, null))
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the same application list as the plain branch, hosted inside
     * RenterBuyingPowerNavigation under the "view-all-applications-screen" route. Its only extra
     * behaviour is onBuyingPowerCardClicked, which the plain branch does not pass.
     */
    @Composable
    fun ViewAllApplicationsNavigation() {
        val context = this
        // rememberNavController keeps one controller across recompositions, so navigation state
        // survives redraws.
        val navController: NavHostController = rememberNavController()

        RenterBuyingPowerNavigation(
            navController = navController,
            currentRoute = "view-all-applications-screen",
            buyingPowerScreenNavigation = buyingPowerScreenNavigation,
        ) {
            ViewAllApplicationsUI(
                activeAuthCheckCallback = rachelApplicationFactory.createActiveAuthCheckCallback(context),
                allApplicationActionListener = rachelApplicationFactory.createAllApplicationActionListener(context),
                applicationActionListener = rachelApplicationFactory.createApplicationActionListener(context),
                allApplicationAnalyticsListener = rachelApplicationFactory.createAllApplicationAnalyticsListener(),
                applicationAnalyticsListener = rachelApplicationFactory.createApplicationAnalyticsListener(),
                onBackButtonClick = {
                    onBackPressedDispatcher.onBackPressed()
                },
                onBuyingPowerCardClicked = { buyAbilityFinancialDataState ->
                    navController.navigate(buyAbilityFinancialDataState.buyingPowerNavRouteQuery)
                },
                onAccountSettingsClicked = {
                    startActivity(accountSettingsIntentProvider.getAccountSettingsIntent(context, null))
                }
            )
        }
    }

    companion object {

        /**
         * RegistrationReason defaults to UNKNOWN. The "registration_reason" key must match the one
         * onCreate reads, or the reason arrives as null.
         */
        fun launch(activity: Activity, registrationReason: RegistrationReason = RegistrationReason.UNKNOWN) {
            val intent = Intent(activity, ViewAllApplicationActivity::class.java)
            intent.putExtra("registration_reason", registrationReason)
            activity.startActivity(intent)
        }
    }
}
