/*
 * Converts Boltron UI enum values from the web-service query types into either Constellation theme
 * values (colors and Dp sizes) or the parameter enums that the form-view components take. The
 * functions marked @Composable read the Constellation theme, so they can only be called during
 * composition; the rest are plain lookups that work anywhere. Values without a match become null,
 * Color.Unspecified or a medium-size default, depending on the function, and the caller decides
 * the fallback. The object and icon sizing both go through one private helper, so they share the
 * same size-to-step mapping.
 */
package com.galvedex.android.leadintake.mapper.constellation

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerBackgroundColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerTone
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIDividerWidgetTone
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextStyle
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITitleStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceFlowDirection
import com.galvedex.android.zhl.boltron.formview.components.core.CollectionFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.DividerFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.TextFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.TitleFormView

/**
 * Reads the border color from the current theme. Any tone other than NEUTRAL or MUTED yields null,
 * so a caller can use null to mean that no border is drawn.
 */
@Composable
fun BoltronUIContainerTone.toContainerDomain(): Color? =
    when (this) {
        BoltronUIContainerTone.NEUTRAL -> Constellation.color.border.neutral
        BoltronUIContainerTone.MUTED -> Constellation.color.border.muted
        else -> null
    }

/**
 * Unlike the tone mapping, this always returns a non-null Color. For unmatched values it returns
 * Color.Unspecified, which callers can detect with isSpecified.
 */
@Composable
fun BoltronUIContainerBackgroundColor.toContainerDomain(): Color =
    when (this) {
        BoltronUIContainerBackgroundColor.NEUTRAL -> Constellation.color.bg.neutral
        // SUBTLE takes the theme's softest background token; there is no token of the same name.
        BoltronUIContainerBackgroundColor.SUBTLE -> Constellation.color.bg.softest
        else -> Color.Unspecified
    }

/**
 * Maps a size onto the theme's object dimension scale. For example, SM gives obj.sm, and any
 * unmatched value gives obj.md through the helper's default.
 */
@Composable
fun BoltronUISize.toObjectDomain(): Dp =
    Constellation.size.dimension.obj.let { obj ->
        mapBoltronSizeToDp(
            this,
            obj.xs,
            obj.sm,
            obj.md,
            obj.lg
        )
    }

/**
 * Uses the same step mapping as the object sizing but on the icon scale, so one BoltronUISize can
 * give different Dp for icons and for objects.
 */
@Composable
fun BoltronUISize.toIconDomain(): Dp =
    Constellation.size.dimension.icon.let { icon ->
        mapBoltronSizeToDp(
            this,
            icon.xs,
            icon.sm,
            icon.md,
            icon.lg
        )
    }

/**
 * Gives icon-scale colors. ACCENT_BLUE uses the hero shade of the blue accent, and any other value
 * gives Color.Unspecified.
 */
@Composable
fun BoltronUIColor.toDomain(): Color =
    when (this) {
        BoltronUIColor.NEUTRAL -> Constellation.color.icon.neutral
        BoltronUIColor.SUBTLE -> Constellation.color.icon.subtle
        BoltronUIColor.ACCENT_BLUE -> Constellation.color.icon.accent.blue.hero
        else -> Color.Unspecified
    }

/**
 * Chooses one of the four supplied Dp steps. The unknown step defaults to md, so an unmatched size
 * falls back to medium. No caller in this file overrides that default.
 */
private fun mapBoltronSizeToDp(
    size: BoltronUISize,
    xs: Dp,
    sm: Dp,
    md: Dp,
    lg: Dp,
    unknown: Dp = md
): Dp =
    when (size) {
        BoltronUISize.XS -> xs
        BoltronUISize.SM -> sm
        BoltronUISize.MD -> md
        BoltronUISize.LG -> lg
        else -> unknown
    }

/**
 * Never returns null. Only HORIZONTAL gives a horizontal direction; a null receiver or any other
 * value gives VERTICAL.
 */
fun ZHLExperienceFlowDirection?.toCollectionDirection(): CollectionFormView.Direction =
    if (this == ZHLExperienceFlowDirection.HORIZONTAL) {
        CollectionFormView.Direction.HORIZONTAL
    } else {
        CollectionFormView.Direction.VERTICAL
    }

/**
 * The receiver is nullable, and null falls to the else branch. Each listed style maps by name, and
 * anything else returns null.
 */
fun BoltronUITextStyle?.toTextStyle(): TextFormView.BoltronTextStyle? =
    when (this) {
        BoltronUITextStyle.BODY -> TextFormView.BoltronTextStyle.BODY
        BoltronUITextStyle.BODY_BOLD -> TextFormView.BoltronTextStyle.BODY_BOLD
        BoltronUITextStyle.BODY_SMALL -> TextFormView.BoltronTextStyle.BODY_SMALL
        BoltronUITextStyle.BODY_SMALL_BOLD -> TextFormView.BoltronTextStyle.BODY_SMALL_BOLD
        BoltronUITextStyle.BODY_EXTRA_SMALL -> TextFormView.BoltronTextStyle.BODY_EXTRA_SMALL
        BoltronUITextStyle.BODY_EXTRA_SMALL_BOLD -> TextFormView.BoltronTextStyle.BODY_EXTRA_SMALL_BOLD
        else -> null
    }

