/*
 * Turns a parsed home lookup response into a PropertyInfoContainer wrapped in a successful
 * ApiResponse, mapping each search result through PropertyInfoMapper. A null response becomes a
 * parse error instead.
 */
package com.galvedex.android.webservices.api.adapter.json;

import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.adapter.IResponseAdapter;
import com.galvedex.android.webservices.api.homelookup.HomeLookupApi;
import com.galvedex.android.webservices.data.property.HomeLookupResultJsonV3;
import com.galvedex.android.webservices.property.data.SearchResultJson;
import com.galvedex.android.webservices.parser.mapper.PropertyInfoMapper;

import java.util.List;

public final class HomeLookupApiAdapterV3 implements IResponseAdapter<HomeLookupResultJsonV3,PropertyInfoContainer,HomeLookupApi.HomeLookupApiError> {
    @Override
    public ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError> adapt(HomeLookupResultJsonV3 result) {
        if (result != null) {
            PropertyInfoContainer homeInfos = getHomeInfoContainerV3(result.getLookupResults());

            return new ApiResponse<>(homeInfos);
        } else {
            // A null body is reported as RESPONSE_PARSE_ERROR with status 200 and no message.
            return new ApiResponse<>(new ApiResponse.Error<>(HomeLookupApi.HomeLookupApiError.RESPONSE_PARSE_ERROR, 200, null, null));
        }
    }

    private PropertyInfoContainer getHomeInfoContainerV3(List<? extends SearchResultJson> searchResults) {
        PropertyInfoContainer homeInfos = new PropertyInfoContainer();

        // A null result list still yields an empty container and a success response, so callers
        // see zero homes rather than an error.
        if (searchResults != null) {
            for (SearchResultJson resultJson : searchResults) {
                // Results are added in list order, one property per result.
                homeInfos.addProperty(PropertyInfoMapper.INSTANCE.map(resultJson));
            }
        }

        return homeInfos;
    }
}
