/*
 * Draws a full-width top bar for the simplified input collection screen. It shows the given title,
 * or an empty string when the title is null, has a single back action in the navigation slot, and
 * an info action when onInfoClick is given.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.simplified.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.ui.compose.components.topbar.BackAction
import com.galvedex.android.buyingpower.ui.compose.components.topbar.BuyingPowerTitleTopBarConstellationM3
import com.galvedex.android.buyingpower.ui.compose.components.topbar.BuyingPowerTopBar

@Composable
@OptIn(ExperimentalMaterial3Api::class)
internal fun BuyingPowerSimplifiedInputCollectionTopBar(
    title: String?,
    onBackButtonAnalyticsEvent: () -> Unit = {},
    onInfoClick: (() -> Unit)? = null,
    onBack: () -> Unit
) {
    // The back handler is remembered with both callbacks as keys, so the same lambda is kept
    // across recompositions until either callback changes.
    BuyingPowerTopBar(
        modifier = Modifier.fillMaxWidth(),
        title = {
            BuyingPowerTitleTopBarConstellationM3(
                title = title.orEmpty()
            )
        },
        // The info action is shown only when a caller handles it.
        actions = listOfNotNull<@Composable () -> Unit>(
            onInfoClick?.let { onClick ->
                {
                    IconButton(onClick = onClick) {
                        Icon(painter = painterResource(id = R.drawable.ic_info), contentDescription = null, tint = Color.Unspecified)
                    }
                }
            }
        ),
        backAction = {
            val backAction = remember(onBackButtonAnalyticsEvent, onBack) {
                {
                    // Each tap calls the analytics callback first and then onBack.
                    onBackButtonAnalyticsEvent()
                    onBack()
                }
            }
            BackAction(backAction)
        },
    )
}
