/*
 * Converts new construction types into HomeInfo.NewConstructionType from two sources: the JSON
 * enum, and a Home object from the mobile web services HomeInfo. Both paths map the same three
 * builder categories plus other. Each returns null for null input or an unrecognised type.
 */
package com.galvedex.android.webservices.parser.mapper;

import com.galvedex.android.data.HomeInfo.NewConstructionType;
import com.galvedex.android.webservices.property.data.NewConstructionJson.NewConstructionTypeJson;
import com.galvedex.android.webservices.parser.Mapper;

import kotlin.NoWhenBranchMatchedException;

public final class NewConstructionTypeMapper implements
        Mapper<NewConstructionTypeJson, NewConstructionType> {

    public static final NewConstructionTypeMapper INSTANCE = new NewConstructionTypeMapper();

    private NewConstructionTypeMapper() {

    }

    @Override
    public NewConstructionType map(NewConstructionTypeJson newConstructionTypeJson) {
        if (newConstructionTypeJson == null) {
            return null;
        }
        switch (newConstructionTypeJson) {
            case BUILDER_LOT_AND_PRIMARY_PLAN_FACTS:
                return NewConstructionType.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS;
            case BUILDER_PLAN:
                return NewConstructionType.BUILDER_PLAN;
            case BUILDER_SPEC:
                return NewConstructionType.BUILDER_SPEC;
            case OTHER:
                return NewConstructionType.OTHER;
            // UNKNOWN maps to null, the same result as a null input.
            case UNKNOWN:
                return null;
        }
        // Reached only for a constant that has no case above, since every listed case returns.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Reads the type from the Home and treats a null Home like a missing type.
     * NEW_CONSTRUCTION_TYPE_OTHER becomes OTHER, and any constant without a case leaves the result
     * null.
     */
    public NewConstructionType map(
            com.galvedex.mobile.webservices.HomeInfo.Home home) {
        NewConstructionType output = null;
        com.galvedex.mobile.webservices.HomeInfo.NewConstructionType newConstructionType =
                home != null ? home.getNewConstructionType() : null;
        if (newConstructionType != null) {
            switch (newConstructionType) {
                case BUILDER_LOT_AND_PRIMARY_PLAN_FACTS:
                    output = NewConstructionType.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS;
                    break;
                case BUILDER_PLAN:
                    output = NewConstructionType.BUILDER_PLAN;
                    break;
                case BUILDER_SPEC:
                    output = NewConstructionType.BUILDER_SPEC;
                    break;
                case NEW_CONSTRUCTION_TYPE_OTHER:
                    output = NewConstructionType.OTHER;
                    break;
            }
        }
        return output;
    }
}
