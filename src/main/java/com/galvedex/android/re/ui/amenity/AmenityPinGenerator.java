/*
 * Maps an amenity's type and active state to a pin drawable and caches decoded pins by resource
 * id. getPinDrawable picks a resource from AMENITY_ICONS, whose first half holds the normal pins
 * and second half the active pins in the same type order. getMapIcon then decodes each resource
 * once into the static cache that all generators share.
 */
package com.galvedex.android.re.ui.amenity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseArray;

import com.galvedex.android.data.AmenityInfo;
import com.galvedex.android.data.AmenityTypeFilter;
import com.galvedex.android.re.ui.R;

import java.io.Serializable;

public class AmenityPinGenerator implements Serializable {
    private static final long serialVersionUID = -3006392390915782541L;
    /**
     * getMapIcon creates this if it is still null, so lookups never run against a missing cache.
     */
    private static SparseArray<BitmapDrawable> mIconCache;

    /**
     * Order matters: the six normal pins must line up with the six active pins, so that adding
     * half the length switches a type to its active variant.
     */
    private static final int[] AMENITY_ICONS = new int[] {
            R.drawable.amenities_map_cafe,
            R.drawable.amenities_map_store,
            R.drawable.amenities_map_gas,
            R.drawable.amenities_map_restaurant,
            R.drawable.amenities_map_park,
            R.drawable.amenities_map_school,

            R.drawable.amenities_map_cafe_active,
            R.drawable.amenities_map_store_active,
            R.drawable.amenities_map_gas_active,
            R.drawable.amenities_map_restaurant_active,
            R.drawable.amenities_map_park_active,
            R.drawable.amenities_map_school_active
    };

    public AmenityPinGenerator() {
        mIconCache = new SparseArray<BitmapDrawable>();
    }

    public BitmapDrawable getPinDrawable(final Context context, AmenityInfo amenityInfo,
                                         boolean isActive) {
        // Without an amenity, fall back to the default icon type
        final AmenityTypeFilter.AmenityType amenityType = (amenityInfo == null ?
                AmenityTypeFilter.AmenityType.COFFEE_AND_BAKERY :
                amenityInfo.getAmenityType());
        // Offset into the active half. With 12 entries an active pin starts at index 6, so an
        // active PARK resolves to index 6 + 4 = 10, the active park icon.
        final int amenityTypeIndex = (isActive ? AMENITY_ICONS.length / 2 : 0);

        // A type not handled by the switch keeps this inactive cafe icon, even when isActive is
        // true.
        int iconId = AMENITY_ICONS[0];
        switch (amenityType) {
            case COFFEE_AND_BAKERY:
                iconId = AMENITY_ICONS[amenityTypeIndex + 0];
                break;
            case GROCERY_STORE:
                iconId = AMENITY_ICONS[amenityTypeIndex + 1];
                break;
            case GAS_STATION:
                iconId = AMENITY_ICONS[amenityTypeIndex + 2];
                break;
            case RESTAURANT:
                iconId = AMENITY_ICONS[amenityTypeIndex + 3];
                break;
            case PARK:
                iconId = AMENITY_ICONS[amenityTypeIndex + 4];
                break;
            case SCHOOL:
                iconId = AMENITY_ICONS[amenityTypeIndex + 5];
                break;
        }

        return getMapIcon(context, iconId);
    }

    private BitmapDrawable getMapIcon(final Context context, int drawableResourceId) {
        if (mIconCache == null) {
            mIconCache = new SparseArray<BitmapDrawable>();
        }

        BitmapDrawable icon = mIconCache.get(drawableResourceId);
        if (icon == null) {
            // Decoding happens only on a cache miss; later requests for the same resource id
            // return the same drawable instance.
            icon = new BitmapDrawable(context.getResources(),
                    BitmapFactory.decodeResource(context.getResources(), drawableResourceId));
            mIconCache.put(drawableResourceId, icon);
        }
        return icon;
    }
}
