/*
 * Adds the ClaimYourHomeViewModel class to a Dagger set of ViewModel classes in TangleAppScope.
 * Because a set holds each value only once, repeated contributions collapse.
 */
package com.galvedex.android.feature.claimhome.yourhomes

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
    fun provide_ClaimYourHomeViewModelKey(): Class<out ViewModel> = ClaimYourHomeViewModel::class.java
}
