/*
 * Hands out the activity's own ViewModelStore on each call, so ViewModels live in that activity's
 * store.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class HdpComposeActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
