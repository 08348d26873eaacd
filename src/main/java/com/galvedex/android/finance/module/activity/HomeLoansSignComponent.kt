/*
 * Renders a sign-in prompt row, with a header and an optional subheader stacked on the left and an
 * optional button on the right. The button's look follows visualRefreshEnabled. The newer hub
 * module button gets the click listener directly. The older bare button uses only the button's
 * text and calls the listener only when the button carries a nav action. Test tags on the header,
 * subheader and button let UI tests find each element.
 */
package com.galvedex.android.finance.module.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateHubStandardModuleButton

/**
 * Composable representing the sign-in component to the Zillow Home Loans data module's
 *
 * @param data A [HomeLoansModule.SignIn] module instance that feeds this component with the relevant data.
 * @param onButtonClick Listener for the module's SignIn button click.
 * @param modifier Modifier used to adjust the layout for this component.
 */
@Composable
fun HomeLoansSignInComponent(
    data: HomeLoansModule.SignIn,
    modifier: Modifier = Modifier,
    onButtonClick: (ZgIlluminateHubNavAction) -> Unit
) {
    // Centering vertically keeps the button level with the text block whether one or two text
    // lines are shown.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1F) gives the text column all the width the spacer and button leave, so long text
        // wraps instead of pushing the button out of the row.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header is always shown and is bold, so it stands out above the subheader.
            Text(
                modifier = Modifier.testTag("SIGN_COMPONENT_HEADER_TAG"),
                text = data.header,
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.bodyBold
            )

            // When subheader is null no second Text is composed, and the column holds only the
            // header.
            data.subheader?.let { subHeader ->
                Text(
                    modifier = Modifier.testTag("SIGN_COMPONENT_SUBHEADER_TAG"),
                    text = subHeader,
                    color = Constellation.color.text.neutral,
                    style = Constellation.textStyle.body
                )
            }
        }
        // The spacer is composed even when signIn is null, so a text-only row still ends with a
        // small gap.
        Spacer(modifier = Modifier.width(ConstellationTheme.dimen.spacingSmall))
        // With no signIn button the row shows only the text column and the spacer.
        data.signIn?.let { buttonPrimer ->
            if (data.visualRefreshEnabled) {
                // Both branches use the same test tag, so tests find the button in either style.
                ZgIlluminateHubStandardModuleButton(
                    modifier = Modifier.testTag("SIGN_COMPONENT_BUTTON_TAG"),
                    button = buttonPrimer,
                    onAction = onButtonClick
                )
            } else {
                // ButtonState is built from the button's text alone, so other fields on the button
                // don't reach this style.
                StyledBareButton(
                    state = ButtonState(text = buttonPrimer.text),
                    modifier = Modifier.testTag("SIGN_COMPONENT_BUTTON_TAG")
                ) {
                    // A tap on a button without a navAction does nothing, because the listener
                    // only accepts a non-null action.
                    buttonPrimer.navAction?.let { navAction ->
                        onButtonClick(navAction)
                    }
                }
            }
        }
    }
}
