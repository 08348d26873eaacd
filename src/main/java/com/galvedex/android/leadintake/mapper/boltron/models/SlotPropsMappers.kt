/*
 * Converts the intake layer's enum-like UI settings and container props into the parameter types
 * used by the Boltron form views, the zggraph types and Compose, and looks up icon and
 * illustration names from strings. Each enum mapper is a stateless expression-bodied `when` with
 * no `else`, so the compiler requires a branch for every value. The two `ContainerProps` builders
 * are where data comes together: they read flow direction, tone, colors and every `spacing` field,
 * and send each value through the matching mapper. No state is shared and the functions can be
 * called in any order.
 */
package com.galvedex.android.leadintake.mapper.boltron.models

import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.image.ConstellationIllustration
import com.galvedex.android.leadintake.ui.screens.boltron.BulletsCardFormView
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerBackgroundColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerTone
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.zhl.boltron.formview.components.core.CollectionFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.ButtonFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.DividerFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.TitleFormView
import com.galvedex.android.zhl.boltron.formview.components.util.Background
import com.galvedex.android.zhl.boltron.formview.components.util.BoltronIcon
import com.galvedex.android.zhl.boltron.formview.components.util.BoltronTextStyle
import com.galvedex.android.zhl.boltron.formview.components.util.Spacing
import com.galvedex.android.zhl.boltron.formview.components.util.TextColor as BoltronTextColor

/**
 * Maps UiSize to the Boltron-specific BoltronUISize.
 *
 * Note: XXL maps to XL as the closest equivalent.
 */
fun UiSize.toBoltronUISize(): BoltronUISize = when (this) {
    // Because this `when` is an expression with no `else`, adding a new `UiSize` value breaks
    // compilation here and in the other `UiSize` mappers until each one handles it.
    UiSize.XS -> BoltronUISize.XS
    UiSize.SM -> BoltronUISize.SM
    UiSize.MD -> BoltronUISize.MD
    UiSize.LG -> BoltronUISize.LG
    UiSize.XL -> BoltronUISize.XL
    // The scale narrows here, so the mapping can't be reversed. For example, a container with
    // padding XXL and one with padding XL both get `BoltronUISize.XL` and render the same.
    UiSize.XXL -> BoltronUISize.XL
}

/**
 * Maps UiSize to Spacing for CollectionFormView.
 *
 * Note: XXL maps to XL as the closest equivalent.
 */
fun UiSize.toCollectionSpacing(): Spacing = when (this) {
    // `CollectionFormView` takes `Spacing`, while the bullets card takes `BoltronUISize`. Both use
    // the same five-step scale, so the branches match name for name.
    UiSize.XS -> Spacing.XS
    UiSize.SM -> Spacing.SM
    UiSize.MD -> Spacing.MD
    UiSize.LG -> Spacing.LG
    UiSize.XL -> Spacing.XL
    UiSize.XXL -> Spacing.XL
}

/**
 * Maps UiSize to BoltronDividerPadding for DividerFormView.
 */
fun UiSize.toDividerPadding(): DividerFormView.DividerParams.BoltronDividerPadding = when (this) {
    // Dividers have their own padding enum nested in `DividerParams`, separate from both
    // collection `Spacing` and `BoltronUISize`.
    UiSize.XS -> DividerFormView.DividerParams.BoltronDividerPadding.XS
    UiSize.SM -> DividerFormView.DividerParams.BoltronDividerPadding.SM
    UiSize.MD -> DividerFormView.DividerParams.BoltronDividerPadding.MD
    UiSize.LG -> DividerFormView.DividerParams.BoltronDividerPadding.LG
    UiSize.XL -> DividerFormView.DividerParams.BoltronDividerPadding.XL
    // XXL maps to XL as the closest equivalent, as in toBoltronUISize and toCollectionSpacing.
    UiSize.XXL -> DividerFormView.DividerParams.BoltronDividerPadding.XL
}

/**
 * Maps FlowDirection to CollectionFormView.Direction.
 */
fun FlowDirection.toCollectionDirection(): CollectionFormView.Direction = when (this) {
    // Both directions map to the values of the same name, and `toBulletsCardParams` and
    // `toCollectionParams` both call this mapper.
    FlowDirection.HORIZONTAL -> CollectionFormView.Direction.HORIZONTAL
    FlowDirection.VERTICAL -> CollectionFormView.Direction.VERTICAL
}

