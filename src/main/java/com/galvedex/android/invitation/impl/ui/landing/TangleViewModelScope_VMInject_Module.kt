/*
 * Supplies GenericInviteLandingViewModel to the view model scope's graph: the invite token and dark-mode flag come from the
 * SavedStateHandle, that is the landing activity's intent extras, the rest from the graph.
 */
package com.galvedex.android.invitation.impl.ui.landing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.invitation.InvitationRepository
import com.galvedex.android.invitation.impl.analytics.InvitationAnalyticsTracker
import com.galvedex.android.invitation.impl.domain.InviteAcceptanceStateReducer
import com.galvedex.android.invitation.impl.domain.redirect.InviteRedirectUrlRegistry
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Contributed to TangleViewModelScope, so each view model scope graph gets both the map entry and
 * the constructing provider below.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
internal interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(GenericInviteLandingViewModel::class)
  fun multibind_GenericInviteLandingViewModel(viewModel: GenericInviteLandingViewModel): ViewModel

  /**
   * Each dependency arrives as a Provider and is resolved with get() only while the view model is
   * built, once each, except the SavedStateHandle provider, which is read twice, once per key. A
   * key stored with a null value also reaches error(), because ?: treats null and absent alike.
   * The keys must match the names the landing activity puts into its intent extras. Example:
   * extras with inviteToken but no isDarkMode read the token first, then fail on the isDarkMode
   * lookup, so no view model is built.
   */
  companion object {
    /**
     * inviteToken and isDarkMode are required: a missing key makes error() throw
     * IllegalStateException naming that key and its type.
     */
    @Provides
    fun provide_GenericInviteLandingViewModel(
      inviteAcceptanceStateReducer: Provider<InviteAcceptanceStateReducer>,
      invitationRepository: Provider<InvitationRepository>,
      analyticsTracker: Provider<InvitationAnalyticsTracker>,
      redirectUrlRegistry: Provider<InviteRedirectUrlRegistry>,
      loginStateRepository: Provider<LoginStateRepository>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      savedStateHandleProvider: Provider<SavedStateHandle>,
    ): GenericInviteLandingViewModel = GenericInviteLandingViewModel(
      inviteToken = savedStateHandleProvider.get().get<String>("inviteToken") ?: error("Required parameter with name `inviteToken` and type `kotlin.String` is missing from SavedStateHandle."),
      isDarkMode = savedStateHandleProvider.get().get<Boolean>("isDarkMode") ?: error("Required parameter with name `isDarkMode` and type `kotlin.Boolean` is missing from SavedStateHandle."),
      inviteAcceptanceStateReducer = inviteAcceptanceStateReducer.get(),
      invitationRepository = invitationRepository.get(),
      analyticsTracker = analyticsTracker.get(),
      redirectUrlRegistry = redirectUrlRegistry.get(),
      loginStateRepository = loginStateRepository.get(),
      telemetryContract = telemetryContract.get(),
      externalRouteProvider = externalRouteProvider.get(),
    )
  }
}
