package com.galvedex.android.inbox.messaging

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
internal object TangleAppScope_VMInject_Module {
    /**
     * Names InboxMessagingSubTabViewModel's class as the key for its view model in the app scope.
     */
    @Provides
    @IntoSet
    fun provide_InboxMessagingSubTabViewModelKey(): Class<out ViewModel> =
        InboxMessagingSubTabViewModel::class.java
}