/**
 * Maps ContainerTone to zggraph BoltronUIContainerTone.
 */
fun ContainerTone.toBoltronUIContainerTone(): BoltronUIContainerTone = when (this) {
    // Only `toBulletsCardParams` calls this mapper. `toCollectionParams` passes no tone, so
    // `ContainerProps.tone` has no effect on a collection.
    ContainerTone.NEUTRAL -> BoltronUIContainerTone.NEUTRAL
    ContainerTone.SOFT -> BoltronUIContainerTone.SOFT
    ContainerTone.MUTED -> BoltronUIContainerTone.MUTED
}

/**
 * Maps ContainerBackgroundColor to zggraph BoltronUIContainerBackgroundColor.
 */
fun ContainerBackgroundColor.toBoltronUIContainerBackgroundColor(): BoltronUIContainerBackgroundColor = when (this) {
    // This is the background mapper used by `toBulletsCardParams`. `toCollectionParams` uses
    // `toCollectionBackground` instead, because the two views take different background types.
    ContainerBackgroundColor.NEUTRAL -> BoltronUIContainerBackgroundColor.NEUTRAL
    ContainerBackgroundColor.SUBTLE -> BoltronUIContainerBackgroundColor.SUBTLE
}

/**
 * Maps ContainerBackgroundColor to the collection Background.
 */
fun ContainerBackgroundColor.toCollectionBackground(): Background = when (this) {
    // The two values match the zggraph mapping one for one, so the same `ContainerProps` gives the
    // same shade whichever view renders it.
    ContainerBackgroundColor.NEUTRAL -> Background.NEUTRAL
    ContainerBackgroundColor.SUBTLE -> Background.SUBTLE
}

/**
 * Maps TextStyle to BoltronTextStyle.
 */
fun TextStyle.toBoltronTextStyle(): BoltronTextStyle = when (this) {
    // Every `TextStyle` value has a `BoltronTextStyle` of the same name, so no style is collapsed
    // here, unlike the `UiSize` mappers.
    TextStyle.BODY -> BoltronTextStyle.BODY
    TextStyle.BODY_BOLD -> BoltronTextStyle.BODY_BOLD
    TextStyle.BODY_SMALL -> BoltronTextStyle.BODY_SMALL
    TextStyle.BODY_SMALL_BOLD -> BoltronTextStyle.BODY_SMALL_BOLD
    TextStyle.BODY_EXTRA_SMALL -> BoltronTextStyle.BODY_EXTRA_SMALL
    TextStyle.BODY_EXTRA_SMALL_BOLD -> BoltronTextStyle.BODY_EXTRA_SMALL_BOLD
    TextStyle.FINEPRINT -> BoltronTextStyle.FINEPRINT
    TextStyle.FINEPRINT_BOLD -> BoltronTextStyle.FINEPRINT_BOLD
}

/**
 * Maps HeadingStyle to BoltronTitleStyle for TitleFormView.
 */
fun HeadingStyle.toBoltronTitleStyle(): TitleFormView.BoltronTitleStyle = when (this) {
    // `HeadingStyle` also carries body-sized styles, so a `TitleFormView` can render text at body
    // sizes as well as at the five heading sizes.
    HeadingStyle.HEADING_EXTRA_LARGE -> TitleFormView.BoltronTitleStyle.HEADING_EXTRA_LARGE
    HeadingStyle.HEADING_LARGE -> TitleFormView.BoltronTitleStyle.HEADING_LARGE
    HeadingStyle.HEADING_MEDIUM -> TitleFormView.BoltronTitleStyle.HEADING_MEDIUM
    HeadingStyle.HEADING_SMALL -> TitleFormView.BoltronTitleStyle.HEADING_SMALL
    HeadingStyle.HEADING_EXTRA_SMALL -> TitleFormView.BoltronTitleStyle.HEADING_EXTRA_SMALL
    HeadingStyle.BODY -> TitleFormView.BoltronTitleStyle.BODY
    HeadingStyle.BODY_BOLD -> TitleFormView.BoltronTitleStyle.BODY_BOLD
    HeadingStyle.BODY_SMALL -> TitleFormView.BoltronTitleStyle.BODY_SMALL
    HeadingStyle.BODY_SMALL_BOLD -> TitleFormView.BoltronTitleStyle.BODY_SMALL_BOLD
    HeadingStyle.BODY_EXTRA_SMALL -> TitleFormView.BoltronTitleStyle.BODY_EXTRA_SMALL
    HeadingStyle.BODY_EXTRA_SMALL_BOLD -> TitleFormView.BoltronTitleStyle.BODY_EXTRA_SMALL_BOLD
}

