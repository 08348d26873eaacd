package com.galvedex.android.re.ui.compose.hdp.gallery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

import coil3.compose.AsyncImage

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheet
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageTagInfoIconState
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageTagState

/**
 * An assembled composable for a media image tag. This composable:
 *
 *  - Displays the given [MediaImageTagState] in a surface. The surface's [Shape] is defined by
 *    [Constellation.size]'s spacings. The surface's background color is defined by that present in
 *    the [MediaImageTagState].
 *  - Displays the given [MediaImageTagState] in a text span within the aforementioned surface. The font color
 *    is defined by that present in the [MediaImageTagState].
 *  - Displays the status icon that may be present as the leading image of the surface--defaults to
 *    being absent. The icon, if present, will be tinted if a color resource ID is present in the
 *    [MediaImageTagState].
 *  - Displays the information icon that may be present as the trailing image of the surface--
 *    defaults to being absent. The icon, if present, will be tinted if a color resource ID is
 *    present in the [MediaImageTagState.infoIconState.iconColorFilterResId].
 *
 * @param modifier Modifiers to apply to the surface in which the contained data is displayed.
 * @param state [MediaImageTagState] that contains the data to display in this composable.
 */
@Composable
internal fun MediaImageTag(
  state: MediaImageTagState,
  modifier: Modifier = Modifier,
) {
  // For text "Sold", the tag is "status tag Sold".
  val testTag = String.format("status tag %s", state.text)

  Surface(
    modifier = modifier.testTag(testTag),
    shape = RoundedCornerShape(Constellation.size.spacing.tightest),
    color = colorResource(state.backgroundColorResId)
  ) {
    // The minimum intrinsic height keeps the row as tall as its tallest child needs.
    Row(
      modifier = Modifier
        .height(IntrinsicSize.Min)
        .padding(
          horizontal = Constellation.size.spacing.tighter,
          vertical = Constellation.size.spacing.tightest
        ),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // Without a tint resource, the icon keeps its own colours.
      state.statusIconResId?.let { statusIconResId ->
        val statusIconColorFilter = state.statusIconColorFilterResId?.run {
          ColorFilter.tint(colorResource(this))
        }

        // The size is applied before the end padding, so the padding sits inside that square and
        // shrinks the drawn icon rather than widening the row.
        AsyncImage(
          model = statusIconResId,
          contentDescription = state.text,
          modifier = Modifier
            .size(spToDp(Constellation.textStyle.bodyXS.fontSize))
            .padding(end = Constellation.size.spacing.tightest)
            .semantics { hideFromAccessibility() },
          colorFilter = statusIconColorFilter
        )
      }

      // The text and the status icon are hidden from accessibility. The info icon is not, and it
      // announces state.text.
      Text(
        modifier = Modifier.semantics { hideFromAccessibility() },
        text = state.text,
        color = colorResource(state.fontColorResId),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = Constellation.textStyle.bodyXSBold
      )

      state.infoIconState?.let { infoIconState ->
        var showInfo by remember { mutableStateOf(false) }
        // Padding comes before size and clickable, so the tap target is exactly the icon square
        // and the start gap is not clickable.
        val infoIconModifier = Modifier
          .padding(start = Constellation.size.spacing.tightest)
          .size(dimensionResource(R.dimen.icon_size_x_small))
          .clickable { showInfo = true }

        if (showInfo) {
          // The sheet shows only while the flag is set. Dismissing clears the flag, so a later tap
          // opens it again.
          TooltipBottomSheet(
            tooltipTitle = infoIconState.infoTitleText,
            tooltipText = AnnotatedString(infoIconState.infoMessageText),
            onShowTooltip = {},
            onDismissTooltip = {
              showInfo = false
            }
          )
        }

        val infoIconColorFilter = infoIconState.iconColorFilterResId?.run {
          ColorFilter.tint(colorResource(this))
        }

        AsyncImage(
          model = infoIconState.iconResId,
          contentDescription = state.text,
          modifier = infoIconModifier,
          colorFilter = infoIconColorFilter
        )
      }
    }
  }
}

/**
 * Converts through the current density and font scale, so the status icon tracks the user's text
 * size. With a font scale of 1.3, a 12sp font gives a 15.6dp icon.
 */
@Composable
private fun spToDp(sp: TextUnit) = with(LocalDensity.current) { sp.toDp() }
