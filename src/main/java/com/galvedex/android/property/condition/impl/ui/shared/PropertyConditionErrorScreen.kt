/*
 * Shows a full-screen error state as a top-aligned stack of an error icon, a centred message and
 * an outlined retry button. The caller supplies the retry action and may replace the default
 * message text. The button label always comes from a string resource.
 */
package com.galvedex.android.property.condition.impl.ui.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.constellation.lib.R as ConstellationR

/**
 * The message default comes from stringResource inside the composable, so callers may omit it.
 * onRetry is always required.
 */
@Composable
public fun PropertyConditionErrorScreen(
    modifier: Modifier = Modifier,
    message: String = stringResource(id = R.string.pcr_something_went_wrong),
    onRetry: () -> Unit,
): Unit {
    // fillMaxSize is chained after the caller's modifier, so the column always fills the space it
    // is given, and Arrangement.Top keeps the content near the top instead of centring it
    // vertically.
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Size is applied before padding, so the top padding is taken out of the fixed large
        // object size rather than added to it, and the drawn icon shrinks by that amount.
        Icon(
            painter = painterResource(id = ConstellationR.drawable.ic_cn_error_filled),
            contentDescription = null,
            modifier = Modifier
                .size(Constellation.size.dimension.obj.lg)
                .padding(top = Constellation.size.spacing.looser),
        )
        // There is no bottom padding here, because the button's own top padding provides the gap
        // below the message.
        Text(
            modifier = Modifier.padding(
                start = Constellation.size.spacing.default,
                top = Constellation.size.spacing.default,
                end = Constellation.size.spacing.default,
            ),
            text = message,
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.body
        )
        StyledOutlinedButton(
            modifier = Modifier.padding(top = Constellation.size.spacing.loose),
            state = ButtonState(text = stringResource(id = R.string.pcr_retry)),
            onClick = onRetry,
        )
    }
}
