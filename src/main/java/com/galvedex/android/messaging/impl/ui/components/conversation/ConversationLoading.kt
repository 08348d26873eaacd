/*
 * Draws a shimmering placeholder while a conversation loads. It is a column of exactly three
 * MessageItemLoading rows, spaced apart by the default layout spacing.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer

@Composable
fun ConversationLoading(
    modifier: Modifier = Modifier
) {
     // The shimmer modifier is placed on the column, after the caller's modifier, rather than on
     // each row.
     Column(
         modifier = modifier
             .loadingShimmer(),
         verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.default),
     ) {
         // Each row fills the width, has no horizontal padding, and adds a tighter vertical
         // padding on top of the column spacing.
         repeat(3) {
             MessageItemLoading(
                 modifier = Modifier
                     .fillMaxWidth()
                     .padding(horizontal = 0.dp, vertical = Constellation.size.spacing.tighter)
             )
         }
     }
}
