/*
 * Supplies InviteFlowViewModel instances to the view model scope's dependency graph. It does this
 * by combining navigation arguments read from the SavedStateHandle with injected collaborators.
 * Every dependency arrives as a Provider and is resolved with get() only at the moment a view
 * model is built.
 */
package com.galvedex.android.invitation.impl.enhanced

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.invitation.InvitationRepository
import com.galvedex.android.invitation.impl.domain.redirect.InviteRedirectUrlRegistry
import com.galvedex.android.invitation.impl.monitoring.CyolMonitoringPublisher
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * ContributesTo merges this module into the component for TangleViewModelScope, so no component
 * has to list it by hand.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(InviteFlowViewModel::class)
  fun multibind_InviteFlowViewModel(viewModel: InviteFlowViewModel): ViewModel

  /**
   * The provider sits in the companion object so that it can be called without an instance of the
   * module interface.
   */
  public companion object {
    /**
     * inviteToken and isDarkMode are required: a missing key makes error() throw
     * IllegalStateException naming that key and its type. entryPoint is optional; when it is absent an
     * empty entry point goes on, which the invite service sends as none. savedStateHandleProvider.get() is called separately for each of
     * the three keys.
     */
    @Provides
    public fun provide_InviteFlowViewModel(
      invitationRepository: Provider<InvitationRepository>,
      redirectUrlRegistry: Provider<InviteRedirectUrlRegistry>,
      loginStateRepository: Provider<LoginStateRepository>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      monitoringPublisher: Provider<CyolMonitoringPublisher>,
      savedStateHandleProvider: Provider<SavedStateHandle>,
    ): InviteFlowViewModel = InviteFlowViewModel(
      inviteToken = savedStateHandleProvider.get().get<String>("inviteToken") ?: error("Required parameter with name `inviteToken` and type `kotlin.String` is missing from SavedStateHandle."),
      isDarkMode = savedStateHandleProvider.get().get<Boolean>("isDarkMode") ?: error("Required parameter with name `isDarkMode` and type `kotlin.Boolean` is missing from SavedStateHandle."),
      entryPoint = savedStateHandleProvider.get().get<String>("entryPoint").orEmpty(),
      invitationRepository = invitationRepository.get(),
      redirectUrlRegistry = redirectUrlRegistry.get(),
      loginStateRepository = loginStateRepository.get(),
      externalRouteProvider = externalRouteProvider.get(),
      monitoringPublisher = monitoringPublisher.get(),
    )
  }
}
