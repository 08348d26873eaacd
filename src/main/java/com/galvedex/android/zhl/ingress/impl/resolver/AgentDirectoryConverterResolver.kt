/*
 * Supplies the home-loans dashboard with the agent directory module, as one of several resolvers
 * contributed into an app-scoped set. It acts only on a dynamic directive whose type is
 * AGENT_DIRECTORY: it loads ingress data through a use case, records a render event, and wraps the
 * data as a single resolved module. A successful result is kept in a field that an auth-change
 * listener clears, so the first call after an auth change loads again. Failures are reported to
 * telemetry and become ModuleNotResolved.
 */
package com.galvedex.android.zhl.ingress.impl.resolver

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.finance.resolver.HomeLoansConverterResolver
import com.galvedex.android.finance.resolver.data.HomeLoansDirective
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.status.ResolutionStatus
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthService
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType
import com.galvedex.android.zhl.ingress.impl.domain.usecase.AgentDirectoryZhlIngressUseCase
import com.galvedex.android.zhl.ingress.impl.domain.usecase.AgentDirectoryZhlTelemetryUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
class AgentDirectoryConverterResolver @Inject constructor(
    authService: ZgIlluminateAuthService,
    private val agentDirectoryZhlIngressUseCase: AgentDirectoryZhlIngressUseCase,
    private val agentDirectoryZhlTelemetryUseCase: AgentDirectoryZhlTelemetryUseCase,
) : HomeLoansConverterResolver {
    /**
     * The listener is registered while the object is being built, so a cached result can never
     * outlive an auth change that happens after construction.
     */
    init {
        authService.setAuthChangedListener {
            cache = null
        }
    }

    /**
     * Holds only successful results; failures are never stored, so every failed resolve is retried
     * on the next call.
     */
    private var cache: ResolutionStatus? = null

    /**
     * Resolves the agent directory module for a matching directive, caching the result
     * until the auth state changes. Returns null for directives this resolver does not handle.
     */
    override suspend fun resolve(directive: HomeLoansDirective): ResolutionStatus? {
        if (directive is HomeLoansDirective.FinanceIndependentDynamicDirective &&
            directive.type == FinanceDashboardModuleType.AGENT_DIRECTORY
        ) {
            // A cache hit returns early, skipping both the load and the render telemetry, so the
            // rendered event fires only on fresh loads.
            cache?.let { return it }

            try {
                val ingressData = agentDirectoryZhlIngressUseCase.loadZhlIngressData()
                // Tracked only after the load returns; if loading throws, no render event is
                // recorded.
                agentDirectoryZhlTelemetryUseCase.trackZhlIngressPointRendered()

                val moduleStatus = ResolutionStatus.SingleModuleResolved(
                    module = HomeLoansModule.AgentDirectory(ingressData),
                )

                return moduleStatus.also {
                    cache = moduleStatus
                }
            } catch (@Suppress("TooGenericExceptionCaught")exception: Exception) {
                // Cancellation is rethrown so coroutine cancellation propagates to the caller
                // instead of being logged as a fetch error and turned into ModuleNotResolved.
                if (exception is CancellationException) throw exception

                // A null exception message is sent as an empty string.
                agentDirectoryZhlTelemetryUseCase.trackFetchZhlIngressPointError(exception.message.orEmpty())
                return ResolutionStatus.ModuleNotResolved
            }
        }

        // Reached by any other directive class, or by a dynamic directive of a different module
        // type.
        return null
    }
}
