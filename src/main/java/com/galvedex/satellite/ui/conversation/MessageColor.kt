/*
 * Builds the color set for the outlined text field in the message bottom bar, mapping each field
 * part in each state (focused, unfocused, disabled, error) to a Constellation theme token. The
 * getter is composable because OutlinedTextFieldDefaults.colors is composable, so the value can
 * only be read inside composition and is rebuilt on every read instead of being cached.
 */
package com.galvedex.satellite.ui.conversation

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Focus changes only the label color, brandHeroFixed when focused and neutral otherwise; all other
 * focused and unfocused pairs share one token. Error uses critical hero for the cursor, border,
 * trailing icon, label and supporting text. Error text, error leading icon and error placeholder
 * colors are not passed, so they keep the library defaults. Disabled parts use disabledAlt, except
 * the border, which uses disabled.
 */
val messageBottomBarFieldColors: TextFieldColors
    @Composable get() =
        OutlinedTextFieldDefaults.colors(
            focusedTextColor = Constellation.color.text.neutral,
            unfocusedTextColor = Constellation.color.text.neutral,
            disabledTextColor = Constellation.color.bg.action.disabledAlt,
            cursorColor = Constellation.color.bg.accent.brand.heroFixed,
            errorCursorColor = Constellation.color.text.feedback.critical.hero,
            focusedBorderColor = Constellation.color.bg.softest,
            unfocusedBorderColor = Constellation.color.bg.softest,
            disabledBorderColor = Constellation.color.bg.action.disabled,
            errorBorderColor = Constellation.color.text.feedback.critical.hero,
            focusedLeadingIconColor = Constellation.color.bg.accent.brand.heroFixed,
            unfocusedLeadingIconColor = Constellation.color.bg.accent.brand.heroFixed,
            disabledLeadingIconColor = Constellation.color.bg.action.disabledAlt,
            focusedTrailingIconColor = Constellation.color.text.neutral,
            unfocusedTrailingIconColor = Constellation.color.text.neutral,
            disabledTrailingIconColor = Constellation.color.bg.action.disabledAlt,
            errorTrailingIconColor = Constellation.color.text.feedback.critical.hero,
            focusedLabelColor = Constellation.color.bg.accent.brand.heroFixed,
            unfocusedLabelColor = Constellation.color.text.neutral,
            disabledLabelColor = Constellation.color.bg.action.disabledAlt,
            errorLabelColor = Constellation.color.text.feedback.critical.hero,
            focusedPlaceholderColor = Constellation.color.text.neutral,
            unfocusedPlaceholderColor = Constellation.color.text.neutral,
            disabledPlaceholderColor = Constellation.color.bg.action.disabledAlt,
            focusedSupportingTextColor = Constellation.color.text.neutral,
            unfocusedSupportingTextColor = Constellation.color.text.neutral,
            disabledSupportingTextColor = Constellation.color.bg.action.disabledAlt,
            errorSupportingTextColor = Constellation.color.text.feedback.critical.hero
        )
