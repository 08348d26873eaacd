/*
 * Builds the Messaging tab's configuration by merging the configuration flows of every sub tab
 * from messagingSubTabsProvider with a countdown stream. getCombinedSubSubTabs republishes the
 * latest configuration list whenever any sub tab emits. subTabConfigurationFlow pairs that list
 * with the countdown state, logs telemetry for sub tabs still undetermined after the countdown
 * ends, and derives status, summed gleam count and deep-link handling. A DeterminingEligibility
 * placeholder comes first.
 */
package com.galvedex.android.inbox.data

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.countdown.CountdownState
import com.galvedex.android.inbox.InboxMessagingSubTabNavigation
import com.galvedex.android.inbox.SubTabsProvider
import com.galvedex.android.inbox.model.SubTabConfiguration
import com.galvedex.android.inbox.model.SubTabContentProvider
import com.galvedex.android.inbox.model.SubTabVisibilityStatus
import com.galvedex.android.inbox.pub.R
import com.galvedex.android.inbox.telemetry.InboxTabTelemetry
import com.galvedex.android.inbox.utils.undeterminedOnly
import com.galvedex.android.resource.provider.StringProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class InboxMessagingSubTabContentProvider constructor(
    private val messagingSubTabsProvider: SubTabsProvider,
    private val inboxMessagingSubTabNavigation: InboxMessagingSubTabNavigation,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val stringResourceProvider: StringProvider,
) : SubTabContentProvider {

    /**
     * combine emits only once both the countdown stream and the merged sub tab list have produced
     * a value, so until then collectors see only the onStart placeholder. Each sub tab flow also
     * receives the same countdown stream.
     */
    override fun subTabConfigurationFlow(
        countdownStateStream: Flow<CountdownState>,
    ): Flow<SubTabConfiguration> =
        combine(
            countdownStateStream,
            getCombinedSubSubTabs(countdownStateStream)
        ) { countdownState, subSubTabs ->
            logTelemetry(countdownState = countdownState, subSubTabs = subSubTabs)

            // A deep link counts as handled if any sub tab accepts it: with two sub tabs where
            // only the second accepts it, the result is true, and an empty list gives false.
            SubTabConfiguration.withManualDeeplinkConsumption(
                status = determineSubTabStatusFrom(
                    countdownState = countdownState,
                    subSubTabs = subSubTabs
                ),
                tabTitle = stringResourceProvider.getString(R.string.inbox_messaging_subtab_title),
                gleamCount = subSubTabs.sumOf { it.gleamCount },
                checkIsDeepLinkHandled = { deeplink ->
                    subSubTabs.any { it.canHandleDeepLink(deeplink) }
                },
                content = { _ ->
                    this.inboxMessagingSubTabNavigation.InboxMessagingSubTabComponent(
                        subTabs = subSubTabs,
                        countdownState = countdownState,
                        tabName = stringResourceProvider.getString(R.string.inbox_messaging_subtab_title)
                    )
                }
            )
        }.onStart {
            // Emitted before any upstream value, so the tab starts as determining eligibility with
            // no gleams, no deep-link handling and empty content.
            emit(
                SubTabConfiguration(
                    status = SubTabVisibilityStatus.DeterminingEligibility,
                    tabTitle = stringResourceProvider.getString(R.string.inbox_messaging_subtab_title),
                    gleamCount = 0,
                    canHandleDeepLink = { false },
                    content = {},
                )
            )
        }

    private fun getCombinedSubSubTabs(
        countdownStateStream: Flow<CountdownState>
    ): Flow<List<SubTabConfiguration>> {
        // With no sub tabs, no list is ever sent, so subTabConfigurationFlow never gets past its
        // placeholder.
        val sources = messagingSubTabsProvider.subTabs()
            .map { it.subTabConfigurationFlow(countdownStateStream) }
        val flows = sources.toTypedArray()
        // Slot i holds the latest configuration from flow i and stays null until that flow first
        // emits.
        val latest = arrayOfNulls<SubTabConfiguration>(sources.size)
        // The channelFlow completes only after every launched collector finishes, and the
        // buffer(0) after it makes each send wait until the combine side takes the list.
        return channelFlow {
            flows.forEachIndexed { index, flow ->
                launch {
                    flow.collect {
                        latest[index] = it
                        // The list is a fresh copy, so later writes to latest leave sent lists
                        // unchanged; with three sub tabs where only index 1 has emitted, it has
                        // one element.
                        send(latest.toList().filterNotNull()) // Skip flows that have not emitted yet
                    }
                }
            }
        }.buffer(0)
    }

    private fun logTelemetry(
        countdownState: CountdownState,
        subSubTabs: List<SubTabConfiguration>
    ) {
        when (countdownState) {
            is CountdownState.Count -> Unit // Do nothing
            // One telemetry exception is logged per sub tab that undeterminedOnly keeps, tagged
            // with its title, and this repeats on every combined emission after the end.
            CountdownState.End -> {
                subSubTabs.undeterminedOnly().forEach { subTabConfiguration ->
                    telemetryContract.logException(
                        InboxTabTelemetry.Error.InboxTabSubTabEligibilityTimeoutFailure(
                            subTab = subTabConfiguration.tabTitle
                        )
                    )
                }
            }
        }
    }
}

/**
 * Determines the status of the top level Messaging tab from the statuses of its sub sub tabs,
 * while respecting the current time constraints set by [countdownState].
 *
 * The Messaging top level tab will be:
 * - DeterminingEligibility (while the countdown is running and at least one sub sub tab is still undetermined)
 * - Shown (when at least one sub sub tab is shown)
 * - Empty (when at least one sub sub tab is empty and none is shown)
 * - Hidden (otherwise)
 */
fun determineSubTabStatusFrom(
    countdownState: CountdownState,
    subSubTabs: List<SubTabConfiguration>
): SubTabVisibilityStatus =
    when (countdownState) {
        is CountdownState.Count ->
            subTabVisibilityStatus(
                subSubTabs = subSubTabs,
                renderWhenDeterminingEligibility = true
            )

        CountdownState.End ->
            // Only show shown or empty tabs moving forward and ignore undetermined
            subTabVisibilityStatus(
                subSubTabs = subSubTabs,
                renderWhenDeterminingEligibility = false
            )
    }

/**
 * Statuses are checked in priority order: DeterminingEligibility when allowed, then Shown, Empty,
 * Hidden. Sub tabs [Empty, Shown, DeterminingEligibility] give DeterminingEligibility while
 * counting and Shown after the end, and an empty list gives Hidden.
 */
private fun subTabVisibilityStatus(
    subSubTabs: List<SubTabConfiguration>,
    renderWhenDeterminingEligibility: Boolean
): SubTabVisibilityStatus {
    val subSubTabsByVisibility = subSubTabs.groupBy { it.status }

    if (renderWhenDeterminingEligibility && subSubTabsByVisibility.hasStatus(SubTabVisibilityStatus.DeterminingEligibility)) {
        return SubTabVisibilityStatus.DeterminingEligibility
    }
    if (subSubTabsByVisibility[SubTabVisibilityStatus.Shown]?.isNotEmpty() == true) {
        return SubTabVisibilityStatus.Shown
    }
    if (subSubTabsByVisibility[SubTabVisibilityStatus.Empty]?.isNotEmpty() == true) {
        return SubTabVisibilityStatus.Empty
    }
    return SubTabVisibilityStatus.Hidden
}

private fun Map<SubTabVisibilityStatus, List<SubTabConfiguration>>.hasStatus(status: SubTabVisibilityStatus) =
    getOrDefault(key = status, defaultValue = emptyList()).isNotEmpty()
