/*
 * Wraps the name from builder JSON in a Builder. A null input returns null instead of a Builder,
 * and a null name is handed to the constructor unchanged.
 */
package com.galvedex.android.webservices.parser.mapper;

import com.galvedex.android.data.Builder;
import com.galvedex.android.webservices.property.data.BuilderJson;
import com.galvedex.android.webservices.parser.Mapper;

public final class BuilderMapper implements Mapper<BuilderJson, Builder> {

    public static final BuilderMapper INSTANCE = new BuilderMapper();

    private BuilderMapper() {

    }

    @Override
    public Builder map(BuilderJson builderJson) {
        if (builderJson == null) {
            return null;
        }
        return new Builder(builderJson.getName());
    }
}
