/*
 * Contributes a Dagger module to the app-wide Tangle scope that supplies this form's ViewModel
 * class as a key, so Tangle registers the ViewModel.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.navigation

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(scope = TangleAppScope::class)
@Module
internal object TangleAppScope_VMInject_Module {
    @Provides
    @IntoSet
    fun provide_MyAgentInlineContactAgentFormNavGraphViewModelKey(): Class<out ViewModel> = MyAgentInlineContactAgentFormNavGraphViewModel::class.java
}
