/*
 * Shows a sign-in prompt as a padded, full-width column: a title, a short description, a gap and
 * then a full-width filled button. All texts come from string resources. The button hands onClick
 * straight through, with no firstClicked wrapper.
 */
package com.galvedex.android.account.screen.account.ui.compose.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.account.screen.account.ui.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton

@Composable
fun AccountSignInItem(
    onClick: () -> Unit = {}
) {
    // Vertical padding uses the loose spacing and horizontal padding uses the default spacing, so
    // the block gets more room above and below than at its sides.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = Constellation.size.spacing.loose,
                horizontal = Constellation.size.spacing.default
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.account_ui_sign_in_title),
            style = Constellation.textStyle.headingXS
        )
        Text(
            text = stringResource(R.string.account_ui_sign_in_description),
            style = Constellation.textStyle.bodySmall
        )
        // The two Texts have no gap between them; this spacer is the only gap, and it separates
        // the text from the button.
        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
        // ButtonState is built here from the sign-in string, so it follows the current locale's
        // resource.
        StyledFilledButton(
            state = ButtonState(
                text = stringResource(R.string.account_ui_sign_in)
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick
        )
    }
}
