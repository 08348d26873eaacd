/*
 * Maps each TagType to its text, icon and background colors from the Constellation theme's tag
 * palette, and supplies the fixed-font text styles for small and medium tags. All functions are
 * @Composable because they read Constellation theme values, so they must be called during
 * composition. The three color lookups share the same branch layout and differ only in which field
 * of the palette entry they read.
 */
package com.galvedex.android.constellation.lib.compose.m3.tag

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.style.toFixedFont

/**
 * Small tags use the extra-small bold body style, converted with toFixedFont.
 */
@Composable
internal fun defaultSmallTagTextStyle(): TextStyle {
    return Constellation.textStyle.bodyXSBold.toFixedFont()
}

@Composable
internal fun defaultMediumTagTextStyle(): TextStyle {
    return Constellation.textStyle.bodySmallBold.toFixedFont()
}

@Composable
internal fun getTagTextColor(tagType: TagType): Color {
    // The when is used as an expression with no else branch, so it must cover every TagType. A new
    // type fails to compile until it is added here and in the two lookups below.
    return when (tagType) {
        TagType.CRITICAL -> Constellation.colorT3.tag.critical.text
        TagType.INFO -> Constellation.colorT3.tag.info.text
        TagType.SUCCESS -> Constellation.colorT3.tag.success.text
        TagType.WARNING -> Constellation.colorT3.tag.warning.text
        TagType.ORANGE -> Constellation.colorT3.tag.orange.text
        TagType.PURPLE -> Constellation.colorT3.tag.purple.text
        TagType.AQUA -> Constellation.colorT3.tag.aqua.text
        TagType.GRAY -> Constellation.colorT3.tag.gray.text
        TagType.BLUE -> Constellation.colorT3.tag.blue.text
        TagType.TEAL -> Constellation.colorT3.tag.teal.text
    }
}

@Composable
internal fun getTagIconColor(tagType: TagType): Color {
    // Uses the same palette entry as the text color but reads icon instead, so INFO yields
    // tag.info.icon.
    return when (tagType) {
        TagType.CRITICAL -> Constellation.colorT3.tag.critical.icon
        TagType.INFO -> Constellation.colorT3.tag.info.icon
        TagType.SUCCESS -> Constellation.colorT3.tag.success.icon
        TagType.WARNING -> Constellation.colorT3.tag.warning.icon
        TagType.ORANGE -> Constellation.colorT3.tag.orange.icon
        TagType.PURPLE -> Constellation.colorT3.tag.purple.icon
        TagType.AQUA -> Constellation.colorT3.tag.aqua.icon
        TagType.GRAY -> Constellation.colorT3.tag.gray.icon
        TagType.BLUE -> Constellation.colorT3.tag.blue.icon
        TagType.TEAL -> Constellation.colorT3.tag.teal.icon
    }
}

@Composable
internal fun getTagBackgroundColor(tagType: TagType): Color {
    // Reads the bg field, so TagType.GRAY gives tag.gray.bg, which pairs with tag.gray.text for
    // the label.
    return when (tagType) {
        TagType.CRITICAL -> Constellation.colorT3.tag.critical.bg
        TagType.INFO -> Constellation.colorT3.tag.info.bg
        TagType.SUCCESS -> Constellation.colorT3.tag.success.bg
        TagType.WARNING -> Constellation.colorT3.tag.warning.bg
        TagType.ORANGE -> Constellation.colorT3.tag.orange.bg
        TagType.PURPLE -> Constellation.colorT3.tag.purple.bg
        TagType.AQUA -> Constellation.colorT3.tag.aqua.bg
        TagType.GRAY -> Constellation.colorT3.tag.gray.bg
        TagType.BLUE -> Constellation.colorT3.tag.blue.bg
        TagType.TEAL -> Constellation.colorT3.tag.teal.bg
    }
}
