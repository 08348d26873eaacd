/*
 * Gives Material 3 dropdown menus and their items the design system's menu shape, background, and
 * label and icon colors. StyledDropdownMenu is placed relative to its parent layout, with an
 * optional offset. StyledExposedDropdownMenu can only be called inside an ExposedDropdownMenuBox
 * scope and anchors to the field marked with menuAnchor. The String item overload builds a
 * body-styled Text and forwards to the composable-label overload. Only that overload sets the menu
 * colors, so both kinds of item look the same.
 */
package com.galvedex.android.constellation.lib.compose.m3.dropdown

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified

/**
 * Dropdown menu in the Constellation menu shape and background.
 */
@Composable
fun StyledDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    scrollState: ScrollState = rememberScrollState(),
    menuBackground: Color = Constellation.colorT3.menu.bg,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Visibility follows only the caller's expanded flag. onDismissRequest just reports an outside
    // tap or back press, so the caller must set expanded to false itself, or the menu stays open.
    // The shape is always the menu token; only the background can be changed per call.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        offset = offset,
        scrollState = scrollState,
        shape = Constellation.sizeT3.menu.shape,
        containerColor = menuBackground,
        content = content,
    )
}

/**
 * Exposed dropdown menu anchored to the text field of an [ExposedDropdownMenuBoxScope], in the
 * Constellation menu shape and background.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.StyledExposedDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    menuBackground: Color = Constellation.colorT3.menu.bg,
    content: @Composable ColumnScope.() -> Unit,
) {
    // As with the plain menu, open or closed is owned by the caller. EditableExposedDropdown, for
    // example, sets its dismissed flag in onDismissRequest. The shape is fixed to the menu token.
    ExposedDropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        scrollState = scrollState,
        shape = Constellation.sizeT3.menu.shape,
        containerColor = menuBackground,
        content = content,
    )
}

/**
 * Menu item with a plain text label in the body style. A null [text] gives an empty label.
 */
@Composable
fun StyledDropdownMenuItem(
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
) {
    // Delegates to the composable-label overload, so both overloads share one set of menu item
    // colors. The label style passes through colorUnspecified, as the items in
    // EditableExposedDropdown do.
    StyledDropdownMenuItem(
        text = { Text(text = text.orEmpty(), style = Constellation.textStyle.body.colorUnspecified()) },
        onClick = onClick,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        enabled = enabled,
    )
}

/**
 * Menu item whose label is drawn by [text]; label and icon colours come from the menu tokens.
 */
@Composable
fun StyledDropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
) {
    // The disabled colors apply only when enabled is false. The item then ignores onClick and
    // draws its label and icons with the disabled menu tokens.
    DropdownMenuItem(
        text = text,
        onClick = onClick,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        enabled = enabled,
        colors = MenuDefaults.itemColors(
            textColor = Constellation.colorT3.menu.label,
            leadingIconColor = Constellation.colorT3.menu.iconLeading,
            trailingIconColor = Constellation.colorT3.menu.iconTrailing,
            disabledTextColor = Constellation.colorT3.menu.labelDisabled,
            disabledLeadingIconColor = Constellation.colorT3.menu.iconLeadingDisabled,
            disabledTrailingIconColor = Constellation.colorT3.menu.iconTrailingDisabled,
        ),
    )
}
