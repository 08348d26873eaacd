/*
 * Builds LegacyMessagingGatekeeperLogic objects by pairing four injected dependencies with two
 * per-call values, conversationId and entryPointValue. The four Provider fields are stored once at
 * construction. Each call to get asks every provider for its value at that moment, then passes all
 * six values to newInstance, which calls the constructor. create is the static way to obtain this
 * factory, and newInstance serves callers that already hold the dependencies.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper.legacy

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.domain.gatekeeper.validator.IntroCardValidator
import com.galvedex.android.messaging.impl.domain.provider.CurrentUserProvider
import com.galvedex.android.messaging.pub.data.MessagingRepository
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RemoveRedundantQualifierName",
)
public class LegacyMessagingGatekeeperLogic_Factory {
  /**
   * Kept as a Provider rather than a resolved value, so the repository is read in get on every
   * call, not once in the constructor.
   */
  private val messagingRepository: Provider<MessagingRepository>

  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>

  private val introCardValidator: Provider<IntroCardValidator>

  private val currentUserProvider: Provider<CurrentUserProvider>

  public constructor(
    messagingRepository: Provider<MessagingRepository>,
    telemetryContract: Provider<ZgIlluminateTelemetryContract>,
    introCardValidator: Provider<IntroCardValidator>,
    currentUserProvider: Provider<CurrentUserProvider>,
  ) {
    this.messagingRepository = messagingRepository
    this.telemetryContract = telemetryContract
    this.introCardValidator = introCardValidator
    this.currentUserProvider = currentUserProvider
  }

  /**
   * Both values may be null and are forwarded unchecked; their position must match newInstance's
   * parameter order, since both are String? and a swap would still compile.
   */
  public operator fun get(conversationId: String?, entryPointValue: String?):
      LegacyMessagingGatekeeperLogic =
      newInstance(messagingRepository.get(), telemetryContract.get(), introCardValidator.get(),
      currentUserProvider.get(), conversationId, entryPointValue)

  public companion object {
    // @JvmStatic exposes create as a static method on the class for Java callers.
    @JvmStatic
    public fun create(
      messagingRepository: Provider<MessagingRepository>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      introCardValidator: Provider<IntroCardValidator>,
      currentUserProvider: Provider<CurrentUserProvider>,
    ): LegacyMessagingGatekeeperLogic_Factory =
        LegacyMessagingGatekeeperLogic_Factory(messagingRepository, telemetryContract,
        introCardValidator, currentUserProvider)

    // Takes already-resolved dependencies, so no provider is touched here.
    @JvmStatic
    public fun newInstance(
      messagingRepository: MessagingRepository,
      telemetryContract: ZgIlluminateTelemetryContract,
      introCardValidator: IntroCardValidator,
      currentUserProvider: CurrentUserProvider,
      conversationId: String?,
      entryPointValue: String?,
    ): LegacyMessagingGatekeeperLogic = LegacyMessagingGatekeeperLogic(messagingRepository,
        telemetryContract, introCardValidator, currentUserProvider, conversationId, entryPointValue)
  }
}
