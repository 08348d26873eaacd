/*
 * Registers MarkConditionViewModel in the view-model scope's dependency graph, in two steps. The
 * companion's provider method builds the instance from eight injected dependencies, one per
 * constructor argument. The interface binding then places that instance in a multibound map of
 * ViewModel keyed by its class. The module is contributed to TangleViewModelScope, so any
 * component built for that scope gets both bindings without listing the module by hand.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.property.condition.impl.data.repositories.pub.ComponentRepository
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.ItemIdProvider
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.MarkConditionStateBuilder
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.dialog.DialogStateHandler
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.upload.ImageStateHelper
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.upload.ZDocsUploadHandler

import dagger.Binds
import dagger.Module
import dagger.Provides

import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(MarkConditionViewModel::class)
    fun multibind_MarkConditionViewModel(viewModel: MarkConditionViewModel): ViewModel

    companion object {
        /**
         * Each Provider is resolved with get() once, at the moment the view model is built, so no
         * dependency is fetched lazily afterwards.
         */
        @Provides
        fun provide_MarkConditionViewModel(
            repository: Provider<ComponentRepository>,
            markConditionStateBuilder: Provider<MarkConditionStateBuilder>,
            itemIdProvider: Provider<ItemIdProvider>,
            zDocsUploadHandler: Provider<ZDocsUploadHandler>,
            dialogStateHandler: Provider<DialogStateHandler>,
            featureFlagManager: Provider<FeatureFlagManager>,
            telemetry: Provider<Telemetry>,
            imageStateHelperFactory: Provider<ImageStateHelper.Factory>
        ): MarkConditionViewModel {
            // The arguments are passed by position. Their order must match the
            // MarkConditionViewModel constructor's parameter order, or types will be mismatched or
            // fail to compile.
            return MarkConditionViewModel(
                repository.get(),
                markConditionStateBuilder.get(),
                itemIdProvider.get(),
                zDocsUploadHandler.get(),
                dialogStateHandler.get(),
                featureFlagManager.get(),
                telemetry.get(),
                imageStateHelperFactory.get()
            )
        }
    }
}
