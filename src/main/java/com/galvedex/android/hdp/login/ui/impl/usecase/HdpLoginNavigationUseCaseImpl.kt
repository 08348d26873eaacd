/*
 * Launches the login flow from a suspending caller and reports whether it succeeded. A null or
 * empty reason, or a user who is already logged in, gets false straight away. Otherwise the reason
 * string is mapped to a registration reason, the call switches to the main dispatcher, and it
 * suspends until the login manager calls back on the foreground activity: the first callback
 * resumes with true, the trailing one with false.
 */
package com.galvedex.android.hdp.login.ui.impl.usecase

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.hdp.login.ui.usecase.HdpLoginNavigationUseCase
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.util.ZLog
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

@ContributesBinding(scope = AppScope::class)
class HdpLoginNavigationUseCaseImpl @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val loginManager: LoginManagerInterface,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : HdpLoginNavigationUseCase {
    override suspend fun launchLogin(reason: String?): Boolean {
        // Both guards return false before any activity or dispatcher work happens.
        if (reason.isNullOrEmpty()) {
            ZLog.error("Unable to launch login; reason is null or empty")
            return false
        }

        if (loginManager.isUserLoggedIn) {
            ZLog.error("Unable to launch login; user is already logged in")
            return false
        }

        val registrationReason = RegistrationReason.getRegistrationReasonFromString(reason)

        // Activity work runs on the main dispatcher.
        return withContext(dispatcherProvider.main) {
            // The continuation is resumed only inside the two login callbacks, so the caller stays
            // suspended until one of them fires.
            suspendCancellableCoroutine { continuation ->
                activityProvider.useForegroundActivity { activity ->
                    loginManager.launchLoginForAction(
                        activity as FragmentActivity,
                        -1,
                        registrationReason,
                        -1, -1,
                        { continuation.resume(true) },
                    ) { continuation.resume(false) }
                }
            }
        }
    }
}
