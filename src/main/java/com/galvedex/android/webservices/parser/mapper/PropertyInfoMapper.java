/*
 * Wraps a search result in a PropertyInfo, choosing the path by the result's runtime type. A
 * single property goes through HomeInfoMapper and a property group through BuildingInfoMapper. The
 * result is null for a null search result, a result of any other type, or a result whose property
 * or group is missing.
 */
package com.galvedex.android.webservices.parser.mapper;

import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.webservices.property.data.PropertyGroupJson;
import com.galvedex.android.webservices.property.data.PropertyJson;
import com.galvedex.android.webservices.property.data.SearchResultJson;
import com.galvedex.android.webservices.property.data.SearchResultPropertyGroupJson;
import com.galvedex.android.webservices.property.data.SearchResultPropertyJson;
import com.galvedex.android.webservices.parser.Mapper;

public final class PropertyInfoMapper implements Mapper<SearchResultJson, PropertyInfo> {

    public static final PropertyInfoMapper INSTANCE = new PropertyInfoMapper();

    private PropertyInfoMapper() {

    }

    @Override
    public PropertyInfo map(SearchResultJson searchResultJson) {
        PropertyInfo output = null;
        // instanceof is false for null, so a null input skips both branches and returns null.
        if (searchResultJson instanceof SearchResultPropertyJson) {
            PropertyJson property = ((SearchResultPropertyJson)searchResultJson).getProperty();
            output = property != null ? mapProperty(property) : null;
        } else if (searchResultJson instanceof SearchResultPropertyGroupJson) {
            PropertyGroupJson propertyGroupJson = ((SearchResultPropertyGroupJson)searchResultJson)
                    .getPropertyGroup();
            output = propertyGroupJson != null ? mapPropertyGroup(propertyGroupJson) : null;
        }
        return output;
    }

    /**
     * mapProperty and mapPropertyGroup are only called with non-null arguments, because map checks
     * them first.
     */
    private PropertyInfo mapProperty(PropertyJson propertyJson) {
        return new PropertyInfo(HomeInfoMapper.INSTANCE.map(propertyJson));
    }

    private PropertyInfo mapPropertyGroup(PropertyGroupJson propertyGroupJson) {
        return new PropertyInfo(BuildingInfoMapper.INSTANCE.map(propertyGroupJson));
    }
}
