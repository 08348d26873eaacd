/*
 * Builds VowAuthenticationManager instances for Dagger by holding one Provider per constructor
 * dependency and resolving each one only when an instance is requested. get() pulls a value from
 * every provider and passes them to newInstance, which calls the constructor directly; create only
 * wraps the providers into a new factory.
 */
package com.galvedex.android.vow.impl.auth

import com.zg.android.auth.android.pub.ZgAuthClient
import com.zg.android.auth.pub.PostAuthenticationHandler
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.vow.impl.analytics.VowAuthAnalytics
import com.galvedex.android.vow.impl.domain.GetUserEmailUseCase
import dagger.internal.Factory
import javax.inject.Provider

public class VowAuthenticationManager_Factory(
  private val zgAuthClient: Provider<ZgAuthClient>,
  private val getUserEmailUseCase: Provider<GetUserEmailUseCase>,
  private val postAuthHandler: Provider<PostAuthenticationHandler>,
  private val vowAuthAnalytics: Provider<VowAuthAnalytics>,
  private val timeProvider: Provider<TimeProvider>,
) : Factory<VowAuthenticationManager> {
  /**
   * Every call queries each provider again, so whether managers share dependencies depends on each
   * provider's own scoping, not on this factory.
   */
  override fun `get`(): VowAuthenticationManager {
    return newInstance(zgAuthClient.get(), getUserEmailUseCase.get(), postAuthHandler.get(),
        vowAuthAnalytics.get(), timeProvider.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      zgAuthClient: Provider<ZgAuthClient>,
      getUserEmailUseCase: Provider<GetUserEmailUseCase>,
      postAuthHandler: Provider<PostAuthenticationHandler>,
      vowAuthAnalytics: Provider<VowAuthAnalytics>,
      timeProvider: Provider<TimeProvider>,
    ): VowAuthenticationManager_Factory = VowAuthenticationManager_Factory(zgAuthClient,
        getUserEmailUseCase, postAuthHandler, vowAuthAnalytics, timeProvider)

    /**
     * The constructor call is positional, so the argument order must match the
     * VowAuthenticationManager constructor's parameter order.
     */
    @JvmStatic
    public fun newInstance(
      zgAuthClient: ZgAuthClient,
      getUserEmailUseCase: GetUserEmailUseCase,
      postAuthHandler: PostAuthenticationHandler,
      vowAuthAnalytics: VowAuthAnalytics,
      timeProvider: TimeProvider,
    ): VowAuthenticationManager = VowAuthenticationManager(
          zgAuthClient, getUserEmailUseCase, postAuthHandler, vowAuthAnalytics, timeProvider)
  }
}
