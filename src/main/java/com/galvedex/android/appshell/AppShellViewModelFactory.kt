package com.galvedex.android.appshell

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * A [ViewModelProvider.Factory] that returns the view model [viewModelProvider] builds, for view
 * models injected as an interface and read as their base class.
 */
class AppShellViewModelFactory @AssistedInject constructor(
    @Assisted private val viewModelProvider: () -> Any,
) : ViewModelProvider.Factory {

    @AssistedFactory
    fun interface Factory {
        fun create(viewModelProvider: () -> Any): AppShellViewModelFactory
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(viewModelProvider()) as T
}
