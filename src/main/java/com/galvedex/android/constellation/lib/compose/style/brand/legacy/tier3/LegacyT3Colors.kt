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
 * Builds the legacy brand's tier-3 component colors from a tier-2 palette. Nearly every slot is a
 * direct reference to a t2Colors token, so the result follows whatever palette is passed in with
 * no extra logic here.
 */
fun createLegacyT3Colors(t2Colors: ConstellationT2Colors): ConstellationT3Colors {
    // ConstellationT3Colors receives every argument by position, so the order of the blocks below
    // is the contract. Each block lands in the parameter at its index, not in one chosen by the
    // type comment above it.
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
            brand = t2Colors.bg.accent.brand.heroFixed,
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
            text = t2Colors.text.action.neutral,
            icon = t2Colors.icon.action.neutral,
            selectedText = t2Colors.text.action.heroSelected,
            selectedIcon = t2Colors.icon.action.heroSelected,
            selectedIndicatorColor = t2Colors.bg.action.neutralSelected,
            disabledText = t2Colors.text.action.disabled,
            disabledIcon = t2Colors.icon.action.disabled,
        ),
        // BottomSheetColors
        BottomSheetColors(
            bg = t2Colors.bg.neutral,
            icon = t2Colors.text.neutral,
            scrim = t2Colors.bg.soft,
        ),
        // FilledButtonColors
        FilledButtonColors(
            primary = StateColors(
                bg = t2Colors.bg.accent.brand.heroFixed,
                hover = t2Colors.bg.action.disabled,
            ),
            iconOnly = StateColors(
                bg = t2Colors.icon.onHero.neutralFixed,
                hover = t2Colors.icon.action.disabled,
            ),
            text = StateColors(
                bg = t2Colors.text.onHero.neutralFixed,
                hover = t2Colors.text.action.disabled,
            ),
        ),
        // FilledButtonColors
        FilledButtonColors(
            primary = StateColors(
                bg = t2Colors.bg.action.critical.hero,
                hover = t2Colors.bg.action.disabled,
            ),
            iconOnly = StateColors(
                bg = t2Colors.icon.onHero.neutral,
                hover = t2Colors.icon.action.disabled,
            ),
            text = StateColors(
                bg = t2Colors.text.onHero.neutral,
                hover = t2Colors.text.action.disabled,
            ),
        ),
        // FilledButtonColors
        FilledButtonColors(
            primary = StateColors(
                bg = t2Colors.bg.action.neutralAlt,
                hover = t2Colors.bg.action.impactDisabled,
            ),
            iconOnly = StateColors(
                bg = t2Colors.icon.action.hero,
                hover = t2Colors.icon.onImpact.action.disabled,
            ),
            text = StateColors(
                bg = t2Colors.text.action.hero,
                hover = t2Colors.text.onImpact.action.disabled,
            ),
        ),
        // OutlinedButtonColors
        OutlinedButtonColors(
            bg = StateColors(
                bg = t2Colors.bg.action.neutralAlt,
                hover = t2Colors.bg.invisible,
            ),
            iconOnly = StateColors(
                bg = t2Colors.icon.action.hero,
                hover = t2Colors.icon.action.disabled,
            ),
            text = StateColors(
                bg = t2Colors.text.action.hero,
                hover = t2Colors.text.action.disabled,
            ),
            border = StateColors(
                bg = t2Colors.border.action.hero,
                hover = t2Colors.border.action.disabled,
            ),
        ),
        // OutlinedButtonColors
        OutlinedButtonColors(
            bg = StateColors(
                bg = t2Colors.bg.action.neutral,
                hover = t2Colors.bg.invisible,
            ),
            iconOnly = StateColors(
                bg = t2Colors.icon.neutral,
                hover = t2Colors.icon.action.disabled,
            ),
            text = StateColors(
                bg = t2Colors.text.neutral,
                hover = t2Colors.text.action.disabled,
            ),
            border = StateColors(
                bg = t2Colors.border.action.neutral,
                hover = t2Colors.border.action.disabled,
            ),
        ),
        // OutlinedButtonColors
        OutlinedButtonColors(
            bg = StateColors(
                bg = t2Colors.bg.invisible,
                hover = t2Colors.bg.invisible,
            ),
            iconOnly = StateColors(
                bg = t2Colors.icon.onImpact.neutral,
                hover = t2Colors.icon.onImpact.action.disabled,
            ),
            text = StateColors(
                bg = t2Colors.text.onImpact.neutral,
                hover = t2Colors.text.onImpact.action.disabled,
            ),
            border = StateColors(
                bg = t2Colors.border.onImpact.neutral,
                hover = t2Colors.border.onImpact.action.disabled,
            ),
        ),
        // OutlinedButtonColors
        OutlinedButtonColors(
            bg = StateColors(
                bg = t2Colors.bg.action.softSelected,
                hover = t2Colors.bg.invisible,
            ),
            iconOnly = StateColors(
                bg = t2Colors.icon.action.heroSelected,
                hover = t2Colors.icon.action.disabled,
            ),
            text = StateColors(
                bg = t2Colors.text.action.heroSelected,
                hover = t2Colors.text.action.disabled,
            ),
            border = StateColors(
                bg = t2Colors.border.action.heroSelected,
                hover = t2Colors.border.action.disabled,
            ),
        ),
        // FilledButtonColors
        FilledButtonColors(
            primary = StateColors(
                bg = t2Colors.bg.invisible,
                hover = t2Colors.bg.invisible,
            ),
            iconOnly = StateColors(
                bg = t2Colors.icon.action.strong,
                hover = t2Colors.icon.action.disabled,
            ),
            text = StateColors(
                bg = t2Colors.text.action.strong,
                hover = t2Colors.text.action.disabled,
            ),
        ),
        // FilledButtonColors
        FilledButtonColors(
            primary = StateColors(
                bg = t2Colors.bg.invisible,
                hover = t2Colors.bg.invisible,
            ),
            iconOnly = StateColors(
                bg = t2Colors.icon.action.hero,
                hover = t2Colors.icon.action.disabled,
            ),
            text = StateColors(
                bg = t2Colors.text.action.hero,
                hover = t2Colors.text.action.disabled,
            ),
        ),
        // FilledButtonColors
        FilledButtonColors(
            primary = StateColors(
                bg = t2Colors.bg.invisible,
                hover = t2Colors.bg.invisible,
            ),
            iconOnly = StateColors(
                bg = t2Colors.icon.neutral,
                hover = t2Colors.icon.action.disabled,
            ),
            text = StateColors(
                bg = t2Colors.text.neutral,
                hover = t2Colors.text.action.disabled,
            ),
        ),
        // FilledButtonColors
        FilledButtonColors(
            primary = StateColors(
                bg = t2Colors.bg.invisible,
                hover = t2Colors.bg.invisible,
            ),
            iconOnly = StateColors(
                bg = t2Colors.icon.onImpact.neutral,
                hover = t2Colors.icon.onImpact.action.disabled,
            ),
            text = StateColors(
                bg = t2Colors.text.onImpact.neutral,
                hover = t2Colors.text.onImpact.action.disabled,
            ),
        ),
        // FilledButtonColors
        FilledButtonColors(
            primary = StateColors(
                bg = t2Colors.bg.invisible,
                hover = t2Colors.bg.invisible,
            ),
            iconOnly = StateColors(
                bg = t2Colors.icon.onImpact.neutralFixed,
                hover = t2Colors.icon.onImpact.action.disabledFixed,
            ),
            text = StateColors(
                bg = t2Colors.text.onImpact.neutralFixed,
                hover = t2Colors.text.onImpact.action.disabledFixed,
            ),
        ),
        // FilledButtonColors
        FilledButtonColors(
            primary = StateColors(
                bg = t2Colors.bg.invisible,
                hover = t2Colors.bg.invisible,
            ),
            iconOnly = StateColors(
                bg = t2Colors.icon.onImpact.neutral,
                hover = t2Colors.icon.onImpact.action.disabled,
            ),
            text = StateColors(
                bg = t2Colors.text.onImpact.neutral,
                hover = t2Colors.text.onImpact.action.disabled,
            ),
        ),
        // FilledButtonColors
        FilledButtonColors(
            primary = StateColors(
                bg = t2Colors.bg.invisible,
                hover = t2Colors.bg.invisible,
            ),
            iconOnly = StateColors(
                bg = t2Colors.icon.onImpact.neutralFixed,
                hover = t2Colors.icon.onImpact.action.disabledFixed,
            ),
            text = StateColors(
                bg = t2Colors.text.onImpact.neutralFixed,
                hover = t2Colors.text.onImpact.action.disabledFixed,
            ),
        ),
        // CardColors
        CardColors(
            fill = CardElements(
                bg = t2Colors.bg.neutral,
                secondaryBg = t2Colors.bg.neutral,
                border = t2Colors.border.muted,
            ),
            softer = CardElements(
                bg = t2Colors.bg.softest,
                secondaryBg = t2Colors.bg.softest,
                border = t2Colors.border.muted,
            ),
            emphasis = CardElements(
                bg = t2Colors.bg.screenNeutral,
                secondaryBg = t2Colors.bg.screenNeutral,
                border = t2Colors.border.muted,
            ),
            ghost = InteractiveCardElements(
                bg = t2Colors.bg.action.neutral,
                secondaryBg = t2Colors.bg.action.neutral,
                border = t2Colors.border.muted,
                disabledBgColor = t2Colors.bg.action.disabled,
                disabledBorderColor = t2Colors.border.action.disabled,
            ),
            soft = InteractiveCardElements(
                bg = t2Colors.bg.screenNeutral,
                secondaryBg = t2Colors.bg.screenNeutral,
                border = t2Colors.border.muted,
                disabledBgColor = t2Colors.bg.action.disabled,
                disabledBorderColor = t2Colors.border.action.disabled,
            ),
            neutral = InteractiveCardElements(
                bg = t2Colors.bg.neutral,
                secondaryBg = t2Colors.bg.neutral,
                border = t2Colors.border.muted,
                disabledBgColor = t2Colors.bg.action.disabled,
                disabledBorderColor = t2Colors.border.action.disabled,
            ),
            selected = InteractiveCardElements(
                bg = t2Colors.bg.neutral,
                secondaryBg = t2Colors.bg.neutral,
                border = t2Colors.border.action.heroSelected,
                disabledBgColor = t2Colors.bg.action.disabled,
                disabledBorderColor = t2Colors.border.action.disabled,
            ),
            text = t2Colors.text.neutral,
            disabledColor = t2Colors.text.action.disabled,
        ),
        // CheckboxColors
        CheckboxColors(
            bg = t2Colors.icon.onHero.neutral,
            nativeBg = t2Colors.bg.action.heroSelected,
            border = t2Colors.border.subtle,
            disabledNativeBg = t2Colors.bg.action.disabledAlt,
            disabledBorder = t2Colors.border.action.disabled,
        ),
        // ChipColors
        ChipColors(
            bg = t2Colors.bg.screenNeutral,
            secondaryBg = t2Colors.bg.screenNeutral,
            border = t2Colors.border.action.neutral,
            icon = t2Colors.icon.neutral,
            text = t2Colors.text.neutral,
            secondarySelected = t2Colors.bg.action.softSelected,
            borderSelected = t2Colors.border.action.heroSelected,
            iconSelected = t2Colors.icon.neutral,
            textSelected = t2Colors.text.neutral,
            disabledBg = t2Colors.bg.action.disabled,
            disabledBorder = t2Colors.border.action.disabled,
            disabledIcon = t2Colors.icon.action.disabled,
            disabledText = t2Colors.text.action.disabled,
        ),
        // CounterColors
        CounterColors(
            bg = t2Colors.bg.neutral,
            border = t2Colors.border.subtle,
            icon = t2Colors.text.neutral,
            action = t2Colors.icon.action.hero,
            actionDisabledBg = t2Colors.bg.action.disabled,
            actionDisabledBorder = t2Colors.border.action.disabled,
            actionDisabledIcon = t2Colors.text.action.disabled,
            iconDisabled = t2Colors.icon.action.disabled,
        ),
        // DatePickerColors
        DatePickerColors(
            bg = t2Colors.bg.softest,
            prompt = t2Colors.text.neutral,
            selectionBg = t2Colors.bg.action.heroSelected,
            disableSelectionBg = t2Colors.bg.action.disabled,
            uncheckedBorder = t2Colors.border.action.heroSelected,
            textDefault = t2Colors.text.action.neutral,
            textToday = t2Colors.text.action.hero,
            textSelected = t2Colors.text.onHero.action.neutral,
            textActionDisabled = t2Colors.text.action.disabled,
            leadingIconTint = t2Colors.text.action.neutral,
            leadingIconDisabledTint = t2Colors.text.action.disabled,
            trailingIconTint = t2Colors.icon.action.neutral,
            trailingIconDisabledTint = t2Colors.icon.action.disabled,
            containerColor = t2Colors.bg.action.neutralSelected,
            focusedTextColor = t2Colors.text.action.neutral,
        ),
        // DialogColors
        DialogColors(
            bg = t2Colors.bg.softest,
            icon = t2Colors.icon.accent.brand.hero,
            title = t2Colors.text.neutral,
            body = t2Colors.text.neutral,
        ),
        // DialogFullScreenColors
        DialogFullScreenColors(
            bg = t2Colors.bg.neutral,
            scrim = t2Colors.bg.softest,
            dark = t2Colors.text.neutral,
        ),
        // DividerColors
        DividerColors(
            bg = t2Colors.bg.soft,
            pill = t2Colors.bg.accent.yellow.softFixed,
        ),
        // GleamColors
        GleamColors(bg = t2Colors.bg.feedback.notify.heroFixed, dark = t2Colors.text.onHero.neutralFixed),
        // InputColors
        InputColors(
            bg = InputBgElements(
                bgColor = t2Colors.bg.neutral,
                secondaryBgColor = t2Colors.bg.neutral,
                readOnlyBgColor = t2Colors.bg.neutral,
                disabledBgColor = t2Colors.bg.action.disabled,
            ),
            text = InputTextElements(
                textColor = t2Colors.text.neutral,
                placeholderColor = t2Colors.text.subtle,
                inputPlaceholderColor = t2Colors.text.subtle,
                disabledTextColor = t2Colors.text.action.disabled,
                readOnlyTextColor = t2Colors.text.subtle,
            ),
            icon = InputIconElements(
                iconColor = t2Colors.icon.subtle,
                disabledIconColor = t2Colors.icon.action.disabled,
                readOnlyIconColor = t2Colors.icon.neutral,
                clickableIconDisabledColor = t2Colors.icon.action.disabled,
            ),
            border = InputBorderElements(
                unfocusedBorderColor = t2Colors.border.subtle,
                focusedBorderColor = t2Colors.border.action.heroSelected,
                errorBorderColor = t2Colors.border.action.critical.strong,
                disabledBorderColor = t2Colors.border.action.disabled,
            ),
            labelArea = InputLabelAreaElements(
                labelColor = t2Colors.text.neutral,
                disabledLabelColor = t2Colors.text.action.disabled,
                readOnlyLabelColor = t2Colors.text.neutral,
            ),
            helperArea = InputHelperAreaElements(
                helpertextColor = t2Colors.text.neutral,
                errorHelperTextColor = t2Colors.text.feedback.critical.strong,
                disabledHelperTextColor = t2Colors.text.action.disabled,
                helperIconErrorColor = t2Colors.icon.feedback.critical.strong,
                disabledHelperIconColor = t2Colors.icon.action.disabled,
            ),
            cursor = InputCursorElements(
                cursorColor = t2Colors.icon.action.heroSelected,
                errorCursorColor = t2Colors.icon.feedback.critical.strong,
            ),
        ),
        // LabeledControlColors
        LabeledControlColors(
            text = t2Colors.text.neutral,
            disabledText = t2Colors.text.action.disabled,
        ),
        // ListItemColors
        ListItemColors(
            bg = t2Colors.bg.action.neutral,
            text = t2Colors.text.neutral,
            disabledText = t2Colors.text.action.disabled,
            caption = t2Colors.text.subtle,
            description = t2Colors.text.subtle,
            icon = t2Colors.icon.neutral,
            disabledIcon = t2Colors.icon.action.disabled,
            iconAction = t2Colors.icon.neutral,
            disabledIconAction = t2Colors.icon.action.disabled,
        ),
        // MenuColors
        MenuColors(
            bg = t2Colors.bg.softest,
            bgSelected = t2Colors.bg.action.softSelected,
            text = t2Colors.text.neutral,
            disabledText = t2Colors.text.action.disabled,
            icon = t2Colors.icon.neutral,
            iconSelected = t2Colors.icon.neutral,
            disabledIcon = t2Colors.icon.action.disabled,
            disabledIconSelected = t2Colors.icon.action.disabled,
        ),
        // MessagingColors
        MessagingColors(
            conversationListItem = MessagingColors.ConversationListItemColors(bg = t2Colors.text.neutral, icon = t2Colors.text.subtle, textHeader = t2Colors.text.neutral, textSubtle = t2Colors.text.subtle, textCaption = t2Colors.text.subtle),
            introduction = MessagingColors.IntroductionColors(textTitle = t2Colors.text.neutral, icon = t2Colors.text.subtle, textBody = t2Colors.text.subtle),
            messageForm = MessagingColors.MessageFieldColors(callToActionText = t2Colors.text.neutral, inputPlaceholderText = t2Colors.text.subtle, inputText = t2Colors.text.neutral),
            messageError = MessagingColors.MessageErrorColors(textError = t2Colors.text.feedback.critical.strong, icon = t2Colors.icon.feedback.critical.strong, textLink = t2Colors.text.link),
            systemMessage = MessagingColors.SystemMessageColors(text = t2Colors.text.subtle, icon = t2Colors.icon.subtle),
            handoff = t2Colors.text.subtle,
        ),
        // PageControlColors
        PageControlColors(
            simple = PageControlColors.SimpleColors(active = t2Colors.icon.action.heroSelected, inactive = t2Colors.icon.muted, selected = t2Colors.icon.action.heroSelected, notSelected = t2Colors.icon.invisible, disabled = t2Colors.border.action.disabled),
            infiniteDots = PageControlColors.InfiniteDotsColors(container = t2Colors.bg.transparentImpactFixedFaint, overlay = LegacyColor.Gray400.color, active = t2Colors.icon.onImpact.neutralFixed, inactive = t2Colors.icon.transparentOnImpactNeutralFixed),
        ),
        // ProgressIndicatorColors
        ProgressIndicatorColors(bg = t2Colors.bg.accent.brand.heroFixed, trackBg = t2Colors.bg.impactSoftest, indicatorBg = t2Colors.bg.accent.brand.heroFixed),
        // ProgressMeterColors
        ProgressMeterColors(
            filledOnImpact = t2Colors.icon.onImpact.neutralFixed,
            filledOnImpactContextLabel = t2Colors.bg.accent.blue.hero,
            disabledOnImpact = t2Colors.icon.onImpact.neutral,
            filledOnImpactLabel = t2Colors.icon.onImpact.neutral,
            disabledOnImpactLabel = t2Colors.icon.onImpact.neutral,
            filledContextLabel = t2Colors.bg.accent.blue.hero,
            disabledFill = t2Colors.bg.soft,
            filledLabel = t2Colors.text.neutral,
            disabledLabel = t2Colors.text.neutral,
        ),
        // PropertyCardColors
        PropertyCardColors(
            textDetail = t2Colors.text.neutral,
            textLabel = t2Colors.text.subtle,
            disabled = t2Colors.border.muted,
            fallbackBg = t2Colors.bg.softer,
            illustrationTint = LegacyColor.CoolGray300.color,
            badges = PropertyCardColors.BadgeColors(
                neutral =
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
                hot =
                    PropertyCardColors.BadgeColors.BadgeElementColors(
                        t2Colors.bg.accent.brand.heroFixed,
                        t2Colors.text.onHero.neutralFixed,
                        t2Colors.icon.onHero.neutralFixed,
                    ),
                success =
                    PropertyCardColors.BadgeColors.BadgeElementColors(
                        LegacyColor.Green600.color,
                        t2Colors.text.onHero.neutralFixed,
                        t2Colors.icon.onHero.neutralFixed,
                    ),
            ),
        ),
        // RadioButtonColors
        RadioButtonColors(
            selectedRadioButton = t2Colors.border.action.heroSelected,
            unselectedRadioButton = t2Colors.border.subtle,
            radioButtonDisabled = t2Colors.border.action.disabled,
        ),
        // RatingStarsColors
        RatingStarsColors(rating = t2Colors.icon.action.heroSelected, emptyRating = t2Colors.icon.subtle, bg = t2Colors.text.neutral, disabled = t2Colors.text.subtle),
        // SearchBarColors
        SearchBarColors(
            bg = t2Colors.bg.softest,
            placeholderText = t2Colors.text.subtle,
        ),
        // SliderColors
        SliderColors(
            activeTrack = t2Colors.bg.action.heroSelected,
            insideActiveTrack = t2Colors.bg.impactSoftest,
            disabledActiveTrack = t2Colors.bg.action.disabledAlt,
            disabledInsideActiveTrack = t2Colors.bg.action.disabled,
            inactiveTrack = t2Colors.bg.action.heroSelected,
            insideInactiveTrack = t2Colors.bg.action.disabledAlt,
            activeTickIcon = t2Colors.icon.accent.blue.strong,
            disabledActiveTickIcon = t2Colors.icon.accent.blue.strong,
            activeIcon = t2Colors.icon.action.disabledAlt,
            disabledIcon = t2Colors.icon.action.disabled,
        ),
        // SwitchColors
        SwitchColors(
            checked =
                SwitchElements(
                    bgColor = t2Colors.bg.neutral,
                    trackColor = t2Colors.bg.action.heroSelected,
                    disabledColor = t2Colors.bg.action.disabled,
                ),
            unchecked =
                SwitchElements(
                    bgColor = t2Colors.bg.impactSofter,
                    trackColor = t2Colors.bg.neutral,
                    disabledColor = t2Colors.bg.action.disabledAlt,
                ),
            uncheckedBorder =
                SwitchElements(
                    bgColor = t2Colors.border.subtle,
                    trackColor = t2Colors.border.invisible,
                    disabledColor = t2Colors.border.action.disabled,
                ),
            icon =
                SwitchElements(
                    bgColor = t2Colors.icon.onImpact.neutral,
                    trackColor = t2Colors.icon.action.heroSelected,
                    disabledColor = t2Colors.icon.action.disabledAlt,
                ),
        ),
        // PrimaryTabColors
        PrimaryTabColors(
            bg = t2Colors.bg.screenNeutral,
            labelSelected = t2Colors.icon.action.heroSelected,
            labelUnselected = t2Colors.text.action.heroSelected,
            labelDisabled = t2Colors.icon.action.heroSelected,
            iconSelected = t2Colors.text.action.neutral,
            iconUnselected = t2Colors.icon.action.neutral,
            iconDisabled = t2Colors.text.action.disabled,
            sliderDisabled = t2Colors.icon.action.disabled,
        ),
        // SecondaryTabColors
        SecondaryTabColors(
            bg = t2Colors.bg.screenNeutral,
            selected = t2Colors.icon.action.heroSelected,
            unselected = t2Colors.text.neutral,
            disabled = t2Colors.text.subtle,
            border = t2Colors.text.action.disabled,
        ),
        // TagColors
        TagColors(
            red = TagElements(bg = t2Colors.bg.accent.red.soft, text = t2Colors.text.accent.red.strong, icon = t2Colors.icon.accent.red.strong),
            blue = TagElements(bg = t2Colors.bg.accent.blue.soft, text = t2Colors.text.accent.blue.strong, icon = t2Colors.icon.accent.blue.strong),
            green = TagElements(bg = t2Colors.bg.accent.green.soft, text = t2Colors.text.accent.green.strong, icon = t2Colors.icon.accent.green.strong),
            yellow = TagElements(bg = t2Colors.bg.feedback.warning.soft, text = t2Colors.text.accent.yellow.strong, icon = t2Colors.icon.accent.yellow.strong),
            aqua = TagElements(bg = t2Colors.bg.accent.aqua.soft, text = t2Colors.text.accent.aqua.strong, icon = t2Colors.icon.accent.aqua.strong),
            orange = TagElements(bg = t2Colors.bg.accent.orange.soft, text = t2Colors.text.accent.orange.strong, icon = t2Colors.icon.accent.orange.strong),
            purple = TagElements(bg = t2Colors.bg.accent.purple.soft, text = t2Colors.text.accent.purple.strong, icon = t2Colors.icon.accent.purple.strong),
            gray = TagElements(bg = t2Colors.bg.accent.gray.soft, text = t2Colors.text.accent.gray.strong, icon = t2Colors.icon.accent.gray.strong),
            emptyStroke = TagElements(bg = t2Colors.bg.accent.blue.soft, text = t2Colors.text.accent.blue.strong, icon = t2Colors.icon.accent.blue.strong),
            emptyFill = TagElements(bg = t2Colors.bg.accent.blue.soft, text = t2Colors.text.accent.blue.strong, icon = t2Colors.icon.accent.blue.strong),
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
                message = t2Colors.text.onImpact.neutral,
                action = t2Colors.icon.onImpact.neutral,
                icon = t2Colors.icon.onImpact.neutral,
            ),
            info = ToastElements(
                bg = t2Colors.bg.feedback.info.impact,
                message = t2Colors.text.onImpact.neutral,
                action = t2Colors.icon.onImpact.neutral,
                icon = t2Colors.icon.onImpact.neutral,
            ),
            notify = ToastElements(
                bg = t2Colors.bg.feedback.notify.impact,
                message = t2Colors.text.onImpact.neutral,
                action = t2Colors.icon.onImpact.neutral,
                icon = t2Colors.icon.onImpact.neutral,
            ),
            success = ToastElements(
                bg = t2Colors.bg.feedback.success.impact,
                message = t2Colors.text.onImpact.neutral,
                action = t2Colors.icon.onImpact.neutral,
                icon = t2Colors.icon.onImpact.neutral,
            ),
            warning = ToastElements(
                bg = t2Colors.bg.feedback.warning.impact,
                message = t2Colors.text.onImpact.neutral,
                action = t2Colors.icon.onImpact.neutral,
                icon = t2Colors.icon.onImpact.neutral,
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
            border = t2Colors.bg.softest,
            navigationIcon = t2Colors.text.neutral,
        ),
        // UpsellBannerColors
        UpsellBannerColors(
            light = UpsellBannerElements(
                bg = t2Colors.bg.neutral,
                upsellIcon = t2Colors.icon.express.trust.hero,
                title = t2Colors.text.neutral,
                body = t2Colors.text.link,
                icon = t2Colors.text.subtle,
            ),
            lightContained = UpsellBannerElements(
                bg = t2Colors.bg.express.trust.soft,
                upsellIcon = t2Colors.icon.express.trust.hero,
                title = t2Colors.text.neutral,
                body = t2Colors.text.link,
                icon = t2Colors.text.subtle,
            ),
            darkContained = UpsellBannerElements(
                bg = t2Colors.bg.express.trust.hero,
                upsellIcon = t2Colors.icon.onHero.neutral,
                title = t2Colors.text.onHero.neutral,
                body = t2Colors.text.onImpact.link,
                icon = t2Colors.text.onHero.neutral,
            ),
            darkImpact = UpsellBannerElements(
                bg = t2Colors.bg.express.trust.impact,
                upsellIcon = t2Colors.icon.onImpact.neutral,
                title = t2Colors.text.onImpact.neutral,
                body = t2Colors.text.onImpact.link,
                icon = t2Colors.text.onImpact.subtle,
            ),
        ),
        // UpsellCardColors
        UpsellCardColors(
            bg = t2Colors.bg.neutral,
            border = t2Colors.border.muted,
            interactive = UpsellCardElements(
                bg = t2Colors.bg.neutral,
                icon = t2Colors.icon.express.trust.hero,
                text = t2Colors.text.neutral,
                link = t2Colors.text.link,
                caption = t2Colors.text.subtle,
                border = t2Colors.border.muted,
            ),
            interactiveSoft = UpsellCardElements(
                bg = t2Colors.bg.express.trust.soft,
                icon = t2Colors.icon.express.trust.hero,
                text = t2Colors.text.neutral,
                link = t2Colors.text.link,
                caption = t2Colors.text.subtle,
                border = t2Colors.border.muted,
            ),
            interactiveImpact = UpsellCardElements(
                bg = t2Colors.bg.express.insight.impact,
                icon = t2Colors.icon.onImpact.neutral,
                text = t2Colors.text.onImpact.neutral,
                link = t2Colors.text.onImpact.link,
                caption = t2Colors.text.onImpact.subtle,
                border = t2Colors.border.invisible,
            ),
            interactiveImage = UpsellCardElements(
                bg = t2Colors.bg.express.trust.impact,
                icon = t2Colors.icon.onImpact.neutral,
                text = t2Colors.text.onImpact.neutral,
                link = t2Colors.text.onImpact.link,
                caption = t2Colors.text.onImpact.neutral,
                border = t2Colors.border.invisible,
            ),
        ),
    )
}
