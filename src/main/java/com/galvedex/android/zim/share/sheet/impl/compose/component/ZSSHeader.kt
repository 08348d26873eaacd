/*
 * Draws a sheet header: a single row with an optional back button, a title that fills the
 * remaining width and an optional close button, with a horizontal divider underneath. Each button
 * is switched on its own way: the back button by a flag, the close button by whether a callback is
 * given.
 */
package com.galvedex.android.zim.share.sheet.impl.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

/**
 * The back button appears only when showBack is true, even if onBackClick is supplied, while the
 * close button appears whenever onCloseClick is non-null, so callers control the two in different
 * ways.
 */
@Composable
internal fun ZSSHeader(
    title: String,
    showBack: Boolean = false,
    onBackClick: () -> Unit = {},
    onCloseClick: (() -> Unit)? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(vertical = Constellation.size.spacing.default),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With the back button shown, only the tightest gap separates it from the title;
            // without it, a wider tight spacer stands in as the leading margin so the title keeps
            // off the edge.
            if (showBack) {
                StyledBareIconButton(
                    state = IconButtonState(
                        iconResId = R.drawable.ic_cn_chevron_left_outline
                    ),
                    onClick = onBackClick,
                    type = BareButtonColorType.Neutral
                )
                Spacer(modifier = Modifier.width(Constellation.size.spacing.tightest))
            } else {
                Spacer(modifier = Modifier.width(Constellation.size.spacing.tight))
            }

            // weight(1f) gives the title all the width left over after the buttons and spacers,
            // which pushes the close button to the trailing end.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = Constellation.textStyle.headingXS
            )

            if (onCloseClick != null) {
                Spacer(modifier = Modifier.width(Constellation.size.spacing.tightest))

                StyledBareIconButton(
                    state = IconButtonState(
                        iconResId = R.drawable.ic_cn_close_circle_filled
                    ),
                    onClick = onCloseClick,
                    type = BareButtonColorType.Neutral
                )
            }

            // This trailing spacer is added in every case, so the row ends with the same margin
            // whether or not the close button is present.
            Spacer(modifier = Modifier.width(Constellation.size.spacing.tight))
        }

        HorizontalLineDivider()
    }
}
