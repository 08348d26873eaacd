/*
 * Dagger factory for SavedHomeTotalMonthlyPriceStateBuilder that holds a Provider of
 * GetTotalMonthlyPriceFeatureUseCase rather than the use case itself. get resolves that provider
 * and hands the result to newInstance, so each call constructs a new builder.
 */
package com.galvedex.android.save.homes.card.impl.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class SavedHomeTotalMonthlyPriceStateBuilder_Factory(
    private val getTotalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>
) : Factory<SavedHomeTotalMonthlyPriceStateBuilder> {
    override fun get(): SavedHomeTotalMonthlyPriceStateBuilder =
        newInstance(getTotalMonthlyPriceFeatureUseCase.get())

    companion object {
        // create does the same as the constructor. The static form lets Java callers build the
        // factory without naming the companion.
        @JvmStatic
        fun create(
            getTotalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>
        ): SavedHomeTotalMonthlyPriceStateBuilder_Factory =
            SavedHomeTotalMonthlyPriceStateBuilder_Factory(getTotalMonthlyPriceFeatureUseCase)

        @JvmStatic
        fun newInstance(
            getTotalMonthlyPriceFeatureUseCase: GetTotalMonthlyPriceFeatureUseCase
        ): SavedHomeTotalMonthlyPriceStateBuilder =
            SavedHomeTotalMonthlyPriceStateBuilder(getTotalMonthlyPriceFeatureUseCase)
    }
}
