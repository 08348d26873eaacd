package com.galvedex.android.data;

import java.util.HashMap;
import java.util.Iterator;

/** A object that contains a Amenity object internally as a HashMap. */
public class AmenityInfoContainer implements Iterable<AmenityInfo> {
    /** The collection of amenities are represented internally as a map from place id to amenity
     *  instances. */
    protected HashMap<String, AmenityInfo> mAmenityMap;

    /** constructor. */
    public AmenityInfoContainer() {
        mAmenityMap = new HashMap<String, AmenityInfo>();
    }

    /** {@inheritDoc} */
    @Override
    public Iterator<AmenityInfo> iterator() {
        // Backed by a HashMap, so iteration order is unspecified and can change as entries are
        // added.
        return mAmenityMap.values().iterator();
    }

    /**
     * Add an amenity to the container.
     *
     * @param amenity The amenity to add
     */
    public void addAmenity(AmenityInfo amenity) {
        // Keyed by place id: a later amenity with the same id replaces the earlier one, and a null
        // amenity throws NullPointerException.
        mAmenityMap.put(amenity.getPlaceId(), amenity);
    }
}
