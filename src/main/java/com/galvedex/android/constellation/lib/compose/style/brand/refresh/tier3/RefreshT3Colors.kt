/*
 * Maps a tier-2 semantic palette onto a tier-3 set of per-component colors, so that components
 * read their colors from named component slots. The single function takes a ConstellationT2Colors
 * and returns a ConstellationT3Colors. Each slot is filled by picking one token from the tier-2
 * background, text, icon or border groups. Nothing is stored, so the result depends only on the
 * palette passed in. The one exception is the infinite page-control dot border, which reads
 * RefreshColor.Gray400 directly from the tier-1 palette and so stays the same whichever tier-2
 * palette is supplied.
 */
package com.galvedex.android.constellation.lib.compose.style.brand.refresh.tier3

import com.galvedex.android.constellation.lib.compose.style.brand.refresh.tier1.RefreshColor
import com.galvedex.android.constellation.lib.compose.style.tier2.color.ConstellationT2Colors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors

/**
 * Builds the result in one expression with named arguments, and each nested group is constructed
 * separately. Groups that hold the same tokens today are still independent: buttonBareBrand and
 * buttonBareBrandAlt, for example, must each be edited to stay in step. Stateful controls pair a
 * default token with a disabled one. In buttonFilledBrand, the label is text.onHero.action.neutral
 * when enabled and text.action.disabled when disabled. Variants meant for the impact background
 * draw on the matching onImpact tokens. The banner and toast groups set bg to bg.impact and take
 * their text and icon tokens from onImpact.
 */
