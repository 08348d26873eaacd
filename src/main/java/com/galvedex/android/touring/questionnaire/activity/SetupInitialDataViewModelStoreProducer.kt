/*
 * Returns the given activity's own view model store each time it is invoked.
 */
package com.galvedex.android.touring.questionnaire.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SetupInitialDataViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
	override fun invoke() = activity.viewModelStore
}
