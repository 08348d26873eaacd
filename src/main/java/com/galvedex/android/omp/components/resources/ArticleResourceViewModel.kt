/*
 * Loads the inbox article resources for one placement, publishes them as Loading, Success or Error
 * through state, and sends analytics and monitor events for card views, clicks, retries and load
 * errors. Loading starts in init and runs again on each retry. Each emission replaces
 * listResources, which the click and error handlers use to find the message to pass to the
 * monitor. Two sets limit impressions and error events to one per placement name for the life of
 * the view model.
 */
package com.galvedex.android.omp.components.resources

import androidx.lifecycle.ViewModel
import com.galvedex.android.omp.OmpMonitor
import com.galvedex.android.omp.PlacementIdentifier
import com.galvedex.android.omp.analytics.OmpAnalytics
import com.galvedex.android.omp.analytics.OmpAnalyticsEvent
import com.galvedex.android.omp.components.resources.data.toViewDataList
import com.galvedex.android.omp.components.resources.inbox.OmpInboxResourcesEnvelopeInfo
import com.galvedex.android.omp.data.OmpRepository
import com.galvedex.android.omp.data.model.ArticleResource
import com.galvedex.android.omp.flags.OmpFeatureFlagProvider
import com.galvedex.android.reporting.ErrorReporter
import kotlin.properties.ReadOnlyProperty
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

