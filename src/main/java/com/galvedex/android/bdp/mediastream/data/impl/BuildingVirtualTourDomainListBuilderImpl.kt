/*
 * Turns building or floor-plan media data into an ordered list of tour entries. Both conversions
 * use a private helper that builds a first-party 3D tour's image URL by appending a fixed
 * parameter string to its viewer URL. The building conversion keeps every qualifying entry in
 * source order. The floor-plan conversion collects entries in a map keyed by tour URL, so a
 * repeated URL is dropped and the first entry for it wins.
 */
package com.galvedex.android.bdp.mediastream.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment
import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.mediastream.data.BuildingVirtualTourDomainListBuilder
import com.galvedex.android.bdp.mediastream.domain.BuildingVirtualTourDomain
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BuildingVirtualTourDomainListBuilderImpl @Inject constructor() : BuildingVirtualTourDomainListBuilder {

    /**
     * Builds the list in three passes: the best matched unit's 3D tour, then each amenity's 3D
     * tour, then third-party tours; a null list or null item is skipped and repeated URLs are
     * kept.
     */
    override fun convertToDomain(data: BuildingMediaStreamModuleFragment): List<BuildingVirtualTourDomain> {
        val tours = mutableListOf<BuildingVirtualTourDomain>()

        // 1. 3D Tour of the best matched unit
        val topViewerUrl = data.bestMatchedUnit?.unitVRModel?.viewerUrl
        addZillow3DTour(tours, topViewerUrl)

        // 2. 3D Tours of amenities
        data.amenitiesVRModels?.forEach { amenity ->
            addZillow3DTour(tours, amenity?.viewerUrl)
        }

        // 3. Third Party Virtual Tours
        data.thirdPartyVirtualTours?.forEach { virtualTour ->
            val fragment = virtualTour?.buildingThirdPartyVirtualTourFragment
            if (fragment != null) {
                val lightboxUrl = fragment.lightboxUrl
                val externalUrl = fragment.externalUrl

                // An approved tour with a non-empty lightbox URL gets its image and label;
                // otherwise a non-empty external URL still yields an entry, e.g. approved null
                // with externalUrl "b" gives tourUrl "b" with no image or label.
                if (fragment.approved == true && !lightboxUrl.isNullOrEmpty()) {
                    tours.add(
                        BuildingVirtualTourDomain(
                            isThirdParty = true,
                            imageUrl = fragment.staticUrl,
                            tourUrl = lightboxUrl,
                            label = fragment.label,
                        ),
                    )
                } else if (!externalUrl.isNullOrEmpty()) {
                    tours.add(
                        BuildingVirtualTourDomain(
                            isThirdParty = true,
                            tourUrl = externalUrl,
                        ),
                    )
                }
            }
        }

        return tours
    }

    /**
     * Adds nothing for a null or empty URL; otherwise the tour URL is the raw viewer URL and the
     * image URL is that URL with the parameter string appended.
     */
    private fun addZillow3DTour(tours: MutableList<BuildingVirtualTourDomain>, viewerUrl: String?) {
        if (!viewerUrl.isNullOrEmpty()) {
            tours.add(BuildingVirtualTourDomain(isThirdParty = false, imageUrl = viewerUrl + getZillow3DTourQuery(), tourUrl = viewerUrl))
        }
    }

    override fun convertToDomain(floorPlan: BdpFloorPlanDomain): List<BuildingVirtualTourDomain> {
        val tours = mutableMapOf<String, BuildingVirtualTourDomain>()

        // 1. Floor plan VR model
        floorPlan.floorPlanVrModelUrl?.let { vrUrl ->
            if (!tours.containsKey(vrUrl)) {
                tours[vrUrl] =
                    BuildingVirtualTourDomain(
                        isThirdParty = false,
                        tourUrl = vrUrl,
                        imageUrl = vrUrl + getZillow3DTourQuery(),
                    )
            }
        }

        // 2. Floor plan third party virtual tour
        val buildingTpVt = floorPlan.thirdPartyVirtualTour
        (buildingTpVt?.lightboxUrl ?: floorPlan.thirdPartyVirtualTour?.externalUrl)?.let { url ->
            if (!tours.containsKey(url)) {
                // Keyed by the lightbox URL, or by the external URL only when the lightbox URL is
                // null, so an empty lightbox URL is still used; no approval flag is checked here.
                tours[url] =
                    BuildingVirtualTourDomain(
                        isThirdParty = true,
                        imageUrl = floorPlan.thirdPartyVirtualTour?.staticUrl,
                        tourUrl = url,
                        label = floorPlan.thirdPartyVirtualTour?.label,
                    )
            }
        }

        // 3. Unit level third party virtual tours
        floorPlan.units.forEach { unit ->
            val unitTpVt = unit.thirdPartyVirtualTour
            (unitTpVt?.lightboxUrl ?: unit.thirdPartyVirtualTour?.externalUrl)?.let { url ->
                if (!tours.containsKey(url)) {
                    // A unit whose chosen URL matches an earlier entry is skipped, e.g. a unit
                    // sharing the floor plan's lightbox URL leaves the floor plan's image and
                    // label in place.
                    tours[url] =
                        BuildingVirtualTourDomain(
                            isThirdParty = true,
                            imageUrl = unit.thirdPartyVirtualTour?.staticUrl,
                            tourUrl = url,
                            label = unit.thirdPartyVirtualTour?.label,
                        )
                }
            }
        }

        // mutableMapOf keeps insertion order, so the result lists the VR model, then the floor
        // plan's third-party tour, then unit tours in unit order.
        return tours.values.toList()
    }

    /**
     * Each parameter starts with "&" and no "?" is added, so the text is joined directly onto the
     * viewer URL as given.
     */
    private fun getZillow3DTourQuery(): StringBuilder =
        StringBuilder().append("&hideNavArrows=true")
            .append("&verticalPanningDisabled=true")
            .append("&panOnPageScroll=true")
            .append("&hideTitleBar=true")
            .append("&hideThumbnailStrip=true")
            .append("&isSidebarVisible=false")
            .append("&hasSeenHelper=true")
            .append("&setAttribution=false")
            .append("&wl=true")
}
