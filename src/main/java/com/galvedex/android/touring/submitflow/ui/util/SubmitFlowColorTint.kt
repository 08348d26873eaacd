/*
 * Maps each submit flow appearance value to a strong Constellation icon color, for use as an icon
 * tint.
 */
package com.galvedex.android.touring.submitflow.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.submitflow.repo.models.SubmitFlowAppearanceEnum

/**
 * The icon color of a submit flow color theme; null for a theme the app does not know.
 */
@Composable
fun SubmitFlowAppearanceEnum.toColorTint(): Color? =
    when (this) {
        // The accent themes AQUA, GRAY, GREEN500, ORANGE and PURPLE use the accent icon palette.
        // The feedback themes ERROR, INFO, SUCCESS and WARNING use the feedback palette.
        SubmitFlowAppearanceEnum.AQUA -> Constellation.color.icon.accent.aqua.strong
        SubmitFlowAppearanceEnum.ERROR -> Constellation.color.icon.feedback.critical.strong
        SubmitFlowAppearanceEnum.GRAY -> Constellation.color.icon.accent.gray.strong
        // GREEN500 maps to the plain green accent token; the number in its name selects nothing
        // here.
        SubmitFlowAppearanceEnum.GREEN500 -> Constellation.color.icon.accent.green.strong
        SubmitFlowAppearanceEnum.INFO -> Constellation.color.icon.feedback.info.strong
        SubmitFlowAppearanceEnum.ORANGE -> Constellation.color.icon.accent.orange.strong
        SubmitFlowAppearanceEnum.PURPLE -> Constellation.color.icon.accent.purple.strong
        SubmitFlowAppearanceEnum.SUCCESS -> Constellation.color.icon.feedback.success.strong
        SubmitFlowAppearanceEnum.WARNING -> Constellation.color.icon.feedback.warning.strong
        // UNKNOWN has no color, so callers must handle null. The when has no else branch, so a new
        // enum value will not compile until it is mapped here.
        SubmitFlowAppearanceEnum.UNKNOWN -> null
    }
