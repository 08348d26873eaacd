/*
 * Builds a MappableItemContainer by letting the parent builder create it and then appending map
 * items made from the school and amenity data set on this builder. The setters only store the
 * containers and return this for chaining, so they must be called before build.
 */
package com.galvedex.android.re.ui.util;

import com.galvedex.android.data.AmenityInfo;
import com.galvedex.android.data.AmenityInfoContainer;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.data.SchoolInfoContainer;
import com.galvedex.android.re.ui.amenity.AmenityMapItem;
import com.galvedex.android.re.ui.schools.SchoolMapItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemContainerBuilder;

/**
 * Extends MappableItem Builder and loads in Amenities and School data
 */
public class REUIMappableItemBuilder extends MappableItemContainerBuilder<REUIMappableItemBuilder> {
        /**
         * Both containers are optional; a null value simply adds no items of that kind in build.
         */
        SchoolInfoContainer mSchools;
        AmenityInfoContainer mAmenities;

        public REUIMappableItemBuilder() {
            super();
        }

        public REUIMappableItemBuilder setSchools(SchoolInfoContainer schools) {
            mSchools = schools;
            return this;
        }

        public REUIMappableItemBuilder setAmenities(AmenityInfoContainer amenities) {
            mAmenities = amenities;
            return this;
        }

        @Override
        public MappableItemContainer build() {
            // The parent's items come first, then every school, then every amenity, in the order
            // their containers iterate.
            MappableItemContainer container = super.build();

            // A schools container whose list is null is skipped in the same way as a missing
            // container.
            if (mSchools != null && mSchools.getSchoolList() != null) {
                for (SchoolInfo schoolInfo : mSchools.getSchoolList()) {
                    container.add(SchoolMapItem.getNewSchoolMapItem(schoolInfo));
                }
            }

            if (mAmenities != null) {
                // Iterates the amenity container directly, so it must be non-null but needs no
                // separate list check.
                for (AmenityInfo amenityInfo : mAmenities) {
                    container.add(AmenityMapItem.getNewAmenityMapItem(amenityInfo));
                }
            }

            return container;
        }
    }
