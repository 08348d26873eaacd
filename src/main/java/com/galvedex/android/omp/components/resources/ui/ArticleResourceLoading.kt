/*
 * Draws a shimmering placeholder for an article resource while it loads, laid out like
 * AuthoredCard: the same outer padding, a small circle where the logo avatar goes, and a column
 * holding a header bar above a card whose body is drawn by ResourceCardLoading.
 */
package com.galvedex.android.omp.components.resources.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingCircle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer

@Composable
fun ArticleResourceLoading() {
    // The padding values match AuthoredCard's outer Box, so the placeholder lines up with the
    // loaded card it stands in for.
    Box(
        Modifier.padding(
            vertical = Constellation.size.spacing.tight,
            horizontal = Constellation.size.spacing.default
        ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The circle is sized from AvatarSize.S, the size AuthoredCard passes to LogoAvatar,
            // so it takes the logo's place.
            LoadingCircle(
                Modifier.loadingShimmer().size(dimensionResource(AvatarSize.S.avatarSizeRes))
            )

            // fillMaxWidth lets the column take the rest of the row after the circle, and the
            // start padding keeps the same gap used beside the logo.
            Column(
                Modifier.fillMaxWidth()
                    .padding(start = Constellation.size.spacing.default),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A single bar stands in for AuthorDateHeader's one line of text. Its height comes
                // from the design-system dimension scale, not from the text style.
                LoadingRectangle(
                    Modifier.loadingShimmer()
                        .height(Constellation.size.dimension.obj.xxs)
                        .fillMaxWidth()
                )
                // Neutral elevated card wireframe
                ElevatedNeutralCard(
                    Modifier.padding(top = Constellation.size.spacing.tightest),
                ) {
                    ResourceCardLoading()
                }
            }
        }
    }
}
