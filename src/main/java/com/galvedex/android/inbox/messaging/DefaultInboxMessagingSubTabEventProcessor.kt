/*
 * Reduces messaging sub-tab events into a new UI state and passes the matching side-effect actions
 * to the injected ActionGenerator. Tabs-received events go to TabsReceivedHandler. Tab selection
 * and deeplink events change the selected index only in the Content state, and impression and CTA
 * events leave state unchanged. reduceActions takes both the old state and the result of
 * reduceUiState, so callers reduce the state first and then ask for actions.
 */
package com.galvedex.android.inbox.messaging

import android.content.Context

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class DefaultInboxMessagingSubTabEventProcessor @Inject constructor(
    private val tabsReceivedHandler: TabsReceivedHandler,
    private val actionGenerator: ActionGenerator
) : InboxMessagingSubTabEventProcessor
{

    override fun reduceUiState(
        currentUiState: InboxMessagingUiState,
        event: InboxMessagingSubTabEvent,
        inboxFollowOnFeatureEnabled: Boolean,
        onCtaClicked: (Context) -> Unit
    ): InboxMessagingUiState
    {
        return when (event)
        {
            is InboxMessagingSubTabEvent.TabsReceived -> tabsReceivedHandler.process(
                currentUiState = currentUiState,
                tabsEvent = event,
                inboxFollowOnFeatureEnabled = inboxFollowOnFeatureEnabled,
                onCtaClicked = onCtaClicked
            )

            is InboxMessagingSubTabEvent.TabSelected -> processTabSelectedEvent(currentUiState, event)

            is InboxMessagingSubTabEvent.DeeplinkChanged -> processDeeplinkEvent(currentUiState, event)

            is InboxMessagingSubTabEvent.Impression -> currentUiState

            is InboxMessagingSubTabEvent.EmptyCtaClicked -> currentUiState

            // When the follow-on feature is enabled and content is shown, signing in or rendering
            // the logged-out view resets selection to the first sub tab. Otherwise the state is
            // returned unchanged.
            InboxMessagingSubTabEvent.SignInClicked,
            InboxMessagingSubTabEvent.LoggedOutRendered -> {
                when {
                    currentUiState is InboxMessagingUiState.Content &&
                            inboxFollowOnFeatureEnabled -> {
                        currentUiState.copy(
                            subTabsState = currentUiState.subTabsState.withSelectedIndex(0),
                        )
                    }

                    else -> {
                        currentUiState
                    }
                }
            }
        }
    }

    override fun reduceActions(
        currentUiState: InboxMessagingUiState,
        newUiState: InboxMessagingUiState,
        event: InboxMessagingSubTabEvent
    ): List<InboxMessagingSubTabAction>
    {
        return actionGenerator.generate(
            currentUiState = currentUiState,
            newUiState = newUiState,
            event = event
        )
    }

    // Only Content carries sub tabs, so selection does nothing in the other states.
    private fun processTabSelectedEvent(
        currentUiState: InboxMessagingUiState,
        event: InboxMessagingSubTabEvent.TabSelected
    ): InboxMessagingUiState
    {
        return when (currentUiState)
        {
            InboxMessagingUiState.Loading -> currentUiState

            is InboxMessagingUiState.Content -> {
                currentUiState.copy(
                    subTabsState = currentUiState.subTabsState.withSelectedIndex(event.index),
                )
            }

            is InboxMessagingUiState.Empty -> currentUiState
        }
    }

    // Loading and Empty states ignore the deeplink entirely and do not store it.
    private fun processDeeplinkEvent(
        currentUiState: InboxMessagingUiState,
        event: InboxMessagingSubTabEvent.DeeplinkChanged
    ): InboxMessagingUiState
    {
        return when (currentUiState)
        {
            InboxMessagingUiState.Loading -> currentUiState

            is InboxMessagingUiState.Content -> {
                // Select the first sub tab that can handle the deeplink, otherwise keep the current selection
                val newIndex = event.deeplink?.takeIf { it.isNotBlank() }?.let {
                    // Example: with a non-blank deeplink and tabs where index 2 is the first that
                    // can handle it, newIndex is 2. If no tab can handle it, indexOfFirst gives
                    // -1, which takeIf maps to null, so the current index stays. A null or blank
                    // deeplink keeps the index but is still written into the state.
                    currentUiState.subTabsState.subTabs.indexOfFirst { it.canHandleDeepLink(event.deeplink) }
                        .takeIf { it >= 0 }
                } ?: currentUiState.subTabsState.selectedTabIndex

                currentUiState.copy(
                    subTabsState = currentUiState.subTabsState.withSelectedIndex(newIndex),
                    deeplink = event.deeplink
                )
            }

            is InboxMessagingUiState.Empty -> currentUiState
        }
    }
}
