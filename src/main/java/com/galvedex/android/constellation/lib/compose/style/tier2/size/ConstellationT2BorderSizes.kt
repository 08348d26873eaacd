package com.galvedex.android.constellation.lib.compose.style.tier2.size

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Constellation Border Sizes.
 **/
@Immutable
class ConstellationT2BorderSizes internal constructor(
    /**
     * [default] is a thinner default border size
     */
    val default: Dp,

    /**
     * [thick] is a border size slightly thicker than the default [thickness]
     */
    val thick: Dp,

    /**
     * [thicker] is a border size larger than the default [thickness] and slightly thinner than thickest
     */
    val thicker: Dp,

    /**
     * [thickest] is the thickest border size available within Constellation.
     */
    private val thickest: Dp,

    /**
     * [selected] is a border size larger than the default [thickness] and can be expressed in unique themes.
     */
    val selected: Dp
) {
    /**
     * All five sizes are Dp.Unspecified here; real values come only through the private primary
     * constructor.
     */
    internal constructor() : this(
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified
    )

    /**
     * The private thickest is compared too, so two instances that differ only in thickest are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConstellationT2BorderSizes) return false

        if (default != other.default) return false
        if (thick != other.thick) return false
        if (thicker != other.thicker) return false
        if (thickest != other.thickest) return false
        if (selected != other.selected) return false

        return true
    }

    /**
     * Hashes the same five fields that equals compares; any field added to or dropped from equals
     * must change here as well.
     */
    override fun hashCode(): Int {
        var result = default.hashCode()
        result = 31 * result + thick.hashCode()
        result = 31 * result + thicker.hashCode()
        result = 31 * result + thickest.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConstellationT2BorderSizes(" +
                "default=$default, " +
                "thick=$thick, " +
                "thicker=$thicker, " +
                "thickest=$thickest, " +
                "selected=$selected)"
    }
}
