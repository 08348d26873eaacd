/*
 * Provides the header and footer text rows for notification center list items, each drawn full
 * width with default horizontal spacing. A null text draws nothing, so callers can pass optional
 * strings without branching. The String footer wraps its text in an AnnotatedString and delegates
 * to the annotated overload, so both footers share one layout and style.
 */
package com.galvedex.android.notificationcenter.impl.ui.compose.item

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString

import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
public fun NCItemHeader(modifier: Modifier = Modifier, text: String?) {
    text?.also {
        // The header is padded only below, using the tightest spacing, while the footer is padded
        // only above, using the tighter spacing.
        Text(
            it,
            modifier
                .fillMaxWidth()
                .padding(
                    start = Constellation.size.spacing.default,
                    end = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.tightest
                ),
            style = Constellation.textStyle.bodySmallBold
        )
    }
}

@Composable
public fun NCItemFooter(modifier: Modifier = Modifier, text: AnnotatedString?) {
    text?.also {
        Text(
            it,
            modifier
                .fillMaxWidth()
                .padding(
                    start = Constellation.size.spacing.default,
                    top = Constellation.size.spacing.tighter,
                    end = Constellation.size.spacing.default
                ),
            style = Constellation.textStyle.bodyXS
        )
    }
}

@Composable
public fun NCItemFooter(text: String?) {
    text?.also {
        // This overload takes no modifier, so the delegated footer always uses the default
        // Modifier.
        NCItemFooter(text = buildAnnotatedString { append(it) })
    }
}
