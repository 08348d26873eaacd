/*
 * Returns the activity's own ViewModelStore each time it is invoked, so ViewModels created through
 * it are scoped to that activity.
 */
package com.galvedex.android.tourmanagement.tmp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Activity-scoped [() -> ViewModelStore] that returns the activity's [ComponentActivity.getViewModelStore].
 */
internal class ActivityViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
