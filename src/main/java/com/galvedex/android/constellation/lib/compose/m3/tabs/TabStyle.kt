/*
 * Builds the TabColors bundles that the two tab levels pass to TabImpl. Each function reads its
 * defaults from the matching Constellation.colorT3 tab palette when it is called, so a caller can
 * override single colors while the rest follow the theme.
 */
package com.galvedex.android.constellation.lib.compose.m3.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Maps all eight TabColors slots one-to-one onto parameters, so text and icon colors can differ.
 * Each default comes from the tabPrimary palette.
 */
@Composable
fun primaryLevelTabColors(
    bg: Color = Constellation.colorT3.tabPrimary.bg,
    selectedText: Color = Constellation.colorT3.tabPrimary.selectedText,
    unselectedText: Color = Constellation.colorT3.tabPrimary.unselectedText,
    disabledText: Color = Constellation.colorT3.tabPrimary.disabledText,
    selectedIcon: Color = Constellation.colorT3.tabPrimary.selectedIcon,
    unselectedIcon: Color = Constellation.colorT3.tabPrimary.unselectedIcon,
    disabledIcon: Color = Constellation.colorT3.tabPrimary.disabledIcon,
    indicator: Color = Constellation.colorT3.tabPrimary.indicator,
) = TabColors(
    containerColor = bg,
    selectedContentColor = selectedText,
    unselectedContentColor = unselectedText,
    disabledContentColor = disabledText,
    selectedIconColor = selectedIcon,
    unselectedIconColor = unselectedIcon,
    disabledIconColor = disabledIcon,
    selectionIndicatorColor = indicator,
)

/**
 * Takes only five parameters, so icon colors always match text colors. For example,
 * secondaryLevelTabColors(disabledText = c) yields disabledIcon = c as well, with every other slot
 * still taken from tabSecondary.
 */
@Composable
fun secondaryLevelTabColors(
    bg: Color = Constellation.colorT3.tabSecondary.bg,
    selectedText: Color = Constellation.colorT3.tabSecondary.selectedText,
    unselectedText: Color = Constellation.colorT3.tabSecondary.unselectedText,
    disabledText: Color = Constellation.colorT3.tabSecondary.disabledText,
    indicator: Color = Constellation.colorT3.tabSecondary.indicator
) = TabColors(
    containerColor = bg,
    selectedContentColor = selectedText,
    unselectedContentColor = unselectedText,
    disabledContentColor = disabledText,
    // Secondary tab icons reuse the text colors.
    selectedIconColor =  selectedText,
    unselectedIconColor = unselectedText,
    disabledIconColor = disabledText,
    selectionIndicatorColor = indicator
)
