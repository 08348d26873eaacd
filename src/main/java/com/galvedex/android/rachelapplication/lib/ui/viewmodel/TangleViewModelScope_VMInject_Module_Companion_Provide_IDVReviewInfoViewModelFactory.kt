/*
 * Supplies IDVReviewInfoViewModel from Providers of IDVInfoUseCase, SectionProgressUseCase and
 * DispatcherProvider. get() goes through the companion's provide method, which passes the three
 * Providers unresolved to TangleViewModelScope_VMInject_Module.Companion and rejects a null
 * result.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.galvedex.android.rachelapplication.lib.ui.common.usecase.IDVInfoUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_IDVReviewInfoViewModelFactory(
  private val idvInfoUseCase: Provider<IDVInfoUseCase>,
  private val sectionStatusUseCase: Provider<SectionProgressUseCase>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<IDVReviewInfoViewModel> {
  /**
   * sectionStatusUseCase is named for section status, but its type is a Provider of
   * SectionProgressUseCase, the same type the household factory takes.
   */
  override fun get(): IDVReviewInfoViewModel {
    return provide_IDVReviewInfoViewModel(idvInfoUseCase, sectionStatusUseCase, dispatcherProvider)
  }

  public companion object {
    @JvmStatic
    public fun create(
      idvInfoUseCase: Provider<IDVInfoUseCase>,
      sectionStatusUseCase: Provider<SectionProgressUseCase>,
      dispatcherProvider: Provider<DispatcherProvider>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_IDVReviewInfoViewModelFactory {
      return TangleViewModelScope_VMInject_Module_Companion_Provide_IDVReviewInfoViewModelFactory(idvInfoUseCase, sectionStatusUseCase, dispatcherProvider)
    }

    @JvmStatic
    public fun provide_IDVReviewInfoViewModel(
      idvInfoUseCase: Provider<IDVInfoUseCase>,
      sectionStatusUseCase: Provider<SectionProgressUseCase>,
      dispatcherProvider: Provider<DispatcherProvider>,
    ): IDVReviewInfoViewModel {
      // checkNotNull throws a NullPointerException with this message rather than returning null.
      return Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_IDVReviewInfoViewModel(idvInfoUseCase, sectionStatusUseCase, dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
