/*
 * Supplies the home-loans screen with a composable for the BethCoPilot module, and null for every
 * other module. The composable shows ZhlIngress, reports its display to both telemetry and
 * analytics, and turns a chosen prompt or a typed-question link into an OnUnspecified action
 * carrying a BethCoPilot navigation target. Each callback is wrapped in remember, keyed on the
 * values it captures, so it is rebuilt only when those values change.
 */
package com.galvedex.android.conversationalai.zhlingress.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.conversationalai.zhlingress.impl.analytics.ZhlIngressAnalyticsTracker
import com.galvedex.android.conversationalai.zhlingress.impl.telemetry.ZhlIngressTelemetryHandler
import com.galvedex.android.displaytracking.compose.trackDisplay
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver
import com.galvedex.android.finance.resolver.HomeLoansComposableResolver
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
class BethCoPilotComposableResolver @Inject constructor(
    private val zhlIngressTelemetryHandler: ZhlIngressTelemetryHandler,
    private val zhlIngressAnalyticsTracker: ZhlIngressAnalyticsTracker,
) : HomeLoansComposableResolver {

    override fun resolve(homeLoansModule: HomeLoansModule): (@Composable (onAction: (HomeLoansActionAnalyticsResolver.Action) -> Unit, isPersonalized: Boolean) -> Unit)? {
        // Returning null tells the caller that this resolver has nothing to draw for the module.
        if (homeLoansModule !is HomeLoansModule.BethCoPilot) return null
            // The hasLoan flag in every emitted action is taken straight from isPersonalized.
            return { onAction, isPersonalized ->
            val onHandleCTATapped = remember(onAction, isPersonalized) {
                { webPortalUrl: String ->
                    onAction(
                        HomeLoansActionAnalyticsResolver.Action.OnUnspecified(
                            hasLoan = isPersonalized,
                            navAction = ZgIlluminateHubNavAction.BethCoPilot(
                                url = webPortalUrl
                            ))
                    )
                }
            }

            // isVisible is fixed at true, and the same ingress data serves both as the
            // display-tracking key and as the content shown.
            ZhlIngress(
                modifier = Modifier.trackDisplay(
                    key = homeLoansModule.ingressData,
                    isVisible = true,
                    onDisplayedForDuration = remember(this@BethCoPilotComposableResolver, isPersonalized) {
                        {
                            // The value handed back by the display tracker goes unchanged to both
                            // trackers, with isPersonalized added for analytics.
                            zhlIngressTelemetryHandler.trackDisplay(it)
                            zhlIngressAnalyticsTracker.trackPersonalizedPromptView(it, isPersonalized)
                        }
                    }
                ),
                zhlConvAiIngressData = homeLoansModule.ingressData,
                onSuggestedPromptSelected = remember(this@BethCoPilotComposableResolver, isPersonalized, onHandleCTATapped) {
                    { prompt: String ->
                        zhlIngressAnalyticsTracker.trackPersonalizedPromptClick(isPersonalized)
                        // The click is logged before navigation is triggered. A prompt opens its own web page.
                        homeLoansModule.ingressData.prompts.firstOrNull { it.text == prompt }
                            ?.let { onHandleCTATapped(it.webviewUrl) }
                    }
                },
                onTypeYourOwnPromptSelected = remember(this@BethCoPilotComposableResolver, isPersonalized, onHandleCTATapped) {
                    { webPortalUrl: String ->
                        zhlIngressAnalyticsTracker.trackTypeYourOwnQuestionLinkClick(isPersonalized)
                        // Here the URL comes straight from ZhlIngress. A suggested prompt instead
                        // looks up its URL by matching the prompt text: if no text matches, the
                        // click is still logged but nothing navigates, and if several prompts
                        // share a text, the first one wins.
                        onHandleCTATapped(webPortalUrl)
                    }
                }
            )
        }
    }
}
