package com.galvedex.zdocs.common.viewmodel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

/**
 * The fragment's view model of type [VM], made by [factoryProducer]'s factory with a saved state
 * that survives the process being recreated, starting from [defaultArgs]. The view model's
 * provider reads that saved state from [SavedStateHandles.current] while it runs.
 */
inline fun <reified VM : ViewModel> Fragment.savedStateAwareViewModels(
    noinline defaultArgs: () -> Bundle? = { null },
    noinline factoryProducer: () -> ViewModelProvider.Factory,
): Lazy<VM> = ViewModelLazy(
    VM::class,
    { viewModelStore },
    { SavedStateAwareViewModelFactory(this, defaultArgs(), factoryProducer()) },
)

/** Makes view models through [factory], each with the saved state the fragment keeps for it. */
class SavedStateAwareViewModelFactory(
    owner: Fragment,
    defaultArgs: Bundle?,
    private val factory: ViewModelProvider.Factory,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        SavedStateHandles.whileCreating(handle) { factory.create(modelClass) }
}

/** The saved state of the view model being made on this thread, for the provider that makes it. */
object SavedStateHandles {
    private val creating = ThreadLocal<SavedStateHandle>()

    val current: SavedStateHandle
        get() = checkNotNull(creating.get()) { "No saved-state-aware view model is being made" }

    fun <T> whileCreating(handle: SavedStateHandle, create: () -> T): T {
        val previous = creating.get()
        creating.set(handle)
        try {
            return create()
        } finally {
            creating.set(previous)
        }
    }
}
