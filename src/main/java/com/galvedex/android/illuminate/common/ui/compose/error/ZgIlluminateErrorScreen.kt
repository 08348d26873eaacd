/*
 * Draws a generic error state: a wrench icon, a header and a centered body text, stacked in a
 * column that fills the available space and centers them both ways, with an optional outlined
 * retry button at the bottom. All text comes from string resources, so the caller controls only
 * the modifier and the retry callback.
 */
package com.galvedex.android.illuminate.common.ui.compose.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.illuminate.common.R.string

/**
 * Full-height centered error state. The retry action comes as onClick or onRetry; with neither a
 * retry action exists and the button is hidden entirely.
 */
@Composable
public fun ZgIlluminateErrorScreen(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onRetry: (() -> Unit)? = onClick,
) {
    // Padding comes after fillMaxSize, so the column still fills its parent while its content is
    // inset by spacingXLarge on each side; vertical padding is zero and vertical placement comes
    // from Arrangement.Center.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = ConstellationTheme.dimen.spacingXLarge,
                vertical = 0.dp,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = drawable.ic_cn_detail_general_contractor),
            contentDescription = stringResource(
                id = string.zg_illuminate_general_contractor_wrench_icon_content_description,
            ),
        )
        // The header has no textAlign, so only the body below wraps centered; spacingSmall
        // separates it from the icon.
        Text(
            text = stringResource(id = string.zg_illuminate_error_header),
            modifier = Modifier
                .padding(
                    top = ConstellationTheme.dimen.spacingSmall,
                ),
            color = ConstellationTheme.colors.textPrimary,
            style = Constellation.textStyle.headingXS,
        )
        // TextAlign.Center keeps a body that wraps to several lines centered, matching the
        // column's horizontal alignment.
        Text(
            text = stringResource(id = string.zg_illuminate_error_body),
            modifier = Modifier
                .padding(
                    top = ConstellationTheme.dimen.spacingXSmall,
                ),
            color = ConstellationTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.body,
        )
        // Because onRetry defaults to onClick, passing only onClick shows the button wired to
        // onClick, passing both uses onRetry, and passing onRetry = null explicitly hides the
        // button even when onClick is set; onClick is read nowhere else.
        if (onRetry != null) {
            StyledOutlinedButton(
                state =
                ButtonState(
                    text = stringResource(id = string.zg_illuminate_error_cta_text),
                ),
                modifier = Modifier
                    .padding(
                        top = ConstellationTheme.dimen.spacingMedium,
                    ),
                onClick = onRetry,
            )
        }
    }
}
