/*
 * Holds the app-wide sign-in state as one injected instance. The logged-in flag is read once at
 * construction from the cookie manager's auth check. After that it changes only through
 * overrideUserInfo, which on login sends the user id to the id provider, analytics, Comscore and
 * telemetry and saves the email and role flags to preferences, and on logout clears them. Every
 * role getter also requires isUserLoggedIn, so role values left in preferences are ignored while
 * logged out. Telemetry global attributes track the logged-in and professional states.
 */
package com.galvedex.android.signin

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.comscore.Comscore
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.data.ProfessionalUserInfo
import com.galvedex.android.data.UserInfo
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.auth.login.UserGoogleSignOnInfo
import com.galvedex.android.ui.base.auth.login.UserInfoManager
import com.galvedex.android.util.Logger
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.webservices.ZuidProvider
import javax.inject.Inject
import javax.inject.Singleton

@StabilityInferred(parameters = 0)
@Singleton
@ContributesBinding(AppScope::class)
internal class UserInfoManagerImpl @Inject constructor(
    private val zillowCookieManager: ZillowCookieManager,
    private val zuidProvider: ZuidProvider,
    private val telemetry: Telemetry,
    private val buildInfo: BuildInfo,
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val comscore: Comscore,
    private val logger: Logger,
) : UserInfoManager {
    /**
     * Kept only in memory, while the preference flag survives restarts, so after a restart
     * professionalUserInfo can be null while isProfessionalUser is still true.
     */
    private var _professionalUserInfo: ProfessionalUserInfo? = null
    override var googleSignOnInfo: UserGoogleSignOnInfo? = null
    override val isProfessionalUser: Boolean
        get() = checkIsProfessional()
    override val professionalUserInfo: ProfessionalUserInfo?
        get() = _professionalUserInfo
    /**
     * Set during construction by calling verifyUserIsLoggedIn, which also sets the "Logged In"
     * telemetry attribute before any override happens.
     */
    private var _isUserLoggedIn = verifyUserIsLoggedIn()

    override fun overrideProfessionalUserInfo(professionalUserInfo: ProfessionalUserInfo?) {
        _professionalUserInfo = professionalUserInfo
        // Only whether info is present is persisted, so passing null clears the flag.
        PreferenceUtil.setBoolean(R.string.pref_key_is_professional, professionalUserInfo != null)
        telemetry.addKeyValueGlobalAttribute("Is Professional", (professionalUserInfo != null).toString())
    }

    private fun checkIsProfessional(): Boolean {
        // Professional user is not supported in rentals app. Return false
        if (buildInfo.app == App.RENTALS) {
            return false
        }
        // The professional check passes if either source says so. For example, after a restart
        // with the preference true, the in-memory info null and a logged-in user, the second
        // clause returns true.
        return (isUserLoggedIn && _professionalUserInfo != null) ||
            (isUserLoggedIn && PreferenceUtil.getBoolean(R.string.pref_key_is_professional, false))
    }

    override val isAdminUser: Boolean
        get() = isUserLoggedIn && PreferenceUtil.getBoolean(R.string.pref_key_is_admin_user, false)

    private fun overrideIsAdminUser(isAdminUser: Boolean?) {
        // A null value is stored as false, so the preference never keeps an unknown state.
        PreferenceUtil.setBoolean(R.string.pref_key_is_admin_user, isAdminUser ?: false)
    }

    override val isHousingConnectorUser: Boolean
        get() = isUserLoggedIn && PreferenceUtil.getBoolean(R.string.pref_key_is_housing_connector_user, false)

    override fun overrideLastSignInEmailSharedPreference(email: String?) {
        // A null or empty email is only logged and is still written, replacing any previously
        // saved address.
        if (email.isNullOrEmpty()) {
            logger.info("no email to save")
        }
        PreferenceUtil.setString(R.string.pref_key_email_address, email)
    }

    override val isUserLoggedIn: Boolean
        get() = _isUserLoggedIn

    override fun overrideUserInfo(isUserLoggedIn: Boolean, userInfo: UserInfo?) {
        if (isUserLoggedIn) {
            // On login the professional info is left as it is; callers set it separately through
            // overrideProfessionalUserInfo.
            setZuid(userInfo?.zuid)
            // A blank email is skipped here, so the previously saved address stays.
            if (!userInfo?.userEmail.isNullOrBlank()) {
                userInfo?.userEmail?.let { overrideLastSignInEmailSharedPreference(it) }
            }
            val isAdminUser = userInfo?.isAdminUser
            overrideIsAdminUser(if (isAdminUser == null) false else isAdminUser)
            overrideIsHousingConnectorSharedPreferences(userInfo?.isHousingConnectorUser)
        } else {
            // If log out, reset Zuid
            setZuid(null)
            // Logout resets every role flag, so a later login that lacks role data starts from
            // false.
            overrideIsAdminUser(false)
            overrideProfessionalUserInfo(null)
            overrideIsHousingConnectorSharedPreferences(null)
        }
        // The flag is updated only after the preferences are written, so role getters read the new
        // login state together with the new flags.
        _isUserLoggedIn = isUserLoggedIn
        telemetry.addKeyValueGlobalAttribute("Logged In", isUserLoggedIn.toString())
    }

    private fun verifyUserIsLoggedIn(): Boolean {
        val isLoggedIn = zillowCookieManager.verifyAuth()
        telemetry.addKeyValueGlobalAttribute("Logged In", isLoggedIn.toString())
        return isLoggedIn
    }

    private fun setZuid(zuid: String?) {
        zuidProvider.setZuid(zuid)
        // Called after the id provider already holds the new value. A null id on logout flows
        // through all four calls.
        zillowAnalytics.setGuidAndZuid()
        comscore.updateUserId(zuid)
        telemetry.updateUserId(zuid)
    }

    private fun overrideIsHousingConnectorSharedPreferences(isHousingConnector: Boolean?) {
        PreferenceUtil.setBoolean(R.string.pref_key_is_housing_connector_user, isHousingConnector ?: false)
    }
}
