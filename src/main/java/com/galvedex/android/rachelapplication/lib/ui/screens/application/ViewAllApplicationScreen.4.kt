package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.annotation.DrawableRes
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

// Header row of an application section, with its title, count,
// optional icon and optional expand/collapse chevron.
@Composable
fun ApplicationSectionHeader(
    modifier: Modifier = Modifier,
    sectionTitle: String,
    count: Int,
    @DrawableRes iconRes: Int? = null,
    iconContentDescription: String? = null,
    showChevron: Boolean = false,
    expanded: Boolean = false,
    onChevronToggle: (() -> Unit)? = null,
) {
    // SpaceBetween pins the chevron to the end edge. Without a chevron, the title group stays at
    // the start.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The end padding belongs to the icon, so a header without an icon has no leading gap
            // before the title.
            iconRes?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = iconContentDescription,
                    modifier = Modifier.padding(end = dimensionResource(R.dimen.spacing_small)),
                    tint = ConstellationTheme.colors.blue500
                )
            }
            Text(
                text = sectionTitle,
                style = Constellation.textStyle.headingSmall,
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_xx_small)))
            // The count is shown in parentheses, for example 3 becomes "(3)".
            Text(
                text = "($count)",
                style = Constellation.textStyle.body
            )
        }
        // When this is false, `expanded` and `onChevronToggle` have no effect.
        if (showChevron) {
            // Crossfade fades between the up and down icons whenever `expanded` changes, instead
            // of swapping them instantly.
            Crossfade(
                targetState = expanded
            ) { isExpanded ->
                if (isExpanded) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_cn_chevron_up_filled),
                        contentDescription = stringResource(id = com.galvedex.android.rentalsapplications.pub.R.string.chevron_icon_desc),
                        modifier = Modifier
                            .size(dimensionResource(com.galvedex.android.rentalsapplications.pub.R.dimen.withdraw_applications_toggle_chevron_size))
                            .clickable {
                                // The header never flips `expanded` itself. A tap only calls
                                // `onChevronToggle`, so the caller must update `expanded`. If the
                                // callback is null, the chevron still shows but tapping does
                                // nothing.
                                onChevronToggle?.invoke()
                            },
                        tint = ConstellationTheme.colors.coolGray500
                    )

                } else {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_cn_chevron_down_filled),
                        contentDescription = stringResource(id = com.galvedex.android.rentalsapplications.pub.R.string.chevron_icon_desc),
                        modifier = Modifier.clickable {
                            onChevronToggle?.invoke()
                        },
                        tint = ConstellationTheme.colors.coolGray500
                    )
                }
            }

        }
    }
}
