/*
 * Renders a full-screen upgrade prompt driven by an UpgradeState value: the state supplies the
 * title, the body and the upgrade callback, and string resources supply the button labels. A
 * filled upgrade button is always shown; only when the state is UpgradeState.Suggested does an
 * outlined skip button appear beside it, wired to the state's skip callback. The screen keeps no
 * state of its own, so what it shows follows entirely from the value passed in on each
 * composition.
 */
package com.galvedex.android.illuminate.common.ui.compose.forceupgrade

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.illuminate.common.R.string

/**
 * upgradeState has no default and follows the optional modifier, so callers must pass it by name
 * or pass both arguments in order.
 */
@Composable
public fun ForceUpgradeScreen(
    modifier: Modifier = Modifier,
    upgradeState: UpgradeState,
) {
    // The background comes after the padding in the modifier chain, so the neutral fill covers
    // only the padded inner area and leaves the horizontal margins unfilled.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = Constellation.size.spacing.layout.looser,
                vertical = 0.dp,
            ).background(color = Constellation.color.bg.neutral),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = drawable.ic_cn_detail_general_contractor),
            contentDescription = stringResource(
                id = string.zg_illuminate_general_contractor_wrench_icon_content_description,
            ),
        )
        // Unlike the error screen, header and body text are not fixed resources but are asked of
        // the state through title() and body(), so each variant can word the prompt differently.
        Text(
            text = upgradeState.title(),
            modifier = Modifier
                .padding(
                    top = Constellation.size.spacing.default,
                ),
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.headingXS,
        )
        Text(
            text = upgradeState.body(),
            modifier = Modifier
                .padding(
                    top = Constellation.size.spacing.tighter,
                ),
            color = Constellation.color.text.neutral,
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.body,
        )
        // The Row centers its children as a group: a lone upgrade button sits in the middle, while
        // upgrade, spacer and skip are centered together as one block.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Each button carries its own top padding instead of the Row, so with Alignment.Top
            // both buttons start at the same offset below the body.
            StyledFilledButton(
                state =
                ButtonState(
                    text = stringResource(id = string.force_upgrade_action_button),
                ),
                modifier = Modifier
                    .padding(
                        top = Constellation.size.spacing.loose,
                    ),
                onClick = upgradeState.upgrade,
            )
            // The type check smart-casts upgradeState to Suggested inside this branch, which lets
            // the code read skip; any other variant gets neither the spacer nor the skip button.
            if (upgradeState is UpgradeState.Suggested) {
                // The spacer is added only together with the second button, so a lone upgrade
                // button has no trailing gap and stays exactly centered.
                Spacer(Modifier.width(Constellation.size.spacing.loose))
                StyledOutlinedButton(
                    state =
                    ButtonState(
                        text = stringResource(id = string.force_upgrade_skip_button),
                    ),
                    modifier = Modifier
                        .padding(
                            top = Constellation.size.spacing.loose,
                        ),
                    onClick = upgradeState.skip,
                )
            }
        }
    }
}
