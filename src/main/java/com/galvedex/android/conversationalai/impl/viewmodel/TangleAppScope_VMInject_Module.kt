package com.galvedex.android.conversationalai.impl.viewmodel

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
     * Names NativeBethCopilotViewModel's class as the key for its view model in the app scope.
     */
    @Provides
    @IntoSet
    fun provide_NativeBethCopilotViewModelKey(): Class<out ViewModel> =
        NativeBethCopilotViewModel::class.java
}
