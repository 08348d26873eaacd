/*
 * Looks up the provider for a requested view model class in an injected map and returns a new
 * instance from it. An exact key match is tried first; if there is none, a key that is a subclass
 * of the requested class is used.
 */
package com.galvedex.zdocs.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/** Makes the view models of a component from its map of view model providers. */
class ViewModelFactory @Inject constructor(
    private val providers: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // If no key matches exactly, this takes the first entry, in the map's iteration order,
        // whose key is a subtype of modelClass. If neither lookup finds a provider, the call
        // throws IllegalArgumentException.
        val provider = providers[modelClass]
            ?: providers.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("Unknown view model class $modelClass")
        return provider.get() as T
    }
}
