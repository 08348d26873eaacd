package com.galvedex.android.constellation.lib.compose.style.tier3

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.emergetools.reaper.ReaperInternal
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Holds the Tier 3 color sets for each Constellation component.
 */
@Immutable
class ConstellationT3Colors(
    val accordion: AccordionColors,
    val alert: AlertColors,
    val avatar: AvatarColors,
    val avatarAccent1: AvatarColors,
    val avatarAccent2: AvatarColors,
    val avatarAccent3: AvatarColors,
    val avatarAccent4: AvatarColors,
    val avatarBrandHero: AvatarColors,
    val avatarBadgeHero: AvatarBadgeColors,
    val avatarBadgeImage: AvatarBadgeImageColors,
    val banner: BannerColors,
    val bottomNavigation: BottomNavigationColors,
    val bottomSheet: BottomSheetColors,
    val buttonFilledBrand: FilledButtonColors,
    val buttonFilledCaution: FilledButtonColors,
    val buttonFilledBrandOnImpact: FilledButtonColors,
    val buttonOutlinedBrand: OutlinedButtonColors,
    val buttonOutlinedNeutral: OutlinedButtonColors,
    val buttonOutlinedNeutralOnImpact: OutlinedButtonColors,
    val buttonOutlinedNeutralSelected: OutlinedButtonColors,
    val buttonBareBrand: FilledButtonColors,
    val buttonBareBrandAlt: FilledButtonColors,
    val buttonBareNeutral: FilledButtonColors,
    val buttonBareNeutralOnImpact: FilledButtonColors,
    val buttonBareNeutralFixedOnImpact: FilledButtonColors,
    val buttonOnImpactBareNeutral: FilledButtonColors,
    val buttonOnImpactBareNeutralFixed: FilledButtonColors,
    val card: CardColors,
    val checkbox: CheckboxColors,
    val chip: ChipColors,
    val counter: CounterColors,
    val datePicker: DatePickerColors,
    val dialog: DialogColors,
    val dialogFullScreen: DialogFullScreenColors,
    val divider: DividerColors,
    val gleam: GleamColors,
    val input: InputColors,
    val labeledControl: LabeledControlColors,
    val listItem: ListItemColors,
    val menu: MenuColors,
    val messaging: MessagingColors,
    val pageControl: PageControlColors,
    val progressIndicator: ProgressIndicatorColors,
    val progressMeter: ProgressMeterColors,
    val propertyCard: PropertyCardColors,
    val radioButton: RadioButtonColors,
    val ratingStars: RatingStarsColors,
    val searchBar: SearchBarColors,
    val slider: SliderColors,
    val switch: SwitchColors,
    val tabPrimary: PrimaryTabColors,
    val tabSecondary: SecondaryTabColors,
    val tag: TagColors,
    val timePicker: TimePickerColors,
    val toast: ToastColors,
    val tooltipPlain: TooltipColors,
    val tooltipRich: TooltipColors,
    val topAppBar: TopAppBarColors,
    val upsellBanner: UpsellBannerColors,
    val upsellCard: UpsellCardColors,
) {
    /** Uses the default color set for every component. */
    constructor() : this(
        AccordionColors(),
        AlertColors(),
        AvatarColors(),
        AvatarColors(),
        AvatarColors(),
        AvatarColors(),
        AvatarColors(),
        AvatarColors(),
        AvatarBadgeColors(),
        AvatarBadgeImageColors(),
        BannerColors(),
        BottomNavigationColors(),
        BottomSheetColors(),
        FilledButtonColors(),
        FilledButtonColors(),
        FilledButtonColors(),
        OutlinedButtonColors(),
        OutlinedButtonColors(),
        OutlinedButtonColors(),
        OutlinedButtonColors(),
        FilledButtonColors(),
        FilledButtonColors(),
        FilledButtonColors(),
        FilledButtonColors(),
        FilledButtonColors(),
        FilledButtonColors(),
        FilledButtonColors(),
        CardColors(),
        CheckboxColors(),
        ChipColors(),
        CounterColors(),
        DatePickerColors(),
        DialogColors(),
        DialogFullScreenColors(),
        DividerColors(),
        GleamColors(),
        InputColors(),
        LabeledControlColors(),
        ListItemColors(),
        MenuColors(),
        MessagingColors(),
        PageControlColors(),
        ProgressIndicatorColors(),
        ProgressMeterColors(),
        PropertyCardColors(),
        RadioButtonColors(),
        RatingStarsColors(),
        SearchBarColors(),
        SliderColors(),
        SwitchColors(),
        PrimaryTabColors(),
        SecondaryTabColors(),
        TagColors(),
        TimePickerColors(),
        ToastColors(),
        TooltipColors(),
        TooltipColors(),
        TopAppBarColors(),
        UpsellBannerColors(),
        UpsellCardColors(),
    )

    @Immutable
    class AccordionColors internal constructor(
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
        class AlertElements internal constructor(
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
    class AvatarBadgeColors internal constructor(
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
    class AvatarBadgeImageColors internal constructor(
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
    class AvatarColors internal constructor(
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
        class BannerElements internal constructor(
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

    @Immutable
    class CardColors(
        val neutral: CardElements = CardElements(),
        val soft: CardElements = CardElements(),
        val surface: CardElements = CardElements(),
        val tappable: InteractiveCardElements = InteractiveCardElements(),
        val tappableSurface: InteractiveCardElements = InteractiveCardElements(),
        val unselected: InteractiveCardElements = InteractiveCardElements(),
        val selected: InteractiveCardElements = InteractiveCardElements(),
        val content: Color = Color.Unspecified,
        val contentDisabled: Color = Color.Unspecified
    ) {

        /**
         * Equality covers all nine properties, so two instances built separately with the same
         * colours compare equal. A property added to the constructor must also be added here, in
         * hashCode and in toString, or equal-looking instances will differ.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CardColors) return false

            if (neutral != other.neutral) return false
            if (soft != other.soft) return false
            if (surface != other.surface) return false
            if (tappable != other.tappable) return false
            if (tappableSurface != other.tappableSurface) return false
            if (unselected != other.unselected) return false
            if (selected != other.selected) return false
            if (content != other.content) return false
            if (contentDisabled != other.contentDisabled) return false

            return true
        }

        /**
         * Must stay consistent with equals: every property compared there is folded in here, so
         * equal instances always hash alike. The Int arithmetic wraps silently on overflow.
         */
        override fun hashCode(): Int {
            var result = neutral.hashCode()

            result = 31 * result + soft.hashCode()
            result = 31 * result + surface.hashCode()
            result = 31 * result + tappable.hashCode()
            result = 31 * result + tappableSurface.hashCode()
            result = 31 * result + unselected.hashCode()
            result = 31 * result + selected.hashCode()
            result = 31 * result + content.hashCode()
            result = 31 * result + contentDisabled.hashCode()
            return result
        }

        override fun toString(): String {
            return "CardColors(neutral=$neutral, soft=$soft, surface=$surface, tappable=$tappable, " +
                "tappableSurface=$tappableSurface, unselected=$unselected, selected=$selected, " +
                "content=$content, contentDisabled=$contentDisabled)"
        }

        /**
         * With no arguments, all three colours are Color.Unspecified. Two default instances are
         * therefore equal and have the same hash.
         */
        @Immutable
        class CardElements(
            val bg: Color = Color.Unspecified,
            val bgElevated: Color = Color.Unspecified,
            val border: Color = Color.Unspecified
        ) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CardElements) return false

                if (bg != other.bg) return false
                if (bgElevated != other.bgElevated) return false
                if (border != other.border) return false

                return true
            }

            /**
             * For property hashes a, b and c the result is (a * 31 + b) * 31 + c, which is 961a +
             * 31b + c. Swapping two properties in this order changes the hash but not equality.
             */
            override fun hashCode(): Int {
                var result = bg.hashCode()

                result = 31 * result + bgElevated.hashCode()
                result = 31 * result + border.hashCode()
                return result
            }

            override fun toString(): String {
                return "CardElements(bg=$bg, bgElevated=$bgElevated, border=$border)"
            }
        }

        /**
         * Adds disabled background and border colours to the three properties of CardElements. The
         * two classes never compare equal to each other, because equals checks the exact type.
         */
        @Immutable
        class InteractiveCardElements(
            val bg: Color = Color.Unspecified,
            val bgElevated: Color = Color.Unspecified,
            val border: Color = Color.Unspecified,
            val bgDisabled: Color = Color.Unspecified,
            val borderDisabled: Color = Color.Unspecified
        ) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is InteractiveCardElements) return false

                if (bg != other.bg) return false
                if (bgElevated != other.bgElevated) return false
                if (border != other.border) return false
                if (bgDisabled != other.bgDisabled) return false
                if (borderDisabled != other.borderDisabled) return false

                return true
            }

            override fun hashCode(): Int {
                var result = bg.hashCode()

                result = 31 * result + bgElevated.hashCode()
                result = 31 * result + border.hashCode()
                result = 31 * result + bgDisabled.hashCode()
                result = 31 * result + borderDisabled.hashCode()
                return result
            }

            override fun toString(): String {
                return "InteractiveCardElements(bg=$bg, bgElevated=$bgElevated, border=$border, " +
                    "bgDisabled=$bgDisabled, borderDisabled=$borderDisabled)"
            }
        }
    }

    /**
     * Item colours are split by state (unselected, selected, disabled) and by part (label, icon).
     * Only the selected state has its own item background.
     */
    @Immutable
    class BottomNavigationColors(
        val bg: Color = Color.Unspecified,
        val unselectedItemLabel: Color = Color.Unspecified,
        val unselectedItemIcon: Color = Color.Unspecified,
        val selectedItemLabel: Color = Color.Unspecified,
        val selectedItemIcon: Color = Color.Unspecified,
        val selectedItemBg: Color = Color.Unspecified,
        val disabledItemLabel: Color = Color.Unspecified,
        val disabledItemIcon: Color = Color.Unspecified
    ) {

        /**
         * Compares all eight colours. Two instances differing only in a disabled colour are
         * unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BottomNavigationColors) return false

            if (bg != other.bg) return false
            if (unselectedItemLabel != other.unselectedItemLabel) return false
            if (unselectedItemIcon != other.unselectedItemIcon) return false
            if (selectedItemLabel != other.selectedItemLabel) return false
            if (selectedItemIcon != other.selectedItemIcon) return false
            if (selectedItemBg != other.selectedItemBg) return false
            if (disabledItemLabel != other.disabledItemLabel) return false
            if (disabledItemIcon != other.disabledItemIcon) return false

            return true
        }

        override fun hashCode(): Int {
            var result = bg.hashCode()

            result = 31 * result + unselectedItemLabel.hashCode()
            result = 31 * result + unselectedItemIcon.hashCode()
            result = 31 * result + selectedItemLabel.hashCode()
            result = 31 * result + selectedItemIcon.hashCode()
            result = 31 * result + selectedItemBg.hashCode()
            result = 31 * result + disabledItemLabel.hashCode()
            result = 31 * result + disabledItemIcon.hashCode()
            return result
        }

        override fun toString(): String {
            return "BottomNavigationColors(bg=$bg, unselectedItemLabel=$unselectedItemLabel, " +
                "unselectedItemIcon=$unselectedItemIcon, selectedItemLabel=$selectedItemLabel, " +
                "selectedItemIcon=$selectedItemIcon, selectedItemBg=$selectedItemBg, " +
                "disabledItemLabel=$disabledItemLabel, disabledItemIcon=$disabledItemIcon)"
        }
    }

    /**
     * Defaults follow the other holders here: every colour is Color.Unspecified unless it is
     * passed in.
     */
    @Immutable
    class BottomSheetColors(
        val bg: Color = Color.Unspecified,
        val heading: Color = Color.Unspecified,
        val handle: Color = Color.Unspecified
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BottomSheetColors) return false

            if (bg != other.bg) return false
            if (heading != other.heading) return false
            if (handle != other.handle) return false

            return true
        }

        override fun hashCode(): Int {
            var result = bg.hashCode()

            result = 31 * result + heading.hashCode()
            result = 31 * result + handle.hashCode()
            return result
        }

        override fun toString(): String {
            return "BottomSheetColors(bg=$bg, heading=$heading, handle=$handle)"
        }
    }

    /**
     * Every color defaults to Color.Unspecified, so callers set only the slots they need, and two
     * instances built with no arguments compare equal.
     */
    class CheckboxColors(
        val checkmark: Color = Color.Unspecified,
        val checked: Color = Color.Unspecified,
        val unchecked: Color = Color.Unspecified,
        val checkedDisabled: Color = Color.Unspecified,
        val uncheckedDisabled: Color = Color.Unspecified
    ) {

        /**
         * Equality compares all five colors by value. Any field added later must also go into
         * hashCode and toString, or equal objects could hash differently.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Kotlin classes are final by default, so this check only matches CheckboxColors
            // itself.
            if (other !is CheckboxColors) {
                return false
            }

            if (this.checkmark != other.checkmark) {
                return false
            }

            if (this.checked != other.checked) {
                return false
            }

            if (this.unchecked != other.unchecked) {
                return false
            }

            if (this.checkedDisabled != other.checkedDisabled) {
                return false
            }

            if (this.uncheckedDisabled != other.uncheckedDisabled) {
                return false
            }

            return true
        }

        /**
         * Uses the same fields as equals, so equal instances always give equal hashes. Field order
         * changes the result.
         */
        override fun hashCode(): Int {
            var result = checkmark.hashCode()
            // Each step multiplies the running total by 31 and adds the next hash. If checkmark
            // hashed to 1 and checked to 2, the total here would be 1 * 31 + 2 = 33. Int overflow
            // wraps around silently, and the result stays consistent.
            result = 31 * result + checked.hashCode()
            result = 31 * result + unchecked.hashCode()
            result = 31 * result + checkedDisabled.hashCode()
            result = 31 * result + uncheckedDisabled.hashCode()

            return result
        }

        /**
         * Lists every field in declaration order, which makes differing instances easy to tell
         * apart in logs and test failures.
         */
        override fun toString(): String {
            return "CheckboxColors(" +
                "checkmark=$checkmark, " +
                "checked=$checked, " +
                "unchecked=$unchecked, " +
                "checkedDisabled=$checkedDisabled, " +
                "uncheckedDisabled=$uncheckedDisabled" +
                ")"
        }
    }

    /**
     * Has three color sets: default, selected and disabled. Each set covers background, border,
     * icon and label, and bgElevated applies only to the default state.
     */
    @Immutable
    class ChipColors(
        val bg: Color = Color.Unspecified,
        val bgElevated: Color = Color.Unspecified,
        val border: Color = Color.Unspecified,
        val icon: Color = Color.Unspecified,
        val label: Color = Color.Unspecified,
        val bgSelected: Color = Color.Unspecified,
        val borderSelected: Color = Color.Unspecified,
        val iconSelected: Color = Color.Unspecified,
        val labelSelected: Color = Color.Unspecified,
        val bgDisabled: Color = Color.Unspecified,
        val borderDisabled: Color = Color.Unspecified,
        val iconDisabled: Color = Color.Unspecified,
        val labelDisabled: Color = Color.Unspecified
    ) {

        /**
         * Compares all thirteen colors. This must stay in step with hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ChipColors) {
                return false
            }

            if (this.bg != other.bg) {
                return false
            }

            if (this.bgElevated != other.bgElevated) {
                return false
            }

            if (this.border != other.border) {
                return false
            }

            if (this.icon != other.icon) {
                return false
            }

            if (this.label != other.label) {
                return false
            }

            if (this.bgSelected != other.bgSelected) {
                return false
            }

            if (this.borderSelected != other.borderSelected) {
                return false
            }

            if (this.iconSelected != other.iconSelected) {
                return false
            }

            if (this.labelSelected != other.labelSelected) {
                return false
            }

            if (this.bgDisabled != other.bgDisabled) {
                return false
            }

            if (this.borderDisabled != other.borderDisabled) {
                return false
            }

            if (this.iconDisabled != other.iconDisabled) {
                return false
            }

            if (this.labelDisabled != other.labelDisabled) {
                return false
            }

            return true
        }

        /**
         * Folds the thirteen hashes in declaration order, using the same 31-multiplier scheme as
         * CheckboxColors.
         */
        override fun hashCode(): Int {
            var result = bg.hashCode()
            result = 31 * result + bgElevated.hashCode()
            result = 31 * result + border.hashCode()
            result = 31 * result + icon.hashCode()
            result = 31 * result + label.hashCode()
            result = 31 * result + bgSelected.hashCode()
            result = 31 * result + borderSelected.hashCode()
            result = 31 * result + iconSelected.hashCode()
            result = 31 * result + labelSelected.hashCode()
            result = 31 * result + bgDisabled.hashCode()
            result = 31 * result + borderDisabled.hashCode()
            result = 31 * result + iconDisabled.hashCode()
            result = 31 * result + labelDisabled.hashCode()

            return result
        }

        override fun toString(): String {
            return "ChipColors(" +
                "bg=$bg, " +
                "bgElevated=$bgElevated, " +
                "border=$border, " +
                "icon=$icon, " +
                "label=$label, " +
                "bgSelected=$bgSelected, " +
                "borderSelected=$borderSelected, " +
                "iconSelected=$iconSelected, " +
                "labelSelected=$labelSelected, " +
                "bgDisabled=$bgDisabled, " +
                "borderDisabled=$borderDisabled, " +
                "iconDisabled=$iconDisabled, " +
                "labelDisabled=$labelDisabled" +
                ")"
        }
    }

    /**
     * Has a default set and a disabled set of background, border, count and icon colors. There is
     * no selected state.
     */
    @Immutable
    class CounterColors(
        val bg: Color = Color.Unspecified,
        val border: Color = Color.Unspecified,
        val count: Color = Color.Unspecified,
        val icon: Color = Color.Unspecified,
        val bgDisabled: Color = Color.Unspecified,
        val borderDisabled: Color = Color.Unspecified,
        val countDisabled: Color = Color.Unspecified,
        val iconDisabled: Color = Color.Unspecified
    ) {

        /**
         * Compares all eight colors. This must stay in step with hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is CounterColors) {
                return false
            }

            if (this.bg != other.bg) {
                return false
            }

            if (this.border != other.border) {
                return false
            }

            if (this.count != other.count) {
                return false
            }

            if (this.icon != other.icon) {
                return false
            }

            if (this.bgDisabled != other.bgDisabled) {
                return false
            }

            if (this.borderDisabled != other.borderDisabled) {
                return false
            }

            if (this.countDisabled != other.countDisabled) {
                return false
            }

            if (this.iconDisabled != other.iconDisabled) {
                return false
            }

            return true
        }

        /**
         * Hashes the same eight fields that equals compares, in declaration order.
         */
        override fun hashCode(): Int {
            var result = bg.hashCode()
            result = 31 * result + border.hashCode()
            result = 31 * result + count.hashCode()
            result = 31 * result + icon.hashCode()
            result = 31 * result + bgDisabled.hashCode()
            result = 31 * result + borderDisabled.hashCode()
            result = 31 * result + countDisabled.hashCode()
            result = 31 * result + iconDisabled.hashCode()

            return result
        }

        override fun toString(): String {
            return "CounterColors(" +
                "bg=$bg, " +
                "border=$border, " +
                "count=$count, " +
                "icon=$icon, " +
                "bgDisabled=$bgDisabled, " +
                "borderDisabled=$borderDisabled, " +
                "countDisabled=$countDisabled, " +
                "iconDisabled=$iconDisabled" +
                ")"
        }
    }

    /**
     * Every slot defaults to Color.Unspecified, so a caller can set only the colours it uses. The
     * private slots cannot be read from outside, yet they still take part in equals, hashCode and
     * toString.
     */
    @Immutable
    class DatePickerColors(
        val bg: Color = Color.Unspecified,
        val text: Color = Color.Unspecified,
        val buttonBgSelected: Color = Color.Unspecified,
        val buttonBgSelectedDisabled: Color = Color.Unspecified,
        val buttonBorderCurrent: Color = Color.Unspecified,
        val buttonLabel: Color = Color.Unspecified,
        val buttonLabelCurrent: Color = Color.Unspecified,
        val buttonLabelSelected: Color = Color.Unspecified,
        val buttonLabelDisabled: Color = Color.Unspecified,
        private val menuButtonLabel: Color = Color.Unspecified,
        private val menuButtonLabelDisabled: Color = Color.Unspecified,
        val menuButtonIcon: Color = Color.Unspecified,
        private val menuButtonIconDisabled: Color = Color.Unspecified,
        val buttonBgInRangeSelection: Color = Color.Unspecified,
        val buttonLabelInRangeSelection: Color = Color.Unspecified
    ) {
        init {
            // Each construction logs this id. The companion block below logs the same id once,
            // when the class is first initialised, so one id covers both class load and every
            // instance.
            ReaperInternal.logMethodEntry(4135891322487756464L)
        }

        /**
         * The companion holds nothing but this init block. The block runs when the class is
         * initialised, so removing it would leave only the per-instance logging above.
         */
        companion object {
            init {
                ReaperInternal.logMethodEntry(4135891322487756464L)
            }
        }

        /**
         * Two instances are equal only when all fifteen colours match, private ones included. A
         * slot added to the constructor must be added here and in hashCode, or equal objects could
         * hash differently.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DatePickerColors) return false

            if (bg != other.bg) return false
            if (text != other.text) return false
            if (buttonBgSelected != other.buttonBgSelected) return false
            if (buttonBgSelectedDisabled != other.buttonBgSelectedDisabled) return false
            if (buttonBorderCurrent != other.buttonBorderCurrent) return false
            if (buttonLabel != other.buttonLabel) return false
            if (buttonLabelCurrent != other.buttonLabelCurrent) return false
            if (buttonLabelSelected != other.buttonLabelSelected) return false
            if (buttonLabelDisabled != other.buttonLabelDisabled) return false
            if (menuButtonLabel != other.menuButtonLabel) return false
            if (menuButtonLabelDisabled != other.menuButtonLabelDisabled) return false
            if (menuButtonIcon != other.menuButtonIcon) return false
            if (menuButtonIconDisabled != other.menuButtonIconDisabled) return false
            if (buttonBgInRangeSelection != other.buttonBgInRangeSelection) return false
            if (buttonLabelInRangeSelection != other.buttonLabelInRangeSelection) return false
            return true
        }

        /**
         * This uses the usual 31-multiplier fold in constructor order, and Int overflow wraps
         * silently. With field hashes 1 and 2 for the first two slots, the running result is 31 *
         * 1 + 2 = 33.
         */
        override fun hashCode(): Int {
            var result = bg.hashCode()
            result = 31 * result + text.hashCode()
            result = 31 * result + buttonBgSelected.hashCode()
            result = 31 * result + buttonBgSelectedDisabled.hashCode()
            result = 31 * result + buttonBorderCurrent.hashCode()
            result = 31 * result + buttonLabel.hashCode()
            result = 31 * result + buttonLabelCurrent.hashCode()
            result = 31 * result + buttonLabelSelected.hashCode()
            result = 31 * result + buttonLabelDisabled.hashCode()
            result = 31 * result + menuButtonLabel.hashCode()
            result = 31 * result + menuButtonLabelDisabled.hashCode()
            result = 31 * result + menuButtonIcon.hashCode()
            result = 31 * result + menuButtonIconDisabled.hashCode()
            result = 31 * result + buttonBgInRangeSelection.hashCode()
            result = 31 * result + buttonLabelInRangeSelection.hashCode()
            return result
        }

        /**
         * Lists every slot, private ones too, in constructor order.
         */
        override fun toString(): String {
            return "DatePickerColors(bg=$bg, text=$text, buttonBgSelected=$buttonBgSelected, buttonBgSelectedDisabled=$buttonBgSelectedDisabled, buttonBorderCurrent=$buttonBorderCurrent, buttonLabel=$buttonLabel, buttonLabelCurrent=$buttonLabelCurrent, buttonLabelSelected=$buttonLabelSelected, buttonLabelDisabled=$buttonLabelDisabled, menuButtonLabel=$menuButtonLabel, menuButtonLabelDisabled=$menuButtonLabelDisabled, menuButtonIcon=$menuButtonIcon, menuButtonIconDisabled=$menuButtonIconDisabled, buttonBgInRangeSelection=$buttonBgInRangeSelection, buttonLabelInRangeSelection=$buttonLabelInRangeSelection)"
        }
    }
    @Immutable
    class DialogColors(
        val bg: Color = Color.Unspecified,
        val icon: Color = Color.Unspecified,
        val textTitle: Color = Color.Unspecified,
        val textBody: Color = Color.Unspecified,
    ) {
        init {
            ReaperInternal.logMethodEntry(9139232673456435197L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(9139232673456435197L)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DialogColors) return false

            if (bg != other.bg) return false
            if (icon != other.icon) return false
            if (textTitle != other.textTitle) return false
            if (textBody != other.textBody) return false

            return true
        }

        override fun hashCode(): Int {
            var result = bg.hashCode()
            result = 31 * result + icon.hashCode()
            result = 31 * result + textTitle.hashCode()
            result = 31 * result + textBody.hashCode()
            return result
        }

        override fun toString(): String {
            return "DialogColors(" +
                "bg=$bg, " +
                "icon=$icon, " +
                "textTitle=$textTitle, " +
                "textBody=$textBody" +
                ")"
        }
    }

    /**
     * bgDim and headline are private but still count toward equality and the hash.
     */
    @Immutable
    class DialogFullScreenColors(
        val bg: Color = Color.Unspecified,
        private val bgDim: Color = Color.Unspecified,
        private val headline: Color = Color.Unspecified,
    ) {
        init {
            ReaperInternal.logMethodEntry(4571510342325884067L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(4571510342325884067L)
            }
        }

        /**
         * Any colour that differs, public or private, makes the instances unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DialogFullScreenColors) return false

            if (bg != other.bg) return false
            if (bgDim != other.bgDim) return false
            if (headline != other.headline) return false

            return true
        }

        override fun hashCode(): Int {
            var result = bg.hashCode()
            result = 31 * result + bgDim.hashCode()
            result = 31 * result + headline.hashCode()
            return result
        }

        override fun toString(): String {
            return "DialogFullScreenColors(" +
                "bg=$bg, " +
                "bgDim=$bgDim, " +
                "headline=$headline" +
                ")"
        }
    }

    @Immutable
    class DividerColors(
        val bgMuted: Color = Color.Unspecified,
        val bgEmphasize: Color = Color.Unspecified,
    ) {
        init {
            ReaperInternal.logMethodEntry(260662894568882250L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(260662894568882250L)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DividerColors) return false

            if (bgMuted != other.bgMuted) return false
            if (bgEmphasize != other.bgEmphasize) return false

            return true
        }

        /**
         * With field hashes 1 and 2 the result is 31 * 1 + 2 = 33. Swapping the two colours gives
         * 31 * 2 + 1 = 63, so the order of the fields matters.
         */
        override fun hashCode(): Int {
            var result = bgMuted.hashCode()
            result = 31 * result + bgEmphasize.hashCode()
            return result
        }

        override fun toString(): String {
            return "DividerColors(" +
                "bgMuted=$bgMuted, " +
                "bgEmphasize=$bgEmphasize" +
                ")"
        }
    }

    /**
     * Each default expression is evaluated per construction, so every instance built with defaults
     * gets its own StateColors objects rather than a shared one.
     */
    @Immutable
    class FilledButtonColors(
        val bg: StateColors = StateColors(),
        val icon: StateColors = StateColors(),
        val label: StateColors = StateColors(),
    ) {
        init {
            ReaperInternal.logMethodEntry(2821468004132933376L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(2821468004132933376L)
            }
        }

        /**
         * Equality is delegated to StateColors.equals for each of bg, icon and label. Two
         * instances built with defaults are equal only if StateColors compares by value.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FilledButtonColors) return false

            if (bg != other.bg) return false
            if (icon != other.icon) return false
            if (label != other.label) return false

            return true
        }

        /**
         * Stays consistent with equals only while StateColors.hashCode agrees with
         * StateColors.equals.
         */
        override fun hashCode(): Int {
            var result = bg.hashCode()
            result = 31 * result + icon.hashCode()
            result = 31 * result + label.hashCode()
            return result
        }

        override fun toString(): String {
            return "FilledButtonColors(" +
                "bg=$bg, " +
                "icon=$icon, " +
                "label=$label" +
                ")"
        }
    }

    @Immutable
    class GleamColors(
        val bg: Color = Color.Unspecified,
        val text: Color = Color.Unspecified,
    ) {
        init {
            ReaperInternal.logMethodEntry(7266676548556532044L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(7266676548556532044L)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GleamColors) return false

            if (bg != other.bg) return false
            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            var result = bg.hashCode()
            result = 31 * result + text.hashCode()
            return result
        }

        override fun toString(): String {
            return "GleamColors(" +
                "bg=$bg, " +
                "text=$text" +
                ")"
        }
    }

    /**
     * Nested data classes for organizing T3 semantic colors.
     * These group related input colors together.
     */
    @Immutable
    public data class InputColors(
        val bg: InputBgElements,
        val text: InputTextElements,
        val icon: InputIconElements,
        val border: InputBorderElements,
        val labelArea: InputLabelAreaElements,
        val helperArea: InputHelperAreaElements,
        val cursor: InputCursorElements,
    ) {
        public constructor() : this(
            InputBgElements(),
            InputTextElements(),
            InputIconElements(),
            InputBorderElements(),
            InputLabelAreaElements(),
            InputHelperAreaElements(),
            InputCursorElements()
        )

        /**
         * Input Bg Colors
         */
        @Immutable
        public data class InputBgElements(
            val default: Color,
            val active: Color,
            val error: Color,
            val disabled: Color
        ) {
            public constructor() : this(
                default = Color.Unspecified,
                active = Color.Unspecified,
                error = Color.Unspecified,
                disabled = Color.Unspecified
            )
        }

        /**
         * Input Text Colors
         */
        @Immutable
        public data class InputTextElements(
            val populated: Color,
            val placeholder: Color,
            val adornment: Color,
            val adornmentDisabled: Color,
            val disabled: Color
        ) {
            public constructor() : this(
                populated = Color.Unspecified,
                placeholder = Color.Unspecified,
                adornment = Color.Unspecified,
                adornmentDisabled = Color.Unspecified,
                disabled = Color.Unspecified
            )
        }

        /**
         * Input Icon Colors
         */
        @Immutable
        public data class InputIconElements(
            val leading: Color,
            val leadingDisabled: Color,
            val trailing: Color,
            val trailingDisabled: Color,
        ) {
            public constructor() : this(
                leading = Color.Unspecified,
                leadingDisabled = Color.Unspecified,
                trailing = Color.Unspecified,
                trailingDisabled = Color.Unspecified
            )
        }

        /**
         * Input Border Colors
         */
        @Immutable
        public data class InputBorderElements(
            val default: Color,
            val active: Color,
            val error: Color,
            val disabled: Color
        ) {
            public constructor() : this(
                default = Color.Unspecified,
                active = Color.Unspecified,
                error = Color.Unspecified,
                disabled = Color.Unspecified
            )
        }

        /**
         * Input Label Area Colors
         */
        @Immutable
        public data class InputLabelAreaElements(
            val label: Color,
            val labelDisabled: Color,
            val requiredIndicator: Color
        ) {
            public constructor() : this(
                label = Color.Unspecified,
                labelDisabled = Color.Unspecified,
                requiredIndicator = Color.Unspecified
            )
        }

        /**
         * Input Helper Area Colors
         */
        @Immutable
        public data class InputHelperAreaElements(
            val textDefault: Color,
            val textError: Color,
            val textDisabled: Color,
            val iconError: Color,
            val iconDisabled: Color,
        ) {
            public constructor() : this(
                textDefault = Color.Unspecified,
                textError = Color.Unspecified,
                textDisabled = Color.Unspecified,
                iconError = Color.Unspecified,
                iconDisabled = Color.Unspecified,
            )
        }

        /**
         * Input Cursor Colors
         */
        @Immutable
        public data class InputCursorElements(
            val default: Color,
            val error: Color
        ) {
            public constructor() : this(
                default = Color.Unspecified,
                error = Color.Unspecified
            )
        }
    }

    /**
     * Color tokens for Labeled control components.
     *
     * @property label font color for a label associated to a control component.
     * @property labelDisabled font color for a label associated to a disabled control component
     */
    @Immutable
    class LabeledControlColors internal constructor(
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
    class ListItemColors internal constructor(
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
    class MenuColors internal constructor(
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

    @Immutable
    data class MessagingColors(
        val conversationListItem: ConversationListItemColors = ConversationListItemColors(),
        private val introduction: IntroductionColors = IntroductionColors(),
        val messageField: MessageFieldColors = MessageFieldColors(),
        val messageError: MessageErrorColors = MessageErrorColors(),
        val systemMessage: SystemMessageColors = SystemMessageColors(),
        val messageDividerText: Color = Color.Unspecified,
    ) {
        @Immutable
        data class ConversationListItemColors(
            val title: Color = Color.Unspecified,
            val subtitle: Color = Color.Unspecified,
            val bodyUnread: Color = Color.Unspecified,
            val bodyRead: Color = Color.Unspecified,
            val timestamp: Color = Color.Unspecified,
        )

        /**
         * Every property is private, so callers can set these values through the constructor or
         * copy but cannot read them back. They still count toward equals and hashCode, so two
         * instances differing only here are not equal.
         */
        @Immutable
        data class IntroductionColors(
            private val headline: Color = Color.Unspecified,
            private val secondaryText: Color = Color.Unspecified,
            private val tertiaryText: Color = Color.Unspecified,
        )

        @Immutable
        data class MessageFieldColors(
            val title: Color = Color.Unspecified,
            val timestamp: Color = Color.Unspecified,
            val body: Color = Color.Unspecified,
        )

        @Immutable
        data class MessageErrorColors(
            val text: Color = Color.Unspecified,
            val icon: Color = Color.Unspecified,
            val link: Color = Color.Unspecified,
        )

        /**
         * The icon color is private and cannot be read from outside. It still takes part in equals
         * and copy.
         */
        @Immutable
        data class SystemMessageColors(
            val text: Color = Color.Unspecified,
            private val icon: Color = Color.Unspecified,
        )
    }

    /**
     * The icon state colors are private, unlike bg, label and border, but still affect equality.
     */
    @Immutable
    data class OutlinedButtonColors(
        val bg: StateColors = StateColors(),
        private val icon: StateColors = StateColors(),
        val label: StateColors = StateColors(),
        val border: StateColors = StateColors(),
    )

    @Immutable
    public class PageControlColors(
        public val simple: SimpleColors = SimpleColors(),
        public val infiniteDots: InfiniteDotsColors = InfiniteDotsColors(),
    ) {
        /**
         * The hollow-dot colors are private and cannot be read from outside, yet they still count
         * in equals, hashCode and toString.
         */
        @Immutable
        public class SimpleColors(
            public val solidDotSelected: Color = Color.Unspecified,
            public val solidDotUnselected: Color = Color.Unspecified,
            private val hollowDotSelected: Color = Color.Unspecified,
            private val hollowDotUnselected: Color = Color.Unspecified,
            private val hollowDotUnselectedBorder: Color = Color.Unspecified,
        ) {
            /**
             * Two instances that differ only in a private hollow color are unequal. Any new
             * constructor property must be added here and in hashCode, or equal objects could hash
             * differently.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SimpleColors) return false
                if (solidDotSelected != other.solidDotSelected) return false
                if (solidDotUnselected != other.solidDotUnselected) return false
                if (hollowDotSelected != other.hollowDotSelected) return false
                if (hollowDotUnselected != other.hollowDotUnselected) return false
                if (hollowDotUnselectedBorder != other.hollowDotUnselectedBorder) return false

                return true
            }

            override fun hashCode(): Int {
                // Fields are folded in the same order as in equals. Int overflow simply wraps,
                // which is harmless for a hash.
                var result = solidDotSelected.hashCode()
                result = 31 * result + solidDotUnselected.hashCode()
                result = 31 * result + hollowDotSelected.hashCode()
                result = 31 * result + hollowDotUnselected.hashCode()
                result = 31 * result + hollowDotUnselectedBorder.hashCode()

                return result
            }

            override fun toString(): String {
                return "SimpleColors(" +
                    "solidDotSelected=$solidDotSelected, " +
                    "solidDotUnselected=$solidDotUnselected, " +
                    "hollowDotSelected=$hollowDotSelected, " +
                    "hollowDotUnselected=$hollowDotUnselected, " +
                    "hollowDotUnselectedBorder=$hollowDotUnselectedBorder" +
                    ")"
            }
        }

        /**
         * Every color defaults to Color.Unspecified, so two instances built with no arguments
         * compare equal.
         */
        @Immutable
        public class InfiniteDotsColors(
            public val track: Color = Color.Unspecified,
            public val dotBorder: Color = Color.Unspecified,
            public val dotSelected: Color = Color.Unspecified,
            public val dotUnselected: Color = Color.Unspecified,
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is InfiniteDotsColors) return false
                if (track != other.track) return false
                if (dotBorder != other.dotBorder) return false
                if (dotSelected != other.dotSelected) return false
                if (dotUnselected != other.dotUnselected) return false

                return true
            }

            override fun hashCode(): Int {
                var result = track.hashCode()
                result = 31 * result + dotBorder.hashCode()
                result = 31 * result + dotSelected.hashCode()
                result = 31 * result + dotUnselected.hashCode()

                return result
            }

            override fun toString(): String {
                return "InfiniteDotsColors(" +
                    "track=$track, " +
                    "dotBorder=$dotBorder, " +
                    "dotSelected=$dotSelected, " +
                    "dotUnselected=$dotUnselected" +
                    ")"
            }
        }

        /**
         * Delegates to the nested classes' own equals, so a change in any dot color, including the
         * private hollow ones, makes the whole group unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageControlColors) return false
            if (simple != other.simple) return false
            if (infiniteDots != other.infiniteDots) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the two nested hashes. For example, if simple hashes to 2 and infiniteDots
            // to 5, the result is 31 * 2 + 5 = 67.
            var result = simple.hashCode()
            result = 31 * result + infiniteDots.hashCode()

            return result
        }

        override fun toString(): String {
            return "PageControlColors(" +
                "simple=$simple, " +
                "infiniteDots=$infiniteDots" +
                ")"
        }
    }

    @StabilityInferred(parameters = 1)
    public class PrimaryTabColors(
        public val bg: Color = Color.Unspecified,
        public val indicator: Color = Color.Unspecified,
        public val selectedText: Color = Color.Unspecified,
        public val selectedIcon: Color = Color.Unspecified,
        public val unselectedText: Color = Color.Unspecified,
        public val unselectedIcon: Color = Color.Unspecified,
        public val disabledText: Color = Color.Unspecified,
        public val disabledIcon: Color = Color.Unspecified,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PrimaryTabColors) return false
            if (bg != other.bg) return false
            if (indicator != other.indicator) return false
            if (selectedText != other.selectedText) return false
            if (selectedIcon != other.selectedIcon) return false
            if (unselectedText != other.unselectedText) return false
            if (unselectedIcon != other.unselectedIcon) return false
            if (disabledText != other.disabledText) return false
            if (disabledIcon != other.disabledIcon) return false

            return true
        }

        override fun hashCode(): Int {
            var result = bg.hashCode()
            result = 31 * result + indicator.hashCode()
            result = 31 * result + selectedText.hashCode()
            result = 31 * result + selectedIcon.hashCode()
            result = 31 * result + unselectedText.hashCode()
            result = 31 * result + unselectedIcon.hashCode()
            result = 31 * result + disabledText.hashCode()
            result = 31 * result + disabledIcon.hashCode()

            return result
        }

        override fun toString(): String {
            return "PrimaryTabColors(" +
                "bg=$bg, " +
                "indicator=$indicator, " +
                "selectedText=$selectedText, " +
                "selectedIcon=$selectedIcon, " +
                "unselectedText=$unselectedText, " +
                "unselectedIcon=$unselectedIcon, " +
                "disabledText=$disabledText, " +
                "disabledIcon=$disabledIcon" +
                ")"
        }
    }

    /**
     * The defaults are Color.Unspecified, which lets callers pass only the colors they override.
     */
    @Immutable
    public class ProgressIndicatorColors(
        public val barIndicatorColor: Color = Color.Unspecified,
        public val barIndicatorTrackColor: Color = Color.Unspecified,
        public val circularIndicatorColor: Color = Color.Unspecified,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProgressIndicatorColors) return false
            if (barIndicatorColor != other.barIndicatorColor) return false
            if (barIndicatorTrackColor != other.barIndicatorTrackColor) return false
            if (circularIndicatorColor != other.circularIndicatorColor) return false

            return true
        }

        override fun hashCode(): Int {
            // The value is 31 * (31 * bar + track) + circular. For example, with hashes 1, 2 and 3
            // this gives 31 * 33 + 3 = 1026.
            var result = barIndicatorColor.hashCode()
            result = 31 * result + barIndicatorTrackColor.hashCode()
            result = 31 * result + circularIndicatorColor.hashCode()

            return result
        }

        override fun toString(): String {
            return "ProgressIndicatorColors(" +
                "barIndicatorColor=$barIndicatorColor, " +
                "barIndicatorTrackColor=$barIndicatorTrackColor, " +
                "circularIndicatorColor=$circularIndicatorColor" +
                ")"
        }
    }

    /**
     * Every field defaults to Color.Unspecified, so a value left out reads as not set rather than
     * as a real color such as black.
     */
    @Immutable
    data class ProgressMeterColors(
        val tick: Color = Color.Unspecified,
        val node: Color = Color.Unspecified,
        val nodeIconCurrent: Color = Color.Unspecified,
        val nodeIconIncomplete: Color = Color.Unspecified,
        val nodeIconComplete: Color = Color.Unspecified,
        val trackActive: Color = Color.Unspecified,
        val trackInactive: Color = Color.Unspecified,
        val labelActive: Color = Color.Unspecified,
        val labelNotStarted: Color = Color.Unspecified
    )

    @Immutable
    data class PropertyCardColors(
        val textInfo: Color = Color.Unspecified,
        val textFinePrint: Color = Color.Unspecified,
        val textDataDivider: Color = Color.Unspecified,
        val bgImagePlaceholder: Color = Color.Unspecified,
        val iconImagePlaceholder: Color = Color.Unspecified,
        val badge: BadgeColors = BadgeColors()
    ) {
        /**
         * The four badge styles share one shape, and the defaults nest, so PropertyCardColors()
         * yields fully Unspecified badges.
         */
        @Immutable
        data class BadgeColors(
            val standard: BadgeElementColors = BadgeElementColors(),
            val notify: BadgeElementColors = BadgeElementColors(),
            val brand: BadgeElementColors = BadgeElementColors(),
            val buyability: BadgeElementColors = BadgeElementColors()
        ) {
            @Immutable
            data class BadgeElementColors(
                val bg: Color = Color.Unspecified,
                val label: Color = Color.Unspecified,
                private val icon: Color = Color.Unspecified
            )
        }
    }

    @Immutable
    data class RadioButtonColors(
        val selected: Color = Color.Unspecified,
        val unselected: Color = Color.Unspecified,
        val disabled: Color = Color.Unspecified
    )

    @Immutable
    data class RatingStarsColors(
        val icon: Color = Color.Unspecified,
        val iconZeroRating: Color = Color.Unspecified,
        val label: Color = Color.Unspecified,
        val labelZeroRating: Color = Color.Unspecified
    )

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

    /**
     * Written as a plain class rather than a data class, so no copy() or componentN() is generated
     * and the internal constructor stays the only way to build one. Unset variants fall back to
     * all-Unspecified elements.
     */
    @Immutable
    class ToastColors internal constructor(

        /**
         * Colors for Critical Toasts.
         */
        val critical: ToastElements = ToastElements(),

        /**
         * Colors for Info Toasts.
         */
        val info: ToastElements = ToastElements(),

        /**
         * Colors for Notify Toasts.
         */
        private val notify: ToastElements = ToastElements(),

        /**
         * Colors for Success Toasts.
         */
        val success: ToastElements = ToastElements(),

        /**
         * Colors for Warning Toasts.
         */
        val warning: ToastElements = ToastElements(),
    ) {

        /**
         * Every field defaults to Color.Unspecified, so two default-built instances are equal and
         * hash alike.
         */
        @Immutable
        class ToastElements internal constructor(

            /**
             * The background color of a Toast.
             */
            val bg: Color = Color.Unspecified,

            /**
             * The text color of a Toast.
             */
            val text: Color = Color.Unspecified,

            /**
             * The color of the Toast icon shown before "text".
             */
            val iconLeading: Color = Color.Unspecified,

            /**
             * The color of the Toast icon shown after "text".
             */
            val iconTrailing: Color = Color.Unspecified,
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // A null other also fails the type test, so null always returns false here.
                if (other == null || other !is ToastElements) return false

                if (this.bg != other.bg) return false
                if (this.text != other.text) return false
                if (this.iconLeading != other.iconLeading) return false
                if (this.iconTrailing != other.iconTrailing) return false

                return true
            }

            /**
             * Field order matters: with bg hashing to 1 and text to 2, the first two steps give 31
             * * 1 + 2 = 33, while swapping them gives 31 * 2 + 1 = 63. Int overflow in later steps
             * just wraps, which is fine for a hash.
             */
            override fun hashCode(): Int {
                var result = bg.hashCode()
                result = (31 * result) + text.hashCode()
                result = (31 * result) + iconLeading.hashCode()
                result = (31 * result) + iconTrailing.hashCode()
                return result
            }

            /**
             * Lists every field in declaration order, so the output mirrors what equals compares.
             */
            override fun toString(): String {
                return "ToastElements(" +
                    "bg=$bg, " +
                    "text=$text, " +
                    "iconLeading=$iconLeading, " +
                    "iconTrailing=$iconTrailing" +
                ")"
            }
        }

        /**
         * Each variant is compared through its own value equality, so two separately built but
         * identical groups are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ToastColors) return false

            if (this.critical != other.critical) return false
            if (this.info != other.info) return false
            // notify is private, yet it still takes part in equality, hashing and toString, so two
            // ToastColors that differ only in notify compare unequal even though callers cannot
            // read that field.
            if (this.notify != other.notify) return false
            if (this.success != other.success) return false
            if (this.warning != other.warning) return false

            return true
        }

        override fun hashCode(): Int {
            var result = critical.hashCode()
            result = (31 * result) + info.hashCode()
            // notify is hashed here because equals compares it; hashCode must use only fields that
            // equals compares, or equal objects could hash differently.
            result = (31 * result) + notify.hashCode()
            result = (31 * result) + success.hashCode()
            result = (31 * result) + warning.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToastColors(" +
                "critical=$critical, " +
                "info=$info, " +
                "notify=$notify, " +
                "success=$success, " +
                "warning=$warning" +
            ")"
        }
    }

    /**
     * Same value semantics as ToastColors across ten variants, all of them public.
     */
    @Immutable
    class TagColors internal constructor(

        /**
         * Colors for Critical Tags.
         */
        val critical: TagElements = TagElements(),

        /**
         * Colors for Info Tags.
         */
        val info: TagElements = TagElements(),

        /**
         * Colors for Success Tags.
         */
        val success: TagElements = TagElements(),

        /**
         * Colors for Warning Tags.
         */
        val warning: TagElements = TagElements(),

        /**
         * Colors for Aqua (Category Color) Tags.
         */
        val aqua: TagElements = TagElements(),

        /**
         * Colors for Orange (Category Color) Tags.
         */
        val orange: TagElements = TagElements(),

        /**
         * Colors for Purple (Category Color) Tags.
         */
        val purple: TagElements = TagElements(),

        /**
         * Colors for Gray (Category Color) Tags.
         */
        val gray: TagElements = TagElements(),

        /**
         * Colors for Blue (Category Color) Tags.
         */
        val blue: TagElements = TagElements(),

        /**
         * Colors for Teal (Category Color) Tags.
         */
        val teal: TagElements = TagElements(),
    ) {

        /**
         * Like ToastElements but with a single icon color; every default is Color.Unspecified.
         */
        @Immutable
        class TagElements internal constructor(

            /**
             * The background color of a Tag.
             */
            val bg: Color = Color.Unspecified,

            /**
             * The text color of a Tag.
             */
            val text: Color = Color.Unspecified,

            /**
             * The color of the Tag's icon.
             */
            val icon: Color = Color.Unspecified,
        ) {
            /**
             * Must cover every field, for the same recomposition reason as ToastElements.equals.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other == null || other !is TagElements) return false

                if (this.bg != other.bg) return false
                if (this.text != other.text) return false
                if (this.icon != other.icon) return false

                return true
            }

            override fun hashCode(): Int {
                var result = bg.hashCode()
                result = (31 * result) + text.hashCode()
                result = (31 * result) + icon.hashCode()
                return result
            }

            override fun toString(): String {
                return "TagElements(" +
                    "bg=$bg, " +
                    "text=$text, " +
                    "icon=$icon" +
                ")"
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is TagColors) return false

            if (this.critical != other.critical) return false
            if (this.info != other.info) return false
            if (this.success != other.success) return false
            if (this.warning != other.warning) return false
            if (this.aqua != other.aqua) return false
            if (this.orange != other.orange) return false
            if (this.purple != other.purple) return false
            if (this.gray != other.gray) return false
            if (this.blue != other.blue) return false
            if (this.teal != other.teal) return false

            return true
        }

        /**
         * Order follows the constructor; reordering changes the hash values but not which objects
         * are equal.
         */
        override fun hashCode(): Int {
            var result = critical.hashCode()
            result = (31 * result) + info.hashCode()
            result = (31 * result) + success.hashCode()
            result = (31 * result) + warning.hashCode()
            result = (31 * result) + aqua.hashCode()
            result = (31 * result) + orange.hashCode()
            result = (31 * result) + purple.hashCode()
            result = (31 * result) + gray.hashCode()
            result = (31 * result) + blue.hashCode()
            result = (31 * result) + teal.hashCode()
            return result
        }

        override fun toString(): String {
            return "TagColors(" +
                "critical=$critical, " +
                "info=$info, " +
                "success=$success, " +
                "warning=$warning, " +
                "aqua=$aqua, " +
                "orange=$orange, " +
                "purple=$purple, " +
                "gray=$gray, " +
                "blue=$blue, " +
                "teal=$teal" +
            ")"
        }
    }

    /**
     * Fourteen flat colors rather than nested elements; a new field has to be added to equals,
     * hashCode and toString together.
     */
    @Immutable
    class TimePickerColors internal constructor(

        /**
         * The background color of a TimePicker.
         */
        val bg: Color = Color.Unspecified,

        /**
         * The text color of a TimePicker.
         */
        val text: Color = Color.Unspecified,

        /**
         * The background color of the Clock.
         */
        val clockBg: Color = Color.Unspecified,

        /**
         * The background color of a Selected Handle (the section of the ring
         * between the outer and inner rings).
         */
        val handleBgSelected: Color = Color.Unspecified,

        /**
         * The label color of a Handle (the section of the ring
         * between the outer and inner rings).
         */
        val handleLabel: Color = Color.Unspecified,

        /**
         * The label color of a Selected Handle (the section of the ring
         * between the outer and inner rings).
         */
        val handleLabelSelected: Color = Color.Unspecified,

        /**
         * The border color of the Clock's Controls (max/min hours, AM/PM).
         */
        val controlBorder: Color = Color.Unspecified,

        /**
         * The background color of the Clock's Controls (max/min hours, AM/PM).
         */
        val controlBg: Color = Color.Unspecified,

        /**
         * The background color of a Selected Clock's Control (max/min hours, AM/PM).
         */
        val controlBgSelected: Color = Color.Unspecified,

        /**
         * The label color of the Clock's Controls (max/min hours, AM/PM).
         */
        val controlLabel: Color = Color.Unspecified,

        /**
         * The label color of a Selected Clock's Control (max/min hours, AM/PM).
         */
        val controlLabelSelected: Color = Color.Unspecified,

        /**
         * The color of the time input's text entry.
         */
        val inputTextEntry: Color = Color.Unspecified,

        /**
         * The background color of the time input.
         */
        val inputBg: Color = Color.Unspecified,

        /**
         * The background color of an active time input's
         * cursor or "Selected Section Background"
         */
        val inputBgActive: Color = Color.Unspecified,
    ) {
        /**
         * A color left out here would make a change to it compare equal, and Compose could skip
         * redrawing it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is TimePickerColors) return false

            if (this.bg != other.bg) return false
            if (this.text != other.text) return false
            if (this.clockBg != other.clockBg) return false
            if (this.handleBgSelected != other.handleBgSelected) return false
            if (this.handleLabel != other.handleLabel) return false
            if (this.handleLabelSelected != other.handleLabelSelected) return false
            if (this.controlBorder != other.controlBorder) return false
            if (this.controlBg != other.controlBg) return false
            if (this.controlBgSelected != other.controlBgSelected) return false
            if (this.controlLabel != other.controlLabel) return false
            if (this.controlLabelSelected != other.controlLabelSelected) return false
            if (this.inputTextEntry != other.inputTextEntry) return false
            if (this.inputBg != other.inputBg) return false
            if (this.inputBgActive != other.inputBgActive) return false

            return true
        }

        /**
         * Uses exactly the fields equals compares, in the same order, so equal pickers always hash
         * alike.
         */
        override fun hashCode(): Int {
            var result = bg.hashCode()
            result = (31 * result) + text.hashCode()
            result = (31 * result) + clockBg.hashCode()
            result = (31 * result) + handleBgSelected.hashCode()
            result = (31 * result) + handleLabel.hashCode()
            result = (31 * result) + handleLabelSelected.hashCode()
            result = (31 * result) + controlBorder.hashCode()
            result = (31 * result) + controlBg.hashCode()
            result = (31 * result) + controlBgSelected.hashCode()
            result = (31 * result) + controlLabel.hashCode()
            result = (31 * result) + controlLabelSelected.hashCode()
            result = (31 * result) + inputTextEntry.hashCode()
            result = (31 * result) + inputBg.hashCode()
            result = (31 * result) + inputBgActive.hashCode()
            return result
        }

        override fun toString(): String {
            return "TimePickerColors(" +
                "bg=$bg, " +
                "text=$text, " +
                "clockBg=$clockBg, " +
                "handleBgSelected=$handleBgSelected, " +
                "handleLabel=$handleLabel, " +
                "handleLabelSelected=$handleLabelSelected, " +
                "controlBorder=$controlBorder, " +
                "controlBg=$controlBg, " +
                "controlBgSelected=$controlBgSelected, " +
                "controlLabel=$controlLabel, " +
                "controlLabelSelected=$controlLabelSelected, " +
                "inputTextEntry=$inputTextEntry, " +
                "inputBg=$inputBg, " +
                "inputBgActive=$inputBgActive" +
            ")"
        }
    }

    @StabilityInferred(parameters = 1)
    class TooltipColors internal constructor(

        /**
         * The background color of a Tooltip.
         */
        val bg: Color = Color.Unspecified,

        /**
         * The text color of a Tooltip.
         */
        val text: Color = Color.Unspecified,
    ) {
        /**
         * Same value equality as the other groups, over bg and text only.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is TooltipColors) return false

            if (this.bg != other.bg) return false
            if (this.text != other.text) return false

            return true
        }

        /**
         * With bg hashing to 5 and text to 7, this returns 31 * 5 + 7 = 162.
         */
        override fun hashCode(): Int {
            var result = bg.hashCode()
            result = (31 * result) + text.hashCode()
            return result
        }

        override fun toString(): String {
            return "TooltipColors(" +
                "bg=$bg, " +
                "text=$text" +
            ")"
        }
    }

    /**
     * The internal constructor means only this module can create instances.
     */
    data class TopAppBarColors internal constructor(
        val bg: Color = Color.Unspecified,
        val bgScrolled: Color = Color.Unspecified,
        val title: Color = Color.Unspecified,
    )

    @Immutable
    data class UpsellBannerColors internal constructor(
        private val neutral: UpsellBannerElements = UpsellBannerElements(),
        private val soft: UpsellBannerElements = UpsellBannerElements(),
        private val hero: UpsellBannerElements = UpsellBannerElements(),
        private val impact: UpsellBannerElements = UpsellBannerElements(),
    ) {
        @Immutable
        data class UpsellBannerElements internal constructor(
            private val bg: Color = Color.Unspecified,
            private val icon: Color = Color.Unspecified,
            private val text: Color = Color.Unspecified,
            private val textLink: Color = Color.Unspecified,
            private val textLegal: Color = Color.Unspecified,
        )
    }

    /**
     * Unlike the other groups, this constructor is public, so code outside the module can build
     * card colors.
     */
    @Immutable
    data class UpsellCardColors(
        val neutralBgElevated: Color = Color.Unspecified,
        val neutralBorderElevated: Color = Color.Unspecified,

        val neutral: UpsellCardElements = UpsellCardElements(),
        val soft: UpsellCardElements = UpsellCardElements(),
        val hero: UpsellCardElements = UpsellCardElements(),
        val impact: UpsellCardElements = UpsellCardElements(),
    ) {
        @Immutable
        data class UpsellCardElements(
            val bg: Color = Color.Unspecified,
            val icon: Color = Color.Unspecified,
            val text: Color = Color.Unspecified,
            val textLink: Color = Color.Unspecified,
            val textLegal: Color = Color.Unspecified,
            val border: Color = Color.Unspecified,
        )
    }

    @Immutable
    data class PopoverColors internal constructor(
        val bg: Color = Color.Unspecified,
        private val bgBtnTextOverlay: Color = Color.Unspecified,
        private val textHeader: Color = Color.Unspecified,
        private val textBody: Color = Color.Unspecified,
        private val iconOverlay: Color = Color.Unspecified,
    )
}
