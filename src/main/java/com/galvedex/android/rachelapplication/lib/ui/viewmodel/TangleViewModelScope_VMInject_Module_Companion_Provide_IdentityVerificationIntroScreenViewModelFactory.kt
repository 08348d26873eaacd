/*
 * Supplies IdentityVerificationIntroScreenViewModel instances to Dagger through its Factory
 * interface. The six dependency Providers are captured once, either directly or through create.
 * Each get() hands those same Provider objects, not resolved values, to
 * TangleViewModelScope_VMInject_Module.Companion.provide_IdentityVerificationIntroScreenViewModel.
 * The result is null-checked before it is returned.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.rachelapplication.lib.data.repository.VerificationRepository
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.IDVTermsUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Holds no built view model, so every get() call goes back through the module method. Any reuse of
 * an instance depends on that method, not on this class.
 */
@StabilityInferred(parameters = 0) public class TangleViewModelScope_VMInject_Module_Companion_Provide_IdentityVerificationIntroScreenViewModelFactory(
  private val savedState: Provider<SavedStateHandle>,
  private val repository: Provider<VerificationRepository>,
  private val idvTermsUseCase: Provider<IDVTermsUseCase>,
  private val featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
  private val sectionProgressUseCase: Provider<SectionProgressUseCase>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<IdentityVerificationIntroScreenViewModel> {
  /**
   * Passing the Provider fields instead of calling get() on them leaves the module method to
   * decide when, and whether, each dependency is resolved.
   */
  public override fun `get`(): IdentityVerificationIntroScreenViewModel =
      provide_IdentityVerificationIntroScreenViewModel(savedState, repository, idvTermsUseCase,
      featureFlagProvider, sectionProgressUseCase, dispatcherProvider)

  public companion object {
    // @JvmStatic exposes create as a static method on this class for Java callers. It only wraps
    // the six Providers and resolves none of them.
    @JvmStatic
    public fun create(
      savedState: Provider<SavedStateHandle>,
      repository: Provider<VerificationRepository>,
      idvTermsUseCase: Provider<IDVTermsUseCase>,
      featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
      sectionProgressUseCase: Provider<SectionProgressUseCase>,
      dispatcherProvider: Provider<DispatcherProvider>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_IdentityVerificationIntroScreenViewModelFactory
        = TangleViewModelScope_VMInject_Module_Companion_Provide_IdentityVerificationIntroScreenViewModelFactory(savedState,
        repository, idvTermsUseCase, featureFlagProvider, sectionProgressUseCase, dispatcherProvider)

    // checkNotNull throws a NullPointerException with the given message if the module method
    // returns null, so a broken provider fails at injection time.
    @JvmStatic
    public fun provide_IdentityVerificationIntroScreenViewModel(
      savedState: Provider<SavedStateHandle>,
      repository: Provider<VerificationRepository>,
      idvTermsUseCase: Provider<IDVTermsUseCase>,
      featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
      sectionProgressUseCase: Provider<SectionProgressUseCase>,
      dispatcherProvider: Provider<DispatcherProvider>,
    ): IdentityVerificationIntroScreenViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_IdentityVerificationIntroScreenViewModel(savedState,
        repository, idvTermsUseCase, featureFlagProvider,
        sectionProgressUseCase, dispatcherProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
