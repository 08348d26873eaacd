/*
 * Draws one picture from a list of URIs as a column entry, and the caller passes the whole list
 * plus the index to show. The image loads asynchronously, and the same placeholder drawable is
 * shown while it loads and if loading fails. Only the entry at index 0 also shows the condition's
 * tag and its noted item labels beneath the picture.
 */
package com.galvedex.android.property.condition.impl.ui.summary

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.ui.summary.state.Condition

@Composable
internal fun NotedComponentLayoutImage(
    items: List<Uri>,
    condition: Condition,
    i: Int
) {
        // Throws IndexOutOfBoundsException when i is outside the list, so the caller must keep i
        // within items.
        val item = items[i]
        Column(
            modifier = Modifier.padding(end = Constellation.size.spacing.tighter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Every picture gets a fixed 103dp square with 4dp rounded corners. ContentScale.Fit
            // keeps the whole image visible inside that box instead of cropping it.
            AsyncImage(
                model = ImageRequest.Builder(
                    context = LocalContext.current
                )
                .placeholder(R.drawable.placeholder_image)
                .error(R.drawable.placeholder_image)
                .data(item)
                .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(103.dp)
                    .clip(shape = RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Fit,
            )
            // Tag and labels attach only to the first picture. With three URIs, index 0 shows the
            // picture, tag and labels, while indexes 1 and 2 show just their pictures.
            if (i == 0) {
                (condition.condition.toTagType())?.let { type ->
                    SmallTag(
                        text = stringResource(id = condition.condition.toStringResourceId()),
                        tagType = type,
                        modifier = Modifier.padding(top = Constellation.size.spacing.tighter)
                    )
                }
                // Each label becomes its own Text with top spacing, so an empty label list adds
                // nothing under the picture.
                for (itemLabel in condition.notedItemLabels) {
                    Text(
                        text = itemLabel,
                        modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
                        style = Constellation.textStyle.bodySmallBold,
                    )
                }
            }
        }
    }
