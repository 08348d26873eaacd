/*
 * Builds the complete tier-3 component size set for the refresh brand by mapping each component's
 * padding, gaps, borders, shapes, elevations and icon sizes onto tier-2 tokens read from the
 * ConstellationT2Sizes passed in. The work is a single constructor expression with no state of its
 * own, so each call returns a fresh set determined by the given tier-2 sizes together with a
 * handful of fixed values. Those fixed values come either straight from tier-1 tokens or from
 * literal dp numbers, so they stay the same whatever tier-2 set is supplied. A tier-2 set has to
 * exist before this can be called.
 */
package com.galvedex.android.constellation.lib.compose.style.brand.refresh.tier3

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.style.tier1.T1CornerRadius
import com.galvedex.android.constellation.lib.compose.style.tier1.T1Size
import com.galvedex.android.constellation.lib.compose.style.tier2.size.ConstellationT2Sizes
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Sizes

/**
 * Most fields follow the tier-2 input, but some are fixed. The bottom sheet passes
 * radius.sheet.default to the top-start and top-end corners and RadiusZero to both bottom corners,
 * so only its top edge is rounded. The medium avatar badge takes T1Size.s1000, whereas the small
 * and large badges use dimension.obj tokens. Both tags use CircleShape directly instead of a
 * t2Sizes shape. Property card widths are literals, and each maximum is 100 dp above its minimum:
 * 286 to 386 for large, 144 to 244 for small, and 293 to 393 for horizontal.
 */
