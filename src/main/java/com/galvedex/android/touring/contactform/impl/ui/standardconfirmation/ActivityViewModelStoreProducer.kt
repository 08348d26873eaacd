/*
 * Returns the activity's ViewModelStore on every call, scoping any ViewModels created through it
 * to that activity.
 */
package com.galvedex.android.touring.contactform.impl.ui.standardconfirmation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
