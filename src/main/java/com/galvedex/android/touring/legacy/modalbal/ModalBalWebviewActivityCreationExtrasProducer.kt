/*
 * Supplies the CreationExtras for a ViewModel lookup as a zero-argument function. It returns what
 * the optional producer gives, and falls back to the activity's default extras when there is no
 * producer or the producer returns null.
 */
package com.galvedex.android.touring.legacy.modalbal

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.emergetools.reaper.ReaperInternal
import kotlin.jvm.internal.Lambda

class ModalBalWebviewActivityCreationExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?, private val thisViewModels: ComponentActivity) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    init {
        ReaperInternal.logMethodEntry(2639049518489527589L)
    }
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
