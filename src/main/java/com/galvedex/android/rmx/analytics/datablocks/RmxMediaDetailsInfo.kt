package com.galvedex.android.rmx.analytics.datablocks

import androidx.annotation.VisibleForTesting
import com.galvedex.android.webservices.hdp.core.IMXData
import com.galvedex.android.zganalytics.schema.v2.RmxMediaDetails

public object RmxMediaDetailsInfo {
    /**
     * Returns the object needed to complete building an event, along with all the common
     * fields that can be set by this function.
     *
     * @param z3dTourUrl 3d tour url if available
     * @param photoCount Total photos of the owning property
     * @param imxData Optional IMX data; its viewer url takes precedence for the VR model id
     */
    @JvmStatic
    fun getBlock(
        z3dTourUrl: String?,
        photoCount: Int?,
        imxData: IMXData?,
    ): RmxMediaDetails {
        // Only the photo total and VR model id are set here; every other field stays unset.
        val totalPhotosStr = formatTotalToInt(photoCount)
        // A non-null id from the IMX viewer url wins, even an empty one. The tour url is parsed
        // only when this is null.
        val rmxModelGuid = parseImxViewerUrlForVrModelGuid(imxData?.viewerUrl)
        return getCommonBuilder(
            thirdPartyTourUrl = null,
            mediaViewer = null,
            totalPanos = null,
            totalPhotos = totalPhotosStr,
            totalFloors = null,
            vrmodelId = rmxModelGuid ?: parseUrlForVrModelGuid(z3dTourUrl),
            floorPlanId = null,
            panoId = null,
            photoId = null,
            roomName = null,
            floorIndex = null,
            floorName = null,
            other = null
        ).build()
    }

    /**
     * Returns the object needed to complete building an event, along with all the common
     * fields that can be set by this function.
     *
     * @param mediaViewer String that identifies the type of tool responsible for viewing the media
     * @param virtualTourUrl Virtual tour url if available
     * @param photosCount Total photos of the owning property
     * @param panosCount Total panos of the owning property, including those belonging to rooms
     * @param floorsCount Total floorplans of the owning property
     * @param floorPlanId Floor plan id if available
     * @param panoId Pano id if available
     * @param photoId Photo id if available
     * @param roomName Room Name if available
     * @param floorIndex Floor index if available
     * @param floorName Floor Name if available
     * @param other Any remaining uncaptured data as a string
     * @param imxData Optional IMX data; its viewer url takes precedence for the VR model id
     */

    fun getBlockWithDetails(
        mediaViewer: String? = null,
        virtualTourUrl: String? = null,
        photosCount: Int? = null,
        panosCount: Int? = null,
        floorsCount: Int? = null,
        floorPlanId: String? = null,
        panoId: String? = null,
        photoId: String? = null,
        roomName: String? = null,
        floorIndex: Int? = null,
        floorName: String? = null,
        other: String? = null,
        imxData: IMXData? = null
    ): RmxMediaDetails {
        val totalPhotosStr = formatTotalToInt(photosCount)
        val totalPanosStr = formatTotalToInt(panosCount)
        val totalFloorsStr = formatTotalToInt(floorsCount)
        val rmxModelGuid = parseImxViewerUrlForVrModelGuid(imxData?.viewerUrl)
        // A Zillow 3D tour url is never reported as a third-party tour. Its guid goes to vrmodelId
        // instead.
        return getCommonBuilder(
            thirdPartyTourUrl = if (isZillow3dTour(virtualTourUrl)) null else virtualTourUrl,
            mediaViewer = mediaViewer,
            totalPanos = totalPanosStr,
            totalPhotos = totalPhotosStr,
            totalFloors = totalFloorsStr,
            vrmodelId = rmxModelGuid ?: parseUrlForVrModelGuid(virtualTourUrl),
            floorPlanId = floorPlanId,
            panoId = panoId,
            photoId = photoId,
            roomName = roomName,
            floorIndex = floorIndex,
            floorName = floorName,
            other = other
        ).build()
    }

    /**
     * Detects if a url is a zillow 3d tour based off of string match of "view-3d-home"
     *
     * @param url Optional 3d tour url
     */
    private fun isZillow3dTour(url: String?): Boolean {
        // A null url counts as not a Zillow 3D tour.
        return url?.contains("view-3d-home", ignoreCase = true) == true
    }

    /**
     * Parses out the 3d tour guid from a url without regex
     *
     * @param z3dTourUrl 3d tour url
     */
    @VisibleForTesting
    internal fun parseUrlForVrModelGuid(z3dTourUrl: String?): String? {
        // Non-Zillow urls give null even if they contain a slash.
        return z3dTourUrl?.let { url ->
            // if not a zillow 3d tour, return null
            if (!isZillow3dTour(url)) return null
            // Find the last slash; the guid follows it
            val startIndex = url.lastIndexOf("/")
            // if no slashes, return null
            if (startIndex == -1) return null
            return url.substring(startIndex + 1)
        }
    }

    /**
     * Null stays null so the field is left unset, e.g. 12 gives "12".
     */
    @VisibleForTesting
    internal fun formatTotalToInt(total: Int?): String? = total?.toString()

    @VisibleForTesting
    internal fun parseImxViewerUrlForVrModelGuid(imxViewerUrl: String?): String? {
        if (imxViewerUrl == null) return null
        // Unlike parseUrlForVrModelGuid, the url's host is not checked.
        val startIndex = imxViewerUrl.lastIndexOf("/")
        // With no slash, lastIndexOf gives -1, so substring(0) returns the whole url rather than
        // null.
        return imxViewerUrl.substring(startIndex + 1)
    }

    private fun getCommonBuilder(
        mediaViewer: String?,
        thirdPartyTourUrl: String?,
        totalPanos: String?,
        totalPhotos: String?,
        totalFloors: String?,
        vrmodelId: String?,
        floorPlanId: String?,
        panoId: String?,
        photoId: String?,
        roomName: String?,
        floorIndex: Int?,
        floorName: String?,
        other: String?
    ): RmxMediaDetails.Builder {
        // Each field is set only when its value is non-null, so absent data leaves the field unset
        // instead of writing an empty or placeholder value.
        val builder = RmxMediaDetails.Builder()
        mediaViewer?.let {
            builder.mediaViewerTxt(it)
        }
        thirdPartyTourUrl?.let {
            builder.thirdpartytourUrlTxt(it)
        }
        totalPanos?.let {
            builder.totalPanosTxt(it)
        }
        totalPhotos?.let {
            builder.totalPhotosTxt(it)
        }
        totalFloors?.let {
            builder.totalFloorsTxt(it)
        }
        vrmodelId?.let {
            builder.vrmodelIdTxt(it)
        }
        floorPlanId?.let {
            builder.floorplanIdTxt(it)
        }
        panoId?.let {
            builder.panoIdTxt(it)
        }
        photoId?.let {
            builder.photoIdTxt(it)
        }
        roomName?.let {
            builder.roomNameTxt(it)
        }
        // The schema field is text, so the index is sent as its decimal string, e.g. 2 gives "2".
        floorIndex?.let {
            builder.floorIndexTxt(it.toString())
        }
        floorName?.let {
            builder.floorNameTxt(it)
        }
        other?.let {
            builder.otherTxt(it)
        }
        return builder
    }
}
