/*
 * Runs the showcase upsell screen. When it is built, it publishes a view state made from the
 * supplied home item and surface id, then records that the upsell was displayed. sendEvent turns
 * later user events into analytics calls and navigation requests. Every tracking helper reads the
 * variant from the current state and does nothing while the variant or appSurfaceId is null.
 * Startup, upsell clicks and tooltip clicks each launch on the main dispatcher in viewModelScope,
 * so that work is cancelled with the ViewModel.
 */
package com.galvedex.android.miso.impl.showcase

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

class ShowcaseViewModel @AssistedInject constructor(
    @Assisted private val homeMapItem: HomeMapItem?,
    @Assisted private val appSurfaceId: AppSurfaceId?,
    @Assisted("entryActionLink") private val entryActionLink: String?,
    @Assisted("productSuite") private val productSuite: String?,
    @Assisted private val productComponents: List<String>,
    @Assisted("buyboxType") private val buyboxType: String?,
    private val analytics: ShowcaseAnalytics,
    private val navigator: ShowcaseNavigator,
    private val urlUtil: MisoUrlBuilder,
    private val dispatcher: CoroutineDispatcherProvider
) : ViewModel() {

    /**
     * The starting state has a null variant, so no tracking helper reports anything until
     * updateViewState has emitted.
     */
    private val _viewState = MutableStateFlow(ShowcaseViewState())
    /**
     * The property is typed as StateFlow, so code outside this class cannot emit through it.
     */
    val viewState = _viewState as StateFlow<ShowcaseViewState>

    init {
        // This runs once per ViewModel instance, so a configuration change that keeps the
        // ViewModel does not send the display event again.
        handleShowcaseStartup()
    }

    fun sendEvent(event: ShowcaseViewEvent) {
        when (event) {
            is ShowcaseViewEvent.ShowcaseUpsellViewCreated -> {
                trackOnDisplayEvent()
            }
            is ShowcaseViewEvent.ShowcaseUpsellClicked -> {
                // The click is tracked right away, before the navigation coroutine is launched.
                trackOnClickEvent()
                onShowcaseUpsellClicked()
            }
            is ShowcaseViewEvent.ShowcaseTooltipClicked -> {
                onShowcaseTooltipClicked()
            }
        }
    }

    private fun handleShowcaseStartup() {
        viewModelScope.launch(dispatcher.main) {
            updateViewState()
            // The display event is sent only after the state update, so trackOnDisplayEvent sees a
            // non-null variant. In the reverse order, display tracking would be skipped.
            sendEvent(ShowcaseViewEvent.ShowcaseUpsellViewCreated)
        }
    }

    private suspend fun updateViewState() {
        // The variant is always Control here. zestimate is null when homeMapItem or its home is
        // missing.
        _viewState.emit(
            ShowcaseViewState(
                variant = ShowcaseVariant.Control,
                zestimate = homeMapItem?.home?.zestimate,
                surfaceId = appSurfaceId
            )
        )
    }

    private fun trackOnDisplayEvent() {
        val variant = _viewState.value.variant
        if (appSurfaceId != null && variant != null) {
            analytics.trackShowcaseClickstreamOnDisplayEvent(homeMapItem, appSurfaceId)
            analytics.monitorUpsellDisplayEvent(appSurfaceId, variant)
            analytics.monitorUpsellLoadTimeStop(appSurfaceId, variant)
        }
    }

    /**
     * This runs just before the questionnaire is launched. Like the display path, it also stops
     * the upsell load-time monitor.
     */
    private fun trackOnQuestionnaireDisplayEvent() {
        val variant = _viewState.value.variant
        if (appSurfaceId != null && variant != null) {
            analytics.monitorCtaClickedEvent(appSurfaceId, variant)
            analytics.monitorUpsellLoadTimeStop(appSurfaceId, variant)
        }
    }

    private fun trackOnClickEvent() {
        val variant = _viewState.value.variant
        if (appSurfaceId != null && variant != null) {
            analytics.trackShowcaseClickstreamOnUpsellClickedEvent(homeMapItem, appSurfaceId)
        }
    }

    /**
     * If appSurfaceId or the variant is null, a missing link is only logged by getUpsellUrl and
     * not reported here.
     */
    private fun trackReentryUrlError() {
        val variant = _viewState.value.variant
        if (appSurfaceId != null && variant != null) {
            analytics.monitorReentryErrors(
                Throwable("No entryActionLink found for MISO showcase upsell."),
                appSurfaceId,
                variant
            )
        }
    }

    private fun onShowcaseUpsellClicked() {
        viewModelScope.launch(dispatcher.main) {
            // The URL is resolved before the zpid check. A missing entryActionLink is therefore
            // reported and logged even when no zpid exists and nothing is navigated to.
            val url = getUpsellUrl()
            homeMapItem?.zpid?.let {
                trackOnQuestionnaireDisplayEvent()
                navigator.navigate(
                    ShowcaseNavigationEvent.LaunchShowcaseQuestionnaire(
                        url = url,
                        zpid = it,
                        productSuite = productSuite.orEmpty(),
                        productComponents = productComponents,
                        buyboxType = buyboxType.orEmpty(),
                        appSurfaceId = appSurfaceId
                    )
                )
            }
        }
    }

    /**
     * This returns the URL built from entryActionLink. With no link, it records the reentry error,
     * logs it and returns an empty string.
     */
    private fun getUpsellUrl() =
        entryActionLink?.let {
            urlUtil.buildMisoShowcaseQuestionnaireUrl(appSurfaceId, it)
        } ?: run {
            trackReentryUrlError()
            ZLog.error("No entryActionLink found for MISO showcase upsell.")
            ""
        }

    private fun onShowcaseTooltipClicked() {
        viewModelScope.launch(dispatcher.main) {
            // The tooltip opens a fixed URL and has no analytics.
            navigator.navigate(ShowcaseNavigationEvent.LaunchShowcaseTooltip(url = SHOWCASE_FACTS_URL))
        }
    }

    companion object {
        private const val SHOWCASE_FACTS_URL = "https://tours.example/showcase-facts"
    }

    @AssistedFactory
    interface Factory {
        fun create(
            homeMapItem: HomeMapItem?,
            appSurfaceId: AppSurfaceId?,
            @Assisted("entryActionLink") entryActionLink: String?,
            @Assisted("productSuite") productSuite: String?,
            productComponents: List<String>,
            @Assisted("buyboxType") buyboxType: String?
        ): ShowcaseViewModel
    }
}
