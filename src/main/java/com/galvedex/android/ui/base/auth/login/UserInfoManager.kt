package com.galvedex.android.ui.base.auth.login

import com.galvedex.android.data.ProfessionalUserInfo
import com.galvedex.android.data.UserInfo

/**
 * Provides access to the currently logged in user info.
 */
interface UserInfoManager {
    /**
     * Checks if there is any logged in user.
     */
    val isUserLoggedIn: Boolean

    /**
     * Returns true if the current user is a professional user (PRO, Agent, MFP Seller, etc.).
     */
    val isProfessionalUser: Boolean

    /**
     * Returns true if the current user is an admin user.
     */
    val isAdminUser: Boolean

    /**
     * Returns true if the current user is a housing connector user.
     */
    val isHousingConnectorUser: Boolean

    /**
     * Returns the current professional user's information.
     */
    val professionalUserInfo: ProfessionalUserInfo?

    /**
     * Sets the user info to login the user.
     *
     * @param userInfo the user info
     */
    fun overrideUserInfo(isUserLoggedIn: Boolean, userInfo: UserInfo?)

    /**
     * Overrides the professional user information.
     *
     * @param professionalUserInfo the updated professional user information
     */
    fun overrideProfessionalUserInfo(professionalUserInfo: ProfessionalUserInfo?)

    /**
     * Override the value that is stored in Shared Preference that is used to track the last login email
     * used for login
     */
    fun overrideLastSignInEmailSharedPreference(email: String?)

    /**
     * Mutable and nullable, so implementations must support both reading and replacing it, and
     * callers must handle null.
     */
    var googleSignOnInfo: UserGoogleSignOnInfo?
}
