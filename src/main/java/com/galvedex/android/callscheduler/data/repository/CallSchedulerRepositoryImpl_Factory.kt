/*
 * Builds CallSchedulerRepositoryImpl for dependency injection. The factory holds one provider each
 * for the data source and the telemetry handler. get() pulls a value from both and passes them to
 * newInstance, which calls the repository constructor.
 */
package com.galvedex.android.callscheduler.data.repository

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.callscheduler.domain.datasource.CallSchedulerDataSource
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler

import dagger.internal.Factory

import javax.inject.Provider

@Suppress("ktlint:standard:max-line-length")
@StabilityInferred(parameters = 0)
public class CallSchedulerRepositoryImpl_Factory(
  private val callSchedulerDataSource: Provider<CallSchedulerDataSource>,
  private val callSchedulerTelemetryEventHandler: Provider<ZHLTelemetryHandler>,
) : Factory<CallSchedulerRepositoryImpl> {
  /**
   * Both providers are resolved on every call, and a new repository is built each time, because
   * this factory keeps no cached instance.
   */
  public override fun `get`(): CallSchedulerRepositoryImpl =
      newInstance(callSchedulerDataSource.`get`(), callSchedulerTelemetryEventHandler.`get`())

  public companion object {
    // @JvmStatic exposes create as a static method, so Java callers need no Companion reference.
    @JvmStatic
    public fun create(callSchedulerDataSource: Provider<CallSchedulerDataSource>,
        callSchedulerTelemetryEventHandler: Provider<ZHLTelemetryHandler>):
        CallSchedulerRepositoryImpl_Factory =
        CallSchedulerRepositoryImpl_Factory(callSchedulerDataSource, callSchedulerTelemetryEventHandler)

    // Builds from values that are already resolved, so callers can skip the providers. get() also
    // goes through here, which keeps construction in one place.
    @JvmStatic
    public fun newInstance(callSchedulerDataSource: CallSchedulerDataSource,
        callSchedulerTelemetryEventHandler: ZHLTelemetryHandler): CallSchedulerRepositoryImpl =
        CallSchedulerRepositoryImpl(callSchedulerDataSource, callSchedulerTelemetryEventHandler)
  }
}
