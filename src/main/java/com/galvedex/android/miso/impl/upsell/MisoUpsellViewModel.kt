/*
 * Drives the MISO upsell screen. The init block fills one state flow with a variant and zestimate,
 * then reports display analytics. A CTA click sent through sendEvent records click analytics and
 * then, on the main dispatcher, builds the questionnaire URL and asks the navigator to open the
 * questionnaire. Every analytics helper reads the variant from the current state, so it reports
 * nothing before updateViewState has run or when appSurfaceId is null.
 */
package com.galvedex.android.miso.impl.upsell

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

internal class MisoUpsellViewModel @AssistedInject constructor(
    @Assisted private val homeMapItem: HomeMapItem?,
    @Assisted private val appSurfaceId: AppSurfaceId?,
    @Assisted("entryActionLink") private val entryActionLink: String?,
    @Assisted("productSuite") private val productSuite: String?,
    @Assisted private val productComponents: List<String>,
    @Assisted("buyboxType") private val buyboxType: String?,
    private val analytics: MisoUpsellAnalytics,
    private val navigator: MisoUpsellNavigator,
    private val urlUtil: MisoUrlBuilder,
    private val dispatcher: CoroutineDispatcherProvider,
) : ViewModel() {

    companion object {}

    @AssistedFactory
    interface Factory {
        @Suppress("LongParameterList")
        fun create(
            homeMapItem: HomeMapItem?,
            appSurfaceId: AppSurfaceId?,
            @Assisted("entryActionLink") entryActionLink: String?,
            @Assisted("productSuite") productSuite: String?,
            productComponents: List<String>,
            @Assisted("buyboxType") buyboxType: String?,
        ): MisoUpsellViewModel
    }

    /**
     * Starts with no variant and no zestimate, and holds this default only until init replaces it.
     */
    private val _viewState = MutableStateFlow(MisoUpsellViewState())
    val viewState: StateFlow<MisoUpsellViewState> = _viewState

    /**
     * Order matters: updateViewState must set a variant before trackOnDisplayEvents reads it,
     * otherwise the null default variant would suppress every display event.
     */
    init {
        sendEvent(MisoViewEvent.ViewCreated)
        updateViewState()
        trackOnDisplayEvents()
    }

    /**
     * Only OnCtaClicked triggers work, with click analytics first and navigation second;
     * ViewCreated and any other event pass through with no effect.
     */
    fun sendEvent(event: MisoViewEvent) {
        if (event is MisoViewEvent.OnCtaClicked) {
            trackOnClickEvent()
            onCtaClicked()
        }
    }

    private fun updateViewState() {
        val variant = getVariant()
        _viewState.value =
            MisoUpsellViewState(
                variant = variant,
                zestimate = homeMapItem?.home?.zestimate,
            )
    }

    /**
     * OWNER_DASHBOARD yields DefaultSpeed(true); every other surface, including a null
     * appSurfaceId, yields DefaultSpeed(false).
     */
    private fun getVariant(): MisoUpsellVariant = if (appSurfaceId == AppSurfaceId.OWNER_DASHBOARD) {
        MisoUpsellVariant.DefaultSpeed(true)
    } else {
        MisoUpsellVariant.DefaultSpeed(false)
    }

    /**
     * Sends one clickstream display event plus display and load-time-stop monitoring, and is
     * skipped entirely when either the variant or appSurfaceId is null.
     */
    private fun trackOnDisplayEvents() {
        _viewState.value.variant?.let { variant ->
            appSurfaceId?.let { appSurfaceId ->
                analytics.trackClickstreamOnDisplayEvent(
                    homeMapItem = homeMapItem,
                    appSurfaceId = appSurfaceId,
                )

                analytics.monitorUpsellDisplayEvent(
                    appSurfaceId = this.appSurfaceId,
                    variant = variant,
                )

                analytics.monitorUpsellLoadTimeStop(
                    appSurfaceId = this.appSurfaceId,
                )
            }
        }
    }

    private fun trackOnQuestionnaireDisplayEvent() {
        _viewState.value.variant?.let { variant ->
            appSurfaceId?.let { appSurfaceId ->
                analytics.monitorUpsellWebQuestionnaireDisplayEvent(
                    appSurfaceId = appSurfaceId,
                    variant = variant,
                )
            }
        }
    }

    private fun trackOnClickEvent() {
        _viewState.value.variant?.let { variant ->
            appSurfaceId?.let { appSurfaceId ->
                analytics.trackClickstreamOnUpsellClickedEvent(
                    homeMapItem = homeMapItem,
                    appSurfaceId = appSurfaceId,
                )

                analytics.monitorCtaClicked(
                    appSurfaceId = this.appSurfaceId,
                    variant = variant,
                )
            }
        }
    }

    /**
     * Reports the missing entryActionLink as a new Throwable tagged with surface and variant;
     * nothing is sent unless both are present.
     */
    private fun trackReentryUrlError() {
        _viewState.value.variant?.let { variant ->
            appSurfaceId?.let { appSurfaceId ->
                analytics.monitorReentryErrors(
                    exception = Throwable("No entryActionLink found for MISO upsell."),
                    appSurfaceId = appSurfaceId,
                    variant = variant,
                )
            }
        }
    }

    /**
     * The URL is built before the zpid check, so a missing entryActionLink is reported on every
     * click, whether or not navigation follows.
     */
    private fun onCtaClicked() {
        viewModelScope.launch(dispatcher.main) {
            val upsellUrl = getUpsellUrl()
            // Without a zpid the click is still tracked, but no questionnaire display is reported
            // and no navigation happens.
            if (homeMapItem?.zpid != null) {
                trackOnQuestionnaireDisplayEvent()
                val navEvent =
                    MisoNavigationEvent.LaunchMisoQuestionnaire(
                        zpid = homeMapItem.zpid,
                        fallbackUrl = upsellUrl,
                        productSuite = productSuite,
                        productComponents = productComponents,
                        buyboxType = buyboxType,
                        appSurfaceId = appSurfaceId,
                    )

                navigator.navigate(navEvent)
            }
        }
    }

    /**
     * With a link, the builder combines it with appSurfaceId; without one, a reentry error goes to
     * analytics and the log, and an empty string is returned as the fallback URL.
     */
    private fun getUpsellUrl(): String = if (entryActionLink != null) {
        urlUtil.buildMisoQuestionnaireUrl(appSurfaceId, entryActionLink)
    } else {
        trackReentryUrlError()
        ZLog.error("No entryActionLink found for MISO upsell.")
        ""
    }
}
