/*
 * Draws a soft card with an optional heading row and a vertical list of icon items, with a spacer
 * above it. The heading row and its optional trailing icon appear only when title is non-null. The
 * items are drawn in list order beneath the heading, and each is passed to IconListItem with a
 * fixed true flag.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.SoftCard
import com.galvedex.android.finance.instant.verification.impl.compose.model.Icon
import com.galvedex.android.finance.instant.verification.impl.compose.model.IconListItemType

@Composable
fun SectionDetailedListCard(
    backgroundColor: Color = Constellation.color.bg.neutral,
    title: String?,
    titleIcon: Icon? = null,
    listItems: List<IconListItemType>
) {
    // Padding on an otherwise empty Spacer gives it spacingSmall on every side, so it takes up
    // twice that in each direction and acts as a gap before the card.
    Spacer(modifier = Modifier.padding(ConstellationTheme.dimen.spacingSmall))
    SoftCard(containerColor = backgroundColor) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ConstellationTheme.dimen.spacingSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (title != null) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f),
                        style = Constellation.textStyle.headingXS
                    )
                    titleIcon?.let {
                        // Only CheckMark is tinted green; every other icon is tinted gray.
                        val iconTint = if (it == Icon.CheckMark) {
                            ConstellationTheme.colors.green500
                        } else {
                            ConstellationTheme.colors.gray500
                        }
                        SectionIcon(icon = it, tint = iconTint)
                    }
                }
                // Separates the heading from the list and is skipped along with the heading when
                // title is null.
                Spacer(modifier = Modifier.padding(ConstellationTheme.dimen.spacingXXSmall))
            }
            listItems.forEach { item ->
                IconListItem(
                    iconType = item.icon,
                    text = item.text,
                    true,
                )
            }
        }
    }
}
