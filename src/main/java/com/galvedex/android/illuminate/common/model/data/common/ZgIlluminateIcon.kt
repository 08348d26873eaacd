/*
 * Names the icons the server and the screens can ask for and gives each one its image resource
 * preset, found through fromString by the exact constant name. The enum constants hold the only
 * state: one preset object each, built when the enum is first used and shared by every caller. Any
 * name outside the list, in another case or empty, falls back to the info icon, so an unknown
 * server value still draws something.
 */
package com.galvedex.android.illuminate.common.model.data.common

import com.galvedex.android.illuminate.common.model.data.ZgIlluminateImageResource
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateImageResourcePresets.ArrowLeftOutlineResource
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateImageResourcePresets.ArrowRightOutlineResource
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateImageResourcePresets.AvatarResource
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateImageResourcePresets.CheckmarkCircleOutlineResource
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateImageResourcePresets.CloseOutlineResource
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateImageResourcePresets.DetailProfileResource
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateImageResourcePresets.DollarHomeImageResource
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateImageResourcePresets.HandshakeImageResource
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateImageResourcePresets.InfoFilledResource
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateImageResourcePresets.MessageOutlineResource
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateImageResourcePresets.PhotosFilledResource
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateImageResourcePresets.PhotosOutlineResource
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateImageResourcePresets.RentImageResource
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateImageResourcePresets.TourDoorFilledResource
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateImageResourcePresets.WarningFilledResource

/**
 * The icons the server and the screens name, each with its drawable and content description. The
 * constant names are the server's icon names (ZIM icon types map onto them by name).
 */
public enum class ZgIlluminateIcon(
    public val imageResource: ZgIlluminateImageResource,
) {
    /**
     * Each constant's name is the text fromString matches, so renaming one breaks the lookup for
     * that server name and sends it to INFO_FILLED instead.
     */
    ARROW_LEFT_OUTLINE(ArrowLeftOutlineResource()),
    ARROW_RIGHT_OUTLINE(ArrowRightOutlineResource()),
    CHECKMARK_CIRCLE_OUTLINE(CheckmarkCircleOutlineResource()),
    CLOSE_OUTLINE(CloseOutlineResource()),
    DETAIL_PROFILE(DetailProfileResource()),
    DOLLAR_HOME(DollarHomeImageResource()),
    HANDSHAKE(HandshakeImageResource()),
    INFO_FILLED(InfoFilledResource()),
    MESSAGE_OUTLINE(MessageOutlineResource()),
    PHOTOS_FILLED(PhotosFilledResource()),
    PHOTOS_OUTLINE(PhotosOutlineResource()),
    RENT(RentImageResource()),
    TOUR_DOOR_FILLED(TourDoorFilledResource()),
    /**
     * The server name USER_FILLED is drawn with the avatar preset, even though the constant and
     * the preset have different names.
     */
    USER_FILLED(AvatarResource()),
    WARNING_FILLED(WarningFilledResource()),
    /**
     * The semicolon closes the list of fifteen constants so the companion object can follow.
     */
    ;

    /**
     * The lookup scans entries in declaration order with a case-sensitive compare, so
     * "close_outline" gives INFO_FILLED rather than CLOSE_OUTLINE.
     */
    public companion object {
        /** The icon of that name; a name this app has no icon for gives [INFO_FILLED]. */
        public fun fromString(value: String): ZgIlluminateIcon =
            entries.firstOrNull { it.name == value } ?: INFO_FILLED
    }
}
