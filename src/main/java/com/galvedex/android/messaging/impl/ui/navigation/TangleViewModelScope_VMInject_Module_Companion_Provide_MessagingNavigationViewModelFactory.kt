/*
 * A Dagger Factory for the companion @Provides method. The factory keeps the three Providers
 * unresolved and hands them to a static provide method on each get(). That method calls the
 * module's companion and passes the result through Preconditions.checkNotNull, so a null would
 * surface as a NullPointerException carrying the given message. create is a static way to build
 * the factory, equivalent to calling its constructor.
 */
package com.galvedex.android.messaging.impl.ui.navigation

import com.galvedex.android.messaging.impl.effects.MessagingEffectsStarter
import com.galvedex.android.messaging.impl.featureflag.refactor.MessagingRepositoryRefactorFeature
import com.galvedex.android.messaging.pub.data.MessagingRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier"
)
/**
 * The Providers are stored as they are and are only resolved inside the module's provide method,
 * once for each get() call.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_MessagingNavigationViewModelFactory(
    private val repository: Provider<MessagingRepository>,
    private val effectsStarter: Provider<MessagingEffectsStarter>,
    private val refactorFeature: Provider<MessagingRepositoryRefactorFeature>,
) : Factory<MessagingNavigationViewModel> {
    /**
     * Each get() goes through the static provide method and so returns a newly constructed view
     * model.
     */
    override fun `get`(): MessagingNavigationViewModel =
        provide_MessagingNavigationViewModel(repository, effectsStarter, refactorFeature)

    public companion object {
        // Equivalent to calling the constructor directly; it exists as a static entry point for
        // Java callers.
        @JvmStatic
        public fun create(
            repository: Provider<MessagingRepository>,
            effectsStarter: Provider<MessagingEffectsStarter>,
            refactorFeature: Provider<MessagingRepositoryRefactorFeature>,
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_MessagingNavigationViewModelFactory =
            TangleViewModelScope_VMInject_Module_Companion_Provide_MessagingNavigationViewModelFactory(repository,
                effectsStarter, refactorFeature)

        // Delegates to the module's companion and applies a not-null check with a fixed error
        // message.
        @JvmStatic
        public fun provide_MessagingNavigationViewModel(
            repository: Provider<MessagingRepository>,
            effectsStarter: Provider<MessagingEffectsStarter>,
            refactorFeature: Provider<MessagingRepositoryRefactorFeature>,
        ): MessagingNavigationViewModel =
            Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_MessagingNavigationViewModel(repository,
                effectsStarter, refactorFeature),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
