package com.galvedex.android.signin.oauth

import android.app.Activity
import com.galvedex.android.ui.dialog.ProgressDialogHelper
import com.galvedex.android.util.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Shows a progress dialog over [activity] while the OAuth flow runs; both calls switch to
 * [mainDispatcher], as the flow itself runs on a background dispatcher.
 */
internal class OAuthLoadingManager(
    private val activity: Activity,
    private val mainDispatcher: CoroutineDispatcher,
    private val logger: Logger,
) {
    suspend fun showLoading() {
        withContext(mainDispatcher) {
            logger.debug("OAuth loading shown")
            ProgressDialogHelper.displayProgressDialog(activity, 0, 0, false, null)
        }
    }

    // Called from a finally block, so it also runs when the flow was cancelled.
    suspend fun hideLoading() {
        withContext(NonCancellable + mainDispatcher) {
            logger.debug("OAuth loading hidden")
            ProgressDialogHelper.dismissProgressDialog()
        }
    }
}
