/*
 * Shows the status of one rental application once the user has authenticated strongly. getIntent
 * writes the listing alias, application id and registration reason as extras, and onCreate reads
 * them back with the same key constants. onCreate then starts the login check. Only after login
 * completes is setupApplicationStatusComposable run on the main thread, and it sets the Compose
 * content. A cancelled login, or an exception in the login coroutine, finishes the activity. The
 * status UI is drawn only when both the alias and the id were supplied.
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
import com.galvedex.android.rachel.application.impl.RachelApplicationFactory
import com.galvedex.android.rachel.application.impl.RachelApplicationFeatureFlag
import com.galvedex.android.rachel.application.impl.ui.navigation.RenterBuyingPowerNavigation
import com.galvedex.android.rachelapplication.RenterApplicationEntryPoint
import com.galvedex.android.rachelapplication.lib.RachelApplicationLibrary
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.webservices.di.host.WebHost
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import javax.inject.Inject

/**
 * These keys are shared by getIntent and onCreate; renaming one on only one side makes onCreate
 * read null for that extra.
 */
private const val LISTING_ALIAS_EXTRA = "listing_alias"
private const val APPLICATION_ID_EXTRA = "application_id"
private const val REGISTRATION_REASON_EXTRA = "registration_reason"
/**
 * Used as the start destination handed to RenterBuyingPowerNavigation.
 */
private const val APPLICATION_STATUS_SCREEN_ROUTE = "application-status-screen"

/**
 * Activity for hosting the Rachel Native Application Status UI.
 */
@MemberInject(AppScope::class)
class ApplicationStatusActivity : ZillowBaseActivity() {
    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var rachelApplicationFactory: RachelApplicationFactory

    @Inject
    lateinit var loginManager: LoginManagerInterface

    @Inject
    lateinit var webViewActivityLauncher: WebViewActivityLauncher

    @Inject
    lateinit var dispatcherProvider: CoroutineDispatcherProvider

    @Inject
    lateinit var buyingPowerScreenNavigation: BuyingPowerScreenNavigation

    @Inject
    lateinit var renterApplicationEntryPoint: RenterApplicationEntryPoint

    @Inject
    lateinit var webHost: WebHost

    @Inject
    lateinit var accountSettingsIntentProvider: AccountSettingsIntentProvider

    @Inject
    lateinit var telemetry: Telemetry

    /**
     * Set from the launching intent in onCreate; each stays null when its extra is absent.
     */
    private var listingAlias: String? = null
    private var applicationId: String? = null
    private var registrationReason: RegistrationReason? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the lateinit fields are set before onCreate reads them; touching
        // one before injection throws UninitializedPropertyAccessException.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)

        listingAlias = intent.getStringExtra(LISTING_ALIAS_EXTRA)
        applicationId = intent.getStringExtra(APPLICATION_ID_EXTRA)
        // On API 33 and above the typed overload is used; older versions use the deprecated
        // untyped call with a safe cast, so a value of another type yields null instead of
        // throwing.
        registrationReason = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(REGISTRATION_REASON_EXTRA, RegistrationReason::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(REGISTRATION_REASON_EXTRA) as? RegistrationReason
        }

        // The listener is registered on the library before authentication; the status UI later
        // gets its own, separately created listener.
        RachelApplicationLibrary.setApplicationAnalyticsListener(
            rachelApplicationFactory.createApplicationAnalyticsListener()
        )

        // No content is set until login completes. A missing registration reason falls back to
        // UNKNOWN, matching the default in getIntent.
        AuthUtil.validateStrongAuthWithLoginAction(
            activity = this,
            loginManager = loginManager,
            onLoginComplete = {
                this.lifecycleScope.launch(
                    buildCoroutineException(dispatcherProvider.io) {
                        // Finish if exception occurs during auth with login action
                        finish()
                    },
                ) {
                    // The content is set on the main thread.
                    withContext(dispatcherProvider.main) {
                        setupApplicationStatusComposable()
                    }
                }
            },
            onLoginCancel = {
                finish()
            },
            shouldHavePassword = false,
            loginRegistrationReason = registrationReason ?: RegistrationReason.UNKNOWN,
        )
    }

    @SuppressLint("KtCheckedException")
    internal fun setupApplicationStatusComposable() {
        // The high-value-flow telemetry event is recorded only when this flag is on; the content
        // below is set either way.
        if (featureFlagManager.getFeatureFlagUnsafe(RachelApplicationFeatureFlag.ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS_ENABLE_HIGH_VALUE_FLOWS)) {
            telemetry.enterHighValueFlow(
                HighValueFlowData(
                    reason = "set up Rachel Native application Status composable",
                    owner = ZodiacTeams.ZillowRentalsMobileAndroid
                )
            )
        }

        setContent {
            ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
                // Both values must be non-null; if either is missing, the themed surface renders
                // with nothing inside it.
                listingAlias?.let { alias ->
                    applicationId?.let { applicationId ->
                        ApplicationStatusNavigation(listingAlias = alias, applicationId = applicationId)
                    }
                }
            }
        }
    }

    @Composable
    fun ApplicationStatusNavigation(
        listingAlias: String,
        applicationId: String
    ) {
        // The controller is remembered across recompositions and shared by the navigation host and
        // the buy-ability callback below.
        val navController = rememberNavController()

        RenterBuyingPowerNavigation(
            navController = navController,
            startDestination = APPLICATION_STATUS_SCREEN_ROUTE,
            buyingPowerScreenNavigation = buyingPowerScreenNavigation
        ) {
            // Back is routed through onBackPressedDispatcher, and account settings opens as a
            // separate activity with no destination.
            renterApplicationEntryPoint.ApplicationStatusUI(
                activeAuthCheckCallback = rachelApplicationFactory.createActiveAuthCheckCallback(this),
                applicationActionListener = rachelApplicationFactory.createApplicationActionListener(this),
                applicationAnalyticsListener = rachelApplicationFactory.createApplicationAnalyticsListener(),
                onBackAction = {
                    onBackPressedDispatcher.onBackPressed()
                },
                listingAlias = listingAlias,
                applicationId = applicationId,
                onOpenBuyAbility = { buyAbilityFinancialDataState ->
                    buyAbilityFinancialDataState?.let { navController.navigate(it.buyingPowerNavRouteQuery) }
                },
                onOpenAccountSettings = {
                    this.startActivity(
                        accountSettingsIntentProvider.getAccountSettingsIntent(
                            context = this,
                            destination = null,
                        )
                    )
                }
            )
        }
    }

    /**
     * Both base-class hooks return false, since the UI is supplied through setContent.
     */
    override fun injectLayoutToBaseLayout(): Boolean = false
    override fun isToolbarAsActionBar(): Boolean = false

    companion object {
        /**
         * For example, getIntent(context, "a", "b") puts three extras, with the reason defaulting
         * to UNKNOWN; onCreate then reads back alias "a", id "b" and reason UNKNOWN.
         */
        fun getIntent(
            context: Context,
            listingAlias: String,
            applicationId: String,
            registrationReason: RegistrationReason = RegistrationReason.UNKNOWN,
        ): Intent {
            return Intent(context, ApplicationStatusActivity::class.java).apply {
                putExtra(LISTING_ALIAS_EXTRA, listingAlias)
                putExtra(APPLICATION_ID_EXTRA, applicationId)
                // RegistrationReason is stored as a Serializable extra, which is why onCreate
                // reads it with getSerializableExtra.
                putExtra(REGISTRATION_REASON_EXTRA, registrationReason)
            }
        }
    }
}
