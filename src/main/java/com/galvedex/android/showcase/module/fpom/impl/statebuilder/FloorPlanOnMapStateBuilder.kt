/*
 * Builds the floor-plan-on-map UI state from a PropertyDomain, or returns null when the state
 * cannot be drawn. create first checks the Google map renderer, then reads the floor plan, home
 * and room highlight parts from domainPartResults. Only Success results of the expected type are
 * used. A missing floor value, coordinate, bounding box edge or rotation aborts with null, while
 * the home address and room highlights are optional. getBoundingBox and getHighlightedRooms
 * convert domain data into state types, and the marker, style resource and media tabs flag are
 * added last.
 */
package com.galvedex.android.showcase.module.fpom.impl.statebuilder

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.showcase.domain.RoomHighlightDomain
import com.galvedex.android.showcase.module.fpom.impl.R
import com.galvedex.android.showcase.module.fpom.impl.domain.FloorPlanOnMapDomain
import com.galvedex.android.showcase.module.fpom.impl.state.FloorPlan
import com.galvedex.android.showcase.module.fpom.impl.state.FloorPlanOnMapState
import com.galvedex.android.showcase.module.fpom.impl.state.FloorPlanRoom
import com.galvedex.android.showcase.domain.HighlightColor
import com.galvedex.android.showcase.module.fpom.impl.state.MapBoundingBox
import com.galvedex.android.showcase.module.fpom.impl.state.MapMarker
import com.galvedex.android.showcase.module.persistentmediatabs.experimentation.PersistentMediaTabsTreatmentUseCase
import com.galvedex.android.ui.base.resources.R.drawable
import javax.inject.Inject

class FloorPlanOnMapStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val googleMapsRendererUseCase: GoogleMapsRendererUseCase,
    private val floorPlanOnMapStyleResourceBuilder: FloorPlanOnMapStyleResourceBuilder,
    private val persistentMediaTabsTreatmentUseCase: PersistentMediaTabsTreatmentUseCase,
) {
    internal suspend fun create(domain: PropertyDomain): FloorPlanOnMapState? {
        // The renderer check runs before any domain part is read, so no state is produced at all
        // unless the latest renderer is in use.
        val useLatestGoogleMapRenderer = googleMapsRendererUseCase.isLatestGoogleMapRenderer()
        if (!useLatestGoogleMapRenderer) return null

        // Only a successfully loaded part of the expected type is used; loading, error or missing yield null
        val floorPlanOnMapDomain =
            when (val result = domain.domainPartResults[defaultIdentifier(FloorPlanOnMapDomain::class)]) {
                is DomainPartResult.Success -> result.domainPart as? FloorPlanOnMapDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }

        // Without a floor there is nothing to draw, so the whole state is dropped.
        val currentFloor = floorPlanOnMapDomain?.floor ?: return null

        val id = currentFloor.floorId
        val svgUrl = currentFloor.floorplan?.url
        val name = currentFloor.name
        val floorIndex = currentFloor.floorIndex
        // isNullOrEmpty treats an empty value like a missing one, so a floorId of "" returns null
        // just as a null floorId does.
        if (id.isNullOrEmpty() || svgUrl.isNullOrEmpty()) return null

        // A null googleMapCoordinates, or a null latitude or longitude inside it, returns null.
        val latitude =
            floorPlanOnMapDomain.googleMapCoordinates?.latitude ?: return null
        val longitude =
            floorPlanOnMapDomain.googleMapCoordinates?.longitude ?: return null
        // If any one of the four bounding box edges is missing, the whole state is null.
        val mapBoundingBox = getBoundingBox(floorPlanOnMapDomain) ?: return null
        val rotationDegrees =
            floorPlanOnMapDomain.rotateDeg ?: return null

        // The home part is optional; if it is absent, the address is null and only the marker
        // description changes.
        val homeDomain =
            when (val result = domain.domainPartResults[defaultIdentifier(HomeDomain::class)]) {
                is DomainPartResult.Success -> result.domainPart as? HomeDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        val address = homeDomain?.address

        // These checks come after the home lookup but still return before anything is built, so a
        // missing name or floor index discards the state.
        if (name.isNullOrEmpty() || floorIndex == null) return null
        // Room highlights are optional; if the part is absent or not loaded, getHighlightedRooms
        // returns an empty room list.
        val roomHighlightDomain =
            when (val result = domain.domainPartResults[defaultIdentifier(RoomHighlightDomain::class)]) {
                is DomainPartResult.Success -> result.domainPart as? RoomHighlightDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // rotateDeg is converted with toFloat so it fits the state's Float rotation field.
        val floorPlan = FloorPlan(
            id = id,
            name = name,
            floorIndex = floorIndex,
            svgUrl = svgUrl,
            latitude = latitude,
            longitude = longitude,
            mapBoundingBox = mapBoundingBox,
            rotationDegrees = rotationDegrees.toFloat(),
            rooms = getHighlightedRooms(roomHighlightDomain),
        )

        // Only streetAddress1 feeds the marker text; if it is null, the missing-address string is
        // chosen instead.
        val formattedAddres = address?.streetAddress1
        // The marker icon is always the home_sale drawable, whatever the address.
        val mapIcon = drawable.home_sale
        val mapMarkerDescription = if (formattedAddres != null) {
            // The street address is passed as the format argument of the marker description
            // string.
            stringProvider.getString(R.string.showcase_hdp_map_marker_description, formattedAddres)
        } else {
            stringProvider.getString(R.string.showcase_hdp_map_marker_missing_address_description)
        }
        val mapMarker = MapMarker(mapIcon, mapMarkerDescription)
        val floorPlanOnMapStyleResource = floorPlanOnMapStyleResourceBuilder.create()
        // The media tabs flag is read each time the state is built.
        return FloorPlanOnMapState(
            floorPlan = floorPlan,
            mapMarker = mapMarker,
            mapStyleResource = floorPlanOnMapStyleResource,
            isPersistentMediaTabsEnabled = persistentMediaTabsTreatmentUseCase.isPersistentMediaTabsEnabled(),
        )
    }

    /**
     * Maps the maximum latitude to north, the maximum longitude to east, the minimum latitude to
     * south and the minimum longitude to west. For example, maxLatitude 47.62 and minLatitude
     * 47.61 give north 47.62 and south 47.61. A missing box or edge returns null.
     */
    private fun getBoundingBox(floorPlanOnMapDomain: FloorPlanOnMapDomain): MapBoundingBox? {
        val boundingBox =
            floorPlanOnMapDomain.googleMapCoordinates?.boundingBox ?: return null
        val northLatitude = boundingBox.maxLatitude ?: return null
        val eastLongitude = boundingBox.maxLongitude ?: return null
        val southLatitude = boundingBox.minLatitude ?: return null
        val westLongitude = boundingBox.minLongitude ?: return null
        // The edges are passed positionally in north, east, south, west order.
        return MapBoundingBox(northLatitude, eastLongitude, southLatitude, westLongitude)
    }

    /**
     * Produces one FloorPlanRoom per highlightMap value and ignores the keys, keeping the map's
     * value order. A null domain or map yields an empty list, and each highlight color is copied
     * field by field.
     */
    private fun getHighlightedRooms(roomHighlightDomain: RoomHighlightDomain?): List<FloorPlanRoom> =
        roomHighlightDomain?.highlightMap?.values?.map { highlightDomain ->
            FloorPlanRoom(
                floorMapRoomId = highlightDomain.floorMapRoomId,
                name = highlightDomain.name,
                highlightColor = HighlightColor(
                    primary = highlightDomain.highlightColor.primary,
                    secondary = highlightDomain.highlightColor.secondary,
                ),
            )
        } ?: emptyList()
}
