/*
 * Defines messaging rich-object models that end a fallback chain, since their fallback is null;
 * Card carries display text, tags, an optional image and link, an id and analytics data.
 */
package com.galvedex.android.messaging.richobject.fallback

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubTag
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectAnalyticsData
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectId
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel

public sealed interface FallbackRichObjectModel : MessagingRichObjectModel {
    override val fallback: FallbackRichObjectModel? get() = null

    /**
     * The internal constructor keeps card creation inside this module. The id template turns url
     * "x" into "card-x", and a null url into "card-null", which every url-less card then shares.
     */
    public data class Card internal constructor(
        val title: String,
        val subheading: String?,
        val body: String?,
        val tags: List<ZgIlluminateHubTag>,
        val imageUrl: String?,
        val url: String?,
        // Defaults to an id derived from the card's url
        override val id: MessagingRichObjectId = MessagingRichObjectId("card-$url"),
        override val analyticsData: MessagingRichObjectAnalyticsData,
    ) : FallbackRichObjectModel {
        /**
         * Delegates to the interface default, so a card's fallback is also null.
         */
        override val fallback get() = super.fallback
    }
}
