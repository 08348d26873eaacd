/*
 * Adds one lazy-list item that shows the tour property's photo as a full-width banner. When the
 * photo exists, toImageModel turns it into the model that Coil's AsyncImage loads. A bundled
 * default drawable serves as both the placeholder while loading and the image shown on failure.
 * When photo is null, the model passed to AsyncImage is null as well.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestTourPropertyData
import com.galvedex.android.touring.submitflow.ui.components.toImageModel
import com.galvedex.android.touring.myagent.timemanagement.impl.R as ImplR

/**
 * Property card component for My Agent Time Management screen
 * Displays property image
 */
fun LazyListScope.myAgentPropertyCardComponent(
    propertyData: SubmitFlowRequestTourPropertyData
) {
    // This is a single item with no key or content type, so the list tracks it only by its
    // position.
    item {
        // The bare Modifier adds no padding, so the image runs to the item's edges.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Property image
            val fallbackImage = painterResource(id = R.drawable.property_card_image_small_default)
            // The fixed aspect ratio sets the height to the width divided by 2.1177466. For
            // example, a 360dp-wide list gives a banner about 170dp tall. Crop then fills that box
            // whatever the photo's own shape is.
            AsyncImage(
                model = propertyData.photo?.toImageModel(),
                contentDescription = stringResource(
                    ImplR.string.my_agent_time_management_property_image_content_description
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2.1177466f),
                contentScale = ContentScale.Crop,
                placeholder = fallbackImage,
                error = fallbackImage
            )
        }
    }
}
