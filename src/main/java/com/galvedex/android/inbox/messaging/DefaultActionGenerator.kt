/*
 * Turns each messaging sub-tab event into a list of side-effect actions (telemetry logging,
 * analytics tracking or routing) and never changes UI state. generate dispatches on the event type
 * to one private builder per case. Only tab selection looks at the states before and after the
 * event, and tabs-received and deeplink events yield no actions. When nothing should happen, the
 * returned list is empty rather than null.
 */
package com.galvedex.android.inbox.messaging

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateInternalRoute
import com.galvedex.android.inbox.analytics.InboxTabAnalyticsEvent
import com.galvedex.android.inbox.telemetry.InboxTabTelemetry
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class DefaultActionGenerator @Inject constructor() : ActionGenerator
{
    override fun generate(
        currentUiState: InboxMessagingUiState,
        newUiState: InboxMessagingUiState,
        event: InboxMessagingSubTabEvent
    ): List<InboxMessagingSubTabAction>
    {
        // The when is an expression with no else branch, so it must cover every event type, and
        // adding an event subtype fails to compile until a branch is added here.
        return when(event)
        {
            is InboxMessagingSubTabEvent.TabSelected -> generateTabSelectedActions(currentUiState, newUiState, event)
            is InboxMessagingSubTabEvent.Impression -> generateImpressionActions(event)
            is InboxMessagingSubTabEvent.EmptyCtaClicked -> generateEmptyCtaActions(event)
            InboxMessagingSubTabEvent.SignInClicked -> generateSignInActions()
            InboxMessagingSubTabEvent.LoggedOutRendered -> generateLoggedOutRenderedActions()
            is InboxMessagingSubTabEvent.TabsReceived, is InboxMessagingSubTabEvent.DeeplinkChanged -> emptyList()
        }
    }

    private fun generateTabSelectedActions(
        currentUiState: InboxMessagingUiState,
        newUiState: InboxMessagingUiState,
        event: InboxMessagingSubTabEvent.TabSelected
    ): List<InboxMessagingSubTabAction>
    {
        // Builds up to two actions from the selected tab's title: a telemetry log and an analytics
        // event that carries all sub tabs. A null selectedSubTab or title drops both and gives an
        // empty list. takeUnless turns the list into null when the event index equals the current
        // selected index, for example current index 1 and event index 1. If asContent() yields
        // null, the comparison is false and the actions are kept.
        val actions: List<InboxMessagingSubTabAction>? = listOfNotNull(
            event.selectedSubTab?.tabTitle?.let { tabTitle ->
                val telemetryEvent = InboxTabTelemetry.Event.SubTabSelected(
                    subTabTitle = tabTitle,
                )
                InboxMessagingSubTabAction.LogTelemetryEvent(
                    telemetryEvent = telemetryEvent
                )
            },
            event.selectedSubTab?.tabTitle?.let { tabTitle ->
                InboxTabAnalyticsEvent.TabSelectionEvent(
                    tabTitle = tabTitle,
                    subTabs = event.subTabs
                )
            }?.let { analyticsEvent ->
                InboxMessagingSubTabAction.TrackAnalyticsEvent(
                    analyticsEvent = analyticsEvent,
                )
            }
        ).takeUnless {
            // Re-selecting the already selected tab produces no actions
            currentUiState.asContent()?.subTabsState?.selectedTabIndex == event.index
        }

        // Actions survive only when the reduced state is Content, so a selection that arrives
        // while Loading or Empty emits nothing. A null list from the re-selection check also falls
        // back to an empty list.
        return actions.takeIf {
            newUiState is InboxMessagingUiState.Content
        } ?: emptyList()
    }

    private fun generateImpressionActions(
        event: InboxMessagingSubTabEvent.Impression
    ): List<InboxMessagingSubTabAction>
    {
        return listOfNotNull(
            InboxTabAnalyticsEvent.SubSubTabImpressionEvent(
                subTabsState = event.subTabState,
            )?.let { analyticsEvent ->
                InboxMessagingSubTabAction.TrackAnalyticsEvent(
                    analyticsEvent = analyticsEvent,
                )
            }
        )
    }

    // Routes to the rental search with the event's context and records no analytics.
    private fun generateEmptyCtaActions(
        event: InboxMessagingSubTabEvent.EmptyCtaClicked
    ): List<InboxMessagingSubTabAction>
    {
        return listOf(
            InboxMessagingSubTabAction.RouteTo(
                ZgIlluminateInternalRoute.SearchRentals(
                    context = event.context,
                )
            )
        )
    }

    private fun generateSignInActions(): List<InboxMessagingSubTabAction>
    {
        return listOf(
            InboxMessagingSubTabAction.TrackAnalyticsEvent(
                analyticsEvent = InboxTabAnalyticsEvent.SignedOutClicksSignIn
            )
        )
    }

    private fun generateLoggedOutRenderedActions(): List<InboxMessagingSubTabAction>
    {
        return listOf(
            InboxMessagingSubTabAction.LogTelemetryEvent(
                telemetryEvent = InboxTabTelemetry.Event.MessagesLoggedOutStateRendered
            )
        )
    }
}
