/*
 * Shows a rental application's status, but only after a strong-auth check passes. Callers start it
 * through the companion `launch`, which packs the listing alias, application id and registration
 * reason into the intent, and `onCreate` reads them back. After auth, two enum feature flags are
 * read on the IO dispatcher. Back on main, the activity either sets native Compose content or
 * opens the web overview and finishes. When buy-ability enrollment is on, the native screen sits
 * inside a nav host, so it can move on to buying-power screens. Any uncaught failure in that
 * coroutine finishes the activity.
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
import com.galvedex.android.rachelapplication.lib.ui.screens.ApplicationStatusUI
import com.galvedex.android.rachelapplication.lib.ui.screens.buyability.BuyAbilityFinancialDataState
import com.galvedex.android.rachelapplication.lib.utils.RachelApplicationStringFeatureFlag
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.renterhub.compose.RenterBuyingPowerNavigation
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
class ApplicationStatusActivity : ZillowBaseActivity() {

    companion object {
        /**
         * These keys are shared by `launch`, which writes the extras, and `onCreate`, which reads
         * them. Both sides must use the same constant.
         */
        private const val INTENT_EXTRA_LISTING_ALIAS = "listing_alias"
        private const val INTENT_EXTRA_APPLICATION_ID = "application_id"
        private const val INTENT_EXTRA_REGISTRATION_REASON = "registration_reason"

        /**
         * The registration reason travels as a Serializable extra, which is why `onCreate` reads
         * it back with `getSerializableExtra`.
         */
        fun launch(
            activity: Activity,
            listingAlias: String,
            applicationId: String,
            registrationReason: RegistrationReason
        ) {
            val launchIntent = Intent(activity, ApplicationStatusActivity::class.java)

            launchIntent.putExtra(INTENT_EXTRA_LISTING_ALIAS, listingAlias)
            launchIntent.putExtra(INTENT_EXTRA_APPLICATION_ID, applicationId)
            launchIntent.putExtra(INTENT_EXTRA_REGISTRATION_REASON, registrationReason)

            activity.startActivity(launchIntent)
        }
    }

    @Inject
    lateinit var webViewActivityLauncher: WebViewActivityLauncher

    @Inject
    lateinit var webHost: WebHost

    @Inject
    lateinit var loginManager: LoginManagerInterface

    @Inject
    lateinit var rachelApplicationFactory: RachelApplicationFactory

    @Inject
    lateinit var dispatcherProvider: CoroutineDispatcherProvider

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var buyingPowerScreenNavigation: BuyingPowerScreenNavigation

    @Inject
    lateinit var accountSettingsIntentProvider: AccountSettingsIntentProvider

    /**
     * These fields stay null until `onCreate` copies the extras in. If an extra is missing, it
     * stays null, and the native screen then renders nothing.
     */
    private var listingAlias: String? = null
    private var applicationId: String? = null
    private var registrationReason: RegistrationReason? = null

    override fun isToolbarAsActionBar(): Boolean = false

    override fun injectLayoutToBaseLayout(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before `super.onCreate` and before any `lateinit` field below is read.
        // Reading one first would throw `UninitializedPropertyAccessException`.
        TangleGraph.inject(this)

        super.onCreate(savedInstanceState)

        listingAlias = intent.getStringExtra(INTENT_EXTRA_LISTING_ALIAS)
        applicationId = intent.getStringExtra(INTENT_EXTRA_APPLICATION_ID)

        // API 33 and above have a typed overload. Older versions use the untyped call with a safe
        // cast, so a value of the wrong type becomes null instead of throwing.
        registrationReason = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                INTENT_EXTRA_REGISTRATION_REASON,
                RegistrationReason::class.java
            )
        } else {
            intent.getSerializableExtra(INTENT_EXTRA_REGISTRATION_REASON)
                as? RegistrationReason
        }

        // `onAuth` starts the flag checks and picks the screen. `onNotAuth` only closes the
        // activity. A missing registration reason falls back to `UNKNOWN`.
        AuthUtil.validateStrongAuthWithLoginAction(
            activity = this@ApplicationStatusActivity,
            loginManagerInterface = loginManager,
            onAuth = {
                lifecycleScope.launch(context = dispatcherProvider.io.buildCoroutineException {
                    // if there is any unhandled crash, then this lambda is triggered. Close this activity.
                    finish()
                }) {
                    // The native flow is chosen for any treatment other than `WEBVIEW`. Because
                    // the default is also `WEBVIEW`, a flag that cannot be resolved leads to the
                    // web view.
                    val showRachelNativeRentalApplicationFlow =
                        featureFlagManager.getFeatureFlag(
                            EnumFeatureFlag(
                                feature = RachelApplicationStringFeatureFlag.ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS,
                                defaultValue = RentalApplicationTreatment.WEBVIEW
                            )
                        ) != RentalApplicationTreatment.WEBVIEW

                    // Enrollment counts as enabled for any treatment except `OFF`, which is also
                    // the default. The result decides whether the native screen is wrapped in
                    // navigation.
                    val isRentalsBuyAbilityEnrollmentEnabled = featureFlagManager.getFeatureFlag(
                        EnumFeatureFlag(
                            feature = RachelApplicationStringFeatureFlag.ANDROID_RENTALS_BUY_ABILITY_ENROLLMENT,
                            defaultValue = RentalApplicationBuyAbilityTreatment.OFF
                        )
                    ) != RentalApplicationBuyAbilityTreatment.OFF

                    // The flags were read on the IO dispatcher. `setContent` and `startActivity`
                    // touch UI, so both branches switch to the main dispatcher first.
                    withContext(dispatcherProvider.main) {
                        if (showRachelNativeRentalApplicationFlow) {
                            setupApplicationStatusComposable(
                                isRentalsBuyAbilityEnrollmentEnabled = isRentalsBuyAbilityEnrollmentEnabled
                            )
                        } else {
                            // The string resource is formatted with the web host URI and the
                            // listing alias, using `Locale.US` so device locale cannot change the
                            // result. `fromApp=android` is then appended as a query parameter.
                            val webUrl = DefaultHttpRequestComposer.appendQueryParameters(
                                String.format(
                                    Locale.US, getString(R.string.rentals_application_overview),
                                    webHost.uri, listingAlias
                                ), mapOf("fromApp" to "android")
                            )

                            webViewActivityLauncher.launch(this@ApplicationStatusActivity, webUrl)

                            // The web path never sets content here. Finishing means back from the
                            // web view does not return to an empty activity.
                            finish()
                        }
                    }
                }
            },
            onNotAuth = {
                finish()
            },
            isNewUser = true,
            registrationReason = registrationReason ?: RegistrationReason.UNKNOWN
        )
    }

    /**
     * Records a high-value flow when its flag allows, then sets the Compose content. It must be
     * called on the main thread.
     */
    @SuppressLint("KtCheckedException")
    private fun setupApplicationStatusComposable(isRentalsBuyAbilityEnrollmentEnabled: Boolean) {
        // Telemetry entry is gated by its own global boolean flag and is independent of the two
        // flags already read.
        if (featureFlagManager.getFeatureFlagUnsafe(GlobalBooleanFeatureFlag.ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS_ENABLE_HIGH_VALUE_FLOWS)) {
            ZGTelemetry.enterHighValueFlow(
                HighValueFlowData(
                    flowNameForLogging = "set up Rachel Native application Status composable",
                    sourceTeam = ZodiacTeams.ZillowRentalsMobileAndroid
                )
            )
        }
        // `setContent` replaces the base layout. This fits with `injectLayoutToBaseLayout`
        // returning false.
        setContent {
            ConstellationThemedSurface {
                // Both the alias and the application id are required. If either is null, the
                // themed surface stays empty and no error is shown.
                listingAlias?.let { listingId ->
                    applicationId?.let { applicationId ->
                        if (isRentalsBuyAbilityEnrollmentEnabled) {
                            // With enrollment enabled, the status screen is hosted in a nav graph,
                            // so it can navigate to buying-power routes.
                            ApplicationStatusNavigation(
                                listingAlias = listingId,
                                applicationId = applicationId
                            )
                        } else {
                            // Without enrollment, the status UI is shown directly and gets no
                            // buying-power navigation callback.
                            ApplicationStatusUI(
                                activeAuthStateListener = rachelApplicationFactory.createActiveAuthCheckCallback(this@ApplicationStatusActivity),
                                applicationActionListener = rachelApplicationFactory.createApplicationActionListener(this@ApplicationStatusActivity),
                                applicationAnalyticsListener = rachelApplicationFactory.createApplicationAnalyticsListener(),
                                onUpArrowClick = remember(this@ApplicationStatusActivity) {
                                    {
                                        // The up arrow goes through the back dispatcher, so it
                                        // behaves the same as the system back action. The lambda
                                        // is remembered per activity, so it keeps the same
                                        // identity across recompositions.
                                        onBackPressedDispatcher.onBackPressed()
                                    }
                                },
                                listingId = listingId,
                                applicationId = applicationId,
                                onToolbarLoginClick = remember(this@ApplicationStatusActivity) {
                                    {
                                        // The account settings intent is built with a null second
                                        // argument and started from this activity.
                                        startActivity(
                                            accountSettingsIntentProvider.getAccountSettingsIntent(
                                                this@ApplicationStatusActivity,
                                                null
                                            )
                                        )
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps `ApplicationStatusUI` as the start destination of `RenterBuyingPowerNavigation`,
     * sharing one nav controller between the status screen and the buying-power screens.
     */
    @Composable
    fun ApplicationStatusNavigation(listingAlias: String, applicationId: String) {
        // `rememberNavController` keeps the same controller across recompositions, so back-stack
        // state survives redraws.
        val navController = rememberNavController()

        // Starts at the route named `application-status-screen`. `blockBuyingPowerNavRoute`
        // navigates to the route query carried in the financial data state. That lambda is
        // remembered per `navController`, so it is rebuilt only if the controller changes.
        RenterBuyingPowerNavigation(
            navController = navController,
            startDestination = "application-status-screen",
            buyingPowerScreenNavigation = buyingPowerScreenNavigation,
            applicationStatusScreenComposable = {
                ApplicationStatusUI(
                    activeAuthStateListener = rachelApplicationFactory.createActiveAuthCheckCallback(this@ApplicationStatusActivity),
                    applicationActionListener = rachelApplicationFactory.createApplicationActionListener(this@ApplicationStatusActivity),
                    applicationAnalyticsListener = rachelApplicationFactory.createApplicationAnalyticsListener(),
                    onUpArrowClick = remember(this@ApplicationStatusActivity) {
                        {
                            // Back is routed through the dispatcher. Whether it pops the nav back
                            // stack or closes the activity depends on which callbacks are
                            // registered at that moment.
                            onBackPressedDispatcher.onBackPressed()
                        }
                    },
                    listingId = listingAlias,
                    applicationId = applicationId,
                    blockBuyingPowerNavRoute = remember(navController) {
                        { buyAbilityFinancialData: BuyAbilityFinancialDataState ->
                            navController.navigate(buyAbilityFinancialData.buyingPowerNavRouteQuery)
                        }
                    },
                    onToolbarLoginClick = remember(this@ApplicationStatusActivity) {
                        {
                            // The same account-settings launch as in the non-navigation branch, so
                            // both paths send the toolbar login click to the same screen.
                            startActivity(
                                accountSettingsIntentProvider.getAccountSettingsIntent(
                                    this@ApplicationStatusActivity,
                                    null
                                )
                            )
                        }
                    }
                )
            }
        )
    }
}
