/*
 * Turns the buying-power summary directive into a resolved module and keeps the last success in a
 * cache. resolve either returns the cached status or runs the repository query with telemetry
 * around it. On success, buildModule converts the summary, CTA buttons and upsell. Any CTA with a
 * URL action gets extra query params through addParamToCta, addClickStreamParamToUrl and
 * processUri. The cache is cleared by financial-resume change events and by auth changes, and
 * authGeneration stops a query that started before an auth change from refilling it.
 */
package com.galvedex.android.finance.impl.resolver.module

import android.net.Uri
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.eventing.BuyAbilityEvent
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.featureflags.ZHLFeatureFlags
import com.galvedex.android.finance.featureflags.HomeLoansFeatureFlag
import com.galvedex.android.finance.impl.common.queryStringFromString
import com.galvedex.android.finance.impl.repository.HomeLoansModuleRepository
import com.galvedex.android.finance.impl.telemetry.HomeLoansTelemetry
import com.galvedex.android.finance.impl.telemetry.HomeLoansTelemetryEventType
import com.galvedex.android.finance.module.buyingpower.HomeLoansBuyingPowerConverters
import com.galvedex.android.finance.resolver.HomeLoansConverterResolver
import com.galvedex.android.finance.resolver.data.HomeLoansDirective
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.data.HomeLoansModuleQueryData
import com.galvedex.android.finance.resolver.status.ResolutionStatus
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubUrlNavExperience
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.webservices.queries.zggraph.HomeLoansBuyingPowerModuleQuery
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * One of the resolvers bound into the AppScope set; it answers only its own directive and returns
 * null for every other one.
 */
