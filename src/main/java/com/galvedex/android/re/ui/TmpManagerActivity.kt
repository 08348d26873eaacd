/*
 * Hosts the standalone tmp flow. On creation it reads the appointment hash, deep link and HDP flag
 * from the launching intent, resets tour analytics and telemetry, and at once launches the tmp
 * activity for a result. The result callback routes by result code: one code opens the home
 * details page on top of the map back stack, one starts email sign-in, one relaunches tmp, and any
 * other code sends the map back stack unless the activity was launched from HDP, then finishes.
 * Sign-in completes through onLoginEnd, which relaunches tmp only if this flow started the login
 * and it succeeded; otherwise it falls back to the map. The login listener is added in onCreate
 * and removed in onDestroy.
 */
package com.galvedex.android.re.ui

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.backstackbuilder.BackStackBuilder
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.re.ui.databinding.ActivityTmpManagerBinding
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpRequestData
import com.galvedex.android.tourmanagement.tmp.navigation.TmpIntentProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.re.ui.util.getNonDirectConnectTouringFeatureFlags
import com.galvedex.android.re.ui.util.getZgTourZgGraphHeaderData
import com.galvedex.android.util.PreferenceUtil
import com.callano.android.touring.ZgTour

import javax.inject.Inject

import tangle.inject.MemberInject
import tangle.inject.TangleGraph

/**
 * An activity that is responsible for creating the launch intent for the tmp activity,
 * listening for the result of the tmp flow and navigating to HDP, the map or the login activity.
 */
@MemberInject(AppScope::class)
class TmpManagerActivity : AppCompatActivity(), LoginManagerInterface.LoginListener {

    private lateinit var viewBinding: ActivityTmpManagerBinding

    /**
     * Falls back to an empty string when the extra is absent, so the tmp request always gets a
     * non-null hash.
     */
    private var tmpAppointmentHash: String = ""

    private var deepLinkUrl: String? = null

    /**
     * Set true only by launchLogin and reset after every onLoginEnd with request code 2009, so
     * onLoginEnd can tell a login begun by this flow from any other login that ends while this
     * activity is listening.
     */
    private var isTmpFlowCancelledDueToLogin: Boolean = false

    private var isLaunchedFromHdp: Boolean = false

    @Inject
    lateinit var loginManager: LoginManagerInterface

    @Inject
    lateinit var tmpProvider: TmpIntentProvider

    @Inject
    lateinit var tourAnalytics: TourAnalyticsContract

    @Inject
    lateinit var zillowCookieManager: ZillowCookieManager

    @Inject
    lateinit var zgTour: ZgTour

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects the @Inject fields before super.onCreate, so they are set before anything in
        // this method reads them.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)

        viewBinding = ActivityTmpManagerBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        tmpAppointmentHash = intent.getStringExtra("APPOINTMENT_HASH_BUNDLE_KEY") ?: ""
        deepLinkUrl = intent.getStringExtra("DEEP_LINK_BUNDLE_KEY")
        // getTmpManagerActivityIntent does not put this extra, so intents from that helper read
        // false and the fallback branch of the result callback sends the map back stack.
        isLaunchedFromHdp = intent.getBooleanExtra("TMP_KEY_IS_LAUNCHED_FROM_HDP", false)

        loginManager.addListener(this)

        // Clears earlier property and session data so this session's telemetry starts fresh under
        // the TMP deep-link ingress.
        tourAnalytics.clearPropertyData()
        zgTour.telemetryContract.apply {
            clearSessionData()
            setIngress(TourTelemetryIngress.TMP_DEEP_LINK)
        }

        launchTmp()
    }

    override fun onDestroy() {
        super.onDestroy()
        loginManager.removeListener(this)
    }

    // LoginManagerInterface.LoginListener implementation
    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        if (requestCode == 2009) {
            // A login that failed, or one this flow did not request, sends the map back stack and
            // closes this activity.
            if (result == RESULT_OK && isTmpFlowCancelledDueToLogin) {
                launchTmp()
            } else {

                val backStackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(this)

                safeBuildAndSend(backStackBuilder)
                finish()
            }
            isTmpFlowCancelledDueToLogin = false
        }
    }

    override fun onLogoutEnd() {
        // do nothing
    }
    // LoginManagerInterface.LoginListener implementation end

    private fun launchTmp() {
        // Login state is read on every launch, so a relaunch after sign-in passes isLoggedIn as
        // true.
        val userLoggedIn = loginManager.isUserLoggedIn
        tmpActivityResultLauncher.launch(
            tmpProvider.getTmpLaunchIntent(
                getZgTourZgGraphHeaderData(zillowCookieManager.zmCookies),
                ZgTourTmpRequestData.ZgTourStandaloneTmpData(
                    appointmentHash = tmpAppointmentHash,
                    isLoggedIn = userLoggedIn,
                    deepLinkUrl = deepLinkUrl
                ),
                getNonDirectConnectTouringFeatureFlags(this)
            ),
        )
    }

    private fun launchLogin() {
        isTmpFlowCancelledDueToLogin = true
        loginManager.launchSignInWithEmail(
            activity = this,
            reason = RegistrationReason.UNKNOWN,
            email = PreferenceUtil.getString(R.string.pref_key_email_address, null).orEmpty(),
            changeEmailEnabled = true,
        )
    }

    /**
     * Registered in a property initializer so registration happens during construction, before the
     * activity reaches STARTED, as the Activity Result API requires.
     */
    private val tmpActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        val backStackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(this)
        when (result.resultCode) {
            78 -> {
                // zpid defaults to -1 when the extra is missing.
                safeBuildAndSend(backStackBuilder.addHomeDetailsPage(result.data!!.getIntExtra("zpid", -1)))
                finish()
            }
            // launchLogin sets the flag that makes onLoginEnd relaunch tmp after a successful
            // sign-in.
            77 -> launchLogin()
            89 ->
                // Tmp can be re-launched only when the user is logged-in
                launchTmp()
            else -> {
                // When launched from HDP no back stack is sent, and the activity only finishes.
                if (!isLaunchedFromHdp) {
                    safeBuildAndSend(backStackBuilder!!)
                }
                finish()
            }
        }
    }

    private fun safeBuildAndSend(backStackBuilder: BackStackBuilder) {
        try {
            val pendingIntent = backStackBuilder.build()
            // build may return null, in which case nothing is sent; a cancelled PendingIntent is
            // swallowed so that callers still reach finish().
            pendingIntent?.send()
        } catch (ignored: PendingIntent.CanceledException) {
            // pending intent was canceled, ignore and continue
        }
    }

    companion object {
        fun getTmpManagerActivityIntent(
            context: Context,
            appointmentHash: String,
            deepLinkUrl: String?,
        ) = Intent(
            context,
            TmpManagerActivity::class.java,
        ).apply {
            // These keys match the ones read back in onCreate.
            putExtra("APPOINTMENT_HASH_BUNDLE_KEY", appointmentHash)
            putExtra("DEEP_LINK_BUNDLE_KEY", deepLinkUrl)
        }
    }
}
