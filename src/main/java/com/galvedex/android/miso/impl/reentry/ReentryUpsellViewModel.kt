/*
 * Drives the MISO reentry upsell screen by exposing a padding flag as state, recording display
 * analytics at construction, and, on a dashboard click, recording click analytics, building the
 * upsell URL and handing it to the navigator. Every analytics call is skipped when appSurfaceId is
 * null, while homeMapItem is passed through even when null. A missing entryActionLink does not
 * stop navigation: it reports an error, logs it and navigates with an empty string as the URL.
 */
package com.galvedex.android.miso.impl.reentry

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.upsell.pub.MisoUrlBuilder
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.placement.AppSurfaceId
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
public class ReentryUpsellViewModel @AssistedInject public constructor(
    @Assisted private val homeMapItem: HomeMapItem?,
    @Assisted private val appSurfaceId: AppSurfaceId?,
    @Assisted private val entryActionLink: String?,
    private val analytics: ReentryUpsellAnalytics,
    private val navigator: ReentryUpsellNavigator,
    private val urlUtil: MisoUrlBuilder,
    private val dispatcher: CoroutineDispatcherProvider
) : ViewModel() {

    @AssistedFactory
    public interface Factory {
        public fun create(
            homeMapItem: HomeMapItem?,
            appSurfaceId: AppSurfaceId?,
            entryActionLink: String?
        ): ReentryUpsellViewModel
    }

    /**
     * Starts false and is switched to true by a coroutine launched from init, so early collectors
     * can see false first.
     */
    private val _viewState: MutableStateFlow<ReentryViewState> = MutableStateFlow(ReentryViewState(false))
    public val viewState: StateFlow<ReentryViewState> = _viewState

    /**
     * The padding update only launches here, but the display event is tracked synchronously before
     * construction finishes.
     */
    init {
        setReentryViewStatePadding()
        sendEvent(ReentryUpsellViewEvent.ReentryUpsellViewCreated)
    }

    private fun setReentryViewStatePadding() {
        viewModelScope.launch(dispatcher.io) {
            _viewState.value =
                ReentryViewState(shouldAddPadding = true)
        }
    }

    /** Main method responsible for *tracking and launching* events **/
    public fun sendEvent(event: ReentryUpsellViewEvent): Unit = when (event) {
        // Unit is written out because trackOnDisplayEvent yields the let block's result or null,
        // not Unit, and every when branch must be Unit.
        ReentryUpsellViewEvent.ReentryUpsellViewCreated -> {
            trackOnDisplayEvent()
            Unit
        }

        // Click analytics run synchronously, before the navigation coroutine is launched.
        ReentryUpsellViewEvent.DashboardReentryUpsellClicked -> {
            trackOnClickReentryEvent()
            onDashboardReentryClicked()
        }
    }

    private fun trackOnDisplayEvent() =
        appSurfaceId?.let {
            analytics.trackReentryClickstreamOnDisplayEvent(homeMapItem, it)
            analytics.monitorReentryDisplayEvent(it)
            analytics.monitorReentryLoadTimeStop(it)
        }

    private fun trackOnClickReentryEvent() =
        appSurfaceId?.let {
            analytics.trackReentryClickstreamOnUpsellClickedEvent(homeMapItem, it)
            analytics.monitorReentryCtaEvent(it)
        }

    private fun trackOnQuestionnaireDisplayEvent() =
        appSurfaceId?.let {
            analytics.monitorReentryDashboardDisplayEvent(it)
        }

    private fun trackReentryUrlError() =
        appSurfaceId?.let {
            analytics.monitorReentryErrors(
                Throwable("No entryActionLink found for MISO reentry upsell."),
                it
            )
        }

    /** --- Private methods that handle "launching" events --- **/
    private fun onDashboardReentryClicked() {
        // Navigation is launched on the main dispatcher.
        viewModelScope.launch(dispatcher.main) {
            val upsellUrl = getUpsellUrl()
            navigator.navigate(
                ReentryUpsellNavigationEvent.LaunchDashboardReentryUpsell(upsellUrl)
            )
            // Recorded only after navigate returns, so an exception from navigate skips it.
            trackOnQuestionnaireDisplayEvent()
        }
    }

    /**
     * For entryActionLink "abc" this returns buildMisoReentryUrl("abc"), but for null it tracks
     * the error, logs it and returns "".
     */
    private fun getUpsellUrl(): String =
        entryActionLink?.let { link ->
            urlUtil.buildMisoReentryUrl(link)
        } ?: "".also {
            trackReentryUrlError()
            ZLog.error("No entryActionLink found for MISO reentry upsell.")
        }

    public companion object
}
