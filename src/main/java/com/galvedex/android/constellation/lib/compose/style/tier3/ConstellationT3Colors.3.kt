package com.galvedex.android.constellation.lib.compose.style.tier3

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Holds component color groups; every group defaults to all Color.Unspecified and isLight defaults
 * to true. The primary constructor is private, so instances can only be built inside this class.
 */
@Immutable
class ConstellationT3Colors private constructor(
    val accordion: AccordionColors = AccordionColors(),
    val alert: AlertColors = AlertColors(),
    val avatar: AvatarColors = AvatarColors(),
    val avatarBadge: AvatarBadgeColors = AvatarBadgeColors(),
    val avatarBadgeImage: AvatarBadgeImageColors = AvatarBadgeImageColors(),
    val banner: BannerColors = BannerColors(),

    @Suppress("PropertyName")
    internal val isLight: Boolean = true
) {
    @Immutable
    class AccordionColors private constructor(
        val bg: Color,
        val icon: Color,
        val headerLabel: Color,
    ) {
        /**
         * Module-internal default that leaves every slot as Color.Unspecified, the Compose "no
         * color set" value. The primary constructor is private, so this is the only way to build
         * one.
         */
        internal constructor(): this(
            bg = Color.Unspecified,
            icon = Color.Unspecified,
            headerLabel = Color.Unspecified,
        )

        /**
         * Value equality, since this is not a data class; two instances with the same three colors
         * are equal even if built separately.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccordionColors) return false
            return (bg == other.bg) &&
                (icon == other.icon) &&
                (headerLabel == other.headerLabel)
        }

        /**
         * Same fields and order as equals, so equal instances hash equally. Expands to 961*bg +
         * 31*icon + headerLabel, with Int overflow wrapping silently.
         */
        override fun hashCode(): Int = 31 * (31 * bg.hashCode() + icon.hashCode()) + headerLabel.hashCode()
        override fun toString(): String = "AccordionColors(bg=$bg, icon=$icon, headerLabel=$headerLabel)"
    }

    @Immutable
    class AlertColors(
        val critical: AlertElements,
        val info: AlertElements,
        private val notify: AlertElements,
        val success: AlertElements,
        val warning: AlertElements,
    ) {
        /**
         * Unlike the other groups, AlertColors also has a public primary constructor; this no-arg
         * form fills all five severities with unspecified elements.
         */
        internal constructor(): this(
            critical = AlertElements(),
            info = AlertElements(),
            notify = AlertElements(),
            success = AlertElements(),
            warning = AlertElements(),
        )

        @Immutable
        class AlertElements private constructor(
            val bg: Color,
            val text: Color,
            val icon: Color,
            val border: Color,
        ) {
            internal constructor() : this(
                bg = Color.Unspecified,
                text = Color.Unspecified,
                icon = Color.Unspecified,
                border = Color.Unspecified,
            )

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AlertElements) return false
                return (bg == other.bg) &&
                    (text == other.text) &&
                    (icon == other.icon) &&
                    (border == other.border)
            }

            override fun hashCode(): Int = 31 * (31 * (31 * bg.hashCode() + text.hashCode()) + icon.hashCode()) + border.hashCode()
            override fun toString(): String = "AlertElements(bg=$bg, text=$text, icon=$icon, border=$border)"
        }

        /**
         * notify is private yet still takes part in equality, hashing and toString, so two alerts
         * differing only in notify are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AlertColors) return false
            return (critical == other.critical) &&
                (info == other.info) &&
                (notify == other.notify) &&
                (success == other.success) &&
                (warning == other.warning)
        }

        /**
         * Equivalent to 31⁴·critical + 31³·info + 31²·notify + 31·success + warning, wrapping on
         * Int overflow; keep the field order matched to equals.
         */
        override fun hashCode(): Int = 31 * (31 * (31 * (31 * critical.hashCode() +
            info.hashCode()) +
            notify.hashCode()) +
            success.hashCode()) +
            warning.hashCode()

        override fun toString(): String = "AlertColors(critical=$critical, info=$info, notify=$notify, success=$success, warning=$warning)"
    }

    @Immutable
    class AvatarBadgeColors private constructor(
        val bg: Color,
        val border: Color,
        val icon: Color,
    ) {
        internal constructor(): this(
            bg = Color.Unspecified,
            border = Color.Unspecified,
            icon = Color.Unspecified
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AvatarBadgeColors) return false
            return (bg == other.bg) &&
                (border == other.border) &&
                (icon == other.icon)
        }

        /**
         * Expands to 961*bg + 31*border + icon.
         */
        override fun hashCode(): Int = 31 * ((31 * bg.hashCode()) + border.hashCode()) + icon.hashCode()
        override fun toString(): String = "AvatarBadgeColors(bg=$bg, border=$border, icon=$icon)"
    }

    @Immutable
    class AvatarBadgeImageColors private constructor(
        private val bg: Color,
        private val border: Color,
    ) {
        /**
         * Both colors are private, so they are observable only through equals, hashCode and
         * toString.
         */
        internal constructor(): this(
            bg = Color.Unspecified,
            border = Color.Unspecified,
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AvatarBadgeImageColors) return false
            return (bg == other.bg) &&
                (border == other.border)
        }

        /**
         * Two-field form of the 31-multiplier hash: 31*bg + border.
         */
        override fun hashCode(): Int = 31 * bg.hashCode() + border.hashCode()
        override fun toString(): String = "AvatarBadgeImageColors(bg=$bg, border=$border)"
    }

    @Immutable
    class AvatarColors private constructor(
        val bg: Color,
        val border: Color,
        val icon: Color,
        val text: Color,
    ) {
        internal constructor(): this(
            bg = Color.Unspecified,
            border = Color.Unspecified,
            icon = Color.Unspecified,
            text = Color.Unspecified
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AvatarColors) return false
            return (bg == other.bg) &&
                (border == other.border) &&
                (icon == other.icon) &&
                (text == other.text)
        }

        /**
         * Expands to 29791*bg + 961*border + 31*icon + text.
         */
        override fun hashCode(): Int = 31 * (31 * (31 * bg.hashCode() + border.hashCode()) + icon.hashCode()) + text.hashCode()
        override fun toString(): String = "AvatarColors(bg=$bg, border=$border, icon=$icon, text=$text)"
    }

    @Immutable
    class BannerColors(
        val critical: BannerElements,
        val info: BannerElements,
        val success: BannerElements,
        val warning: BannerElements,
    ) {
        /**
         * BannerColors also has a public primary constructor; this default gives each of the four
         * severities unspecified colors.
         */
        internal constructor(): this(
            critical = BannerElements(),
            info = BannerElements(),
            success = BannerElements(),
            warning = BannerElements()
        )

        @Immutable
        class BannerElements private constructor(
            val bg: Color,
            val text: Color,
            val icon: Color
        ) {
            internal constructor(): this(
                bg = Color.Unspecified,
                text = Color.Unspecified,
                icon = Color.Unspecified
            )

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is BannerElements) return false
                return (bg == other.bg) &&
                    (text == other.text) &&
                    (icon == other.icon)
            }

            override fun hashCode(): Int = 31 * (31 * bg.hashCode() + text.hashCode()) + icon.hashCode()
            override fun toString(): String = "BannerElements(bg=$bg, text=$text, icon=$icon)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BannerColors) return false
            return (critical == other.critical) &&
                (info == other.info) &&
                (success == other.success) &&
                (warning == other.warning)
        }

        /**
         * Equivalent to 29791*critical + 961*info + 31*success + warning, wrapping on overflow.
         */
        override fun hashCode(): Int = 31 * (31 * (31 * critical.hashCode() + info.hashCode()) + success.hashCode()) + warning.hashCode()
        override fun toString(): String = "BannerColors(critical=$critical, info=$info, success=$success, warning=$warning)"
    }

}
