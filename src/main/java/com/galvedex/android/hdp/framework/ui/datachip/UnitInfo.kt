/*
 * Draws one row of up to three optional values from UnitInfoState, each a TextWithSuffix rendered
 * by UnitInfoText, optionally led by a bedroom, bathroom or square-feet drawable from
 * UnitInfoIcon. Present entries are separated by a divider or spacer. Only the second entry can
 * carry tooltip text; it then becomes a dotted-underlined clickable label whose click shows a
 * StyledTooltip through a coroutine. The row merges descendant semantics, so accessibility
 * services read the whole row as one node.
 */
package com.galvedex.android.hdp.framework.ui.datachip

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R as CoreR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tooltip.StyledTooltip
import com.galvedex.android.hdp.framework.ui.R
import com.galvedex.android.hdp.framework.ui.TextState
import com.galvedex.android.hdp.framework.ui.compose.dottedUnderline
import com.galvedex.android.hdp.framework.ui.datachip.state.TextWithSuffix
import com.galvedex.android.hdp.framework.ui.datachip.state.UnitInfoState
import com.galvedex.android.hdp.framework.ui.module.VerticalLineDivider

import kotlinx.coroutines.launch

@Composable
fun UnitInfo(
	state: UnitInfoState,
	modifier: Modifier = Modifier,
	showIcons: Boolean = false,
	showDividers: Boolean = true,
	style: TextStyle = Constellation.textStyle.bodySmall,
	weight: FontWeight = FontWeight.SemiBold,
	iconSize: Dp = Constellation.textStyle.bodySmall.fontSize.value.dp,
	spacerWidth: Dp = Constellation.size.spacing.default
) {
	// Created hidden. Only the second entry's click handler opens it, so one state for the row is
	// enough.
	val tooltipState = rememberTooltipState(false, true)

	// Needed because tooltipState.show() suspends and cannot be called directly from a click
	// lambda.
	val scope = rememberCoroutineScope()

	// Minimum intrinsic height keeps the row as tall as its tallest child needs, so dividers and
	// text line up in one band.
	Row(
		modifier = modifier
			.height(IntrinsicSize.Min)
			.semantics(mergeDescendants = true) {},
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		// Dimension resource reused as the fixed height of both dividers.
		val maxHeight = dimensionResource(R.dimen.homeinfo_card_bottom_info_text_padding)

		val text1 = state.text1

		if (text1 != null) {
			if (showIcons) UnitInfoIcon(CoreR.drawable.ic_cn_bedroom_filled, iconSize)
			UnitInfoText(text1, weight, style = style)
		}

		val text2 = state.text2

		if (text2 != null) {
			// A separator goes in only when an entry precedes this one, so the row never starts
			// with a divider.
			if (state.text1 != null) {
				if (showDividers) VerticalLineDivider(modifier = Modifier.height(maxHeight))
				else Spacer(modifier = Modifier.padding(start = spacerWidth))
			}

			if (showIcons) UnitInfoIcon(CoreR.drawable.ic_cn_bathroom_filled, iconSize)

			// With tooltip text, this entry is wrapped in StyledTooltip and made clickable;
			// otherwise it renders as plain text.
			val text2TooltipText = text2.tooltipText
			if (text2TooltipText != null) {
				StyledTooltip(
					text = text2TooltipText,
					style = Constellation.textStyle.body,
					state = tooltipState,
					shadowElevation = Constellation.size.elevation.sm,
					content = {
						UnitInfoText(
							text2,
							weight,
							style = style,
							isClickable = true,
							onClick = { scope.launch { tooltipState.show() } }
						)
					}
				)
			} else {
				UnitInfoText(text2, weight, style = style)
			}
		}

		val text3 = state.text3

		if (text3 != null) {
			// Checks both earlier entries. Example: if text1 is null and text2 and text3 are set,
			// no separator comes before text2 and one comes before text3.
			if (state.text1 != null || state.text2 != null) {
				if (showDividers) VerticalLineDivider(modifier = Modifier.height(maxHeight))
				else Spacer(modifier = Modifier.padding(start = spacerWidth))
			}
			if (showIcons) UnitInfoIcon(CoreR.drawable.ic_cn_square_feet_filled, iconSize)
			UnitInfoText(text3, weight, style = style)
		}
	}
}

/**
 * Icons are decorative (null content description); the test tag is the drawable id as a string, so
 * tests can find each icon by resource.
 */
@Composable
private fun UnitInfoIcon(
	@DrawableRes iconId: Int,
	iconSize: Dp = Constellation.textStyle.body.fontSize.value.dp
) {
	Icon(
		painter = painterResource(id = iconId),
		contentDescription = null,
		modifier = Modifier
			.height(iconSize)
			.padding(end = Constellation.size.spacing.tighter)
			.testTag(iconId.toString()),
		tint = Constellation.color.icon.subtle
	)
}

@Composable
private fun UnitInfoText(
	suffix: TextWithSuffix,
	weight: FontWeight,
	modifier: Modifier = Modifier,
	style: TextStyle = Constellation.textStyle.bodySmall,
	isClickable: Boolean = false,
	onClick: () -> Unit = {}
) {
	// The value uses the caller's style with the weight overridden, while the suffix always uses
	// bodySmall. For example, "3" and " bd" render as "3 bd" with only "3" in the given weight.
	val annotatedText = buildAnnotatedString {
		withStyle(style.toSpanStyle().copy(fontWeight = weight)) {
			append(suffix.text.text)
		}

		val suffixValue = suffix.suffix
		if (suffixValue != null) {
			withStyle(Constellation.textStyle.bodySmall.toSpanStyle()) {
				append(suffixValue)
			}
		}
	}

	val clickable = if (isClickable) {
		// A null indication means a click shows no ripple; the dotted underline alone marks the
		// label as clickable.
		val interactionSource = remember { MutableInteractionSource() }
		modifier
			.dottedUnderline(Constellation.color.text.link)
			.clickable(
				interactionSource = interactionSource,
				indication = null,
				onClick = { onClick() }
			)
	} else Modifier

	Text(
		text = annotatedText,
		modifier = modifier.semantics {
			// A description is set only when one exists; otherwise the displayed text is what gets
			// announced.
			suffix.text.contentDescription?.let { contentDescription = it }
		}.then(clickable),
		style = style,
		overflow = TextOverflow.Ellipsis,
		maxLines = 1
	)
}

/**
 * A sample state with all three entries filled, each with a content description that differs from
 * its shown value.
 */
private val EXAMPLE_STATE = UnitInfoState(
	text1 = TextWithSuffix(TextState("3", "cd1"), " bd"),
	text2 = TextWithSuffix(TextState("2.5", "cd2"), " ba"),
	text3 = TextWithSuffix(TextState("1248", "cd3"), " sqft")
)
