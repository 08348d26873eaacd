/*
 * Builds the full set of component-level colors (tier 3) for the legacy brand by reading tokens
 * from a tier-2 palette and placing each one into a per-component color holder. Data flows one
 * way: a ConstellationT2Colors goes in and a newly built ConstellationT3Colors comes out, with no
 * shared state and no required call order. Each component group, such as alert, button, card,
 * input, tag or toast, is a nested holder whose fields name UI parts and states. Those fields are
 * filled by picking tokens along paths like bg, text, icon and border, then role and strength.
 * Three values come from fixed LegacyColor constants rather than from the palette passed in.
 */
package com.galvedex.android.constellation.lib.compose.style.brand.legacy.tier3

import com.galvedex.android.constellation.lib.compose.style.brand.legacy.tier1.LegacyColor
import com.galvedex.android.constellation.lib.compose.style.tier2.color.ConstellationT2Colors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.AccordionColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.AlertColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.AvatarBadgeColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.AvatarBadgeImageColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.AvatarColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.BannerColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.BannerColors.BannerElements
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.BottomNavigationColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.BottomSheetColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.CardColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.CardColors.CardElements
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.CardColors.InteractiveCardElements
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.CheckboxColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.ChipColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.CounterColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.DatePickerColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.DialogColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.DialogFullScreenColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.DividerColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.FilledButtonColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.GleamColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.InputColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.InputColors.InputBgElements
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.InputColors.InputBorderElements
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.InputColors.InputCursorElements
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.InputColors.InputHelperAreaElements
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.InputColors.InputIconElements
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.InputColors.InputLabelAreaElements
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.InputColors.InputTextElements
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.LabeledControlColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.ListItemColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.MenuColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.MessagingColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.OutlinedButtonColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.PageControlColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.PrimaryTabColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.ProgressIndicatorColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.ProgressMeterColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.PropertyCardColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.RadioButtonColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.RatingStarsColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.SearchBarColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.SecondaryTabColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.SliderColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.StateColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.SwitchColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.SwitchColors.SwitchElements
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.TagColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.TagColors.TagElements
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.TimePickerColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.ToastColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.ToastColors.ToastElements
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.TooltipColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.TopAppBarColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.UpsellBannerColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.UpsellBannerColors.UpsellBannerElements
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.UpsellCardColors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors.UpsellCardColors.UpsellCardElements

/**
 * Reads only its argument and builds new holder objects on every call. Passing a different tier-2
 * palette, for example a dark variant, changes every color in the result except three that come
 * straight from LegacyColor: the infinite page-dots border (Gray400), the property-card image
 * placeholder icon (CoolGray300) and the buyability badge background (Green600). Those three stay
 * the same whatever palette is given. For StateColors pairs, the disabled color stays in use even
 * where the default is bg.invisible. In the seven text-style FilledButtonColors entries, both
 * background states are invisible, so disabling such a button changes only its icon and label.
 */
