/*
 * Contributes to the app scope the class key that registers HdpViewToggleViewModel for Tangle's
 * view model lookup.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {

    @Provides
    @IntoSet
    fun provide_HdpViewToggleViewModelKey(): Class<out ViewModel> = HdpViewToggleViewModel::class.java
}
