/*
 * Holds the size tokens for a set of UI components as one immutable Compose value: a root data
 * class with one group per component. Each group is a small class whose Dp fields default to
 * Dp.Unspecified, Compose's marker for a size with no value, and whose shapes default to
 * RoundedCornerShape(0.dp). Callers build either a fully defaulted set through the no-argument
 * constructor or a complete set through the primary constructor, then derive variants with copy,
 * which can swap only seven of the groups. Groups compare by value, through hand-written overrides
 * in the plain classes and generated ones in the data classes, so the root equals recurses into
 * every group and their nested groups. Building a root instance, and first loading its companion,
 * calls ReaperInternal.logMethodEntry with one fixed id.
 */
package com.galvedex.android.constellation.lib.compose.style.tier3

import androidx.compose.runtime.Immutable
import com.emergetools.reaper.ReaperInternal
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class ConstellationT3Sizes(
    internal val accordion: AccordionSizes,
    internal val alert: AlertSizes,
    internal val avatar: AvatarSizes,
    internal val avatarBadge: AvatarBadgeSizes,
    internal val banner: BannerSizes,
    internal val bottomSheet: BottomSheetSizes,
    internal val button: ButtonSizes,
    internal val buttonGroup: ButtonGroupSizes,
    internal val card: CardSizes,
    internal val chip: ChipSizes,
    internal val counter: CounterSizes,
    internal val datePicker: DatePickerSizes,
    private val dateTimeBlock: DateTimeBlockSizes,
    internal val dialog: DialogSizes,
    internal val fullDialog: FullDialogSizes,
    internal val divider: DividerSizes,
    internal val formField: FormFieldSizes,
    internal val gleam: GleamSizes,
    internal val smallGleam: GleamSizes,
    internal val gleamDot: GleamSizes,
    internal val inputField: InputFieldSizes,
    internal val labeledControl: LabeledControlSizes,
    internal val loadingRectangle: LoadingRectangleSizes,
    internal val menu: MenuSizes,
    internal val messaging: MessagingSizes,
    internal val pageControl: PageControlSizes,
    internal val progressIndicator: ProgressIndicatorSizes,
    internal val progressMeter: ProgressMeterSizes,
    internal val propertyCard: PropertyCardSizes,
    internal val ratingStars: RatingStarsSizes,
    private val searchbar: SearchbarSizes,
    internal val showHide: ShowHideSizes,
    internal val slider: SliderSizes,
    internal val smallTag: SmallTagSizes,
    internal val mediumTag: MediumTagSizes,
    private val timePicker: TimePickerSizes,
    internal val toast: ToastSizes,
    internal val tooltipPlain: TooltipPlainSizes,
    internal val tooltipRich: TooltipRichSizes,
    internal val topAppBar: TopAppBarSizes,
    internal val upsell: UpsellSizes,
) {
    // Runs once, when the companion object is initialized together with the outer class and before
    // any instance exists. It reports the same fixed id that every constructor path below reports.
    companion object {
        init {
            // The id is passed as it stands. All three logging calls in this class pass the
            // identical value, so the log cannot tell class loading apart from instance
            // construction.
            ReaperInternal.logMethodEntry(-9123924699035290143L)
        }
    }

    // Runs inside the primary constructor after all 41 groups are stored. It therefore fires for
    // every instance, whether that instance is built directly, through the no-argument constructor
    // or through copy.
    init {
        ReaperInternal.logMethodEntry(-9123924699035290143L)
    }

    // Builds a complete default set by calling the primary constructor positionally, with one
    // fresh default group per slot. The order must follow the primary parameter list exactly. The
    // compiler rejects a mismatched type, but gleam, smallGleam and gleamDot all take GleamSizes,
    // so swapping those three would still compile. The three GleamSizes() here are equal to each
    // other by value.
    constructor() : this(
        AccordionSizes(),
        AlertSizes(),
        AvatarSizes(),
        AvatarBadgeSizes(),
        BannerSizes(),
        BottomSheetSizes(),
        ButtonSizes(),
        ButtonGroupSizes(),
        CardSizes(),
        ChipSizes(),
        CounterSizes(),
        DatePickerSizes(),
        DateTimeBlockSizes(),
        DialogSizes(),
        FullDialogSizes(),
        DividerSizes(),
        FormFieldSizes(),
        GleamSizes(),
        GleamSizes(),
        GleamSizes(),
        InputFieldSizes(),
        LabeledControlSizes(),
        LoadingRectangleSizes(),
        MenuSizes(),
        MessagingSizes(),
        PageControlSizes(),
        ProgressIndicatorSizes(),
        ProgressMeterSizes(),
        PropertyCardSizes(),
        RatingStarsSizes(),
        SearchbarSizes(),
        ShowHideSizes(),
        SliderSizes(),
        SmallTagSizes(),
        MediumTagSizes(),
        TimePickerSizes(),
        ToastSizes(),
        TooltipPlainSizes(),
        TooltipRichSizes(),
        TopAppBarSizes(),
        UpsellSizes(),
    ) {
        // Runs after the delegated primary constructor and its init block have finished. One
        // no-argument construction therefore calls logMethodEntry twice with this id: first from
        // the init block, then from here.
        ReaperInternal.logMethodEntry(-9123924699035290143L)
    }

    // Header and panel spacing for the accordion, all Dp values. This is a plain class rather than
    // a data class, so equality, hashing and text form are written out below and there is no
    // generated copy. A changed value needs a new instance built with named arguments, for example
    // AccordionSizes(headerHeightMin = 48.dp), which leaves the other seven at Dp.Unspecified.
    @Immutable
    class AccordionSizes(
        panelPaddingHorz: Dp = Dp.Unspecified,
        panelPaddingBottom: Dp = Dp.Unspecified,
        panelPaddingTop: Dp = Dp.Unspecified,
        headerGapLeading: Dp = Dp.Unspecified,
        headerGapTrailing: Dp = Dp.Unspecified,
        headerHeightMin: Dp = Dp.Unspecified,
        headerPaddingVert: Dp = Dp.Unspecified,
        headerGapLabelToIcon: Dp = Dp.Unspecified,
    ) {
        /**
         * Each constructor parameter is copied into a read-only property of the same name. Inside
         * an initializer the bare name resolves to the parameter, so this line reads the argument
         * and not the property being declared.
         */
        val panelPaddingHorz = panelPaddingHorz
        val panelPaddingBottom = panelPaddingBottom
        val panelPaddingTop = panelPaddingTop
        val headerGapLeading = headerGapLeading
        val headerGapTrailing = headerGapTrailing
        val headerHeightMin = headerHeightMin
        val headerPaddingVert = headerPaddingVert
        val headerGapLabelToIcon = headerGapLabelToIcon

        /**
         * Prints all eight properties in declaration order as name=value pairs, in the same shape
         * a data class would print.
         */
        override fun toString(): String {
            return "AccordionSizes(panelPaddingHorz=$panelPaddingHorz, panelPaddingBottom=$panelPaddingBottom, panelPaddingTop=$panelPaddingTop, headerGapLeading=$headerGapLeading, headerGapTrailing=$headerGapTrailing, headerHeightMin=$headerHeightMin, headerPaddingVert=$headerPaddingVert, headerGapLabelToIcon=$headerGapLabelToIcon)"
        }

        /**
         * Value equality: two instances are equal when all eight Dp properties match, whatever
         * their identity. The class is final, so the is check admits only AccordionSizes itself
         * and never a subtype.
         */
        override fun equals(other: Any?): Boolean {
            // Identity shortcut. Comparing an instance with itself returns true without reading
            // any field.
            if (this === other) return true

            if (other !is AccordionSizes) return false

            // Fields are compared one at a time, and the method returns false at the first
            // difference, so no later field is read once one differs.
            if (panelPaddingHorz != other.panelPaddingHorz) return false
            if (panelPaddingBottom != other.panelPaddingBottom) return false
            if (panelPaddingTop != other.panelPaddingTop) return false
            if (headerGapLeading != other.headerGapLeading) return false
            if (headerGapTrailing != other.headerGapTrailing) return false
            if (headerHeightMin != other.headerHeightMin) return false
            if (headerPaddingVert != other.headerPaddingVert) return false
            if (headerGapLabelToIcon != other.headerGapLabelToIcon) return false

            return true
        }

        /**
         * Folds the eight field hashes in the order equals compares them, so equal instances give
         * equal hashes. Each step multiplies the running value by 31 and adds the next hash. With
         * field hashes 1, 2 and 3, the steps give 1, then 31 * 1 + 2 = 33, then 31 * 33 + 3 =
         * 1026. Int overflow wraps silently, which changes only the hash value.
         */
        override fun hashCode(): Int {
            var result = panelPaddingHorz.hashCode()
            result = 31 * result + panelPaddingBottom.hashCode()
            result = 31 * result + panelPaddingTop.hashCode()
            result = 31 * result + headerGapLeading.hashCode()
            result = 31 * result + headerGapTrailing.hashCode()
            result = 31 * result + headerHeightMin.hashCode()
            result = 31 * result + headerPaddingVert.hashCode()
            result = 31 * result + headerGapLabelToIcon.hashCode()
            return result
        }
    }

    // Alert sizing: a border width, an icon size, a shape and two nested groups. Equality and
    // hashing recurse into padding and gap through those classes' own overrides, and comparing
    // shape delegates to RoundedCornerShape.equals.
    @Immutable
    class AlertSizes(
        border: Dp = Dp.Unspecified,
        padding: AlertPaddingElements = AlertPaddingElements(),
        iconSize: Dp = Dp.Unspecified,
        shape: RoundedCornerShape = RoundedCornerShape(0.dp),
        gap: AlertGapElements = AlertGapElements(),
    ) {
        /**
         * Stores the arguments as given. padding and gap hold the very objects passed in, so two
         * AlertSizes built from one AlertPaddingElements share that object.
         */
        val border = border
        val padding = padding
        val iconSize = iconSize
        val shape = shape
        val gap = gap

        override fun toString(): String {
            return "AlertSizes(border=$border, padding=$padding, iconSize=$iconSize, shape=$shape, gap=$gap)"
        }

        /**
         * Compares the five properties in declaration order. padding and gap compare by value
         * through their own equals, so two separately built but equal nested groups still match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is AlertSizes) return false

            if (border != other.border) return false
            if (padding != other.padding) return false
            if (iconSize != other.iconSize) return false
            if (shape != other.shape) return false
            if (gap != other.gap) return false

            return true
        }

        /**
         * Uses the same 31-multiplier fold, in the same order as equals. The nested groups
         * contribute their own field-based hashes, so hashing an AlertSizes walks both nested
         * groups.
         */
        override fun hashCode(): Int {
            var result = border.hashCode()
            result = 31 * result + padding.hashCode()
            result = 31 * result + iconSize.hashCode()
            result = 31 * result + shape.hashCode()
            result = 31 * result + gap.hashCode()
            return result
        }

        /**
         * Alert paddings: horizontal, vertical, and a bottom value named for the layout with
         * actions. Equality, hashing and text cover all three.
         */
        @Immutable
        class AlertPaddingElements(
            horz: Dp = Dp.Unspecified,
            vert: Dp = Dp.Unspecified,
            bottomWithActions: Dp = Dp.Unspecified,
        ) {
            val horz = horz
            val vert = vert
            val bottomWithActions = bottomWithActions

            override fun toString(): String {
                return "AlertPaddingElements(horz=$horz, vert=$vert, bottomWithActions=$bottomWithActions)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is AlertPaddingElements) return false

                if (horz != other.horz) return false
                if (vert != other.vert) return false
                if (bottomWithActions != other.bottomWithActions) return false

                return true
            }

            /**
             * Three-field fold. With field hashes a, b and c, the result is 31 * (31 * a + b) + c.
             */
            override fun hashCode(): Int {
                var result = horz.hashCode()
                result = 31 * result + vert.hashCode()
                result = 31 * result + bottomWithActions.hashCode()
                return result
            }
        }

        /**
         * Alert gaps: between content and actions, plus leading and trailing.
         */
        @Immutable
        class AlertGapElements(
            contentToActions: Dp = Dp.Unspecified,
            leading: Dp = Dp.Unspecified,
            trailing: Dp = Dp.Unspecified,
        ) {
            val contentToActions = contentToActions
            val leading = leading
            /**
             * Private, so code outside AlertGapElements cannot read it. It still takes part in
             * equals, hashCode and toString, so two gap groups that differ only here are unequal
             * and print differently.
             */
            private val trailing = trailing

            override fun toString(): String {
                return "AlertGapElements(contentToActions=$contentToActions, leading=$leading, trailing=$trailing)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is AlertGapElements) return false

                if (contentToActions != other.contentToActions) return false
                if (leading != other.leading) return false
                if (trailing != other.trailing) return false

                return true
            }

            override fun hashCode(): Int {
                var result = contentToActions.hashCode()
                result = 31 * result + leading.hashCode()
                result = 31 * result + trailing.hashCode()
                return result
            }
        }
    }

    // Badge sizing: one shared shape plus an element group for each badge size, sm, md and lg. The
    // properties are declared directly in the constructor, and equals, hashCode and toString are
    // still written out below.
    @Immutable
    class AvatarBadgeSizes(
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val sm: AvatarBadgeElements = AvatarBadgeElements(),
        val md: AvatarBadgeElements = AvatarBadgeElements(),
        val lg: AvatarBadgeElements = AvatarBadgeElements(),
    ) {
        /**
         * Measurements for one badge size. Each of sm, md and lg gets its own default instance,
         * and the three defaults are equal by value.
         */
        @Immutable
        class AvatarBadgeElements(
            border: Dp = Dp.Unspecified,
            badgeSize: Dp = Dp.Unspecified,
            padding: Dp = Dp.Unspecified,
            iconSize: Dp = Dp.Unspecified,
        ) {
            val border = border
            val badgeSize = badgeSize
            /**
             * Private to this class, so callers cannot read it, yet it still decides equality,
             * hash and printed text for the badge group.
             */
            private val padding = padding
            val iconSize = iconSize

            override fun toString(): String {
                return "AvatarBadgeElements(border=$border, badgeSize=$badgeSize, padding=$padding, iconSize=$iconSize)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is AvatarBadgeElements) return false

                if (border != other.border) return false
                if (badgeSize != other.badgeSize) return false
                if (padding != other.padding) return false
                if (iconSize != other.iconSize) return false

                return true
            }

            override fun hashCode(): Int {
                var result = border.hashCode()
                result = 31 * result + badgeSize.hashCode()
                result = 31 * result + padding.hashCode()
                result = 31 * result + iconSize.hashCode()
                return result
            }
        }

        /**
         * Nested groups print through their own toString, so the output embeds three
         * AvatarBadgeElements(...) strings.
         */
        override fun toString(): String {
            return "AvatarBadgeSizes(shape=$shape, sm=$sm, md=$md, lg=$lg)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is AvatarBadgeSizes) return false

            if (shape != other.shape) return false
            if (sm != other.sm) return false
            if (md != other.md) return false
            if (lg != other.lg) return false

            return true
        }

        /**
         * Folds shape first, then sm, md and lg; each nested hash is itself a four-field fold.
         */
        override fun hashCode(): Int {
            var result = shape.hashCode()
            result = 31 * result + sm.hashCode()
            result = 31 * result + md.hashCode()
            result = 31 * result + lg.hashCode()
            return result
        }
    }

    // Data class, so equals, hashCode, toString and copy are generated over all 15 constructor
    // properties. A property added to the constructor joins all four automatically, whereas the
    // plain classes here need each override edited by hand.
    @Immutable
    data class BottomSheetSizes(
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val handleShape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val paddingHorz: Dp = Dp.Unspecified,
        val paddingTrailingWithIconButton: Dp = Dp.Unspecified,
        val contentPaddingTop: Dp = Dp.Unspecified,
        val contentPaddingBottom: Dp = Dp.Unspecified,
        val headerGapLeading: Dp = Dp.Unspecified,
        val headerGapTrailing: Dp = Dp.Unspecified,
        val headerPaddingTop: Dp = Dp.Unspecified,
        val headerPaddingBottom: Dp = Dp.Unspecified,
        val headerTextPaddingVert: Dp = Dp.Unspecified,
        val handleHeight: Dp = Dp.Unspecified,
        val handleWidth: Dp = Dp.Unspecified,
        val handlePaddingVert: Dp = Dp.Unspecified,
        val handleAreaHeightMin: Dp = Dp.Unspecified,
    )

    // A data class wrapping a single nested gap group. A change to one gap takes a nested copy,
    // for example copy(gap = gap.copy(horz = 8.dp)), which leaves the other four gaps as they
    // were.
    @Immutable
    data class ButtonGroupSizes(
        val gap: ButtonGroupGapElements = ButtonGroupGapElements(),
    ) {
        /**
         * Five gap values; conjoined and the bare prefix are used as they stand. The generated
         * equality covers all five.
         */
        @Immutable
        data class ButtonGroupGapElements(
            val conjoined: Dp = Dp.Unspecified,
            val horz: Dp = Dp.Unspecified,
            val vert: Dp = Dp.Unspecified,
            val bareHorz: Dp = Dp.Unspecified,
            val bareVert: Dp = Dp.Unspecified,
        )
    }

    // Button border widths plus one ButtonElements per size. Replacing one size goes through copy,
    // for example copy(md = md.copy(iconSize = 20.dp)), which keeps the existing sm and lg
    // instances.
    @Immutable
    data class ButtonSizes(
        val border: Dp = Dp.Unspecified,
        val borderSelected: Dp = Dp.Unspecified,
        val sm: ButtonElements = ButtonElements(),
        val md: ButtonElements = ButtonElements(),
        val lg: ButtonElements = ButtonElements(),
    ) {
        /**
         * Shape, spacing and icon size for one button size. Each defaults to zero-radius corners
         * or Dp.Unspecified, so a default ButtonElements equals any other default one.
         */
        @Immutable
        data class ButtonElements(
            val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
            val gapLabelToIcon: Dp = Dp.Unspecified,
            val paddingHorizontal: Dp = Dp.Unspecified,
            val paddingVertical: Dp = Dp.Unspecified,
            val paddingBareHorz: Dp = Dp.Unspecified,
            val iconSize: Dp = Dp.Unspecified,
        )
    }

    // ---------------------------------------------
    // Helper classes - for better grouping of tokens
    // ---------------------------------------------

    @Immutable
    class CardSizes(
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val border: Dp = Dp.Unspecified,
        val borderSelected: Dp = Dp.Unspecified,
        val elevation: Dp = Dp.Unspecified,
    ) {
        /**
         * The properties are declared as vals in the constructor, and these overrides give
         * CardSizes value semantics like a data class, though without a generated copy.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CardSizes) return false
            if (shape != other.shape) return false
            if (border != other.border) return false
            if (borderSelected != other.borderSelected) return false
            if (elevation != other.elevation) return false
            return true
        }

        /**
         * Folds shape, border, borderSelected and elevation in the order equals checks them.
         */
        override fun hashCode(): Int {
            var result = shape.hashCode()
            result = 31 * result + border.hashCode()
            result = 31 * result + borderSelected.hashCode()
            result = 31 * result + elevation.hashCode()
            return result
        }

        /**
         * Prints all four properties as one line.
         */
        override fun toString(): String {
            return "CardSizes(shape=$shape, border=$border, borderSelected=$borderSelected, elevation=$elevation)"
        }
    }

    @Immutable
    class ChipSizes(
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val border: Dp = Dp.Unspecified,
        val borderSelected: Dp = Dp.Unspecified,
        val leadingIconStartPadding: Dp = Dp.Unspecified,
        val trailingIconEndPadding: Dp = Dp.Unspecified,
        val elevation: Dp = Dp.Unspecified,
    ) {
        /**
         * Compares all six chip properties and stops at the first mismatch.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChipSizes) return false
            if (shape != other.shape) return false
            if (border != other.border) return false
            if (borderSelected != other.borderSelected) return false
            if (leadingIconStartPadding != other.leadingIconStartPadding) return false
            if (trailingIconEndPadding != other.trailingIconEndPadding) return false
            if (elevation != other.elevation) return false
            return true
        }

        /**
         * A six-field fold in declaration order, consistent with equals.
         */
        override fun hashCode(): Int {
            var result = shape.hashCode()
            result = 31 * result + border.hashCode()
            result = 31 * result + borderSelected.hashCode()
            result = 31 * result + leadingIconStartPadding.hashCode()
            result = 31 * result + trailingIconEndPadding.hashCode()
            result = 31 * result + elevation.hashCode()
            return result
        }

        /**
         * The adjacent string literals are joined with +, so the result is a single line with no
         * separators added between the pieces.
         */
        override fun toString(): String {
            return "ChipSizes(shape=$shape, border=$border, borderSelected=$borderSelected, " +
                    "leadingIconStartPadding=$leadingIconStartPadding, trailingIconEndPadding=$trailingIconEndPadding, " +
                    "elevation=$elevation)"
        }
    }

    @Immutable
    class CounterSizes(
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val border: Dp = Dp.Unspecified,
        val countPadding: Dp = Dp.Unspecified,
        val countMinWidth: Dp = Dp.Unspecified,
        val controlWidth: Dp = Dp.Unspecified,
    ) {
        /**
         * Compares the counter's shape, border and three width values.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CounterSizes) return false
            if (shape != other.shape) return false
            if (border != other.border) return false
            if (countPadding != other.countPadding) return false
            if (countMinWidth != other.countMinWidth) return false
            if (controlWidth != other.controlWidth) return false
            return true
        }

        /**
         * A five-field fold in the same order as equals.
         */
        override fun hashCode(): Int {
            var result = shape.hashCode()
            result = 31 * result + border.hashCode()
            result = 31 * result + countPadding.hashCode()
            result = 31 * result + countMinWidth.hashCode()
            result = 31 * result + controlWidth.hashCode()
            return result
        }

        override fun toString(): String {
            return "CounterSizes(shape=$shape, border=$border, countPadding=$countPadding, " +
                    "countMinWidth=$countMinWidth, controlWidth=$controlWidth)"
        }
    }

    @Immutable
    class DialogSizes(
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
    ) {
        /**
         * Single-field group, so equality is exactly shape equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DialogSizes) return false
            if (shape != other.shape) return false
            return true
        }

        /**
         * With one field, the hash is just the shape's own hash and no 31 fold is needed; it still
         * agrees with equals.
         */
        override fun hashCode(): Int {
            return shape.hashCode()
        }

        override fun toString(): String {
            return "DialogSizes(shape=$shape)"
        }
    }

    // The five full-screen header values are private, and only dialogShape is readable outside.
    // The private ones still decide equality, so replacing datePicker through the root copy
    // changes the root's equality and hash even when dialogShape stays the same.
    @Immutable
    class DatePickerSizes(
        private val fullScreenHeaderPaddingLeading: Dp = Dp.Unspecified,
        private val fullScreenHeaderPaddingTop: Dp = Dp.Unspecified,
        private val fullScreenHeaderPaddingBottom: Dp = Dp.Unspecified,
        private val fullScreenGapHeadlineToSubHeadline: Dp = Dp.Unspecified,
        private val fullScreenGapHeadlineToIcon: Dp = Dp.Unspecified,
        val dialogShape: RoundedCornerShape = RoundedCornerShape(0.dp),
    ) {
        /**
         * Compares every property, private ones included, because private members of other are
         * reachable within the same class.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DatePickerSizes) return false
            if (fullScreenHeaderPaddingLeading != other.fullScreenHeaderPaddingLeading) return false
            if (fullScreenHeaderPaddingTop != other.fullScreenHeaderPaddingTop) return false
            if (fullScreenHeaderPaddingBottom != other.fullScreenHeaderPaddingBottom) return false
            if (fullScreenGapHeadlineToSubHeadline != other.fullScreenGapHeadlineToSubHeadline) return false
            if (fullScreenGapHeadlineToIcon != other.fullScreenGapHeadlineToIcon) return false
            if (dialogShape != other.dialogShape) return false
            return true
        }

        override fun hashCode(): Int {
            var result = fullScreenHeaderPaddingLeading.hashCode()
            result = 31 * result + fullScreenHeaderPaddingTop.hashCode()
            result = 31 * result + fullScreenHeaderPaddingBottom.hashCode()
            result = 31 * result + fullScreenGapHeadlineToSubHeadline.hashCode()
            result = 31 * result + fullScreenGapHeadlineToIcon.hashCode()
            result = 31 * result + dialogShape.hashCode()
            return result
        }

        override fun toString(): String {
            return "DatePickerSizes(fullScreenHeaderPaddingLeading=$fullScreenHeaderPaddingLeading, " +
                    "fullScreenHeaderPaddingTop=$fullScreenHeaderPaddingTop, " +
                    "fullScreenHeaderPaddingBottom=$fullScreenHeaderPaddingBottom, " +
                    "fullScreenGapHeadlineToSubHeadline=$fullScreenGapHeadlineToSubHeadline, " +
                    "fullScreenGapHeadlineToIcon=$fullScreenGapHeadlineToIcon, " +
                    "dialogShape=$dialogShape)"
        }
    }

    // Every property is private, so outside this class the values show only through toString and
    // equality. The root also keeps this group in a private property.
    @Immutable
    class DateTimeBlockSizes(
        private val cardPaddingHorz: Dp = Dp.Unspecified,
        private val cardPaddingVert: Dp = Dp.Unspecified,
        private val gapCardsToTime: Dp = Dp.Unspecified,
        private val gapCardToCard: Dp = Dp.Unspecified,
        private val gapCardsToLabel: Dp = Dp.Unspecified,
        private val cardMinWidth: Dp = Dp.Unspecified,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DateTimeBlockSizes) return false
            if (cardPaddingHorz != other.cardPaddingHorz) return false
            if (cardPaddingVert != other.cardPaddingVert) return false
            if (gapCardsToTime != other.gapCardsToTime) return false
            if (gapCardToCard != other.gapCardToCard) return false
            if (gapCardsToLabel != other.gapCardsToLabel) return false
            if (cardMinWidth != other.cardMinWidth) return false
            return true
        }

        /**
         * A six-field fold over the private values, in the order equals checks them.
         */
        override fun hashCode(): Int {
            var result = cardPaddingHorz.hashCode()
            result = 31 * result + cardPaddingVert.hashCode()
            result = 31 * result + gapCardsToTime.hashCode()
            result = 31 * result + gapCardToCard.hashCode()
            result = 31 * result + gapCardsToLabel.hashCode()
            result = 31 * result + cardMinWidth.hashCode()
            return result
        }

        override fun toString(): String {
            return "DateTimeBlockSizes(cardPaddingHorz=$cardPaddingHorz, cardPaddingVert=$cardPaddingVert, " +
                    "gapCardsToTime=$gapCardsToTime, gapCardToCard=$gapCardToCard, " +
                    "gapCardsToLabel=$gapCardsToLabel, cardMinWidth=$cardMinWidth)"
        }
    }

    @Immutable
    class DividerSizes(
        val thicknessDefault: Dp = Dp.Unspecified,
        val thicknessEmphasize: Dp = Dp.Unspecified,
    ) {
        /**
         * Compares both thickness values, default first.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DividerSizes) return false
            if (thicknessDefault != other.thicknessDefault) return false
            if (thicknessEmphasize != other.thicknessEmphasize) return false
            return true
        }

        /**
         * A two-field fold: 31 * thicknessDefault.hashCode() + thicknessEmphasize.hashCode().
         */
        override fun hashCode(): Int {
            var result = thicknessDefault.hashCode()
            result = 31 * result + thicknessEmphasize.hashCode()
            return result
        }

        override fun toString(): String {
            return "DividerSizes(thicknessDefault=$thicknessDefault, thicknessEmphasize=$thicknessEmphasize)"
        }
    }

    @Immutable
    public class FullDialogSizes(
        val headerPaddingStart: Dp = Dp.Unspecified,
        val headerPaddingEnd: Dp = Dp.Unspecified,
        val headerPaddingTop: Dp = Dp.Unspecified,
        val headerPaddingBottom: Dp = Dp.Unspecified,
        val headerGapHeadlineStart: Dp = Dp.Unspecified,
        val headerGapHeadlineEnd: Dp = Dp.Unspecified,
    ) {
        /**
         * Compares the six header paddings and gaps in declaration order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FullDialogSizes) return false

            if (headerPaddingStart != other.headerPaddingStart) return false
            if (headerPaddingEnd != other.headerPaddingEnd) return false
            if (headerPaddingTop != other.headerPaddingTop) return false
            if (headerPaddingBottom != other.headerPaddingBottom) return false
            if (headerGapHeadlineStart != other.headerGapHeadlineStart) return false
            if (headerGapHeadlineEnd != other.headerGapHeadlineEnd) return false

            return true
        }

        override fun hashCode(): Int {
            var result = headerPaddingStart.hashCode()
            result = 31 * result + headerPaddingEnd.hashCode()
            result = 31 * result + headerPaddingTop.hashCode()
            result = 31 * result + headerPaddingBottom.hashCode()
            result = 31 * result + headerGapHeadlineStart.hashCode()
            result = 31 * result + headerGapHeadlineEnd.hashCode()
            return result
        }

        /**
         * Builds the text from concatenated pieces with one comma-separated pair per property.
         */
        override fun toString(): String {
            return "FullDialogSizes(" +
                "headerPaddingStart=$headerPaddingStart, " +
                "headerPaddingEnd=$headerPaddingEnd, " +
                "headerPaddingTop=$headerPaddingTop, " +
                "headerPaddingBottom=$headerPaddingBottom, " +
                "headerGapHeadlineStart=$headerGapHeadlineStart, " +
                "headerGapHeadlineEnd=$headerGapHeadlineEnd" +
                ")"
        }
    }

    // Root-level input field group: a border width and two shapes. Inside MessagingSizes, the name
    // InputFieldSizes refers to a different nested class.
    @Immutable
    public class InputFieldSizes(
        val borderDefault: Dp = Dp.Unspecified,
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val shapeMessaging: RoundedCornerShape = RoundedCornerShape(0.dp),
    ) {
        /**
         * Compares the border and both shapes; each shape compares through
         * RoundedCornerShape.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InputFieldSizes) return false

            if (borderDefault != other.borderDefault) return false
            if (shape != other.shape) return false
            if (shapeMessaging != other.shapeMessaging) return false

            return true
        }

        override fun hashCode(): Int {
            var result = borderDefault.hashCode()
            result = 31 * result + shape.hashCode()
            result = 31 * result + shapeMessaging.hashCode()
            return result
        }

        override fun toString(): String {
            return "InputFieldSizes(" +
                "borderDefault=${borderDefault}, " +
                "shape=$shape, " +
                "shapeMessaging=$shapeMessaging" +
                ")"
        }
    }

    @Immutable
    public class FormFieldSizes(
        val gapFieldToLabelArea: Dp = Dp.Unspecified,
        val gapFieldToHelperArea: Dp = Dp.Unspecified,
        val gapHelperAreaTextToIcon: Dp = Dp.Unspecified,
        val gapHelperAreaTextToCharCount: Dp = Dp.Unspecified,
        val helperAreaIconSize: Dp = Dp.Unspecified,
    ) {
        /**
         * Compares the five form-field gaps and icon size.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FormFieldSizes) return false

            if (gapFieldToLabelArea != other.gapFieldToLabelArea) return false
            if (gapFieldToHelperArea != other.gapFieldToHelperArea) return false
            if (gapHelperAreaTextToIcon != other.gapHelperAreaTextToIcon) return false
            if (gapHelperAreaTextToCharCount != other.gapHelperAreaTextToCharCount) return false
            if (helperAreaIconSize != other.helperAreaIconSize) return false

            return true
        }

        override fun hashCode(): Int {
            var result = gapFieldToLabelArea.hashCode()
            result = 31 * result + gapFieldToHelperArea.hashCode()
            result = 31 * result + gapHelperAreaTextToIcon.hashCode()
            result = 31 * result + gapHelperAreaTextToCharCount.hashCode()
            result = 31 * result + helperAreaIconSize.hashCode()
            return result
        }

        /**
         * The explicit toString() inside one template yields the same text as the bare template
         * used for the other fields.
         */
        override fun toString(): String {
            return "FormFieldSizes(" +
                "gapFieldToLabelArea=${gapFieldToLabelArea}, " +
                "gapFieldToHelperArea=${gapFieldToHelperArea}, " +
                "gapHelperAreaTextToIcon=${gapHelperAreaTextToIcon}, " +
                "gapHelperAreaTextToCharCount=${gapHelperAreaTextToCharCount.toString()}, " +
                "helperAreaIconSize=${helperAreaIconSize}" +
                ")"
        }
    }

    @Immutable
    public class LoadingRectangleSizes(
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
    ) {
        /**
         * Equality depends on the shape alone.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadingRectangleSizes) return false

            if (shape != other.shape) return false

            return true
        }

        /**
         * Returns the shape's hash directly, matching the single-field equals.
         */
        override fun hashCode(): Int {
            return shape.hashCode()
        }

        override fun toString(): String {
            return "LoadingRectangleSizes(" +
                "shape=$shape" +
                ")"
        }
    }

    @Immutable
    public class MediumTagSizes(
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val gapLabelToIcon: Dp = Dp.Unspecified,
        val paddingHorz: Dp = Dp.Unspecified,
        val paddingVert: Dp = Dp.Unspecified,
        val iconSize: Dp = Dp.Unspecified,
    ) {
        /**
         * Compares shape, the label-to-icon gap, both paddings and the icon size.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MediumTagSizes) return false

            if (shape != other.shape) return false
            if (gapLabelToIcon != other.gapLabelToIcon) return false
            if (paddingHorz != other.paddingHorz) return false
            if (paddingVert != other.paddingVert) return false
            if (iconSize != other.iconSize) return false

            return true
        }

        override fun hashCode(): Int {
            var result = shape.hashCode()
            result = 31 * result + gapLabelToIcon.hashCode()
            result = 31 * result + paddingHorz.hashCode()
            result = 31 * result + paddingVert.hashCode()
            result = 31 * result + iconSize.hashCode()
            return result
        }

        override fun toString(): String {
            return "MediumTagSizes(" +
                "shape=$shape, " +
                "gapLabelToIcon=${gapLabelToIcon}, " +
                "paddingHorz=${paddingHorz}, " +
                "paddingVert=${paddingVert}, " +
                "iconSize=${iconSize}" +
                ")"
        }
    }

    @Immutable
    public class LabeledControlSizes(
        val gapControlToLabel: Dp = Dp.Unspecified,
        val lgTapTopAlignLabelPaddingTop: Dp = Dp.Unspecified,
    ) {
        /**
         * Compares both gap and padding values.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LabeledControlSizes) return false

            if (gapControlToLabel != other.gapControlToLabel) return false
            if (lgTapTopAlignLabelPaddingTop != other.lgTapTopAlignLabelPaddingTop) return false

            return true
        }

        override fun hashCode(): Int {
            var result = gapControlToLabel.hashCode()
            result = 31 * result + lgTapTopAlignLabelPaddingTop.hashCode()
            return result
        }

        override fun toString(): String {
            return "LabeledControlSizes(" +
                "gapControlToLabel=${gapControlToLabel}, " +
                "lgTapTopAlignLabelPaddingTop=${lgTapTopAlignLabelPaddingTop}" +
                ")"
        }
    }

    // This one type backs three root groups: gleam, smallGleam and gleamDot. The no-argument root
    // gives each its own default instance, and those compare equal until one is replaced.
    @Immutable
    public class GleamSizes(
        /**** Padding and Size ****/
        val paddingHorizontal: Dp = Dp.Unspecified,
        val height: Dp = Dp.Unspecified,
        /**** Shape **/
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
    ) {
        /**
         * Compares padding, height and shape; the block-style comments in the constructor do not
         * affect behavior.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GleamSizes) return false

            if (paddingHorizontal != other.paddingHorizontal) return false
            if (height != other.height) return false
            if (shape != other.shape) return false

            return true
        }

        override fun hashCode(): Int {
            var result = paddingHorizontal.hashCode()
            result = 31 * result + height.hashCode()
            result = 31 * result + shape.hashCode()
            return result
        }

        override fun toString(): String {
            return "GleamSizes(" +
                "paddingHorizontal=$paddingHorizontal, " +
                "height=$height, " +
                "shape=$shape" +
                ")"
        }
    }

    // A data class nesting three PropertyCardTypeSizes (large, small and horizontal) and a badge
    // group. The generated equals and hashCode recurse through all of them, down to the
    // PropertyCardLogoSizes inside each type. Changing one nested value takes a chain of copy
    // calls, for example copy(small = small.copy(minWidth = 160.dp)).
    @Immutable
    data class PropertyCardSizes(
        val gapSaveButtonHorz: Dp = Dp.Unspecified,
        val gapSaveButtonVert: Dp = Dp.Unspecified,
        val gapDataArea1ToSuffix: Dp = Dp.Unspecified,
        val gapDataArea1SuffixIconToSuffix: Dp = Dp.Unspecified,
        val gapDataArea4ToLogo: Dp = Dp.Unspecified,
        val gapDataToFlexArea: Dp = Dp.Unspecified,
        val smallImageAreaHeight: Dp = Dp.Unspecified,
        val horizontalImageAreaWidth: Dp = Dp.Unspecified,
        val horizontalShadowPadding: Dp = Dp.Unspecified,
        val bottomShadowPadding: Dp = Dp.Unspecified,
        val large: PropertyCardTypeSizes = PropertyCardTypeSizes(),
        val small: PropertyCardTypeSizes = PropertyCardTypeSizes(),
        val horizontal: PropertyCardTypeSizes = PropertyCardTypeSizes(),
        val badge: PropertyCardBadgeSizes = PropertyCardBadgeSizes(),
    ) {

        /**
         * gapToIcon is private, but as a primary-constructor property of a data class it still
         * takes part in the generated equals, hashCode, toString and copy.
         */
        @Immutable
        data class PropertyCardBadgeSizes(
            val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
            private val gapToIcon: Dp = Dp.Unspecified,
            val paddingHorz: Dp = Dp.Unspecified,
            val paddingVert: Dp = Dp.Unspecified,
            val gapHorz: Dp = Dp.Unspecified,
            val gapToTop: Dp = Dp.Unspecified,
        )

        /**
         * Sizes of one property card layout; every size defaults to Dp.Unspecified.
         */
        @Immutable
        data class PropertyCardTypeSizes(
            val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
            val minWidth: Dp = Dp.Unspecified,
            val maxWidth: Dp = Dp.Unspecified,
            val gapToDataArea: Dp = Dp.Unspecified,
            val infoAreaPaddingVert: Dp = Dp.Unspecified,
            val infoAreaPaddingHorz: Dp = Dp.Unspecified,
            val gapHeadingRowToSupportRows: Dp = Dp.Unspecified,
            val gapBetweenSupportRows: Dp = Dp.Unspecified,
            val imagePlaceholderIconSize: Dp = Dp.Unspecified,
            val mlsLogo: PropertyCardLogoSizes = PropertyCardLogoSizes(),
        ) {
            /**
             * Sizes for the mlsLogo slot. Each of the three card types holds its own default
             * instance, equal by value to the others.
             */
            @Immutable
            data class PropertyCardLogoSizes(
                val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
                val maxHeight: Dp = Dp.Unspecified,
                val maxWidth: Dp = Dp.Unspecified,
                val paddingHorz: Dp = Dp.Unspecified,
                val paddingVert: Dp = Dp.Unspecified,
            )
        }
    }








    // Toast sizing: shape, icon sizes, elevation and two nested groups. All are compared by the
    // generated equality, and the toast group also feeds the root hash.
    @Immutable
    data class ToastSizes(
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val padding: ToastPaddingElements = ToastPaddingElements(),
        val gap: ToastGapElements = ToastGapElements(),
        val leadingIconSize: Dp = Dp.Unspecified,
        val trailingIconSize: Dp = Dp.Unspecified,
        val elevation: Dp = Dp.Unspecified,
    ) {
        /**
         * Toast paddings, including a horizontal value for the layout with a trailing icon.
         */
        @Immutable
        data class ToastPaddingElements(
            val horz: Dp = Dp.Unspecified,
            val horzWithTrailingIcon: Dp = Dp.Unspecified,
            val vert: Dp = Dp.Unspecified,
            val contentVert: Dp = Dp.Unspecified,
        )

        /**
         * Leading and trailing toast gaps.
         */
        @Immutable
        data class ToastGapElements(
            val leading: Dp = Dp.Unspecified,
            val trailing: Dp = Dp.Unspecified,
        )
    }

    // Plain tooltip paddings and shape; this is one of the seven groups the root copy can replace.
    @Immutable
    data class TooltipPlainSizes(
        val paddingHorz: Dp = Dp.Unspecified,
        val paddingVert: Dp = Dp.Unspecified,
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
    )

    // Rich tooltip shape and elevation; the root copy can replace this group.
    @Immutable
    data class TooltipRichSizes(
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val elevation: Dp = Dp.Unspecified,
    )

    // Small tag shape and paddings, replaceable through the root copy.
    @Immutable
    data class SmallTagSizes(
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val paddingHorz: Dp = Dp.Unspecified,
        val paddingVert: Dp = Dp.Unspecified,
    )

    // The root keeps this group private, so outside code can change it only through the root copy
    // below.
    @Immutable
    data class TimePickerSizes(
        val dialogShape: RoundedCornerShape = RoundedCornerShape(0.dp),
    )

    // Top app bar gaps, replaceable through the root copy.
    @Immutable
    data class TopAppBarSizes(
        val gapActionButtonHorz: Dp = Dp.Unspecified,
        val gapFlexAreaHorz: Dp = Dp.Unspecified,
        val gapFlexAreaVert: Dp = Dp.Unspecified,
    )

    // Returns a new root that takes the seven given groups and carries every other group over as
    // the same instance this one holds. Each parameter defaults to the current value, so
    // copy(toast = t) changes toast alone and leaves the other 40 groups as they were. The result
    // passes through the primary constructor, so its init block logs again.
    fun copy(
        toast: ToastSizes = this.toast,
        tooltipPlain: TooltipPlainSizes = this.tooltipPlain,
        tooltipRich: TooltipRichSizes = this.tooltipRich,
        smallTag: SmallTagSizes = this.smallTag,
        datePicker: DatePickerSizes = this.datePicker,
        timePicker: TimePickerSizes = this.timePicker,
        topAppBar: TopAppBarSizes = this.topAppBar,
    ): ConstellationT3Sizes {
        /**
         * Named arguments make the order of this list irrelevant. All 41 parameters must still be
         * supplied, because the primary constructor declares no defaults.
         */
        return ConstellationT3Sizes(
            accordion = accordion, alert = alert, avatar = avatar, avatarBadge = avatarBadge,
            banner = banner, bottomSheet = bottomSheet, button = button, buttonGroup = buttonGroup,
            card = card, chip = chip, counter = counter, dateTimeBlock = dateTimeBlock,
            dialog = dialog, fullDialog = fullDialog, divider = divider, formField = formField,
            gleam = gleam, smallGleam = smallGleam, gleamDot = gleamDot, inputField = inputField,
            labeledControl = labeledControl, loadingRectangle = loadingRectangle, menu = menu,
            messaging = messaging, pageControl = pageControl, progressIndicator = progressIndicator,
            progressMeter = progressMeter, propertyCard = propertyCard, ratingStars = ratingStars,
            searchbar = searchbar, showHide = showHide, slider = slider, mediumTag = mediumTag,
            upsell = upsell,
            toast = toast,
            tooltipPlain = tooltipPlain,
            tooltipRich = tooltipRich,
            smallTag = smallTag,
            datePicker = datePicker,
            timePicker = timePicker,
            topAppBar = topAppBar,
        )
    }

    /**
     * Compares the current value of each group. Two instances are equal when all groups
     * match, whatever their identity.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut. No group is read when both references are the same object.
        if (this === other) return true
        // The class is final, so only another instance of this class passes; any other type, or
        // null, returns false here.
        if (other !is ConstellationT3Sizes) return false
        // Groups are compared one by one, and each != calls that group's equals, so the check
        // descends into nested groups and stops at the first group that differs. The seven groups
        // that copy can replace are checked last.
        if (accordion != other.accordion) return false
        if (alert != other.alert) return false
        if (avatar != other.avatar) return false
        if (avatarBadge != other.avatarBadge) return false
        if (banner != other.banner) return false
        if (bottomSheet != other.bottomSheet) return false
        if (button != other.button) return false
        if (buttonGroup != other.buttonGroup) return false
        if (card != other.card) return false
        if (chip != other.chip) return false
        if (counter != other.counter) return false
        // Reading the private dateTimeBlock of other works because Kotlin private visibility
        // applies per class, not per instance.
        if (dateTimeBlock != other.dateTimeBlock) return false
        if (dialog != other.dialog) return false
        if (fullDialog != other.fullDialog) return false
        if (divider != other.divider) return false
        if (formField != other.formField) return false
        if (gleam != other.gleam) return false
        if (smallGleam != other.smallGleam) return false
        if (gleamDot != other.gleamDot) return false
        if (inputField != other.inputField) return false
        if (labeledControl != other.labeledControl) return false
        if (loadingRectangle != other.loadingRectangle) return false
        if (menu != other.menu) return false
        if (messaging != other.messaging) return false
        if (pageControl != other.pageControl) return false
        if (progressIndicator != other.progressIndicator) return false
        if (progressMeter != other.progressMeter) return false
        if (propertyCard != other.propertyCard) return false
        if (ratingStars != other.ratingStars) return false
        if (searchbar != other.searchbar) return false
        if (showHide != other.showHide) return false
        if (slider != other.slider) return false
        if (mediumTag != other.mediumTag) return false
        if (upsell != other.upsell) return false
        if (toast != other.toast) return false
        if (tooltipPlain != other.tooltipPlain) return false
        if (tooltipRich != other.tooltipRich) return false
        if (smallTag != other.smallTag) return false
        if (datePicker != other.datePicker) return false
        if (timePicker != other.timePicker) return false
        if (topAppBar != other.topAppBar) return false
        return true
    }

    /**
     * Combines seven of the groups equals compares, so equal instances hash alike. Replacing a group
     * through an internal setter changes the hash of that instance.
     */
    override fun hashCode(): Int {
        // Only toast, tooltipPlain, tooltipRich, smallTag, datePicker, timePicker and topAppBar
        // feed the hash, in that order. Two roots that differ only in the other 34 groups get the
        // same hash, and hash-based collections fall back to equals to tell them apart.
        var result = toast.hashCode()
        result = 31 * result + tooltipPlain.hashCode()
        result = 31 * result + tooltipRich.hashCode()
        result = 31 * result + smallTag.hashCode()
        result = 31 * result + datePicker.hashCode()
        result = 31 * result + timePicker.hashCode()
        result = 31 * result + topAppBar.hashCode()
        return result
    }

    // Prints only the same seven groups that hashCode folds, so differences in the other 34 groups
    // do not show in this text.
    override fun toString(): String {
        return "ConstellationT3Sizes(toast=$toast, " +
            "tooltipPlain=$tooltipPlain, tooltipRich=$tooltipRich, smallTag=$smallTag, " +
            "datePicker=$datePicker, timePicker=$timePicker, topAppBar=$topAppBar)"
    }

    /** Upsell specific sizing semantics for Tier3 Feature Level Tokens. */
    @Immutable
    class UpsellSizes(
        val card: UpsellCardSizes = UpsellCardSizes(),
        val banner: UpsellBannerSizes = UpsellBannerSizes(),
    ) {
        /**
         * Compares card, then returns the banner comparison directly. That final return gives the
         * same result as the if-false, then return-true pattern used elsewhere.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpsellSizes) return false

            if (card != other.card) return false
            return banner == other.banner
        }

        /**
         * A two-field fold: 31 * card.hashCode() + banner.hashCode(), each of which is itself a
         * nested fold.
         */
        override fun hashCode(): Int {
            var result = card.hashCode()
            result = 31 * result + banner.hashCode()
            return result
        }

        override fun toString(): String =
            "UpsellSizes(" +
                "card=$card, " +
                "banner=$banner)"

        /** Upsell specific banner sizing semantics for Tier3 Feature Level Tokens. */
        @Immutable
        class UpsellBannerSizes(
            private val paddingHorz: Dp = Dp.Unspecified,
            private val paddingVert: Dp = Dp.Unspecified,
            private val paddingBottomWithFooter: Dp = Dp.Unspecified,
            private val iconSize: Dp = Dp.Unspecified,
            val gap: UpsellBannerGapElements = UpsellBannerGapElements(),
        ) {
            /**
             * Four of the five properties are private, and only gap is readable outside, but all
             * five decide equality.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is UpsellBannerSizes) return false

                if (paddingHorz != other.paddingHorz) return false
                if (paddingVert != other.paddingVert) return false
                if (paddingBottomWithFooter != other.paddingBottomWithFooter) return false
                if (iconSize != other.iconSize) return false
                return gap == other.gap
            }

            /**
             * Folds the four private values, then gap, in the order equals checks them.
             */
            override fun hashCode(): Int {
                var result = paddingHorz.hashCode()
                result = 31 * result + paddingVert.hashCode()
                result = 31 * result + paddingBottomWithFooter.hashCode()
                result = 31 * result + iconSize.hashCode()
                result = 31 * result + gap.hashCode()
                return result
            }

            override fun toString(): String =
                "UpsellBannerSizes(" +
                    "paddingHorz=$paddingHorz, " +
                    "paddingVert=$paddingVert, " +
                    "paddingBottomWithFooter=$paddingBottomWithFooter, " +
                    "iconSize=$iconSize, " +
                    "gap=$gap)"

            /** Upsell banner gap sizing semantics for Tier3 Feature Level Tokens. */
            @Immutable
            class UpsellBannerGapElements(
                private val contentToActions: Dp = Dp.Unspecified,
                val leading: Dp = Dp.Unspecified,
            ) {
                /**
                 * contentToActions is private, yet it is compared first and hashed first alongside
                 * leading.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is UpsellBannerGapElements) return false

                    if (contentToActions != other.contentToActions) return false
                    return leading == other.leading
                }

                override fun hashCode(): Int {
                    var result = contentToActions.hashCode()
                    result = 31 * result + leading.hashCode()
                    return result
                }

                override fun toString(): String =
                    "UpsellBannerGapElements(" +
                        "contentToActions=$contentToActions, " +
                        "leading=$leading)"
            }
        }

        /** Upsell specific card sizing semantics for Tier3 Feature Level Tokens. */
        @Immutable
        class UpsellCardSizes(
            val paddingHorz: Dp = Dp.Unspecified,
            val paddingVert: Dp = Dp.Unspecified,
            val paddingBottomWithFooter: Dp = Dp.Unspecified,
            val border: Dp = Dp.Unspecified,
            val iconSize: Dp = Dp.Unspecified,
            private val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
            val gap: UpsellCardGapElements = UpsellCardGapElements(),
        ) {
            /**
             * shape is private here, but it is still compared and hashed between iconSize and gap.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is UpsellCardSizes) return false

                if (paddingHorz != other.paddingHorz) return false
                if (paddingVert != other.paddingVert) return false
                if (paddingBottomWithFooter != other.paddingBottomWithFooter) return false
                if (border != other.border) return false
                if (iconSize != other.iconSize) return false
                if (shape != other.shape) return false
                return gap == other.gap
            }

            override fun hashCode(): Int {
                var result = paddingHorz.hashCode()
                result = 31 * result + paddingVert.hashCode()
                result = 31 * result + paddingBottomWithFooter.hashCode()
                result = 31 * result + border.hashCode()
                result = 31 * result + iconSize.hashCode()
                result = 31 * result + shape.hashCode()
                result = 31 * result + gap.hashCode()
                return result
            }

            override fun toString(): String =
                "UpsellCardSizes(" +
                    "paddingHorz=$paddingHorz, " +
                    "paddingVert=$paddingVert, " +
                    "paddingBottomWithFooter=$paddingBottomWithFooter, " +
                    "border=$border, " +
                    "iconSize=$iconSize, " +
                    "shape=$shape, " +
                    "gap=$gap)"

            /**
             * Constellation Upsell card gap semantics.
             *
             * @property contentToActions The size of the gap between the content and the actions.
             * @property iconToText The size of the gap between the icon and the text elements.
             * @property imageToText The size of the gap between the image and the text elements.
             */
            @Immutable
            class UpsellCardGapElements(
                val contentToActions: Dp = Dp.Unspecified,
                private val iconToText: Dp = Dp.Unspecified,
                val imageToText: Dp = Dp.Unspecified,
            ) {
                /**
                 * iconToText is private despite the property list in the documentation above, and
                 * it still decides equality and hash.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is UpsellCardGapElements) return false

                    if (contentToActions != other.contentToActions) return false
                    if (iconToText != other.iconToText) return false
                    return imageToText == other.imageToText
                }

                /**
                 * A three-field fold over contentToActions, iconToText and imageToText, in that
                 * order.
                 */
                override fun hashCode(): Int {
                    var result = contentToActions.hashCode()
                    result = 31 * result + iconToText.hashCode()
                    result = 31 * result + imageToText.hashCode()
                    return result
                }

                override fun toString(): String =
                    "UpsellCardGapElements(" +
                        "contentToActions=$contentToActions, " +
                        "iconToText=$iconToText, " +
                        "imageToText=$imageToText)"
            }
        }
    }

    /**
     * Avatar border, shape and the avatar and icon size of each avatar size.
     */
    @Immutable
    data class AvatarSizes(
        val border: Dp = Dp.Unspecified,
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val xs: AvatarElements = AvatarElements(),
        val sm: AvatarElements = AvatarElements(),
        val md: AvatarElements = AvatarElements(),
        val lg: AvatarElements = AvatarElements(),
        val xl: AvatarElements = AvatarElements(),
        val xxl: AvatarElements = AvatarElements(),
    ) {
        /**
         * Size and icon size for one avatar size. AvatarSizes holds six independent defaults, xs
         * through xxl, all equal to each other until one is replaced.
         */
        @Immutable
        data class AvatarElements(
            val size: Dp = Dp.Unspecified,
            val iconSize: Dp = Dp.Unspecified,
        )
    }

    /**
     * Banner paddings, icon size and gaps.
     */
    @Immutable
    data class BannerSizes(
        val padding: BannerPaddingElements = BannerPaddingElements(),
        val iconSize: Dp = Dp.Unspecified,
        val gap: BannerGapElements = BannerGapElements(),
    ) {
        /**
         * Banner paddings, including a bottom value for the layout with actions.
         */
        @Immutable
        data class BannerPaddingElements(
            val horz: Dp = Dp.Unspecified,
            val vert: Dp = Dp.Unspecified,
            val bottomWithActions: Dp = Dp.Unspecified,
        )

        /**
         * Banner gaps, between content and actions plus leading.
         */
        @Immutable
        data class BannerGapElements(
            val contentToActions: Dp = Dp.Unspecified,
            val leading: Dp = Dp.Unspecified,
        )
    }

    /**
     * Shape of a dropdown menu.
     */
    @Immutable
    data class MenuSizes(
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
    )

    /**
     * Gaps and paddings of the messaging components.
     */
    @Immutable
    data class MessagingSizes(
        val conversationListItem: ConversationListItemSizes = ConversationListItemSizes(),
        val introduction: IntroductionSizes = IntroductionSizes(),
        val inputField: InputFieldSizes = InputFieldSizes(),
        val messageField: MessageFieldSizes = MessageFieldSizes(),
        val messageError: MessageErrorSizes = MessageErrorSizes(),
        val gapDivider: Dp = Dp.Unspecified,
        val gapSystemMessage: Dp = Dp.Unspecified,
    ) {
        /**
         * Spacing and paddings for a conversation list row, compared field by field by the
         * generated equals.
         */
        @Immutable
        data class ConversationListItemSizes(
            val horizontalSpacing: Dp = Dp.Unspecified,
            val betweenElementsSpacing: Dp = Dp.Unspecified,
            val paddingTop: Dp = Dp.Unspecified,
            val paddingBottom: Dp = Dp.Unspecified,
            val contentTopSpace: Dp = Dp.Unspecified,
            val textSpace: Dp = Dp.Unspecified,
        )

        /**
         * Spacing for the introduction block: horizontal, text and action space.
         */
        @Immutable
        data class IntroductionSizes(
            val horizontalSpacing: Dp = Dp.Unspecified,
            val textSpace: Dp = Dp.Unspecified,
            val actionSpace: Dp = Dp.Unspecified,
        )

        /**
         * Inside MessagingSizes this name shadows the root-level InputFieldSizes, so the
         * inputField property above has this single-padding type rather than the border-and-shape
         * one. Code outside must write MessagingSizes.InputFieldSizes to reach this class.
         */
        @Immutable
        data class InputFieldSizes(
            val paddingSendButton: Dp = Dp.Unspecified,
        )

        /**
         * Gaps inside a message: title to timestamp, title to body, avatar to content, and body to
         * flexible content.
         */
        @Immutable
        data class MessageFieldSizes(
            val gapTitleToTimestamp: Dp = Dp.Unspecified,
            val gapTitleToBody: Dp = Dp.Unspecified,
            val gapAvatarToContent: Dp = Dp.Unspecified,
            val gapBodyToFlexContent: Dp = Dp.Unspecified,
        )

        /**
         * Gaps for a message error row: icon to text and text to action.
         */
        @Immutable
        data class MessageErrorSizes(
            val gapIconToText: Dp = Dp.Unspecified,
            val gapTextToAction: Dp = Dp.Unspecified,
        )
    }

    /**
     * Dot sizes, gaps and shapes of the page controls.
     */
    @Immutable
    data class PageControlSizes(
        val simple: SimpleSizes = SimpleSizes(),
        val infiniteDots: InfiniteDotsSizes = InfiniteDotsSizes(),
    ) {
        /**
         * Dot size, gap and border width for the simple page control.
         */
        @Immutable
        data class SimpleSizes(
            val dotSize: Dp = Dp.Unspecified,
            val gapBetweenDots: Dp = Dp.Unspecified,
            val borderWidth: Dp = Dp.Unspecified,
        )

        /**
         * The infinite-dots variant has three dot sizes (xs, sm and current) plus a capsule with
         * its own paddings and shape; the generated equals compares all nine values.
         */
        @Immutable
        data class InfiniteDotsSizes(
            val xsDotSize: Dp = Dp.Unspecified,
            val smDotSize: Dp = Dp.Unspecified,
            val currentDotSize: Dp = Dp.Unspecified,
            val gapBetweenDots: Dp = Dp.Unspecified,
            val dotShape: RoundedCornerShape = RoundedCornerShape(0.dp),
            val borderWidth: Dp = Dp.Unspecified,
            val capsulePaddingHorz: Dp = Dp.Unspecified,
            val capsulePaddingVert: Dp = Dp.Unspecified,
            val capsuleShape: RoundedCornerShape = RoundedCornerShape(0.dp),
        )
    }

    /**
     * Stroke widths, cap and gap of the progress indicators.
     */
    @Immutable
    data class ProgressIndicatorSizes(
        val roundedCap: Boolean = false,
        val linearStrokeWidth: Dp = Dp.Unspecified,
        val circularStrokeWidth: Dp = Dp.Unspecified,
        val gapSize: Dp = Dp.Unspecified,
    )

    /**
     * Node, track and label gap sizes of the progress meter.
     */
    @Immutable
    data class ProgressMeterSizes(
        val tick: Dp = Dp.Unspecified,
        val node: Dp = Dp.Unspecified,
        val nodeShape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val nodeIconSize: Dp = Dp.Unspecified,
        val nodeCurrentSize: Dp = Dp.Unspecified,
        val track: Dp = Dp.Unspecified,
        val trackShape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val gapBetweenLabelsHorz: Dp = Dp.Unspecified,
        val horizontalMeterGapNodeToLabel: Dp = Dp.Unspecified,
        val verticalMeterGapNodeToLabel: Dp = Dp.Unspecified,
    )

    /**
     * Star size and gaps of the rating stars.
     */
    @Immutable
    data class RatingStarsSizes(
        val gapBetweenStars: Dp = Dp.Unspecified,
        val gapStarsToLabel: Dp = Dp.Unspecified,
        val gapStarToNumericRating: Dp = Dp.Unspecified,
        val labelHideThreshold: Dp = Dp.Unspecified,
        val gapLabelToCount: Dp = Dp.Unspecified,
        val iconSize: Dp = Dp.Unspecified,
    )

    /**
     * Shape and action gap of the search bar.
     */
    @Immutable
    data class SearchbarSizes(
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val gapToAction: Dp = Dp.Unspecified,
    )

    /**
     * Gaps of the show/hide component.
     */
    @Immutable
    data class ShowHideSizes(
        val gapContentToButton: Dp = Dp.Unspecified,
        val gapLabelToIcon: Dp = Dp.Unspecified,
    )

    /**
     * Gap between a slider thumb and its label.
     */
    @Immutable
    data class SliderSizes(
        val thumbToLabel: Dp = Dp.Unspecified,
    )
}
