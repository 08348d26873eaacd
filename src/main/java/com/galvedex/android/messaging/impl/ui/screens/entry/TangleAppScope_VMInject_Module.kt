package com.galvedex.android.messaging.impl.ui.screens.entry

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_VMInject_Module {
    @Provides
    @IntoSet
    fun provide_MessagingEntryPointViewModelKey(): Class<out ViewModel> = MessagingEntryPointViewModel::class.java
}
