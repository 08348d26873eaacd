/*
 * Creates NativeHomeDetailsViewModel with the library's application instance. isAssignableFrom
 * also accepts requests for a supertype, and any other requested class throws
 * IllegalArgumentException.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.re.ui.REUILibraryApplication

class NativeHomeDetailsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        if (modelClass.isAssignableFrom(NativeHomeDetailsViewModel::class.java)) {
            return NativeHomeDetailsViewModel(REUILibraryApplication.getInstance()) as T
        } else {
            throw IllegalArgumentException("Illegal class : $modelClass")
        }
    }
}
