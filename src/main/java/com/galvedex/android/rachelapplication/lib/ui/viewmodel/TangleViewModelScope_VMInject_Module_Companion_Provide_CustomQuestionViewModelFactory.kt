/*
 * Supplies CustomQuestionViewModel to the dependency graph from Providers of
 * CustomQuestionRepository and SectionProgressUseCase. Every get() hands both Providers,
 * unresolved, to provide_CustomQuestionViewModel on TangleViewModelScope_VMInject_Module.Companion
 * through the companion's null-checked wrapper, so get() and static callers share one path. The
 * class caches no view model, so each get() asks the module again.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import com.galvedex.android.rachelapplication.lib.data.repository.CustomQuestionRepository

public class TangleViewModelScope_VMInject_Module_Companion_Provide_CustomQuestionViewModelFactory(
  private val customQuestionRepository: Provider<CustomQuestionRepository>,
  private val sectionProgressUseCase: Provider<SectionProgressUseCase>,
) : Factory<CustomQuestionViewModel> {
  override fun get(): CustomQuestionViewModel {
    return provide_CustomQuestionViewModel(customQuestionRepository, sectionProgressUseCase)
  }

  public companion object {
    @JvmStatic
    public fun create(
      customQuestionRepository: Provider<CustomQuestionRepository>,
      sectionProgressUseCase: Provider<SectionProgressUseCase>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_CustomQuestionViewModelFactory {
      return TangleViewModelScope_VMInject_Module_Companion_Provide_CustomQuestionViewModelFactory(customQuestionRepository, sectionProgressUseCase)
    }

    @JvmStatic
    public fun provide_CustomQuestionViewModel(
      customQuestionRepository: Provider<CustomQuestionRepository>,
      sectionProgressUseCase: Provider<SectionProgressUseCase>,
    ): CustomQuestionViewModel {
      // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
      // module returns null, so callers of this method never receive null.
      return Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_CustomQuestionViewModel(customQuestionRepository, sectionProgressUseCase), "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
