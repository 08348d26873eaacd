/*
 * Turns home-loans "next steps" data into HomeLoansModule.NextSteps models, for the next-steps
 * module and the next-steps directive. The first resolve converts a module that was already
 * fetched, and does so lazily. The second resolve fetches data through the repository for a
 * loan-dependent directive. Feature flags decide whether the query asks for CTA buttons and
 * whether the visual refresh is on. The last successful result is cached for one loan id, and any
 * auth change clears it. A generation counter keeps a fetch that overlaps an auth change from
 * refilling the cache.
 */
package com.galvedex.android.finance.impl.resolver.module

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.finance.featureflags.HomeLoansFeatureFlag
import com.galvedex.android.finance.impl.repository.HomeLoansModuleRepository
import com.galvedex.android.finance.resolver.HomeLoansConverterResolver
import com.galvedex.android.finance.resolver.data.HomeLoansDirective
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.data.HomeLoansModuleQueryData
import com.galvedex.android.finance.resolver.data.ZhlMacStep
import com.galvedex.android.finance.resolver.status.ResolutionStatus
import com.galvedex.android.illuminate.common.converters.CommonConverters
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubIconType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.webservices.queries.zggraph.HomeLoansModuleQuery
import com.galvedex.android.webservices.queries.zggraph.HomeLoansNextStepsModuleQuery
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType
import javax.inject.Inject

/**
 * Bound into the app-scoped multibinding of HomeLoansConverterResolver. The instance holds cache
 * and auth state between calls, so results persist across resolve invocations.
 */