fun createRefreshT3Sizes(t2Sizes: ConstellationT2Sizes) = ConstellationT3Sizes(
    accordion = ConstellationT3Sizes.AccordionSizes(
        panelPaddingHorz = t2Sizes.spacing.default,
        panelPaddingBottom = t2Sizes.spacing.default,
        panelPaddingTop = t2Sizes.spacing.tighter,
        headerGapLeading = t2Sizes.spacing.default,
        headerGapTrailing = t2Sizes.spacing.default,
        headerHeightMin = t2Sizes.dimension.tapArea.lg,
        headerPaddingVert = t2Sizes.spacing.default,
        headerGapLabelToIcon = t2Sizes.spacing.default
    ),
    alert = ConstellationT3Sizes.AlertSizes(
        border = t2Sizes.border.default,
        padding = ConstellationT3Sizes.AlertSizes.AlertPaddingElements(
            horz = t2Sizes.spacing.default,
            vert = t2Sizes.spacing.default,
            bottomWithActions = t2Sizes.spacing.tighter,
        ),
        iconSize = t2Sizes.dimension.icon.md,
        shape = RoundedCornerShape(t2Sizes.radius.obj.default),
        gap = ConstellationT3Sizes.AlertSizes.AlertGapElements(
            contentToActions = t2Sizes.spacing.tighter,
            leading = t2Sizes.spacing.default,
            trailing = t2Sizes.spacing.default,
        ),
    ),
    avatar = ConstellationT3Sizes.AvatarSizes(
        border = t2Sizes.border.default,
        shape = t2Sizes.shape.circle,
        xs = ConstellationT3Sizes.AvatarSizes.AvatarElements(
            size = t2Sizes.dimension.obj.xs,
            iconSize = t2Sizes.dimension.icon.xs,
        ),
        sm = ConstellationT3Sizes.AvatarSizes.AvatarElements(
            size = t2Sizes.dimension.obj.sm,
            iconSize = t2Sizes.dimension.icon.sm,
        ),
        md = ConstellationT3Sizes.AvatarSizes.AvatarElements(
            size = t2Sizes.dimension.obj.md,
            iconSize = t2Sizes.dimension.icon.md,
        ),
        lg = ConstellationT3Sizes.AvatarSizes.AvatarElements(
            size = t2Sizes.dimension.obj.lg,
            iconSize = t2Sizes.dimension.icon.lg,
        ),
        xl = ConstellationT3Sizes.AvatarSizes.AvatarElements(
            size = t2Sizes.dimension.obj.xl,
            iconSize = t2Sizes.dimension.icon.xl,
        ),
        xxl = ConstellationT3Sizes.AvatarSizes.AvatarElements(
            size = t2Sizes.dimension.obj.xxl,
            iconSize = t2Sizes.dimension.icon.xxl,
        ),
    ),
    avatarBadge = ConstellationT3Sizes.AvatarBadgeSizes(
        shape = t2Sizes.shape.circle,
        sm = ConstellationT3Sizes.AvatarBadgeSizes.AvatarBadgeElements(
            border = t2Sizes.border.thick,
            badgeSize = t2Sizes.dimension.obj.sm,
            padding = t2Sizes.spacing.tighter,
            iconSize = t2Sizes.dimension.icon.sm,
        ),
        md = ConstellationT3Sizes.AvatarBadgeSizes.AvatarBadgeElements(
            border = t2Sizes.border.thick,
            badgeSize = T1Size.s1000.size,
            padding = t2Sizes.spacing.tighter,
            iconSize = t2Sizes.dimension.icon.md,
        ),
        lg = ConstellationT3Sizes.AvatarBadgeSizes.AvatarBadgeElements(
            border = t2Sizes.border.thick,
            badgeSize = t2Sizes.dimension.obj.md,
            padding = t2Sizes.spacing.tighter,
            iconSize = t2Sizes.dimension.icon.lg,
        ),
    ),
    banner = ConstellationT3Sizes.BannerSizes(
        padding = ConstellationT3Sizes.BannerSizes.BannerPaddingElements(
            horz = t2Sizes.spacing.default,
            vert = t2Sizes.spacing.default,
            bottomWithActions = t2Sizes.spacing.tighter,
        ),
        iconSize = t2Sizes.dimension.icon.md,
        gap = ConstellationT3Sizes.BannerSizes.BannerGapElements(
            contentToActions = t2Sizes.spacing.default,
            leading = t2Sizes.spacing.tighter,
        ),
    ),
    bottomSheet = ConstellationT3Sizes.BottomSheetSizes(
        shape = RoundedCornerShape(
            t2Sizes.radius.sheet.default,
            t2Sizes.radius.sheet.default,
            T1CornerRadius.RadiusZero.size,
            T1CornerRadius.RadiusZero.size
        ),
        handleShape = t2Sizes.shape.capsule,
        paddingHorz = t2Sizes.spacing.default,
        paddingTrailingWithIconButton = t2Sizes.spacing.tightest,
        contentPaddingTop = t2Sizes.spacing.default,
        contentPaddingBottom = t2Sizes.spacing.loose,
        headerGapLeading = t2Sizes.spacing.tighter,
        headerGapTrailing = t2Sizes.spacing.tightest,
        headerPaddingTop = t2Sizes.spacing.tightest,
        headerPaddingBottom = t2Sizes.spacing.tightest,
        headerTextPaddingVert = t2Sizes.spacing.tight,
        handleHeight = t2Sizes.dimension.pipe.thicker,
        handleWidth = t2Sizes.dimension.handle.xl,
        handlePaddingVert = T1Size.s250.size,
        handleAreaHeightMin = t2Sizes.dimension.tapArea.min,
    ),
    button = ConstellationT3Sizes.ButtonSizes(
        border = t2Sizes.border.default,
        borderSelected = t2Sizes.border.selected,
        sm = ConstellationT3Sizes.ButtonSizes.ButtonElements(
            shape = RoundedCornerShape(t2Sizes.radius.obj.default),
            gapLabelToIcon = t2Sizes.spacing.tighter,
            paddingHorizontal = t2Sizes.spacing.default,
            paddingVertical = t2Sizes.spacing.tighter,
            paddingBareHorz = t2Sizes.spacing.default,
            iconSize = t2Sizes.dimension.icon.md,
        ),
        md = ConstellationT3Sizes.ButtonSizes.ButtonElements(
            shape = RoundedCornerShape(t2Sizes.radius.obj.default),
            gapLabelToIcon = t2Sizes.spacing.tighter,
            paddingHorizontal = t2Sizes.spacing.default,
            paddingVertical = t2Sizes.spacing.tight,
            paddingBareHorz = t2Sizes.spacing.default,
            iconSize = t2Sizes.dimension.icon.md,
        ),
        lg = ConstellationT3Sizes.ButtonSizes.ButtonElements(
            shape = RoundedCornerShape(t2Sizes.radius.obj.default),
            gapLabelToIcon = t2Sizes.spacing.tighter,
            paddingHorizontal = t2Sizes.spacing.default,
            paddingVertical = t2Sizes.spacing.default,
            paddingBareHorz = t2Sizes.spacing.default,
            iconSize = t2Sizes.dimension.icon.md,
        ),
    ),
    buttonGroup = ConstellationT3Sizes.ButtonGroupSizes(
        ConstellationT3Sizes.ButtonGroupSizes.ButtonGroupGapElements(
            conjoined = t2Sizes.spacing.none,
            horz = t2Sizes.spacing.tighter,
            vert = t2Sizes.spacing.tighter,
            bareHorz = t2Sizes.spacing.tightest,
            bareVert = t2Sizes.spacing.tightest,
        )
    ),
    card = ConstellationT3Sizes.CardSizes(
        shape = RoundedCornerShape(t2Sizes.radius.obj.default),
        border = t2Sizes.border.default,
        borderSelected = t2Sizes.border.selected,
        elevation = t2Sizes.elevation.md,
    ),
    chip = ConstellationT3Sizes.ChipSizes(
        shape = t2Sizes.shape.capsule,
        border = t2Sizes.border.default,
        borderSelected = t2Sizes.border.selected,
        leadingIconStartPadding = t2Sizes.spacing.tightest,
        trailingIconEndPadding = t2Sizes.spacing.tightest,
        elevation = t2Sizes.elevation.sm,
    ),
    counter = ConstellationT3Sizes.CounterSizes(
        shape = RoundedCornerShape(t2Sizes.radius.obj.default),
        border = t2Sizes.border.default,
        countPadding = t2Sizes.spacing.tighter,
        countMinWidth = t2Sizes.dimension.action.sm,
        controlWidth = t2Sizes.dimension.action.sm,
    ),
    datePicker = ConstellationT3Sizes.DatePickerSizes(
        fullScreenHeaderPaddingLeading = t2Sizes.spacing.loose,
        fullScreenHeaderPaddingTop = t2Sizes.spacing.tighter,
        fullScreenHeaderPaddingBottom = t2Sizes.spacing.loose,
        fullScreenGapHeadlineToSubHeadline = t2Sizes.spacing.default,
        fullScreenGapHeadlineToIcon = t2Sizes.spacing.tighter,
        dialogShape = RoundedCornerShape(t2Sizes.radius.sheet.default)
    ),
    dateTimeBlock = ConstellationT3Sizes.DateTimeBlockSizes(
        cardPaddingHorz = t2Sizes.spacing.loose,
        cardPaddingVert = t2Sizes.spacing.loose,
        gapCardsToTime = t2Sizes.spacing.tight,
        gapCardToCard = t2Sizes.spacing.tighter,
        gapCardsToLabel = t2Sizes.spacing.tightest,
        cardMinWidth = 100.dp,
    ),
    dialog = ConstellationT3Sizes.DialogSizes(
        shape = RoundedCornerShape(t2Sizes.radius.obj.default),
    ),
    fullDialog = ConstellationT3Sizes.FullDialogSizes(
        headerPaddingStart = t2Sizes.spacing.tightest,
        headerPaddingEnd = t2Sizes.spacing.tightest,
        headerPaddingTop = t2Sizes.spacing.tightest,
        headerPaddingBottom = t2Sizes.spacing.tightest,
        headerGapHeadlineStart = t2Sizes.spacing.tightest,
        headerGapHeadlineEnd = t2Sizes.spacing.default,
    ),
    divider = ConstellationT3Sizes.DividerSizes(
        thicknessDefault = t2Sizes.dimension.pipe.default,
        thicknessEmphasize = t2Sizes.dimension.pipe.thick,
    ),
    formField = ConstellationT3Sizes.FormFieldSizes(
        gapFieldToLabelArea = t2Sizes.spacing.tightest,
        gapFieldToHelperArea = t2Sizes.spacing.tightest,
        gapHelperAreaTextToIcon = t2Sizes.spacing.tightest,
        gapHelperAreaTextToCharCount = t2Sizes.spacing.tightest,
        helperAreaIconSize = t2Sizes.dimension.icon.sm
    ),
    gleam = ConstellationT3Sizes.GleamSizes(
        paddingHorizontal = T1Size.s150.size,
        height = t2Sizes.dimension.obj.xxs,
        shape = t2Sizes.shape.capsule,
    ),
    smallGleam = ConstellationT3Sizes.GleamSizes(
        paddingHorizontal = 5.dp,
        height = T1Size.s400.size,
        shape = t2Sizes.shape.capsule,
    ),
    gleamDot = ConstellationT3Sizes.GleamSizes(
        paddingHorizontal = 0.dp,
        height = t2Sizes.dimension.indicator.xl,
        shape = t2Sizes.shape.circle,
    ),
    inputField = ConstellationT3Sizes.InputFieldSizes(
        borderDefault = t2Sizes.border.default,
        shape = RoundedCornerShape(t2Sizes.radius.obj.default),
        shapeMessaging = RoundedCornerShape(T1CornerRadius.Radius700.size)
    ),
    labeledControl = ConstellationT3Sizes.LabeledControlSizes(
        gapControlToLabel = t2Sizes.spacing.tighter,
        lgTapTopAlignLabelPaddingTop = T1Size.s250.size,
    ),
    loadingRectangle = ConstellationT3Sizes.LoadingRectangleSizes(
        shape = RoundedCornerShape(t2Sizes.radius.obj.sharp),
    ),
    menu = ConstellationT3Sizes.MenuSizes(
        shape = RoundedCornerShape(t2Sizes.radius.obj.sharp),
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
            paddingSendButton = t2Sizes.spacing.tightest,
        ),
        messageField = ConstellationT3Sizes.MessagingSizes.MessageFieldSizes(
            gapTitleToTimestamp = t2Sizes.spacing.tight,
            gapTitleToBody = t2Sizes.spacing.tightest,
            gapAvatarToContent = t2Sizes.spacing.tightest,
            gapBodyToFlexContent = t2Sizes.spacing.tighter,
        ),
        messageError = ConstellationT3Sizes.MessagingSizes.MessageErrorSizes(
            gapIconToText = t2Sizes.spacing.tightest,
            gapTextToAction = t2Sizes.spacing.tighter,
        ),
        gapDivider = t2Sizes.spacing.tightest,
        gapSystemMessage = t2Sizes.spacing.tighter,
    ),
    pageControl = ConstellationT3Sizes.PageControlSizes(
        simple = ConstellationT3Sizes.PageControlSizes.SimpleSizes(
            dotSize = t2Sizes.dimension.indicator.md,
            gapBetweenDots = t2Sizes.spacing.tighter,
            borderWidth = t2Sizes.border.default,
        ),
        infiniteDots = ConstellationT3Sizes.PageControlSizes.InfiniteDotsSizes(
            xsDotSize = t2Sizes.dimension.indicator.xs,
            smDotSize = t2Sizes.dimension.indicator.sm,
            currentDotSize = t2Sizes.dimension.indicator.md,
            gapBetweenDots = t2Sizes.spacing.tighter,
            dotShape = t2Sizes.shape.capsule,
            borderWidth = t2Sizes.border.default,
            capsulePaddingHorz = t2Sizes.spacing.tightest,
            capsulePaddingVert = t2Sizes.spacing.micro.default,
            capsuleShape = t2Sizes.shape.capsule,
        )
    ),
    progressIndicator = ConstellationT3Sizes.ProgressIndicatorSizes(
        roundedCap = true,
        linearStrokeWidth = t2Sizes.dimension.pipe.thicker,
        circularStrokeWidth = t2Sizes.dimension.pipe.thicker,
        gapSize = t2Sizes.spacing.tightest,
    ),
    progressMeter = ConstellationT3Sizes.ProgressMeterSizes(
        tick = t2Sizes.dimension.indicator.xs,
        node = t2Sizes.dimension.handle.sm,
        nodeShape = t2Sizes.shape.circle,
        nodeIconSize = t2Sizes.dimension.icon.xs,
        nodeCurrentSize = t2Sizes.dimension.indicator.md,
        track = t2Sizes.dimension.pipe.thickest,
        trackShape = t2Sizes.shape.capsule,
        gapBetweenLabelsHorz = t2Sizes.spacing.micro.default,
        horizontalMeterGapNodeToLabel = t2Sizes.spacing.tight,
        verticalMeterGapNodeToLabel = t2Sizes.spacing.tight,
    ),
    propertyCard = ConstellationT3Sizes.PropertyCardSizes(
        gapSaveButtonHorz = t2Sizes.spacing.tightest,
        gapSaveButtonVert = t2Sizes.spacing.tightest,
        gapDataArea1ToSuffix = t2Sizes.spacing.tightest,
        gapDataArea1SuffixIconToSuffix = t2Sizes.spacing.tightest,
        gapDataArea4ToLogo = t2Sizes.spacing.tighter,
        gapDataToFlexArea = t2Sizes.spacing.tighter,
        smallImageAreaHeight = 123.dp,
        horizontalImageAreaWidth = 116.dp,
        horizontalShadowPadding = t2Sizes.spacing.none,
        bottomShadowPadding = t2Sizes.spacing.none,
        large = ConstellationT3Sizes.PropertyCardSizes.PropertyCardTypeSizes(
            shape = RoundedCornerShape(t2Sizes.radius.obj.default),
            minWidth = 286.dp,
            maxWidth = 386.dp,
            gapToDataArea = t2Sizes.spacing.tight,
            infoAreaPaddingVert = t2Sizes.spacing.tight,
            infoAreaPaddingHorz = t2Sizes.spacing.micro.default,
            gapHeadingRowToSupportRows = t2Sizes.spacing.micro.default,
            gapBetweenSupportRows = t2Sizes.spacing.micro.default,
            imagePlaceholderIconSize = t2Sizes.dimension.icon.xxl,
            mlsLogo = ConstellationT3Sizes.PropertyCardSizes.PropertyCardTypeSizes.PropertyCardLogoSizes(
                shape = RoundedCornerShape(t2Sizes.radius.obj.sharp),
                maxHeight = 23.dp,
                maxWidth = 100.dp,
                paddingHorz = t2Sizes.spacing.tightest,
                paddingVert = t2Sizes.spacing.tightest,
            )
        ),
        small = ConstellationT3Sizes.PropertyCardSizes.PropertyCardTypeSizes(
            shape = RoundedCornerShape(t2Sizes.radius.obj.default),
            minWidth = 144.dp,
            maxWidth = 244.dp,
            gapToDataArea = t2Sizes.spacing.tight,
            infoAreaPaddingVert = t2Sizes.spacing.tight,
            infoAreaPaddingHorz = t2Sizes.spacing.micro.default,
            gapHeadingRowToSupportRows = t2Sizes.spacing.micro.default,
            gapBetweenSupportRows = t2Sizes.spacing.tighter,
            imagePlaceholderIconSize = t2Sizes.dimension.icon.xl,
            mlsLogo = ConstellationT3Sizes.PropertyCardSizes.PropertyCardTypeSizes.PropertyCardLogoSizes(
                shape = RoundedCornerShape(t2Sizes.radius.obj.sharp),
                maxHeight = 23.dp,
                maxWidth = 100.dp,
                paddingHorz = t2Sizes.spacing.tightest,
                paddingVert = t2Sizes.spacing.tightest,
            )
        ),
        horizontal = ConstellationT3Sizes.PropertyCardSizes.PropertyCardTypeSizes(
            shape = RoundedCornerShape(t2Sizes.radius.obj.default),
            minWidth = 293.dp,
            maxWidth = 393.dp,
            gapToDataArea = t2Sizes.spacing.tight,
            infoAreaPaddingVert = t2Sizes.spacing.tight,
            infoAreaPaddingHorz = t2Sizes.spacing.micro.default,
            gapHeadingRowToSupportRows = t2Sizes.spacing.micro.default,
            gapBetweenSupportRows = t2Sizes.spacing.tighter,
            imagePlaceholderIconSize = t2Sizes.dimension.icon.xl,
            mlsLogo = ConstellationT3Sizes.PropertyCardSizes.PropertyCardTypeSizes.PropertyCardLogoSizes(
                shape = RoundedCornerShape(t2Sizes.radius.obj.sharp),
                maxHeight = 23.dp,
                maxWidth = 100.dp,
                paddingHorz = t2Sizes.spacing.tightest,
                paddingVert = t2Sizes.spacing.tightest,
            ),
        ),
        badge = ConstellationT3Sizes.PropertyCardSizes.PropertyCardBadgeSizes(
            shape = t2Sizes.shape.capsule,
            gapToIcon = t2Sizes.spacing.tightest,
            paddingHorz = t2Sizes.spacing.tighter,
            paddingVert = t2Sizes.spacing.micro.tight,
            gapHorz = t2Sizes.spacing.tighter,
            gapToTop = t2Sizes.spacing.tighter,
        ),
    ),
    ratingStars = ConstellationT3Sizes.RatingStarsSizes(
        gapBetweenStars = t2Sizes.spacing.tightest,
        gapStarsToLabel = t2Sizes.spacing.tighter,
        gapStarToNumericRating = t2Sizes.spacing.tightest,
        labelHideThreshold = t2Sizes.spacing.tightest,
        iconSize = t2Sizes.dimension.icon.sm,
    ),
    searchbar = ConstellationT3Sizes.SearchbarSizes(
        shape = t2Sizes.shape.capsule,
        gapToAction = t2Sizes.spacing.default
    ),
    showHide = ConstellationT3Sizes.ShowHideSizes(
        gapContentToButton = t2Sizes.spacing.tighter,
        gapLabelToIcon = t2Sizes.spacing.tighter,
    ),
    slider = ConstellationT3Sizes.SliderSizes(
        thumbToLabel = t2Sizes.spacing.tightest,
    ),
    smallTag = ConstellationT3Sizes.SmallTagSizes(
        shape = CircleShape,
        paddingHorz = t2Sizes.spacing.tighter,
        paddingVert = t2Sizes.spacing.micro.default
    ),
    mediumTag = ConstellationT3Sizes.MediumTagSizes(
        shape = CircleShape,
        gapLabelToIcon = t2Sizes.spacing.tightest,
        paddingHorz = t2Sizes.spacing.tighter,
        paddingVert = t2Sizes.spacing.micro.default,
        iconSize = t2Sizes.dimension.icon.sm,
    ),
    timePicker = ConstellationT3Sizes.TimePickerSizes(
        dialogShape = RoundedCornerShape(t2Sizes.radius.sheet.default)
    ),
    toast = ConstellationT3Sizes.ToastSizes(
        shape = RoundedCornerShape(t2Sizes.radius.obj.default),
        padding = ConstellationT3Sizes.ToastSizes.ToastPaddingElements(
            horz = t2Sizes.spacing.default,
            horzWithTrailingIcon = t2Sizes.spacing.tightest,
            vert = t2Sizes.spacing.tightest,
            contentVert = t2Sizes.spacing.tight,
        ),
        gap = ConstellationT3Sizes.ToastSizes.ToastGapElements(
            leading = t2Sizes.spacing.default,
            trailing = t2Sizes.spacing.default,
        ),
        leadingIconSize = t2Sizes.dimension.icon.md,
        trailingIconSize = t2Sizes.dimension.icon.md,
        elevation = t2Sizes.elevation.md,
    ),
    tooltipPlain = ConstellationT3Sizes.TooltipPlainSizes(
        paddingHorz = t2Sizes.spacing.tighter,
        paddingVert = t2Sizes.spacing.tightest,
        shape = RoundedCornerShape(t2Sizes.radius.obj.sharp),
    ),
    tooltipRich = ConstellationT3Sizes.TooltipRichSizes(
        shape = RoundedCornerShape(t2Sizes.radius.obj.default),
        elevation = t2Sizes.elevation.sm,
    ),
    topAppBar = ConstellationT3Sizes.TopAppBarSizes(
        gapActionButtonHorz = t2Sizes.spacing.none,
        gapFlexAreaHorz = t2Sizes.spacing.tighter,
        gapFlexAreaVert = t2Sizes.spacing.tightest,
    ),
    upsell = ConstellationT3Sizes.UpsellSizes(
        card = ConstellationT3Sizes.UpsellSizes.UpsellCardSizes(
            paddingHorz = t2Sizes.spacing.default,
            paddingVert = t2Sizes.spacing.default,
            paddingBottomWithFooter = t2Sizes.spacing.tighter,
            border = t2Sizes.border.default,
            iconSize = t2Sizes.dimension.icon.xl,
            shape = RoundedCornerShape(t2Sizes.radius.obj.default),
            gap = ConstellationT3Sizes.UpsellSizes.UpsellCardSizes.UpsellCardGapElements(
                contentToActions = t2Sizes.spacing.tighter,
                iconToText = t2Sizes.spacing.default,
                imageToText = t2Sizes.spacing.default,
            )

        ),
        banner = ConstellationT3Sizes.UpsellSizes.UpsellBannerSizes(
            paddingHorz = t2Sizes.spacing.default,
            paddingVert = t2Sizes.spacing.default,
            paddingBottomWithFooter = t2Sizes.spacing.tighter,
            iconSize = t2Sizes.dimension.icon.xl,
            gap = ConstellationT3Sizes.UpsellSizes.UpsellBannerSizes.UpsellBannerGapElements(
                contentToActions = t2Sizes.spacing.tighter,
                leading = t2Sizes.spacing.default,
            ),
        ),
    ),
)
