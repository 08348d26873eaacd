package com.galvedex.android.constellation.lib.compose.style.brand.refresh.tier3

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.style.tier1.T1CornerRadius
import com.galvedex.android.constellation.lib.compose.style.tier1.T1Size
import com.galvedex.android.constellation.lib.compose.style.tier2.size.ConstellationT2Sizes
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Sizes

/**
 * Builds the refresh brand's tier-3 component sizes from a tier-2 size set. Almost every value is
 * a reference to a tier-2 token, so changing one tier-2 token (for example spacing.tighter) moves
 * every component that uses it. Check all uses before retuning a shared token for a single
 * component.
 */
fun createRefreshT3Sizes(t2Sizes: ConstellationT2Sizes) = ConstellationT3Sizes(
    accordion = ConstellationT3Sizes.AccordionSizes(
        borderWidth = t2Sizes.spacing.default,
        startPadding = t2Sizes.spacing.default,
        endPadding = t2Sizes.spacing.tighter,
        headerToContentGap = t2Sizes.spacing.default,
        bottomPadding = t2Sizes.spacing.default,
        headerMinHeight = t2Sizes.dimension.tapArea.lg,
        iconSize = t2Sizes.spacing.default,
        iconGap = t2Sizes.spacing.default
    ),
    alert = ConstellationT3Sizes.AlertSizes(
        borderWidth = t2Sizes.border.default,
        padding = ConstellationT3Sizes.AlertSizes.AlertPaddingElements(
            default = t2Sizes.spacing.default,
            end = t2Sizes.spacing.default,
            bottom = t2Sizes.spacing.tighter,
        ),
        iconSize = t2Sizes.dimension.icon.md,
        position = RoundedCornerShape(t2Sizes.radius.obj.default),
        gap = ConstellationT3Sizes.AlertSizes.AlertGapElements(
            elementsGap = t2Sizes.spacing.tighter,
            textGap = t2Sizes.spacing.default,
            bottomTextGap = t2Sizes.spacing.default,
        ),
    ),
    avatar = ConstellationT3Sizes.AvatarSizes(
        borderThickness = t2Sizes.border.default,
        position = t2Sizes.shape.circle,
        xsmall = ConstellationT3Sizes.AvatarSizes.AvatarElements(
            avatarSize = t2Sizes.dimension.obj.xs,
            iconSize = t2Sizes.dimension.icon.xs,
        ),
        small = ConstellationT3Sizes.AvatarSizes.AvatarElements(
            avatarSize = t2Sizes.dimension.obj.sm,
            iconSize = t2Sizes.dimension.icon.sm,
        ),
        medium = ConstellationT3Sizes.AvatarSizes.AvatarElements(
            avatarSize = t2Sizes.dimension.obj.md,
            iconSize = t2Sizes.dimension.icon.md,
        ),
        large = ConstellationT3Sizes.AvatarSizes.AvatarElements(
            avatarSize = t2Sizes.dimension.obj.lg,
            iconSize = t2Sizes.dimension.icon.lg,
        ),
        xlarge = ConstellationT3Sizes.AvatarSizes.AvatarElements(
            avatarSize = t2Sizes.dimension.obj.xl,
            iconSize = t2Sizes.dimension.icon.xl,
        ),
        xxlarge = ConstellationT3Sizes.AvatarSizes.AvatarElements(
            avatarSize = t2Sizes.dimension.obj.xxl,
            iconSize = t2Sizes.dimension.icon.xxl,
        ),
    ),
    avatarBadge = ConstellationT3Sizes.AvatarBadgeSizes(
        position = t2Sizes.shape.circle,
        small = ConstellationT3Sizes.AvatarBadgeSizes.AvatarBadgeElements(
            borderWidth = t2Sizes.border.thick,
            indicatorSize = t2Sizes.dimension.obj.sm,
            labelHorizontalPadding = t2Sizes.spacing.tighter,
            iconSize = t2Sizes.dimension.icon.sm,
        ),
        medium = ConstellationT3Sizes.AvatarBadgeSizes.AvatarBadgeElements(
            borderWidth = t2Sizes.border.thick,
            indicatorSize = T1Size.s1000.size,
            labelHorizontalPadding = t2Sizes.spacing.tighter,
            iconSize = t2Sizes.dimension.icon.md,
        ),
        large = ConstellationT3Sizes.AvatarBadgeSizes.AvatarBadgeElements(
            borderWidth = t2Sizes.border.thick,
            indicatorSize = t2Sizes.dimension.obj.md,
            labelHorizontalPadding = t2Sizes.spacing.tighter,
            iconSize = t2Sizes.dimension.icon.lg,
        ),
    ),
    banner = ConstellationT3Sizes.BannerSizes(
        padding = ConstellationT3Sizes.BannerSizes.BannerPaddingElements(
            start = t2Sizes.spacing.default,
            end = t2Sizes.spacing.default,
            tb = t2Sizes.spacing.tighter,
        ),
        iconSize = t2Sizes.dimension.icon.md,
        gap = ConstellationT3Sizes.BannerSizes.BannerGapElements(
            texts = t2Sizes.spacing.default,
            leadingElement = t2Sizes.spacing.tighter,
        ),
    ),
    bottomSheet = ConstellationT3Sizes.BottomSheetSizes(
        position = RoundedCornerShape(
            t2Sizes.radius.sheet.default,
            t2Sizes.radius.sheet.default,
            T1CornerRadius.RadiusZero.size,
            T1CornerRadius.RadiusZero.size
        ),
        dragHandleShape = t2Sizes.shape.capsule,
        paddingContent = t2Sizes.spacing.default,
        paddingBottomContent = t2Sizes.spacing.tightest,
        paddingHeader = t2Sizes.spacing.default,
        paddingBottomHeader = t2Sizes.spacing.loose,
        spaceBetweenDragHandleAndText = t2Sizes.spacing.tighter,
        spaceBetweenDragHandleAndSheet = t2Sizes.spacing.tightest,
        spaceBetweenHeaderAndText = t2Sizes.spacing.tightest,
        spaceBetweenSheetAndHeader = t2Sizes.spacing.tightest,
        spaceBetweenTextAndContent = t2Sizes.spacing.tight,
        dragHandleWidth = t2Sizes.dimension.pipe.thicker,
        dragHandleHeight = t2Sizes.dimension.handle.xl,
        contentPaneMaxHeightCompact = T1Size.s250.size,
        dragHandleTapArea = t2Sizes.dimension.tapArea.min,
    ),
    button = ConstellationT3Sizes.ButtonSizes(
        buttonBorderWidth = t2Sizes.border.default,
        buttonBorderWidthFocused = t2Sizes.border.selected,
        small = ConstellationT3Sizes.ButtonSizes.ButtonElements(
            shape = RoundedCornerShape(t2Sizes.radius.obj.default),
            horizontalPadding = t2Sizes.spacing.tighter,
            verticalPadding = t2Sizes.spacing.default,
            gap = t2Sizes.spacing.tighter,
            verticalPaddingWithIcon = t2Sizes.spacing.default,
            iconSize = t2Sizes.dimension.icon.md,
        ),
        medium = ConstellationT3Sizes.ButtonSizes.ButtonElements(
            shape = RoundedCornerShape(t2Sizes.radius.obj.default),
            horizontalPadding = t2Sizes.spacing.tighter,
            verticalPadding = t2Sizes.spacing.default,
            gap = t2Sizes.spacing.tight,
            verticalPaddingWithIcon = t2Sizes.spacing.default,
            iconSize = t2Sizes.dimension.icon.md,
        ),
        large = ConstellationT3Sizes.ButtonSizes.ButtonElements(
            shape = RoundedCornerShape(t2Sizes.radius.obj.default),
            horizontalPadding = t2Sizes.spacing.tighter,
            verticalPadding = t2Sizes.spacing.default,
            gap = t2Sizes.spacing.default,
            verticalPaddingWithIcon = t2Sizes.spacing.default,
            iconSize = t2Sizes.dimension.icon.md,
        ),
    ),
    buttonGroup = ConstellationT3Sizes.ButtonGroupSizes(
        ConstellationT3Sizes.ButtonGroupSizes.ButtonGroupGapElements(
            startEdge = t2Sizes.spacing.none,
            level1 = t2Sizes.spacing.tighter,
            level2 = t2Sizes.spacing.tighter,
            level3 = t2Sizes.spacing.tightest,
            level4 = t2Sizes.spacing.tightest,
        )
    ),
    card = ConstellationT3Sizes.CardSizes(
        position = RoundedCornerShape(t2Sizes.radius.obj.default),
        borderWidth = t2Sizes.border.default,
        borderWidthSelected = t2Sizes.border.selected,
        minimumInteractiveSize = t2Sizes.elevation.md,
    ),
    chip = ConstellationT3Sizes.ChipSizes(
        position = t2Sizes.shape.capsule,
        borderWidth = t2Sizes.border.default,
        borderSelectedWidth = t2Sizes.border.selected,
        horizontalPadding = t2Sizes.spacing.tightest,
        verticalPadding = t2Sizes.spacing.tightest,
        minimumInteractiveSize = t2Sizes.elevation.sm,
    ),
    counter = ConstellationT3Sizes.CounterSizes(
        position = RoundedCornerShape(t2Sizes.radius.obj.default),
        borderWidth = t2Sizes.border.default,
        iconGap = t2Sizes.spacing.tighter,
        iconSize = t2Sizes.dimension.action.sm,
        minimumInteractiveSize = t2Sizes.dimension.action.sm,
    ),
    datePicker = ConstellationT3Sizes.DatePickerSizes(
        padding = t2Sizes.spacing.loose,
        gap = t2Sizes.spacing.tighter,
        headerPadding = t2Sizes.spacing.loose,
        paneHorizontalPadding = t2Sizes.spacing.default,
        paneVerticalPadding = t2Sizes.spacing.tighter,
        cornerShape = RoundedCornerShape(t2Sizes.radius.sheet.default)
    ),
    dateTimeBlock = ConstellationT3Sizes.DateTimeBlockSizes(
        spaceBetweenTitleAndInput = t2Sizes.spacing.loose,
        spaceBetweenBlockAndDescription = t2Sizes.spacing.loose,
        paddingStart = t2Sizes.spacing.tight,
        paddingEnd = t2Sizes.spacing.tighter,
        spaceBetweenTitleAndToolTip = t2Sizes.spacing.tightest,
        maxWidth = 100.dp,
    ),
    dialog = ConstellationT3Sizes.DialogSizes(
        position = RoundedCornerShape(t2Sizes.radius.obj.default),
    ),
    fullDialog = ConstellationT3Sizes.FullDialogSizes(
        startPadding = t2Sizes.spacing.tightest,
        endPadding = t2Sizes.spacing.tightest,
        topPadding = t2Sizes.spacing.tightest,
        bottomPadding = t2Sizes.spacing.tightest,
        rowGap = t2Sizes.spacing.tightest,
        columnGap = t2Sizes.spacing.default,
    ),
    divider = ConstellationT3Sizes.DividerSizes(
        borderWidth = t2Sizes.dimension.pipe.default,
        borderBoldWidth = t2Sizes.dimension.pipe.thick,
    ),
    formField = ConstellationT3Sizes.FormFieldSizes(
        containerLabelTextGap = t2Sizes.spacing.tightest,
        containerHelpTextGap = t2Sizes.spacing.tightest,
        containerErrorTextGap = t2Sizes.spacing.tightest,
        checkControlLabelGap = t2Sizes.spacing.tightest,
        checkControlGap = t2Sizes.dimension.icon.sm
    ),
    gleamText = ConstellationT3Sizes.GleamSizes(
        startPadding = T1Size.s150.size,
        height = t2Sizes.dimension.obj.xxs,
        radius = t2Sizes.shape.capsule,
    ),
    gleamBlock = ConstellationT3Sizes.GleamSizes(
        startPadding = 5.dp,
        height = T1Size.s400.size,
        radius = t2Sizes.shape.capsule,
    ),
    gleamCircle = ConstellationT3Sizes.GleamSizes(
        startPadding = 0.dp,
        height = t2Sizes.dimension.indicator.xl,
        radius = t2Sizes.shape.circle,
    ),
    inputField = ConstellationT3Sizes.InputFieldSizes(
        borderWidth = t2Sizes.border.default,
        outlinePosition = RoundedCornerShape(t2Sizes.radius.obj.default),
        underlinePosition = RoundedCornerShape(T1CornerRadius.Radius700.size)
    ),
    labeledControl = ConstellationT3Sizes.LabeledControlSizes(
        spaceBetweenControlAndLabel = t2Sizes.spacing.tighter,
        maxTextContainerWidth = T1Size.s250.size,
    ),
    loadingRectangle = ConstellationT3Sizes.LoadingRectangleSizes(
        position = RoundedCornerShape(t2Sizes.radius.obj.sharp),
    ),
    menu = ConstellationT3Sizes.MenuSizes(
        position = RoundedCornerShape(t2Sizes.radius.obj.sharp),
    ),
    messaging = ConstellationT3Sizes.MessagingSizes(
        conversationListItem = ConstellationT3Sizes.MessagingSizes.ConversationListItemSizes(
            horizontalSpacing = t2Sizes.spacing.default,
            betweenElementsSpacing = t2Sizes.spacing.default,
            paddingTop = t2Sizes.spacing.none,
            paddingBottom = t2Sizes.spacing.tighter,
            contentTopSpace = t2Sizes.spacing.micro.default,
            textSpace = t2Sizes.spacing.tightest,
        ),
        introduction = ConstellationT3Sizes.MessagingSizes.IntroductionSizes(
            horizontalSpacing = t2Sizes.spacing.default,
            textSpace = t2Sizes.spacing.tighter,
            actionSpace = t2Sizes.spacing.tighter,
        ),
        inputField = ConstellationT3Sizes.MessagingSizes.InputFieldSizes(
            itemsSpacing = t2Sizes.spacing.tightest,
        ),
        messageField = ConstellationT3Sizes.MessagingSizes.MessageFieldSizes(
            spaceBetweenTextAndPadding = t2Sizes.spacing.tight,
            topPadding = t2Sizes.spacing.tightest,
            horizontalPadding = t2Sizes.spacing.tightest,
            spaceBetweenMessageFields = t2Sizes.spacing.tighter,
        ),
        messageError = ConstellationT3Sizes.MessagingSizes.MessageErrorSizes(
            topPadding = t2Sizes.spacing.tightest,
            horizontalPadding = t2Sizes.spacing.tighter,
        ),
        horizontalSpacing = t2Sizes.spacing.tightest,
        betweenElementsSpacing = t2Sizes.spacing.tighter,
    ),
    pageControl = ConstellationT3Sizes.PageControlSizes(
        simple = ConstellationT3Sizes.PageControlSizes.SimpleSizes(
            indicatorSize = t2Sizes.dimension.indicator.md,
            horizontalSpacing = t2Sizes.spacing.tighter,
            borderWidth = t2Sizes.border.default,
        ),
        infiniteDots = ConstellationT3Sizes.PageControlSizes.InfiniteDotsSizes(
            smallIndicatorSize = t2Sizes.dimension.indicator.xs,
            mediumIndicatorSize = t2Sizes.dimension.indicator.sm,
            largeIndicatorSize = t2Sizes.dimension.indicator.md,
            horizontalSpacing = t2Sizes.spacing.tighter,
            selectedIndicatorShape = t2Sizes.shape.capsule,
            borderWidth = t2Sizes.border.default,
            containerPadding = t2Sizes.spacing.tightest,
            containerShapeHorizontalPadding = t2Sizes.spacing.micro.default,
            containerShape = t2Sizes.shape.capsule,
        )
    ),
    progressIndicator = ConstellationT3Sizes.ProgressIndicatorSizes(
        trackVisible = true,
        trackThickness = t2Sizes.dimension.pipe.thicker,
        pipeThickness = t2Sizes.dimension.pipe.thicker,
        roundedCap = t2Sizes.spacing.tightest,
    ),
    progressMeter = ConstellationT3Sizes.ProgressMeterSizes(
        pipeThickness = t2Sizes.dimension.indicator.xs,
        handleThickness = t2Sizes.dimension.handle.sm,
        handleShape = t2Sizes.shape.circle,
        iconSize = t2Sizes.dimension.icon.xs,
        accessoryIconSize = t2Sizes.dimension.indicator.md,
        trackThickness = t2Sizes.dimension.pipe.thickest,
        trackShape = t2Sizes.shape.capsule,
        pipeHorizontalPadding = t2Sizes.spacing.micro.default,
        valueTextTrackSpacing = t2Sizes.spacing.tight,
        valueTextTrackMinSpacing = t2Sizes.spacing.tight,
    ),
    propertyCard = ConstellationT3Sizes.PropertyCardSizes(
        imageMargin = t2Sizes.spacing.tightest,
        gridImageMargin = t2Sizes.spacing.tightest,
        detailsMargin = t2Sizes.spacing.tightest,
        badgeBottomSpacing = t2Sizes.spacing.tightest,
        infobarTextSpace = t2Sizes.spacing.tighter,
        mediumHeight = t2Sizes.spacing.tighter,
        smallCardOffset = 123.dp,
        mediumCardOffset = 116.dp,
        imageTopPadding = t2Sizes.spacing.none,
        infobarTextVerticalPadding = t2Sizes.spacing.none,
        details = ConstellationT3Sizes.PropertyCardSizes.PropertyCardTypeSizes(
            shape = RoundedCornerShape(t2Sizes.radius.obj.default),
            width = 286.dp,
            maxWidth = 386.dp,
            infoSpace = t2Sizes.spacing.tight,
            verticalPadding = t2Sizes.spacing.tight,
            horizontalPadding = t2Sizes.spacing.micro.default,
            primaryTextSpace = t2Sizes.spacing.micro.default,
            secondaryTextSpace = t2Sizes.spacing.micro.default,
            feature = t2Sizes.dimension.icon.xxl,
            logo = ConstellationT3Sizes.PropertyCardSizes.PropertyCardTypeSizes.PropertyCardLogoSizes(
                shape = RoundedCornerShape(t2Sizes.radius.obj.sharp),
                height = 23.dp,
                maxWidth = 100.dp,
                padding = t2Sizes.spacing.tightest,
                lateralSpacing = t2Sizes.spacing.tightest,
            )
        ),
        small = ConstellationT3Sizes.PropertyCardSizes.PropertyCardTypeSizes(
            shape = RoundedCornerShape(t2Sizes.radius.obj.default),
            width = 144.dp,
            maxWidth = 244.dp,
            infoSpace = t2Sizes.spacing.tight,
            verticalPadding = t2Sizes.spacing.tight,
            horizontalPadding = t2Sizes.spacing.micro.default,
            primaryTextSpace = t2Sizes.spacing.micro.default,
            secondaryTextSpace = t2Sizes.spacing.tighter,
            feature = t2Sizes.dimension.icon.xl,
            logo = ConstellationT3Sizes.PropertyCardSizes.PropertyCardTypeSizes.PropertyCardLogoSizes(
                shape = RoundedCornerShape(t2Sizes.radius.obj.sharp),
                height = 23.dp,
                maxWidth = 100.dp,
                padding = t2Sizes.spacing.tightest,
                lateralSpacing = t2Sizes.spacing.tightest,
            )
        ),
        medium = ConstellationT3Sizes.PropertyCardSizes.PropertyCardTypeSizes(
            shape = RoundedCornerShape(t2Sizes.radius.obj.default),
            width = 293.dp,
            maxWidth = 393.dp,
            infoSpace = t2Sizes.spacing.tight,
            verticalPadding = t2Sizes.spacing.tight,
            horizontalPadding = t2Sizes.spacing.micro.default,
            primaryTextSpace = t2Sizes.spacing.micro.default,
            secondaryTextSpace = t2Sizes.spacing.tighter,
            feature = t2Sizes.dimension.icon.xl,
            logo = ConstellationT3Sizes.PropertyCardSizes.PropertyCardTypeSizes.PropertyCardLogoSizes(
                shape = RoundedCornerShape(t2Sizes.radius.obj.sharp),
                height = 23.dp,
                maxWidth = 100.dp,
                padding = t2Sizes.spacing.tightest,
                lateralSpacing = t2Sizes.spacing.tightest,
            ),
        ),
        badge = ConstellationT3Sizes.PropertyCardSizes.PropertyCardBadgeSizes(
            shape = t2Sizes.shape.capsule,
            verticalPadding = t2Sizes.spacing.tightest,
            horizontalPadding = t2Sizes.spacing.tighter,
            iconTextSpace = t2Sizes.spacing.micro.tight,
            secondaryTextSpace = t2Sizes.spacing.tighter,
            secondaryIconSpace = t2Sizes.spacing.tighter,
        ),
    ),
    ratingStars = ConstellationT3Sizes.RatingStarsSizes(
        starSpace = t2Sizes.spacing.tightest,
        semanticTextSpace = t2Sizes.spacing.tighter,
        plainTextSpace = t2Sizes.spacing.tightest,
        textHideThreshold = t2Sizes.spacing.tightest,
        iconSize = t2Sizes.dimension.icon.sm,
    ),
    searchbar = ConstellationT3Sizes.SearchbarSizes(
        position = t2Sizes.shape.capsule,
        actionSpace = t2Sizes.spacing.default
    ),
    showHide = ConstellationT3Sizes.ShowHideSizes(
        gapSmall = t2Sizes.spacing.tighter,
        gapBig = t2Sizes.spacing.tighter,
    ),
    slider = ConstellationT3Sizes.SliderSizes(
        lateralSliderSpacing = t2Sizes.spacing.tightest,
    ),
    smallTag = ConstellationT3Sizes.SmallTagSizes(
        position = CircleShape,
        containerHorizontalPadding = t2Sizes.spacing.tighter,
        containerVerticalPadding = t2Sizes.spacing.micro.default
    ),
    mediumTag = ConstellationT3Sizes.MediumTagSizes(
        position = CircleShape,
        containerHorizontalPadding = t2Sizes.spacing.tightest,
        horizontalPadding = t2Sizes.spacing.tighter,
        verticalPadding = t2Sizes.spacing.micro.default,
        iconSize = t2Sizes.dimension.icon.sm,
    ),
    timePicker = ConstellationT3Sizes.TimePickerSizes(
        cornerShape = RoundedCornerShape(t2Sizes.radius.sheet.default)
    ),
    toast = ConstellationT3Sizes.ToastSizes(
        containerShape = RoundedCornerShape(t2Sizes.radius.obj.default),
        padding = ConstellationT3Sizes.ToastSizes.ToastPaddingElements(
            text = t2Sizes.spacing.default,
            textRightSpacing = t2Sizes.spacing.tightest,
            textLeftSpacing = t2Sizes.spacing.tightest,
            itemHorizontalPadding = t2Sizes.spacing.tight,
        ),
        gap = ConstellationT3Sizes.ToastSizes.ToastGapElements(
            iconGap = t2Sizes.spacing.default,
            actionGap = t2Sizes.spacing.default,
        ),
        iconSize = t2Sizes.dimension.icon.md,
        closeIconSize = t2Sizes.dimension.icon.md,
        minimumInteractiveSize = t2Sizes.elevation.md,
    ),
    tooltipPlain = ConstellationT3Sizes.TooltipPlainSizes(
        containerShapeHorizontalPadding = t2Sizes.spacing.tighter,
        containerShapeVerticalPadding = t2Sizes.spacing.tightest,
        positionContainer = RoundedCornerShape(t2Sizes.radius.obj.sharp),
    ),
    tooltipRich = ConstellationT3Sizes.TooltipRichSizes(
        positionContainer = RoundedCornerShape(t2Sizes.radius.obj.default),
        minimumInteractiveSize = t2Sizes.elevation.sm,
    ),
    topAppBar = ConstellationT3Sizes.TopAppBarSizes(
        horizontalPadding = t2Sizes.spacing.none,
        iconTextSpace = t2Sizes.spacing.tighter,
        textLateralSpace = t2Sizes.spacing.tightest,
    ),
    upSell = ConstellationT3Sizes.UpsellSizes(
        card = ConstellationT3Sizes.UpsellSizes.UpsellCardSizes(
            default = t2Sizes.spacing.default,
            end = t2Sizes.spacing.default,
            labelBottomPadding = t2Sizes.spacing.tighter,
            ctaBorderWeight = t2Sizes.border.default,
            upsellIconSize = t2Sizes.dimension.icon.xl,
            position = RoundedCornerShape(t2Sizes.radius.obj.default),
            gap = ConstellationT3Sizes.UpsellSizes.UpsellCardSizes.UpsellCardGapElements(
                horizontalContent = t2Sizes.spacing.tighter,
                ctaDescription = t2Sizes.spacing.default,
                labelResonance = t2Sizes.spacing.default,
            )

        ),
        banner = ConstellationT3Sizes.UpsellSizes.UpsellBannerSizes(
            horizontalPadding = t2Sizes.spacing.default,
            labelBottomPadding = t2Sizes.spacing.default,
            textSpace = t2Sizes.spacing.tighter,
            upsellIconSize = t2Sizes.dimension.icon.xl,
            gap = ConstellationT3Sizes.UpsellSizes.UpsellBannerSizes.UpsellBannerGapElements(
                ctaDescription = t2Sizes.spacing.tighter,
                labelResonance = t2Sizes.spacing.default,
            ),
        ),
    ),
)