@ContributesMultibinding(AppScope::class)
class HomeLoansBuyingPowerConverterResolver @Inject constructor(
    private val homeLoansModuleRepository: HomeLoansModuleRepository,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
    authService: ZgIlluminateAuthService,
    zhlEventBus: ZhlEventBus,
    private val featureFlagManager: FeatureFlagManager,
    dispatcherProvider: CoroutineDispatcherProvider
) : HomeLoansConverterResolver {

    /**
     * Holds only a SingleModuleResolved from a successful query; failures are never stored, so the
     * next resolve queries again. It is written from resolve, the event collector and the auth
     * listener, hence volatile.
     */
    @Volatile
    private var cache: ResolutionStatus? = null

    /**
     * Incremented on each auth change; resolve reads it before querying and caches its result only
     * if the value is still the same afterwards.
     */
    @Volatile
    private var authGeneration: Int = 0

    /**
     * SupervisorJob keeps one failing child from cancelling the scope; the event collector runs on
     * the main dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.main)

    init {
        scope.launch {
            // distinctUntilChanged compares only uuid, so event uuids A, A, B clear the cache
            // twice, not three times.
            zhlEventBus.events
                .filterIsInstance<BuyAbilityEvent.FinancialResumeHasChanged>()
                .distinctUntilChanged { old, new -> old.uuid == new.uuid }
                .collect { cache = null }
        }

        // Clearing the cache here alone would not be enough, because a query already in flight
        // could still write its result; the generation bump blocks that write.
        authService.setAuthChangedListener {
            authGeneration++
            cache = null
        }
    }

    override suspend fun resolve(directive: HomeLoansDirective): ResolutionStatus? {
        return when {
            // Both the directive subtype and the BUYING_POWER_SUMMARY type must match; anything
            // else falls to the null branch.
            directive is HomeLoansDirective.FinanceIndependentDynamicDirective &&
                directive.type == FinanceDashboardModuleType.BUYING_POWER_SUMMARY -> {
                // A cache hit returns at once, with no query, flag reads or telemetry.
                cache
                    ?: run {
                        // Snapshot taken before the suspending calls below so it can be compared
                        // after the query returns.
                        val generation = authGeneration
                        // Flags are read once per query, and the module built from this result
                        // keeps these values until the cache is cleared.
                        val isVisualRefreshEnabled = isVisualRefreshEnabled()
                        val simplifiedUx = featureFlagManager.getFeatureFlag(
                            ZHLFeatureFlags.ANDROID_BUYABILITY_SIMPLIFIED_CORE
                        )
                        // The simplified-UX flag goes into the query data, so it can change what
                        // the repository asks for.
                        val buyingPowerModuleQueryData = HomeLoansModuleQueryData.BuyingPower(simplifiedUx)
                        // Opens a telemetry transaction keyed by the module type name; the success
                        // branch stops it and the failure branch cancels it with the exception
                        // message, or "" if there is none.
                        telemetryContract.transactionStart(directive.type.name)
                        // fold yields the success status or the status chosen by
                        // setResolutionStatus; only the success branch can fill the cache.
                        homeLoansModuleRepository.getFinanceModule<HomeLoansBuyingPowerModuleQuery.Data>(buyingPowerModuleQueryData)
                            .fold(
                                onSuccess = {
                                    telemetryContract.transactionStop(directive.type.name)
                                    val module = buildModule(it, isVisualRefreshEnabled)
                                    val singleModuleResolved = ResolutionStatus.SingleModuleResolved(module)
                                    telemetryContract.logEvent(
                                        event = HomeLoansTelemetry.Event.BuyingPowerSummaryEvent(
                                            HomeLoansTelemetryEventType.HOME_LOANS_BUYING_POWER_SUMMARY_QUERY_SUCCESS
                                        )
                                    )
                                    if (generation == authGeneration) cache = singleModuleResolved
                                    singleModuleResolved
                                },
                                onFailure = { exception ->
                                    telemetryContract.transactionCancel(directive.type.name, exception.localizedMessage ?: "")
                                    telemetryContract.logException(
                                        error = HomeLoansTelemetry.Error.BuyingPowerError(
                                            throwable = exception,
                                            errorReason = exception.message ?: ""
                                        )
                                    )
                                    setResolutionStatus(directive.required, exception)
                                }
                            )
                    }
            }
            else -> null
        }
    }

    private suspend fun isVisualRefreshEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(
            HomeLoansFeatureFlag.ANDROID_HOME_LOANS_TAB_VISUAL_REFRESH
        )
    }

    /**
     * maxPrice is converted only when present; null priceDetails entries are dropped, so [a, null,
     * b] yields two details.
     */
    private fun buildModule(
        data: HomeLoansBuyingPowerModuleQuery.Data,
        isVisualRefreshEnabled: Boolean
    ): HomeLoansModule.BuyingPower = HomeLoansModule.BuyingPower(
        header = data.buyingPowerSummary.header,
        maxPrice = data.buyingPowerSummary.maxPrice?.let(HomeLoansBuyingPowerConverters::convert),
        price = data.buyingPowerSummary.price.let(HomeLoansBuyingPowerConverters::convert),
        priceDetails = data.buyingPowerSummary.priceDetails.filterNotNull().map(HomeLoansBuyingPowerConverters::convert),
        ctaButtons = getCtaButtons(data),
        footer = data.buyingPowerSummary.footer,
        upsell = getUpsellModule(data.buyingPowerSummary.upsell, isVisualRefreshEnabled),
        visualRefreshEnabled = isVisualRefreshEnabled
    )

    /**
     * Returns null when the query has no upsell; otherwise the upsell CTA gets the same URL-param
     * handling as the main buttons.
     */
    private fun getUpsellModule(
        upsellView: HomeLoansBuyingPowerModuleQuery.Upsell?,
        isVisualRefreshEnabled: Boolean
    ): HomeLoansModule.BuyingPowerUpsell? {
        if (upsellView != null) {
            return HomeLoansModule.BuyingPowerUpsell(
                header = upsellView.heading,
                body = upsellView.body,
                ctaButton = getCtaButton(upsellView.ctaButton),
                visualRefreshEnabled = isVisualRefreshEnabled
            )
        }
        return null
    }

    /**
     * Handles the upsell's single CtaButton1 type and follows the same steps as getCtaButtons.
     */
    private fun getCtaButton(
        ctaButton: HomeLoansBuyingPowerModuleQuery.CtaButton1
    ): ZgIlluminateHubModuleButton.Standard {
        var buttonCta = ctaButton.let(HomeLoansBuyingPowerConverters::convert)

        // add auth0 query param if url navigation experience
        buttonCta.navAction.let { action ->
            if (action is ZgIlluminateHubNavAction.ZHLUrlNavAction) {
                buttonCta = addParamToCta(zillowAnalyticsInterface.getAuth0QueryParam(), buttonCta)
            }
        }

        return buttonCta
    }

    /**
     * Null buttons are dropped, and only buttons whose nav action is a URL action are rewritten;
     * others are returned as converted.
     */
    private fun getCtaButtons(data: HomeLoansBuyingPowerModuleQuery.Data) =
        data.buyingPowerSummary.ctaButtons.filterNotNull().map {
            var buttonCta = it.let(HomeLoansBuyingPowerConverters::convert)

            // add auth0 query param if url navigation experience
            buttonCta.navAction.let { action ->
                if (action is ZgIlluminateHubNavAction.ZHLUrlNavAction) {
                    buttonCta = addParamToCta(zillowAnalyticsInterface.getAuth0QueryParam(), buttonCta)
                }
            }

            buttonCta
        }

    /**
     * Callers must check that the nav action is a ZHLUrlNavAction first, since the cast below
     * throws otherwise.
     */
    private fun addParamToCta(
        auth0Param: String?,
        buttonCta: ZgIlluminateHubModuleButton.Standard
    ): ZgIlluminateHubModuleButton.Standard {
        val action = buttonCta.navAction as ZgIlluminateHubNavAction.ZHLUrlNavAction
        // If ctaUrl is null, addClickStreamParamToUrl returns null and orEmpty turns it into "",
        // so the rewritten button carries an empty URL.
        val newCtaUrl = addClickStreamParamToUrl(auth0Param, action.urlNavExperience.ctaUrl).orEmpty()

        return buttonCta.copy(
            navAction = action.copy(
                urlNavExperience = addParamToUrlExperience(newCtaUrl, action.urlNavExperience)
            )
        )
    }

    /**
     * Each branch replaces only ctaUrl and keeps the experience's other fields and its subtype.
     */
    private fun addParamToUrlExperience(
        newUrl: String,
        urlNavExperience: ZgIlluminateHubUrlNavExperience
    ): ZgIlluminateHubUrlNavExperience = when (urlNavExperience) {
        is ZgIlluminateHubUrlNavExperience.HubUrlNavInAppBrowserExperience -> {
            urlNavExperience.copy(ctaUrl = newUrl)
        }
        is ZgIlluminateHubUrlNavExperience.HubUrlNavSystemBrowserExperience -> {
            urlNavExperience.copy(ctaUrl = newUrl)
        }
        is ZgIlluminateHubUrlNavExperience.HubUrlNavWebViewExperience -> {
            urlNavExperience.copy(ctaUrl = newUrl)
        }
    }

    /**
     * A null or empty url is returned as given; a null or empty param string adds nothing, but the
     * url still passes through processUri.
     */
    private fun addClickStreamParamToUrl(rawQueryStringValue: String?, url: String?): String? {
        if (url.isNullOrEmpty()) return url

        // Ensure url does not end with slash (/) or double ampersand (&) when appending params
        val builder = Uri.parse(url).buildUpon().also { builder ->
            if (!rawQueryStringValue.isNullOrEmpty()) {
                // Parameters are appended in the order this parsed map yields them, after any
                // query the url already has.
                val queryParams = queryStringFromString(rawQueryStringValue)
                queryParams.forEach { queryParameter ->
                    builder.appendQueryParameter(queryParameter.key, queryParameter.value)
                }
            }
        }
        val uri = builder.build()
        return processUri(uri)
    }

    private fun processUri(uri: Uri): String {
        val path = if (uri.path?.endsWith("/") == true) {
            uri.path?.dropLast(1)
        } else {
            uri.path
        }
        val query = if (uri.query?.startsWith("&") == true) {
            uri.query?.drop(1)
        } else {
            uri.query
        }
        val builder = uri.buildUpon()
            .path(path)
        // Because of the decode, percent escapes, including those added by appendQueryParameter,
        // come back as raw characters, and "+" becomes a space.
        return URLDecoder.decode(builder.query(query).build().toString(), "UTF-8")
    }

    /**
     * A required module that fails becomes an Error carrying the exception; an optional one
     * becomes ModuleNotResolved.
     */
    private fun setResolutionStatus(isRequired: Boolean, exception: Throwable): ResolutionStatus {
        return when (isRequired) {
            true -> ResolutionStatus.Error(exception)
            false -> ResolutionStatus.ModuleNotResolved
        }
    }
}
