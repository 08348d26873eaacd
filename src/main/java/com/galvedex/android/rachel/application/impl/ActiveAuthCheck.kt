package com.galvedex.android.rachel.application.impl

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.feature.app.settings.util.AuthUtil
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.util.ZLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks the signed-in user to confirm their sign-in email on the given activity. True once the
 * prompt succeeds; false when no sign-in email is remembered or the prompt is cancelled.
 */
internal suspend fun LoginManagerInterface.activeAuthCheck(activity: FragmentActivity): Boolean =
    try {
        suspendCancellableCoroutine { cont ->
            val email = lastSignInEmail
            if (email == null) {
                cont.resume(false) { _, _, _ -> }
            } else {
                AuthUtil.validateStrongAuthWithSigninEmailAction(
                    activity,
                    this,
                    { cont.resume(true) { _, _, _ -> } },
                    { cont.cancel() },
                    loginRegistrationReason = RegistrationReason.VIEW_ALL_APPLICATIONS,
                    loginPrefillEmail = email
                )
                cont.invokeOnCancellation { ZLog.error("active auth check error ${it ?: ""}") }
            }
        }
    } catch (e: CancellationException) {
        ZLog.error(e)
        false
    }