fun createLegacyT3Colors(t2Colors: ConstellationT2Colors): ConstellationT3Colors {
    // The outer constructor is called with 60 positional arguments, so the role of each group
    // depends only on its place in the list. There are six AvatarColors, ten FilledButtonColors,
    // four OutlinedButtonColors and two TooltipColors. Swapping two blocks of the same type still
    // compiles but gives those colors to the wrong variant. For example, moving the first
    // AvatarColors (bg.softest, border.subtle) after the blue one gives the neutral avatar a blue
    // background. AccordionColors, TooltipColors, TimePickerColors (fourteen unnamed colors) and
    // BadgeElementColors are also filled by position. Inserting or reordering any entry therefore
    // needs the constructor's parameter order checked by hand.
    return ConstellationT3Colors(
        // AccordionColors
        AccordionColors(
            t2Colors.bg.action.neutral,
            t2Colors.icon.neutral,
            t2Colors.text.neutral,
        ),
        // AlertColors
        AlertColors(
            critical = AlertColors.AlertElements(
                bg = t2Colors.bg.feedback.critical.soft,
                text = t2Colors.text.neutral,
                icon = t2Colors.icon.accent.red.hero,
                border = t2Colors.border.accent.red.hero,
            ),
            info = AlertColors.AlertElements(
                bg = t2Colors.bg.feedback.info.soft,
                text = t2Colors.text.neutral,
                icon = t2Colors.icon.feedback.info.hero,
                border = t2Colors.border.feedback.info.hero,
            ),
            notify = AlertColors.AlertElements(
                bg = t2Colors.bg.feedback.notify.soft,
                text = t2Colors.text.neutral,
                icon = t2Colors.icon.feedback.notify.heroAlt,
                border = t2Colors.border.feedback.notify.hero,
            ),
            success = AlertColors.AlertElements(
                bg = t2Colors.bg.feedback.success.soft,
                text = t2Colors.text.neutral,
                icon = t2Colors.icon.feedback.success.heroAlt,
                border = t2Colors.border.feedback.success.hero,
            ),
            warning = AlertColors.AlertElements(
                bg = t2Colors.bg.feedback.warning.soft,
                text = t2Colors.text.neutral,
                icon = t2Colors.icon.feedback.warning.hero,
                border = t2Colors.border.feedback.warning.hero,
            ),
        ),
        // AvatarColors
        AvatarColors(
            bg = t2Colors.bg.softest,
            border = t2Colors.border.subtle,
            icon = t2Colors.icon.neutral,
            text = t2Colors.text.neutral,
        ),
        AvatarColors(
            bg = t2Colors.bg.accent.blue.impact,
            border = t2Colors.border.invisible,
            icon = t2Colors.icon.onHero.neutral,
            text = t2Colors.icon.onHero.neutral,
        ),
        AvatarColors(
            bg = t2Colors.bg.accent.aqua.impact,
            border = t2Colors.border.invisible,
            icon = t2Colors.icon.onHero.neutral,
            text = t2Colors.icon.onHero.neutral,
        ),
        AvatarColors(
            bg = t2Colors.bg.accent.green.impact,
            border = t2Colors.border.invisible,
            icon = t2Colors.icon.onHero.neutral,
            text = t2Colors.icon.onHero.neutral,
        ),
        AvatarColors(
            bg = t2Colors.bg.accent.purple.impact,
            border = t2Colors.border.invisible,
            icon = t2Colors.icon.onHero.neutral,
            text = t2Colors.icon.onHero.neutral,
        ),
        AvatarColors(
            bg = t2Colors.bg.accent.brand.hero,
            border = t2Colors.border.invisible,
            icon = t2Colors.icon.onHero.neutral,
            text = t2Colors.icon.onHero.neutral,
        ),
        // AvatarBadgeColors
        AvatarBadgeColors(
            bg = t2Colors.bg.accent.brand.heroFixed,
            border = t2Colors.border.onImpact.subtle,
            icon = t2Colors.icon.onHero.neutralFixed,
        ),
        // AvatarBadgeImageColors
        AvatarBadgeImageColors(
            bg = t2Colors.bg.softest,
            border = t2Colors.border.onImpact.subtle,
        ),
        // BannerColors
        BannerColors(
            critical = BannerElements(
                bg = t2Colors.bg.feedback.critical.impact,
                text = t2Colors.text.onImpact.neutral,
                icon = t2Colors.icon.onImpact.neutral,
            ),
            info = BannerElements(
                bg = t2Colors.bg.feedback.info.impact,
                text = t2Colors.text.onImpact.neutral,
                icon = t2Colors.icon.onImpact.neutral,
            ),
            success = BannerElements(
                bg = t2Colors.bg.feedback.success.impact,
                text = t2Colors.text.onImpact.neutral,
                icon = t2Colors.icon.onImpact.neutral,
            ),
            warning = BannerElements(
                bg = t2Colors.bg.feedback.warning.impact,
                text = t2Colors.text.onImpact.neutral,
                icon = t2Colors.icon.onImpact.neutral,
            ),
        ),
        // BottomNavigationColors
        BottomNavigationColors(
            bg = t2Colors.bg.screenNeutral,
            unselectedItemLabel = t2Colors.text.action.neutral,
            unselectedItemIcon = t2Colors.icon.action.neutral,
            selectedItemLabel = t2Colors.text.action.heroSelected,
            selectedItemIcon = t2Colors.icon.action.heroSelected,
            selectedItemBg = t2Colors.bg.action.neutralSelected,
            disabledItemLabel = t2Colors.text.action.disabled,
            disabledItemIcon = t2Colors.icon.action.disabled,
        ),
        // BottomSheetColors
        BottomSheetColors(
            bg = t2Colors.bg.neutral,
            heading = t2Colors.text.neutral,
            handle = t2Colors.bg.soft,
        ),
        // FilledButtonColors
        FilledButtonColors(
            bg = StateColors(
                default = t2Colors.bg.accent.brand.heroFixed,
                disabled = t2Colors.bg.action.disabled,
            ),
            icon = StateColors(
                default = t2Colors.icon.onHero.neutralFixed,
                disabled = t2Colors.icon.action.disabled,
            ),
            label = StateColors(
                default = t2Colors.text.onHero.neutralFixed,
                disabled = t2Colors.text.action.disabled,
            ),
        ),
        // FilledButtonColors
        FilledButtonColors(
            bg = StateColors(
                default = t2Colors.bg.action.critical.hero,
                disabled = t2Colors.bg.action.disabled,
            ),
            icon = StateColors(
                default = t2Colors.icon.onHero.neutral,
                disabled = t2Colors.icon.action.disabled,
            ),
            label = StateColors(
                default = t2Colors.text.onHero.neutral,
                disabled = t2Colors.text.action.disabled,
            ),
        ),
        // FilledButtonColors
        FilledButtonColors(
            bg = StateColors(
                default = t2Colors.bg.action.neutralAlt,
                disabled = t2Colors.bg.action.impactDisabled,
            ),
            icon = StateColors(
                default = t2Colors.icon.action.hero,
                disabled = t2Colors.icon.onImpact.action.disabled,
            ),
            label = StateColors(
                default = t2Colors.text.action.hero,
                disabled = t2Colors.text.onImpact.action.disabled,
            ),
        ),
        // OutlinedButtonColors
        OutlinedButtonColors(
            bg = StateColors(
                default = t2Colors.bg.action.neutralAlt,
                disabled = t2Colors.bg.invisible,
            ),
            icon = StateColors(
                default = t2Colors.icon.action.hero,
                disabled = t2Colors.icon.action.disabled,
            ),
            label = StateColors(
                default = t2Colors.text.action.hero,
                disabled = t2Colors.text.action.disabled,
            ),
            border = StateColors(
                default = t2Colors.border.action.hero,
                disabled = t2Colors.border.action.disabled,
            ),
        ),
        // OutlinedButtonColors
        OutlinedButtonColors(
            bg = StateColors(
                default = t2Colors.bg.action.neutral,
                disabled = t2Colors.bg.invisible,
            ),
            icon = StateColors(
                default = t2Colors.icon.neutral,
                disabled = t2Colors.icon.action.disabled,
            ),
            label = StateColors(
                default = t2Colors.text.neutral,
                disabled = t2Colors.text.action.disabled,
            ),
            border = StateColors(
                default = t2Colors.border.action.neutral,
                disabled = t2Colors.border.action.disabled,
            ),
        ),
        // OutlinedButtonColors
        OutlinedButtonColors(
            bg = StateColors(
                default = t2Colors.bg.invisible,
                disabled = t2Colors.bg.invisible,
            ),
            icon = StateColors(
                default = t2Colors.icon.onImpact.neutral,
                disabled = t2Colors.icon.onImpact.action.disabled,
            ),
            label = StateColors(
                default = t2Colors.text.onImpact.neutral,
                disabled = t2Colors.text.onImpact.action.disabled,
            ),
            border = StateColors(
                default = t2Colors.border.onImpact.neutral,
                disabled = t2Colors.border.onImpact.action.disabled,
            ),
        ),
        // OutlinedButtonColors
        OutlinedButtonColors(
            bg = StateColors(
                default = t2Colors.bg.action.softSelected,
                disabled = t2Colors.bg.invisible,
            ),
            icon = StateColors(
                default = t2Colors.icon.action.heroSelected,
                disabled = t2Colors.icon.action.disabled,
            ),
            label = StateColors(
                default = t2Colors.text.action.heroSelected,
                disabled = t2Colors.text.action.disabled,
            ),
            border = StateColors(
                default = t2Colors.border.action.heroSelected,
                disabled = t2Colors.border.action.disabled,
            ),
        ),
        // FilledButtonColors
        FilledButtonColors(
            bg = StateColors(
                default = t2Colors.bg.invisible,
                disabled = t2Colors.bg.invisible,
            ),
            icon = StateColors(
                default = t2Colors.icon.action.strong,
                disabled = t2Colors.icon.action.disabled,
            ),
            label = StateColors(
                default = t2Colors.text.action.strong,
                disabled = t2Colors.text.action.disabled,
            ),
        ),
        // FilledButtonColors
        FilledButtonColors(
            bg = StateColors(
                default = t2Colors.bg.invisible,
                disabled = t2Colors.bg.invisible,
            ),
            icon = StateColors(
                default = t2Colors.icon.action.hero,
                disabled = t2Colors.icon.action.disabled,
            ),
            label = StateColors(
                default = t2Colors.text.action.hero,
                disabled = t2Colors.text.action.disabled,
            ),
        ),
        // FilledButtonColors
        FilledButtonColors(
            bg = StateColors(
                default = t2Colors.bg.invisible,
                disabled = t2Colors.bg.invisible,
            ),
            icon = StateColors(
                default = t2Colors.icon.neutral,
                disabled = t2Colors.icon.action.disabled,
            ),
            label = StateColors(
                default = t2Colors.text.neutral,
                disabled = t2Colors.text.action.disabled,
            ),
        ),
        // FilledButtonColors
        FilledButtonColors(
            bg = StateColors(
                default = t2Colors.bg.invisible,
                disabled = t2Colors.bg.invisible,
            ),
            icon = StateColors(
                default = t2Colors.icon.onImpact.neutral,
                disabled = t2Colors.icon.onImpact.action.disabled,
            ),
            label = StateColors(
                default = t2Colors.text.onImpact.neutral,
                disabled = t2Colors.text.onImpact.action.disabled,
            ),
        ),
        // FilledButtonColors
        FilledButtonColors(
            bg = StateColors(
                default = t2Colors.bg.invisible,
                disabled = t2Colors.bg.invisible,
            ),
            icon = StateColors(
                default = t2Colors.icon.onImpact.neutralFixed,
                disabled = t2Colors.icon.onImpact.action.disabledFixed,
            ),
            label = StateColors(
                default = t2Colors.text.onImpact.neutralFixed,
                disabled = t2Colors.text.onImpact.action.disabledFixed,
            ),
        ),
        // FilledButtonColors
        FilledButtonColors(
            bg = StateColors(
                default = t2Colors.bg.invisible,
                disabled = t2Colors.bg.invisible,
            ),
            icon = StateColors(
                default = t2Colors.icon.onImpact.neutral,
                disabled = t2Colors.icon.onImpact.action.disabled,
            ),
            label = StateColors(
                default = t2Colors.text.onImpact.neutral,
                disabled = t2Colors.text.onImpact.action.disabled,
            ),
        ),
        // FilledButtonColors
        FilledButtonColors(
            bg = StateColors(
                default = t2Colors.bg.invisible,
                disabled = t2Colors.bg.invisible,
            ),
            icon = StateColors(
                default = t2Colors.icon.onImpact.neutralFixed,
                disabled = t2Colors.icon.onImpact.action.disabledFixed,
            ),
            label = StateColors(
                default = t2Colors.text.onImpact.neutralFixed,
                disabled = t2Colors.text.onImpact.action.disabledFixed,
            ),
        ),
        // CardColors
        CardColors(
            neutral = CardElements(
                bg = t2Colors.bg.neutral,
                bgElevated = t2Colors.bg.neutral,
                border = t2Colors.border.muted,
            ),
            soft = CardElements(
                bg = t2Colors.bg.softest,
                bgElevated = t2Colors.bg.softest,
                border = t2Colors.border.muted,
            ),
            surface = CardElements(
                bg = t2Colors.bg.screenNeutral,
                bgElevated = t2Colors.bg.screenNeutral,
                border = t2Colors.border.muted,
            ),
            tappable = InteractiveCardElements(
                bg = t2Colors.bg.action.neutral,
                bgElevated = t2Colors.bg.action.neutral,
                border = t2Colors.border.muted,
                bgDisabled = t2Colors.bg.action.disabled,
                borderDisabled = t2Colors.border.action.disabled,
            ),
            tappableSurface = InteractiveCardElements(
                bg = t2Colors.bg.screenNeutral,
                bgElevated = t2Colors.bg.screenNeutral,
                border = t2Colors.border.muted,
                bgDisabled = t2Colors.bg.action.disabled,
                borderDisabled = t2Colors.border.action.disabled,
            ),
            unselected = InteractiveCardElements(
                bg = t2Colors.bg.neutral,
                bgElevated = t2Colors.bg.neutral,
                border = t2Colors.border.muted,
                bgDisabled = t2Colors.bg.action.disabled,
                borderDisabled = t2Colors.border.action.disabled,
            ),
            selected = InteractiveCardElements(
                bg = t2Colors.bg.neutral,
                bgElevated = t2Colors.bg.neutral,
                border = t2Colors.border.action.heroSelected,
                bgDisabled = t2Colors.bg.action.disabled,
                borderDisabled = t2Colors.border.action.disabled,
            ),
            content = t2Colors.text.neutral,
            contentDisabled = t2Colors.text.action.disabled,
        ),
        // CheckboxColors
        CheckboxColors(
            checkmark = t2Colors.icon.onHero.neutral,
            checked = t2Colors.bg.action.heroSelected,
            unchecked = t2Colors.border.subtle,
            checkedDisabled = t2Colors.bg.action.disabledAlt,
            uncheckedDisabled = t2Colors.border.action.disabled,
        ),
        // ChipColors
        ChipColors(
            bg = t2Colors.bg.screenNeutral,
            bgElevated = t2Colors.bg.screenNeutral,
            border = t2Colors.border.action.neutral,
            icon = t2Colors.icon.neutral,
            label = t2Colors.text.neutral,
            bgSelected = t2Colors.bg.action.softSelected,
            borderSelected = t2Colors.border.action.heroSelected,
            iconSelected = t2Colors.icon.neutral,
            labelSelected = t2Colors.text.neutral,
            bgDisabled = t2Colors.bg.action.disabled,
            borderDisabled = t2Colors.border.action.disabled,
            iconDisabled = t2Colors.icon.action.disabled,
            labelDisabled = t2Colors.text.action.disabled,
        ),
        // CounterColors
        CounterColors(
            bg = t2Colors.bg.neutral,
            border = t2Colors.border.subtle,
            count = t2Colors.text.neutral,
            icon = t2Colors.icon.action.hero,
            bgDisabled = t2Colors.bg.action.disabled,
            borderDisabled = t2Colors.border.action.disabled,
            countDisabled = t2Colors.text.action.disabled,
            iconDisabled = t2Colors.icon.action.disabled,
        ),
        // DatePickerColors
        DatePickerColors(
            bg = t2Colors.bg.softest,
            text = t2Colors.text.neutral,
            buttonBgSelected = t2Colors.bg.action.heroSelected,
            buttonBgSelectedDisabled = t2Colors.bg.action.disabled,
            buttonBorderCurrent = t2Colors.border.action.heroSelected,
            buttonLabel = t2Colors.text.action.neutral,
            buttonLabelCurrent = t2Colors.text.action.hero,
            buttonLabelSelected = t2Colors.text.onHero.action.neutral,
            buttonLabelDisabled = t2Colors.text.action.disabled,
            menuButtonLabel = t2Colors.text.action.neutral,
            menuButtonLabelDisabled = t2Colors.text.action.disabled,
            menuButtonIcon = t2Colors.icon.action.neutral,
            menuButtonIconDisabled = t2Colors.icon.action.disabled,
            buttonBgInRangeSelection = t2Colors.bg.action.neutralSelected,
            buttonLabelInRangeSelection = t2Colors.text.action.neutral,
        ),
        // DialogColors
        DialogColors(
            bg = t2Colors.bg.softest,
            icon = t2Colors.icon.accent.brand.hero,
            textTitle = t2Colors.text.neutral,
            textBody = t2Colors.text.neutral,
        ),
        // DialogFullScreenColors
        DialogFullScreenColors(
            bg = t2Colors.bg.neutral,
            bgDim = t2Colors.bg.softest,
            headline = t2Colors.text.neutral,
        ),
        // DividerColors
        DividerColors(
            bgMuted = t2Colors.bg.soft,
            bgEmphasize = t2Colors.bg.accent.yellow.softFixed,
        ),
        // GleamColors
        GleamColors(bg = t2Colors.bg.feedback.notify.heroFixed, text = t2Colors.text.onHero.neutralFixed),
        // InputColors
        InputColors(
            bg = InputBgElements(
                default = t2Colors.bg.neutral,
                active = t2Colors.bg.neutral,
                error = t2Colors.bg.neutral,
                disabled = t2Colors.bg.action.disabled,
            ),
            text = InputTextElements(
                populated = t2Colors.text.neutral,
                placeholder = t2Colors.text.subtle,
                adornment = t2Colors.text.subtle,
                adornmentDisabled = t2Colors.text.action.disabled,
                disabled = t2Colors.text.subtle,
            ),
            icon = InputIconElements(
                leading = t2Colors.icon.subtle,
                leadingDisabled = t2Colors.icon.action.disabled,
                trailing = t2Colors.icon.neutral,
                trailingDisabled = t2Colors.icon.action.disabled,
            ),
            border = InputBorderElements(
                default = t2Colors.border.subtle,
                active = t2Colors.border.action.heroSelected,
                error = t2Colors.border.action.critical.strong,
                disabled = t2Colors.border.action.disabled,
            ),
            labelArea = InputLabelAreaElements(
                label = t2Colors.text.neutral,
                labelDisabled = t2Colors.text.action.disabled,
                requiredIndicator = t2Colors.text.neutral,
            ),
            helperArea = InputHelperAreaElements(
                textDefault = t2Colors.text.neutral,
                textError = t2Colors.text.feedback.critical.strong,
                textDisabled = t2Colors.text.action.disabled,
                iconError = t2Colors.icon.feedback.critical.strong,
                iconDisabled = t2Colors.icon.action.disabled,
            ),
            cursor = InputCursorElements(
                default = t2Colors.icon.action.heroSelected,
                error = t2Colors.icon.feedback.critical.strong,
            ),
        ),
        // LabeledControlColors
        LabeledControlColors(
            label = t2Colors.text.neutral,
            labelDisabled = t2Colors.text.action.disabled,
        ),
        // ListItemColors
        ListItemColors(
            bg = t2Colors.bg.action.neutral,
            headline = t2Colors.text.neutral,
            headlineDisabled = t2Colors.text.action.disabled,
            supporting = t2Colors.text.subtle,
            overline = t2Colors.text.subtle,
            leadingIcon = t2Colors.icon.neutral,
            leadingIconDisabled = t2Colors.icon.action.disabled,
            trailingIcon = t2Colors.icon.neutral,
            trailingIconDisabled = t2Colors.icon.action.disabled,
        ),
        // MenuColors
        MenuColors(
            bg = t2Colors.bg.softest,
            bgSelected = t2Colors.bg.action.softSelected,
            label = t2Colors.text.neutral,
            labelDisabled = t2Colors.text.action.disabled,
            iconLeading = t2Colors.icon.neutral,
            iconTrailing = t2Colors.icon.neutral,
            iconLeadingDisabled = t2Colors.icon.action.disabled,
            iconTrailingDisabled = t2Colors.icon.action.disabled,
        ),
        // MessagingColors
        MessagingColors(
            conversationListItem = MessagingColors.ConversationListItemColors(title = t2Colors.text.neutral, subtitle = t2Colors.text.subtle, bodyUnread = t2Colors.text.neutral, bodyRead = t2Colors.text.subtle, timestamp = t2Colors.text.subtle),
            introduction = MessagingColors.IntroductionColors(headline = t2Colors.text.neutral, secondaryText = t2Colors.text.subtle, tertiaryText = t2Colors.text.subtle),
            messageField = MessagingColors.MessageFieldColors(title = t2Colors.text.neutral, timestamp = t2Colors.text.subtle, body = t2Colors.text.neutral),
            messageError = MessagingColors.MessageErrorColors(text = t2Colors.text.feedback.critical.strong, icon = t2Colors.icon.feedback.critical.strong, link = t2Colors.text.link),
            systemMessage = MessagingColors.SystemMessageColors(text = t2Colors.text.subtle, icon = t2Colors.icon.subtle),
            messageDividerText = t2Colors.text.subtle,
        ),
        // PageControlColors
        PageControlColors(
            simple = PageControlColors.SimpleColors(solidDotSelected = t2Colors.icon.action.heroSelected, solidDotUnselected = t2Colors.icon.muted, hollowDotSelected = t2Colors.icon.action.heroSelected, hollowDotUnselected = t2Colors.icon.invisible, hollowDotUnselectedBorder = t2Colors.border.action.disabled),
            infiniteDots = PageControlColors.InfiniteDotsColors(track = t2Colors.bg.transparentImpactFixedFaint, dotBorder = LegacyColor.Gray400.color, dotSelected = t2Colors.icon.onImpact.neutralFixed, dotUnselected = t2Colors.icon.transparentOnImpactNeutralFixed),
        ),
        // ProgressIndicatorColors
        ProgressIndicatorColors(barIndicatorColor = t2Colors.bg.accent.brand.heroFixed, barIndicatorTrackColor = t2Colors.bg.impactSoftest, circularIndicatorColor = t2Colors.bg.accent.brand.heroFixed),
        // ProgressMeterColors
        ProgressMeterColors(
            tick = t2Colors.icon.onImpact.neutralFixed,
            node = t2Colors.bg.accent.blue.hero,
            nodeIconCurrent = t2Colors.icon.onImpact.neutral,
            nodeIconIncomplete = t2Colors.icon.onImpact.neutral,
            nodeIconComplete = t2Colors.icon.onImpact.neutral,
            trackActive = t2Colors.bg.accent.blue.hero,
            trackInactive = t2Colors.bg.soft,
            labelActive = t2Colors.text.neutral,
            labelNotStarted = t2Colors.text.neutral,
        ),
        // PropertyCardColors
        PropertyCardColors(
            textInfo = t2Colors.text.neutral,
            textFinePrint = t2Colors.text.subtle,
            textDataDivider = t2Colors.border.muted,
            bgImagePlaceholder = t2Colors.bg.softer,
            iconImagePlaceholder = LegacyColor.CoolGray300.color,
            badge = PropertyCardColors.BadgeColors(
                standard =
                    PropertyCardColors.BadgeColors.BadgeElementColors(
                        t2Colors.bg.transparentImpactFixed,
                        t2Colors.text.onImpact.neutralFixed,
                        t2Colors.icon.onImpact.neutralFixed,
                    ),
                notify =
                    PropertyCardColors.BadgeColors.BadgeElementColors(
                        t2Colors.bg.feedback.notify.heroFixed,
                        t2Colors.text.onHero.neutralFixed,
                        t2Colors.icon.onHero.neutralFixed,
                    ),
                brand =
                    PropertyCardColors.BadgeColors.BadgeElementColors(
                        t2Colors.bg.accent.brand.heroFixed,
                        t2Colors.text.onHero.neutralFixed,
                        t2Colors.icon.onHero.neutralFixed,
                    ),
                buyability =
                    PropertyCardColors.BadgeColors.BadgeElementColors(
                        LegacyColor.Green600.color,
                        t2Colors.text.onHero.neutralFixed,
                        t2Colors.icon.onHero.neutralFixed,
                    ),
            ),
        ),
        // RadioButtonColors
        RadioButtonColors(
            selected = t2Colors.border.action.heroSelected,
            unselected = t2Colors.border.subtle,
            disabled = t2Colors.border.action.disabled,
        ),
        // RatingStarsColors
        RatingStarsColors(icon = t2Colors.icon.action.heroSelected, iconZeroRating = t2Colors.icon.subtle, label = t2Colors.text.neutral, labelZeroRating = t2Colors.text.subtle),
        // SearchBarColors
        SearchBarColors(
            bg = t2Colors.bg.softest,
            placeholderText = t2Colors.text.subtle,
        ),
        // SliderColors
        SliderColors(
            trackActive = t2Colors.bg.action.heroSelected,
            trackInactive = t2Colors.bg.impactSoftest,
            trackActiveDisabled = t2Colors.bg.action.disabledAlt,
            trackInactiveDisabled = t2Colors.bg.action.disabled,
            thumb = t2Colors.bg.action.heroSelected,
            thumbDisabled = t2Colors.bg.action.disabledAlt,
            tickActive = t2Colors.icon.accent.blue.strong,
            tickInactive = t2Colors.icon.accent.blue.strong,
            tickActiveDisabled = t2Colors.icon.action.disabledAlt,
            tickInactiveDisabled = t2Colors.icon.action.disabled,
        ),
        // SwitchColors
        SwitchColors(
            bgTrack =
                SwitchElements(
                    unchecked = t2Colors.bg.neutral,
                    checked = t2Colors.bg.action.heroSelected,
                    disabled = t2Colors.bg.action.disabled,
                ),
            bgThumb =
                SwitchElements(
                    unchecked = t2Colors.bg.impactSofter,
                    checked = t2Colors.bg.neutral,
                    disabled = t2Colors.bg.action.disabledAlt,
                ),
            border =
                SwitchElements(
                    unchecked = t2Colors.border.subtle,
                    checked = t2Colors.border.invisible,
                    disabled = t2Colors.border.action.disabled,
                ),
            icon =
                SwitchElements(
                    unchecked = t2Colors.icon.onImpact.neutral,
                    checked = t2Colors.icon.action.heroSelected,
                    disabled = t2Colors.icon.action.disabledAlt,
                ),
        ),
        // PrimaryTabColors
        PrimaryTabColors(
            bg = t2Colors.bg.screenNeutral,
            indicator = t2Colors.icon.action.heroSelected,
            selectedText = t2Colors.text.action.heroSelected,
            selectedIcon = t2Colors.icon.action.heroSelected,
            unselectedText = t2Colors.text.action.neutral,
            unselectedIcon = t2Colors.icon.action.neutral,
            disabledText = t2Colors.text.action.disabled,
            disabledIcon = t2Colors.icon.action.disabled,
        ),
        // SecondaryTabColors
        SecondaryTabColors(
            bg = t2Colors.bg.screenNeutral,
            indicator = t2Colors.icon.action.heroSelected,
            selectedText = t2Colors.text.neutral,
            unselectedText = t2Colors.text.subtle,
            disabledText = t2Colors.text.action.disabled,
        ),
        // TagColors
        TagColors(
            critical = TagElements(bg = t2Colors.bg.accent.red.soft, text = t2Colors.text.accent.red.strong, icon = t2Colors.icon.accent.red.strong),
            info = TagElements(bg = t2Colors.bg.accent.blue.soft, text = t2Colors.text.accent.blue.strong, icon = t2Colors.icon.accent.blue.strong),
            success = TagElements(bg = t2Colors.bg.accent.green.soft, text = t2Colors.text.accent.green.strong, icon = t2Colors.icon.accent.green.strong),
            warning = TagElements(bg = t2Colors.bg.feedback.warning.soft, text = t2Colors.text.accent.yellow.strong, icon = t2Colors.icon.accent.yellow.strong),
            aqua = TagElements(bg = t2Colors.bg.accent.aqua.soft, text = t2Colors.text.accent.aqua.strong, icon = t2Colors.icon.accent.aqua.strong),
            orange = TagElements(bg = t2Colors.bg.accent.orange.soft, text = t2Colors.text.accent.orange.strong, icon = t2Colors.icon.accent.orange.strong),
            purple = TagElements(bg = t2Colors.bg.accent.purple.soft, text = t2Colors.text.accent.purple.strong, icon = t2Colors.icon.accent.purple.strong),
            gray = TagElements(bg = t2Colors.bg.accent.gray.soft, text = t2Colors.text.accent.gray.strong, icon = t2Colors.icon.accent.gray.strong),
            blue = TagElements(bg = t2Colors.bg.accent.blue.soft, text = t2Colors.text.accent.blue.strong, icon = t2Colors.icon.accent.blue.strong),
            teal = TagElements(bg = t2Colors.bg.accent.blue.soft, text = t2Colors.text.accent.blue.strong, icon = t2Colors.icon.accent.blue.strong),
        ),
        // TimePickerColors
        TimePickerColors(
            t2Colors.bg.softest,
            t2Colors.text.neutral,
            t2Colors.bg.neutral,
            t2Colors.bg.action.heroSelected,
            t2Colors.text.action.neutral,
            t2Colors.text.onHero.action.neutral,
            t2Colors.border.subtle,
            t2Colors.bg.action.neutral,
            t2Colors.bg.action.softSelected,
            t2Colors.text.action.neutral,
            t2Colors.text.action.neutral,
            t2Colors.text.neutral,
            t2Colors.bg.action.neutral,
            t2Colors.bg.action.softSelected,
        ),
        // ToastColors
        ToastColors(
            critical = ToastElements(
                bg = t2Colors.bg.feedback.critical.impact,
                text = t2Colors.text.onImpact.neutral,
                iconLeading = t2Colors.icon.onImpact.neutral,
                iconTrailing = t2Colors.icon.onImpact.neutral,
            ),
            info = ToastElements(
                bg = t2Colors.bg.feedback.info.impact,
                text = t2Colors.text.onImpact.neutral,
                iconLeading = t2Colors.icon.onImpact.neutral,
                iconTrailing = t2Colors.icon.onImpact.neutral,
            ),
            notify = ToastElements(
                bg = t2Colors.bg.feedback.notify.impact,
                text = t2Colors.text.onImpact.neutral,
                iconLeading = t2Colors.icon.onImpact.neutral,
                iconTrailing = t2Colors.icon.onImpact.neutral,
            ),
            success = ToastElements(
                bg = t2Colors.bg.feedback.success.impact,
                text = t2Colors.text.onImpact.neutral,
                iconLeading = t2Colors.icon.onImpact.neutral,
                iconTrailing = t2Colors.icon.onImpact.neutral,
            ),
            warning = ToastElements(
                bg = t2Colors.bg.feedback.warning.impact,
                text = t2Colors.text.onImpact.neutral,
                iconLeading = t2Colors.icon.onImpact.neutral,
                iconTrailing = t2Colors.icon.onImpact.neutral,
            ),
        ),
        // TooltipColors
        TooltipColors(
            t2Colors.bg.accent.gray.impact,
            t2Colors.text.onImpact.neutral,
        ),
        // TooltipColors
        TooltipColors(
            t2Colors.bg.express.trust.soft,
            t2Colors.text.neutral,
        ),
        // TopAppBarColors
        TopAppBarColors(
            bg = t2Colors.bg.neutral,
            bgScrolled = t2Colors.bg.softest,
            title = t2Colors.text.neutral,
        ),
        // UpsellBannerColors
        UpsellBannerColors(
            neutral = UpsellBannerElements(
                bg = t2Colors.bg.neutral,
                icon = t2Colors.icon.express.trust.hero,
                text = t2Colors.text.neutral,
                textLink = t2Colors.text.link,
                textLegal = t2Colors.text.subtle,
            ),
            soft = UpsellBannerElements(
                bg = t2Colors.bg.express.trust.soft,
                icon = t2Colors.icon.express.trust.hero,
                text = t2Colors.text.neutral,
                textLink = t2Colors.text.link,
                textLegal = t2Colors.text.subtle,
            ),
            hero = UpsellBannerElements(
                bg = t2Colors.bg.express.trust.hero,
                icon = t2Colors.icon.onHero.neutral,
                text = t2Colors.text.onHero.neutral,
                textLink = t2Colors.text.onImpact.link,
                textLegal = t2Colors.text.onHero.neutral,
            ),
            impact = UpsellBannerElements(
                bg = t2Colors.bg.express.trust.impact,
                icon = t2Colors.icon.onImpact.neutral,
                text = t2Colors.text.onImpact.neutral,
                textLink = t2Colors.text.onImpact.link,
                textLegal = t2Colors.text.onImpact.subtle,
            ),
        ),
        // UpsellCardColors
        UpsellCardColors(
            neutralBgElevated = t2Colors.bg.neutral,
            neutralBorderElevated = t2Colors.border.muted,
            neutral = UpsellCardElements(
                bg = t2Colors.bg.neutral,
                icon = t2Colors.icon.express.trust.hero,
                text = t2Colors.text.neutral,
                textLink = t2Colors.text.link,
                textLegal = t2Colors.text.subtle,
                border = t2Colors.border.muted,
            ),
            soft = UpsellCardElements(
                bg = t2Colors.bg.express.trust.soft,
                icon = t2Colors.icon.express.trust.hero,
                text = t2Colors.text.neutral,
                textLink = t2Colors.text.link,
                textLegal = t2Colors.text.subtle,
                border = t2Colors.border.muted,
            ),
            hero = UpsellCardElements(
                bg = t2Colors.bg.express.insight.impact,
                icon = t2Colors.icon.onImpact.neutral,
                text = t2Colors.text.onImpact.neutral,
                textLink = t2Colors.text.onImpact.link,
                textLegal = t2Colors.text.onImpact.subtle,
                border = t2Colors.border.invisible,
            ),
            impact = UpsellCardElements(
                bg = t2Colors.bg.express.trust.impact,
                icon = t2Colors.icon.onImpact.neutral,
                text = t2Colors.text.onImpact.neutral,
                textLink = t2Colors.text.onImpact.link,
                textLegal = t2Colors.text.onImpact.neutral,
                border = t2Colors.border.invisible,
            ),
        ),
    )
}
