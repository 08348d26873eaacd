package com.galvedex.android.buyingpower.utils

import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction

/**
 * Turns a BuyAbility nav action into a string (for a navigation route argument) and back; a
 * string it cannot read gives null.
 */
interface ActionSerializer {
    fun serialize(action: BuyAbilityNavAction): String

    fun deserialize(action: String): BuyAbilityNavAction?
}
