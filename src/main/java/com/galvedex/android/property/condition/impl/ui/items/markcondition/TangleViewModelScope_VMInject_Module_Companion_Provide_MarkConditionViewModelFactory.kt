/*
 * Wraps the module's view-model provider method in a Dagger Factory so a component can obtain
 * MarkConditionViewModel instances on demand. The factory stores the eight dependency Providers it
 * is created with. Each get() passes them, unchanged, to a static helper, which calls the module's
 * companion method and rejects a null result. create() is a static way to build the factory from
 * the same eight Providers, in the same order.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.property.condition.impl.data.repositories.pub.ComponentRepository
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.ItemIdProvider
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.MarkConditionStateBuilder
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.dialog.DialogStateHandler
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.upload.ImageStateHelper
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.upload.ZDocsUploadHandler

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Silences warnings about Kotlin-internal APIs, casts, deprecations and field initialization, so
 * the factory builds without noise under strict checks.
 */
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * The factory keeps the Providers themselves rather than resolved values, so each dependency is
 * resolved anew whenever a view model is requested.
 */
class TangleViewModelScope_VMInject_Module_Companion_Provide_MarkConditionViewModelFactory(
    private val repository: Provider<ComponentRepository>,
    private val markConditionStateBuilder: Provider<MarkConditionStateBuilder>,
    private val itemIdProvider: Provider<ItemIdProvider>,
    private val zDocsUploadHandler: Provider<ZDocsUploadHandler>,
    private val dialogStateHandler: Provider<DialogStateHandler>,
    private val featureFlagManager: Provider<FeatureFlagManager>,
    private val telemetry: Provider<Telemetry>,
    private val imageStateHelperFactory: Provider<ImageStateHelper.Factory>
) : Factory<MarkConditionViewModel> {
    /**
     * Nothing here caches the result. Every call goes through the module method, which builds and
     * returns a fresh MarkConditionViewModel.
     */
    override fun get(): MarkConditionViewModel =
            provide_MarkConditionViewModel(repository,markConditionStateBuilder,itemIdProvider,zDocsUploadHandler,dialogStateHandler,featureFlagManager,telemetry,imageStateHelperFactory)

    companion object {
        // @JvmStatic exposes create as a plain static method, so Java callers can invoke it
        // without going through Companion.
        @JvmStatic
        fun create(repository: Provider<ComponentRepository>, markConditionStateBuilder: Provider<MarkConditionStateBuilder>, itemIdProvider: Provider<ItemIdProvider>, zDocsUploadHandler: Provider<ZDocsUploadHandler>, dialogStateHandler: Provider<DialogStateHandler>, featureFlagManager: Provider<FeatureFlagManager>, telemetry: Provider<Telemetry>, imageStateHelperFactory: Provider<ImageStateHelper.Factory>): TangleViewModelScope_VMInject_Module_Companion_Provide_MarkConditionViewModelFactory =
                TangleViewModelScope_VMInject_Module_Companion_Provide_MarkConditionViewModelFactory(repository,markConditionStateBuilder,itemIdProvider,zDocsUploadHandler,dialogStateHandler,featureFlagManager,telemetry,imageStateHelperFactory)

        // Preconditions.checkNotNull throws a NullPointerException carrying the given message if
        // the module method returns null. A non-null result is returned as is.
        @JvmStatic
        fun provide_MarkConditionViewModel(repository: Provider<ComponentRepository>,
            markConditionStateBuilder: Provider<MarkConditionStateBuilder>, itemIdProvider: Provider<ItemIdProvider>,
            zDocsUploadHandler: Provider<ZDocsUploadHandler>, dialogStateHandler: Provider<DialogStateHandler>,
            featureFlagManager: Provider<FeatureFlagManager>, telemetry: Provider<Telemetry>,
            imageStateHelperFactory: Provider<ImageStateHelper.Factory>): MarkConditionViewModel =
                Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_MarkConditionViewModel(repository,markConditionStateBuilder,itemIdProvider,zDocsUploadHandler,dialogStateHandler,featureFlagManager,telemetry,imageStateHelperFactory),
            "Cannot return null from a non-@Nullable @Provides method")
    }
}
