/*
 * Resolves finance-independent dynamic directives of type SIGN_IN into a single sign-in module and
 * returns null for everything else. It shares its flow with the resource resolver: it serves a
 * cached status if present, and otherwise fetches the sign-in query inside a telemetry
 * transaction. On success it builds the header, subheader and optional button action and caches
 * them unless auth changed mid-fetch. The auth listener bumps the generation and clears the cache.
 */
package com.galvedex.android.finance.impl.resolver.module

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.finance.impl.repository.HomeLoansModuleRepository
import com.galvedex.android.finance.resolver.HomeLoansConverterResolver
import com.galvedex.android.finance.resolver.data.HomeLoansDirective
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.data.HomeLoansModuleQueryData
import com.galvedex.android.finance.resolver.status.ResolutionStatus
import com.galvedex.android.illuminate.common.converters.CommonConverters
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.webservices.queries.zggraph.HomeLoansSignInModuleQuery
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
public class HomeLoansSignInConverterResolver @Inject constructor(
    private val commonConverters: CommonConverters,
    private val homeLoansModuleRepository: HomeLoansModuleRepository,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    authService: ZgIlluminateAuthService,
) : HomeLoansConverterResolver {

    /**
     * Only successful statuses land here, so errors are retried on the next call.
     */
    private var cache: ResolutionStatus? = null

    @Volatile
    private var authGeneration: Int = 0

    init {
        authService.setAuthChangedListener {
            authGeneration++
            cache = null
        }
    }

    override suspend fun resolve(directive: HomeLoansDirective): ResolutionStatus? {
        // Loan-dependent directives are rejected even when their type is SIGN_IN, so only the
        // independent subtype reaches required below.
        if (directive !is HomeLoansDirective.FinanceIndependentDynamicDirective || directive.type != FinanceDashboardModuleType.SIGN_IN) {
            return null
        }

        cache?.let { return it }

        // Fetch module data
        val generation = authGeneration
        val resource = HomeLoansModuleQueryData.SignIn
        telemetryContract.transactionStart(directive.type.name)
        val moduleResult = homeLoansModuleRepository.getFinanceModule<HomeLoansSignInModuleQuery.Data>(resource)

        // Success case
        moduleResult.onSuccess { data ->
            telemetryContract.transactionStop(directive.type.name)
            val module = buildModule(data)
            // The generation check keeps a result fetched under a previous auth state out of the
            // cache, though it is still returned to this caller.
            return ResolutionStatus.SingleModuleResolved(module).also { if (generation == authGeneration) cache = it }
        }

        // Error case
        moduleResult.onFailure { throwable ->
            telemetryContract.transactionCancel(
                directive.type.name,
                throwable.localizedMessage.orEmpty(),
            )
            // A required module surfaces the throwable as Error, while an optional one becomes
            // ModuleNotResolved.
            return setResolutionStatus(directive.required, throwable)
        }

        // Unhandled case
        return null
    }

    private fun setResolutionStatus(isRequired: Boolean, throwable: Throwable): ResolutionStatus {
        return if (isRequired) {
            ResolutionStatus.Error(throwable)
        } else {
            ResolutionStatus.ModuleNotResolved
        }
    }

    private fun buildModule(data: HomeLoansSignInModuleQuery.Data): HomeLoansModule {
        val title = data.signInView.homeLoansSignModuleFragment.header
        val subtitle = data.signInView.homeLoansSignModuleFragment.subheader
        // The button action is null when the query has no sign-in button or the button lacks its
        // standard fragment; the converter is called only when both exist.
        val buttonAction = data.signInView.homeLoansSignModuleFragment.signInButton?.let {
            it.standardModuleButtonFragment?.let(commonConverters::convert)
        }

        return HomeLoansModule.SignIn(
            title,
            subtitle,
            buttonAction,
        )
    }
}
