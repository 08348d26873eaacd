package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.entry

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

/**
 * Supplies the class key of EntryViewModel to Tangle in the app scope.
 */
@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {
    @Provides
    @IntoSet
    fun provide_EntryViewModelKey(): Class<out ViewModel> = EntryViewModel::class.java
}
