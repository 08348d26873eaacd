package com.galvedex.android.virtualstaging.impl.event

import com.galvedex.android.virtualstaging.impl.analytics.VsxAnalyticsEventDelegator
import com.galvedex.android.virtualstaging.impl.model.TriggerBackgroundRendersUseCase
import com.galvedex.android.virtualstaging.impl.telemetry.VsxTelemetryEventHandler
import dagger.internal.Factory
import javax.`annotation`.processing.Generated
import javax.inject.Provider

@Generated(
    value = ["dagger.internal.codegen.ComponentProcessor"],
    comments = "https://dagger.dev",
)
@Suppress(
    "KotlinRedundantDiagnosticSuppress",
    "LocalVariableName",
    "RedundantVisibilityModifier",
)
public class StagingEventHandler_Factory(
  private val triggerBackgroundRendersUseCase: Provider<TriggerBackgroundRendersUseCase>,
  private val vsxTelemetryEventHandler: Provider<VsxTelemetryEventHandler>,
  private val vsxAnalyticsEventDelegator: Provider<VsxAnalyticsEventDelegator>,
) : Factory<StagingEventHandler> {
  override fun `get`(): StagingEventHandler = newInstance(
    triggerBackgroundRendersUseCase.get(),
    vsxTelemetryEventHandler.get(),
    vsxAnalyticsEventDelegator.get(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      triggerBackgroundRendersUseCase: Provider<TriggerBackgroundRendersUseCase>,
      vsxTelemetryEventHandler: Provider<VsxTelemetryEventHandler>,
      vsxAnalyticsEventDelegator: Provider<VsxAnalyticsEventDelegator>,
    ): StagingEventHandler_Factory =
        StagingEventHandler_Factory(triggerBackgroundRendersUseCase, vsxTelemetryEventHandler, vsxAnalyticsEventDelegator)

    @JvmStatic
    public fun newInstance(
      triggerBackgroundRendersUseCase: TriggerBackgroundRendersUseCase,
      vsxTelemetryEventHandler: VsxTelemetryEventHandler,
      vsxAnalyticsEventDelegator: VsxAnalyticsEventDelegator,
    ): StagingEventHandler = StagingEventHandler(triggerBackgroundRendersUseCase, vsxTelemetryEventHandler, vsxAnalyticsEventDelegator)
  }
}