internal class ArticleResourceViewModel @VMInject constructor(
    private val ompAnalytics: OmpAnalytics,
    private val ompRepository: OmpRepository,
    private val errorReporter: ErrorReporter,
    private val ompFeatureFlagProvider: OmpFeatureFlagProvider,
    private val ompMonitor: OmpMonitor,
    viewModelScopeDelegate: ReadOnlyProperty<ViewModel, CoroutineScope>,
) : ViewModel() {

    private val viewModelScope by viewModelScopeDelegate

    /**
     * Retrying does not set Loading again, so the previous Success or Error stays visible until
     * the new load emits or fails.
     */
    private val _state: MutableStateFlow<ArticleResourcesViewState> =
        MutableStateFlow(ArticleResourcesViewState.Loading)
    val state: StateFlow<ArticleResourcesViewState> = _state

    /**
     * Neither set is ever cleared, so a retry does not send impressions again for cards already
     * seen.
     */
    private val viewedCards = mutableSetOf<String>()
    private val viewedErrorCards = mutableSetOf<String>()

    /**
     * Keyed by placement name, so clicks and errors for a name with no loaded resource pass a null
     * message to the monitor.
     */
    private var listResources: Map<String, ArticleResource> = mapOf()

    init {
        getResources()
    }

    private fun getResources() {
        val timeSource = TimeSource.Monotonic
        // This is reset by onStart on every collection, so each retry times its own load.
        var timerStart: TimeSource.Monotonic.ValueTimeMark? = null

        ompRepository.getOnsiteMessage(PlacementIdentifier.InboxIAPlacement)
            .onStart {
                timerStart = timeSource.markNow()
            }
            .onEach { responses ->
                val articles = responses.filterIsInstance<ArticleResource>()
                // associateBy keeps the last article when two share a placement name.
                listResources = articles.associateBy { resource ->
                    resource.ompResponseData.placementName
                }

                // Every emission is measured from the same start mark, not only the first. An
                // emission 1.2 s after start reports 1200.0.
                timerStart?.let { startTime ->
                    val loadTimeMs = (timeSource.markNow() - startTime).inWholeMilliseconds
                    ompMonitor.trackComponentLoadTime(
                        duration = loadTimeMs.toDouble(),
                        sourceView = "InboxIAPlacement"
                    )
                }

                _state.update { ArticleResourcesViewState.Success(articles.toViewDataList()) }
            }
            .catch { throwable ->
                errorReporter.logException(throwable)
                // catch also handles exceptions thrown inside onEach, because onEach is upstream
                // of it. Once it runs, this collection ends.
                _state.update { ArticleResourcesViewState.Error(throwable) }
            }.launchIn(viewModelScope)
    }

    fun onCardClicked(placementName: String) {
        // Example: for placement "card_3" the location is
        // "onsite_message_component|inbox_tab_card3", and its digits give the trigger
        // "button_to_interact_with_inbox_tab_card3_onsite_message".
        ompAnalytics.track(
            OmpAnalyticsEvent.CtaEvent(
                envelope = OmpInboxResourcesEnvelopeInfo.INBOX_CLICK_CARD,
                location = ompInboxTabCardSource(placementName),
                source = "inbox_tab",
                triggerObject = "button_to_interact_with_inbox_tab_card" + getIndexFromPlacementName(
                    ompInboxTabCardSource(placementName)
                ) + "_onsite_message",
            )
        )
        ompMonitor.trackCTAClicked(
            ompMessage = listResources[placementName],
            sourceView = "InboxIAPlacement"
        )
    }

    /**
     * Only the first call for a name sends both the impression event and the exposure event.
     */
    fun onCardVisible(placementName: String) {
        if (!viewedCards.contains(placementName)) {
            ompAnalytics.track(
                OmpAnalyticsEvent.ImpressionEvent(
                    envelope = OmpInboxResourcesEnvelopeInfo.INBOX_PLACEMENT_VIEW_CARD,
                    location = ompInboxTabCardSource(placementName),
                    source = "inbox_tab",
                )
            )

            ompAnalytics.track(OmpAnalyticsEvent.ExposureEvent(OmpInboxResourcesEnvelopeInfo.INBOX_EXPOSURE))
            viewedCards.add(placementName)
        }
    }

    fun onRetryClicked(placementName: String) {
        ompAnalytics.track(
            OmpAnalyticsEvent.RetryEvent(
                envelope = OmpInboxResourcesEnvelopeInfo.INBOX_CLICK_RETRY_CARD,
                location = ompInboxTabCardSource(placementName),
                source = "inbox_tab",
                triggerObject = "button_to_refresh_resource_cards",
            )
        )
        // Starts a new collection in the same scope, with a new start mark for the load timer.
        getResources()
    }

    fun onErrorViewVisible(placementName: String, error: RuntimeException) {
        if (!viewedErrorCards.contains(placementName)) {
            // A placement is marked before the flag check and unmarked again if the flag is
            // off. While the flag is off, the load error below is reported on every call.
            viewedErrorCards.add(placementName)
            // The flag is awaited in a coroutine, so the monitor report below runs before this
            // decision.
            viewModelScope.launch {
                if (ompFeatureFlagProvider.isUsingOmpInboxIA().await()) {
                    ompAnalytics.track(
                        OmpAnalyticsEvent.ErrorEvent(
                            envelope = OmpInboxResourcesEnvelopeInfo.INBOX_ERROR_CARD,
                            location = ompInboxTabCardSource(placementName),
                            source = "inbox_tab",
                        )
                    )
                } else {
                    viewedErrorCards.remove(placementName)
                }
            }
            // Runs whatever the flag value is.
            ompMonitor.trackComponentLoadError(
                error = error,
                sourceView = "InboxIAPlacement",
                ompMessage = listResources[placementName]
            )
        }
    }

    /**
     * Example: "card_3" gives "onsite_message_component|inbox_tab_card3", and a name with no
     * digits gives "onsite_message_component|inbox_tab_card".
     */
    internal fun ompInboxTabCardSource(placementName: String) =
        "onsite_message_component" + "|inbox_tab_card" + getIndexFromPlacementName(
            placementName
        )

    // Keeps only the digits of the placement name
    private fun getIndexFromPlacementName(placementName: String): String {
        // Example: "placement_1a2" gives "12", and a name with no digits gives an empty string.
        return buildString {
            placementName.forEach { char ->
                if (char.isDigit()) append(char)
            }
        }
    }
}
