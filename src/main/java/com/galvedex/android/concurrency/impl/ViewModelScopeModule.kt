/*
 * The coroutine scope that view models take as a delegate: each view model that reads it gets its
 * own viewModelScope, which is cancelled when the view model is cleared.
 */
package com.galvedex.android.concurrency.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope

@Module
@ContributesTo(AppScope::class)
object ViewModelScopeModule {

    @Provides
    fun provideViewModelScopeDelegate(): ReadOnlyProperty<ViewModel, CoroutineScope> =
        ReadOnlyProperty { viewModel, _ -> viewModel.viewModelScope }
}
