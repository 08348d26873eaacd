package com.galvedex.android.data;

import com.galvedex.android.util.StringUtil;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Used for AmenityType and applying String filters for the Google Places API to filter the results by
 * the AmenityType
 *
 */
public class AmenityTypeFilter {

    /**
     * Both maps start empty and are filled by the first lookup that finds them empty. An entry put
     * in beforehand would prevent that fill.
     */
    public static final Map<String, AmenityType> mTypeLookup = new HashMap<String, AmenityType>();
    public static final Map<AmenityType, String> mDisplayTypeLookup = new HashMap<AmenityType, String>();

    /**
     * Retrieves the corresponding AmenityType to a given string or NONE if it does not match any type
     * @param type Google Places API string for place type
     * @return Corresponding AmenityType or NONE if type does not exist in the AmenityType enum
     */
    public static AmenityType lookUpType(String type) {
        if (mTypeLookup.isEmpty()) {
            // Keys are single place type strings, and several can map to one type. For example,
            // "food" and "restaurant" both give RESTAURANT, and "university" gives SCHOOL.
            mTypeLookup.put("cafe", AmenityType.COFFEE_AND_BAKERY);
            mTypeLookup.put("grocery_or_supermarket", AmenityType.GROCERY_STORE);
            mTypeLookup.put("food", AmenityType.RESTAURANT);
            mTypeLookup.put("restaurant", AmenityType.RESTAURANT);
            mTypeLookup.put("gas_station", AmenityType.GAS_STATION);
            mTypeLookup.put("park", AmenityType.PARK);
            mTypeLookup.put("school", AmenityType.SCHOOL);
            mTypeLookup.put("university", AmenityType.SCHOOL);
        }
        AmenityType filterType = mTypeLookup.get(type);
        // Unmatched or null input yields NONE, never null.
        if (filterType == null) {
            filterType = AmenityType.NONE;
        }
        return filterType;
    }

    public static String lookUpDisplayType(AmenityType type) {
        if (mDisplayTypeLookup.isEmpty()) {
            mDisplayTypeLookup.put(AmenityType.COFFEE_AND_BAKERY, "Coffee / Bakery");
            mDisplayTypeLookup.put(AmenityType.GROCERY_STORE,"Grocery Store");
            mDisplayTypeLookup.put(AmenityType.RESTAURANT, "Restaurant");
            mDisplayTypeLookup.put(AmenityType.GAS_STATION, "Gas Station");
            mDisplayTypeLookup.put(AmenityType.PARK, "Park");
            mDisplayTypeLookup.put(AmenityType.SCHOOL, "School");
        }
        String displayType = mDisplayTypeLookup.get(type);
        // NONE, and any type without an entry, gets "" rather than null.
        if (StringUtil.isEmpty(displayType)) {
            displayType = "";
        }
        return displayType;
    }

    /**
     * The following enum entries must follow this rule: if two
     * AmenityType's are at the same location (a possibility since
     * AmenityType's are spatially defined with limited resolution),
     * only one of them should be displayed.  This enum has an
     * implicit priority ordering. The lower the mPriorityRating, the more
     * important the AmenityType is to be chosen for being displayed, and
     * the less likely its priority is change.  Amenities with
     * AmenityType AmenityType.NONE should never be displayed in any UI fields.
     *
     */
    public enum AmenityType {
        /**
         * NONE has the largest rating, 100, so it sorts last. Its type string is null.
         */
        NONE(100, null),
        /**
         * The type string joins several place types with "|". It is a request value, not a key
         * that lookUpType accepts.
         */
        COFFEE_AND_BAKERY(2, "cafe|bakery"),
        GROCERY_STORE(3, "supermarket|convenience_store"),
        GAS_STATION(5, "gas_station"),
        RESTAURANT(6, "restaurant|bar"),
        PARK(8, "park"),
        SCHOOL(10, "school");

        private int mPriorityRating;
        private String mType;

        AmenityType(int priorityRating, String type) {
            mPriorityRating = priorityRating;
            mType = type;
        }

        public int getPriorityRating() {
            return mPriorityRating;
        }

        /**
         * Helpful method that converts the AmenityType to the String parameter used for Google Places API
         * @return String type for the Google Places API corresponding to the AmenityType
         */
        public String getString() {
            return mType;
        }

        /**
         * Sorts ascending by priority rating, so the most important type comes first. For example,
         * COFFEE_AND_BAKERY (2) precedes PARK (8); equal ratings compare as 0.
         */
        public static class AmenityTypeComparator implements Comparator<AmenityType> {
            @Override
            public int compare(AmenityType amenityType1, AmenityType amenityType2) {
                if (amenityType1.getPriorityRating() < amenityType2.getPriorityRating()) {
                    return -1;
                } else if (amenityType1.getPriorityRating() == amenityType2.getPriorityRating()) {
                    return 0;
                } else {
                    return 1;
                }
            }
        }
    }
}
