/*
 * Resolves the conversational AI module for a home loans dashboard directive, loading its ingress
 * data and caching the result until authentication changes. The class registers itself into an
 * app-scoped set of HomeLoansConverterResolver. An auth listener set in init increments a
 * generation counter and clears the cache. resolve reads the counter before loading and stores its
 * result only if the counter is unchanged, so data fetched under an old session is returned but
 * not cached.
 */
package com.galvedex.android.conversationalai.zhlingress.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.conversationalai.zhlingress.impl.domain.BethCoPilotZhlIngressDataSource
import com.galvedex.android.finance.resolver.HomeLoansConverterResolver
import com.galvedex.android.finance.resolver.data.HomeLoansDirective
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.status.ResolutionStatus
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthService
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
@StabilityInferred(parameters = 0)
public class BethCoPilotConverterResolver public @Inject constructor(
  private val bethCoPilotZhlIngressDataSource: BethCoPilotZhlIngressDataSource,
  authService: ZgIlluminateAuthService,
) : HomeLoansConverterResolver {
  /**
   * In-memory cache
   */
  private var cache: ResolutionStatus? = null

  @Volatile
  private var authGeneration: Int = 0

  init {
    ReaperInternal.logMethodEntry(-1698443577145467010)
    authService.setAuthChangedListener {
      authGeneration++
      cache = null
    }
  }

  public override suspend fun resolve(directive: HomeLoansDirective): ResolutionStatus? {
      val bzfAuthenticatedUri = directive is
          HomeLoansDirective.FinanceIndependentDynamicDirective && directive.type ==
          FinanceDashboardModuleType.CONVERSATIONAL_AI
      if (!bzfAuthenticatedUri) return null
      val zhlIngressData = this.cache
      if (zhlIngressData != null) return zhlIngressData
      val generation = authGeneration
      val zhlIngressDataSource = bethCoPilotZhlIngressDataSource.loadZhlIngress()
      // A null load is not cached, so the next call tries to load again.
      if (zhlIngressDataSource == null) return ResolutionStatus.ModuleNotResolved
      val state = ResolutionStatus.SingleModuleResolved(HomeLoansModule.BethCoPilot(zhlIngressDataSource))
      // For example, if generation is read as 3 and auth changes during the load, authGeneration
      // becomes 4. The state is still returned to this caller but is not stored.
      if (generation == authGeneration) this.cache = state
      return state
  }
}