internal fun createRefreshT3Colors(t2Colors: ConstellationT2Colors) = ConstellationT3Colors(
    // Accordion
    accordion = ConstellationT3Colors.AccordionColors(
        bg = t2Colors.bg.action.neutral,
        icon = t2Colors.icon.neutral,
        headerLabel = t2Colors.text.neutral,
    ),
    // Alert
    alert = ConstellationT3Colors.AlertColors(
        critical = ConstellationT3Colors.AlertColors.AlertElements(
            bg = t2Colors.bg.softest,
            text = t2Colors.text.neutral,
            icon = t2Colors.icon.feedback.critical.heroAlt,
            border = t2Colors.border.muted,
        ),
        info = ConstellationT3Colors.AlertColors.AlertElements(
            bg = t2Colors.bg.softest,
            text = t2Colors.text.neutral,
            icon = t2Colors.icon.feedback.info.hero,
            border = t2Colors.border.muted,
        ),
        notify = ConstellationT3Colors.AlertColors.AlertElements(
            bg = t2Colors.bg.softest,
            text = t2Colors.text.neutral,
            icon = t2Colors.icon.feedback.notify.heroAlt,
            border = t2Colors.border.muted,
        ),
        success = ConstellationT3Colors.AlertColors.AlertElements(
            bg = t2Colors.bg.softest,
            text = t2Colors.text.neutral,
            icon = t2Colors.icon.feedback.success.heroAlt,
            border = t2Colors.border.muted,
        ),
        warning = ConstellationT3Colors.AlertColors.AlertElements(
            bg = t2Colors.bg.softest,
            text = t2Colors.text.neutral,
            icon = t2Colors.icon.feedback.warning.hero,
            border = t2Colors.border.muted,
        ),
    ),
    // Avatar
    avatar = ConstellationT3Colors.AvatarColors(
        bg = t2Colors.bg.softest,
        border = t2Colors.border.subtle,
        icon = t2Colors.icon.neutral,
        text = t2Colors.text.neutral,
    ),
    avatarAccent1 = ConstellationT3Colors.AvatarColors(
        bg = t2Colors.bg.accent.blue.impact,
        border = t2Colors.border.invisible,
        icon = t2Colors.icon.onHero.neutral,
        text = t2Colors.icon.onHero.neutral,
    ),
    avatarAccent2 = ConstellationT3Colors.AvatarColors(
        bg = t2Colors.bg.accent.aqua.hero,
        border = t2Colors.border.invisible,
        icon = t2Colors.icon.onHero.neutral,
        text = t2Colors.icon.onHero.neutral,
    ),
    avatarAccent3 = ConstellationT3Colors.AvatarColors(
        bg = t2Colors.bg.accent.green.hero,
        border = t2Colors.border.invisible,
        icon = t2Colors.icon.onHero.neutral,
        text = t2Colors.icon.onHero.neutral,
    ),
    avatarAccent4 = ConstellationT3Colors.AvatarColors(
        bg = t2Colors.bg.accent.purple.hero,
        border = t2Colors.border.invisible,
        icon = t2Colors.icon.onHero.neutral,
        text = t2Colors.icon.onHero.neutral,
    ),
    avatarBrandHero = ConstellationT3Colors.AvatarColors(
        bg = t2Colors.bg.accent.brand.hero,
        border = t2Colors.border.invisible,
        icon = t2Colors.icon.onHero.neutral,
        text = t2Colors.icon.onHero.neutral,
    ),
    avatarBadgeHero = ConstellationT3Colors.AvatarBadgeColors(
        bg = t2Colors.bg.accent.brand.hero,
        border = t2Colors.border.onHero.neutral,
        icon = t2Colors.icon.onHero.neutral,
    ),
    avatarBadgeImage = ConstellationT3Colors.AvatarBadgeImageColors(
        bg = t2Colors.bg.softest,
        border = t2Colors.border.onHero.neutral,
    ),
    // Banner
    banner = ConstellationT3Colors.BannerColors(
        critical = ConstellationT3Colors.BannerColors.BannerElements(
            bg = t2Colors.bg.impact,
            text = t2Colors.text.onImpact.neutral,
            icon = t2Colors.icon.onImpact.feedback.critical.heroAlt,
        ),
        info = ConstellationT3Colors.BannerColors.BannerElements(
            bg = t2Colors.bg.impact,
            text = t2Colors.text.onImpact.neutral,
            icon = t2Colors.icon.onImpact.feedback.info.strong,
        ),
        success = ConstellationT3Colors.BannerColors.BannerElements(
            bg = t2Colors.bg.impact,
            text = t2Colors.text.onImpact.neutral,
            icon = t2Colors.icon.onImpact.feedback.success.hero,
        ),
        warning = ConstellationT3Colors.BannerColors.BannerElements(
            bg = t2Colors.bg.impact,
            text = t2Colors.text.onImpact.neutral,
            icon = t2Colors.icon.onImpact.feedback.warning.hero,
        ),
    ),
    // Bottom navigation
    bottomNavigation = ConstellationT3Colors.BottomNavigationColors(
        bg = t2Colors.bg.neutral,
        unselectedItemLabel = t2Colors.text.subtle,
        unselectedItemIcon = t2Colors.icon.muted,
        selectedItemLabel = t2Colors.text.action.heroSelected,
        selectedItemIcon = t2Colors.icon.action.heroSelected,
        selectedItemBg = t2Colors.bg.action.softSelected,
        disabledItemLabel = t2Colors.text.action.disabled,
        disabledItemIcon = t2Colors.icon.action.disabledMuted,
    ),
    // Bottom sheet
    bottomSheet = ConstellationT3Colors.BottomSheetColors(
        bg = t2Colors.bg.elevated.sheet,
        heading = t2Colors.text.neutral,
        handle = t2Colors.bg.soft,
    ),
    // Buttons
    buttonFilledBrand = ConstellationT3Colors.FilledButtonColors(
        bg = ConstellationT3Colors.StateColors(
            default = t2Colors.bg.action.hero,
            disabled = t2Colors.bg.action.disabled,
        ),
        icon = ConstellationT3Colors.StateColors(
            default = t2Colors.icon.onHero.action.neutral,
            disabled = t2Colors.icon.action.disabled,
        ),
        label = ConstellationT3Colors.StateColors(
            default = t2Colors.text.onHero.action.neutral,
            disabled = t2Colors.text.action.disabled,
        ),
    ),
    buttonFilledCaution = ConstellationT3Colors.FilledButtonColors(
        bg = ConstellationT3Colors.StateColors(
            default = t2Colors.bg.action.critical.hero,
            disabled = t2Colors.bg.action.disabled,
        ),
        icon = ConstellationT3Colors.StateColors(
            default = t2Colors.icon.onHero.action.neutral,
            disabled = t2Colors.icon.action.disabled,
        ),
        label = ConstellationT3Colors.StateColors(
            default = t2Colors.text.onHero.action.neutral,
            disabled = t2Colors.text.action.disabled,
        ),
    ),
    buttonFilledBrandOnImpact = ConstellationT3Colors.FilledButtonColors(
        bg = ConstellationT3Colors.StateColors(
            default = t2Colors.bg.action.neutralAlt,
            disabled = t2Colors.bg.action.impactDisabled,
        ),
        icon = ConstellationT3Colors.StateColors(
            default = t2Colors.icon.action.hero,
            disabled = t2Colors.icon.onImpact.action.disabled,
        ),
        label = ConstellationT3Colors.StateColors(
            default = t2Colors.text.action.hero,
            disabled = t2Colors.text.onImpact.action.disabled,
        ),
    ),
    buttonOutlinedBrand = ConstellationT3Colors.OutlinedButtonColors(
        bg = ConstellationT3Colors.StateColors(
            default = t2Colors.bg.action.neutralAlt,
            disabled = t2Colors.bg.action.neutralAlt,
        ),
        icon = ConstellationT3Colors.StateColors(
            default = t2Colors.icon.action.hero,
            disabled = t2Colors.icon.action.disabled,
        ),
        label = ConstellationT3Colors.StateColors(
            default = t2Colors.text.action.hero,
            disabled = t2Colors.text.action.disabled,
        ),
        border = ConstellationT3Colors.StateColors(
            default = t2Colors.border.action.hero,
            disabled = t2Colors.border.action.disabled,
        ),
    ),
    buttonOutlinedNeutral = ConstellationT3Colors.OutlinedButtonColors(
        bg = ConstellationT3Colors.StateColors(
            default = t2Colors.bg.action.neutral,
            disabled = t2Colors.bg.action.neutral,
        ),
        icon = ConstellationT3Colors.StateColors(
            default = t2Colors.icon.neutral,
            disabled = t2Colors.icon.action.disabled,
        ),
        label = ConstellationT3Colors.StateColors(
            default = t2Colors.text.neutral,
            disabled = t2Colors.text.action.disabled,
        ),
        border = ConstellationT3Colors.StateColors(
            default = t2Colors.border.action.neutral,
            disabled = t2Colors.border.action.disabled,
        ),
    ),
    buttonOutlinedNeutralOnImpact = ConstellationT3Colors.OutlinedButtonColors(
        bg = ConstellationT3Colors.StateColors(
            default = t2Colors.bg.invisible,
            disabled = t2Colors.bg.invisible,
        ),
        icon = ConstellationT3Colors.StateColors(
            default = t2Colors.icon.onImpact.neutral,
            disabled = t2Colors.icon.onImpact.action.disabled,
        ),
        label = ConstellationT3Colors.StateColors(
            default = t2Colors.text.onImpact.neutral,
            disabled = t2Colors.text.onImpact.action.disabled,
        ),
        border = ConstellationT3Colors.StateColors(
            default = t2Colors.border.onImpact.neutral,
            disabled = t2Colors.border.onImpact.action.disabled,
        ),
    ),
    buttonOutlinedNeutralSelected = ConstellationT3Colors.OutlinedButtonColors(
        bg = ConstellationT3Colors.StateColors(
            default = t2Colors.bg.action.softSelected,
            disabled = t2Colors.bg.invisible,
        ),
        icon = ConstellationT3Colors.StateColors(
            default = t2Colors.icon.neutral,
            disabled = t2Colors.icon.action.disabled,
        ),
        label = ConstellationT3Colors.StateColors(
            default = t2Colors.text.neutral,
            disabled = t2Colors.text.action.disabled,
        ),
        border = ConstellationT3Colors.StateColors(
            default = t2Colors.border.action.heroSelected,
            disabled = t2Colors.border.action.disabled,
        ),
    ),
    buttonBareBrand = ConstellationT3Colors.FilledButtonColors(
        bg = ConstellationT3Colors.StateColors(
            default = t2Colors.bg.action.bare.neutral,
            disabled = t2Colors.bg.invisible,
        ),
        icon = ConstellationT3Colors.StateColors(
            default = t2Colors.icon.action.hero,
            disabled = t2Colors.icon.action.disabled,
        ),
        label = ConstellationT3Colors.StateColors(
            default = t2Colors.text.action.hero,
            disabled = t2Colors.text.action.disabled,
        ),
    ),
    buttonBareBrandAlt = ConstellationT3Colors.FilledButtonColors(
        bg = ConstellationT3Colors.StateColors(
            default = t2Colors.bg.action.bare.neutral,
            disabled = t2Colors.bg.invisible,
        ),
        icon = ConstellationT3Colors.StateColors(
            default = t2Colors.icon.action.hero,
            disabled = t2Colors.icon.action.disabled,
        ),
        label = ConstellationT3Colors.StateColors(
            default = t2Colors.text.action.hero,
            disabled = t2Colors.text.action.disabled,
        ),
    ),
    buttonBareNeutral = ConstellationT3Colors.FilledButtonColors(
        bg = ConstellationT3Colors.StateColors(
            default = t2Colors.bg.action.bare.neutral,
            disabled = t2Colors.bg.invisible,
        ),
        icon = ConstellationT3Colors.StateColors(
            default = t2Colors.icon.neutral,
            disabled = t2Colors.icon.action.disabled,
        ),
        label = ConstellationT3Colors.StateColors(
            default = t2Colors.text.neutral,
            disabled = t2Colors.text.action.disabled,
        ),
    ),
    buttonBareNeutralOnImpact = ConstellationT3Colors.FilledButtonColors(
        bg = ConstellationT3Colors.StateColors(
            default = t2Colors.bg.invisible,
            disabled = t2Colors.bg.invisible,
        ),
        icon = ConstellationT3Colors.StateColors(
            default = t2Colors.icon.onImpact.neutral,
            disabled = t2Colors.icon.onImpact.action.disabled,
        ),
        label = ConstellationT3Colors.StateColors(
            default = t2Colors.text.onImpact.neutral,
            disabled = t2Colors.text.onImpact.action.disabled,
        ),
    ),
    buttonBareNeutralFixedOnImpact = ConstellationT3Colors.FilledButtonColors(
        bg = ConstellationT3Colors.StateColors(
            default = t2Colors.bg.invisible,
            disabled = t2Colors.bg.invisible,
        ),
        icon = ConstellationT3Colors.StateColors(
            default = t2Colors.icon.onImpact.neutralFixed,
            disabled = t2Colors.icon.onImpact.action.disabledFixed,
        ),
        label = ConstellationT3Colors.StateColors(
            default = t2Colors.text.onImpact.neutralFixed,
            disabled = t2Colors.text.onImpact.action.disabledFixed,
        ),
    ),
    buttonOnImpactBareNeutral = ConstellationT3Colors.FilledButtonColors(
        bg = ConstellationT3Colors.StateColors(
            default = t2Colors.bg.invisible,
            disabled = t2Colors.bg.invisible,
        ),
        icon = ConstellationT3Colors.StateColors(
            default = t2Colors.icon.onImpact.neutral,
            disabled = t2Colors.icon.onImpact.action.disabled,
        ),
        label = ConstellationT3Colors.StateColors(
            default = t2Colors.text.onImpact.neutral,
            disabled = t2Colors.text.onImpact.action.disabled,
        ),
    ),
    buttonOnImpactBareNeutralFixed = ConstellationT3Colors.FilledButtonColors(
        bg = ConstellationT3Colors.StateColors(
            default = t2Colors.bg.invisible,
            disabled = t2Colors.bg.invisible,
        ),
        icon = ConstellationT3Colors.StateColors(
            default = t2Colors.icon.onImpact.neutralFixed,
            disabled = t2Colors.icon.onImpact.action.disabledFixed,
        ),
        label = ConstellationT3Colors.StateColors(
            default = t2Colors.text.onImpact.neutralFixed,
            disabled = t2Colors.text.onImpact.action.disabledFixed,
        ),
    ),
    // Cards
    card = ConstellationT3Colors.CardColors(
        neutral = ConstellationT3Colors.CardColors.CardElements(
            bg = t2Colors.bg.neutral,
            bgElevated = t2Colors.bg.elevated.mediumShadow,
            border = t2Colors.border.muted,
        ),
        soft = ConstellationT3Colors.CardColors.CardElements(
            bg = t2Colors.bg.softest,
            bgElevated = t2Colors.bg.softest,
            border = t2Colors.border.mutedAlt,
        ),
        surface = ConstellationT3Colors.CardColors.CardElements(
            bg = t2Colors.bg.neutral,
            bgElevated = t2Colors.bg.elevated.mediumShadow,
            border = t2Colors.border.muted,
        ),
        tappable = ConstellationT3Colors.CardColors.InteractiveCardElements(
            bg = t2Colors.bg.action.neutral,
            bgElevated = t2Colors.bg.elevated.action.mediumShadow,
            border = t2Colors.border.action.neutral,
            bgDisabled = t2Colors.bg.action.disabled,
            borderDisabled = t2Colors.border.action.disabled,
        ),
        tappableSurface = ConstellationT3Colors.CardColors.InteractiveCardElements(
            bg = t2Colors.bg.action.neutral,
            bgElevated = t2Colors.bg.elevated.action.mediumShadow,
            border = t2Colors.border.action.neutral,
            bgDisabled = t2Colors.bg.action.disabled,
            borderDisabled = t2Colors.border.action.disabled,
        ),
        unselected = ConstellationT3Colors.CardColors.InteractiveCardElements(
            bg = t2Colors.bg.action.neutral,
            bgElevated = t2Colors.bg.elevated.action.mediumShadow,
            border = t2Colors.border.action.neutral,
            bgDisabled = t2Colors.bg.action.disabled,
            borderDisabled = t2Colors.border.action.disabled,
        ),
        selected = ConstellationT3Colors.CardColors.InteractiveCardElements(
            bg = t2Colors.bg.action.softSelected,
            bgElevated = t2Colors.bg.action.softSelected,
            border = t2Colors.border.action.heroSelected,
            bgDisabled = t2Colors.bg.action.disabled,
            borderDisabled = t2Colors.border.action.disabled,
        ),
        content = t2Colors.text.neutral,
        contentDisabled = t2Colors.text.action.disabled,
    ),
    // Checkbox
    checkbox = ConstellationT3Colors.CheckboxColors(
        checkmark = t2Colors.icon.onHero.neutral,
        checked = t2Colors.bg.action.heroSelected,
        unchecked = t2Colors.border.action.neutral,
        checkedDisabled = t2Colors.bg.action.disabledAlt,
        uncheckedDisabled = t2Colors.border.action.disabled,
    ),
    // Chips
    chip = ConstellationT3Colors.ChipColors(
        // Chips: Enabled | Unselected
        bg = t2Colors.bg.action.neutral,
        bgElevated = t2Colors.bg.elevated.action.smallShadow,
        border = t2Colors.border.action.neutral,
        icon = t2Colors.icon.neutral,
        label = t2Colors.text.neutral,
        // Chips: Enabled | Selected
        bgSelected = t2Colors.bg.action.softSelected,
        borderSelected = t2Colors.border.action.heroSelected,
        iconSelected = t2Colors.icon.neutral,
        labelSelected = t2Colors.text.neutral,
        // Chips: Disabled
        bgDisabled = t2Colors.bg.action.disabled,
        borderDisabled = t2Colors.border.action.disabled,
        iconDisabled = t2Colors.icon.action.disabled,
        labelDisabled = t2Colors.text.action.disabled,
    ),
    // Counter
    counter = ConstellationT3Colors.CounterColors(
        // Counter: Enabled
        bg = t2Colors.bg.neutral,
        border = t2Colors.border.action.neutral,
        count = t2Colors.text.neutral,
        icon = t2Colors.icon.action.hero,
        // Counter: Disabled
        bgDisabled = t2Colors.bg.action.disabled,
        borderDisabled = t2Colors.border.action.disabled,
        countDisabled = t2Colors.text.action.disabled,
        iconDisabled = t2Colors.icon.action.disabled,
    ),
    // Date picker
    datePicker = ConstellationT3Colors.DatePickerColors(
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
        buttonBgInRangeSelection = t2Colors.bg.action.softSelected,
        buttonLabelInRangeSelection = t2Colors.text.action.neutral,
    ),
    // Dialog
    dialog = ConstellationT3Colors.DialogColors(
        bg = t2Colors.bg.softest,
        icon = t2Colors.icon.neutral,
        textTitle = t2Colors.text.neutral,
        textBody = t2Colors.text.neutral,
    ),
    dialogFullScreen = ConstellationT3Colors.DialogFullScreenColors(
        bg = t2Colors.bg.screenNeutral,
        bgDim = t2Colors.bg.screenSoftest,
        headline = t2Colors.text.neutral,
    ),
    // Divider
    divider = ConstellationT3Colors.DividerColors(
        bgMuted = t2Colors.border.muted,
        bgEmphasize = t2Colors.border.muted,
    ),
    // Gleam
    gleam = ConstellationT3Colors.GleamColors(
        bg = t2Colors.bg.feedback.notify.heroFixed,
        text = t2Colors.text.onHero.neutralFixed,
    ),
    // Input
    input = ConstellationT3Colors.InputColors(
        bg = ConstellationT3Colors.InputColors.InputBgElements(
            default = t2Colors.bg.neutral,
            active = t2Colors.bg.neutral,
            error = t2Colors.bg.neutral,
            disabled = t2Colors.bg.action.disabled,
        ),
        text = ConstellationT3Colors.InputColors.InputTextElements(
            populated = t2Colors.text.neutral,
            placeholder = t2Colors.text.action.disabled,
            adornment = t2Colors.text.subtle,
            adornmentDisabled = t2Colors.text.action.disabled,
            disabled = t2Colors.text.subtle,
        ),
        icon = ConstellationT3Colors.InputColors.InputIconElements(
            leading = t2Colors.icon.subtle,
            leadingDisabled = t2Colors.icon.action.disabled,
            trailing = t2Colors.icon.subtle,
            trailingDisabled = t2Colors.icon.action.disabled,
        ),
        border = ConstellationT3Colors.InputColors.InputBorderElements(
            default = t2Colors.border.action.neutral,
            active = t2Colors.border.action.heroSelected,
            error = t2Colors.border.action.critical.hero,
            disabled = t2Colors.border.action.disabled,
        ),
        labelArea = ConstellationT3Colors.InputColors.InputLabelAreaElements(
            label = t2Colors.text.neutral,
            labelDisabled = t2Colors.text.action.disabled,
            requiredIndicator = t2Colors.text.feedback.critical.hero,
        ),
        helperArea = ConstellationT3Colors.InputColors.InputHelperAreaElements(
            textDefault = t2Colors.text.neutral,
            textError = t2Colors.text.feedback.critical.hero,
            textDisabled = t2Colors.text.action.disabled,
            iconError = t2Colors.icon.feedback.critical.heroAlt,
            iconDisabled = t2Colors.icon.action.disabled,
        ),
        cursor = ConstellationT3Colors.InputColors.InputCursorElements(
            default = t2Colors.icon.action.heroSelected,
            error = t2Colors.icon.action.critical.hero,
        ),
    ),
    // Labeled control
    labeledControl = ConstellationT3Colors.LabeledControlColors(
        label = t2Colors.text.neutral,
        labelDisabled = t2Colors.text.action.disabled,
    ),
    // List Item colors
    listItem = ConstellationT3Colors.ListItemColors(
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
    // Menu Colors
    menu = ConstellationT3Colors.MenuColors(
        bg = t2Colors.bg.softest,
        bgSelected = t2Colors.bg.action.softSelected,
        label = t2Colors.text.neutral,
        labelDisabled = t2Colors.text.action.disabled,
        iconLeading = t2Colors.icon.neutral,
        iconTrailing = t2Colors.icon.neutral,
        iconLeadingDisabled = t2Colors.icon.action.disabled,
        iconTrailingDisabled = t2Colors.icon.action.disabled,
    ),
    // Messaging Colors
    messaging = ConstellationT3Colors.MessagingColors(
        conversationListItem = ConstellationT3Colors.MessagingColors.ConversationListItemColors(
            title = t2Colors.text.neutral,
            subtitle = t2Colors.text.subtle,
            bodyUnread = t2Colors.text.neutral,
            bodyRead = t2Colors.text.subtle,
            timestamp = t2Colors.text.subtle,
        ),
        introduction = ConstellationT3Colors.MessagingColors.IntroductionColors(
            headline = t2Colors.text.neutral,
            secondaryText = t2Colors.text.subtle,
            tertiaryText = t2Colors.text.subtle,
        ),
        messageField = ConstellationT3Colors.MessagingColors.MessageFieldColors(
            title = t2Colors.text.neutral,
            timestamp = t2Colors.text.subtle,
            body = t2Colors.text.neutral,
        ),
        messageError = ConstellationT3Colors.MessagingColors.MessageErrorColors(
            text = t2Colors.text.feedback.critical.hero,
            icon = t2Colors.icon.feedback.critical.heroAlt,
            link = t2Colors.text.link,
        ),
        systemMessage = ConstellationT3Colors.MessagingColors.SystemMessageColors(
            text = t2Colors.text.subtle,
            icon = t2Colors.icon.subtle,
        ),
        messageDividerText = t2Colors.text.subtle,
    ),
    // Page Control Colors
    pageControl = ConstellationT3Colors.PageControlColors(
        simple = ConstellationT3Colors.PageControlColors.SimpleColors(
            solidDotSelected = t2Colors.icon.action.heroSelected,
            solidDotUnselected = t2Colors.icon.muted,
            hollowDotSelected = t2Colors.icon.action.heroSelected,
            hollowDotUnselected = t2Colors.icon.invisible,
            hollowDotUnselectedBorder = t2Colors.border.subtle,
        ),
        infiniteDots = ConstellationT3Colors.PageControlColors.InfiniteDotsColors(
            track = t2Colors.bg.transparentImpactFixed,
            dotBorder = RefreshColor.Gray400.color,
            dotSelected = t2Colors.icon.onImpact.neutralFixed,
            dotUnselected = t2Colors.icon.transparentOnImpactNeutralFixed,
        ),
    ),
    // Progress indicator
    progressIndicator = ConstellationT3Colors.ProgressIndicatorColors(
        barIndicatorColor = t2Colors.bg.action.heroSelected,
        barIndicatorTrackColor = t2Colors.bg.soft,
        circularIndicatorColor = t2Colors.icon.accent.brand.hero,
    ),
    // Progress meter
    progressMeter = ConstellationT3Colors.ProgressMeterColors(
        tick = t2Colors.icon.onImpact.neutral,
        node = t2Colors.bg.action.heroSelected,
        nodeIconCurrent = t2Colors.icon.onHero.neutral,
        nodeIconIncomplete = t2Colors.icon.onHero.neutral,
        nodeIconComplete = t2Colors.icon.onHero.neutral,
        trackActive = t2Colors.bg.action.heroSelected,
        trackInactive = t2Colors.bg.soft,
        labelActive = t2Colors.text.neutral,
        labelNotStarted = t2Colors.text.subtle,
    ),
    // Property card
    propertyCard = ConstellationT3Colors.PropertyCardColors(
        textInfo = t2Colors.text.neutral,
        textFinePrint = t2Colors.text.subtle,
        textDataDivider = t2Colors.text.subtle,
        bgImagePlaceholder = t2Colors.bg.softer,
        iconImagePlaceholder = t2Colors.icon.action.disabled,
        badge = ConstellationT3Colors.PropertyCardColors.BadgeColors(
            standard = ConstellationT3Colors.PropertyCardColors.BadgeColors.BadgeElementColors(
                bg = t2Colors.bg.transparentImpactFixed,
                label = t2Colors.text.onImpact.neutralFixed,
                icon = t2Colors.icon.onImpact.neutralFixed,
            ),
            notify = ConstellationT3Colors.PropertyCardColors.BadgeColors.BadgeElementColors(
                bg = t2Colors.bg.feedback.notify.heroFixed,
                label = t2Colors.text.onHero.neutralFixed,
                icon = t2Colors.icon.onHero.neutralFixed,
            ),
            brand = ConstellationT3Colors.PropertyCardColors.BadgeColors.BadgeElementColors(
                bg = t2Colors.bg.accent.brand.heroFixed,
                label = t2Colors.text.onHero.neutralFixed,
                icon = t2Colors.icon.onHero.neutralFixed,
            ),
            buyability = ConstellationT3Colors.PropertyCardColors.BadgeColors.BadgeElementColors(
                bg = t2Colors.bg.express.insight.hero,
                label = t2Colors.text.onHero.neutral,
                icon = t2Colors.icon.onHero.neutral,
            ),
        ),
    ),
    // Radio Button
    radioButton = ConstellationT3Colors.RadioButtonColors(
        selected = t2Colors.border.action.heroSelected,
        unselected = t2Colors.border.action.neutral,
        disabled = t2Colors.border.action.disabled,
    ),
    // Rating Stars
    ratingStars = ConstellationT3Colors.RatingStarsColors(
        icon = t2Colors.icon.action.heroSelected,
        iconZeroRating = t2Colors.icon.muted,
        label = t2Colors.text.neutral,
        labelZeroRating = t2Colors.text.subtle,
    ),
    // Search Bar
    searchBar = ConstellationT3Colors.SearchBarColors(
        bg = t2Colors.bg.softest,
        placeholderText = t2Colors.text.subtle,
    ),
    // Slider
    slider = ConstellationT3Colors.SliderColors(
        trackActive = t2Colors.bg.action.heroSelected,
        trackInactive = t2Colors.bg.soft,
        trackActiveDisabled = t2Colors.bg.action.disabledAlt,
        trackInactiveDisabled = t2Colors.bg.action.disabled,
        thumb = t2Colors.bg.action.heroSelected,
        thumbDisabled = t2Colors.bg.action.disabledAlt,
        tickActive = t2Colors.icon.onHero.action.neutral,
        tickInactive = t2Colors.icon.subtle,
        tickActiveDisabled = t2Colors.icon.action.disabledAlt,
        tickInactiveDisabled = t2Colors.icon.action.disabled,
    ),
    // Switch
    switch = ConstellationT3Colors.SwitchColors(
        bgTrack = ConstellationT3Colors.SwitchColors.SwitchElements(
            unchecked = t2Colors.bg.neutral,
            checked = t2Colors.bg.action.heroSelected,
            disabled = t2Colors.bg.action.disabled,
        ),
        bgThumb = ConstellationT3Colors.SwitchColors.SwitchElements(
            unchecked = t2Colors.bg.impactSoftest,
            checked = t2Colors.bg.neutral,
            disabled = t2Colors.bg.action.disabledAlt,
        ),
        border = ConstellationT3Colors.SwitchColors.SwitchElements(
            unchecked = t2Colors.border.action.neutral,
            checked = t2Colors.border.invisible,
            disabled = t2Colors.border.action.disabled,
        ),
        icon = ConstellationT3Colors.SwitchColors.SwitchElements(
            unchecked = t2Colors.icon.onImpact.neutral,
            checked = t2Colors.icon.action.heroSelected,
            disabled = t2Colors.icon.action.disabledAlt,
        ),
    ),
    // Tabs
    tabPrimary = ConstellationT3Colors.PrimaryTabColors(
        bg = t2Colors.bg.neutral,
        indicator = t2Colors.icon.action.heroSelected,
        selectedText = t2Colors.text.action.heroSelected,
        selectedIcon = t2Colors.icon.action.heroSelected,
        unselectedText = t2Colors.text.action.neutral,
        unselectedIcon = t2Colors.icon.subtle,
        disabledText = t2Colors.text.action.disabled,
        disabledIcon = t2Colors.icon.action.disabled,
    ),
    tabSecondary = ConstellationT3Colors.SecondaryTabColors(
        bg = t2Colors.bg.neutral,
        indicator = t2Colors.icon.action.heroSelected,
        selectedText = t2Colors.text.neutral,
        unselectedText = t2Colors.text.subtle,
        disabledText = t2Colors.text.action.disabled,
    ),
    // Tag
    tag = ConstellationT3Colors.TagColors(
        critical = ConstellationT3Colors.TagColors.TagElements(
            bg = t2Colors.bg.feedback.critical.soft,
            text = t2Colors.text.neutral,
            icon = t2Colors.icon.neutral,
        ),
        info = ConstellationT3Colors.TagColors.TagElements(
            bg = t2Colors.bg.feedback.info.soft,
            text = t2Colors.text.neutral,
            icon = t2Colors.icon.neutral,
        ),
        success = ConstellationT3Colors.TagColors.TagElements(
            bg = t2Colors.bg.feedback.success.soft,
            text = t2Colors.text.neutral,
            icon = t2Colors.icon.neutral,
        ),
        warning = ConstellationT3Colors.TagColors.TagElements(
            bg = t2Colors.bg.feedback.warning.soft,
            text = t2Colors.text.neutral,
            icon = t2Colors.icon.neutral,
        ),
        aqua = ConstellationT3Colors.TagColors.TagElements(
            bg = t2Colors.bg.accent.aqua.soft,
            text = t2Colors.text.neutral,
            icon = t2Colors.icon.neutral,
        ),
        orange = ConstellationT3Colors.TagColors.TagElements(
            bg = t2Colors.bg.accent.orange.soft,
            text = t2Colors.text.neutral,
            icon = t2Colors.icon.neutral,
        ),
        purple = ConstellationT3Colors.TagColors.TagElements(
            bg = t2Colors.bg.accent.purple.soft,
            text = t2Colors.text.neutral,
            icon = t2Colors.icon.neutral,
        ),
        gray = ConstellationT3Colors.TagColors.TagElements(
            bg = t2Colors.bg.accent.gray.soft,
            text = t2Colors.text.neutral,
            icon = t2Colors.icon.neutral,
        ),
        blue = ConstellationT3Colors.TagColors.TagElements(
            bg = t2Colors.bg.accent.blue.soft,
            text = t2Colors.text.neutral,
            icon = t2Colors.icon.neutral,
        ),
        teal = ConstellationT3Colors.TagColors.TagElements(
            bg = t2Colors.bg.accent.teal.soft,
            text = t2Colors.text.neutral,
            icon = t2Colors.icon.neutral,
        ),
    ),
    // Time picker
    timePicker = ConstellationT3Colors.TimePickerColors(
        bg = t2Colors.bg.softest,
        text = t2Colors.text.neutral,
        clockBg = t2Colors.bg.neutral,
        handleBgSelected = t2Colors.bg.action.heroSelected,
        handleLabel = t2Colors.text.action.neutral,
        handleLabelSelected = t2Colors.text.onHero.action.neutral,
        controlBorder = t2Colors.border.subtle,
        controlBg = t2Colors.bg.action.neutral,
        controlBgSelected = t2Colors.bg.action.softSelected,
        controlLabel = t2Colors.text.action.neutral,
        controlLabelSelected = t2Colors.text.action.neutral,
        inputTextEntry = t2Colors.text.neutral,
        inputBg = t2Colors.bg.action.neutral,
        inputBgActive = t2Colors.bg.action.softSelected,
    ),
    // Toast colors
    toast = ConstellationT3Colors.ToastColors(
        critical = ConstellationT3Colors.ToastColors.ToastElements(
            bg = t2Colors.bg.impact,
            text = t2Colors.text.onImpact.neutral,
            iconLeading = t2Colors.icon.onImpact.feedback.critical.heroAlt,
            iconTrailing = t2Colors.icon.onImpact.neutral,
        ),
        info = ConstellationT3Colors.ToastColors.ToastElements(
            bg = t2Colors.bg.impact,
            text = t2Colors.text.onImpact.neutral,
            iconLeading = t2Colors.icon.onImpact.feedback.info.strong,
            iconTrailing = t2Colors.icon.onImpact.neutral,
        ),
        notify = ConstellationT3Colors.ToastColors.ToastElements(
            bg = t2Colors.bg.impact,
            text = t2Colors.text.onImpact.neutral,
            iconLeading = t2Colors.icon.onImpact.feedback.notify.heroAlt,
            iconTrailing = t2Colors.icon.onImpact.neutral,
        ),
        success = ConstellationT3Colors.ToastColors.ToastElements(
            bg = t2Colors.bg.impact,
            text = t2Colors.text.onImpact.neutral,
            iconLeading = t2Colors.icon.onImpact.feedback.success.hero,
            iconTrailing = t2Colors.icon.onImpact.neutral,
        ),
        warning = ConstellationT3Colors.ToastColors.ToastElements(
            bg = t2Colors.bg.impact,
            text = t2Colors.text.onImpact.neutral,
            iconLeading = t2Colors.icon.onImpact.feedback.warning.hero,
            iconTrailing = t2Colors.icon.onImpact.neutral,
        ),
    ),
    // Tooltip colors
    tooltipPlain = ConstellationT3Colors.TooltipColors(
        bg = t2Colors.bg.impactSoft,
        text = t2Colors.text.onImpact.neutral,
    ),
    tooltipRich = ConstellationT3Colors.TooltipColors(
        bg = t2Colors.bg.softest,
        text = t2Colors.text.neutral,
    ),
    // Top App bar colors
    topAppBar = ConstellationT3Colors.TopAppBarColors(
        bg = t2Colors.bg.neutral,
        bgScrolled = t2Colors.bg.softest,
        title = t2Colors.text.neutral,
    ),
    // Upsell Banner
    upsellBanner = ConstellationT3Colors.UpsellBannerColors(
        neutral = ConstellationT3Colors.UpsellBannerColors.UpsellBannerElements(
            bg = t2Colors.bg.neutral,
            icon = t2Colors.icon.express.insight.hero,
            text = t2Colors.text.neutral,
            textLink = t2Colors.text.link,
            textLegal = t2Colors.text.subtle,
        ),
        soft = ConstellationT3Colors.UpsellBannerColors.UpsellBannerElements(
            bg = t2Colors.bg.softest,
            icon = t2Colors.icon.express.insight.hero,
            text = t2Colors.text.neutral,
            textLink = t2Colors.text.link,
            textLegal = t2Colors.text.subtle,
        ),
        hero = ConstellationT3Colors.UpsellBannerColors.UpsellBannerElements(
            bg = t2Colors.bg.express.insight.hero,
            icon = t2Colors.icon.onHero.express.insight.hero,
            text = t2Colors.text.onHero.neutral,
            textLink = t2Colors.text.onImpact.link,
            textLegal = t2Colors.text.onHero.neutral,
        ),
        impact = ConstellationT3Colors.UpsellBannerColors.UpsellBannerElements(
            bg = t2Colors.bg.express.trust.impact,
            icon = t2Colors.icon.onImpact.express.trust.hero,
            text = t2Colors.text.onImpact.neutral,
            textLink = t2Colors.text.onImpact.link,
            textLegal = t2Colors.text.onImpact.subtle,
        ),
    ),
    // Upsell Card
    upsellCard = ConstellationT3Colors.UpsellCardColors(
        neutralBgElevated = t2Colors.bg.elevated.mediumShadow,
        neutralBorderElevated = t2Colors.border.invisible,
        neutral = ConstellationT3Colors.UpsellCardColors.UpsellCardElements(
            bg = t2Colors.bg.neutral,
            icon = t2Colors.icon.express.insight.hero,
            text = t2Colors.text.neutral,
            textLink = t2Colors.text.link,
            textLegal = t2Colors.text.subtle,
            border = t2Colors.border.muted,
        ),
        soft = ConstellationT3Colors.UpsellCardColors.UpsellCardElements(
            bg = t2Colors.bg.softest,
            icon = t2Colors.icon.express.insight.hero,
            text = t2Colors.text.neutral,
            textLink = t2Colors.text.link,
            textLegal = t2Colors.text.subtle,
            border = t2Colors.border.invisible,
        ),
        hero = ConstellationT3Colors.UpsellCardColors.UpsellCardElements(
            bg = t2Colors.bg.express.insight.hero,
            icon = t2Colors.icon.onHero.express.insight.hero,
            text = t2Colors.text.onHero.neutral,
            textLink = t2Colors.text.onImpact.link,
            textLegal = t2Colors.text.onHero.neutral,
            border = t2Colors.border.invisible,
        ),
        impact = ConstellationT3Colors.UpsellCardColors.UpsellCardElements(
            bg = t2Colors.bg.express.trust.impact,
            icon = t2Colors.icon.onImpact.express.trust.hero,
            text = t2Colors.text.onImpact.neutral,
            textLink = t2Colors.text.onImpact.link,
            textLegal = t2Colors.text.onImpact.neutral,
            border = t2Colors.border.invisible,
        ),
    ),
)
