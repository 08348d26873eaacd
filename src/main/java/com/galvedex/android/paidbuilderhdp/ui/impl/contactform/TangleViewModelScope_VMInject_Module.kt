/*
 * The view-model map binding and provider for BuilderContactFormActivityViewModel.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.contactform

import androidx.lifecycle.ViewModel
import com.galvedex.android.paidbuilderhdp.ui.cache.BuilderContactFormStateCache
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Merged into the TangleViewModelScope component; the two bindings chain, so a ViewModel requested
 * under BuilderContactFormActivityViewModel's class key comes from the companion's provider.
 */
@Module
@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(BuilderContactFormActivityViewModel::class)
    fun multibind_BuilderContactFormActivityViewModel(viewModel: BuilderContactFormActivityViewModel): ViewModel

    companion object {
        @Provides
        fun provide_BuilderContactFormActivityViewModel(
            builderContactFormStateCache: BuilderContactFormStateCache,
        ): BuilderContactFormActivityViewModel {
            // The provider has no scope annotation, so each request builds a new view model around
            // the cache.
            return BuilderContactFormActivityViewModel(builderContactFormStateCache)
        }
    }
}
