/*
 * Adds RentalMessagesViewModel's class to TangleAppScope's multibound set of view model classes.
 */
package com.galvedex.android.rentals.messaging.inbox.screens

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_VMInject_Module {
    /**
     * IntoSet contributes one element; a repeated class would collapse into the same set entry.
     */
    @Provides
    @IntoSet
    fun provide_RentalMessagesViewModelKey(): Class<out ViewModel> = RentalMessagesViewModel::class.java
}
