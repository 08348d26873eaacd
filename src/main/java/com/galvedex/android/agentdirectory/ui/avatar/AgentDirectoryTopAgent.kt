/*
 * Shows the fixed top-agent card artwork from a vector drawable, anchored top-start in a box that
 * takes the caller's modifier.
 */
package com.galvedex.android.agentdirectory.ui.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.galvedex.android.agentdirectory.components.R

@Composable
public fun AgentDirectoryTopAgent(
    modifier: Modifier = Modifier
) {

    // The caller's modifier goes on the box, so the image keeps its intrinsic vector size.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.top_agent_card),
            contentDescription = "Top Agent",
        )
    }
}
