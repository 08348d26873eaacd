/*
 * Supplies CreationExtras for creating ViewModels: the inner provider's result when that provider
 * is set, otherwise the activity's default creation extras.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class HdpComposeActivityViewModelExtrasProvider(private val innerProvider: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return innerProvider?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
