/*
 * Converts a building details payload into an Address by copying its city, lot id, state, street
 * address and zip code in that order. A null payload does not give a null result: it gives an
 * Address whose five fields are all null.
 */
package com.galvedex.android.webservices.bdp;

import com.galvedex.android.data.Address;
import com.galvedex.android.webservices.bdp.BuildingDetailsData;
import com.galvedex.android.webservices.parser.Mapper;

public final class BuildingDetailsAddressMapper implements Mapper<BuildingDetailsData, Address> {

    public static final BuildingDetailsAddressMapper INSTANCE = new BuildingDetailsAddressMapper();

    private BuildingDetailsAddressMapper() {

    }

    @Override
    public Address map(BuildingDetailsData buildingInfoData) {
        return new Address(buildingInfoData != null ? buildingInfoData.getCity() : null,
                buildingInfoData != null ? buildingInfoData.getLotId() : null,
                buildingInfoData != null ? buildingInfoData.getState() : null,
                buildingInfoData != null ? buildingInfoData.getStreetAddress() : null,
                buildingInfoData != null ? buildingInfoData.getZipCode() : null
        );
    }
}
