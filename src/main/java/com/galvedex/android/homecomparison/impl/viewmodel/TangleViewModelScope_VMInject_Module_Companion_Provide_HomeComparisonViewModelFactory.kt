/*
 * Wraps the companion provider of TangleViewModelScope_VMInject_Module in a Dagger Factory that
 * holds the three dependency providers. Callers build it with create() or the constructor. Each
 * get() then calls the static provide method, which builds a HomeComparisonViewModel through the
 * module and rejects a null result. Nothing is cached here, so each get() returns whatever the
 * module method constructs, and in the module above that is a new instance.
 */
package com.galvedex.android.homecomparison.impl.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.homecomparison.impl.repository.HomeComparisonRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@StabilityInferred(
    parameters = 0
)
public class
TangleViewModelScope_VMInject_Module_Companion_Provide_HomeComparisonViewModelFactory: Factory<HomeComparisonViewModel> {
  // This provider stays unresolved here. Its get() is called only inside the module method, once
  // per view model built.
  private val savedStateHandle: Provider<SavedStateHandle>

  private val homeComparisonRepository: Provider<HomeComparisonRepository>

  private val mortgageDataUseCase: Provider<MortgageDataUseCase>

  public constructor(
    savedStateHandle: Provider<SavedStateHandle>,
    homeComparisonRepository: Provider<HomeComparisonRepository>,
    mortgageDataUseCase: Provider<MortgageDataUseCase>,
  ) {
    ReaperInternal.logMethodEntry(-7651801716882841724L)
    // The constructor only stores the providers, and nothing is resolved until get().
    this.savedStateHandle = savedStateHandle
    this.homeComparisonRepository = homeComparisonRepository
    this.mortgageDataUseCase = mortgageDataUseCase
  }

  public override fun `get`(): HomeComparisonViewModel =
      provide_HomeComparisonViewModel(savedStateHandle, homeComparisonRepository,
      mortgageDataUseCase)

  public companion object {
    init {
      ReaperInternal.logMethodEntry(-7651801716882841724L)
    }

    init {
      ReaperInternal.logMethodEntry(8386459063504627783L)
    }

    // This is equivalent to calling the constructor, exposed as a static method for Java callers.
    @JvmStatic
    public fun create(
      savedStateHandle: Provider<SavedStateHandle>,
      homeComparisonRepository: Provider<HomeComparisonRepository>,
      mortgageDataUseCase: Provider<MortgageDataUseCase>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_HomeComparisonViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_HomeComparisonViewModelFactory(savedStateHandle,
        homeComparisonRepository, mortgageDataUseCase)

    // checkNotNull throws with this message if the module returns null, so get() never yields
    // null.
    @JvmStatic
    public fun provide_HomeComparisonViewModel(
      savedStateHandle: Provider<SavedStateHandle>,
      homeComparisonRepository: Provider<HomeComparisonRepository>,
      mortgageDataUseCase: Provider<MortgageDataUseCase>,
    ): HomeComparisonViewModel = Preconditions.checkNotNull(
            TangleViewModelScope_VMInject_Module.provide_HomeComparisonViewModel(savedStateHandle,
                homeComparisonRepository, mortgageDataUseCase),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
