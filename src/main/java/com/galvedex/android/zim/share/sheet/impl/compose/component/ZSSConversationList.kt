/*
 * Shows a titled, horizontally scrolling row of conversations, drawing each entry with
 * ZSSConversation and passing a tapped entry's view data to the caller's handler.
 */
package com.galvedex.android.zim.share.sheet.impl.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zim.share.sheet.impl.R
import com.galvedex.android.zim.share.sheet.impl.compose.viewdata.ZSSConversationViewData

/**
 * The caller's modifier styles only the outer column, since the row builds its own. The click
 * handler defaults to a no-op, so taps do nothing unless a handler is passed.
 */
@Composable
internal fun ZSSConversationList(
    modifier: Modifier = Modifier,
    conversations: List<ZSSConversationViewData>,
    onConversationClick: (ZSSConversationViewData) -> Unit = {}
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.zss_message_list_title),
            style = Constellation.textStyle.bodyBold,
        )
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Constellation.size.spacing.tighter),
            horizontalArrangement = Arrangement.spacedBy(space = Constellation.size.spacing.tight),
        ) {
            // Keying by model id keeps each item's state when the list reorders. Ids must be
            // unique, because lazy layouts reject duplicate keys.
            items(
                items = conversations,
                key = { it.model.id },
            ) { conversation ->
                ZSSConversation(
                    conversation = conversation,
                    onClick = onConversationClick,
                )
            }
        }
    }
}
