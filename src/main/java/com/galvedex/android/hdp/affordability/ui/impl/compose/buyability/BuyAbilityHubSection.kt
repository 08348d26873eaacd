/*
 * Renders an affordability hub block on a home details screen from a nullable state and draws
 * nothing when that state is null. When the state is present, it reports one impression event
 * through the supplied handler. It then stacks optional rows in a fixed order: header, attribution
 * line with logo, badge, body and fine-print legal text. Each row appears only when its state
 * field is non-null, so callers shape the layout by which fields they fill.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.buyability

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.galvedex.android.buyingpower.R as BuyingPowerR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.BuyAbilityHubState
import com.galvedex.android.hdp.affordability.ui.event.OnBuyAbilityHubImpression
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.framework.ui.compose.BuyAbilityBadge
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * With all defaults this renders nothing, and the default handler drops any event.
 */
@Composable
fun BuyAbilityHubSection(
    modifier: Modifier = Modifier,
    state: BuyAbilityHubState? = null,
    eventHandler: (HdpUserEvent) -> Unit = {}
) {
    if (state != null) {
        // Because the effect is keyed on Unit, the impression fires once when this branch enters
        // composition, not on each recomposition or field change. If state turns null and later
        // non-null again, the effect restarts and fires a second time.
        LaunchedEffect(Unit) {
            eventHandler(OnBuyAbilityHubImpression("home_details"))
        }

        Column(modifier = modifier) {
            // A non-null empty string still emits a Text with its top padding, leaving visible
            // blank space.
            state.header?.let {
                Text(
                    text = it,
                    style = Constellation.textStyle.bodyBold,
                    modifier = Modifier.padding(
                        top = Constellation.size.spacing.default
                    )
                )
            }
            state.zhlAttributionText?.let {
                FlowRow(
                    modifier = Modifier
                        .padding(
                            top = Constellation.size.spacing.tighter
                        )
                ) {
                    // The baseline alignment here pairs with the icon's alignBy below, so text and
                    // logo share one alignment line inside the FlowRow.
                    Text(
                        text = it,
                        style = Constellation.textStyle.body,
                        modifier = Modifier.alignByBaseline()
                    )
                    // The icon's alignment line is its measured height, so the logo's bottom edge
                    // sits on the text's first baseline. An unspecified tint keeps the vector's
                    // own colours rather than tinting it with the content colour.
                    Icon(
                        ImageVector.vectorResource(BuyingPowerR.drawable.ic_zhl_logo_fixed),
                        contentDescription = stringResource(
                            R.string.buyability_zhl_logo_cd
                        ),
                        modifier = Modifier
                            .padding(
                                start = Constellation.size.spacing.tightest
                            )
                            .alignBy { it.measuredHeight },
                        tint = Color.Unspecified
                    )
                }
            }
            state.label?.let {
                BuyAbilityBadge(
                    label = it,
                    modifier = Modifier.padding(
                        top = Constellation.size.spacing.default
                    )
                )
            }
            state.body?.let {
                Text(
                    text = it,
                    style = Constellation.textStyle.body,
                    modifier = Modifier.padding(
                        top = Constellation.size.spacing.default
                    )
                )
            }
            // Legal text always renders last, under the body, in fine-print style.
            state.legalText?.let {
                Text(
                    text = it,
                    style = Constellation.textStyle.finePrint,
                    modifier = Modifier.padding(
                        top = Constellation.size.spacing.default
                    )
                )
            }
        }
    }
}
