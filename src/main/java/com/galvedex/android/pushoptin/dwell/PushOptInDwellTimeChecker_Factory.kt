/*
 * Builds PushOptInDwellTimeChecker objects for Dagger through its Factory interface, keeping one
 * Provider for each constructor dependency. Each get() call pulls one value from every Provider,
 * in the checker constructor's parameter order, and passes them to newInstance, which calls that
 * constructor directly. create wraps the same five Providers into a new factory, and newInstance
 * lets callers that already hold resolved objects skip the Providers entirely.
 */
package com.galvedex.android.pushoptin.dwell

import com.galvedex.android.pushoptin.domain.PushOptInTimeSinceLastPromptMediator
import com.galvedex.android.pushoptin.telemetry.PushOptInTelemetry
import com.galvedex.android.runtime.permissions.PermissionCheck
import com.galvedex.android.session.counter.data.SessionCounterRepository
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

public class PushOptInDwellTimeChecker_Factory : Factory<PushOptInDwellTimeChecker> {
  /**
   * Fields stay as unresolved Providers, so no dependency is fetched when the factory is built,
   * only when get() runs.
   */
  private val loginManagerInterface: Provider<LoginManagerInterface>

  private val notificationPermission: Provider<PermissionCheck>

  private val pushOptInTimeSinceLastPromptMediator:
      Provider<PushOptInTimeSinceLastPromptMediator>

  private val pushOptInTelemetry: Provider<PushOptInTelemetry>

  private val sessionCounter: Provider<SessionCounterRepository>

  public constructor(
    loginManagerInterface: Provider<LoginManagerInterface>,
    notificationPermission: Provider<PermissionCheck>,
    pushOptInTimeSinceLastPromptMediator: Provider<PushOptInTimeSinceLastPromptMediator>,
    pushOptInTelemetry: Provider<PushOptInTelemetry>,
    sessionCounter: Provider<SessionCounterRepository>,
  ) {
    this.loginManagerInterface = loginManagerInterface
    this.notificationPermission = notificationPermission
    this.pushOptInTimeSinceLastPromptMediator = pushOptInTimeSinceLastPromptMediator
    this.pushOptInTelemetry = pushOptInTelemetry
    this.sessionCounter = sessionCounter
  }

  /**
   * All five Providers are resolved on every call, left to right, so each call yields a new
   * checker and nothing is cached here; if one Provider throws, the later ones are not asked and
   * the constructor never runs.
   */
  public override fun get(): PushOptInDwellTimeChecker =
      newInstance(loginManagerInterface.get(), notificationPermission.get(),
      pushOptInTimeSinceLastPromptMediator.get(), pushOptInTelemetry.get(), sessionCounter.get())

  public companion object {
    // JvmStatic also exposes create as a static method on the factory class, so Java callers need
    // not go through the companion instance.
    @JvmStatic
    public fun create(
      loginManagerInterface: Provider<LoginManagerInterface>,
      notificationPermission: Provider<PermissionCheck>,
      pushOptInTimeSinceLastPromptMediator: Provider<PushOptInTimeSinceLastPromptMediator>,
      pushOptInTelemetry: Provider<PushOptInTelemetry>,
      sessionCounter: Provider<SessionCounterRepository>,
    ): PushOptInDwellTimeChecker_Factory = PushOptInDwellTimeChecker_Factory(loginManagerInterface,
        notificationPermission, pushOptInTimeSinceLastPromptMediator, pushOptInTelemetry,
        sessionCounter)

    // Takes already resolved dependencies; the argument order must match the checker's
    // constructor, because the values are passed by position.
    @JvmStatic
    public fun newInstance(
      loginManagerInterface: LoginManagerInterface,
      notificationPermission: PermissionCheck,
      pushOptInTimeSinceLastPromptMediator: PushOptInTimeSinceLastPromptMediator,
      pushOptInTelemetry: PushOptInTelemetry,
      sessionCounter: SessionCounterRepository,
    ): PushOptInDwellTimeChecker = PushOptInDwellTimeChecker(loginManagerInterface,
        notificationPermission, pushOptInTimeSinceLastPromptMediator, pushOptInTelemetry,
        sessionCounter)
  }
}
