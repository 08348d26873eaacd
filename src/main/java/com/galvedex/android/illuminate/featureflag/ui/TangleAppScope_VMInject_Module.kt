/*
 * Anvil contributes this Dagger module to the Tangle app scope, where it adds the
 * ZimFeatureFlagViewModel class to a set of view model classes.
 */
package com.galvedex.android.illuminate.featureflag.ui

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
internal object TangleAppScope_VMInject_Module {
    @Provides
    @IntoSet
    fun provide_ZimFeatureFlagViewModelKey(): Class<out ViewModel> = ZimFeatureFlagViewModel::class.java
}
