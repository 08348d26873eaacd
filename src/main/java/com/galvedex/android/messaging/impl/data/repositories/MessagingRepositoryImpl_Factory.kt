/*
 * Builds MessagingRepositoryImpl objects for Dagger from seventeen dependency providers. The
 * factory stores one Provider for each constructor argument. Each get() call resolves all of them
 * and passes the values to newInstance, which is the only place that calls the repository
 * constructor. create() wraps a set of providers in a new factory without resolving any of them.
 * newInstance also lets a caller build the repository from values it already holds. The providers
 * are the only state the factory keeps, and they are never reassigned after construction.
 */
package com.galvedex.android.messaging.impl.data.repositories

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.featureflag.ZgIlluminateFeatureStore
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.invitation.InvitationRepository
import com.galvedex.android.messaging.impl.data.cache.core.MessagingCache
import com.galvedex.android.messaging.impl.data.datastore.MessagingDataStore
import com.galvedex.android.messaging.pub.data.service.MessagingService
import com.galvedex.android.messaging.impl.data.network.eligibility.MessagingEligibilityService
import com.galvedex.android.messaging.impl.data.network.realtime.RealtimeService
import com.galvedex.android.messaging.impl.data.network.send.SendMessageService
import com.galvedex.android.messaging.impl.data.repositories.send.MessageRepository
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.impl.domain.provider.CurrentUserProvider
import com.galvedex.android.messaging.impl.eligibility.EligibilityOverridePolicy
import com.galvedex.android.messaging.pub.analytics.MessagingAnalyticsTracker

import dagger.internal.Factory

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

/**
 * Holding Provider wrappers instead of the dependencies themselves defers every lookup until get()
 * runs. Building the factory therefore does not build a messaging service, cache or coroutine
 * scope. It also means each dependency is looked up again on every call rather than captured once.
 */
public class MessagingRepositoryImpl_Factory(
  private val messagingService: Provider<MessagingService>,
  private val eligibilityService: Provider<MessagingEligibilityService>,
  private val sendMessageService: Provider<SendMessageService>,
  private val realtimeService: Provider<RealtimeService>,
  private val messagingCache: Provider<MessagingCache>,
  private val featureStore: Provider<ZgIlluminateFeatureStore>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val currentUserProvider: Provider<CurrentUserProvider>,
  private val loginStateRepository: Provider<LoginStateRepository>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val externalScope: Provider<CoroutineScope>,
  private val messagingDataStore: Provider<MessagingDataStore>,
  private val analyticsTracker: Provider<MessagingAnalyticsTracker>,
  private val features: Provider<MessagingFeatures>,
  private val messageRepository: Provider<MessageRepository>,
  private val invitationRepository: Provider<InvitationRepository>,
  private val eligibilityOverridePolicy: Provider<EligibilityOverridePolicy>,
) : Factory<MessagingRepositoryImpl> {
  /**
   * Every call to get() invokes every provider's get() once, left to right in parameter order, and
   * returns a new repository. Two repositories share a dependency only if that Provider hands back
   * the same object. If any provider throws, the exception propagates, no repository is created,
   * and providers later in the list are not called.
   */
  override fun `get`(): MessagingRepositoryImpl = newInstance(messagingService.get(),
      eligibilityService.get(), sendMessageService.get(), realtimeService.get(),
      messagingCache.get(), featureStore.get(), telemetryContract.get(), currentUserProvider.get(),
      loginStateRepository.get(), dispatcherProvider.get(), externalScope.get(),
      messagingDataStore.get(), analyticsTracker.get(), features.get(), messageRepository.get(),
      invitationRepository.get(), eligibilityOverridePolicy.get())

  /**
   * The companion groups the factory's static entry points. Java callers and Dagger reach them
   * through the class itself, with no instance needed.
   */
  public companion object {
    // @JvmStatic exposes create as a real static method on the class, not only on Companion. It
    // only forwards the seventeen providers, in the same order, to the constructor. No provider is
    // invoked here, so creating a factory has no side effects on the dependencies.
    @JvmStatic
    public fun create(
      messagingService: Provider<MessagingService>,
      eligibilityService: Provider<MessagingEligibilityService>,
      sendMessageService: Provider<SendMessageService>,
      realtimeService: Provider<RealtimeService>,
      messagingCache: Provider<MessagingCache>,
      featureStore: Provider<ZgIlluminateFeatureStore>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      currentUserProvider: Provider<CurrentUserProvider>,
      loginStateRepository: Provider<LoginStateRepository>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      externalScope: Provider<CoroutineScope>,
      messagingDataStore: Provider<MessagingDataStore>,
      analyticsTracker: Provider<MessagingAnalyticsTracker>,
      features: Provider<MessagingFeatures>,
      messageRepository: Provider<MessageRepository>,
      invitationRepository: Provider<InvitationRepository>,
      eligibilityOverridePolicy: Provider<EligibilityOverridePolicy>,
    ): MessagingRepositoryImpl_Factory = MessagingRepositoryImpl_Factory(messagingService,
        eligibilityService, sendMessageService, realtimeService, messagingCache, featureStore,
        telemetryContract, currentUserProvider, loginStateRepository, dispatcherProvider,
        externalScope, messagingDataStore, analyticsTracker, features, messageRepository,
        invitationRepository, eligibilityOverridePolicy)

    // get() goes through this method, so any change to the MessagingRepositoryImpl constructor
    // needs a matching change in this parameter list and its call. The arguments are passed
    // through unchanged, in declaration order, and nothing is checked or transformed before the
    // constructor runs.
    @JvmStatic
    public fun newInstance(
      messagingService: MessagingService,
      eligibilityService: MessagingEligibilityService,
      sendMessageService: SendMessageService,
      realtimeService: RealtimeService,
      messagingCache: MessagingCache,
      featureStore: ZgIlluminateFeatureStore,
      telemetryContract: ZgIlluminateTelemetryContract,
      currentUserProvider: CurrentUserProvider,
      loginStateRepository: LoginStateRepository,
      dispatcherProvider: CoroutineDispatcherProvider,
      externalScope: CoroutineScope,
      messagingDataStore: MessagingDataStore,
      analyticsTracker: MessagingAnalyticsTracker,
      features: MessagingFeatures,
      messageRepository: MessageRepository,
      invitationRepository: InvitationRepository,
      eligibilityOverridePolicy: EligibilityOverridePolicy,
    ): MessagingRepositoryImpl = MessagingRepositoryImpl(messagingService, eligibilityService,
        sendMessageService, realtimeService, messagingCache, featureStore, telemetryContract,
        currentUserProvider, loginStateRepository, dispatcherProvider, externalScope,
        messagingDataStore, analyticsTracker, features, messageRepository, invitationRepository,
        eligibilityOverridePolicy)
  }
}
