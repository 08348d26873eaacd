/*
 * Turns inbox tab events into a new UI state and a list of side-effect actions. reduceUiState is a
 * pure function of the current state and the event. Only the Content state is changed by
 * selection, deeplink and login events, while Empty and Loading pass through unchanged.
 * reduceActions receives the state from before and after an event, and from these emits telemetry,
 * analytics, banner and routing actions. Events that only change state produce no actions, and
 * events that only produce actions leave the state as it is.
 */
package com.galvedex.android.inbox.utils

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateInternalRoute
import com.galvedex.android.inbox.InboxTabAction
import com.galvedex.android.inbox.InboxTabEvent
import com.galvedex.android.inbox.InboxTabUiState
import com.galvedex.android.inbox.analytics.InboxTabAnalyticsEvent
import com.galvedex.android.inbox.asContent
import com.galvedex.android.inbox.model.SubTabConfiguration
import com.galvedex.android.inbox.model.SubTabsState
import com.galvedex.android.inbox.model.asSorted
import com.galvedex.android.inbox.model.VisibleSubTabs
import com.galvedex.android.inbox.telemetry.InboxTabTelemetry
import javax.inject.Inject

/**
 * Anvil binds this class as the InboxTabEventProcessor in the app scope.
 */
@ContributesBinding(AppScope::class)
class DefaultInboxTabEventProcessor @Inject constructor() : InboxTabEventProcessor {
    override fun reduceUiState(
        currentUiState: InboxTabUiState,
        event: InboxTabEvent,
        inboxFollowOnEnabled: Boolean
    ): InboxTabUiState = when (event) {
        is InboxTabEvent.TabSelected -> processTabSelectedEvent(prevUiState = currentUiState, event = event)
        is InboxTabEvent.TabsReceived -> processTabsReceivedEvent(prevUiState = currentUiState, event = event, inboxFollowOnEnabled = inboxFollowOnEnabled)
        is InboxTabEvent.DeeplinkChanged -> processNewDeeplink(prevUiState = currentUiState, event = event)
        is InboxTabEvent.LoginStateChanged -> processLoginStateChanged(prevUiState = currentUiState, inboxFollowOnEnabled = inboxFollowOnEnabled)
        is InboxTabEvent.OnboardingBannerActioned,
        is InboxTabEvent.LogTelemetryEvent,
        is InboxTabEvent.UiStateRendered,
        is InboxTabEvent.TrackAnalyticsEvent,
        InboxTabEvent.ProfileClicked,
        InboxTabEvent.OnboardingBannerRendered,
        InboxTabEvent.OnFirstRender,
        InboxTabEvent.OnboardingBannerDismissed,
        -> currentUiState
    }

    /**
     * A null result from asSorted always gives Empty. In Content, only the tab list is replaced,
     * so the selected index and deeplink are kept. From Empty or Loading, the tab starts fresh at
     * index 0 with no deeplink.
     */
    private fun processTabsReceivedEvent(
        prevUiState: InboxTabUiState,
        event: InboxTabEvent.TabsReceived,
        inboxFollowOnEnabled: Boolean
    ): InboxTabUiState = when (prevUiState) {
        is InboxTabUiState.Content -> {
            event.subTabs
                .asSorted(inboxFollowOnEnabled = inboxFollowOnEnabled)
                ?.let { nonEmptySubTabs -> prevUiState.withNewTabs(nonEmptySubTabs = nonEmptySubTabs) }
                ?: InboxTabUiState.Empty
        }

        is InboxTabUiState.Empty,
        is InboxTabUiState.Loading,
        -> event.subTabs
            .asSorted(inboxFollowOnEnabled = inboxFollowOnEnabled)
            ?.let { nonEmptySubTabs ->
                InboxTabUiState.Content(
                    subTabsState = SubTabsState(subTabs = nonEmptySubTabs, rawSelectedIndex = 0),
                    deeplink = null
                )
            }
            ?: InboxTabUiState.Empty
    }

    /**
     * Selection only applies while tabs are shown, so an event that arrives during Empty or
     * Loading is ignored.
     */
    private fun processTabSelectedEvent(
        prevUiState: InboxTabUiState,
        event: InboxTabEvent.TabSelected
    ): InboxTabUiState = when (prevUiState) {
        is InboxTabUiState.Content -> prevUiState.copy(
            subTabsState = prevUiState.subTabsState.withSelectedIndex(event.index)
        )
        is InboxTabUiState.Empty,
        is InboxTabUiState.Loading,
        -> prevUiState
    }

    /**
     * Replaces the tab list but leaves selectedTabIndex untouched.
     */
    private fun InboxTabUiState.Content.withNewTabs(nonEmptySubTabs: VisibleSubTabs.Sorted) = this.copy(
        subTabsState = this.subTabsState.copy(subTabs = nonEmptySubTabs)
    )

    /**
     * Writes the index straight into the state without going through withSelectedIndex.
     */
    private fun InboxTabUiState.Content.withNewIndex(selectedIndex: Int) = this.copy(
        subTabsState = this.subTabsState.copy(rawSelectedIndex = selectedIndex)
    )

    /**
     * A null or blank deeplink keeps the current index but is still stored. For example, a
     * deeplink of null leaves a selected index of 2 at 2 and sets deeplink to null.
     */
    private fun processNewDeeplink(
        prevUiState: InboxTabUiState,
        event: InboxTabEvent.DeeplinkChanged
    ): InboxTabUiState = when (prevUiState) {
        is InboxTabUiState.Content -> prevUiState.copy(
            subTabsState = prevUiState.subTabsState.withSelectedIndex(
                index = event.deeplink.takeIf { !it.isNullOrBlank() }
                    ?.let {
                        // The match is counted among visible tabs only, and no match gives 0, so
                        // an unrecognised deeplink selects the first tab.
                        prevUiState.subTabsState.subTabs.indexOfFirstTabHandlesDeepLink(it)
                    }
                    ?: prevUiState.subTabsState.selectedTabIndex
            ),
            deeplink = event.deeplink
        )

        is InboxTabUiState.Empty,
        is InboxTabUiState.Loading,
        -> prevUiState
    }

