/*
 * A Dagger module contributed to TangleViewModelScope. It binds ForSaleRefiInfoViewModel into the
 * ViewModel map under its own class key. The view model is built with its no-argument constructor.
 */
package com.galvedex.android.hdp.refiestimate.ui.impl.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(ForSaleRefiInfoViewModel::class)
    fun multibind_ForSaleRefiInfoViewModel(viewModel: ForSaleRefiInfoViewModel): ViewModel

    companion object {
        /**
         * The provider is unscoped, so each request creates a new ForSaleRefiInfoViewModel.
         */
        @Provides
        fun provide_ForSaleRefiInfoViewModel(): ForSaleRefiInfoViewModel {
            return ForSaleRefiInfoViewModel()
        }
    }
}
