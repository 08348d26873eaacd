/*
 * Turns a home-loans module into a composable card, but only for the AgentDirectory variant; any
 * other module yields null. The returned composable shows a heading and the ingress card whenever
 * the module carries ingress data. It reports impressions and clicks through the agent finder
 * tracker. Each click also passes an OnAgentDirectory action to the caller, which carries a URL
 * navigation built from the ingress message action.
 */
package com.galvedex.android.zhl.ingress.impl.resolver

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.agentdirectory.analytics.agentfinder.AgentFinderAnalyticsEvent
import com.galvedex.android.agentdirectory.analytics.agentfinder.AgentFinderAnalyticsTracker
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver
import com.galvedex.android.finance.resolver.HomeLoansComposableResolver
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubUrlNavExperience
import com.galvedex.android.zhl.ingress.impl.ui.AgentDirectoryZhlIngressCard
import javax.inject.Inject

/**
 * Anvil adds this resolver to the AppScope set of HomeLoansComposableResolver bindings rather than
 * binding it as the sole implementation.
 */
@ContributesMultibinding(AppScope::class)
class AgentDirectoryComposableResolver @Inject constructor(
    private val agentFinderAnalyticsTracker: AgentFinderAnalyticsTracker,
) : HomeLoansComposableResolver {
    /**
     * The result is a composable slot that takes the caller's action handler and a first-card
     * flag, or null when this resolver does not apply.
     */
    override fun resolve(
        homeLoansModule: HomeLoansModule,
    ): (@Composable (onAction: (HomeLoansActionAnalyticsResolver.Action) -> Unit, isFirstCard: Boolean) -> Unit)? {
        // Returning null here is how this resolver declines modules of other types.
        if (homeLoansModule !is HomeLoansModule.AgentDirectory) {
            return null
        }
        // Copying into a local val lets the null check inside the lambda smart-cast it, so
        // ingressMessageAction is read without a non-null assertion.
        val ingressData = homeLoansModule.ingressData

        // A non-null composable is returned even without ingress data; it then emits nothing. The
        // isFirstCard flag does not affect layout and is only forwarded as hasLoan on click.
        return { onAction, isFirstCard ->
            if (ingressData != null) {
                // These positional arguments match Column's defaults: plain modifier, top
                // arrangement and start alignment.
                Column(
                    Modifier,
                    Arrangement.Top,
                    Alignment.Start,
                ) {
                    // The heading is a fixed literal, and its padding comes from Constellation
                    // spacing tokens, with loose spacing on top and tight spacing on the end and
                    // bottom.
                    Text(
                        text = "Connect Now",
                        modifier = Modifier.padding(
                            start = Constellation.size.spacing.default,
                            top = Constellation.size.spacing.loose,
                            end = Constellation.size.spacing.tight,
                            bottom = Constellation.size.spacing.tight,
                        ),
                        style = Constellation.textStyle.headingXS,
                    )
                    // A click is tracked before onAction is forwarded. The analytics tag is empty,
                    // and the card link travels in the system-browser experience.
                    AgentDirectoryZhlIngressCard(
                        onImpressed = {
                            agentFinderAnalyticsTracker.track(AgentFinderAnalyticsEvent.Impression.AgentDirectoryZHLIngressPointImpression.analytics)
                        },
                        onClick = {
                            agentFinderAnalyticsTracker.track(AgentFinderAnalyticsEvent.Interaction.AgentDirectoryZHLIngressPointClick.analytics)
                            onAction(
                                HomeLoansActionAnalyticsResolver.Action.OnAgentDirectory(
                                    hasLoan = isFirstCard,
                                    navAction = ZgIlluminateHubNavAction.ZHLUrlNavAction(
                                        analyticsTag = "",
                                        urlNavExperience = ZgIlluminateHubUrlNavExperience.HubUrlNavSystemBrowserExperience(
                                            ingressData.ingressMessageAction,
                                            false,
                                        ),
                                    ),
                                ),
                            )
                        },
                        model = ingressData,
                    )
                }
            }
        }
    }
}
