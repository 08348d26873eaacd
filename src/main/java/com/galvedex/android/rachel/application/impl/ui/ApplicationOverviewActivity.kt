/*
 * Shows one rental application's overview in Compose, opened with an Intent from the companion's
 * getIntent, which writes the listing alias, application id and registration reason extras that
 * onCreate reads back. onCreate injects dependencies, reads the extras, installs an analytics
 * listener on the library, and then puts everything behind a strong-auth check. A completed login
 * launches a coroutine that sets the content on the main dispatcher, while a cancelled login
 * finishes the activity. The content places the entry point's overview UI inside a navigation host
 * whose start route is the overview, so the buy-ability callback can push a buying power route
 * onto the same controller.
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
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

/**
 * RenterApplication Overview Activity on RentalsApplications SDK
 */
@MemberInject(AppScope::class)
class ApplicationOverviewActivity : ZillowBaseActivity() {

    /**
     * Every injected lateinit field is filled by TangleGraph.inject in onCreate, and reading one
     * before that call throws UninitializedPropertyAccessException.
     */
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
    lateinit var webHost: WebHost
    @Inject
    lateinit var renterApplicationEntryPoint: RenterApplicationEntryPoint
    @Inject
    lateinit var accountSettingsIntentProvider: AccountSettingsIntentProvider
    @Inject
    lateinit var telemetry: Telemetry

    /**
     * Copied from the launching Intent in onCreate; if either this or applicationId stays null,
     * the themed surface is composed with no child content.
     */
    private var listingAlias: String? = null
    private var applicationId: String? = null
    /**
     * Null when the extra is absent or holds another type, in which case the login check falls
     * back to UNKNOWN.
     */
    private var registrationReason: RegistrationReason? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the fields are already set if anything in
        // the base class's creation path reads them.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
        listingAlias = intent.getStringExtra("listing_alias")
        applicationId = intent.getStringExtra("application_id")
        // The typed getSerializableExtra overload exists only from API 33; older versions use the
        // deprecated untyped call with a safe cast, so a value of another type gives null instead
        // of throwing.
        registrationReason = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("registration_reason", RegistrationReason::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("registration_reason") as? RegistrationReason
        }

        // Installed before the auth check, so the library holds this listener before any overview
        // content exists.
        RachelApplicationLibrary.setApplicationAnalyticsListener(rachelApplicationFactory.createApplicationAnalyticsListener())
        // setContent is reached only from onLoginComplete, so the overview is built only after
        // login succeeds, and a cancelled login closes the screen instead.
        AuthUtil.validateStrongAuthWithLoginAction(
            this,
            loginManager,
            onLoginComplete = {
                lifecycleScope.launch(
                    context = buildCoroutineException(
                        dispatcherProvider.io,
                        defaultOnException = { finish() },
                    ),
                ) {
                    // Any exception in this coroutine runs defaultOnException, which finishes the activity
                    // rather than leaving an empty screen. The content is set on the main thread.
                    withContext(dispatcherProvider.main) {
                        setupApplicationOverviewComposable()
                    }
                }
            },
            onLoginCancel = {
                finish()
            },
            loginRegistrationReason = registrationReason ?: RegistrationReason.UNKNOWN,
        )
    }

    override fun injectLayoutToBaseLayout(): Boolean {
        return false
    }

    override fun isToolbarAsActionBar(): Boolean {
        return false
    }

    @SuppressLint("KtCheckedException")
    private fun setupApplicationOverviewComposable() {
        // The high-value flow is entered only when this flag is on; the content below is set
        // either way.
        if (featureFlagManager.getFeatureFlagUnsafe(RachelApplicationFeatureFlag.ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS_ENABLE_HIGH_VALUE_FLOWS)) {
            telemetry.enterHighValueFlow(
                HighValueFlowData(
                    "set up Rachel Native application Overview composable",
                    ZodiacTeams.ZillowRentalsMobileAndroid,
                ),
            )
        }

        // Runs on the main dispatcher from onCreate's coroutine and captures the alias and id as
        // they were read from the Intent.
        setContent {
            ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
                // Only shown when both extras were supplied
                listingAlias?.let { alias ->
                    applicationId?.let { id ->
                        ApplicationOverviewNavigation(listingAlias = alias, applicationId = id)
                    }
                }
            }
        }
    }

    @Composable
    fun ApplicationOverviewNavigation(listingAlias: String, applicationId: String) {
        // rememberNavController keeps the same controller across recompositions, so routes pushed
        // by onOpenBuyAbility stay on its back stack.
        val navigation = rememberNavController()
        // Passed as startDestination, so the controller opens at this route.
        val entryPoint = "application-overview-screen"
        RenterBuyingPowerNavigation(
            navController = navigation,
            startDestination = entryPoint,
            buyingPowerScreenNavigation = buyingPowerScreenNavigation,
        ) {
            // Back goes through the back-press dispatcher so that any registered callbacks handle
            // it first. A null buyAbilityData is ignored; otherwise its route query is navigated
            // on the same controller. Account settings starts a separate activity.
            renterApplicationEntryPoint.ApplicationOverviewUI(
                activeAuthCheckCallback = rachelApplicationFactory.createActiveAuthCheckCallback(this),
                applicationActionListener = rachelApplicationFactory.createApplicationActionListener(this),
                applicationAnalyticsListener = rachelApplicationFactory.createApplicationAnalyticsListener(),
                onBackAction = {
                    onBackPressedDispatcher.onBackPressed()
                },
                listingAlias = listingAlias,
                applicationId = applicationId,
                onOpenBuyAbility = { buyAbilityData ->
                    buyAbilityData?.let { navigation.navigate(it.buyingPowerNavRouteQuery) }
                },
                onOpenAccountSettings = {
                    startActivity(
                        accountSettingsIntentProvider.getAccountSettingsIntent(this, null),
                    )
                },
            )
        }
    }

    companion object {
        /**
         * The extra keys here must match the strings read in onCreate, since a mismatch gives null
         * fields and an empty screen; registrationReason defaults to UNKNOWN, the same value
         * onCreate falls back to.
         */
        fun getIntent(
            context: Context,
            listingAlias: String,
            applicationId: String,
            registrationReason: RegistrationReason = RegistrationReason.UNKNOWN
        ): Intent {
            val intent = Intent(context, ApplicationOverviewActivity::class.java)
            intent.putExtra("listing_alias", listingAlias)
            intent.putExtra("application_id", applicationId)
            intent.putExtra("registration_reason", registrationReason)
            return intent
        }
    }
}
