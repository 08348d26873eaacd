package com.galvedex.android.zhl.boltron.formview.components.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zhl.boltron.formview.components.displayonly.TextFormView

/** Text styles a field title can take. */
enum class TitleStyle {
    HEADING_EXTRA_LARGE,
    HEADING_LARGE,
    HEADING_MEDIUM,
    HEADING_SMALL,
    HEADING_EXTRA_SMALL,
    BODY,
    BODY_BOLD,
    BODY_SMALL,
    BODY_SMALL_BOLD,
}

/** Text styles a field description can take. */
enum class DescriptionStyle {
    BODY,
    BODY_BOLD,
    BODY_SMALL,
    BODY_SMALL_BOLD,
    BODY_EXTRA_SMALL,
    BODY_EXTRA_SMALL_BOLD,
}

/** Text styles a field's help text can take. */
enum class HelpStyle {
    BODY_SMALL,
    BODY_EXTRA_SMALL,
    BODY_EXTRA_SMALL_BOLD,
}

/**
 * Schema style names come as "headingSmall", "heading-small" or "HEADING_SMALL"; "XS"/"XL" stand
 * for extra small/large. They are compared without case or separators.
 */
private fun String.styleKey(): String =
    lowercase().filter { it.isLetterOrDigit() }.replace("extrasmall", "xs").replace("extralarge", "xl")

private inline fun <reified T : Enum<T>> String.toStyle(): T? =
    styleKey().let { key -> enumValues<T>().firstOrNull { it.name.styleKey() == key } }

/** The title style of this name, or null when no style has it. */
fun String.toTitleStyle(): TitleStyle? = toStyle<TitleStyle>()

/** The description style of this name, or null when no style has it. */
fun String.toDescriptionStyle(): DescriptionStyle? = toStyle<DescriptionStyle>()

/** The help style of this name, or null when no style has it. */
fun String.toHelpStyle(): HelpStyle? = toStyle<HelpStyle>()

/** The text view style of this name, or null when no style has it. */
fun String.toTextStyle(): TextFormView.BoltronTextStyle? = toStyle<TextFormView.BoltronTextStyle>()

/** The text view colour of this name ("neutral", "subtle", "accentBlue"), or null. */
fun String.toTextColor(): TextFormView.BoltronColor? = toStyle<TextFormView.BoltronColor>()

@Composable
fun TitleStyle.toComposeTextStyle(): TextStyle =
    when (this) {
        TitleStyle.HEADING_EXTRA_LARGE -> Constellation.textStyle.headingXL
        TitleStyle.HEADING_LARGE -> Constellation.textStyle.headingLarge
        TitleStyle.HEADING_MEDIUM -> Constellation.textStyle.headingMedium
        TitleStyle.HEADING_SMALL -> Constellation.textStyle.headingSmall
        TitleStyle.HEADING_EXTRA_SMALL -> Constellation.textStyle.headingXS
        TitleStyle.BODY -> Constellation.textStyle.body
        TitleStyle.BODY_BOLD -> Constellation.textStyle.bodyBold
        TitleStyle.BODY_SMALL -> Constellation.textStyle.bodySmall
        TitleStyle.BODY_SMALL_BOLD -> Constellation.textStyle.bodySmallBold
    }

@Composable
fun DescriptionStyle.toComposeTextStyle(): TextStyle =
    when (this) {
        DescriptionStyle.BODY -> Constellation.textStyle.body
        DescriptionStyle.BODY_BOLD -> Constellation.textStyle.bodyBold
        DescriptionStyle.BODY_SMALL -> Constellation.textStyle.bodySmall
        DescriptionStyle.BODY_SMALL_BOLD -> Constellation.textStyle.bodySmallBold
        DescriptionStyle.BODY_EXTRA_SMALL -> Constellation.textStyle.bodyXS
        DescriptionStyle.BODY_EXTRA_SMALL_BOLD -> Constellation.textStyle.bodyXSBold
    }

@Composable
fun HelpStyle.toComposeTextStyle(): TextStyle =
    when (this) {
        HelpStyle.BODY_SMALL -> Constellation.textStyle.bodySmall
        HelpStyle.BODY_EXTRA_SMALL -> Constellation.textStyle.bodyXS
        HelpStyle.BODY_EXTRA_SMALL_BOLD -> Constellation.textStyle.bodyXSBold
    }

/**
 * The text style a schema names, looked up among title then description styles; an empty or
 * unknown name gives the body style.
 */
@Composable
fun getTextStyle(name: String): TextStyle =
    name.toTitleStyle()?.toComposeTextStyle()
        ?: name.toDescriptionStyle()?.toComposeTextStyle()
        ?: Constellation.textStyle.body
