/*
 * Turns a units group from the JSON into a BuildingUnitGroup made of a bedroom count and a minimum
 * price. It returns null when the input is null or carries neither value.
 */
package com.galvedex.android.webservices.parser.mapper;

import com.galvedex.android.data.BuildingUnitGroup;
import com.galvedex.android.webservices.property.data.UnitsGroupJson;
import com.galvedex.android.webservices.parser.Mapper;

public final class BuildingUnitGroupMapper implements Mapper<UnitsGroupJson, BuildingUnitGroup> {

    public static final BuildingUnitGroupMapper INSTANCE = new BuildingUnitGroupMapper();

    private BuildingUnitGroupMapper() {

    }

    @Override
    public BuildingUnitGroup map(UnitsGroupJson unitsGroupJson) {
        // If only one value is present, the other becomes Integer.MIN_VALUE as a marker; for
        // example, 2 bedrooms with no price gives (2, MIN_VALUE). The null checks in this
        // condition also guard the dereferences in the constructor call below.
        return ((unitsGroupJson != null ? unitsGroupJson.getBedrooms() : null) == null
                && (unitsGroupJson != null ? unitsGroupJson.getMinPrice() : null) == null) ? null :
                new BuildingUnitGroup(
                unitsGroupJson.getBedrooms() != null ? unitsGroupJson.getBedrooms() : Integer.MIN_VALUE,
                unitsGroupJson.getMinPrice() != null ? unitsGroupJson.getMinPrice() : Integer.MIN_VALUE
        );
    }
}
