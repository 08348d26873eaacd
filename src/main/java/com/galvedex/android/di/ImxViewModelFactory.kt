package com.galvedex.android.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ImxViewModelFactory(
  private val viewModelProviderMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // An exact key match wins over any subtype match.
    var viewModelProvider: Provider<ViewModel>? = viewModelProviderMap[modelClass]
    // On a miss, the first key whose class is a subtype of modelClass is used; map order breaks
    // ties.
    if (viewModelProvider == null) {
      // if we didn't find the factory in provider, loop through all providers and find the one compatible
      viewModelProvider = viewModelProviderMap.entries.firstOrNull {
        modelClass.isAssignableFrom(it.key)
      }?.value ?: throw IllegalArgumentException("unknown model class $modelClass")
    }

    // The provider's class is modelClass or a subtype, so the cast holds.
    return viewModelProvider.get() as T
  }
}
