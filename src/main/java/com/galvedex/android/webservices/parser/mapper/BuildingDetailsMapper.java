/*
 * Assembles a BuildingInfo from a building details payload. The address comes from
 * BuildingDetailsAddressMapper and the sale status from BuildingSaleStatusMapper; the remaining
 * constructor arguments are fixed defaults or null-checked values from the payload. The payload's
 * building type string is first looked up as a BuildingSaleStatus. If either that lookup or the
 * mapping yields null, the status falls back to SaleStatus.OTHER.
 */
package com.galvedex.android.webservices.parser.mapper;

import com.galvedex.android.webservices.bdp.BuildingDetailsAddressMapper;
import com.galvedex.android.webservices.bdp.BuildingSaleStatusMapper;
import com.galvedex.android.webservices.bdp.BuildingSaleStatus;
import com.galvedex.android.data.BuildingInfo;
import com.galvedex.android.data.GroupType;
import com.galvedex.android.data.Media;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.ThirdPartyPhotoLinks;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.webservices.bdp.BuildingDetailsData;
import com.galvedex.android.webservices.parser.Mapper;

import java.util.ArrayList;

public final class BuildingDetailsMapper implements Mapper<BuildingDetailsData, BuildingInfo> {

    public static final BuildingDetailsMapper INSTANCE = new BuildingDetailsMapper();

    private BuildingDetailsMapper() {

    }

    @Override
    public BuildingInfo map(BuildingDetailsData buildingInfoData) {
        // A null payload returns null. Otherwise each numeric field is null-checked, so a missing
        // value becomes zero instead of failing on unboxing.
        return buildingInfoData == null ? null :
               new BuildingInfo(
                BuildingDetailsAddressMapper.INSTANCE.map(buildingInfoData),
                BuildingSaleStatusMapper.INSTANCE.map(
                        BuildingSaleStatus.Companion.getByValue(buildingInfoData.getBuildingType())
                ) == null ? SaleStatus.OTHER : BuildingSaleStatusMapper.INSTANCE.map(
                        BuildingSaleStatus.Companion.getByValue(buildingInfoData.getBuildingType())
                ),
                buildingInfoData.getZpid() != null ? buildingInfoData.getZpid() : 0,
                GroupType.GROUP_TYPE_UNKNOWN,
                false,
                buildingInfoData.getBuildingName(),
                null,
                null,
                new ZGeoPoint(buildingInfoData.getLatitude() != null ? buildingInfoData.getLatitude() : 0.0,
                        buildingInfoData.getLongitude() != null ? buildingInfoData.getLongitude() : 0.0),
                new Media(
                   null,
                   new ThirdPartyPhotoLinks(
                        buildingInfoData.getGoogleStaticMapSignedUrl(),
                        buildingInfoData.getGoogleStreetViewImageSignedUrl(),
                        buildingInfoData.getGoogleStreetViewMetadataSignedUrl()
                   ),
                   false,
                   false,
                   false
                ),
                new ArrayList<>(),
                0.0,
                0.0,
                null
        );
    }
}
