package com.galvedex.android.constellation.lib.compose.style.tier3

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Color tokens for Tier 3 components.
 */
@Immutable
class ConstellationT3Colors {

    /**
     * Color tokens for Labeled control components.
     *
     * @property label font color for a label associated to a control component.
     * @property labelDisabled font color for a label associated to a disabled control component
     */
    @Immutable
    class LabeledControlColors private constructor(
        val label: Color,
        val labelDisabled: Color
    ) {
        /**
         * Default constructor for [LabeledControlColors]
         */
        constructor() : this(
            label = Color.Unspecified,
            labelDisabled = Color.Unspecified
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LabeledControlColors) return false
            return label == other.label &&
                labelDisabled == other.labelDisabled
        }

        /**
         * Must cover the same properties as equals, or equal instances could hash differently. A
         * new property has to be added to the constructor, equals, hashCode and toString together.
         */
        override fun hashCode(): Int {
            var result = label.hashCode()
            // Multiplying by 31 makes position count, so swapping the label and labelDisabled
            // values gives a different hash. Int overflow just wraps, which is harmless for
            // hashing.
            result = 31 * result + labelDisabled.hashCode()
            return result
        }

        override fun toString(): String {
            return "LabeledControlColors(" +
                "label=$label, " +
                "labelDisabled=$labelDisabled)"
        }

    }

    /**
     * Color tokens for ListItem components.
     *
     * @property bg Background color
     * @property headline Headline font color
     * @property headlineDisabled Headline font color for disabled variant
     * @property supporting Supporting text font color
     * @property overline Overline font color
     * @property leadingIcon Leading icon color
     * @property leadingIconDisabled Leading icon color for disabled variant
     * @property trailingIcon Trailing icon color
     * @property trailingIconDisabled Trailing icon color for disabled variant
     */
    @Immutable
    class ListItemColors private constructor(
        val bg: Color,
        val headline: Color,
        val headlineDisabled: Color,
        val supporting: Color,
        val overline: Color,
        val leadingIcon: Color,
        val leadingIconDisabled: Color,
        val trailingIcon: Color,
        val trailingIconDisabled: Color
    ) {
        /**
         * Default constructor for [ListItemColors]
         */
        constructor() : this(
            bg = Color.Unspecified,
            headline = Color.Unspecified,
            headlineDisabled = Color.Unspecified,
            supporting = Color.Unspecified,
            overline = Color.Unspecified,
            leadingIcon = Color.Unspecified,
            leadingIconDisabled = Color.Unspecified,
            trailingIcon = Color.Unspecified,
            trailingIconDisabled = Color.Unspecified
        )

        /**
         * Same rule as LabeledControlColors: all nine properties are compared, matching the set
         * folded into hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ListItemColors) return false
            return bg == other.bg &&
                headline == other.headline &&
                headlineDisabled == other.headlineDisabled &&
                supporting == other.supporting &&
                overline == other.overline &&
                leadingIcon == other.leadingIcon &&
                leadingIconDisabled == other.leadingIconDisabled &&
                trailingIcon == other.trailingIcon &&
                trailingIconDisabled == other.trailingIconDisabled
        }

        /**
         * Folds properties in declaration order, each step 31 times the running result plus the
         * next hash. Keep this list in step with equals.
         */
        override fun hashCode(): Int {
            var result = bg.hashCode()
            result = 31 * result + headline.hashCode()
            result = 31 * result + headlineDisabled.hashCode()
            result = 31 * result + supporting.hashCode()
            result = 31 * result + overline.hashCode()
            result = 31 * result + leadingIcon.hashCode()
            result = 31 * result + leadingIconDisabled.hashCode()
            result = 31 * result + trailingIcon.hashCode()
            result = 31 * result + trailingIconDisabled.hashCode()
            return result
        }

        /**
         * Lists properties in declaration order. The closing parenthesis is appended on its own
         * after the last property, so a new property needs a trailing comma and space added to the
         * previous entry.
         */
        override fun toString(): String {
            return "ListItemColors(" +
                "bg=$bg, " +
                "headline=$headline, " +
                "headlineDisabled=$headlineDisabled, " +
                "supporting=$supporting, " +
                "overline=$overline, " +
                "leadingIcon=$leadingIcon, " +
                "leadingIconDisabled=$leadingIconDisabled, " +
                "trailingIcon=$trailingIcon, " +
                "trailingIconDisabled=$trailingIconDisabled" +
                ")"
        }
    }

    /**
     * Color tokens for Menu components.
     *
     * @property bg Background color
     * @property bgSelected Background color when the menu item is selected
     * @property label Label font color
     * @property labelDisabled Label font color for disabled variant
     * @property iconLeading Leading icon color
     * @property iconTrailing Trailing icon color
     * @property iconLeadingDisabled Leading icon color for disabled variant
     * @property iconTrailingDisabled Trailing icon color for disabled variant
     */
    @Immutable
    class MenuColors private constructor(
        val bg: Color,
        val bgSelected: Color,
        val label: Color,
        val labelDisabled: Color,
        val iconLeading: Color,
        val iconTrailing: Color,
        val iconLeadingDisabled: Color,
        val iconTrailingDisabled: Color
    ) {
        /**
         * Default constructor for [MenuColors]
         */
        constructor() : this(
            bg = Color.Unspecified,
            bgSelected = Color.Unspecified,
            label = Color.Unspecified,
            labelDisabled = Color.Unspecified,
            iconLeading = Color.Unspecified,
            iconTrailing = Color.Unspecified,
            iconLeadingDisabled = Color.Unspecified,
            iconTrailingDisabled = Color.Unspecified
        )

        /**
         * All eight properties are compared, kept in step with hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MenuColors) return false
            return bg == other.bg &&
                bgSelected == other.bgSelected &&
                label == other.label &&
                labelDisabled == other.labelDisabled &&
                iconLeading == other.iconLeading &&
                iconTrailing == other.iconTrailing &&
                iconLeadingDisabled == other.iconLeadingDisabled &&
                iconTrailingDisabled == other.iconTrailingDisabled
        }

        /**
         * Same 31-based fold as ListItemColors, over the same eight properties that equals
         * compares.
         */
        override fun hashCode(): Int {
            var result = bg.hashCode()
            result = 31 * result + bgSelected.hashCode()
            result = 31 * result + label.hashCode()
            result = 31 * result + labelDisabled.hashCode()
            result = 31 * result + iconLeading.hashCode()
            result = 31 * result + iconTrailing.hashCode()
            result = 31 * result + iconLeadingDisabled.hashCode()
            result = 31 * result + iconTrailingDisabled.hashCode()
            return result
        }

        override fun toString(): String {
            return "MenuColors(" +
                "bg=$bg, " +
                "bgSelected=$bgSelected, " +
                "label=$label, " +
                "labelDisabled=$labelDisabled, " +
                "iconLeading=$iconLeading, " +
                "iconTrailing=$iconTrailing, " +
                "iconLeadingDisabled=$iconLeadingDisabled, " +
                "iconTrailingDisabled=$iconTrailingDisabled" +
                ")"
        }
    }
}
