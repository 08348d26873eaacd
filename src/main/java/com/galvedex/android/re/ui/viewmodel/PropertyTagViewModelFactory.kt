/*
 * Returns a PropertyTagViewModel built around the single tag manager given, cast to whatever
 * ViewModel class was requested.
 */
package com.galvedex.android.re.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface

internal class PropertyTagViewModelFactory(private val propertyTagManager: PropertyTagManagerInterface) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = PropertyTagViewModel(propertyTagManager) as T
}
