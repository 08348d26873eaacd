/*
 * Supplies ShowcaseTelemetryHandlerImpl instances to a Dagger graph. The factory holds one
 * Provider for each dependency, and each get() call resolves both providers and passes the values
 * to newInstance, which calls the constructor.
 */
package com.galvedex.android.showcase.module.eventing.impl.telemetry

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.re.ui.homedetailsscreen.analytics.IDefaultHdpTelemetryUseCase
import dagger.internal.Factory
import javax.inject.Provider

public class ShowcaseTelemetryHandlerImpl_Factory(
  private val defaultHdpTelemetryUseCase: Provider<IDefaultHdpTelemetryUseCase>,
  private val hdpRepository: Provider<HdpRepository>,
) : Factory<ShowcaseTelemetryHandlerImpl> {
  /**
   * Both providers are resolved on every call, so whether dependencies are shared depends on the
   * providers' own scoping rather than on this factory.
   */
  override fun `get`(): ShowcaseTelemetryHandlerImpl = newInstance(defaultHdpTelemetryUseCase.get(),
      hdpRepository.get())

  public companion object {
    @JvmStatic
    public fun create(defaultHdpTelemetryUseCase: Provider<IDefaultHdpTelemetryUseCase>,
        hdpRepository: Provider<HdpRepository>): ShowcaseTelemetryHandlerImpl_Factory =
        ShowcaseTelemetryHandlerImpl_Factory(defaultHdpTelemetryUseCase, hdpRepository)

    @JvmStatic
    public fun newInstance(defaultHdpTelemetryUseCase: IDefaultHdpTelemetryUseCase,
        hdpRepository: HdpRepository): ShowcaseTelemetryHandlerImpl =
        ShowcaseTelemetryHandlerImpl(defaultHdpTelemetryUseCase, hdpRepository)
  }
}