/**
 * Maps TextColor to the Boltron TextColor.
 */
fun TextColor.toBoltronTextColor(): BoltronTextColor = when (this) {
    TextColor.NEUTRAL -> BoltronTextColor.NEUTRAL
    // Here SUBTLE yields NEUTRAL, so both `TextColor` values produce the same `BoltronTextColor`.
    // The title mapper below keeps the two values distinct.
    TextColor.SUBTLE -> BoltronTextColor.NEUTRAL
}

/**
 * Maps TextColor to BoltronColor for TitleFormView.
 */
fun TextColor.toBoltronTitleColor(): TitleFormView.BoltronColor = when (this) {
    // Titles take their own color enum nested in `TitleFormView`, which has a SUBTLE value to
    // match.
    TextColor.NEUTRAL -> TitleFormView.BoltronColor.NEUTRAL
    TextColor.SUBTLE -> TitleFormView.BoltronColor.SUBTLE
}

/**
 * Maps UiTextAlign to Compose TextAlign.
 */
fun UiTextAlign.toTextAlign(): TextAlign = when (this) {
    // Compose's `Start` and `End` follow the layout direction. In a right-to-left layout, START
    // aligns text to the right.
    UiTextAlign.START -> TextAlign.Start
    UiTextAlign.CENTER -> TextAlign.Center
    UiTextAlign.END -> TextAlign.End
}

/**
 * Maps ButtonVariant to ButtonFormView.ButtonParams.Variant for Boltron.
 */
fun ButtonVariant.toButtonParamsVariant(): ButtonFormView.ButtonParams.Variant = when (this) {
    // The three variants map one for one to the values of the same name in `ButtonParams`.
    ButtonVariant.PRIMARY -> ButtonFormView.ButtonParams.Variant.PRIMARY
    ButtonVariant.SECONDARY -> ButtonFormView.ButtonParams.Variant.SECONDARY
    ButtonVariant.TEXT -> ButtonFormView.ButtonParams.Variant.TEXT
}

/**
 * Maps DividerTone to BoltronDividerTone for DividerFormView.
 */
fun DividerTone.toBoltronDividerTone(): DividerFormView.DividerParams.BoltronDividerTone = when (this) {
    // Each divider tone, including MUTED_ALT, keeps its own value in `DividerParams`.
    DividerTone.EMPHASIZED -> DividerFormView.DividerParams.BoltronDividerTone.EMPHASIZED
    DividerTone.MUTED -> DividerFormView.DividerParams.BoltronDividerTone.MUTED
    DividerTone.MUTED_ALT -> DividerFormView.DividerParams.BoltronDividerTone.MUTED_ALT
}

/**
 * Maps a ContainerProps to BulletsCardFormView.BulletsCardParams.
 */
fun ContainerProps.toBulletsCardParams(): BulletsCardFormView.BulletsCardParams {
    // `flowDirection` and `spacing` are read directly, while every other source value goes through
    // `?.`, so null stays null instead of getting a size. For example, `paddingTop` = XXL gives
    // `BoltronUISize.XL`, and a null `marginEnd` gives null. `isOutlined` becomes `border`.
    return BulletsCardFormView.BulletsCardParams(
        direction = flowDirection.toCollectionDirection(),
        tone = tone?.toBoltronUIContainerTone(),
        backgroundColor = backgroundColor?.toBoltronUIContainerBackgroundColor(),
        padding = spacing.padding?.toBoltronUISize(),
        paddingTop = spacing.paddingTop?.toBoltronUISize(),
        paddingBottom = spacing.paddingBottom?.toBoltronUISize(),
        paddingStart = spacing.paddingStart?.toBoltronUISize(),
        paddingEnd = spacing.paddingEnd?.toBoltronUISize(),
        marginTop = spacing.marginTop?.toBoltronUISize(),
        marginBottom = spacing.marginBottom?.toBoltronUISize(),
        marginStart = spacing.marginStart?.toBoltronUISize(),
        marginEnd = spacing.marginEnd?.toBoltronUISize(),
        gap = spacing.gap?.toBoltronUISize(),
        border = isOutlined,
        intrinsicSized = intrinsicSized,
    )
}

