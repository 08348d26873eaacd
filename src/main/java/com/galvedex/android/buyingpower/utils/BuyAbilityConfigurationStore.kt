/*
 * Holds one shared BuyAbilityConfiguration per injection graph. Readers see the last value passed
 * to saveConfiguration, or the all-default configuration if nothing was saved.
 */
package com.galvedex.android.buyingpower.utils

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import javax.inject.Inject
import javax.inject.Singleton

@StabilityInferred(parameters = 0)
@Singleton
class BuyAbilityConfigurationStore @Inject constructor() {
    companion object {
        init { ReaperInternal.logMethodEntry(1763999593762877375L) }
    }
init { ReaperInternal.logMethodEntry(1763999593762877375L) }
    /**
     * The private setter leaves saveConfiguration as the only way to replace this value.
     */
    var buyAbilityConfiguration: BuyAbilityConfiguration = BuyAbilityConfiguration()
        private set

    fun saveConfiguration(buyAbilityConfiguration: BuyAbilityConfiguration) {
        this.buyAbilityConfiguration = buyAbilityConfiguration
    }
}
