/*
 * Holds one theme's semantic color groups together with a dark-mode flag. The @Immutable
 * annotation lets Compose skip recomposition when it is given an equal instance. Equality, hashing
 * and toString are written by hand over all six properties, including the internal gradient. Any
 * new property must therefore be added to all three.
 */
package com.galvedex.android.constellation.lib.compose.style.tier2.color

import androidx.compose.runtime.Immutable

/**
 * Tier 2 Colors - Semantic color roles
 *
 * Provides strict kinds for colors with @Immutable for Compose optimization.
 *
 * Container: Top-level wrapper containing isDarkMode and all color categories.
 */
@Immutable
class ConstellationT2Colors(
    val isDarkMode: Boolean,
    val bg: ConstellationT2BackgroundColors,
    val text: ConstellationT2TextColors,
    val icon: ConstellationT2IconColors,
    val border: ConstellationT2BorderColors,
    internal val gradient: ConstellationT2GradientColors,
) {
    // Light mode with the default color sets
    constructor() : this(
        isDarkMode = false,
        bg = ConstellationT2BackgroundColors(),
        text = ConstellationT2TextColors(),
        icon = ConstellationT2IconColors(),
        border = ConstellationT2BorderColors(),
        gradient = ConstellationT2GradientColors(),
    )

    /**
     * Two instances are equal only when the flag and every group are equal, so this check depends
     * on each group's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConstellationT2Colors) return false
        return isDarkMode == other.isDarkMode &&
            bg == other.bg &&
            text == other.text &&
            icon == other.icon &&
            border == other.border &&
            gradient == other.gradient
    }

    /**
     * Combines the hashes with the usual 31 multiplier in the same property order as equals, so
     * equal instances always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = isDarkMode.hashCode()
        result = 31 * result + bg.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + border.hashCode()
        result = 31 * result + gradient.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConstellationT2Colors(isDarkMode=$isDarkMode, bg=$bg, text=$text, icon=$icon, border=$border, gradient=$gradient)"
    }
}
