package com.galvedex.android.constellation.lib.compose.style.tier3

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

// Nested colour holder classes: search bar, secondary tab, slider, state and switch colours.
// Each one keeps its colour values and provides equality, hashing and a readable text form.
@Immutable
class ConstellationT3Colors {

    @Immutable
    class StateColors(
        val default: Color,
        val disabled: Color,
    ) {

        /**
         * Every slot defaults to Color.Unspecified, which Compose treats as "no colour set". Two
         * default-built instances therefore compare equal.
         */
        constructor() : this(
            default = Color.Unspecified,
            disabled = Color.Unspecified,
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The classes are final, so this check only admits the same class, which keeps equals
            // symmetric.
            if (other !is StateColors) return false

            if (default != other.default) return false
            if (disabled != other.disabled) return false

            return true
        }

        /**
         * hashCode must combine exactly the fields equals compares, so equal instances hash alike.
         * A new field goes into equals, hashCode and toString together.
         */
        override fun hashCode(): Int {
            var result = default.hashCode()
            result = 31 * result + disabled.hashCode()
            return result
        }

        override fun toString(): String {
            return "StateColors(" +
                    "default=$default, " +
                    "disabled=$disabled" +
                    ")"
        }
    }

    /**
     * Groups four switch parts, each with its own unchecked, checked and disabled colours.
     */
    @Immutable
    class SwitchColors(
        val bgTrack: SwitchElements,
        val bgThumb: SwitchElements,
        val border: SwitchElements,
        val icon: SwitchElements,
    ) {

        /**
         * Each part gets its own all-Unspecified SwitchElements. The instances are distinct but
         * equal, so a default SwitchColors equals any other default SwitchColors.
         */
        constructor() : this(
            bgTrack = SwitchElements(),
            bgThumb = SwitchElements(),
            border = SwitchElements(),
            icon = SwitchElements(),
        )

        /**
         * Equality is field by field, so it depends on SwitchElements overriding equals too;
         * otherwise two switch palettes with the same colours would compare unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SwitchColors) return false

            if (bgTrack != other.bgTrack) return false
            if (bgThumb != other.bgThumb) return false
            if (border != other.border) return false
            if (icon != other.icon) return false

            return true
        }

        override fun hashCode(): Int {
            var result = bgTrack.hashCode()
            result = 31 * result + bgThumb.hashCode()
            result = 31 * result + border.hashCode()
            result = 31 * result + icon.hashCode()
            return result
        }

        override fun toString(): String {
            return "SwitchColors(" +
                    "bgTrack=$bgTrack, " +
                    "bgThumb=$bgThumb, " +
                    "border=$border, " +
                    "icon=$icon" +
                    ")"
        }

        /**
         * Holds one switch part's colour for each switch state.
         */
        @Immutable
        class SwitchElements(
            val unchecked: Color,
            val checked: Color,
            val disabled: Color,
        ) {

            constructor() : this(
                unchecked = Color.Unspecified,
                checked = Color.Unspecified,
                disabled = Color.Unspecified,
            )

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SwitchElements) return false

                if (unchecked != other.unchecked) return false
                if (checked != other.checked) return false
                if (disabled != other.disabled) return false

                return true
            }

            override fun hashCode(): Int {
                var result = unchecked.hashCode()
                result = 31 * result + checked.hashCode()
                result = 31 * result + disabled.hashCode()
                return result
            }

