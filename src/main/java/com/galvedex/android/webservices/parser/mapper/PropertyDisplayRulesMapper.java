/*
 * Turns property display rules JSON into PropertyDisplayRules. It combines six visibility flags
 * with nested objects built by the agent, MLS, listing category and builder mappers. A null input
 * returns null. Otherwise each nested mapper handles its own null input, so the rules can carry a
 * null agent, MLS or builder but always carry a listing category.
 */
package com.galvedex.android.webservices.parser.mapper;

import com.galvedex.android.data.PropertyDisplayRules;
import com.galvedex.android.webservices.property.data.PropertyDisplayRulesJson;
import com.galvedex.android.webservices.parser.Mapper;

public final class PropertyDisplayRulesMapper implements Mapper<PropertyDisplayRulesJson,
        PropertyDisplayRules> {

    public static final PropertyDisplayRulesMapper INSTANCE = new PropertyDisplayRulesMapper();

    private PropertyDisplayRulesMapper() {

    }

    @Override
    public PropertyDisplayRules map(PropertyDisplayRulesJson propertyDisplayRulesJson) {
        if (propertyDisplayRulesJson == null) {
            return null;
        }
        // Each of the six can-show flags defaults to true when absent, so a payload that omits a
        // flag permits showing that item; for example, a missing canShowZestimate gives true. The
        // provider logo is passed through unchanged.
        return new PropertyDisplayRules(
                propertyDisplayRulesJson.getCanShowAddress() != null ?
                        propertyDisplayRulesJson.getCanShowAddress() : true,
                propertyDisplayRulesJson.getCanShowOnMap() != null ?
                        propertyDisplayRulesJson.getCanShowOnMap() : true,
                propertyDisplayRulesJson.getCanShowThirdPartyPhotos() != null ?
                        propertyDisplayRulesJson.getCanShowThirdPartyPhotos() : true,
                propertyDisplayRulesJson.getCanShowZestimate() != null ?
                        propertyDisplayRulesJson.getCanShowZestimate() : true,
                propertyDisplayRulesJson.getCanShowCommentsAndReviews() != null ?
                        propertyDisplayRulesJson.getCanShowCommentsAndReviews() : true,
                propertyDisplayRulesJson.getCanShowCroppedPhotos() != null ?
                        propertyDisplayRulesJson.getCanShowCroppedPhotos() : true,
                AgentMapper.INSTANCE.map(propertyDisplayRulesJson.getAgent()),
                MlsMapper.INSTANCE.map(propertyDisplayRulesJson.getMls()),
                propertyDisplayRulesJson.getProviderLogo(),
                ListingCategoryMapper.INSTANCE.map(propertyDisplayRulesJson.getListingCategory()),
                BuilderMapper.INSTANCE.map(propertyDisplayRulesJson.getBuilder())
        );
    }
}
