/*
 * Keeps reusable icon lambdas for the agent options bottom sheet, plus a sample body. Each icon
 * draws one outline drawable from the Constellation resources with the neutral icon tint and a
 * null content description, so accessibility services treat it as decorative. Because these are
 * vals in an object, every caller shares the same lambda instance rather than building a new one.
 */
package com.galvedex.android.touring.myagent.agentcard.view

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.touring.myagent.infocard.MyAgentBottomSheetData

object ComposableSingletonsMyAgentOptionsBottomSheetImplKt {
    /**
     * Internal visibility keeps these lambdas within this module.
     */
    internal val userIcon: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_cn_user_outline),
            contentDescription = null,
            tint = Constellation.color.icon.neutral
        )
    }

    internal val chevronRightIcon: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_cn_chevron_right_outline),
            contentDescription = null,
            tint = Constellation.color.icon.neutral
        )
    }

    internal val minusCircleIcon: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_cn_minus_circle_outline),
            contentDescription = null,
            tint = Constellation.color.icon.neutral
        )
    }

    // Sample content for the bottom sheet body with no-op actions
    private val bodyContentPreview: @Composable () -> Unit = @Composable {
        // Passes sample agent names and two empty callbacks, so tapping either option in this
        // sample does nothing.
        MyAgentOptionsBottomSheetBodyContent(MyAgentBottomSheetData("Sam", "Sam Rivera"),
                {  }, {  })
    }
}
