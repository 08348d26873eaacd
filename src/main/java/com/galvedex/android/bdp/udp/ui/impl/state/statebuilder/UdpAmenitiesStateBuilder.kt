/*
 * Turns a floor plan's amenity details and a shared list of common amenities into one titled tag
 * section, or null when neither yields a tag. Unit-specific amenities become blue tags and come
 * first, with common ones following as gray tags. For example, details [Pool, null] with common
 * [Gym] give Pool in blue, then Gym in gray.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.state.UdpAmenitiesState
import com.galvedex.android.bdp.udp.ui.state.UdpTagState
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

class UdpAmenitiesStateBuilder
    @Inject constructor(
        private val stringProvider: StringProvider
    ) {
        fun build(
            domain: BdpFloorPlanDomain,
            commonAmenitiesList: List<String>
        ): UdpAmenitiesState? {
            val baseTags =
                domain.amenityDetails.filterNotNull().map {
                    UdpTagState(
                        it,
                        TagType.BLUE
                    )
                }

            val commonTags =
                commonAmenitiesList.map {
                    UdpTagState(
                        it,
                        TagType.GRAY
                    )
                }

            val amenities = baseTags + commonTags

            // Null means there is no section; the title string is only looked up when there is at
            // least one tag.
            return if (amenities.isEmpty()) {
                null
            } else {
                UdpAmenitiesState(
                    stringProvider.getString(R.string.bdp_udp_unit_amenities),
                    amenities
                )
            }
        }
    }
