/*
 * Tests the mapping of XML attribute integers to enums. Detail icons map by attribute value rather
 * than enum order and fall back to AC. Avatar sizes map by position and fall back to L.
 */
package com.galvedex.android.constellation.lib.detailIcon

import com.galvedex.android.constellation.lib.enum_.AvatarSize
import com.galvedex.android.constellation.lib.enum_.getAvatarSizeFromAttrEnum
import org.junit.Assert.assertEquals
import org.junit.Test

class DetailIconTypeAttrTest {

    @Test
    fun detailIconIsLookedUpByIdNotPosition() {
        assertEquals(DetailIconType.AC, getDetailIconTypeFromAttr(1))
        assertEquals(DetailIconType.CONTACT_AGENT, getDetailIconTypeFromAttr(57))
        assertEquals(DetailIconType.USERS, getDetailIconTypeFromAttr(67))
    }

    @Test
    fun unknownDetailIconFallsBackToTheDefault() {
        // Both 0 and 999 give AC, so values outside the known set fall back instead of throwing.
        assertEquals(DetailIconType.AC, getDetailIconTypeFromAttr(0))
        assertEquals(DetailIconType.AC, getDetailIconTypeFromAttr(999))
    }

    @Test
    fun avatarSizeAttributeMapsByPositionAndDefaultsToLarge() {
        assertEquals(AvatarSize.XS, getAvatarSizeFromAttrEnum(0))
        assertEquals(AvatarSize.XXL, getAvatarSizeFromAttrEnum(5))
        // -1 matches no position and yields L, the fallback size.
        assertEquals(AvatarSize.L, getAvatarSizeFromAttrEnum(-1))
    }
}