@ContributesMultibinding(scope = AppScope::class)
public class HomeLoansNextStepsConverterResolver @Inject constructor(
    private val commonConverters: CommonConverters,
    private val homeLoansModuleRepository: HomeLoansModuleRepository,
    private val featureFlagManager: FeatureFlagManager,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    authService: ZgIlluminateAuthService
) : HomeLoansConverterResolver {

    /**
     * Returns null unless the module is a next-steps V2 fragment. Otherwise it returns a lambda,
     * and no conversion happens until the caller invokes it. Here zhlLoanId comes from the
     * fragment and visualRefreshEnabled is left unset.
     */
    public override fun resolve(
        module: HomeLoansModuleQuery.Module
    ): (() -> HomeLoansModule)? {
        val nextSteps = module.financeViewModuleFragment.onFinanceNextStepsModuleV2 ?: return null
        return {with(nextSteps.financeNextStepsModuleV2Fragment) {
            HomeLoansModule.NextSteps(
                description = descriptionText.orEmpty(),
                header = headerText.orEmpty(),
                title = title,
                zhlLoanId = zhlLoanId.orEmpty(),
                ctaButton = ctaButton?.let { commonConverters.convert(it.standardModuleButtonFragment) },
                ctaButtons = ctaButtons?.map {
                    // A button whose nav action carries an L1 nav fragment is built by hand with
                    // an L1NavAction. Every other button goes through commonConverters.convert.
                    val l1NavFragment = it.standardModuleButtonFragment.navAction.navigationActionFragment.l1NavFragment
                    if (l1NavFragment != null) {
                        with(it.standardModuleButtonFragment) {
                            // The raw button type and icon values must match
                            // ZgIlluminateButtonStyle and ZgIlluminateHubIconType constant names
                            // exactly, or valueOf throws IllegalArgumentException when the lambda
                            // runs.
                            ZgIlluminateHubModuleButton.Standard(
                                text = text,
                                style = ZgIlluminateButtonStyle.valueOf(buttonType.rawValue),
                                iconType = buttonIcon?.let { ZgIlluminateHubIconType.valueOf(it.rawValue) },
                                navAction = ZgIlluminateHubNavAction.L1NavAction(
                                    analyticsTag = l1NavFragment.analyticsTag ?: "",
                                    showAbad = l1NavFragment.showAbad,
                                    loanId = l1NavFragment.loanID
                                )
                            )
                        }
                    } else {
                        commonConverters.convert(it.standardModuleButtonFragment)
                    }
                },
                steps = steps.map {
                    // Step status also relies on valueOf, so an unknown server status throws
                    // instead of being skipped.
                    ZhlMacStep(
                        status = ZhlMacStep.Status.valueOf(it.zhlMacStepFragment.status.rawValue),
                        title = it.zhlMacStepFragment.title
                    )
                }
            )
        }}
    }

    /**
     * Holds a single entry only. A directive for a different loan id misses the cache, fetches
     * again and overwrites both fields on success.
     */
    private var cache: ResolutionStatus? = null
    private var cacheLoanId: String? = null

    /**
     * Incremented by the auth listener and read inside the suspend resolve, so the latest count is
     * seen across threads.
     */
    @Volatile
    private var authGeneration: Int = 0

    init {
        // Drop cached data whenever the auth state changes, so it isn't reused across sessions.
        authService.setAuthChangedListener {
            // Bumping the generation marks any fetch already in flight as stale. For example,
            // resolve reads 0, auth changes to 1 during the fetch, and on success 0 != 1, so the
            // result is returned but not cached.
            authGeneration++
            cache = null
        }
    }

    override suspend fun resolve(directive: HomeLoansDirective): ResolutionStatus? {
        // Returns null for any directive that is not a loan-dependent dynamic directive of type
        // NEXT_STEPS.
        if (directive !is HomeLoansDirective.FinanceLoanDependentDynamicDirective ||
            directive.type != FinanceDashboardModuleType.NEXT_STEPS) return null
        // Only a successful result is ever cached, so a failed fetch is retried on the next call.
        // A cached result is returned for the same loan until the auth listener clears it.
        if (cache != null && cacheLoanId == directive.zhlLId) return cache
        // Captured before the suspending fetch so it can be compared after the fetch returns.
        val generation = authGeneration

        // The pre-approval-letter flag decides whether the query requests the CTA buttons.
        val args = HomeLoansModuleQueryData.NextSteps(
            includeNextStepsModuleCTAButtons = featureFlagManager.getFeatureFlag(
                HomeLoansFeatureFlag.ANDROID_PRE_APPROVAL_LETTER_IN_NEXT_STEPS
            ),
            loanId = directive.zhlLId
        )
        // Read before the fetch and passed into buildModule, so the flag value is fixed for this
        // resolution.
        val homeLoansTabVisualRefreshEnabled = featureFlagManager.getFeatureFlag(
            HomeLoansFeatureFlag.ANDROID_HOME_LOANS_TAB_VISUAL_REFRESH
        )

        // Stays null only if neither handler below assigns it.
        var resolutionStatus: ResolutionStatus? = null
        // Opened under the module type name and closed by transactionStop on success or
        // transactionCancel on failure.
        telemetryContract.transactionStart(directive.type.name)
        val queryResult = homeLoansModuleRepository.getFinanceModule<HomeLoansNextStepsModuleQuery.Data>(args)
        queryResult.onSuccess { data ->
            telemetryContract.transactionStop(directive.type.name)
            val module = buildModule(
                data,
                homeLoansTabVisualRefreshEnabled
            )
            val result = ResolutionStatus.SingleModuleResolved(module)
            resolutionStatus = result
            // A result is cached only if no auth change happened since the generation was
            // captured.
            if (generation == authGeneration) {
                cache = result
                cacheLoanId = directive.zhlLId
            }
        }
        queryResult.onFailure { error ->
            telemetryContract.transactionCancel(directive.type.name, error.localizedMessage ?: "")
            // Failures are never cached, so the next call fetches again.
            resolutionStatus = setResolutionStatus(directive.required, error)
        }
        return resolutionStatus
    }

    /**
     * Builds the same shape as the lambda in resolve(module), but reads from nextStepsView. It
     * sets zhlLoanId to an empty string and passes the visual-refresh flag through.
     */
    private fun buildModule(
        data: HomeLoansNextStepsModuleQuery.Data,
        visualRefresh: Boolean
    ): HomeLoansModule.NextSteps {
        with(data.nextStepsView.homeLoansNextStepsModuleFragment) {
            return HomeLoansModule.NextSteps(
                zhlLoanId = "",
                title = title,
                header = headerText.orEmpty(),
                description = descriptionText.orEmpty(),
                ctaButton = ctaButton?.let { commonConverters.convert(it.standardModuleButtonFragment) },
                ctaButtons = ctaButtons?.map {
                    // Same L1 split as in resolve(module): an L1 nav fragment gives a hand-built
                    // L1NavAction, and anything else goes to commonConverters.
                    val l1NavFragment = it.standardModuleButtonFragment.navAction.navigationActionFragment.l1NavFragment
                    if (l1NavFragment != null) {
                        with(it.standardModuleButtonFragment) {
                            ZgIlluminateHubModuleButton.Standard(
                                text = text,
                                style = ZgIlluminateButtonStyle.valueOf(buttonType.rawValue),
                                iconType = buttonIcon?.let { ZgIlluminateHubIconType.valueOf(it.rawValue) },
                                navAction = ZgIlluminateHubNavAction.L1NavAction(
                                    analyticsTag = l1NavFragment.analyticsTag ?: "",
                                    showAbad = l1NavFragment.showAbad,
                                    loanId = l1NavFragment.loanID
                                )
                            )
                        }
                    } else {
                        commonConverters.convert(it.standardModuleButtonFragment)
                    }
                },
                steps = steps.map {
                    ZhlMacStep(
                        status = ZhlMacStep.Status.valueOf(it.zhlMacStepFragment.status.rawValue),
                        title = it.zhlMacStepFragment.title
                    )
                },
                visualRefreshEnabled = visualRefresh
            )
        }
    }

    /**
     * A required directive surfaces the throwable as Error. An optional one becomes
     * ModuleNotResolved. For example, a network failure with required = true gives Error(e), and
     * with required = false gives ModuleNotResolved.
     */
    private fun setResolutionStatus(
        isRequired: Boolean,
        throwable: Throwable
    ): ResolutionStatus {
        return if (isRequired) {
            ResolutionStatus.Error(throwable)
        } else {
            ResolutionStatus.ModuleNotResolved
        }
    }

}
