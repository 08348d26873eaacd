/*
 * Draws a collapsible pre-qualification card: a header row that flips an expanded flag and, while
 * expanded, a body with an optional progress bar, an HTML-formatted subtitle and an optional
 * call-to-action button. PreQualificationDashboardSection holds the expanded flag and passes it,
 * along with a toggle lambda, to PreQualificationAccordionHeader, which uses it to rotate its
 * chevron and pick its accessibility label. The progress value shows the header checkmark at 1 or
 * more, and sets the label and colour in ProgressIndicator. Button taps go straight out through
 * onCtaClick, and the expanded flag is the only local state.
 */
package com.galvedex.android.finance.prequalification.impl.compose.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.DeterminateProgressIndicator
import com.galvedex.android.finance.prequalification.impl.R as PreQualificationR
import com.galvedex.android.finance.prequalification.impl.compose.state.DashboardSectionUiState
import com.galvedex.android.finance.prequalification.impl.compose.toAnnotatedString

/**
 * Minimum height of the header row, so the tap target keeps this height even with a short
 * single-line header.
 */
private val ACCORDION_HEADER_MIN_HEIGHT = 44.dp

@Composable
fun PreQualificationDashboardSection(
  state: DashboardSectionUiState,
  onCtaClick: () -> Unit,
) {
  ElevatedNeutralCard(
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(vertical = ConstellationTheme.dimen.spacingXSmall)
        .padding(horizontal = ConstellationTheme.dimen.spacingSmall),
  ) {
    Column(
      modifier =
        Modifier
          .padding(vertical = ConstellationTheme.dimen.spacingXSmall),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Keyed on nothing, so state.open only seeds the flag on first composition; later changes to
      // state.open do not reset it while the section stays composed.
      val expanded = remember { mutableStateOf(state.open) }
      // A null progress counts as 0, so the header shows no checkmark; 1.0 or anything above it
      // shows the checkmark.
      val isComplete = (state.progress ?: 0f) >= 1f
      PreQualificationAccordionHeader(
        isComplete = isComplete,
        headerText = state.headerText,
        expanded = expanded.value,
        onClick = { expanded.value = !expanded.value },
      )

      // The body is only composed while expanded, so its progress bar, subtitle and button leave
      // composition when collapsed.
      if (expanded.value) {
        // The start inset is spacingXLarge plus spacingXSmall, slightly larger than the end inset
        // of spacingXLarge.
        Column(
          modifier =
            Modifier
              .padding(
                start = ConstellationTheme.dimen.spacingXLarge + ConstellationTheme.dimen.spacingXSmall,
                end = ConstellationTheme.dimen.spacingXLarge,
                bottom = ConstellationTheme.dimen.spacingXSmall,
              )
              .fillMaxWidth(),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          // With no progress value, both the status label and the bar are left out.
          state.progress?.let { progress ->
            ProgressIndicator(
              progress = progress,
              modifier =
                Modifier
                  .fillMaxWidth()
                  .padding(top = ConstellationTheme.dimen.spacingXSmall),
            )
          }

          // The subtitle is parsed as HTML in legacy mode and converted to an AnnotatedString, so
          // inline markup in subtitleText is shown as styling rather than as raw tags.
          HtmlCompat.fromHtml(state.subtitleText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            .toAnnotatedString()
            .let { subtitle ->
              Text(
                text = subtitle,
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                style = Constellation.textStyle.body,
              )
            }

          // No cta means no button. isPrimary picks a filled or an outlined style, and both call
          // the same onCtaClick; only the test tag differs.
          state.cta?.let { cta ->
            val buttonState = ButtonState(text = cta.text)
            if (cta.isPrimary) {
              StyledFilledButton(
                state = buttonState,
                modifier =
                  Modifier
                    .padding(top = ConstellationTheme.dimen.spacingMedium)
                    .testTag("primary_button"),
                onClick = onCtaClick,
              )
            } else {
              StyledOutlinedButton(
                state = buttonState,
                modifier =
                  Modifier
                    .padding(top = ConstellationTheme.dimen.spacingMedium)
                    .testTag("secondary_button"),
                onClick = onCtaClick,
              )
            }
          }
        }
      }
    }
  }
}

@Composable
fun PreQualificationAccordionHeader(
  isComplete: Boolean,
  headerText: String,
  expanded: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Animates between 0 and -180 degrees, so the down chevron points up while the section is
  // expanded.
  val rotation by
    animateFloatAsState(
      targetValue = if (expanded) -180f else 0f,
      label = "",
    )

  // The label names the action a tap will perform, collapse when expanded and expand when
  // collapsed, and is reused for the click label and the chevron's content description.
  val labelRes = if (expanded) R.string.accordion_collapse_item else R.string.accordion_expand_item

  // The click handler comes before background and padding, so the whole padded row, not just its
  // content, is the tap target.
  Row(
    modifier =
      modifier
        .clickable(
          enabled = true,
          onClickLabel = stringResource(labelRes),
          role = Role.Button,
          onClick = onClick,
        )
        .background(Constellation.color.bg.neutral)
        .heightIn(min = ACCORDION_HEADER_MIN_HEIGHT)
        .padding(horizontal = ConstellationTheme.dimen.spacingSmall, vertical = ConstellationTheme.dimen.spacingSmall),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    if (isComplete) {
      Icon(
        painter = painterResource(id = R.drawable.ic_cn_checkmark_circle_filled),
        contentDescription = stringResource(PreQualificationR.string.zhl_content_description_status_icon),
        modifier =
          Modifier
            .padding(end = ConstellationTheme.dimen.spacingSmall)
            .height(24.dp)
            .width(24.dp),
        tint = colorResource(R.color.green_400)
      )
    } else {
      // The 24dp spacer matches the checkmark's size, so the header text starts at the same
      // position whether or not the step is complete.
      Spacer(
        modifier = Modifier
          .padding(end = ConstellationTheme.dimen.spacingSmall)
          .size(24.dp)
      )
    }
    // Weight 1 makes the text take the remaining width, which pushes the chevron to the row's end.
    Text(
      text = headerText,
      modifier = Modifier.weight(1f),
      style = Constellation.textStyle.headingXS,
    )
    Icon(
      painter = painterResource(id = R.drawable.ic_cn_chevron_down_filled),
      contentDescription = stringResource(labelRes),
      modifier =
        Modifier
          .padding(start = ConstellationTheme.dimen.spacingSmall)
          .rotate(rotation)
          .size(ConstellationTheme.dimen.iconSizeSmall),
      tint =
        Constellation.color.text.neutral,
    )
  }
}

@Composable
private fun ProgressIndicator(
  progress: Float,
  modifier: Modifier = Modifier,
) {
  // Exact float matches: 0 gives not started, 1 gives completed, and any other value, for example
  // 0.5, gives in progress.
  val progressLabelRes =
    when (progress) {
      0f -> PreQualificationR.string.l1_progress_bar_not_started
      1f -> PreQualificationR.string.l1_progress_bar_completed
      else -> PreQualificationR.string.l1_progress_bar_in_progress
    }

  Text(
    text = stringResource(progressLabelRes),
    style = Constellation.textStyle.bodySmallBold,
  )

  val brandColor = Constellation.color.bg.impactSoftest
  // Only exactly 1 turns the bar green; every other value uses the link colour on the soft impact
  // track.
  val indicatorColor = if (progress == 1f) ConstellationTheme.colors.green300 else Constellation.color.text.link
  DeterminateProgressIndicator(
    progress = { progress },
    modifier = modifier.testTag("progress_indicator"),
    color = indicatorColor,
    trackColor = brandColor,
  )
}
