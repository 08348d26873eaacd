/*
 * Zero-argument function that returns the activity's default ViewModelProvider.Factory, reading it
 * from the activity on every call rather than holding a copy; constructing it logs a method entry.
 */
package com.galvedex.android.touring.legacy.modalbal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.emergetools.reaper.ReaperInternal
import kotlin.jvm.internal.Lambda

class ModalBalWebviewActivityDefaultFactory(private val thisViewModels: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    init {
        ReaperInternal.logMethodEntry(2159906386939226062L)
    }
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
