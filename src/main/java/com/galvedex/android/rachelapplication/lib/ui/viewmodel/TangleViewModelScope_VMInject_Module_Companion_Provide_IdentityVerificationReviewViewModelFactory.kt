/*
 * Supplies IdentityVerificationReviewViewModel instances through Dagger's Factory interface. Three
 * Providers are captured at construction and forwarded unresolved on each get() to the matching
 * TangleViewModelScope_VMInject_Module.Companion method. The result is null-checked before it is
 * returned.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.IDVInfoUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The sectionStatusUseCase field holds a Provider<SectionProgressUseCase>. Arguments are matched
 * to the module method by position and type, not by name.
 */
@StabilityInferred(parameters = 0) public class TangleViewModelScope_VMInject_Module_Companion_Provide_IdentityVerificationReviewViewModelFactory(
  private val idvInfoUseCase: Provider<IDVInfoUseCase>,
  private val sectionStatusUseCase: Provider<SectionProgressUseCase>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<IdentityVerificationReviewViewModel> {
  public override fun `get`(): IdentityVerificationReviewViewModel =
      provide_IdentityVerificationReviewViewModel(idvInfoUseCase, sectionStatusUseCase,
      dispatcherProvider)

  public companion object {
    // create only builds the factory; nothing is resolved until get() is called.
    @JvmStatic
    public fun create(
      idvInfoUseCase: Provider<IDVInfoUseCase>,
      sectionStatusUseCase: Provider<SectionProgressUseCase>,
      dispatcherProvider: Provider<DispatcherProvider>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_IdentityVerificationReviewViewModelFactory
        = TangleViewModelScope_VMInject_Module_Companion_Provide_IdentityVerificationReviewViewModelFactory(idvInfoUseCase,
        sectionStatusUseCase, dispatcherProvider)

    // A null return from the module method becomes a NullPointerException with the fixed message.
    // A non-null view model is returned unchanged.
    @JvmStatic
    public fun provide_IdentityVerificationReviewViewModel(
      idvInfoUseCase: Provider<IDVInfoUseCase>,
      sectionStatusUseCase: Provider<SectionProgressUseCase>,
      dispatcherProvider: Provider<DispatcherProvider>,
    ): IdentityVerificationReviewViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_IdentityVerificationReviewViewModel(idvInfoUseCase,
        sectionStatusUseCase, dispatcherProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
