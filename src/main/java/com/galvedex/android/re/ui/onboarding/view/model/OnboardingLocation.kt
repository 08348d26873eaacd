/*
 * Holds a fixed description of a place chosen during onboarding: a display name, an optional
 * bounding rectangle or point, a current-location flag, and a region id and type. Each constructor
 * fills in defaults for the case it serves and uses -1 as regionId when no region is given. equals
 * and hashCode use all six fields, so two instances built through different constructors are equal
 * when their values match.
 */
package com.galvedex.android.re.ui.onboarding.view.model

import com.galvedex.android.data.RegionType
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect

public class OnboardingLocation {
    public val name: String?
    public val geoRect: ZGeoRect?
    public val geoPoint: ZGeoPoint?
    public val isCurrentLocation: Boolean
    public val regionId: Int
    public val regionType: RegionType?

    public constructor() {
        this.name = null
        this.geoRect = null
        this.geoPoint = null
        this.isCurrentLocation = false
        this.regionId = -1
        this.regionType = null
    }

    public constructor(name: String?) {
        this.name = name
        this.geoRect = null
        this.geoPoint = null
        this.isCurrentLocation = false
        this.regionId = -1
        this.regionType = null
    }

    public constructor(
        name: String? = null,
        geoRect: ZGeoRect? = null,
        geoPoint: ZGeoPoint? = null,
        isCurrentLocation: Boolean = false,
        regionId: Int = -1,
        regionType: RegionType? = null,
    ) {
        this.name = name
        this.geoRect = geoRect
        this.geoPoint = geoPoint
        this.isCurrentLocation = isCurrentLocation
        this.regionId = regionId
        this.regionType = regionType
    }

    /**
     * This is the region-based form: it takes the rectangle and region details, leaves geoPoint
     * null and sets the current-location flag to false.
     */
    public constructor(zGeoRect: ZGeoRect?, regionId: Int, regionType: RegionType?, name: String?) : this(name, zGeoRect, null, false, regionId, regionType)

    /**
     * This is the device-location form: the name is fixed to the literal Current location, and
     * only the point and the flag are set.
     */
    public constructor(zGeoPoint: ZGeoPoint) : this("Current location", null, zGeoPoint, true, -1, null)

    public override operator fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is OnboardingLocation -> false

        name != other.name -> false
        geoRect != other.geoRect -> false
        geoPoint != other.geoPoint -> false
        isCurrentLocation != other.isCurrentLocation -> false
        regionId != other.regionId -> false
        regionType != other.regionType -> false

        else -> true
    }

    /**
     * Null fields hash to 0 through Kotlin's nullable hashCode. For example, a location built with
     * no arguments folds 0, 0, 0 and 0, then adds regionId -1 to give -1, and 31 * -1 + 0 for
     * regionType gives -31.
     */
    public override fun hashCode(): Int {
        var result: Int = name.hashCode()
        result = 31 * result + geoRect.hashCode()
        result = 31 * result + geoPoint.hashCode()
        result = 31 * result + (if (isCurrentLocation) 1 else 0)
        result = 31 * result + regionId
        result = 31 * result + regionType.hashCode()
        return result
    }

    public override fun toString(): String {
        return "OnboardingLocation(name=$name, geoRect=$geoRect, geoPoint=$geoPoint, isCurrentLocation=$isCurrentLocation, regionId=$regionId, regionType=$regionType)"
    }
}
