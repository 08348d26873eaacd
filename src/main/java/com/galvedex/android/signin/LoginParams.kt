/*
 * Holds the immutable, serializable settings for the sign-in flow, which can only be created
 * through the nested Builder because the primary constructor is private. Callers chain Builder
 * setters, each recording one value and returning the same builder, then call build to copy every
 * recorded value into a new LoginParams. Builder defaults mirror the constructor defaults, so an
 * untouched builder produces the same values as the default constructor.
 */
package com.galvedex.android.signin

import androidx.annotation.StringRes
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.auth.registration.IRegistrationReason
import com.galvedex.android.auth.registration.RegistrationReason
import java.io.Serializable

/**
 * Params object meant to configure the login flow.
 */
data class LoginParams private constructor(
    val registrationReason: IRegistrationReason = RegistrationReason.UNKNOWN,
    val requestCode: Int = -1,
    @StringRes val actionbarTitle: Int = -1,
    @StringRes val signInDescription: Int = -1,
    val changePasswordToken: String? = null,
    val isFreepassUser: Boolean = false,
    val email: String? = null,
    val changeEmailEnabled: Boolean = true,
    val isFirstFreepassPswd: Boolean = false,
    val disableFreepass: Boolean = false,
    val zmaStatus: LoginManagerInterface.ZmaStatus = LoginManagerInterface.ZmaStatus.NONE,
    val hdpRedirectUrl: String? = null,
) : Serializable {

    /**
     * Because the version identifier is a const in the companion, it becomes a static field on
     * LoginParams, which is where Java serialization looks for it; changing it makes previously
     * serialized instances fail to deserialize.
     */
    companion object {
        /** Standard object serialization unique identifier.  */
        const val serialVersionUID: Long = 1

        /**
         * build may be called more than once, and each call returns a new LoginParams from the
         * values set so far, so later setter calls never change an object already built.
         */
        class Builder {
            private var registrationReason: IRegistrationReason = RegistrationReason.UNKNOWN
            private var requestCode: Int = -1
            @StringRes private var actionbarTitle: Int = -1
            @StringRes private var signInDescription: Int = -1
            private var changePasswordToken: String? = null
            private var isFreepassUser: Boolean = false
            private var email: String? = null
            private var changeEmailEnabled: Boolean = true
            private var isFirstFreepassPswd: Boolean = false
            private var disableFreepass: Boolean = false
            private var zmaStatus: LoginManagerInterface.ZmaStatus = LoginManagerInterface.ZmaStatus.NONE
            private var hdpRedirectUrl: String? = null

            fun registrationReason(reason: IRegistrationReason) = apply { this.registrationReason = reason }
            fun requestCode(requestCode: Int) = apply { this.requestCode = requestCode }
            fun actionbarTitle(@StringRes text: Int) = apply { this.actionbarTitle = text }
            fun signInDescription(@StringRes text: Int) = apply { this.signInDescription = text }
            fun changePasswordToken(changePasswordToken: String?) = apply { this.changePasswordToken = changePasswordToken }
            fun isFreepassUser(isFreepassUser: Boolean) = apply { this.isFreepassUser = isFreepassUser }
            fun email(email: String?) = apply { this.email = email }
            fun changeEmailEnabled(changeEmailEnabled: Boolean) = apply { this.changeEmailEnabled = changeEmailEnabled }
            fun isFirstFreepassPswd(isFirstFreepassPswd: Boolean) = apply { this.isFirstFreepassPswd = isFirstFreepassPswd }
            fun disableFreepass(disableFreepass: Boolean) = apply { this.disableFreepass = disableFreepass }
            fun zmaStatus(zmaStatus: LoginManagerInterface.ZmaStatus) = apply { this.zmaStatus = zmaStatus }
            /**
             * Unlike the other nullable fields, this setter takes a non-null String, so once a URL
             * is set on a builder it cannot be reset to null.
             */
            fun hdpRedirectUrl(hdpRedirectUrl: String) = apply { this.hdpRedirectUrl = hdpRedirectUrl }

            /**
             * Arguments are passed by position and must stay in the constructor's order;
             * requestCode, actionbarTitle and signInDescription are all Int, so swapping two of
             * them would still compile but assign the wrong values.
             */
            fun build() = LoginParams(
                registrationReason,
                requestCode,
                actionbarTitle,
                signInDescription,
                changePasswordToken,
                isFreepassUser,
                email,
                changeEmailEnabled,
                isFirstFreepassPswd,
                disableFreepass,
                zmaStatus,
                hdpRedirectUrl,
            )
        }
    }
}