    private fun processLoginStateChanged(
        prevUiState: InboxTabUiState,
        inboxFollowOnEnabled: Boolean
    ): InboxTabUiState = when (prevUiState) {
        is InboxTabUiState.Content -> when (inboxFollowOnEnabled) {
            // With follow-on enabled, a login change always jumps back to the first tab.
            true -> prevUiState.withNewIndex(selectedIndex = 0)
            false -> prevUiState
        }

        is InboxTabUiState.Empty,
        is InboxTabUiState.Loading,
        -> prevUiState
    }

    /**
     * Builds the side effects for an event from the states before and after it. Nothing here
     * changes state.
     */
    override fun reduceActions(
        currentUiState: InboxTabUiState,
        newUiState: InboxTabUiState,
        event: InboxTabEvent
    ): List<InboxTabAction> = when (event) {
        is InboxTabEvent.TabSelected -> listOf(
            event.selectedSubTab?.tabTitle?.let { InboxTabTelemetry.Event.SubTabSelected(subTabTitle = it) }?.let(InboxTabAction::LogTelemetryEvent),
            event.selectedSubTab?.tabTitle?.let { InboxTabAnalyticsEvent.TabSelectionEvent(tabTitle = it, subTabs = event.subTabs) }?.let(InboxTabAction::TrackAnalyticsEvent)
        )
            .filterNotNull()
            .takeUnless {
                // Re-selecting the tab that is already selected emits nothing. For example, a
                // current index of 2 and an event index of 2 give an empty list. Actions are also
                // dropped unless the new state is Content. When the selected sub tab or its title
                // is null, that action is filtered out.
                currentUiState.asContent()?.subTabsState?.selectedTabIndex == event.index
            }
            .takeIf { newUiState is InboxTabUiState.Content }.orEmpty()

        // A profile tap always logs both a telemetry event and an analytics event.
        InboxTabEvent.ProfileClicked -> listOf(
            InboxTabTelemetry.Event.ProfileIconPressed.let(InboxTabAction::LogTelemetryEvent),
            InboxTabAnalyticsEvent.UserClicksProfileIcon.let(InboxTabAction::TrackAnalyticsEvent),
        )

        is InboxTabEvent.UiStateRendered -> buildList<InboxTabAction> {
            // The eligibility render-time transaction stops once the screen settles on Content or
            // Empty. Loading leaves it running.
            when (event.uiState) {
                is InboxTabUiState.Content,
                InboxTabUiState.Empty,
                -> add(InboxTabTelemetry.Event.EligibilityRenderTime.let(InboxTabAction::StopTransaction))

                InboxTabUiState.Loading -> Unit
            }
            // Content logs that tabs were rendered. Empty is reported as an error, because no sub
            // tab was eligible to show.
            when (event.uiState) {
                is InboxTabUiState.Content -> add(InboxTabTelemetry.Event.TabRendered.let(InboxTabAction::LogTelemetryEvent))
                InboxTabUiState.Empty -> add(InboxTabTelemetry.Error.InboxTabAllTabsHiddenFailure.let(InboxTabAction::LogTelemetryError))
                InboxTabUiState.Loading -> Unit
            }
        }

        is InboxTabEvent.OnboardingBannerActioned -> listOf(
            InboxTabAction.HideOnboardingBanner,
            InboxTabTelemetry.Event.OnboardingBannerAction(action = InboxTabTelemetry.Event.OnboardingBannerAction.Action.SavedHomes).let(InboxTabAction::LogTelemetryEvent),
            InboxTabAnalyticsEvent.OnboardingBannerGoToSavedHomes.let(InboxTabAction::TrackAnalyticsEvent),
            ZgIlluminateInternalRoute.SavedHomes(context = event.context).let(InboxTabAction::RouteTo),
        )

        // Dismissing the banner hides it and records the dismissal, but unlike the banner action
        // it routes nowhere.
        InboxTabEvent.OnboardingBannerDismissed -> listOf(
            InboxTabAction.HideOnboardingBanner,
            InboxTabTelemetry.Event.OnboardingBannerAction(action = InboxTabTelemetry.Event.OnboardingBannerAction.Action.Dismiss).let(InboxTabAction::LogTelemetryEvent),
            InboxTabAnalyticsEvent.OnboardingBannerDismiss.let(InboxTabAction::TrackAnalyticsEvent),
        )

        InboxTabEvent.OnboardingBannerRendered -> listOf(
            InboxTabTelemetry.Event.OnboardingBannerRendered.let(InboxTabAction::LogTelemetryEvent)
        )

        is InboxTabEvent.LogTelemetryEvent -> listOf(
            event.event.let(InboxTabAction::LogTelemetryEvent),
        )
        is InboxTabEvent.TrackAnalyticsEvent -> listOf(
            event.event.let(InboxTabAction::TrackAnalyticsEvent),
        )
        // The first render is tracked as the user opening the inbox tab.
        InboxTabEvent.OnFirstRender -> listOf(
            InboxTabAnalyticsEvent.UserOpensInboxTab.let(InboxTabAction::TrackAnalyticsEvent),
        )
        is InboxTabEvent.DeeplinkChanged,
        is InboxTabEvent.LoginStateChanged,
        is InboxTabEvent.TabsReceived,
        -> emptyList()
    }
}
