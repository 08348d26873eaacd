/*
 * Holds a theme's corner radii as one flat none radius plus nested groups for objects and sheets.
 * Equality, hashing and toString are written by hand at each level, so two instances are equal
 * only when every Dp matches, including those inside the nested groups. A new field has to be
 * added to equals, hashCode and toString together to keep them consistent.
 */
package com.galvedex.android.constellation.lib.compose.style.tier2.size

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
class ConstellationT2RadiusSizes(
    val none: Dp = 0.dp,
    val obj: ObjectRadii,
    val sheet: SheetRadii,
) {
    /**
     * The primary constructor gives obj and sheet no defaults, so this overload supplies
     * default-built groups; with none also defaulting to 0.dp, every radius here is zero.
     */
    constructor() : this(obj = ObjectRadii(), sheet = SheetRadii())

    class ObjectRadii(
        val sharp: Dp = 0.dp,
        val default: Dp = 0.dp,
        val soft: Dp = 0.dp,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ObjectRadii) return false

            if (sharp != other.sharp) return false
            if (default != other.default) return false
            if (soft != other.soft) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds each radius into the hash with a factor of 31 in declaration order, using the
            // same fields that equals compares.
            var result = sharp.hashCode()
            result = 31 * result + default.hashCode()
            result = 31 * result + soft.hashCode()
            return result
        }

        override fun toString(): String {
            return "ObjectRadii(" +
                    "sharp=$sharp, " +
                    "default=$default, " +
                    "soft=$soft)"
        }
    }

    class SheetRadii(
        private val sharp: Dp = 0.dp,
        val default: Dp = 0.dp,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SheetRadii) return false

            // The private sharp still takes part, so two sheets with the same default but
            // different sharp are not equal.
            if (sharp != other.sharp) return false
            if (default != other.default) return false

            return true
        }

        override fun hashCode(): Int {
            var result = sharp.hashCode()
            result = 31 * result + default.hashCode()
            return result
        }

        override fun toString(): String {
            return "SheetRadii(sharp=$sharp, default=$default)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConstellationT2RadiusSizes) return false

        if (none != other.none) return false
        // Uses ObjectRadii.equals, so nested groups are compared by value rather than by
        // reference.
        if (obj != other.obj) return false
        if (sheet != other.sheet) return false

        return true
    }

    override fun hashCode(): Int {
        var result = none.hashCode()
        result = 31 * result + obj.hashCode()
        result = 31 * result + sheet.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConstellationT2RadiusSizes(" +
                "none=$none, " +
                "obj=$obj, " +
                "sheet=$sheet)"
    }
}
