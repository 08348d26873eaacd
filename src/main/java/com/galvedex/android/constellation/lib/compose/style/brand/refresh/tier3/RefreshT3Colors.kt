package com.galvedex.android.constellation.lib.compose.style.brand.refresh.tier3

import com.galvedex.android.constellation.lib.compose.style.brand.refresh.tier1.RefreshColor
import com.galvedex.android.constellation.lib.compose.style.tier2.color.ConstellationT2Colors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors

/**
 * Every value here is read from t2Colors except one: the infinite-dots active indicator takes
 * RefreshColor.Gray400.color straight from tier 1. So that single colour ignores whatever
 * ConstellationT3Colors set is passed in, and changing tier-2 tokens will never move it.
 */
internal fun createRefreshT3Colors(t2Colors: ConstellationT2Colors) = ConstellationT3Colors(
    // Accordion
    accordionColors = ConstellationT3Colors.AccordionColors(
        containerColor = t2Colors.bg.action.neutral,
        titleTextColor = t2Colors.icon.neutral,
        contentTextColor = t2Colors.text.neutral,
    ),
    // Alert
    alertColors = ConstellationT3Colors.AlertColors(
        criticalAlertColors = ConstellationT3Colors.AlertColors.AlertElements(
            containerColor = t2Colors.bg.softest,
            textColor = t2Colors.text.neutral,
            iconColor = t2Colors.icon.feedback.critical.heroAlt,
            borderColor = t2Colors.border.muted,
        ),
        informationalAlertColors = ConstellationT3Colors.AlertColors.AlertElements(
            containerColor = t2Colors.bg.softest,
            textColor = t2Colors.text.neutral,
            iconColor = t2Colors.icon.feedback.info.hero,
            borderColor = t2Colors.border.muted,
        ),
        notifyAlertColors = ConstellationT3Colors.AlertColors.AlertElements(
            containerColor = t2Colors.bg.softest,
            textColor = t2Colors.text.neutral,
            iconColor = t2Colors.icon.feedback.notify.heroAlt,
            borderColor = t2Colors.border.muted,
        ),
        successAlertColors = ConstellationT3Colors.AlertColors.AlertElements(
            containerColor = t2Colors.bg.softest,
            textColor = t2Colors.text.neutral,
            iconColor = t2Colors.icon.feedback.success.heroAlt,
            borderColor = t2Colors.border.muted,
        ),
        warningAlertColors = ConstellationT3Colors.AlertColors.AlertElements(
            containerColor = t2Colors.bg.softest,
            textColor = t2Colors.text.neutral,
            iconColor = t2Colors.icon.feedback.warning.hero,
            borderColor = t2Colors.border.muted,
        ),
    ),
    // Avatar
    avatarOnColors = ConstellationT3Colors.AvatarColors(
        containerColor = t2Colors.bg.softest,
        containerBorderColor = t2Colors.border.subtle,
        iconColor = t2Colors.icon.neutral,
        textColor = t2Colors.text.neutral,
    ),
    avatarBlueColors = ConstellationT3Colors.AvatarColors(
        containerColor = t2Colors.bg.accent.blue.impact,
        containerBorderColor = t2Colors.border.invisible,
        iconColor = t2Colors.icon.onHero.neutral,
        textColor = t2Colors.icon.onHero.neutral,
    ),
    avatarAquaColors = ConstellationT3Colors.AvatarColors(
        containerColor = t2Colors.bg.accent.aqua.hero,
        containerBorderColor = t2Colors.border.invisible,
        iconColor = t2Colors.icon.onHero.neutral,
        textColor = t2Colors.icon.onHero.neutral,
    ),
    avatarGreenColors = ConstellationT3Colors.AvatarColors(
        containerColor = t2Colors.bg.accent.green.hero,
        containerBorderColor = t2Colors.border.invisible,
        iconColor = t2Colors.icon.onHero.neutral,
        textColor = t2Colors.icon.onHero.neutral,
    ),
    avatarPurpleColors = ConstellationT3Colors.AvatarColors(
        containerColor = t2Colors.bg.accent.purple.hero,
        containerBorderColor = t2Colors.border.invisible,
        iconColor = t2Colors.icon.onHero.neutral,
        textColor = t2Colors.icon.onHero.neutral,
    ),
    avatarBrandColors = ConstellationT3Colors.AvatarColors(
        containerColor = t2Colors.bg.accent.brand.hero,
        containerBorderColor = t2Colors.border.invisible,
        iconColor = t2Colors.icon.onHero.neutral,
        textColor = t2Colors.icon.onHero.neutral,
    ),
    avatarBadgeColors = ConstellationT3Colors.AvatarBadgeColors(
        containerColor = t2Colors.bg.accent.brand.hero,
        containerBorderColor = t2Colors.border.onHero.neutral,
        iconColor = t2Colors.icon.onHero.neutral,
    ),
    avatarBadgeImageColors = ConstellationT3Colors.AvatarBadgeImageColors(
        containerColor = t2Colors.bg.softest,
        containerBorderColor = t2Colors.border.onHero.neutral,
    ),
    // Banner
    bannerColors = ConstellationT3Colors.BannerColors(
        criticalBannerColors = ConstellationT3Colors.BannerColors.BannerElements(
            containerColor = t2Colors.bg.impact,
            textColor = t2Colors.text.onImpact.neutral,
            iconColor = t2Colors.icon.onImpact.feedback.critical.heroAlt,
        ),
        informationalBannerColors = ConstellationT3Colors.BannerColors.BannerElements(
            containerColor = t2Colors.bg.impact,
            textColor = t2Colors.text.onImpact.neutral,
            iconColor = t2Colors.icon.onImpact.feedback.info.strong,
        ),
        successBannerColors = ConstellationT3Colors.BannerColors.BannerElements(
            containerColor = t2Colors.bg.impact,
            textColor = t2Colors.text.onImpact.neutral,
            iconColor = t2Colors.icon.onImpact.feedback.success.hero,
        ),
        warningBannerColors = ConstellationT3Colors.BannerColors.BannerElements(
            containerColor = t2Colors.bg.impact,
            textColor = t2Colors.text.onImpact.neutral,
            iconColor = t2Colors.icon.onImpact.feedback.warning.hero,
        ),
    ),
    // Bottom navigation
    bottomNavigationColors = ConstellationT3Colors.BottomNavigationColors(
        bottomAppBarContainerColor = t2Colors.bg.neutral,
        bottomAppBarMenuLabelTextColor = t2Colors.text.subtle,
        bottomAppBarMenuIconColor = t2Colors.icon.muted,
        bottomAppBarMenuLabelSelectedTextColor = t2Colors.text.action.heroSelected,
        bottomAppBarMenuIconSelectedColor = t2Colors.icon.action.heroSelected,
        bottomAppBarMenuIndicatorColor = t2Colors.bg.action.softSelected,
        bottomAppBarMenuLabelDisabledTextColor = t2Colors.text.action.disabled,
        bottomAppBarMenuIconDisabledColor = t2Colors.icon.action.disabledMuted,
    ),
    // Bottom sheet
    bottomSheetColors = ConstellationT3Colors.BottomSheetColors(
        containerColor = t2Colors.bg.elevated.sheet,
        titleTextColor = t2Colors.text.neutral,
        scrimBackgroundColor = t2Colors.bg.soft,
    ),
    // Buttons
    filledPrimaryButtonColors = ConstellationT3Colors.FilledButtonColors(
        containerColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.bg.action.hero,
            disabledColor = t2Colors.bg.action.disabled,
        ),
        contentIconColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.icon.onHero.action.neutral,
            disabledColor = t2Colors.icon.action.disabled,
        ),
        contentTextColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.text.onHero.action.neutral,
            disabledColor = t2Colors.text.action.disabled,
        ),
    ),
    filledCriticalButtonColors = ConstellationT3Colors.FilledButtonColors(
        containerColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.bg.action.critical.hero,
            disabledColor = t2Colors.bg.action.disabled,
        ),
        contentIconColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.icon.onHero.action.neutral,
            disabledColor = t2Colors.icon.action.disabled,
        ),
        contentTextColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.text.onHero.action.neutral,
            disabledColor = t2Colors.text.action.disabled,
        ),
    ),
    filledSecondaryButtonColors = ConstellationT3Colors.FilledButtonColors(
        containerColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.bg.action.neutralAlt,
            disabledColor = t2Colors.bg.action.impactDisabled,
        ),
        contentIconColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.icon.action.hero,
            disabledColor = t2Colors.icon.onImpact.action.disabled,
        ),
        contentTextColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.text.action.hero,
            disabledColor = t2Colors.text.onImpact.action.disabled,
        ),
    ),
    outlinedPrimaryButtonColors = ConstellationT3Colors.OutlinedButtonColors(
        containerColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.bg.action.neutralAlt,
            disabledColor = t2Colors.bg.action.neutralAlt,
        ),
        contentIconColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.icon.action.hero,
            disabledColor = t2Colors.icon.action.disabled,
        ),
        contentTextColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.text.action.hero,
            disabledColor = t2Colors.text.action.disabled,
        ),
        borderColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.border.action.hero,
            disabledColor = t2Colors.border.action.disabled,
        ),
    ),
    outlinedSecondaryButtonColors = ConstellationT3Colors.OutlinedButtonColors(
        containerColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.bg.action.neutral,
            disabledColor = t2Colors.bg.action.neutral,
        ),
        contentIconColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.icon.neutral,
            disabledColor = t2Colors.icon.action.disabled,
        ),
        contentTextColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.text.neutral,
            disabledColor = t2Colors.text.action.disabled,
        ),
        borderColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.border.action.neutral,
            disabledColor = t2Colors.border.action.disabled,
        ),
    ),
    outlinedToggleButtonColors = ConstellationT3Colors.OutlinedButtonColors(
        containerColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.bg.invisible,
            disabledColor = t2Colors.bg.invisible,
        ),
        contentIconColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.icon.onImpact.neutral,
            disabledColor = t2Colors.icon.onImpact.action.disabled,
        ),
        contentTextColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.text.onImpact.neutral,
            disabledColor = t2Colors.text.onImpact.action.disabled,
        ),
        borderColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.border.onImpact.neutral,
            disabledColor = t2Colors.border.onImpact.action.disabled,
        ),
    ),
    outlinedToggleButtonSelectedColors = ConstellationT3Colors.OutlinedButtonColors(
        containerColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.bg.action.softSelected,
            disabledColor = t2Colors.bg.invisible,
        ),
        contentIconColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.icon.neutral,
            disabledColor = t2Colors.icon.action.disabled,
        ),
        contentTextColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.text.neutral,
            disabledColor = t2Colors.text.action.disabled,
        ),
        borderColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.border.action.heroSelected,
            disabledColor = t2Colors.border.action.disabled,
        ),
    ),
    iconPrimaryButtonColors = ConstellationT3Colors.FilledButtonColors(
        containerColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.bg.action.bare.neutral,
            disabledColor = t2Colors.bg.invisible,
        ),
        contentIconColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.icon.action.hero,
            disabledColor = t2Colors.icon.action.disabled,
        ),
        contentTextColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.text.action.hero,
            disabledColor = t2Colors.text.action.disabled,
        ),
    ),
    iconSecondaryButtonColors = ConstellationT3Colors.FilledButtonColors(
        containerColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.bg.action.bare.neutral,
            disabledColor = t2Colors.bg.invisible,
        ),
        contentIconColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.icon.action.hero,
            disabledColor = t2Colors.icon.action.disabled,
        ),
        contentTextColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.text.action.hero,
            disabledColor = t2Colors.text.action.disabled,
        ),
    ),
    iconInlineButtonColors = ConstellationT3Colors.FilledButtonColors(
        containerColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.bg.action.bare.neutral,
            disabledColor = t2Colors.bg.invisible,
        ),
        contentIconColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.icon.neutral,
            disabledColor = t2Colors.icon.action.disabled,
        ),
        contentTextColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.text.neutral,
            disabledColor = t2Colors.text.action.disabled,
        ),
    ),
    imageOverlayIconButtonColors = ConstellationT3Colors.FilledButtonColors(
        containerColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.bg.invisible,
            disabledColor = t2Colors.bg.invisible,
        ),
        contentIconColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.icon.onImpact.neutral,
            disabledColor = t2Colors.icon.onImpact.action.disabled,
        ),
        contentTextColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.text.onImpact.neutral,
            disabledColor = t2Colors.text.onImpact.action.disabled,
        ),
    ),
    linkButtonColors = ConstellationT3Colors.FilledButtonColors(
        containerColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.bg.invisible,
            disabledColor = t2Colors.bg.invisible,
        ),
        contentIconColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.icon.onImpact.neutralFixed,
            disabledColor = t2Colors.icon.onImpact.action.disabledFixed,
        ),
        contentTextColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.text.onImpact.neutralFixed,
            disabledColor = t2Colors.text.onImpact.action.disabledFixed,
        ),
    ),
    onImpactSecondaryButtonColors = ConstellationT3Colors.FilledButtonColors(
        containerColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.bg.invisible,
            disabledColor = t2Colors.bg.invisible,
        ),
        contentIconColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.icon.onImpact.neutral,
            disabledColor = t2Colors.icon.onImpact.action.disabled,
        ),
        contentTextColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.text.onImpact.neutral,
            disabledColor = t2Colors.text.onImpact.action.disabled,
        ),
    ),
    onImpactInlineButtonColors = ConstellationT3Colors.FilledButtonColors(
        containerColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.bg.invisible,
            disabledColor = t2Colors.bg.invisible,
        ),
        contentIconColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.icon.onImpact.neutralFixed,
            disabledColor = t2Colors.icon.onImpact.action.disabledFixed,
        ),
        contentTextColors = ConstellationT3Colors.StateColors(
            enabledColor = t2Colors.text.onImpact.neutralFixed,
            disabledColor = t2Colors.text.onImpact.action.disabledFixed,
        ),
    ),
    // Cards
    cardColors = ConstellationT3Colors.CardColors(
        elevatedCardColors = ConstellationT3Colors.CardColors.CardElements(
            containerColor = t2Colors.bg.neutral,
            containerShadowColor = t2Colors.bg.elevated.mediumShadow,
            containerBorderColor = t2Colors.border.muted,
        ),
        filledCardColors = ConstellationT3Colors.CardColors.CardElements(
            containerColor = t2Colors.bg.softest,
            containerShadowColor = t2Colors.bg.softest,
            containerBorderColor = t2Colors.border.mutedAlt,
        ),
        outlinedCardColors = ConstellationT3Colors.CardColors.CardElements(
            containerColor = t2Colors.bg.neutral,
            containerShadowColor = t2Colors.bg.elevated.mediumShadow,
            containerBorderColor = t2Colors.border.muted,
        ),
        elevatedInteractiveCardColors = ConstellationT3Colors.CardColors.InteractiveCardElements(
            containerColor = t2Colors.bg.action.neutral,
            containerShadowColor = t2Colors.bg.elevated.action.mediumShadow,
            containerBorderColor = t2Colors.border.action.neutral,
            disabledContainerColor = t2Colors.bg.action.disabled,
            disabledContainerBorderColor = t2Colors.border.action.disabled,
        ),
        filledInteractiveCardColors = ConstellationT3Colors.CardColors.InteractiveCardElements(
            containerColor = t2Colors.bg.action.neutral,
            containerShadowColor = t2Colors.bg.elevated.action.mediumShadow,
            containerBorderColor = t2Colors.border.action.neutral,
            disabledContainerColor = t2Colors.bg.action.disabled,
            disabledContainerBorderColor = t2Colors.border.action.disabled,
        ),
        outlinedInteractiveCardColors = ConstellationT3Colors.CardColors.InteractiveCardElements(
            containerColor = t2Colors.bg.action.neutral,
            containerShadowColor = t2Colors.bg.elevated.action.mediumShadow,
            containerBorderColor = t2Colors.border.action.neutral,
            disabledContainerColor = t2Colors.bg.action.disabled,
            disabledContainerBorderColor = t2Colors.border.action.disabled,
        ),
        interactiveCardHighEmphasisColors = ConstellationT3Colors.CardColors.InteractiveCardElements(
            containerColor = t2Colors.bg.action.softSelected,
            containerShadowColor = t2Colors.bg.action.softSelected,
            containerBorderColor = t2Colors.border.action.heroSelected,
            disabledContainerColor = t2Colors.bg.action.disabled,
            disabledContainerBorderColor = t2Colors.border.action.disabled,
        ),
        interactiveCardIconColor = t2Colors.text.neutral,
        disabledInteractiveCardIconColor = t2Colors.text.action.disabled,
    ),
    // Checkbox
    checkboxColors = ConstellationT3Colors.CheckboxColors(
        checkedIconColor = t2Colors.icon.onHero.neutral,
        checkedContainerColor = t2Colors.bg.action.heroSelected,
        containerBorderColor = t2Colors.border.action.neutral,
        disabledContainerColor = t2Colors.bg.action.disabledAlt,
        disabledContainerBorderColor = t2Colors.border.action.disabled,
    ),
    // Chips
    chipColors = ConstellationT3Colors.ChipColors(
        // Chips: Enabled | Unselected
        enabledUnselectedContainerColor = t2Colors.bg.action.neutral,
        enabledUnselectedContainerShadowColor = t2Colors.bg.elevated.action.smallShadow,
        enabledUnselectedContainerBorderColor = t2Colors.border.action.neutral,
        enabledUnselectedContentIconColor = t2Colors.icon.neutral,
        enabledUnselectedContentTextColor = t2Colors.text.neutral,
        // Chips: Enabled | Selected
        enabledSelectedContainerColor = t2Colors.bg.action.softSelected,
        enabledSelectedContainerBorderColor = t2Colors.border.action.heroSelected,
        enabledSelectedContentIconColor = t2Colors.icon.neutral,
        enabledSelectedContentTextColor = t2Colors.text.neutral,
        // Chips: Disabled
        disabledContainerColor = t2Colors.bg.action.disabled,
        disabledContainerBorderColor = t2Colors.border.action.disabled,
        disabledContentIconColor = t2Colors.icon.action.disabled,
        disabledContentTextColor = t2Colors.text.action.disabled,
    ),
    // Counter
    counterColors = ConstellationT3Colors.CounterColors(
        // Counter: Enabled
        enabledContainerColor = t2Colors.bg.neutral,
        enabledContainerBorderColor = t2Colors.border.action.neutral,
        enabledContentTextColor = t2Colors.text.neutral,
        enabledContentIconColor = t2Colors.icon.action.hero,
        // Counter: Disabled
        disabledContainerColor = t2Colors.bg.action.disabled,
        disabledContainerBorderColor = t2Colors.border.action.disabled,
        disabledContentTextColor = t2Colors.text.action.disabled,
        disabledContentIconColor = t2Colors.icon.action.disabled,
    ),
    // Date picker
    datePickerColors = ConstellationT3Colors.DatePickerColors(
        datePickerBackgroundColor = t2Colors.bg.softest,
        datePickerTableHeaderTextColor = t2Colors.text.neutral,
        dateSelectedContainerColor = t2Colors.bg.action.heroSelected,
        dateDisabledContainerColor = t2Colors.bg.action.disabled,
        dateTodayContainerColor = t2Colors.border.action.heroSelected,
        dateUnselectedTextColor = t2Colors.text.action.neutral,
        dateSelectedTextColor = t2Colors.text.action.hero,
        dateInSelectedRangeTextColor = t2Colors.text.onHero.action.neutral,
        dateDisabledTextColor = t2Colors.text.action.disabled,
        dateTodayUnselectedTextColor = t2Colors.text.action.neutral,
        dateTodayDisabledTextColor = t2Colors.text.action.disabled,
        navigationArrowsIconColor = t2Colors.icon.action.neutral,
        navigationArrowsDisabledIconColor = t2Colors.icon.action.disabled,
        datePickerHighlightContainerColor = t2Colors.bg.action.softSelected,
        todayIndicatorTextColor = t2Colors.text.action.neutral,
    ),
    // Dialog
    dialogColors = ConstellationT3Colors.DialogColors(
        containerColor = t2Colors.bg.softest,
        iconColor = t2Colors.icon.neutral,
        titleTextColor = t2Colors.text.neutral,
        contentTextColor = t2Colors.text.neutral,
    ),
    dialogFullScreenColors = ConstellationT3Colors.DialogFullScreenColors(
        containerColor = t2Colors.bg.screenNeutral,
        contentContainerColor = t2Colors.bg.screenSoftest,
        contentTextColor = t2Colors.text.neutral,
    ),
    // Divider
    dividerColors = ConstellationT3Colors.DividerColors(
        dividerColor = t2Colors.border.muted,
        verticalDividerColor = t2Colors.border.muted,
    ),
    // Gleam
    gleamColors = ConstellationT3Colors.GleamColors(
        gleamDefaultIconColor = t2Colors.bg.feedback.notify.heroFixed,
        correspondingUnreadTextColor = t2Colors.text.onHero.neutralFixed,
    ),
    // Input
    inputColors = ConstellationT3Colors.InputColors(
        bgElements = ConstellationT3Colors.InputColors.InputBgElements(
            defaultContainerColor = t2Colors.bg.neutral,
            hoveredContainerColor = t2Colors.bg.neutral,
            focusedContainerColor = t2Colors.bg.neutral,
            disabledContainerColor = t2Colors.bg.action.disabled,
        ),
        textElements = ConstellationT3Colors.InputColors.InputTextElements(
            inputTextColor = t2Colors.text.neutral,
            inputDisabledTextColor = t2Colors.text.action.disabled,
            placeholderTextColor = t2Colors.text.subtle,
            placeholderDisabledTextColor = t2Colors.text.action.disabled,
            prefixSuffixTextColor = t2Colors.text.subtle,
        ),
        iconElements = ConstellationT3Colors.InputColors.InputIconElements(
            leadingIconColor = t2Colors.icon.subtle,
            leadingIconDisabledColor = t2Colors.icon.action.disabled,
            optionIconColor = t2Colors.icon.subtle,
            optionIconDisabledColor = t2Colors.icon.action.disabled,
        ),
        borderElements = ConstellationT3Colors.InputColors.InputBorderElements(
            defaultIndicatorColor = t2Colors.border.action.neutral,
            focusedIndicatorColor = t2Colors.border.action.heroSelected,
            errorIndicatorColor = t2Colors.border.action.critical.hero,
            disabledIndicatorColor = t2Colors.border.action.disabled,
        ),
        userLabelAreaElements = ConstellationT3Colors.InputColors.InputLabelAreaElements(
            userLabelColor = t2Colors.text.neutral,
            userLabelDisabledColor = t2Colors.text.action.disabled,
            userLabelErrorColor = t2Colors.text.feedback.critical.hero,
        ),
        helperLabelAreaElements = ConstellationT3Colors.InputColors.InputHelperAreaElements(
            helperLabelColor = t2Colors.text.neutral,
            helperLabelErrorColor = t2Colors.text.feedback.critical.hero,
            helperLabelDisabledColor = t2Colors.text.action.disabled,
            helperIndicatorIconErrorColor = t2Colors.icon.feedback.critical.heroAlt,
            helperIndicatorIconDisabledColor = t2Colors.icon.action.disabled,
        ),
        cursorElements = ConstellationT3Colors.InputColors.InputCursorElements(
            defaultCursorColor = t2Colors.icon.action.heroSelected,
            errorCursorColor = t2Colors.icon.action.critical.hero,
        ),
    ),
    // Labeled control
    labeledControlColors = ConstellationT3Colors.LabeledControlColors(
        contentTextColor = t2Colors.text.neutral,
        disabledContentTextColor = t2Colors.text.action.disabled,
    ),
    // List Item colors
    listItemColors = ConstellationT3Colors.ListItemColors(
        containerColor = t2Colors.bg.action.neutral,
        headlineTextColor = t2Colors.text.neutral,
        disabledHeadlineTextColor = t2Colors.text.action.disabled,
        supportingTextColor = t2Colors.text.subtle,
        trailingTextColor = t2Colors.text.subtle,
        iconContainerColor = t2Colors.icon.neutral,
        disabledIconContainerColor = t2Colors.icon.action.disabled,
        iconColor = t2Colors.icon.neutral,
        disabledIconColor = t2Colors.icon.action.disabled,
    ),
    // Menu Colors
    menuColors = ConstellationT3Colors.MenuColors(
        containerColor = t2Colors.bg.softest,
        highlightContainerColor = t2Colors.bg.action.softSelected,
        labelTextColor = t2Colors.text.neutral,
        labelDisabledTextColor = t2Colors.text.action.disabled,
        iconColor = t2Colors.icon.neutral,
        trailingIconColor = t2Colors.icon.neutral,
        iconDisabledColor = t2Colors.icon.action.disabled,
        trailingIconDisabledColor = t2Colors.icon.action.disabled,
    ),
    // Messaging Colors
    messagingColors = ConstellationT3Colors.MessagingColors(
        conversationListItemColors = ConstellationT3Colors.MessagingColors.ConversationListItemColors(
            unreadTextColor = t2Colors.text.neutral,
            readTextColor = t2Colors.text.subtle,
            unreadSubtitleTextColor = t2Colors.text.neutral,
            readSubtitleTextColor = t2Colors.text.subtle,
            conversationListItemSupportingTextColor = t2Colors.text.subtle,
        ),
        introductionColors = ConstellationT3Colors.MessagingColors.IntroductionColors(
            introductionMainTextColor = t2Colors.text.neutral,
            introductionSubTextColor = t2Colors.text.subtle,
            introductionDescriptionSmallTextColor = t2Colors.text.subtle,
        ),
        messageFieldColors = ConstellationT3Colors.MessagingColors.MessageFieldColors(
            messageFieldBorderColor = t2Colors.text.neutral,
            trailingIconColor = t2Colors.text.subtle,
            placeholderTextColor = t2Colors.text.neutral,
        ),
        messageErrorColors = ConstellationT3Colors.MessagingColors.MessageErrorColors(
            messageErrorColor = t2Colors.text.feedback.critical.hero,
            alertIcon = t2Colors.icon.feedback.critical.heroAlt,
            troubleshootingLinkColor = t2Colors.text.link,
        ),
        systemMessageColors = ConstellationT3Colors.MessagingColors.SystemMessageColors(
            systemMessageTextColor = t2Colors.text.subtle,
            tabIconColor = t2Colors.icon.subtle,
        ),
        conversationListItemTrailingSupportingTextColor = t2Colors.text.subtle,
    ),
    // Page Control Colors
    pageControlColors = ConstellationT3Colors.PageControlColors(
        simpleColors = ConstellationT3Colors.PageControlColors.SimpleColors(
            activeIndicatorColor = t2Colors.icon.action.heroSelected,
            defaultIndicatorColor = t2Colors.icon.muted,
            activePreviousNextIndicatorColor = t2Colors.icon.action.heroSelected,
            invisibleIndicatorColor = t2Colors.icon.invisible,
            borderColor = t2Colors.border.subtle,
        ),
        infiniteDotsColors = ConstellationT3Colors.PageControlColors.InfiniteDotsColors(
            carouselBtnColor = t2Colors.bg.transparentImpactFixed,
            activeIndicatorColor = RefreshColor.Gray400.color,
            activePreviousNextIndicatorColor = t2Colors.icon.onImpact.neutralFixed,
            invisibleIndicatorColor = t2Colors.icon.transparentOnImpactNeutralFixed,
        ),
    ),
    // Progress indicator
    progressIndicatorColors = ConstellationT3Colors.ProgressIndicatorColors(
        indicatorColor = t2Colors.bg.action.heroSelected,
        trackColor = t2Colors.bg.soft,
        loadingIndicatorColor = t2Colors.icon.accent.brand.hero,
    ),
    // Progress meter
    progressMeterColors = ConstellationT3Colors.ProgressMeterColors(
        fillContentColor = t2Colors.icon.onImpact.neutral,
        fillBackgroundColor = t2Colors.bg.action.heroSelected,
        fillProgressIconColor = t2Colors.icon.onHero.neutral,
        endCapBackgroundColor = t2Colors.icon.onHero.neutral,
        endCapFinishIconColor = t2Colors.icon.onHero.neutral,
        stepCurrentBackgroundColor = t2Colors.bg.action.heroSelected,
        stepPastBackgroundColor = t2Colors.bg.soft,
        stepCurrentLabelTextColor = t2Colors.text.neutral,
        stepPastLabelTextColor = t2Colors.text.subtle,
    ),
    // Property card
    propertyCardColors = ConstellationT3Colors.PropertyCardColors(
        titleTextColor = t2Colors.text.neutral,
        addressTextColor = t2Colors.text.subtle,
        detailTextColor = t2Colors.text.subtle,
        insets = t2Colors.bg.softer,
        iconColor = t2Colors.icon.action.disabled,
        badgeColors = ConstellationT3Colors.PropertyCardColors.BadgeColors(
            zillowShowingsBadgeColor = ConstellationT3Colors.PropertyCardColors.BadgeColors.BadgeElementColors(
                containerColor = t2Colors.bg.transparentImpactFixed,
                textColor = t2Colors.text.onImpact.neutralFixed,
                iconColor = t2Colors.icon.onImpact.neutralFixed,
            ),
            newBadgeColors = ConstellationT3Colors.PropertyCardColors.BadgeColors.BadgeElementColors(
                containerColor = t2Colors.bg.feedback.notify.heroFixed,
                textColor = t2Colors.text.onHero.neutralFixed,
                iconColor = t2Colors.icon.onHero.neutralFixed,
            ),
            newConstructionBadgeColors = ConstellationT3Colors.PropertyCardColors.BadgeColors.BadgeElementColors(
                containerColor = t2Colors.bg.accent.brand.heroFixed,
                textColor = t2Colors.text.onHero.neutralFixed,
                iconColor = t2Colors.icon.onHero.neutralFixed,
            ),
            rentalBadgeColors = ConstellationT3Colors.PropertyCardColors.BadgeColors.BadgeElementColors(
                containerColor = t2Colors.bg.express.insight.hero,
                textColor = t2Colors.text.onHero.neutral,
                iconColor = t2Colors.icon.onHero.neutral,
            ),
        ),
    ),
    // Radio Button
    radioButtonColors = ConstellationT3Colors.RadioButtonColors(
        selectedContainerColor = t2Colors.border.action.heroSelected,
        container = t2Colors.border.action.neutral,
        disabledContainerColor = t2Colors.border.action.disabled,
    ),
    // Rating Stars
    ratingStarsColors = ConstellationT3Colors.RatingStarsColors(
        iconColor = t2Colors.icon.action.heroSelected,
        disabledEmptyIconColor = t2Colors.icon.muted,
        subtitleTextColor = t2Colors.text.neutral,
        disabledSubtitleTextColor = t2Colors.text.subtle,
    ),
    // Search Bar
    searchBarColors = ConstellationT3Colors.SearchBarColors(
        containerColor = t2Colors.bg.softest,
        placeholderTextColor = t2Colors.text.subtle,
    ),
    // Slider
    sliderColors = ConstellationT3Colors.SliderColors(
        activeColor = t2Colors.bg.action.heroSelected,
        inactiveColor = t2Colors.bg.soft,
        disabledActiveColor = t2Colors.bg.action.disabledAlt,
        disabledInActiveColor = t2Colors.bg.action.disabled,
        activeTrackColor = t2Colors.bg.action.heroSelected,
        inactiveTrackColor = t2Colors.bg.action.disabledAlt,
        tickColorActive = t2Colors.icon.onHero.action.neutral,
        tickColorInactive = t2Colors.icon.subtle,
        disabledTickColorActive = t2Colors.icon.action.disabledAlt,
        disabledTickColorInactive = t2Colors.icon.action.disabled,
    ),
    // Switch
    switchColors = ConstellationT3Colors.SwitchColors(
        selectedColor = ConstellationT3Colors.SwitchColors.SwitchElements(
            containerColor = t2Colors.bg.neutral,
            handleColor = t2Colors.bg.action.heroSelected,
            iconColor = t2Colors.bg.action.disabled,
        ),
        unselectedColor = ConstellationT3Colors.SwitchColors.SwitchElements(
            containerColor = t2Colors.bg.impactSoftest,
            handleColor = t2Colors.bg.neutral,
            iconColor = t2Colors.bg.action.disabledAlt,
        ),
        selectedBorderColor = ConstellationT3Colors.SwitchColors.SwitchElements(
            containerColor = t2Colors.border.action.neutral,
            handleColor = t2Colors.border.invisible,
            iconColor = t2Colors.border.action.disabled,
        ),
        unselectedBorderColor = ConstellationT3Colors.SwitchColors.SwitchElements(
            containerColor = t2Colors.icon.onImpact.neutral,
            handleColor = t2Colors.icon.action.heroSelected,
            iconColor = t2Colors.icon.action.disabledAlt,
        ),
    ),
    // Tabs
    primaryTabColors = ConstellationT3Colors.PrimaryTabColors(
        tabRowColor = t2Colors.bg.neutral,
        tabIndicatorColor = t2Colors.icon.action.heroSelected,
        tabSelectedContentColor = t2Colors.text.action.heroSelected,
        tabSelectedIconColor = t2Colors.icon.action.heroSelected,
        tabUnselectedContentColor = t2Colors.text.action.neutral,
        tabUnselectedIconColor = t2Colors.icon.subtle,
        tabDisabledContentColor = t2Colors.text.action.disabled,
        tabDisabledIconColor = t2Colors.icon.action.disabled,
    ),
    secondaryTabColors = ConstellationT3Colors.SecondaryTabColors(
        tabRowColor = t2Colors.bg.neutral,
        tabIndicatorColor = t2Colors.icon.action.heroSelected,
        tabSelectedContentColor = t2Colors.text.neutral,
        tabUnselectedContentColor = t2Colors.text.subtle,
        tabDisabledContentColor = t2Colors.text.action.disabled,
    ),
    // Tag
    tagColors = ConstellationT3Colors.TagColors(
        tagCriticalColors = ConstellationT3Colors.TagColors.TagElements(
            containerColor = t2Colors.bg.feedback.critical.soft,
            contentTextColor = t2Colors.text.neutral,
            contentIconColor = t2Colors.icon.neutral,
        ),
        tagInfoColors = ConstellationT3Colors.TagColors.TagElements(
            containerColor = t2Colors.bg.feedback.info.soft,
            contentTextColor = t2Colors.text.neutral,
            contentIconColor = t2Colors.icon.neutral,
        ),
        tagSuccessColors = ConstellationT3Colors.TagColors.TagElements(
            containerColor = t2Colors.bg.feedback.success.soft,
            contentTextColor = t2Colors.text.neutral,
            contentIconColor = t2Colors.icon.neutral,
        ),
        tagWarningColors = ConstellationT3Colors.TagColors.TagElements(
            containerColor = t2Colors.bg.feedback.warning.soft,
            contentTextColor = t2Colors.text.neutral,
            contentIconColor = t2Colors.icon.neutral,
        ),
        tagAquaColors = ConstellationT3Colors.TagColors.TagElements(
            containerColor = t2Colors.bg.accent.aqua.soft,
            contentTextColor = t2Colors.text.neutral,
            contentIconColor = t2Colors.icon.neutral,
        ),
        tagOrangeColors = ConstellationT3Colors.TagColors.TagElements(
            containerColor = t2Colors.bg.accent.orange.soft,
            contentTextColor = t2Colors.text.neutral,
            contentIconColor = t2Colors.icon.neutral,
        ),
        tagPurpleColors = ConstellationT3Colors.TagColors.TagElements(
            containerColor = t2Colors.bg.accent.purple.soft,
            contentTextColor = t2Colors.text.neutral,
            contentIconColor = t2Colors.icon.neutral,
        ),
        tagGrayColors = ConstellationT3Colors.TagColors.TagElements(
            containerColor = t2Colors.bg.accent.gray.soft,
            contentTextColor = t2Colors.text.neutral,
            contentIconColor = t2Colors.icon.neutral,
        ),
        tagBlueColors = ConstellationT3Colors.TagColors.TagElements(
            containerColor = t2Colors.bg.accent.blue.soft,
            contentTextColor = t2Colors.text.neutral,
            contentIconColor = t2Colors.icon.neutral,
        ),
        tagTealColors = ConstellationT3Colors.TagColors.TagElements(
            containerColor = t2Colors.bg.accent.teal.soft,
            contentTextColor = t2Colors.text.neutral,
            contentIconColor = t2Colors.icon.neutral,
        ),
    ),
    // Time picker
    timePickerColors = ConstellationT3Colors.TimePickerColors(
        dialBackgroundColor = t2Colors.bg.softest,
        dialHandAndCenterDotColor = t2Colors.text.neutral,
        timeButtonSelectedTextColor = t2Colors.bg.neutral,
        periodSelectButtonOutlineColor = t2Colors.bg.action.heroSelected,
        timePickerSelectedButtonTextColor = t2Colors.text.action.neutral,
        timePickerUnselectedButtonTextColor = t2Colors.text.onHero.action.neutral,
        timeButtonSelectedRingColor = t2Colors.border.subtle,
        timeButtonHandleColor = t2Colors.bg.action.neutral,
        timeButtonHandleTextColor = t2Colors.bg.action.softSelected,
        timeSelectorSelectedContentColor = t2Colors.text.action.neutral,
        timeSelectorUnselectedContentColor = t2Colors.text.action.neutral,
        timeInputTextColor = t2Colors.text.neutral,
        timeSelectorUnselectedContainerColor = t2Colors.bg.action.neutral,
        timeSelectorSelectedContainerColor = t2Colors.bg.action.softSelected,
    ),
    // Toast colors
    toastColors = ConstellationT3Colors.ToastColors(
        criticalToastColors = ConstellationT3Colors.ToastColors.ToastElements(
            containerColor = t2Colors.bg.impact,
            textColor = t2Colors.text.onImpact.neutral,
            iconColor = t2Colors.icon.onImpact.feedback.critical.heroAlt,
            dismissIconColor = t2Colors.icon.onImpact.neutral,
        ),
        informationalToastColors = ConstellationT3Colors.ToastColors.ToastElements(
            containerColor = t2Colors.bg.impact,
            textColor = t2Colors.text.onImpact.neutral,
            iconColor = t2Colors.icon.onImpact.feedback.info.strong,
            dismissIconColor = t2Colors.icon.onImpact.neutral,
        ),
        notifyToastColors = ConstellationT3Colors.ToastColors.ToastElements(
            containerColor = t2Colors.bg.impact,
            textColor = t2Colors.text.onImpact.neutral,
            iconColor = t2Colors.icon.onImpact.feedback.notify.heroAlt,
            dismissIconColor = t2Colors.icon.onImpact.neutral,
        ),
        successToastColors = ConstellationT3Colors.ToastColors.ToastElements(
            containerColor = t2Colors.bg.impact,
            textColor = t2Colors.text.onImpact.neutral,
            iconColor = t2Colors.icon.onImpact.feedback.success.hero,
            dismissIconColor = t2Colors.icon.onImpact.neutral,
        ),
        warningToastColors = ConstellationT3Colors.ToastColors.ToastElements(
            containerColor = t2Colors.bg.impact,
            textColor = t2Colors.text.onImpact.neutral,
            iconColor = t2Colors.icon.onImpact.feedback.warning.hero,
            dismissIconColor = t2Colors.icon.onImpact.neutral,
        ),
    ),
    // Tooltip colors
    tooltipRichColors = ConstellationT3Colors.TooltipColors(
        containerColor = t2Colors.bg.impactSoft,
        contentTextColor = t2Colors.text.onImpact.neutral,
    ),
    tooltipPlainColors = ConstellationT3Colors.TooltipColors(
        containerColor = t2Colors.bg.softest,
        contentTextColor = t2Colors.text.neutral,
    ),
    // Top App bar colors
    topAppBarColors = ConstellationT3Colors.TopAppBarColors(
        containerColor = t2Colors.bg.neutral,
        scrolledContainerColor = t2Colors.bg.softest,
        titleTextColor = t2Colors.text.neutral,
    ),
    // Upsell Banner
    upsellBannerColors = ConstellationT3Colors.UpsellBannerColors(
        upsellInfoBannerColors = ConstellationT3Colors.UpsellBannerColors.UpsellBannerElements(
            containerColor = t2Colors.bg.neutral,
            iconColor = t2Colors.icon.express.insight.hero,
            labelTextColor = t2Colors.text.neutral,
            buttonTextColor = t2Colors.text.link,
            dismissTextColor = t2Colors.text.subtle,
        ),
        upsellSoftColors = ConstellationT3Colors.UpsellBannerColors.UpsellBannerElements(
            containerColor = t2Colors.bg.softest,
            iconColor = t2Colors.icon.express.insight.hero,
            labelTextColor = t2Colors.text.neutral,
            buttonTextColor = t2Colors.text.link,
            dismissTextColor = t2Colors.text.subtle,
        ),
        upsellInsightImpactColors = ConstellationT3Colors.UpsellBannerColors.UpsellBannerElements(
            containerColor = t2Colors.bg.express.insight.hero,
            iconColor = t2Colors.icon.onHero.express.insight.hero,
            labelTextColor = t2Colors.text.onHero.neutral,
            buttonTextColor = t2Colors.text.onImpact.link,
            dismissTextColor = t2Colors.text.onHero.neutral,
        ),
        upsellTrustImpactColors = ConstellationT3Colors.UpsellBannerColors.UpsellBannerElements(
            containerColor = t2Colors.bg.express.trust.impact,
            iconColor = t2Colors.icon.onImpact.express.trust.hero,
            labelTextColor = t2Colors.text.onImpact.neutral,
            buttonTextColor = t2Colors.text.onImpact.link,
            dismissTextColor = t2Colors.text.onImpact.subtle,
        ),
    ),
    // Upsell Card
    upsellCardColors = ConstellationT3Colors.UpsellCardColors(
        outlineShadowColor = t2Colors.bg.elevated.mediumShadow,
        outlineBorderColor = t2Colors.border.invisible,
        upsellInfoCardColors = ConstellationT3Colors.UpsellCardColors.UpsellCardElements(
            containerColor = t2Colors.bg.neutral,
            iconColor = t2Colors.icon.express.insight.hero,
            titleTextColor = t2Colors.text.neutral,
            linkTextColor = t2Colors.text.link,
            bodyTextColor = t2Colors.text.subtle,
            dividerColor = t2Colors.border.muted,
        ),
        upsellSoftColors = ConstellationT3Colors.UpsellCardColors.UpsellCardElements(
            containerColor = t2Colors.bg.softest,
            iconColor = t2Colors.icon.express.insight.hero,
            titleTextColor = t2Colors.text.neutral,
            linkTextColor = t2Colors.text.link,
            bodyTextColor = t2Colors.text.subtle,
            dividerColor = t2Colors.border.invisible,
        ),
        upsellInsightImpactColors = ConstellationT3Colors.UpsellCardColors.UpsellCardElements(
            containerColor = t2Colors.bg.express.insight.hero,
            iconColor = t2Colors.icon.onHero.express.insight.hero,
            titleTextColor = t2Colors.text.onHero.neutral,
            linkTextColor = t2Colors.text.onImpact.link,
            bodyTextColor = t2Colors.text.onHero.neutral,
            dividerColor = t2Colors.border.invisible,
        ),
        upsellTrustImpactColors = ConstellationT3Colors.UpsellCardColors.UpsellCardElements(
            containerColor = t2Colors.bg.express.trust.impact,
            iconColor = t2Colors.icon.onImpact.express.trust.hero,
            titleTextColor = t2Colors.text.onImpact.neutral,
            linkTextColor = t2Colors.text.onImpact.link,
            bodyTextColor = t2Colors.text.onImpact.neutral,
            dividerColor = t2Colors.border.invisible,
        ),
    ),
)
