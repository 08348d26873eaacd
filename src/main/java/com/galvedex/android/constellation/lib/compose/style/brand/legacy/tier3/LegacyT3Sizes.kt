package com.galvedex.android.constellation.lib.compose.style.brand.legacy.tier3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.style.tier1.T1CornerRadius
import com.galvedex.android.constellation.lib.compose.style.tier1.T1Size
import com.galvedex.android.constellation.lib.compose.style.tier2.size.ConstellationT2Sizes
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Sizes

/**
 * Factory function for legacy T3 dimension and border values based on legacy T2 semantic values.
 *
 * This function maps between the legacy T2 semantic sizing concepts and the legacy T3 component
 * sizing values, where possible.
 *
 * @param t2Sizes The [ConstellationT2Sizes] instance to use as a basis for mapping
 * @return A new [ConstellationT3Sizes] instance with legacy T3 dimension/border values
 */
fun createLegacyT3Sizes(
    t2Sizes: ConstellationT2Sizes,
): ConstellationT3Sizes = ConstellationT3Sizes(
    accordion = ConstellationT3Sizes.AccordionSizes(
        contentMargin = t2Sizes.spacing.default,
        expandableIndicatorHandlePadding = t2Sizes.spacing.tighter,
        expandableIndicatorTextGap = t2Sizes.spacing.tightest,
        expandableIndicatorTrailingContentGap = t2Sizes.spacing.default,
        itemListDividerPadding = t2Sizes.spacing.default,
        headerTapAreaHeight = t2Sizes.dimension.tapArea.lg,
        stepListHorizontalPadding = t2Sizes.spacing.tighter,
        stepListVerticalPadding = t2Sizes.spacing.default,
    ),
    alert = ConstellationT3Sizes.AlertSizes(
        borderStroke = t2Sizes.border.default,
        padding = ConstellationT3Sizes.AlertSizes.AlertPaddingElements(
            horizontal = t2Sizes.spacing.default,
            trailing = t2Sizes.spacing.default,
            vertical = t2Sizes.spacing.tighter,
        ),
        iconSize = t2Sizes.dimension.icon.md,
        shape = RoundedCornerShape(t2Sizes.radius.obj.default),
        gap = ConstellationT3Sizes.AlertSizes.AlertGapElements(
            label = t2Sizes.spacing.tighter,
            leading = t2Sizes.spacing.default,
            trailing = t2Sizes.spacing.default,
        ),
    ),
    avatar = ConstellationT3Sizes.AvatarSizes(
        borderStroke = t2Sizes.border.default,
        shape = t2Sizes.shape.circle,
        xs = ConstellationT3Sizes.AvatarSizes.AvatarElements(
            size = t2Sizes.dimension.obj.xs,
            iconsAndInitialsSize = t2Sizes.dimension.icon.xs,
        ),
        sm = ConstellationT3Sizes.AvatarSizes.AvatarElements(
            size = t2Sizes.dimension.obj.sm,
            iconsAndInitialsSize = t2Sizes.dimension.icon.sm,
        ),
        md = ConstellationT3Sizes.AvatarSizes.AvatarElements(
            size = t2Sizes.dimension.obj.md,
            iconsAndInitialsSize = t2Sizes.dimension.icon.md,
        ),
        lg = ConstellationT3Sizes.AvatarSizes.AvatarElements(
            size = t2Sizes.dimension.obj.lg,
            iconsAndInitialsSize = t2Sizes.dimension.icon.lg,
        ),
        xl = ConstellationT3Sizes.AvatarSizes.AvatarElements(
            size = t2Sizes.dimension.obj.xl,
            iconsAndInitialsSize = t2Sizes.dimension.icon.xl,
        ),
        xxl = ConstellationT3Sizes.AvatarSizes.AvatarElements(
            size = t2Sizes.dimension.obj.xxl,
            iconsAndInitialsSize = t2Sizes.dimension.icon.xxl,
        ),
    ),
    avatarBadge = ConstellationT3Sizes.AvatarBadgeSizes(
        shape = t2Sizes.shape.circle,
        xs = ConstellationT3Sizes.AvatarBadgeSizes.AvatarBadgeElements(
            borderStroke = t2Sizes.border.thick,
            badgeSize = T1Size.s700.size,
            overlayGap = T1Size.s150.size,
            iconsAndInitialsSize = t2Sizes.dimension.icon.sm,
        ),
        sm = ConstellationT3Sizes.AvatarBadgeSizes.AvatarBadgeElements(
            borderStroke = t2Sizes.border.thick,
            badgeSize = T1Size.s900.size,
            overlayGap = T1Size.s150.size,
            iconsAndInitialsSize = t2Sizes.dimension.icon.md,
        ),
        md = ConstellationT3Sizes.AvatarBadgeSizes.AvatarBadgeElements(
            borderStroke = t2Sizes.border.thick,
            badgeSize = T1Size.s1100.size,
            overlayGap = T1Size.s150.size,
            iconsAndInitialsSize = t2Sizes.dimension.icon.lg,
        ),
    ),
    banner = ConstellationT3Sizes.BannerSizes(
        padding = ConstellationT3Sizes.BannerSizes.BannerPaddingElements(
            horizontal = t2Sizes.spacing.default,
            trailing = t2Sizes.spacing.default,
            vertical = t2Sizes.spacing.tighter,
        ),
        iconSize = t2Sizes.dimension.icon.md,
        gap = ConstellationT3Sizes.BannerSizes.BannerGapElements(
            label = t2Sizes.spacing.default,
            trailing = t2Sizes.spacing.tighter,
        ),
    ),
    bottomSheet = ConstellationT3Sizes.BottomSheetSizes(
        shape = RoundedCornerShape(
            topStart = T1CornerRadius.Radius700.size,
            topEnd = T1CornerRadius.Radius700.size,
            bottomStart = T1CornerRadius.RadiusZero.size,
            bottomEnd = T1CornerRadius.RadiusZero.size,
        ),
        dragHandleShape = t2Sizes.shape.capsule,
        dragTouchAreaVerticalPadding = t2Sizes.spacing.default,
        dragHandleVerticalPadding = t2Sizes.spacing.tightest,
        dragHorizontalPadding = t2Sizes.spacing.default,
        leftAnchorIconGap = t2Sizes.spacing.loose,
        leftAnchorHeaderGap = t2Sizes.spacing.tighter,
        headerContentGap = t2Sizes.spacing.tightest,
        trailingAnchorIconVerticalPadding = t2Sizes.spacing.tight,
        trailingAnchorIconGap = t2Sizes.spacing.tightest,
        trailingAnchorHeaderGap = t2Sizes.spacing.tighter,
        trailingAnchorIconSeparationLineWidth = t2Sizes.dimension.pipe.thicker,
        dragHandleWidth = t2Sizes.dimension.handle.xl,
        dragHandleHeight = T1Size.s250.size,
        trailingAnchorIconTouchAreaSize = t2Sizes.dimension.tapArea.min,
    ),
    button = ConstellationT3Sizes.ButtonSizes(
        iconOnlyPadding = t2Sizes.border.default,
        iconOnlyBorderStroke = t2Sizes.border.default,
        lg = ConstellationT3Sizes.ButtonSizes.ButtonElements(
            shape = RoundedCornerShape(t2Sizes.radius.obj.default),
            leadingPadding = t2Sizes.spacing.tightest,
            textHorizontalPadding = t2Sizes.spacing.default,
            textVerticalPadding = t2Sizes.spacing.tighter,
            contentGap = t2Sizes.spacing.tighter,
            iconSize = t2Sizes.dimension.icon.md,
        ),
        md = ConstellationT3Sizes.ButtonSizes.ButtonElements(
            shape = RoundedCornerShape(t2Sizes.radius.obj.default),
            leadingPadding = t2Sizes.spacing.tightest,
            textHorizontalPadding = t2Sizes.spacing.default,
            textVerticalPadding = t2Sizes.spacing.tighter,
            contentGap = t2Sizes.spacing.tighter,
            iconSize = t2Sizes.dimension.icon.md,
        ),
        sm = ConstellationT3Sizes.ButtonSizes.ButtonElements(
            shape = RoundedCornerShape(t2Sizes.radius.obj.default),
            leadingPadding = t2Sizes.spacing.tightest,
            textHorizontalPadding = t2Sizes.spacing.default,
            textVerticalPadding = t2Sizes.spacing.default,
            contentGap = t2Sizes.spacing.tighter,
            iconSize = t2Sizes.dimension.icon.md,
        ),
    ),
    buttonGroup = ConstellationT3Sizes.ButtonGroupSizes(
        gap = ConstellationT3Sizes.ButtonGroupSizes.ButtonGroupGapElements(
            default = t2Sizes.spacing.none,
            content = t2Sizes.spacing.default,
            m = t2Sizes.spacing.tighter,
            s = t2Sizes.spacing.tightest,
            xs = t2Sizes.spacing.tightest,
        ),
    ),
    card = ConstellationT3Sizes.CardSizes(
        shape = RoundedCornerShape(t2Sizes.radius.obj.default),
        defaultStroke = t2Sizes.border.default,
        selectedStroke = t2Sizes.border.selected,
        elevation = t2Sizes.elevation.sm,
    ),
    chip = ConstellationT3Sizes.ChipSizes(
        shape = t2Sizes.shape.capsule,
        strokeWidth = t2Sizes.border.default,
        strokeWidthSelected = t2Sizes.border.selected,
        horizontalPadding = t2Sizes.spacing.tightest,
        verticalPadding = t2Sizes.spacing.tightest,
        elevation = t2Sizes.elevation.smHeavy,
    ),
    counter = ConstellationT3Sizes.CounterSizes(
        shape = RoundedCornerShape(t2Sizes.radius.obj.default),
        borderStroke = t2Sizes.border.default,
        textHorizontalPadding = t2Sizes.spacing.tighter,
        iconButtonSize = t2Sizes.dimension.action.sm,
        touchArea = t2Sizes.dimension.action.sm,
    ),
    datePicker = ConstellationT3Sizes.DatePickerSizes(
        horizontalPadding = t2Sizes.spacing.loose,
        verticalPadding = t2Sizes.spacing.tighter,
        titleHorizontalPadding = t2Sizes.spacing.loose,
        horizontalPickerHorizontalPadding = t2Sizes.spacing.default,
        buttonsRowHorizontalPadding = t2Sizes.spacing.tighter,
        container = RoundedCornerShape(T1CornerRadius.Radius700.size),
    ),
    dateTimeBlock = ConstellationT3Sizes.DateTimeBlockSizes(
        arrowSpacing = t2Sizes.spacing.loose,
        textSpacing = t2Sizes.spacing.loose,
        unitSpacing = t2Sizes.spacing.tight,
        unitHorizontalPadding = t2Sizes.spacing.tighter,
        unitVerticalPadding = t2Sizes.spacing.tightest,
        iconSize = t2Sizes.dimension.obj.xl,
    ),
    dialog = ConstellationT3Sizes.DialogSizes(
        shape = RoundedCornerShape(t2Sizes.radius.obj.default),
    ),
    fullDialog = ConstellationT3Sizes.FullDialogSizes(
        headerHorizontalPadding = t2Sizes.spacing.tightest,
        headerTrailingPadding = t2Sizes.spacing.tightest,
        headerVerticalPadding = t2Sizes.spacing.tightest,
        contentHorizontalPadding = t2Sizes.spacing.tightest,
        navigationIconRightPadding = t2Sizes.spacing.tightest,
        titleGap = t2Sizes.spacing.default,
    ),
    divider = ConstellationT3Sizes.DividerSizes(
        thickness = t2Sizes.dimension.pipe.default,
        thickThickness = t2Sizes.dimension.pipe.thick,
    ),
    formField = ConstellationT3Sizes.FormFieldSizes(
        colorChipPadding = t2Sizes.spacing.tightest,
        errorPadding = t2Sizes.spacing.tightest,
        sublabelPadding = t2Sizes.spacing.tightest,
        labelGap = t2Sizes.spacing.tightest,
        errorIconSize = t2Sizes.dimension.icon.sm,
    ),
    gleam = ConstellationT3Sizes.GleamSizes(
        preventButtonActionGap = T1Size.s150.size,
        preventButtonActionHeight = t2Sizes.dimension.obj.xxs,
        preventButtonActionShape = t2Sizes.shape.capsule,
    ),
    gleamMicro = ConstellationT3Sizes.GleamSizes(
        preventButtonActionGap = 5.dp,
        preventButtonActionHeight = T1Size.s400.size,
        preventButtonActionShape = t2Sizes.shape.capsule,
    ),
    gleamVisual = ConstellationT3Sizes.GleamSizes(
        preventButtonActionGap = 0.dp,
        preventButtonActionHeight = t2Sizes.dimension.indicator.lg,
        preventButtonActionShape = t2Sizes.shape.circle,
    ),
    inputField = ConstellationT3Sizes.InputFieldSizes(
        borderStroke = t2Sizes.border.default,
        container = RoundedCornerShape(t2Sizes.radius.obj.default),
        overlineChipShape = RoundedCornerShape(T1CornerRadius.Radius700.size),
    ),
    labeledControl = ConstellationT3Sizes.LabeledControlSizes(
        gap = t2Sizes.spacing.tighter,
        checkboxPadding = t2Sizes.spacing.tighter,
    ),
    loadingRectangle = ConstellationT3Sizes.LoadingRectangleSizes(
        shape = RoundedCornerShape(t2Sizes.radius.obj.default),
    ),
    menu = ConstellationT3Sizes.MenuSizes(
        shape = RoundedCornerShape(t2Sizes.radius.obj.default),
    ),
    messaging = ConstellationT3Sizes.MessagingSizes(
        conversationListItem = ConstellationT3Sizes.MessagingSizes.ConversationListItemSizes(
            contentGap = t2Sizes.spacing.default,
            headerLabelGap = t2Sizes.spacing.tighter,
            leadingContentGap = t2Sizes.spacing.none,
            unreadDotTrailingPadding = t2Sizes.spacing.tighter,
            timestampTextTrailingPadding = t2Sizes.spacing.tightest,
            timestampTextVerticalPadding = t2Sizes.spacing.tightest,
        ),
        introduction = ConstellationT3Sizes.MessagingSizes.IntroductionSizes(
            bodyGap = t2Sizes.spacing.default,
            pricingText = t2Sizes.spacing.tighter,
            legalLinkText = t2Sizes.spacing.tighter,
        ),
        inputField = ConstellationT3Sizes.MessagingSizes.InputFieldSizes(
            topMostElementsSpacing = t2Sizes.spacing.tightest,
        ),
        messageField = ConstellationT3Sizes.MessagingSizes.MessageFieldSizes(
            messageContainerGap = t2Sizes.spacing.tight,
            senderHorizontalPadding = t2Sizes.spacing.tightest,
            senderTextVerticalPadding = t2Sizes.spacing.tightest,
            defaultTextPadding = t2Sizes.spacing.tightest,
        ),
        messageError = ConstellationT3Sizes.MessagingSizes.MessageErrorSizes(
            errorVerticalPadding = t2Sizes.spacing.tightest,
            errorHorizontalPadding = t2Sizes.spacing.tighter,
        ),
        headerVerticalPadding = t2Sizes.spacing.tightest,
        headerBottomPadding = t2Sizes.spacing.tighter,
    ),
    pageControl = ConstellationT3Sizes.PageControlSizes(
        simple = ConstellationT3Sizes.PageControlSizes.SimpleSizes(
            indicatorSize = t2Sizes.dimension.indicator.md,
            itemGap = t2Sizes.spacing.tight,
            borderStroke = t2Sizes.border.default,
        ),
        infiniteDots = ConstellationT3Sizes.PageControlSizes.InfiniteDotsSizes(
            maxIndicatorSize = t2Sizes.dimension.indicator.xs,
            nearIndicatorSize = t2Sizes.dimension.indicator.sm,
            farIndicatorSize = t2Sizes.dimension.indicator.md,
            indicatorGap = t2Sizes.spacing.micro.default,
            indicatorShape = t2Sizes.shape.capsule,
            indicatorBorderStroke = t2Sizes.border.default,
            containerStartPadding = t2Sizes.spacing.tightest,
            containerHorizontalContentArrangement = t2Sizes.spacing.micro.default,
            containerShape = t2Sizes.shape.capsule,
        )
    ),
    progressIndicator = ConstellationT3Sizes.ProgressIndicatorSizes(
        useEdgeToEdgePenultimateAndLatestPageSpacingDimens = false,
        stackedPipeWidth = t2Sizes.dimension.pipe.thicker,
        stackedPipeThickness = t2Sizes.dimension.pipe.thicker,
        stacketPipeGap = t2Sizes.spacing.tightest,
    ),
    progressMeter = ConstellationT3Sizes.ProgressMeterSizes(
        gradientIndicatorSize = t2Sizes.dimension.indicator.xs,
        indicatorWithIconSize = t2Sizes.dimension.handle.sm,
        indicatorWithIconShape = t2Sizes.shape.circle,
        withIconIconSize = t2Sizes.dimension.icon.xs,
        withIconSegmentSize = t2Sizes.dimension.indicator.md,
        withIconThickness = t2Sizes.dimension.pipe.thickest,
        withIconShape = t2Sizes.shape.capsule,
        labelGap = t2Sizes.spacing.micro.default,
        withLabelBelowBodyGap = t2Sizes.spacing.tighter,
        withLabelBelowIndicatorGap = t2Sizes.spacing.tighter,
    ),
    propertyCard = ConstellationT3Sizes.PropertyCardSizes(
        favoriteIconPadding = t2Sizes.spacing.tightest,
        contentBoxPadding = t2Sizes.spacing.tightest,
        compactDetailsTopPadding = t2Sizes.spacing.tightest,
        compactSecondaryImageBorderWidth = t2Sizes.spacing.tightest,
        compactStatusBadgeRotationZ = 10.dp,
        compactAddressSubcontentGap = t2Sizes.spacing.tighter,
        superCompactContentHeight = 123.dp,
        superCompactContentWidth = 116.dp,
        superCompactActionButtonSize = 3.dp,
        compactActionButtonSize = 5.dp,
        default = ConstellationT3Sizes.PropertyCardSizes.PropertyCardTypeSizes(
            shape = RoundedCornerShape(t2Sizes.radius.obj.default),
            maxCardWidth = 286.dp,
            cardWidth = 386.dp,
            disclaimerGap = t2Sizes.spacing.tighter,
            boostedContentGap = t2Sizes.spacing.tighter,
            leftBottomContentGap = t2Sizes.spacing.none,
            rightBottomContentGap = t2Sizes.spacing.none,
            disclaimerContentStartPadding = t2Sizes.spacing.tightest,
            disclaimerIconSize = t2Sizes.dimension.icon.xxl,
            logo = ConstellationT3Sizes.PropertyCardSizes.PropertyCardTypeSizes.PropertyCardLogoSizes(
                shape = RoundedCornerShape(t2Sizes.radius.obj.sharp),
                width = 23.dp,
                height = 100.dp,
                trailingPadding = t2Sizes.spacing.tightest,
                leadingPadding = t2Sizes.spacing.tightest,
            ),
        ),
        superCompact = ConstellationT3Sizes.PropertyCardSizes.PropertyCardTypeSizes(
            shape = RoundedCornerShape(t2Sizes.radius.obj.default),
            maxCardWidth = 143.dp,
            cardWidth = 243.dp,
            disclaimerGap = t2Sizes.spacing.tighter,
            boostedContentGap = t2Sizes.spacing.tighter,
            leftBottomContentGap = t2Sizes.spacing.none,
            rightBottomContentGap = t2Sizes.spacing.none,
            disclaimerContentStartPadding = 3.dp,
            disclaimerIconSize = t2Sizes.dimension.icon.xl,
            logo = ConstellationT3Sizes.PropertyCardSizes.PropertyCardTypeSizes.PropertyCardLogoSizes(
                shape = RoundedCornerShape(t2Sizes.radius.obj.sharp),
                width = 23.dp,
                height = 100.dp,
                trailingPadding = t2Sizes.spacing.tightest,
                leadingPadding = t2Sizes.spacing.tightest,
            ),
        ),
        compact = ConstellationT3Sizes.PropertyCardSizes.PropertyCardTypeSizes(
            shape = RoundedCornerShape(t2Sizes.radius.obj.default),
            maxCardWidth = 293.dp,
            cardWidth = 393.dp,
            disclaimerGap = t2Sizes.spacing.tighter,
            boostedContentGap = t2Sizes.spacing.tighter,
            leftBottomContentGap = t2Sizes.spacing.tightest,
            rightBottomContentGap = t2Sizes.spacing.none,
            disclaimerContentStartPadding = 3.dp,
            disclaimerIconSize = t2Sizes.dimension.icon.xl,
            logo = ConstellationT3Sizes.PropertyCardSizes.PropertyCardTypeSizes.PropertyCardLogoSizes(
                shape = RoundedCornerShape(t2Sizes.radius.obj.sharp),
                width = 23.dp,
                height = 100.dp,
                trailingPadding = t2Sizes.spacing.tightest,
                leadingPadding = t2Sizes.spacing.tightest,
            ),
        ),
        badge = ConstellationT3Sizes.PropertyCardSizes.PropertyCardBadgeSizes(
            shape = t2Sizes.shape.capsule,
            count = t2Sizes.spacing.tightest,
            defaultPadding = t2Sizes.spacing.tighter,
            horizontalPadding = t2Sizes.spacing.micro.default,
            starIconPadding = t2Sizes.spacing.tighter,
            textPadding = t2Sizes.spacing.tighter,
        )
    ),
    ratingStars = ConstellationT3Sizes.RatingStarsSizes(
        labelGap = t2Sizes.spacing.tightest,
        dialogDividerSpacing = t2Sizes.spacing.tighter,
        dialogTitleTopPadding = t2Sizes.spacing.tightest,
        dialogButtonZoneTopPadding = t2Sizes.spacing.tightest,
        dialogTextGap = t2Sizes.spacing.tightest,
        messagingInlineSize = 14.dp,
    ),
    searchbar = ConstellationT3Sizes.SearchbarSizes(
        shape = t2Sizes.shape.capsule,
        iconTextGap = t2Sizes.spacing.default,
    ),
    showHide = ConstellationT3Sizes.ShowHideSizes(
        iconTextGap = t2Sizes.spacing.tighter,
        innerPadding = t2Sizes.spacing.tighter,
    ),
    slider = ConstellationT3Sizes.SliderSizes(
        trackLabelGap = t2Sizes.spacing.tightest,
    ),
    smallTag = ConstellationT3Sizes.SmallTagSizes(
        shape = RoundedCornerShape(t2Sizes.radius.obj.default),
        paddingVertical = t2Sizes.spacing.tighter,
        iconGap = t2Sizes.spacing.micro.default,
    ),
    mediumTag = ConstellationT3Sizes.MediumTagSizes(
        shape = RoundedCornerShape(t2Sizes.radius.obj.default),
        paddingHorizontal = t2Sizes.spacing.tightest,
        paddingVertical = t2Sizes.spacing.tighter,
        iconGap = t2Sizes.spacing.micro.default,
        removeIconSize = t2Sizes.dimension.icon.sm,
    ),
    timePicker = ConstellationT3Sizes.TimePickerSizes(
        container = RoundedCornerShape(T1CornerRadius.Radius700.size),
    ),
    toast = ConstellationT3Sizes.ToastSizes(
        shape = RoundedCornerShape(t2Sizes.radius.obj.default),
        padding = ConstellationT3Sizes.ToastSizes.ToastPaddingElements(
            leading = t2Sizes.spacing.default,
            top = t2Sizes.spacing.tightest,
            bottom = t2Sizes.spacing.tightest,
            trailing = t2Sizes.spacing.tight,
        ),
        gap = ConstellationT3Sizes.ToastSizes.ToastGapElements(
            label = t2Sizes.spacing.default,
            action = t2Sizes.spacing.tighter,
        ),
        symbolIconSize = t2Sizes.dimension.icon.md,
        actionAreaSize = t2Sizes.dimension.icon.md,
        elevation = t2Sizes.elevation.md,
    ),
    tooltipPlain = ConstellationT3Sizes.TooltipPlainSizes(
        tooltipPadding = t2Sizes.spacing.tighter,
        boxGap = t2Sizes.spacing.tightest,
        container = RoundedCornerShape(t2Sizes.radius.obj.default),
    ),
    tooltipRich = ConstellationT3Sizes.TooltipRichSizes(
        container = RoundedCornerShape(T1CornerRadius.Radius300.size),
        elevation = t2Sizes.elevation.smHeavy,
    ),
    topAppBar = ConstellationT3Sizes.TopAppBarSizes(
        actionContainerSpacing = t2Sizes.spacing.tightest,
        auxAlignedActionSpacing = t2Sizes.spacing.tighter,
        bottomContentSpacing = t2Sizes.spacing.tightest,
    ),
    upsell = ConstellationT3Sizes.UpsellSizes(
        upsellCard = ConstellationT3Sizes.UpsellSizes.UpsellCardSizes(
            contentPadding = t2Sizes.spacing.default,
            startPadding = t2Sizes.spacing.default,
            verticalPadding = t2Sizes.spacing.tighter,
            borderStroke = t2Sizes.border.default,
            iconSize = t2Sizes.dimension.icon.xl,
            container = RoundedCornerShape(t2Sizes.radius.obj.default),
            gap = ConstellationT3Sizes.UpsellSizes.UpsellCardSizes.UpsellCardGapElements(
                content = t2Sizes.spacing.tighter,
                trailing = t2Sizes.spacing.default,
                label = t2Sizes.spacing.tighter,
            ),
        ),
        upsellBanner = ConstellationT3Sizes.UpsellSizes.UpsellBannerSizes(
            padding = t2Sizes.spacing.default,
            horizontalSurroundingPadding = t2Sizes.spacing.default,
            verticalPadding = t2Sizes.spacing.tighter,
            iconSize = t2Sizes.dimension.icon.xl,
            gap = ConstellationT3Sizes.UpsellSizes.UpsellBannerSizes.UpsellBannerGapElements(
                content = t2Sizes.spacing.tighter,
                trailing = t2Sizes.spacing.default,
            )
        )
    ),
)
