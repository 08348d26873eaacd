package com.galvedex.android.totalmonthlyprice.common.usecase

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import javax.inject.Inject

/**
 * Opens the total monthly price "learn more" page in the web view, from the foreground activity.
 */
class LaunchLearnMoreLinkUseCase @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val webViewActivityLauncher: WebViewActivityLauncher,
) {
    operator fun invoke() {
        activityProvider.useForegroundActivity { activity ->
            webViewActivityLauncher.launch(activity, LEARN_MORE_URL)
        }
    }

    private companion object {
        // The page the total price disclaimer's "learn more" link opens.
        const val LEARN_MORE_URL = "https://www.rentals.example/learn/rental-pricing-transparency"
    }
}
