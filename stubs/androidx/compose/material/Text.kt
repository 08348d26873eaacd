// Stand-in for androidx.compose.material:material's Text (Material 2, not served): delegates to the Material 3 Text.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** Shows [text] in [style]; colored by the style, or else by the current content color. */
@Composable
public fun Text(
  text: String,
  modifier: Modifier = Modifier,
  style: TextStyle = androidx.compose.material3.LocalTextStyle.current,
) {
  androidx.compose.material3.Text(text = text, modifier = modifier, style = style)
}
