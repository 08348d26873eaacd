/*
 * The Dagger factory of TangleViewModelScope_VMInject_Module's provider of
 * GenericInviteLandingViewModel: it holds the providers and
 * hands them to the module's companion provider on every get(), so every get() builds a fresh view
 * model.
 */
package com.galvedex.android.invitation.impl.ui.landing

import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.invitation.InvitationRepository
import com.galvedex.android.invitation.impl.analytics.InvitationAnalyticsTracker
import com.galvedex.android.invitation.impl.domain.InviteAcceptanceStateReducer
import com.galvedex.android.invitation.impl.domain.redirect.InviteRedirectUrlRegistry
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The factory holds one Provider per dependency and never resolves any of them itself. The
 * providers go unchanged to the module's provider method, so that method decides when each
 * dependency is fetched.
 */
internal class TangleViewModelScope_VMInject_Module_Companion_Provide_GenericInviteLandingViewModelFactory(
  private val inviteAcceptanceStateReducer: Provider<InviteAcceptanceStateReducer>,
  private val invitationRepository: Provider<InvitationRepository>,
  private val analyticsTracker: Provider<InvitationAnalyticsTracker>,
  private val redirectUrlRegistry: Provider<InviteRedirectUrlRegistry>,
  private val loginStateRepository: Provider<LoginStateRepository>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
  private val savedStateHandleProvider: Provider<SavedStateHandle>,
) : Factory<GenericInviteLandingViewModel> {

  /**
   * The factory keeps no instance of its own; each call forwards the eight held providers to the
   * static method below, so both paths share its null check.
   */
  override fun `get`(): GenericInviteLandingViewModel =
    provide_GenericInviteLandingViewModel(inviteAcceptanceStateReducer, invitationRepository, analyticsTracker, redirectUrlRegistry, loginStateRepository, telemetryContract, externalRouteProvider, savedStateHandleProvider)

  companion object {
    // create only stores the providers in a new factory; no dependency is resolved until get() is
    // called.
    @JvmStatic
    fun create(
      inviteAcceptanceStateReducer: Provider<InviteAcceptanceStateReducer>,
      invitationRepository: Provider<InvitationRepository>,
      analyticsTracker: Provider<InvitationAnalyticsTracker>,
      redirectUrlRegistry: Provider<InviteRedirectUrlRegistry>,
      loginStateRepository: Provider<LoginStateRepository>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      savedStateHandleProvider: Provider<SavedStateHandle>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_GenericInviteLandingViewModelFactory =
      TangleViewModelScope_VMInject_Module_Companion_Provide_GenericInviteLandingViewModelFactory(inviteAcceptanceStateReducer, invitationRepository, analyticsTracker, redirectUrlRegistry, loginStateRepository, telemetryContract, externalRouteProvider, savedStateHandleProvider)

    // The module's result is passed through Preconditions.checkNotNull. A null from the module
    // then fails here with a NullPointerException carrying the @Provides message, instead of
    // reaching the caller as a null view model.
    @JvmStatic
    fun provide_GenericInviteLandingViewModel(
      inviteAcceptanceStateReducer: Provider<InviteAcceptanceStateReducer>,
      invitationRepository: Provider<InvitationRepository>,
      analyticsTracker: Provider<InvitationAnalyticsTracker>,
      redirectUrlRegistry: Provider<InviteRedirectUrlRegistry>,
      loginStateRepository: Provider<LoginStateRepository>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      savedStateHandleProvider: Provider<SavedStateHandle>,
    ): GenericInviteLandingViewModel =
      Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_GenericInviteLandingViewModel(inviteAcceptanceStateReducer, invitationRepository, analyticsTracker, redirectUrlRegistry, loginStateRepository, telemetryContract, externalRouteProvider, savedStateHandleProvider), "Cannot return null from a non-@Nullable @Provides method")
  }
}
