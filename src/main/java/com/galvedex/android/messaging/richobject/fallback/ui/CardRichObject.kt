/*
 * Renders the card variant of a fallback rich object in Compose: an optional row of tags above a
 * block holding the title, an optional subheading and an optional body. The model's url and
 * imageUrl and the caller's onClick go to RichObjectCardContainer, and this layout fills its
 * content slot. A null or empty field leaves its element out instead of reserving space for it.
 */
package com.galvedex.android.messaging.richobject.fallback.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.illuminate.common.model.data.common.toTagType
import com.galvedex.android.messaging.richobject.fallback.FallbackRichObjectModel

@Composable
fun CardRichObject(
    modifier: Modifier = Modifier,
    richObject: FallbackRichObjectModel.Card,
    onClick: (String?) -> Unit,
) {
    // The caller's modifier is applied only to this outer Box; every inner element builds its own
    // Modifier.
    Box(modifier = modifier) {
        // The card's url is passed as clickValue, and onClick takes String?, so a null url can
        // reach the callback.
        RichObjectCardContainer(
            clickValue = richObject.url,
            imageUrl = richObject.imageUrl,
            onClick = onClick
        ) {
            // SpaceBetween keeps the tag row at the top and pushes the text block down; with no
            // tags, the text block is the only child.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(Constellation.size.spacing.tighter),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                val tags = richObject.tags
                // A null tag list and an empty one both skip the LazyRow, so no blank row is laid
                // out.
                if (!tags.isNullOrEmpty()) {
                    LazyRow(
                        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.tightest)
                    ) {
                        items(tags) {
                            // Each tag's style is mapped through toTagType to pick how SmallTag
                            // draws it.
                            SmallTag(text = it.text, tagType = it.style.toTagType())
                        }
                    }
                }
                // weight with fill = false caps this column at the height left after the tag row
                // without forcing it to stretch to that height.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f, fill = false),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is kept to one line and ends in an ellipsis when it is too wide.
                    Text(
                        richObject.title,
                        modifier = Modifier.fillMaxWidth(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Constellation.textStyle.headingXS
                    )
                    val subheading = richObject.subheading
                    if (subheading != null) {
                        Text(
                            subheading,
                            modifier = Modifier.fillMaxWidth(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = Constellation.textStyle.bodyXSBold
                        )
                        // Gap between subheading and body only when both are shown
                        if (richObject.body != null) {
                            Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.tightest))
                        }
                    }
                    val body = richObject.body
                    if (body != null) {
                        // The body has no maxLines, so it wraps freely and is limited only by the
                        // height the weighted column allows.
                        Text(
                            body,
                            modifier = Modifier.fillMaxWidth(),
                            overflow = TextOverflow.Ellipsis,
                            style = Constellation.textStyle.body
                        )
                    }
                }
            }
        }
    }
}
