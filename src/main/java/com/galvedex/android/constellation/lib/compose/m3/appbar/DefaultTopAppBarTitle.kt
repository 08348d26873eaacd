package com.galvedex.android.constellation.lib.compose.m3.appbar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Title text of a top app bar given no title: empty.
 */
internal const val DEFAULT_TOP_APP_BAR_TITLE = ""

/**
 * A top app bar title drawn like the String-title app bars draw theirs: bold, in the heading font,
 * on one line ending in an ellipsis.
 */
@Composable
internal fun DefaultTopAppBarTitle(text: String) {
    Text(
        text = text,
        fontWeight = FontWeight.Bold,
        fontFamily = Constellation.textStyle.headingXS.fontFamily,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
