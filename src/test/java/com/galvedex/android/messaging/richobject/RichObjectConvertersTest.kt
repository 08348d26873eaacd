/*
 * Tests the convert extension that maps a RichObjectsFragment, plus a message id, to a rich object
 * model. The shared fallback fragment is a card of UNKNOWN__ type with two tags: one has the
 * SUCCESS style and one has the UNKNOWN__ style. With the card's own typename, convert falls back
 * to a FallbackRichObjectModel.Card that copies the image, url and message id and keeps only the
 * tag whose style maps. With the typename of another known type whose fragment is null, convert
 * returns null and does not use the card.
 */
package com.galvedex.android.messaging.richobject

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubTag
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubTagStyle
import com.galvedex.android.messaging.richobject.fallback.FallbackRichObjectModel
import com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.RichObjectsFragment
import com.galvedex.android.webservices.queries.zggraph.type.RichObjectType
import com.galvedex.android.webservices.queries.zggraph.type.ZIMTagType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RichObjectConvertersTest {
    private val card = FallbackRichObjectsFragment(
        __typename = "CardRichObject",
        onCardRichObject = FallbackRichObjectsFragment.OnCardRichObject(
            type = RichObjectType.UNKNOWN__,
            version = 1.0,
            state = FallbackRichObjectsFragment.State(
                body = "body",
                imageUrl = "https://img/1.png",
                subheading = null,
                tags = listOf(
                    FallbackRichObjectsFragment.Tag("Open", ZIMTagType.SUCCESS),
                    FallbackRichObjectsFragment.Tag("??", ZIMTagType.UNKNOWN__),
                ),
                title = "Title",
                url = "https://link/1",
            ),
        ),
    )

    @Test
    fun unknownTypeFallsBackToCardAndDropsUnstyledTags() {
        // Apart from the typename, the card fragment is the only non-null argument, so the result
        // can only come from the fallback path.
        val model = RichObjectsFragment("CardRichObject", null, card, null).convert("m-1")
            as FallbackRichObjectModel.Card

        assertEquals("https://img/1.png", model.imageUrl)
        assertEquals("https://link/1", model.url)
        // The UNKNOWN__ tag is dropped, and the SUCCESS tag becomes a hub tag with the matching
        // SUCCESS style.
        assertEquals(listOf(ZgIlluminateHubTag("Open", ZgIlluminateHubTagStyle.SUCCESS)), model.tags)
        assertEquals("m-1", model.analyticsData.messageId)
    }

    @Test
    fun knownTypeWithoutItsFragmentGivesNullNotTheCard() {
        // A known typename expects its own fragment, and when that is null, the card is ignored
        // even though it is present.
        assertNull(RichObjectsFragment("ZIMTourRichObject", null, card, null).convert("m-1"))
        assertNull(RichObjectsFragment("PropertyRichObject", null, card, null).convert("m-1"))
    }
}
