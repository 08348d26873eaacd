/*
 * Renders a neutral outlined button whose label comes from a string resource and hands the given
 * url to the caller's handler on tap. The label is the default website text unless overrideRes is
 * supplied.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.button.OutlinedButtonColorType
import com.galvedex.android.professionalprofile.profilesheet.R

/**
 * Outlined button that passes [url] to [onClick] when tapped.
 */
@Composable
internal fun MyWebsiteButton(
    url: String,
    modifier: Modifier = Modifier,
    @StringRes overrideRes: Int? = null,
    onClick: (linkUrl: String) -> Unit
) {
    // A null overrideRes falls back to the default label, and remember keyed on url and onClick
    // reuses the same click lambda until either one changes, when a new lambda captures the new
    // values.
    ConfigurableOutlinedButton(
        state = ButtonState(stringResource(overrideRes ?: R.string.professional_profile_sheet_my_website_button_text)),
        type = OutlinedButtonColorType.Neutral,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = Constellation.size.spacing.default),
        onClick = remember(url, onClick) { { onClick(url) } }
    )
}
