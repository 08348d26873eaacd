/*
 * Declares the set of sign-in screen callbacks an analytics implementation must handle, and holds
 * the registration reason and analytics sink that subclasses read when building events. Callers
 * code against this type, so a new screen event needs an abstract method here and an override in
 * every subclass.
 */
package com.galvedex.android.signin

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.auth.registration.IRegistrationReason
import com.galvedex.android.zganalytics.schema.v2.Clickstream

@StabilityInferred(parameters = 0)
abstract class LoginAnalyticsAdapter(val reason: IRegistrationReason, val analytics: ZillowAnalyticsInterface)
{
    /**
     * Unlike the result callbacks below, which accept null, this one requires a clickstream.
     */
    abstract fun onPageOpened(newlane: Clickstream)
    abstract fun pageview()
    abstract fun passwordScreenViewed()
    abstract fun connectToFacebook()
    abstract fun facebookAuthSignInSuccess(newlane: Clickstream?)
    abstract fun facebookAuthRegisterSuccess(newlane: Clickstream?)
    abstract fun facebookCanceled()
    abstract fun connectToGoogle()
    abstract fun googleAuthSignInSuccess(newlane: Clickstream?)
    abstract fun googleAuthRegisterSuccess(newlane: Clickstream?)
    abstract fun emailContinueClicked()
    abstract fun emailChangeClicked()
    abstract fun passwordContinueClicked()
    abstract fun forgotPasswordClicked()
    abstract fun authSigninSuccess(newlane: Clickstream?)
    abstract fun signInFailed(newlane: Clickstream?)
    abstract fun authRegisterSuccess(newlane: Clickstream?)
    abstract fun registerFailed(newlane: Clickstream?)
    abstract fun passwordShow()
    abstract fun passwordHide()
    abstract fun onBackPressed()
    abstract fun emailSkip()
}
