/*
 * Supplies TermsConditionScreenViewModel instances through Dagger's Factory interface by passing
 * six Providers, one of them for the SavedStateHandle, to
 * TangleViewModelScope_VMInject_Module.provide_TermsConditionScreenViewModel. Building the factory
 * through the constructor or create only stores the Providers. Each get call forwards them to the
 * static provide method, which calls the module and rejects a null result.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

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
 * The SavedStateHandle arrives as a Provider like the other dependencies, so this class never
 * holds a handle of its own.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_TermsConditionScreenViewModelFactory(
  private val savedStateHandle: Provider<SavedStateHandle>,
  private val repository: Provider<VerificationRepository>,
  private val idvTermsUseCase: Provider<IDVTermsUseCase>,
  private val sectionProgressUseCase: Provider<SectionProgressUseCase>,
  private val featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
  private val dispatchProvider: Provider<DispatcherProvider>
) : Factory<TermsConditionScreenViewModel> {
  /**
   * Each call returns whatever the module produces for these Providers, and nothing is cached
   * here.
   */
  override fun `get`(): TermsConditionScreenViewModel = provide_TermsConditionScreenViewModel(savedStateHandle,
      repository, idvTermsUseCase, sectionProgressUseCase, featureFlagProvider, dispatchProvider)

  public companion object {
    // Static equivalent of the constructor, exposed to Java through @JvmStatic.
    @JvmStatic
    public fun create(
      savedStateHandle: Provider<SavedStateHandle>,
      repository: Provider<VerificationRepository>,
      idvTermsUseCase: Provider<IDVTermsUseCase>,
      sectionProgressUseCase: Provider<SectionProgressUseCase>,
      featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
      dispatchProvider: Provider<DispatcherProvider>
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_TermsConditionScreenViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_TermsConditionScreenViewModelFactory(savedStateHandle,
        repository, idvTermsUseCase, sectionProgressUseCase, featureFlagProvider, dispatchProvider)

    // checkNotNull throws a NullPointerException with the quoted message when the module returns
    // null, so get always yields a non-null view model.
    @JvmStatic
    public fun provide_TermsConditionScreenViewModel(
      savedStateHandle: Provider<SavedStateHandle>,
      repository: Provider<VerificationRepository>,
      idvTermsUseCase: Provider<IDVTermsUseCase>,
      sectionProgressUseCase: Provider<SectionProgressUseCase>,
      featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
      dispatchProvider: Provider<DispatcherProvider>
    ): TermsConditionScreenViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_TermsConditionScreenViewModel(savedStateHandle,
        repository, idvTermsUseCase, sectionProgressUseCase, featureFlagProvider, dispatchProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
