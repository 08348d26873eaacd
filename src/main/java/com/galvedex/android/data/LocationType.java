/*
 * Maps each location type to a fixed numeric code; the codes do not follow declaration order, so
 * ordinal() cannot stand in for them.
 */
package com.galvedex.android.data;

/** Location types with their numeric codes. */
public enum LocationType {
    continent(0),
    country(1),
    state(2),
    county(4),
    city(6),
    zipcode(7),
    borough(17),
    neighborhood(8),
    flex(31),
    place(9),
    unknown(255),
    subdivision(19),
    community(18),
    metro(14),
    dma(10),
    schoolDistrict(21),
    elementarySchool(22),
    middleSchool(23),
    highSchool(24),
    schoolFragment(25),
    university(26);

    private final int code;

    LocationType(int code) {
        this.code = code;
    }

    /**
     * Scans every constant in turn. It returns null for a code with no match, e.g. 3 or 5, so
     * callers must handle null. 255 maps to unknown, not null.
     */
    public static LocationType getLocationTypeByCode(int code) {
        for (LocationType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
