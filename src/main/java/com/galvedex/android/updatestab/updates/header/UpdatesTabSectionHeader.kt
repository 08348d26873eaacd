/*
 * Builds a section header: a padded row holding a title, an optional info icon and an optional
 * mark-all button, with a horizontal divider underneath. The two show flags pick the layout. With
 * the mark-all button, its weights split the row 60/40 between the title group and the button.
 * Without it, the title takes the spare width instead. The click lambdas are only wired to buttons
 * that are actually shown.
 */
package com.galvedex.android.updatestab.updates.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

/**
 * A section header for the Updates tab. Can configure:
 * - title text
 * - show mark all button
 * - show info button
 */
@Composable
fun UpdatesTabSectionHeader(
    title: String,
    modifier: Modifier = Modifier,
    showMarkAllButton: Boolean = false,
    markAllEnabled: Boolean = true,
    onMarkAllClick: () -> Unit = {},
    showInfoButton: Boolean = false,
    infoContentDescription: String? = null,
    onInfoClick: () -> Unit = {},
) {
    // The caller's modifier applies only to this outer column, not to the padded inner row.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The end padding uses the tighter step rather than the default used at the start.
        Row(
            modifier = Modifier.padding(
                start = Constellation.size.spacing.default,
                top = Constellation.size.spacing.tight,
                end = Constellation.size.spacing.tighter,
                bottom = Constellation.size.spacing.tight,
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // With the mark-all button shown, this group takes 0.6 of the padded width and the
            // button takes 0.4. Otherwise this group has no weight of its own.
            Row(
                modifier = if (showMarkAllButton) Modifier.weight(0.6f) else Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Weight 1f makes the title fill the space the info icon leaves, pushing the icon
                // to the trailing edge. With mark-all shown, the title has no weight, so the icon
                // sits right after the text.
                Text(
                    text = title,
                    modifier = if (showMarkAllButton) Modifier else Modifier.weight(1f),
                    style = Constellation.textStyle.headingSmallAlt
                )
                // The icon's content description may stay null, since infoContentDescription
                // defaults to null.
                if (showInfoButton) {
                    StyledBareIconButton(
                        state = IconButtonState(
                            iconResId = R.drawable.ic_cn_info_outline,
                            iconContentDescription = infoContentDescription,
                        ),
                        onClick = { onInfoClick() },
                        type = BareButtonColorType.BrandAlt
                    )
                }
            }
            if (showMarkAllButton) {
                // When markAllEnabled is false, the button is still shown but disabled.
                ConfigurableBareButton(
                    modifier = Modifier.weight(0.4f),
                    style = Constellation.textStyle.bodySmallBold,
                    state = ButtonState(
                        text = stringResource(id = com.galvedex.android.ui.R.string.master_mark_all_as_viewed),
                        enabled = markAllEnabled
                    ),
                    contentColor = Constellation.color.text.link,
                    onClick = { onMarkAllClick() }
                )
            }
        }
        // The divider sits outside the padded row, so it spans the column's full width.
        HorizontalLineDivider(
            thickness = Constellation.size.border.default
        )
    }
}
