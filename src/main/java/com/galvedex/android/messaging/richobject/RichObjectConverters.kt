/*
 * Turns a message's rich-object GraphQL fragments into messaging rich-object models, each carrying
 * analytics data with the message id. The top-level convert picks a branch from the fragment's
 * __typename. Property and tour fragments become their own models, and any other type falls back
 * to a card. Property and tour models also hold their own converted fallback card. Card tags pass
 * through a tag-type mapping that drops unrecognised types.
 */
package com.galvedex.android.messaging.richobject

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubTag
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubTagStyle
import com.galvedex.android.messaging.richobject.fallback.FallbackRichObjectModel
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectAnalyticsData
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel
import com.galvedex.android.messaging.richobject.model.RichObjectTypeName
import com.galvedex.android.messaging.richobject.property.InitialPropertyRichObjectModel
import com.galvedex.android.messaging.richobject.tour.TourRichObjectModel
import com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyRichObjectFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.RichObjectsFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.TourRichObjectFragment
import com.galvedex.android.webservices.queries.zggraph.type.ZIMTagType

/**
 * Returns null when the typename is PROPERTY or TOUR but that fragment is absent; such a case does
 * not fall through to the card branch.
 */
internal fun RichObjectsFragment.convert(
    messageId: String
): MessagingRichObjectModel? =
    when (RichObjectTypeName.fromString(__typename)) {
        RichObjectTypeName.PROPERTY -> propertyRichObjectFragment?.convert(
            messageId = messageId
        )

        RichObjectTypeName.TOUR -> tourRichObjectFragment?.convert(
            messageId = messageId
        )

        else -> fallbackRichObjectsFragment.onCardRichObject?.convert(
            messageId = messageId
        )
    }

/**
 * The false flag and the zpid from state go in by position. The fallback is null whenever the
 * fallback fragment is not a card.
 */
internal fun PropertyRichObjectFragment.convert(
    messageId: String
) = InitialPropertyRichObjectModel(
    state.zpid,
    false,
    fallback = fallback.fallbackRichObjectsFragment.onCardRichObject?.convert(
        messageId = messageId
    ),
    analyticsData = MessagingRichObjectAnalyticsData(
        messageId = messageId
    )
)

/**
 * This has the same shape as the property conversion, but it is keyed by the appointment hash
 * instead of the zpid.
 */
internal fun TourRichObjectFragment.convert(
    messageId: String
) = TourRichObjectModel(
    state.appointmentHash,
    false,
    fallback = fallback.fallbackRichObjectsFragment.onCardRichObject?.convert(
        messageId = messageId
    ),
    analyticsData = MessagingRichObjectAnalyticsData(
        messageId = messageId
    )
)

/**
 * Copies the card state field by field. Tags go through mapNotNull, so tag types [INFO, UNKNOWN__]
 * yield one tag with the INFO style.
 */
internal fun FallbackRichObjectsFragment.OnCardRichObject.convert(
    messageId: String
) = FallbackRichObjectModel.Card(
    title = state.title,
    subheading = state.subheading,
    body = state.body,
    tags = state.tags.mapNotNull { it.convert() },
    imageUrl = state.imageUrl,
    url = state.url,
    analyticsData = MessagingRichObjectAnalyticsData(
        messageId = messageId
    )
)

/**
 * Yields null when the tag type has no style, which lets the caller's mapNotNull skip the tag.
 */
private fun FallbackRichObjectsFragment.Tag.convert(): ZgIlluminateHubTag? =
    type.convert()?.let {
        ZgIlluminateHubTag(
            text = text,
            style = it
        )
    }

private fun ZIMTagType.convert(): ZgIlluminateHubTagStyle? =
    when (this) {
        ZIMTagType.ERROR -> ZgIlluminateHubTagStyle.ERROR
        ZIMTagType.INFO -> ZgIlluminateHubTagStyle.INFO
        ZIMTagType.SUCCESS -> ZgIlluminateHubTagStyle.SUCCESS
        ZIMTagType.WARNING -> ZgIlluminateHubTagStyle.WARNING
        ZIMTagType.GRAY -> ZgIlluminateHubTagStyle.GRAY
        // An unrecognised server value has no style, so the tag is discarded rather than shown
        // with a guessed style.
        ZIMTagType.UNKNOWN__ -> null
    }