/**
 * Maps a ContainerProps to CollectionFormView.CollectionParams.
 */
fun ContainerProps.toCollectionParams(): CollectionFormView.CollectionParams {
    // The arguments are positional, so their order must match the `CollectionParams` constructor.
    // The ten spacing values all share the `Spacing` type, so a swap between them would still
    // compile. A null `verticalAlignment` falls back to CENTER, and `tone` is not passed.
    return CollectionFormView.CollectionParams(
        flowDirection.toCollectionDirection(),
        false,
        verticalAlignment ?: CollectionFormView.VerticalAlignment.CENTER,
        backgroundColor?.toCollectionBackground(),
        spacing.padding?.toCollectionSpacing(),
        spacing.paddingTop?.toCollectionSpacing(),
        spacing.paddingBottom?.toCollectionSpacing(),
        spacing.paddingStart?.toCollectionSpacing(),
        spacing.paddingEnd?.toCollectionSpacing(),
        spacing.marginTop?.toCollectionSpacing(),
        spacing.marginBottom?.toCollectionSpacing(),
        spacing.marginStart?.toCollectionSpacing(),
        spacing.marginEnd?.toCollectionSpacing(),
        spacing.gap?.toCollectionSpacing(),
        isOutlined,
        intrinsicSized,
    )
}

/**
 * Maps an icon name (case-insensitive, '-' treated as '_') to the Boltron BoltronIcon,
 * or null if the name is unknown.
 */
fun String.toBoltronIcon(): BoltronIcon? = when (this.uppercase().replace("-", "_")) {
    "PHONE" -> BoltronIcon.PHONE
    "PHONE_OUTLINE" -> BoltronIcon.PHONE
    "PHONE_FILLED" -> BoltronIcon.PHONE_FILLED
    "ICONPHONEFILLED" -> BoltronIcon.PHONE_FILLED_CIRCLE
    "LIGHTNING_FILLED" -> BoltronIcon.LIGHTNING_FILLED
    "LOCK" -> BoltronIcon.LOCK
    "LOCK_OUTLINE" -> BoltronIcon.LOCK
    "CLOCK" -> BoltronIcon.CLOCK_OUTLINE
    "CLOCK_OUTLINE" -> BoltronIcon.CLOCK_OUTLINE
    "CHECKMARK_CIRCLE_FILLED" -> BoltronIcon.CHECKMARK_CIRCLE_FILLED
    "USER_OUTLINE" -> BoltronIcon.USER
    "USER" -> BoltronIcon.USER
    "DOCUMENT_OUTLINE" -> BoltronIcon.DOCUMENT
    "FILE_OUTLINE" -> BoltronIcon.DOCUMENT
    "DOCUMENT" -> BoltronIcon.DOCUMENT
    "DELETE_FILLED" -> BoltronIcon.DELETE_FILLED
    "CLOSE_CIRCLE_FILLED" -> BoltronIcon.CLOSE_CIRCLE_FILLED
    else -> null
}

/**
 * Maps an illustration name (case-insensitive, '-' treated as '_') to the
 * constellation ConstellationIllustration.Spot, or null if the name is unknown.
 */
fun String.toConstellationIllustration(): ConstellationIllustration.Spot? = when (this.uppercase().replace("-", "_")) {
    "CREDIT_SCORE" -> ConstellationIllustration.Spot.CreditScore
    "VERIFY" -> ConstellationIllustration.Spot.Verify
    "CALCULATOR_PAPERWORK" -> ConstellationIllustration.Spot.CalculatorPaperwork
    "COLLECTIONS" -> ConstellationIllustration.Spot.Collections
    "COMMUNICATION_VIRTUAL" -> ConstellationIllustration.Spot.CommunicationVirtual
    "FINANCE" -> ConstellationIllustration.Spot.Finance
    "USER_QUESTION" -> ConstellationIllustration.Spot.UserQuestion
    "ERROR" -> ConstellationIllustration.Spot.Error
    "FINANCE_OPTION_2" -> ConstellationIllustration.Spot.FinanceOption2
    "AVOID_MISTAKES" -> ConstellationIllustration.Spot.AvoidMistakes
    else -> null
}
