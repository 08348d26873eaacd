/*
 * Exposes the app-scoped ViewModel class binding as a Dagger Factory. get delegates to the static
 * provider, which calls the module and checks that the result is non-null, throwing with the given
 * message if it is not, before returning CopilotChatViewModel's class.
 */
package com.galvedex.android.chat.impl.viewmodel

import androidx.lifecycle.ViewModel
import com.emergetools.reaper.ReaperInternal
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_CopilotChatViewModelKeyFactory : Factory<Class<out ViewModel>> {

    init { ReaperInternal.logMethodEntry(-4227273087667326015L) }

    public override fun get(): Class<out ViewModel> {
        val it = provide_CopilotChatViewModelKey()
        return it
    }

    @JvmStatic
    public fun provide_CopilotChatViewModelKey(): Class<out ViewModel> {
        val it = Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_CopilotChatViewModelKey(),
                "Cannot return null from a non-@Nullable @Provides method")
        return it
    }
}
