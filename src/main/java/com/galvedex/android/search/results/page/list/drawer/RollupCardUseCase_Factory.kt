/*
 * Builds RollupCardUseCase instances from Provider values for dependency injection. get() calls
 * each provider once per call, in constructor order, and passes the results to newInstance. So
 * every get() yields a new use case built from whatever the providers return at that moment, while
 * create only wraps the providers and does not call them.
 */
package com.galvedex.android.search.results.page.list.drawer

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

class RollupCardUseCase_Factory(
  private val buildInfo: Provider<BuildInfo>,
  private val homeUpdateManager: Provider<HomeUpdateManagerInterface>,
  private val filterManager: Provider<SearchFilterManagerInterface>,
  private val loginManager: Provider<LoginManagerInterface>,
  private val telemetry: Provider<Telemetry>,
) : Factory<RollupCardUseCase> {
  override fun `get`(): RollupCardUseCase = newInstance(
      buildInfo.`get`(),
      homeUpdateManager.`get`(),
      filterManager.`get`(),
      loginManager.`get`(),
      telemetry.`get`(),
  )

  public companion object {
    // @JvmStatic makes this static for Java callers; it stores the five providers without
    // resolving any of them.
    @JvmStatic
    public fun create(
      buildInfo: Provider<BuildInfo>,
      homeUpdateManager: Provider<HomeUpdateManagerInterface>,
      filterManager: Provider<SearchFilterManagerInterface>,
      loginManager: Provider<LoginManagerInterface>,
      telemetry: Provider<Telemetry>,
    ): RollupCardUseCase_Factory = RollupCardUseCase_Factory(
      buildInfo,
      homeUpdateManager,
      filterManager,
      loginManager,
      telemetry,
    )

    // Shared by get() and by callers that already hold the dependencies; the argument order
    // matches the RollupCardUseCase constructor.
    @JvmStatic
    public fun newInstance(
      buildInfo: BuildInfo,
      homeUpdateManager: HomeUpdateManagerInterface,
      filterManager: SearchFilterManagerInterface,
      loginManager: LoginManagerInterface,
      telemetry: Telemetry,
    ): RollupCardUseCase = RollupCardUseCase(
      buildInfo,
      homeUpdateManager,
      filterManager,
      loginManager,
      telemetry,
    )
  }
}
