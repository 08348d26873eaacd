/*
 * Holds two composable lambdas for a loading card, each created once as a val on an object and
 * returned as the same instance on every read. The first runs inside a ColumnScope and draws one
 * row: a shimmering gray square, a weighted column of three placeholder bars, and a trailing
 * chevron icon. The second calls ZgIlluminateFinanceTabResourceLoading with no arguments.
 */
package com.galvedex.android.finance.impl.ui.compose.components.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.R.string
import com.galvedex.android.illuminate.common.ui.compose.animation.ZgIlluminateLoadingPlaceholder
import com.galvedex.android.illuminate.common.ui.compose.animation.shimmer

object ComposableSingletonsHomeLoansResourceCardLoading {

    // Card content: shimmering image, three placeholder lines and a chevron
    internal val lambda917913050: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(
                horizontal = ConstellationTheme.dimen.spacingSmall,
                vertical = ConstellationTheme.dimen.spacingMedium
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The outer box has the fixed PLACEHOLDER_IMAGE_SIZE on both sides and carries the
            // shimmer. The inner box fills it with gray300, so the shimmered area is a solid gray
            // square.
            Box(modifier = Modifier.size(PLACEHOLDER_IMAGE_SIZE).shimmer(), contentAlignment = Alignment.TopStart) {
                Box(modifier = Modifier.fillMaxSize().background(color = ConstellationTheme.colors.gray300))
            }
            // weight(1.0F) gives this column all the row width left after the fixed image and the
            // icon are measured, which keeps the chevron at the row's end.
            Column(
                modifier = Modifier.weight(1.0F).padding(horizontal = ConstellationTheme.dimen.spacingSmall),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // There are three bars of equal PLACEHOLDER_TITLE_HEIGHT, so the column's height
                // is three bar heights plus two spacingXSmall gaps.
                ZgIlluminateLoadingPlaceholder(modifier = Modifier.shimmer(), height = PLACEHOLDER_TITLE_HEIGHT)
                Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingXSmall))
                ZgIlluminateLoadingPlaceholder(modifier = Modifier.shimmer(), height = PLACEHOLDER_TITLE_HEIGHT)
                Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingXSmall))
                ZgIlluminateLoadingPlaceholder(modifier = Modifier.shimmer(), height = PLACEHOLDER_TITLE_HEIGHT)
            }
            // The icon and its content description come from two different resource modules: the
            // drawable from constellation and the string from illuminate common.
            Icon(
                painter = painterResource(id = R.drawable.ic_cn_chevron_right_outline),
                contentDescription = stringResource(id = string.zg_illuminate_right_chevron_icon_content_description)
            )
        }
    }

    /**
     * Wraps the call in a parameterless composable, so it can be passed wherever a plain content
     * lambda is expected.
     */
    internal val lambda_2027774288: @Composable () -> Unit = {
        ZgIlluminateFinanceTabResourceLoading()
    }
}
