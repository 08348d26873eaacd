/*
 * Adds CopilotChatViewModel's class to a set of ViewModel classes in the app-scoped Dagger graph,
 * through an Anvil-contributed module object that logs an entry when it is initialised.
 */
package com.galvedex.android.chat.impl.viewmodel

import androidx.lifecycle.ViewModel
import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
internal object TangleAppScope_VMInject_Module {

    init { ReaperInternal.logMethodEntry(578311362634366181L) }

    @Provides
    @IntoSet
    fun provide_CopilotChatViewModelKey(): Class<out ViewModel> {
        return CopilotChatViewModel::class.java;
    }
}
