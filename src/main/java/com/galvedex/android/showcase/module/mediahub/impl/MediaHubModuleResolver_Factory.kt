/*
 * Dagger Factory that builds MediaHubModuleResolver from a Provider of
 * PersistentMediaTabsTreatmentUseCase. create wraps the provider in a factory. Each get call reads
 * the provider and passes the use case to newInstance, which calls the @Inject constructor, so
 * every get yields a new resolver.
 */
package com.galvedex.android.showcase.module.mediahub.impl

import com.galvedex.android.showcase.module.persistentmediatabs.experimentation.PersistentMediaTabsTreatmentUseCase
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "UNCHECKED_CAST",
    "KotlinInternal",
    "KotlinInternalInJava",
    "RemoveRedundantQualifierName",
    "DEPRECATION"
)
class MediaHubModuleResolver_Factory(
    private val persistentMediaTabsTreatmentUseCase: Provider<PersistentMediaTabsTreatmentUseCase>
) : Factory<MediaHubModuleResolver> {
    /**
     * Whether repeated get calls share one use case depends on how the provider itself is scoped.
     */
    override fun get(): MediaHubModuleResolver =
        newInstance(persistentMediaTabsTreatmentUseCase.get())

    companion object {
        @JvmStatic
        fun create(persistentMediaTabsTreatmentUseCase: Provider<PersistentMediaTabsTreatmentUseCase>): MediaHubModuleResolver_Factory =
            MediaHubModuleResolver_Factory(persistentMediaTabsTreatmentUseCase)

        @JvmStatic
        fun newInstance(persistentMediaTabsTreatmentUseCase: PersistentMediaTabsTreatmentUseCase): MediaHubModuleResolver =
            MediaHubModuleResolver(persistentMediaTabsTreatmentUseCase)
    }
}
