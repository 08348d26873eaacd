/*
 * Shows a loading state for messages as a Scaffold with a titled top bar and an empty body; the up
 * icon routes through the host activity's back dispatcher.
 */
package com.galvedex.satellite.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.galvedex.satellite.R
import com.galvedex.satellite.ui.conversation.MessageTopAppBar
import com.galvedex.satellite.ui.conversation.getActivity

@Composable
fun MessagesLoadingListScreen() {
    val context = LocalContext.current

    Scaffold(
        topBar = {
            MessageTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.messages),
                onNavigationIconClick = remember(context) {
                    {
                        // If no activity is found, the safe calls make the click a no-op.
                        context.getActivity()?.onBackPressedDispatcher?.onBackPressed()
                    }
                }
            )
        }
    ) { _ ->
    }
}
