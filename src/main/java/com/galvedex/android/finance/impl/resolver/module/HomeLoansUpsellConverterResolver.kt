/*
 * Turns upsell data into HomeLoansModule.Upsell in two ways. It converts synchronously when a
 * module query already carries an upsell fragment, and it fetches the upsell query through the
 * repository when an upsell directive arrives. A successful directive result is kept in cache and
 * returned on later calls until an auth change clears it. The auth generation counter stops a
 * fetch that spans an auth change from refilling that cache. Telemetry brackets every fetch with a
 * start, then either a stop or a cancel.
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
import com.galvedex.android.webservices.queries.zggraph.HomeLoansModuleQuery
import com.galvedex.android.webservices.queries.zggraph.HomeLoansUpsellModuleQuery
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType
import javax.inject.Inject

@ContributesMultibinding(
    scope = AppScope::class,
)
public class HomeLoansUpsellConverterResolver @Inject constructor(
  private val commonConverters: CommonConverters,
  private val homeLoansModuleRepository: HomeLoansModuleRepository,
  private val telemetryContract: ZgIlluminateTelemetryContract,
  authService: ZgIlluminateAuthService,
) : HomeLoansConverterResolver {
  /**
   * Holds the last successful status only. Failures are never stored, so a failed fetch is tried
   * again on the next directive.
   */
  private var cache: ResolutionStatus? = null

  @Volatile
  private var authGeneration: Int = 0

  init {
    // A cached status belongs to the previous auth state, so drop it on auth changes.
    authService.setAuthChangedListener {
      // Bumping the counter lets a resolve that is still fetching see that its response belongs to
      // an older auth state.
      authGeneration++
      cache = null
    }
  }

  public override fun resolve(module: HomeLoansModuleQuery.Module): (() -> HomeLoansModule)? {
    // Returns null when the module has no upsell fragment. Otherwise the returned lambda defers
    // reading the fields and converting the button until it is invoked.
    val upsellModule = module.financeViewModuleFragment.onFinanceUpsellModule ?: return null
    return {
      val header = upsellModule.financeUpsellModuleFragment.header
      val subheader = upsellModule.financeUpsellModuleFragment.subheader
      val imageUrl = upsellModule.financeUpsellModuleFragment.imageUrl
      val upsellButton =
          upsellModule.financeUpsellModuleFragment.upsellButtonV2?.standardModuleButtonFragment?.let(commonConverters::convert)
      HomeLoansModule.Upsell(
          header,
          subheader,
          imageUrl,
          upsellButton,
      )
    }
  }

  public override suspend fun resolve(directive: HomeLoansDirective): ResolutionStatus? {
    if (directive !is HomeLoansDirective.FinanceIndependentDynamicDirective) return null
    if (directive.type != FinanceDashboardModuleType.UPSELL) return null
    if (cache != null) return cache!!
    // Read before the suspending fetch. For example, generation 0 is read here and an auth change
    // during the fetch moves it to 1, so the success status is still returned but is not cached.
    val generation = authGeneration
    telemetryContract.transactionStart(directive.type.name)
    val response = homeLoansModuleRepository.getFinanceModule<HomeLoansUpsellModuleQuery.Data>(HomeLoansModuleQueryData.Upsell)
    var status: ResolutionStatus? = null
    response.onSuccess {
      telemetryContract.transactionStop(directive.type.name)
      status = buildModule(it).let(ResolutionStatus::SingleModuleResolved)
      if (generation == authGeneration) cache = status
    }
    response.onFailure {
      telemetryContract.transactionCancel(directive.type.name, it.localizedMessage ?: "")
      // A required directive reports the failure as Error, while an optional one reports
      // ModuleNotResolved instead.
      status = setResolutionStatus(directive.required, it)
    }
    return status
  }

  private fun setResolutionStatus(
    isRequired: Boolean,
    throwable: Throwable,
  ): ResolutionStatus {
    return if (isRequired) ResolutionStatus.Error(throwable) else ResolutionStatus.ModuleNotResolved
  }

  /**
   * Uses the same field mapping as the module-query path but reads from the upsell query's own
   * fragment. A missing button or button fragment leaves upsellButton null.
   */
  private fun buildModule(data: HomeLoansUpsellModuleQuery.Data): HomeLoansModule {
    val header = data.upsellView.homeLoansUpsellModuleFragment.header
    val subheader = data.upsellView.homeLoansUpsellModuleFragment.subheader
    val imageUrl = data.upsellView.homeLoansUpsellModuleFragment.imageUrl
    val upsellButton =
        data.upsellView.homeLoansUpsellModuleFragment.upsellButtonV2?.standardModuleButtonFragment?.let(commonConverters::convert)
    return HomeLoansModule.Upsell(
        header,
        subheader,
        imageUrl,
        upsellButton,
    )
  }
}
