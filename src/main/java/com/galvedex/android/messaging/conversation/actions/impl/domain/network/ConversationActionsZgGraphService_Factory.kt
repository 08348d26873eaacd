/*
 * Dagger factory that builds ConversationActionsZgGraphService from five providers. The create
 * method only stores the providers. Each call to get resolves every provider and passes the values
 * to newInstance, so every call builds a new service. The companion methods are static, so callers
 * can build the factory or the service without an existing instance.
 */
package com.galvedex.android.messaging.conversation.actions.impl.domain.network

import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import dagger.internal.Factory
import javax.inject.Provider

public class ConversationActionsZgGraphService_Factory(
  private val pxManager: Provider<ZgIlluminatePerimeterXManager>,
  private val gqlRequestExecutorFactory: Provider<ZgIlluminateGqlRequestExecutorFactory.Factory>,
  private val authContract: Provider<ZgIlluminateAuthContract>,
  private val unauthorizedResponseSignal: Provider<ZgIlluminateSignalFlow>,
  private val telemetry: Provider<ZgIlluminateTelemetryContract>,
) : Factory<ConversationActionsZgGraphService> {
  /**
   * Providers are read here rather than in the constructor, so each dependency is resolved only
   * when a service is requested, in constructor order.
   */
  override fun `get`(): ConversationActionsZgGraphService = newInstance(
      pxManager.get(),
      gqlRequestExecutorFactory.get(),
      authContract.get(),
      unauthorizedResponseSignal.get(),
      telemetry.get()
  )

  public companion object {
    // @JvmStatic exposes create as a real static method for Java callers.
    @JvmStatic
    public fun create(
      pxManager: Provider<ZgIlluminatePerimeterXManager>,
      gqlRequestExecutorFactory: Provider<ZgIlluminateGqlRequestExecutorFactory.Factory>,
      authContract: Provider<ZgIlluminateAuthContract>,
      unauthorizedResponseSignal: Provider<ZgIlluminateSignalFlow>,
      telemetry: Provider<ZgIlluminateTelemetryContract>,
    ): ConversationActionsZgGraphService_Factory = ConversationActionsZgGraphService_Factory(
        pxManager,
        gqlRequestExecutorFactory,
        authContract,
        unauthorizedResponseSignal,
        telemetry
    )

    // The arguments are forwarded by position, so this parameter order must stay in step with the
    // service constructor's.
    @JvmStatic
    public fun newInstance(
      pxManager: ZgIlluminatePerimeterXManager,
      gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
      authContract: ZgIlluminateAuthContract,
      unauthorizedResponseSignal: ZgIlluminateSignalFlow,
      telemetry: ZgIlluminateTelemetryContract,
    ): ConversationActionsZgGraphService = ConversationActionsZgGraphService(
        pxManager,
        gqlRequestExecutorFactory,
        authContract,
        unauthorizedResponseSignal,
        telemetry
    )
  }
}
