/*
 * Zero-argument function that returns the activity's ViewModelStore on each call, so ViewModels
 * obtained through it belong to that activity; constructing it logs a method entry.
 */
package com.galvedex.android.touring.legacy.modalbal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import com.emergetools.reaper.ReaperInternal
import kotlin.jvm.internal.Lambda

class ModalBalWebviewActivityViewModelStoreProducer(private val thisViewModels: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    init {
        ReaperInternal.logMethodEntry(8694053944351732830L)
    }
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
