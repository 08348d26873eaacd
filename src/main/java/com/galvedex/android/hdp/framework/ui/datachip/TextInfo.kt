/*
 * Shows a text info state as Compose text in a caller-chosen style, headingSmall by default, cut
 * with an ellipsis after three lines. A set content description replaces what accessibility
 * services read, and a fixed test tag lets UI tests find the node.
 */
package com.galvedex.android.hdp.framework.ui.datachip

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.datachip.state.TextInfoState

/**
 * Custom Text typography
 * Use M3 composable with headingSmall as the default
 */
@Composable
fun TextInfo(
    state: TextInfoState,
    modifier: Modifier = Modifier,
    style: TextStyle = Constellation.textStyle.headingSmall,
) {
    Text(
        text = buildAnnotatedString {
            // The style is applied both as a span and as the Text style, so both layers agree.
            withStyle(style.toSpanStyle()) { append(state.textState.text) }
        },
        modifier = modifier.semantics {
            // A null description leaves this semantics block empty.
            state.textState.contentDescription?.let { contentDescription = it }
        }
            .testTag("TEST_TAG_TEXT"),
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = style,
    )


}