            override fun toString(): String {
                return "SwitchElements(" +
                        "unchecked=$unchecked, " +
                        "checked=$checked, " +
                        "disabled=$disabled" +
                        ")"
            }
        }
    }

    /**
     * Both colours are private, so outside this class they only take part in equals, hashCode and
     * toString.
     */
    @Immutable
    class SearchBarColors(
        private val bg: Color,
        private val placeholderText: Color,
    ) {

        constructor() : this(
            bg = Color.Unspecified,
            placeholderText = Color.Unspecified,
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SearchBarColors) return false

            if (bg != other.bg) return false
            if (placeholderText != other.placeholderText) return false

            return true
        }

        override fun hashCode(): Int {
            var result = bg.hashCode()
            result = 31 * result + placeholderText.hashCode()
            return result
        }

        override fun toString(): String {
            return "SearchBarColors(bg=$bg, placeholderText=$placeholderText)"
        }
    }

    /**
     * Five colour slots for a secondary tab, with a separate text colour for the selected,
     * unselected and disabled states.
     */
    class SecondaryTabColors(
        val bg: Color,
        val indicator: Color,
        val selectedText: Color,
        val unselectedText: Color,
        val disabledText: Color,
    ) {

        constructor() : this(
            bg = Color.Unspecified,
            indicator = Color.Unspecified,
            selectedText = Color.Unspecified,
            unselectedText = Color.Unspecified,
            disabledText = Color.Unspecified,
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SecondaryTabColors) return false

            if (bg != other.bg) return false
            if (indicator != other.indicator) return false
            if (selectedText != other.selectedText) return false
            if (unselectedText != other.unselectedText) return false
            if (disabledText != other.disabledText) return false

            return true
        }

        override fun hashCode(): Int {
            var result = bg.hashCode()
            result = 31 * result + indicator.hashCode()
            result = 31 * result + selectedText.hashCode()
            result = 31 * result + unselectedText.hashCode()
            result = 31 * result + disabledText.hashCode()
            return result
        }

        override fun toString(): String {
            return "SecondaryTabColors(bg=$bg, indicator=$indicator, selectedText=$selectedText, unselectedText=$unselectedText, disabledText=$disabledText)"
        }
    }

    /**
     * Slider colours come in active/inactive pairs for the track and the ticks, and each has a
     * disabled variant alongside the thumb colours.
     */
    @Immutable
    class SliderColors(
        val trackActive: Color,
        val trackInactive: Color,
        val trackActiveDisabled: Color,
        val trackInactiveDisabled: Color,
        val thumb: Color,
        val thumbDisabled: Color,
        val tickActive: Color,
        val tickInactive: Color,
        val tickActiveDisabled: Color,
        val tickInactiveDisabled: Color,
    ) {

        constructor() : this(
            trackActive = Color.Unspecified,
            trackInactive = Color.Unspecified,
            trackActiveDisabled = Color.Unspecified,
            trackInactiveDisabled = Color.Unspecified,
            thumb = Color.Unspecified,
            thumbDisabled = Color.Unspecified,
            tickActive = Color.Unspecified,
            tickInactive = Color.Unspecified,
            tickActiveDisabled = Color.Unspecified,
            tickInactiveDisabled = Color.Unspecified,
        )

        /**
         * Every one of the ten slots takes part, so a change to any single colour makes the two
         * palettes unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SliderColors) return false

            if (trackActive != other.trackActive) return false
            if (trackInactive != other.trackInactive) return false
            if (trackActiveDisabled != other.trackActiveDisabled) return false
            if (trackInactiveDisabled != other.trackInactiveDisabled) return false
            if (thumb != other.thumb) return false
            if (thumbDisabled != other.thumbDisabled) return false
            if (tickActive != other.tickActive) return false
            if (tickInactive != other.tickInactive) return false
            if (tickActiveDisabled != other.tickActiveDisabled) return false
            if (tickInactiveDisabled != other.tickInactiveDisabled) return false

            return true
        }

        /**
         * The 31 * result chain makes the hash depend on field order. Int overflow simply wraps,
         * which is harmless for hashing.
         */
        override fun hashCode(): Int {
            var result = trackActive.hashCode()
            result = 31 * result + trackInactive.hashCode()
            result = 31 * result + trackActiveDisabled.hashCode()
            result = 31 * result + trackInactiveDisabled.hashCode()
            result = 31 * result + thumb.hashCode()
            result = 31 * result + thumbDisabled.hashCode()
            result = 31 * result + tickActive.hashCode()
            result = 31 * result + tickInactive.hashCode()
            result = 31 * result + tickActiveDisabled.hashCode()
            result = 31 * result + tickInactiveDisabled.hashCode()
            return result
        }

        override fun toString(): String {
            return "SliderColors(trackActive=$trackActive, trackInactive=$trackInactive, trackActiveDisabled=$trackActiveDisabled, trackInactiveDisabled=$trackInactiveDisabled, thumb=$thumb, thumbDisabled=$thumbDisabled, tickActive=$tickActive, tickInactive=$tickInactive, tickActiveDisabled=$tickActiveDisabled, tickInactiveDisabled=$tickInactiveDisabled)"
        }
    }
}
