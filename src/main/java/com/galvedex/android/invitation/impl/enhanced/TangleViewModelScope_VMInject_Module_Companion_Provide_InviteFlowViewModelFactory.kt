/*
 * Implements a Dagger Factory for InviteFlowViewModel by holding six Providers and handing them to
 * the module's companion provider on every get(). The static create() is how a caller obtains the
 * factory. provide_InviteFlowViewModel forwards the same providers to the module and null-checks
 * the result. Nothing is cached, so every get() builds a fresh view model.
 */
package com.galvedex.android.invitation.impl.enhanced

import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.invitation.InvitationRepository
import com.galvedex.android.invitation.impl.domain.redirect.InviteRedirectUrlRegistry
import com.galvedex.android.invitation.impl.monitoring.CyolMonitoringPublisher
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The fields keep Providers rather than resolved instances, so dependency lookup and
 * SavedStateHandle reads wait until get() runs.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_InviteFlowViewModelFactory(
  private val invitationRepository: Provider<InvitationRepository>,
  private val redirectUrlRegistry: Provider<InviteRedirectUrlRegistry>,
  private val loginStateRepository: Provider<LoginStateRepository>,
  private val externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
  private val monitoringPublisher: Provider<CyolMonitoringPublisher>,
  private val savedStateHandleProvider: Provider<SavedStateHandle>,
) : Factory<InviteFlowViewModel> {

  /**
   * Each call reaches the module again, so two calls yield two distinct InviteFlowViewModel
   * objects and re-read inviteToken, isDarkMode and entryPoint. A missing required key throws at
   * this point.
   */
  override fun `get`(): InviteFlowViewModel =
    provide_InviteFlowViewModel(invitationRepository, redirectUrlRegistry, loginStateRepository, externalRouteProvider, monitoringPublisher, savedStateHandleProvider)

  public companion object {
    // JvmStatic exposes create as a static method for Java callers. It only calls the constructor
    // and does not check the providers.
    @JvmStatic
    public fun create(
      invitationRepository: Provider<InvitationRepository>,
      redirectUrlRegistry: Provider<InviteRedirectUrlRegistry>,
      loginStateRepository: Provider<LoginStateRepository>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      monitoringPublisher: Provider<CyolMonitoringPublisher>,
      savedStateHandleProvider: Provider<SavedStateHandle>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_InviteFlowViewModelFactory =
      TangleViewModelScope_VMInject_Module_Companion_Provide_InviteFlowViewModelFactory(invitationRepository, redirectUrlRegistry, loginStateRepository, externalRouteProvider, monitoringPublisher, savedStateHandleProvider)

    // The module call is wrapped in Preconditions.checkNotNull, which throws NullPointerException
    // with the given message if the result is null. The arguments are forwarded in the same order
    // the module declares them.
    @JvmStatic
    public fun provide_InviteFlowViewModel(
      invitationRepository: Provider<InvitationRepository>,
      redirectUrlRegistry: Provider<InviteRedirectUrlRegistry>,
      loginStateRepository: Provider<LoginStateRepository>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      monitoringPublisher: Provider<CyolMonitoringPublisher>,
      savedStateHandleProvider: Provider<SavedStateHandle>,
    ): InviteFlowViewModel =
      Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_InviteFlowViewModel(invitationRepository, redirectUrlRegistry, loginStateRepository, externalRouteProvider, monitoringPublisher, savedStateHandleProvider), "Cannot return null from a non-@Nullable @Provides method")
  }
}
