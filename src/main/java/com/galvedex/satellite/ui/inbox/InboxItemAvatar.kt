/*
 * Shows a message's photo loaded from photoUrl through Coil, filling its parent and cropped to
 * fill it.
 */
package com.galvedex.satellite.ui.inbox

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import com.galvedex.satellite.R
import com.galvedex.satellite.data.local.Message

@Composable
fun InboxItemAvatar(message: Message) {
    // A subcomposing image picks a slot from the load state. Both the loading slot and the error
    // slot draw the local icon_avatar drawable, so the placeholder also stays on screen after a
    // failed load. Null content descriptions mark every slot as decorative for accessibility.
    SubcomposeAsyncImage(
        model = message.photoUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        loading = {
            Image(
                painter = painterResource(id = R.drawable.icon_avatar),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        },
        success = {
            SubcomposeAsyncImageContent()
        },
        error = {
            Image(
                painter = painterResource(id = R.drawable.icon_avatar),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        },
        contentScale = ContentScale.Crop
    )
}
