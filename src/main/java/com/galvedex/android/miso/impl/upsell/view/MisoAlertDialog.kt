/*
 * Shows a Material 3 alert dialog with an info icon beside a heading title, a body text and a
 * single OK button. The body comes from getBodyAnnotatedString, which resolves the body string
 * resource and, when boldRes is given, bolds that resource's text where it first appears in the
 * body. The dialog keeps no visibility state of its own, so the caller must stop composing it once
 * onDismissed runs.
 */
package com.galvedex.android.miso.impl.upsell.view

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonSize
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.ui.controls.R.string

/**
 * boldRes defaults to null, which renders the body as plain text with no bold span.
 */
@Composable
fun MisoAlertDialog(
    @StringRes titleRes: Int,
    @StringRes bodyRes: Int,
    @StringRes boldRes: Int? = null,
    onDismissed: () -> Unit,
) {
    // Both an outside dismiss request and the OK button call onDismissed, so every way of closing
    // the dialog reaches the caller through one callback.
    StyledAlertDialog(
        onDismissRequest = { onDismissed() },
        confirmButton = {
            StyledBareButton(
                state = ButtonState(text = stringResource(id = string.master_ok)),
                size = ButtonSize.Small,
                onClick = { onDismissed() },
            )
        },
        title = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // A null contentDescription treats the icon as decorative, so screen readers
                // announce only the title text.
                Icon(
                    painter = painterResource(id = drawable.ic_cn_info_filled),
                    contentDescription = null,
                    modifier = Modifier.padding(
                        end = Constellation.size.spacing.default,
                    ),
                )
                // Marking the title as a heading lets accessibility services navigate to it as a
                // heading.
                Text(
                    text = stringResource(id = titleRes),
                    modifier = Modifier.semantics { heading() },
                    style = Constellation.textStyle.headingXS,
                )
            }
        },
        text = {
            Text(
                text = bodyRes.getBodyAnnotatedString(boldRes),
                style = Constellation.textStyle.bodySmall,
            )
        },
    )
}

// Bolds the first occurrence of the boldRes text within the body text.
@Composable
private fun Int.getBodyAnnotatedString(@StringRes boldRes: Int?): AnnotatedString =
    if (boldRes == null) {
        AnnotatedString(text = stringResource(id = this))
    } else {
        val string = stringResource(id = this)
        val boldString = stringResource(id = boldRes)
        val attributedString =
            AnnotatedString.Builder(string).apply {
                // For example, with body "Tap Save to keep" and bold text "Save", indexOf gives 4
                // and the end index is 4 + 4 = 8, so characters 4 to 7 become bold. Only the first
                // match is styled.
                val startIndex = string.indexOf(boldString)
                addStyle(
                    style =
                        SpanStyle(
                            fontWeight = FontWeight.Bold,
                        ),
                    start = startIndex,
                    end = startIndex + boldString.length,
                )
            }.toAnnotatedString()
        attributedString
    }
