/*
 * Draws one activity row, with a text column on the left holding a header and an optional
 * subheader, and an optional action button on the right. The caller supplies the outer modifier
 * and the click callback, which is passed straight to the button so that the button's nav action
 * reaches the caller. Each piece carries a test tag so UI tests can find it.
 */
package com.galvedex.android.finance.module.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateHubStandardModuleButton

@Composable
internal fun HomeLoansActivityComponent(
    activity: HomeLoansModule.Activity,
    modifier: Modifier = Modifier,
    onButtonClick: (ZgIlluminateHubNavAction) -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the column all the width the spacer and button leave over, so long text
        // wraps instead of pushing the button off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = activity.header,
                modifier = Modifier.testTag("ACTIVITY_COMPONENT_HEADER_TAG"),
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.bodyBold
            )
            // A null subheader drops the second line, leaving the header alone in the column.
            activity.subheader?.let {
                Text(
                    text = it,
                    modifier = Modifier.testTag("ACTIVITY_COMPONENT_SUBHEADER_TAG"),
                    color = Constellation.color.text.neutral,
                    style = Constellation.textStyle.body
                )
            }
        }
        // The spacer is drawn even when there is no button, so the text always stops one small
        // spacing short of the row's end.
        Spacer(modifier = Modifier.width(ConstellationTheme.dimen.spacingSmall))
        // Without an activityButton nothing is drawn here, and onButtonClick can never be called.
        activity.activityButton?.let { standardModuleButton ->
            ZgIlluminateHubStandardModuleButton(
                Modifier.testTag("ACTIVITY_COMPONENT_BUTTON_TAG"),
                standardModuleButton,
                onButtonClick
            )
        }
    }
}
