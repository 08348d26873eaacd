// Stand-in for Tangle 0.15's internal TangleViewModelFactory (tangle-viewmodel-api, not served): builds Tangle view models through the graph, delegating others.
@file:Suppress("DEPRECATION") // AbstractSavedStateViewModelFactory: keeps the saved state in the given owner's registry

package tangle.viewmodel.internal

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.savedstate.SavedStateRegistryOwner
import tangle.inject.TangleGraph
import tangle.viewmodel.TangleViewModelComponent

/**
 * Creates the view models bound through Tangle (those in the graph's key set) from a fresh
 * [tangle.viewmodel.TangleViewModelMapSubcomponent] holding their [SavedStateHandle], which is
 * kept in [owner]'s registry and starts from [defaultArgs]; any other class goes to [defaultFactory].
 */
public class TangleViewModelFactory(
  owner: SavedStateRegistryOwner,
  defaultArgs: Bundle?,
  private val defaultFactory: ViewModelProvider.Factory,
) : ViewModelProvider.Factory {

  private val tangleViewModelKeys: Set<Class<*>> by lazy(LazyThreadSafetyMode.NONE) {
    viewModelComponent().tangleViewModelKeysSubcomponentFactory.create().viewModelKeys
  }

  private val tangleFactory = object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
      val subcomponent = viewModelComponent().tangleViewModelMapSubcomponentFactory.create(handle)
      val provider = subcomponent.viewModelProviderMap[modelClass]
        ?: throw IllegalStateException(
          "${modelClass.name} is a Tangle view model key, but it can't be found in the map.\n\n" +
            "Bound viewModels:\n" +
            subcomponent.viewModelProviderMap.keys.joinToString { it.canonicalName ?: it.name }
        )
      return modelClass.cast(provider.get())
    }
  }

  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    if (modelClass in tangleViewModelKeys) tangleFactory.create(modelClass) else defaultFactory.create(modelClass)

  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
    if (modelClass in tangleViewModelKeys) tangleFactory.create(modelClass, extras)
    else defaultFactory.create(modelClass, extras)

  public companion object {
    /** Same as the constructor. */
    public operator fun invoke(
      owner: SavedStateRegistryOwner,
      defaultArgs: Bundle?,
      defaultFactory: ViewModelProvider.Factory,
    ): ViewModelProvider.Factory = TangleViewModelFactory(owner, defaultArgs, defaultFactory)

    private fun viewModelComponent(): TangleViewModelComponent =
      TangleGraph.get(TangleViewModelComponent::class.java) as TangleViewModelComponent
  }
}
