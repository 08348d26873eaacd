/*
 * Handles the result of a school details lookup by turning it into a home search. An error shows a
 * location-not-found dialog; otherwise the first school is preferred, with the first school
 * district as the fallback. Each branch changes the manager's shared search filter in place,
 * applies and saves it, and replaces the map search chips with one school or district chip. It
 * then passes a built lookup result to the manager so the home results update. When the body is
 * missing, or it has no schools and no districts, only an error is logged.
 */
package com.galvedex.android.re.ui.homes

import android.app.Activity
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.schools.SchoolMapItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.util.WKTUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.map.`LocationLookupProtoBufParser$LocationLookupResult` as LocationLookupResult
import com.galvedex.android.webservices.property.RetrofitSchoolDetailsApi
import com.galvedex.android.webservices.property.SchoolDetailsApi
import retrofit2.Response

/**
 * The constructor values describe the search that was sent: matchText names the filter and chips,
 * and viewLatitudeDelta and schoolDistrictLocation are applied only when non-null.
 */
class SchoolSearchApiCallback(
    private val activity: Activity,
    private val manager: HomeUpdateManager,
    private val matchText: String?,
    private val isMapVisible: Boolean,
    private val viewLatitudeDelta: Double?,
    private val schoolDistrictLocation: ZGeoPoint?
) : SchoolDetailsApi.ISchoolDetailsApiCallback {

    override fun onApiCallEnd(
        input: SchoolDetailsApi.SchoolDetailsApiInput,
        response: ApiResponse<Response<RetrofitSchoolDetailsApi.SchoolDetails>, SchoolDetailsApi.SchoolDetailsApiError>?
    ) {
        // Check for API errors
        if (response?.error != null) {
            // An error response ends the handling here, leaving the filter and chips untouched.
            DialogUtil.displayAlertDialog(
                activity,
                R.string.location_not_found_error_title,
                R.string.location_not_found_error_message
            )
            return
        }

        // Retrieve the SchoolDetails object from the response
        val schoolDetails = response?.response?.body()

        // A null response skips the error check above and ends in the null-body log.
        if (schoolDetails != null) {
            // Handle the first school if available
            schoolDetails.schools?.firstOrNull()?.let { school ->
                ZLog.debug("School result found: $school")

                // The map item may be null; it is still wrapped as the single school search map
                // item, and its classification feeds the filter below.
                val schoolMapItem: SchoolMapItem? = manager.getSchoolMapItem(school)

                // Add the school result to the main map
                manager.schoolSearchMapItems = MappableItemContainer(listOf(schoolMapItem))

                // Set home search filter parameters to school
                val filter = manager.searchFilterManager.filter
                // A school search narrows to exactly this school's id, and schoolDistrictId gets a
                // fixed value, unlike the district branch, which uses the real district id.
                filter.schoolIds = mutableListOf(school.schoolId)
                filter.schoolDistrictId = -2
                filter.schoolName = matchText
                filter.schoolClassification = schoolMapItem?.school?.type
                // The attendance zone, given as WKT text, becomes the clip region.
                filter.schoolClipRegion = WKTUtil.parseWKTString(school.attendanceZoneArea)
                // Without a delta the filter keeps its previous value.
                if (null != viewLatitudeDelta) {
                    filter.viewLatitudeDelta = viewLatitudeDelta
                }

                // Search for homes within five miles of the school's latitude and longitude
                filter.schoolBounds = ZGeoRect(ZGeoPoint(school.latitude, school.longitude), 8046.72)
                // schoolBounds is set first so it is in place before setBounds takes the manager's
                // union rectangle; the zoom level follows only when the bounds end up non-null.
                filter.setBounds(manager.zGeoRectUnion)

                // Set the zoom level
                filter.bounds?.let { filter.zoomLevel = it.googleMapsZoomLevel }

                // The filter is applied before it is written to disk, so the saved copy matches
                // the active search.
                manager.setHomeSearchFilter(filter)

                manager.searchFilterManager.saveFilterToDisk()

                // Clearing first leaves the new school chip as the only one set here.
                MapSearchRepository.getInstance().clearAllChips()
                MapSearchRepository.getInstance().setSchoolChip(school.schoolId, school.schoolName)

                // Show home list results
                val result = LocationLookupResult(0, "")
                // The result carries only the filter bounds and match text, so the manager handles
                // it as a location lookup.
                result.zGeoRect = filter.bounds
                result.setMatchText(matchText)
                // Set before the lookup is handled, so it is already true while
                // handleLocationLookupResult runs.
                manager.isSchoolSearchMapChange = true
                manager.handleLocationLookupResult(
                    lookupResult = result,
                    query = matchText,
                    isMapVisible = isMapVisible,
                    activity = activity
                )
                // Returns from onApiCallEnd, not just from the let block, so the district branch
                // runs only when the schools list is null or empty.
                return
            }

            // Handle the first school district if no schools are found
            schoolDetails.schoolDistricts?.firstOrNull()?.let { school ->
                ZLog.debug("School district result found: $school")

                // Set home search filter parameters to school district
                val filter = manager.searchFilterManager.filter
                // An empty list clears any school ids left from an earlier school search.
                filter.schoolIds = emptyList()
                filter.schoolDistrictId = school.schoolDistrictId
                filter.schoolName = matchText
                filter.schoolClipRegion = WKTUtil.parseWKTString(school.attendanceZoneArea)
                if (null != viewLatitudeDelta) {
                    filter.viewLatitudeDelta = viewLatitudeDelta
                }

                // Bound the search around the district location, or clear the school bounds if it is unknown
                filter.schoolBounds = schoolDistrictLocation?.let { ZGeoRect(it, 8046.72) }
                filter.setBounds(manager.zGeoRectUnion)

                // Set the zoom level
                filter.bounds?.let { filter.zoomLevel = it.googleMapsZoomLevel }

                manager.setHomeSearchFilter(filter)

                manager.searchFilterManager.saveFilterToDisk()

                MapSearchRepository.getInstance().clearAllChips()
                // Unlike the school branch, this leaves schoolSearchMapItems and
                // schoolClassification as they were; a null matchText becomes an empty chip label.
                MapSearchRepository.getInstance().setSchoolDistrictChip(school.schoolDistrictId, matchText.orEmpty())

                // Show home list results
                val result = LocationLookupResult(0, "")
                result.zGeoRect = filter.bounds
                result.setMatchText(matchText)
                manager.isSchoolSearchMapChange = true
                manager.handleLocationLookupResult(
                    lookupResult = result,
                    query = matchText,
                    isMapVisible = isMapVisible,
                    activity = activity
                )
                // Returns so that the no-results log below is skipped.
                return
            }

            // Reached when the body has neither a school nor a school district, each list being
            // null or empty.
            ZLog.error("No schools or school districts found in the response body.")
        } else {
            ZLog.error("SchoolDetailsApi response body is null.")
        }
    }

    /**
     * The start of the call triggers no work; all handling happens in onApiCallEnd.
     */
    override fun onApiCallStart(input: SchoolDetailsApi.SchoolDetailsApiInput) {
        // Nothing to do when the call starts
    }

}
