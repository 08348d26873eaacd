package com.galvedex.android.tourmanagement.tmp

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Activity-scoped [() -> CreationExtras] that wraps a user-provided [CreationExtras] producer
 * with fallback to the activity's [ComponentActivity.getDefaultViewModelCreationExtras].
 */
internal class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * The default extras are used only when extrasProducer is null. The producer itself returns a
     * non-null value, so it never triggers the fallback.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
