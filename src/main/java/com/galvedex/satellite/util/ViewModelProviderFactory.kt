/*
 * Builds one ViewModel type from a supplied creator lambda, so ViewModelProvider can create view
 * models whose constructors need arguments.
 */
package com.galvedex.satellite.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class ViewModelProviderFactory<T : ViewModel>(
    private val kClass: KClass<T>,
    private val creator: () -> T
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that is kClass or one of its supertypes gets the creator's result;
        // any other class throws.
        if (modelClass.isAssignableFrom(kClass.java)) {
            @Suppress("UNCHECKED_CAST")
            return creator() as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
