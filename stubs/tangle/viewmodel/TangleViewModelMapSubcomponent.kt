// Stand-in for Tangle 0.15's TangleViewModelMapSubcomponent (tangle-viewmodel-api, not served): per-view-model subcomponent holding the view-model providers.
package tangle.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Provider

/** Created once per view model, with that view model's [SavedStateHandle] bound in it. */
public interface TangleViewModelMapSubcomponent {
  /** Providers of the bound view models, keyed by view-model class. */
  public val viewModelProviderMap: Map<Class<*>, Provider<@JvmSuppressWildcards ViewModel>>

  public interface Factory {
    public fun create(savedStateHandle: SavedStateHandle): TangleViewModelMapSubcomponent
  }
}
