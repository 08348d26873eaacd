/*
 * Builds IntroCardValidator instances for Dagger from one Provider per constructor dependency. The
 * create function wraps the three providers in a factory, and get pulls a value from each provider
 * and passes them to newInstance, which calls the constructor with values that are already
 * resolved.
 */
package com.galvedex.android.messaging.impl.domain.gatekeeper.validator

import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.messaging.impl.data.datastore.MessagingDataStore
import com.galvedex.android.messaging.impl.domain.usecase.intro.IntroEligibilityInput
import com.galvedex.android.messaging.impl.domain.usecase.intro.IntroEligibilityResult
import com.galvedex.android.messaging.pub.data.MessagingRepository

import dagger.internal.Factory

import javax.inject.Provider

class IntroCardValidator_Factory(
  private val messagingRepository: Provider<MessagingRepository>,
  private val checkIntroEligibility: Provider<ResultUseCase<@JvmSuppressWildcards IntroEligibilityInput,
      @JvmSuppressWildcards IntroEligibilityResult>>,
  private val messagingDataStore: Provider<MessagingDataStore>,
) : Factory<IntroCardValidator> {

  /**
   * Each call asks all three providers again, so whether validators share dependencies depends on
   * how those providers are scoped.
   */
  override fun get(): IntroCardValidator =
    newInstance(messagingRepository.get(), checkIntroEligibility.get(),
        messagingDataStore.get())

  companion object {
    @JvmStatic
    fun create(
      messagingRepository: Provider<MessagingRepository>,
      checkIntroEligibility: Provider<ResultUseCase<@JvmSuppressWildcards IntroEligibilityInput,
          @JvmSuppressWildcards IntroEligibilityResult>>,
      messagingDataStore: Provider<MessagingDataStore>,
    ): IntroCardValidator_Factory =
      IntroCardValidator_Factory(messagingRepository, checkIntroEligibility, messagingDataStore)

    // Takes plain values rather than providers, so it can build a validator without a factory.
    @JvmStatic
    fun newInstance(
      messagingRepository: MessagingRepository,
      checkIntroEligibility: ResultUseCase<IntroEligibilityInput, IntroEligibilityResult>,
      messagingDataStore: MessagingDataStore,
    ): IntroCardValidator =
      IntroCardValidator(messagingRepository, checkIntroEligibility, messagingDataStore)
  }
}