/**
 * The title style set covers body variants as well as headings, and every listed value maps by
 * name.
 */
fun BoltronUITitleStyle?.toTitleStyle(): TitleFormView.BoltronTitleStyle? =
    when (this) {
        BoltronUITitleStyle.HEADING_EXTRA_LARGE -> TitleFormView.BoltronTitleStyle.HEADING_EXTRA_LARGE
        BoltronUITitleStyle.HEADING_LARGE -> TitleFormView.BoltronTitleStyle.HEADING_LARGE
        BoltronUITitleStyle.HEADING_MEDIUM -> TitleFormView.BoltronTitleStyle.HEADING_MEDIUM
        BoltronUITitleStyle.HEADING_SMALL -> TitleFormView.BoltronTitleStyle.HEADING_SMALL
        BoltronUITitleStyle.HEADING_EXTRA_SMALL -> TitleFormView.BoltronTitleStyle.HEADING_EXTRA_SMALL
        BoltronUITitleStyle.BODY -> TitleFormView.BoltronTitleStyle.BODY
        BoltronUITitleStyle.BODY_BOLD -> TitleFormView.BoltronTitleStyle.BODY_BOLD
        BoltronUITitleStyle.BODY_SMALL -> TitleFormView.BoltronTitleStyle.BODY_SMALL
        BoltronUITitleStyle.BODY_SMALL_BOLD -> TitleFormView.BoltronTitleStyle.BODY_SMALL_BOLD
        BoltronUITitleStyle.BODY_EXTRA_SMALL -> TitleFormView.BoltronTitleStyle.BODY_EXTRA_SMALL
        BoltronUITitleStyle.BODY_EXTRA_SMALL_BOLD -> TitleFormView.BoltronTitleStyle.BODY_EXTRA_SMALL_BOLD
        else -> null
    }

/**
 * Only NEUTRAL and SUBTLE map to a value. ACCENT_BLUE returns null here, even though the icon
 * color mapping handles it.
 */
fun BoltronUIColor?.toTextColor(): TextFormView.BoltronColor? =
    when (this) {
        BoltronUIColor.NEUTRAL -> TextFormView.BoltronColor.NEUTRAL
        BoltronUIColor.SUBTLE -> TextFormView.BoltronColor.SUBTLE
        else -> null
    }

/**
 * Uses the same two-value mapping as the text color, but targets the title component's color enum.
 */
fun BoltronUIColor?.toTitleColor(): TitleFormView.BoltronColor? =
    when (this) {
        BoltronUIColor.NEUTRAL -> TitleFormView.BoltronColor.NEUTRAL
        BoltronUIColor.SUBTLE -> TitleFormView.BoltronColor.SUBTLE
        else -> null
    }

/**
 * Null and unlisted tones both return null.
 */
fun BoltronUIDividerWidgetTone?.toDividerTone(): DividerFormView.DividerParams.BoltronDividerTone? =
    when (this) {
        BoltronUIDividerWidgetTone.EMPHASIZED -> DividerFormView.DividerParams.BoltronDividerTone.EMPHASIZED
        BoltronUIDividerWidgetTone.MUTED -> DividerFormView.DividerParams.BoltronDividerTone.MUTED
        BoltronUIDividerWidgetTone.MUTED_ALT -> DividerFormView.DividerParams.BoltronDividerTone.MUTED_ALT
        else -> null
    }

/**
 * Uses the same two source values as the Compose background mapping. It returns a collection
 * parameter rather than a Color, and gives null where that mapping gives Unspecified.
 */
fun BoltronUIContainerBackgroundColor?.toCollectionBackground(): CollectionFormView.CollectionParams.Background? =
    when (this) {
        BoltronUIContainerBackgroundColor.NEUTRAL -> CollectionFormView.CollectionParams.Background.NEUTRAL
        BoltronUIContainerBackgroundColor.SUBTLE -> CollectionFormView.CollectionParams.Background.SUBTLE
        else -> null
    }

/**
 * Unlike the Dp helper, this has no medium fallback: null or an unlisted size returns null.
 */
fun BoltronUISize?.toCollectionSpacing(): CollectionFormView.CollectionParams.Spacing? =
    when (this) {
        BoltronUISize.XS -> CollectionFormView.CollectionParams.Spacing.XS
        BoltronUISize.SM -> CollectionFormView.CollectionParams.Spacing.SM
        BoltronUISize.MD -> CollectionFormView.CollectionParams.Spacing.MD
        BoltronUISize.LG -> CollectionFormView.CollectionParams.Spacing.LG
        else -> null
    }

/**
 * Uses the same four steps as the collection spacing, but gives divider padding instead. Null and
 * unlisted sizes both return null.
 */
fun BoltronUISize?.toDividerSpacing(): DividerFormView.DividerParams.BoltronDividerPadding? =
    when (this) {
        BoltronUISize.XS -> DividerFormView.DividerParams.BoltronDividerPadding.XS
        BoltronUISize.SM -> DividerFormView.DividerParams.BoltronDividerPadding.SM
        BoltronUISize.MD -> DividerFormView.DividerParams.BoltronDividerPadding.MD
        BoltronUISize.LG -> DividerFormView.DividerParams.BoltronDividerPadding.LG
        else -> null
    }
