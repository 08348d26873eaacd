/*
 * Reads a listing alias, optional invite id, optional referrer Uri and registration reason from
 * the launch intent, requires a strong login, and then renders the application entry screen in
 * Compose. onCreate stores the extras in fields and registers the analytics listener, then hands
 * control to AuthUtil. Only when login completes does it switch to the main dispatcher and call
 * setupApplyNowComposable, which starts high-value-flow telemetry and sets the content. If login
 * is cancelled, the activity finishes. The companion getIntent writes the same extra keys that
 * onCreate reads, so the two must stay in step.
 */
package com.galvedex.android.rachel.application.impl.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.core.content.IntentCompat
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
import com.galvedex.android.rachelapplication.lib.ui.screens.ApplicationInviteToApplyScreenUI
import com.galvedex.android.rachelapplication.lib.ui.screens.buyability.BuyAbilityFinancialDataState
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

@MemberInject(AppScope::class)
class ApplyNowActivity : ZillowBaseActivity() {

    /**
     * When this stays null, CreateApplyNowContent composes nothing and the screen is left empty.
     */
    private var listingAlias: String? = null

    internal var inviteId: String? = null
    /**
     * The three UTM fields come from the referrer's query string, and each is null when the
     * referrer or that parameter is absent.
     */
    internal var utmSource: String? = null
    internal var utmMedium: String? = null
    internal var utmCampaign: String? = null
    internal var referrerUrl: String? = null
    private var registrationReason: RegistrationReason? = null

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager
    @Inject
    lateinit var loginManager: LoginManagerInterface
    @Inject
    lateinit var rachelApplicationFactory: RachelApplicationFactory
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

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else in onCreate, so every lateinit field is set before
        // the login callbacks or the composables read it.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
        listingAlias = intent.getStringExtra(INTENT_DATA_LISTING_ALIAS)
        inviteId = intent.getStringExtra(INTENT_DATA_INVITE_ID)
        val referrerUrl = IntentCompat.getParcelableExtra(intent, INTENT_DATA_REFERRER_URL, Uri::class.java)
        utmSource = referrerUrl?.getQueryParameter(UTM_SOURCE)
        utmMedium = referrerUrl?.getQueryParameter(UTM_MEDIUM)
        utmCampaign = referrerUrl?.getQueryParameter(UTM_CAMPAIGN)
        // Keeps only the part before the first "?". For example, "/rent/apply?utm_source=mail" is
        // stored as "/rent/apply", because the UTM values have already been pulled out above.
        this.referrerUrl = referrerUrl?.toString()?.split("?")?.firstOrNull()
        // On API 33 and higher the typed getSerializableExtra is used. Older versions use the
        // untyped call with a safe cast, which yields null if the extra is missing or of another
        // type.
        registrationReason = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(INTENT_DATA_REGISTRATION_REASON, RegistrationReason::class.java)
        } else {
            intent.getSerializableExtra(INTENT_DATA_REGISTRATION_REASON) as? RegistrationReason
        }

        // Set on the shared library object before the login step, so it is already in place by the
        // time any screen is composed.
        RachelApplicationLibrary.setApplicationAnalyticsListener(rachelApplicationFactory.createApplicationAnalyticsListener())
        // Falls back to UNKNOWN only when the extra is absent or unreadable. Intents built by
        // getIntent always carry a reason, APPLY_NOW by default.
        val registrationReason = this.registrationReason ?: RegistrationReason.UNKNOWN
        AuthUtil.validateStrongAuthWithLoginAction(
            this,
            loginManager,
            onLoginComplete = {
                lifecycleScope.launch(
                    buildCoroutineException(
                        dispatcherProvider.io
                    ) {
                        // This block, given to buildCoroutineException, closes the activity
                        // instead of leaving it without content.
                        finish()
                    }
                ) {
                    // setContent must be called on the main thread, and the coroutine was started
                    // with an io-based context, so this switch is required.
                    withContext(dispatcherProvider.main) {
                        // The this@ApplyNowActivity qualifier picks the stripped String field.
                        // Inside onCreate, the plain name refers to the local Uri that still has
                        // its query string.
                        setupApplyNowComposable(inviteId, this@ApplyNowActivity.referrerUrl, utmCampaign, utmMedium, utmSource)
                    }
                }
            },
            onLoginCancel = {
                finish()
            },
            loginRegistrationReason = registrationReason
        )
    }

    @SuppressLint("KtCheckedException")
    internal fun setupApplyNowComposable(
        inviteId: String?,
        referrerUrl: String?,
        utmCampaign: String?,
        utmMedium: String?,
        utmSource: String?,
        ) {
        // Telemetry enters the high-value flow before the content is set, and only on this
        // post-login path.
        setupHighValueFlowTelemetry()
        setContent {
            ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
                CreateApplyNowContent(inviteId, referrerUrl, utmCampaign, utmMedium, utmSource)
            }
        }
    }

    private fun setupHighValueFlowTelemetry() {
        // The flag is read as a nullable value.
        val shouldEnableHighValueFlow = featureFlagManager.getFeatureFlagUnsafe(
            RachelApplicationFeatureFlag.ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS_ENABLE_HIGH_VALUE_FLOWS
        )
        // The comparison with true treats both null and false as disabled.
        if (shouldEnableHighValueFlow == true) {
            telemetry.enterHighValueFlow(
                HighValueFlowData(
                    reason = EMITTER_FLOW_NAME,
                    owner = ZodiacTeams.ZillowRentalsMobileAndroid
                )
            )
        }
    }

    // Shows the invite-to-apply screen when an invite id is present, otherwise the getting-started flow.
    @Composable
    private fun CreateApplyNowContent(
        inviteId: String?,
        referrerUrl: String?,
        utmCampaign: String?,
        utmMedium: String?,
        utmSource: String?
    ) {
        // The invite branch and the getting-started branch both need the alias, so neither is
        // shown without it.
        listingAlias?.let { listingAlias ->
            if (inviteId != null) {
                ApplicationInviteToApplyScreenUI(
                    activeAuthCheckCallback = rachelApplicationFactory.createActiveAuthCheckCallback(this),
                    applicationActionListener = rachelApplicationFactory.createApplicationActionListener(this),
                    applicationAnalyticsListener = rachelApplicationFactory.createApplicationAnalyticsListener(),
                    onBack = { onBackPressedDispatcher.onBackPressed() },
                    listingAlias = listingAlias,
                    inviteId = inviteId,
                    referrerUrl = referrerUrl,
                    utmCampaign = utmCampaign,
                    utmMedium = utmMedium,
                    utmSource = utmSource,
                    onAccountSettings = {
                        startActivity(accountSettingsIntentProvider.getAccountSettingsIntent(this, null))
                    }
                )
            } else {
                // Taken whenever the intent had no invite id, including when getIntent was called
                // with a null inviteId.
                GettingStartedNavigation(listingAlias)
            }
        }
    }

    @Composable
    fun GettingStartedNavigation(listingAlias: String) {
        // rememberNavController keeps the same controller across recompositions, so the back stack
        // survives redraws.
        val navController = rememberNavController()

        // The getting-started UI is hosted in a navigation graph along with buying-power screens.
        // onOpenBuyAbility navigates to the route carried by the state and does nothing when the
        // state is null.
        RenterBuyingPowerNavigation(
            navController = navController,
            startDestination = "apply-now-screen",
            buyingPowerScreenNavigation = buyingPowerScreenNavigation,
            content = {
                renterApplicationEntryPoint.GettingStartedUI(
                    activeAuthCheckCallback = rachelApplicationFactory.createActiveAuthCheckCallback(this),
                    applicationActionListener = rachelApplicationFactory.createApplicationActionListener(this),
                    applicationAnalyticsListener = rachelApplicationFactory.createApplicationAnalyticsListener(),
                    onBackAction = { onBackPressedDispatcher.onBackPressed() },
                    listingAlias = listingAlias,
                    onOpenBuyAbility = { state: BuyAbilityFinancialDataState? ->
                        state?.let { navController.navigate(it.buyingPowerNavRouteQuery) }
                    },
                    onOpenAccountSettings = {
                        startActivity(accountSettingsIntentProvider.getAccountSettingsIntent(this, null)) }
                )
            }
        )
    }

    override fun injectLayoutToBaseLayout() = false

    override fun isToolbarAsActionBar() = false

    companion object {
        /**
         * Sent as the reason when entering the high-value flow.
         */
        private const val EMITTER_FLOW_NAME = "Rachel Native application set up ApplyNow composable"
        /**
         * The four extra keys are shared by getIntent and onCreate. Changing one on only one side
         * silently drops that value.
         */
        private const val INTENT_DATA_LISTING_ALIAS = "listing_alias"
        private const val INTENT_DATA_INVITE_ID = "invite_id"
        private const val INTENT_DATA_REFERRER_URL = "referrer_url"
        private const val INTENT_DATA_REGISTRATION_REASON = "registration_reason"

        /**
         * These are the query parameter names looked up in the referrer Uri. They are public,
         * unlike the extra keys.
         */
        const val UTM_SOURCE = "utm_source"
        const val UTM_MEDIUM = "utm_medium"
        const val UTM_CAMPAIGN = "utm_campaign"

        /**
         * @param referrerUrl is an optional param.
         * @param registrationReason is an optional param and defaults to RegistrationReason.APPLY_NOW.
         */
        fun getIntent(
            context: Context,
            listingAlias: String,
            inviteId: String?,
            referrerUrl: Uri? = null,
            registrationReason: RegistrationReason = RegistrationReason.APPLY_NOW
        ) = Intent(context, ApplyNowActivity::class.java).apply {
            putExtra(INTENT_DATA_LISTING_ALIAS, listingAlias)
            // A null inviteId is stored as a null extra, so getStringExtra returns null and the
            // getting-started flow is shown.
            putExtra(INTENT_DATA_INVITE_ID, inviteId)
            // The Uri is stored as a Parcelable, which is why onCreate reads it back with
            // IntentCompat.getParcelableExtra.
            putExtra(INTENT_DATA_REFERRER_URL, referrerUrl)
            // The enum goes in as a Serializable, matching the getSerializableExtra calls in
            // onCreate.
            putExtra(INTENT_DATA_REGISTRATION_REASON, registrationReason)
        }
    }
}
