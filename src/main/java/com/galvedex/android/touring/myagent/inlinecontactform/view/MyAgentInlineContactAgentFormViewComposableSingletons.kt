/*
 * Keeps one composable lambda as a field of an object, so the same instance is reused rather than
 * rebuilt each time it is passed. When invoked, it draws a string resource in the secondary text
 * colour and body style, reading both from the current theme.
 */
package com.galvedex.android.touring.myagent.inlinecontactform.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.touring.myagent.inlinecontactform.impl.R

object `ComposableSingletons$MyAgentInlineContactAgentFormViewKt` {
    // Placeholder text shown in the message field of the inline contact form
    internal val `lambda$1277468698`: @Composable (() -> Unit) = {
        Text(
            text = stringResource(R.string.my_agent_inline_contact_agent_form_message_placeholder),
            color = ConstellationTheme.colors.textSecondary,
            style = Constellation.textStyle.body
        )
    }
}
