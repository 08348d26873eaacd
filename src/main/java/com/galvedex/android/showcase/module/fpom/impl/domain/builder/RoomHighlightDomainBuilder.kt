/*
 * Assigns fixed colour pairs to the leading rooms of the floor plan's highlight order and returns
 * them keyed by room id. As a secondary builder, it reads the ShowcaseFeaturesDomain from the
 * primary parts. Those parts must therefore be built before this one runs.
 */
package com.galvedex.android.showcase.module.fpom.impl.domain.builder

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase
import com.galvedex.android.showcase.domain.HighlightColor
import com.galvedex.android.showcase.domain.RoomHighlight
import com.galvedex.android.showcase.domain.RoomHighlightDomain
import com.galvedex.android.showcase.domain.builder.ShowcaseSecondaryDomainPartBuilder
import com.galvedex.android.showcase.module.features.ShowcaseFeature
import com.galvedex.android.showcase.module.features.ShowcaseFeaturesDomain
import com.galvedex.android.showcase.module.features.isEnabled
import com.galvedex.android.showcase.module.fpom.impl.R
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import javax.inject.Inject

/**
 * Builds room highlight domain from GBR floor plan data.
 * Enabled only when GBR, FPOM, and the latest Google Map renderer are all enabled.
 */
@ContributesMultibinding(AppScope::class)
class RoomHighlightDomainBuilder @Inject constructor(
    private val googleMapsRendererUseCase: GoogleMapsRendererUseCase
) : ShowcaseSecondaryDomainPartBuilder {

    override suspend fun build(
        data: ShowcaseHDPQuery.Data?,
        primaryDomainParts: List<DomainPart>?
    ): DomainPart? {
        // Takes the first ShowcaseFeaturesDomain among the primary parts. A null list or a list
        // without one yields null here.
        val showcaseFeaturesDomain = primaryDomainParts?.filterIsInstance<ShowcaseFeaturesDomain>()?.firstOrNull()

        if (!showcaseFeaturesDomain.isEnabled(ShowcaseFeature.GBR) ||
            !showcaseFeaturesDomain.isEnabled(ShowcaseFeature.FPOM)) {
            return null
        }
        // The renderer is consulted only after both feature checks pass.
        if (!googleMapsRendererUseCase.isLatestGoogleMapRenderer()) {
            return null
        }

        val floorPlanOnMap = data?.showcase?.showcaseFloorPlanOnMapFragment?.floorPlanOnMap
        val roomHighlightOrder = floorPlanOnMap?.roomHighlightOrderV2

        // Rooms without a floorMapRoomId are dropped before the list is cut to the palette size,
        // so only rooms with ids count toward the limit. For example, the order A(a), B(no id),
        // C(c), D(d) gives a, c and d colours 1, 2 and 3. With duplicate ids, toMap keeps the last
        // pair, so the map can hold fewer entries than colours.
        val highlights = roomHighlightOrder
            ?.mapNotNull { room ->
                room.floorMapRoomId?.let { RoomData(it, room.name) }
            }
            ?.take(HIGHLIGHT_COLORS.size)
            ?.mapIndexedNotNull { index, room ->
                val colors = HIGHLIGHT_COLORS.getOrNull(index)
                if (colors != null) {
                    room.floorMapRoomId to RoomHighlight(
                        floorMapRoomId = room.floorMapRoomId,
                        name = room.name,
                        highlightColor = colors
                    )
                } else null
            }
            ?.toMap() ?: emptyMap()

        return RoomHighlightDomain(
            highlightMap = highlights,
            defaultColor = DEFAULT_HIGHLIGHT
        )
    }

    /**
     * Holds the room id as non-null once the let above has filtered out missing ids.
     */
    private data class RoomData(val floorMapRoomId: String, val name: String)

    private companion object {
        /**
         * The size of this list caps how many rooms are highlighted, and a room's position in the
         * order picks its colour pair.
         */
        private val HIGHLIGHT_COLORS = listOf(
            HighlightColor(R.color.room_1_primary, R.color.room_1_secondary),
            HighlightColor(R.color.room_2_primary, R.color.room_2_secondary),
            HighlightColor(R.color.room_3_primary, R.color.room_3_secondary)
        )

        /**
         * Uses the same colour resource for both the primary and secondary slots.
         */
        private val DEFAULT_HIGHLIGHT = HighlightColor(R.color.room_highlight_default, R.color.room_highlight_default)
    }
}
