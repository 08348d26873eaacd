package com.galvedex.android.property.condition.impl.ui.preview

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

/**
 * Supplies the class key of PreviewReportScreenViewModel to Tangle in the app scope.
 */
@ContributesTo(TangleAppScope::class)
@Module
internal object TangleAppScope_VMInject_Module {
    @Provides
    @IntoSet
    fun provide_PreviewReportScreenViewModelKey(): Class<out ViewModel> = PreviewReportScreenViewModel::class.java
}
