/*
 * Factory that creates a ZDialogViewModel bound to the content it was given.
 */
package com.galvedex.android.ui.controls.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.ui.controls.model.ZDialogContent

class ZDialogViewModelFactory(private val content: ZDialogContent) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts ZDialogViewModel or any of its supertypes. Any other requested class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(ZDialogViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ZDialogViewModel(content) as T
        }
        throw IllegalArgumentException("Illegal class: $modelClass")
    }
}
