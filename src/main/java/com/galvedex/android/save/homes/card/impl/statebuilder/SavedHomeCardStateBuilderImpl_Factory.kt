/*
 * Creates SavedHomeCardStateBuilderImpl for dependency injection from five providers, one for each
 * constructor argument. create wraps the providers in a factory. get resolves them and hands the
 * results to newInstance, which calls the constructor directly. Arguments are passed in the
 * constructor's declared order, so any change to that constructor needs the same change in the
 * fields, get, create and newInstance.
 */
package com.galvedex.android.save.homes.card.impl.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class SavedHomeCardStateBuilderImpl_Factory(
    private val propertyCardStateBuilder: Provider<SavedHomePropertyCardStateBuilder>,
    private val propertyImagesStateBuilder: Provider<SavedHomePropertyImagesStateBuilder>,
    private val propertyTagsStateBuilder: Provider<SavedHomePropertyTagsStateBuilder>,
    private val savedHomeCardListStatus: Provider<SavedHomeCardListStatusBuilder>,
    private val totalMonthlyPriceStateBuilder: Provider<SavedHomeTotalMonthlyPriceStateBuilder>,
) : Factory<SavedHomeCardStateBuilderImpl> {

    /**
     * Each provider is read once per call, in declaration order, so every get builds a fresh
     * instance from whatever the providers return at that moment.
     */
    override fun get(): SavedHomeCardStateBuilderImpl = newInstance(
        propertyCardStateBuilder.get(),
        propertyImagesStateBuilder.get(),
        propertyTagsStateBuilder.get(),
        savedHomeCardListStatus.get(),
        totalMonthlyPriceStateBuilder.get(),
    )

    companion object {
        // Only stores the providers and resolves none of them. Nothing is obtained until get runs.
        @JvmStatic
        fun create(
            propertyCardStateBuilder: Provider<SavedHomePropertyCardStateBuilder>,
            propertyImagesStateBuilder: Provider<SavedHomePropertyImagesStateBuilder>,
            propertyTagsStateBuilder: Provider<SavedHomePropertyTagsStateBuilder>,
            savedHomeCardListStatus: Provider<SavedHomeCardListStatusBuilder>,
            totalMonthlyPriceStateBuilder: Provider<SavedHomeTotalMonthlyPriceStateBuilder>,
        ): SavedHomeCardStateBuilderImpl_Factory = SavedHomeCardStateBuilderImpl_Factory(
            propertyCardStateBuilder,
            propertyImagesStateBuilder,
            propertyTagsStateBuilder,
            savedHomeCardListStatus,
            totalMonthlyPriceStateBuilder,
        )

        // Skips the providers entirely, letting a caller that already holds all five collaborators
        // construct the builder in one step.
        @JvmStatic
        fun newInstance(
            propertyCardStateBuilder: SavedHomePropertyCardStateBuilder,
            propertyImagesStateBuilder: SavedHomePropertyImagesStateBuilder,
            propertyTagsStateBuilder: SavedHomePropertyTagsStateBuilder,
            savedHomeCardListStatus: SavedHomeCardListStatusBuilder,
            totalMonthlyPriceStateBuilder: SavedHomeTotalMonthlyPriceStateBuilder,
        ): SavedHomeCardStateBuilderImpl = SavedHomeCardStateBuilderImpl(
            propertyCardStateBuilder,
            propertyImagesStateBuilder,
            propertyTagsStateBuilder,
            savedHomeCardListStatus,
            totalMonthlyPriceStateBuilder,
        )
    }
}
