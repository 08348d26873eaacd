package com.galvedex.android.webservices.retrofit.propertysearch;

import com.squareup.moshi.JsonClass;

/** Information regarding the boundaries of the selected region. */
@JsonClass(generateAdapter = true)
public final class RegionBoundaries {
    private final double eastLongitude;
    private final double northLatitude;
    private final double southLatitude;
    private final double westLongitude;

    public RegionBoundaries(double eastLongitude, double northLatitude, double southLatitude, double westLongitude) {
        this.eastLongitude = eastLongitude;
        this.northLatitude = northLatitude;
        this.southLatitude = southLatitude;
        this.westLongitude = westLongitude;
    }

    public final double getEastLongitude() {
        return eastLongitude;
    }

    public final double getNorthLatitude() {
        return northLatitude;
    }

    public final double getSouthLatitude() {
        return southLatitude;
    }

    public final double getWestLongitude() {
        return westLongitude;
    }

    /**
     * Equal instances must also produce equal hashCode values, since both methods read the same
     * four fields.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegionBoundaries)) return false;

        RegionBoundaries that = (RegionBoundaries) other;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0.
        // This matches Double.hashCode, which is used in hashCode.
        return Double.compare(this.eastLongitude, that.eastLongitude) == 0
            && Double.compare(this.northLatitude, that.northLatitude) == 0
            && Double.compare(this.southLatitude, that.southLatitude) == 0
            && Double.compare(this.westLongitude, that.westLongitude) == 0;
    }

    @Override
    public int hashCode() {
        // Fields are combined in the same order as equals; reordering them changes hash values.
        int result = Double.hashCode(eastLongitude);
        result = 31 * result + Double.hashCode(northLatitude);
        result = 31 * result + Double.hashCode(southLatitude);
        result = 31 * result + Double.hashCode(westLongitude);
        return result;
    }

    @Override
    public String toString() {
        return "RegionBoundaries(eastLongitude=" + eastLongitude 
            + ", northLatitude=" + northLatitude 
            + ", southLatitude=" + southLatitude 
            + ", westLongitude=" + westLongitude + ")";
    }
}
