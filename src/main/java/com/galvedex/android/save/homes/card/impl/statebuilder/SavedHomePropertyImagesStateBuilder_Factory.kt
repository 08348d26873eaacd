/*
 * Dagger factory for SavedHomePropertyImagesStateBuilder. get pulls a PhotoCarouselApiManagerImpl
 * from its Provider and passes it to newInstance, which calls the injected constructor. Because
 * get resolves the provider each time, whether builders share one manager depends on how that
 * provider is scoped.
 */
package com.galvedex.android.save.homes.card.impl.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.feature.savehomes.manager.PhotoCarouselApiManagerImpl
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class SavedHomePropertyImagesStateBuilder_Factory(
    private val photoCarouselApiManager: Provider<PhotoCarouselApiManagerImpl>
) : Factory<SavedHomePropertyImagesStateBuilder> {
    override fun get(): SavedHomePropertyImagesStateBuilder =
        newInstance(photoCarouselApiManager.get())

    companion object {
        // create only wraps the provider; no manager is resolved until get is called.
        @JvmStatic
        fun create(
            photoCarouselApiManager: Provider<PhotoCarouselApiManagerImpl>
        ): SavedHomePropertyImagesStateBuilder_Factory =
            SavedHomePropertyImagesStateBuilder_Factory(photoCarouselApiManager)

        @JvmStatic
        fun newInstance(
            photoCarouselApiManager: PhotoCarouselApiManagerImpl
        ): SavedHomePropertyImagesStateBuilder =
            SavedHomePropertyImagesStateBuilder(photoCarouselApiManager)
    }
}
