/*
 * Builds MessagingInvitationInitiationViewModel instances from two per-call values and six
 * dependencies supplied through javax.inject Providers. The companion's create stores the
 * providers in a factory. Each get call then asks every provider for a value and forwards them,
 * after the two per-call values, to newInstance, which calls the view model constructor. Callers
 * that already hold resolved dependencies can call newInstance directly. The factory keeps no
 * state besides the stored providers.
 */
package com.galvedex.android.messaging.invitation.impl.ui

import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.invitation.InvitationRepository
import com.galvedex.android.invitation.featureflag.InvitationFeature
import com.galvedex.android.messaging.invitation.impl.analytics.MessagingInvitationAnalyticsTracker
import com.galvedex.android.messaging.invitation.pub.data.CoshopperStatus
import com.galvedex.android.time.TimeProvider
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * Holds providers rather than instances, so dependencies are looked up only when a view model is
 * requested.
 */
public class MessagingInvitationInitiationViewModel_Factory(
  private val invitationRepository: Provider<InvitationRepository>,
  private val invitationFeature: Provider<InvitationFeature>,
  private val analyticsTracker: Provider<MessagingInvitationAnalyticsTracker>,
  private val timeProvider: Provider<TimeProvider>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>
) {
  /**
   * Calls each provider's get on every call, so whether two view models share a dependency depends
   * on how that provider is scoped.
   */
  public fun `get`(hasConversations: Boolean, initialCoshopperStatus: CoshopperStatus):
      MessagingInvitationInitiationViewModel = newInstance(
      hasConversations,
      initialCoshopperStatus,
      invitationRepository.get(),
      invitationFeature.get(),
      analyticsTracker.get(),
      timeProvider.get(),
      telemetryContract.get(),
      externalRouteProvider.get()
  )

  public companion object {
    // Marked JvmStatic so Java callers can reach it without going through Companion.
    @JvmStatic
    public fun create(
      invitationRepository: Provider<InvitationRepository>,
      invitationFeature: Provider<InvitationFeature>,
      analyticsTracker: Provider<MessagingInvitationAnalyticsTracker>,
      timeProvider: Provider<TimeProvider>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>
    ): MessagingInvitationInitiationViewModel_Factory =
        MessagingInvitationInitiationViewModel_Factory(
      invitationRepository, invitationFeature, analyticsTracker, timeProvider, telemetryContract,
      externalRouteProvider
    )

    // Arguments go to the constructor in the same order they arrive here, so any change to the
    // constructor's parameter order must be matched here.
    @JvmStatic
    public fun newInstance(
      hasConversations: Boolean,
      initialCoshopperStatus: CoshopperStatus,
      invitationRepository: InvitationRepository,
      invitationFeature: InvitationFeature,
      analyticsTracker: MessagingInvitationAnalyticsTracker,
      timeProvider: TimeProvider,
      telemetryContract: ZgIlluminateTelemetryContract,
      externalRouteProvider: ZgIlluminateExternalRouteProvider
    ): MessagingInvitationInitiationViewModel = MessagingInvitationInitiationViewModel(
        hasConversations,
        initialCoshopperStatus,
        invitationRepository,
        invitationFeature,
        analyticsTracker,
        timeProvider,
        telemetryContract,
        externalRouteProvider
    )
  }
}
