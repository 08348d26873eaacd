/*
 * Supplies ViewModel creation extras on demand, returning the given producer's extras when one is
 * passed and otherwise the activity's defaults.
 */
package com.galvedex.android.touring.contactform.impl.ui.standardconfirmation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
