/*
 * Routes a tapped CTA button to one of the callbacks supplied by the caller. A phone number goes
 * to onCallPhoneNumber, a URL is wrapped in TourWebViewData and passed to onLaunchWebView, and
 * anything else falls back to onActionUnhandled. Each call invokes exactly one of these three
 * callbacks. The click analytics event, when present, is tracked first, whatever the action
 * resolves to.
 */
package com.galvedex.android.touring.submitflow.util

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.submitflow.analytics.SubmitFlowAnalyticsTracker
import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaAction
import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData
import com.galvedex.android.submitflow.util.SubmitFlowCtaActionHandler
import com.galvedex.android.touring.webview.TourWebViewData
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class SubmitFlowCtaActionHandlerImpl @Inject constructor(
    private val analyticsTracker: SubmitFlowAnalyticsTracker
) : SubmitFlowCtaActionHandler {

    override fun onCtaButtonAction(
        data: SubmitFlowCtaButtonData,
        onLaunchWebView: (webViewData: TourWebViewData) -> Unit,
        onCallPhoneNumber: ((phoneNumber: String) -> Unit)?,
        onActionUnhandled: () -> Unit
    ) {
        // handle click event analytics tracking
        // Tracking happens before, and independent of, whether the action is handled.
        data.onClickEvent?.let { analyticsTracker.trackEvent(it) }

        // handle actions to CTA clicks
        when (val action = data.action) {
            is SubmitFlowCtaAction.CallPhoneNumberCtaAction -> {
                // Reads the number into a local so the null check smart-casts it to String.
                val phoneNumber = action.phoneNumber
                if (phoneNumber != null) {
                    // onCallPhoneNumber is optional. A caller that cannot place calls passes null
                    // and gets onActionUnhandled, the same result as a missing number.
                    if (onCallPhoneNumber != null) {
                        onCallPhoneNumber(phoneNumber)
                    } else {
                        onActionUnhandled()
                    }
                } else {
                    onActionUnhandled()
                }
            }

            is SubmitFlowCtaAction.LaunchUrlCtaAction -> {
                val webViewUrl = action.url
                if (webViewUrl != null) {
                    // A URL action always opens a web view here and never falls through to
                    // onActionUnhandled.
                    onLaunchWebView(getWebViewIntent(webViewUrl))
                } else {
                    onActionUnhandled()
                }
            }

            else -> {
                // Covers every other action type, so new action types go unhandled until a branch
                // is added for them.
                onActionUnhandled()
            }
        }
    }

    private fun getWebViewIntent(url: String): TourWebViewData {
        // Every URL action gets the same null and true values for the remaining constructor
        // arguments.
        return TourWebViewData(url, null, true)
    }

}
