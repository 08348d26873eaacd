/*
 * Turns home loans actions into events. The first resolver that returns a tracker wins. When the
 * action has a nav action, the tracker runs and navigation starts, either at once or after an ABAD
 * prompt whose default outcome goes back into the same approval path. Approved system-browser URL
 * actions get the auth query parameters appended before being published. Results go out on two
 * state flows that callers collect, and the analytics methods forward to a private tracker.
 */
package com.galvedex.android.finance.impl.handler

import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.auth.pub.QueryParams
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.finance.impl.abad.getHomeLoansTabAbadAnalytics
import com.galvedex.android.finance.impl.analytics.HomeLoansAnalyticsTracker
import com.galvedex.android.finance.impl.analytics.HomeLoansAnalyticsTrackerImpl
import com.galvedex.android.finance.impl.tracking.FinanceTriggerSource
import com.galvedex.android.finance.impl.ui.compose.homeloansmonolithic.HomeLoansViewModel
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver
import com.galvedex.android.illuminate.abad.AbadState
import com.galvedex.android.illuminate.abad.onMatchDefault
import com.galvedex.android.illuminate.analytics.AnalyticsContract
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateActionData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubUrlNavExperience
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Bound in the app scope as HomeLoansActionHandler only; the HomeLoansAnalyticsTracker interface
 * it also implements is not bound here.
 */
@ContributesBinding(boundType = HomeLoansActionHandler::class, scope = AppScope::class)
public class HomeLoansActionHandlerImpl
@Inject
constructor(
    private val homeLoansActionAnalyticsResolvers: Set<@JvmSuppressWildcards HomeLoansActionAnalyticsResolver>,
    private val externalRouteProvider: ZgIlluminateExternalRouteProvider,
    private val analyticsContract: AnalyticsContract,
    private val authContract: ZgIlluminateAuthContract,
    private val zillowAnalytics: ZillowAnalyticsInterface,
    @Named("AndroidId") private val deviceId: String,
) : HomeLoansActionHandler, HomeLoansAnalyticsTracker {

    // Built once per handler from the same injected contracts and device id.
    private val analyticsTrackerImpl = HomeLoansAnalyticsTrackerImpl(analyticsContract, authContract, deviceId)

    // Both flows hold null until this class sends its first event.
    private val _actionEvent: MutableStateFlow<ZgIlluminateEventState<ZgIlluminateActionData>?> =
        MutableStateFlow(null)

    private val _showAbadEvent: MutableStateFlow<ZgIlluminateEventState<AbadState<HomeLoansViewModel.Companion.AbadData>>?> =
        MutableStateFlow(null)

    // Callers get read-only views, so only this class can write to the underlying flows.
    override val showAbadEvent: StateFlow<ZgIlluminateEventState<AbadState<HomeLoansViewModel.Companion.AbadData>>?>
        get() = _showAbadEvent.asStateFlow()

    override val actionEvent: StateFlow<ZgIlluminateEventState<ZgIlluminateActionData>?>
        get() = _actionEvent.asStateFlow()

    // Appends every key-value pair parsed from the auth query string to the CTA URL, so a pair (k,
    // v) adds k=v as a query parameter. The rebuilt URL is used only when the experience is a
    // system-browser experience. Any other experience is returned unchanged, and the built URL is
    // dropped.
    private fun process(url: ZgIlluminateHubNavAction.Url): ZgIlluminateHubNavAction.Url {
        val urlBuilder =
            Uri.parse(url.urlExperience.ctaUrl)
                .buildUpon()
                .also { uriBuilder ->
                    QueryParams.fromString(zillowAnalytics.getAuth0QueryParam())
                        .params
                        .forEach { (key, value) -> uriBuilder.appendQueryParameter(key, value) }
                }
        return url.copy(
            urlExperience =
            (url.urlExperience as? ZgIlluminateHubUrlNavExperience.HubUrlNavSystemBrowserExperience)
                ?.copy(ctaUrl = urlBuilder.build().toString())
                ?: url.urlExperience,
        )
    }

    // Resolvers are asked in set iteration order, and the loop stops at the first non-null
    // tracker, so later resolvers are never consulted.
    override fun handleAction(action: HomeLoansActionAnalyticsResolver.Action) {
        var tracker: (() -> Unit)? = null

        for (resolver in homeLoansActionAnalyticsResolvers) {
            tracker = resolver.resolve(action)
            if (tracker != null) {
                break
            }
        }

        // With no nav action nothing happens, not even the resolved tracker; otherwise tracking
        // runs before navigation.
        action.navAction?.let { navAction ->
            tracker?.invoke()
            performAction(navAction)
        }
    }

    // When showAbad is set, navigation waits: the emitted ABAD state carries the action data, the
    // tab's ABAD analytics and a callback that hands onAbadApprovedAction to onMatchDefault for
    // the returned status. Without showAbad, the action is approved at once.
    private fun performAction(action: ZgIlluminateHubNavAction) {
        if (action.showAbad) {
            _showAbadEvent.sendEvent(
                AbadState(
                    HomeLoansViewModel.Companion.ZgIlluminateActionAbadData(action),
                    getHomeLoansTabAbadAnalytics(),
                    { abadStatus -> abadStatus.onMatchDefault(::onAbadApprovedAction) },
                ),
            )
        } else {
            onAbadApprovedAction(HomeLoansViewModel.Companion.ZgIlluminateActionAbadData(action))
        }
    }

    // Any AbadData other than ZgIlluminateActionAbadData is ignored and produces no action event.
    internal fun onAbadApprovedAction(abadData: HomeLoansViewModel.Companion.AbadData) {
        if (abadData is HomeLoansViewModel.Companion.ZgIlluminateActionAbadData) {
            handleActionAbadData(actionData = abadData)
        }
    }

    // Only URL nav actions pass through process; every other action is published as it is, paired
    // with the external route provider.
    private fun handleActionAbadData(actionData: HomeLoansViewModel.Companion.ZgIlluminateActionAbadData) {
        val abadApprovedAction =
            when (val action = actionData.action) {
                is ZgIlluminateHubNavAction.Url -> process(action)
                else -> action
            }

        _actionEvent.sendEvent(
            ZgIlluminateActionData(
                action = abadApprovedAction,
                externalRouteProvider = externalRouteProvider,
            ),
        )
    }

    // These tracking overrides add no logic and forward straight to analyticsTrackerImpl.
    override fun trackGetStartedSelectedEvent(hasLoan: Boolean) {
        analyticsTrackerImpl.trackGetStartedSelectedEvent(hasLoan)
    }

    override fun trackModuleImpressionEvent(hasLoan: Boolean, triggerSource: FinanceTriggerSource) {
        analyticsTrackerImpl.trackModuleImpressionEvent(hasLoan, triggerSource)
    }

    override fun trackNextStepsModulePrimaryCtaClickEvent() {
        analyticsTrackerImpl.trackNextStepsModulePrimaryCtaClickEvent()
    }

    override fun trackNextStepsModuleSecondaryCtaClickEvent() {
        analyticsTrackerImpl.trackNextStepsModuleSecondaryCtaClickEvent()
    }

    override fun trackPageView() {
        analyticsTrackerImpl.trackPageView()
    }

    override fun trackResourceSelectedEvent(hasLoan: Boolean, selectedResource: String) {
        analyticsTrackerImpl.trackResourceSelectedEvent(hasLoan, selectedResource)
    }

    override fun trackSignInSelectedEvent(hasLoan: Boolean) {
        analyticsTrackerImpl.trackSignInSelectedEvent(hasLoan)
    }
}
