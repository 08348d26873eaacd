/*
 * Renders a centred confirmation column with a title, a green check icon, a header and a body
 * message, each tagged for UI tests. The title depends on whether an agent name is given. The body
 * depends on both the name and isNewAgent. Every text comes from string resources, so it follows
 * the current locale.
 */
package com.galvedex.android.touring.myagent.inlinecontactform.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.touring.myagent.inlinecontactform.impl.R

@Composable
fun MyAgentConfirmationView(agentName: String? = null, isNewAgent: Boolean = false) {
	// spacedBy places the tighter spacing between children. The title's own default bottom padding
	// adds to that gap.
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(bottom = Constellation.size.spacing.tighter)
			.testTag("TEST_TAG_MY_AGENT_CONFIRMATION_BODY"),
		verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		// With a name, the title resource is formatted with it as its argument, e.g. agentName = X
		// yields the title built around X. With null, the let block is skipped and this stays
		// null.
		val setAsMyAgentForYou = agentName?.let {
			stringResource(R.string.my_agent_inline_confirmation_title, it)
		}
		// Falls back to the default title only when agentName is null; an empty string still goes
		// through the formatted title.
		val setMyAgentTitle = setAsMyAgentForYou ?: stringResource(R.string.my_agent_inline_confirmation_title_default)
		Text(
			text = setMyAgentTitle,
			style = Constellation.textStyle.headingSmall,
			modifier = Modifier
				.fillMaxWidth()
				.padding(bottom = Constellation.size.spacing.default)
				.testTag("TEST_TAG_MY_AGENT_CONFIRMATION_AGENT_NAME_TEXT"),
		)
		// With a null contentDescription, accessibility services get no description for the icon.
		Icon(
			painter = painterResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_checkmark_circle_outline),
			tint = ConstellationTheme.colors.green300,
			modifier = Modifier.size(40.dp),
			contentDescription = null,
		)
		Text(
			text = stringResource(R.string.my_agent_inline_confirmation_header),
			fontWeight = FontWeight.SemiBold,
			modifier = Modifier
				.testTag("TEST_TAG_MY_AGENT_CONFIRMATION_HEADER"),
			style = Constellation.textStyle.headingXS
		)
		// The new-agent body appears only when agentName is null and isNewAgent is true. For
		// example, a null name with isNewAgent false, or any name with isNewAgent true, both get
		// the standard body.
		val message = if (agentName == null && isNewAgent) {
			stringResource(R.string.my_agent_inline_new_agent_confirmation_body)
		} else {
			stringResource(R.string.my_agent_inline_confirmation_body)
		}
		Text(
			text = message,
			textAlign = TextAlign.Center,
			style = Constellation.textStyle.body,
			modifier = Modifier.testTag("TEST_TAG_MY_AGENT_CONFIRMATION_TEXT"),
		)
	}
}
