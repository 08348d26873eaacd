/*
 * Builds an Mls from MLS JSON, copying the id, name, status, broker name and the two must-display
 * flags. The broker phone is converted through PhoneMapper. A null input returns null.
 */
package com.galvedex.android.webservices.parser.mapper;

import com.galvedex.android.data.Mls;
import com.galvedex.android.webservices.property.data.MlsJson;
import com.galvedex.android.webservices.parser.Mapper;

public final class MlsMapper implements Mapper<MlsJson, Mls> {

    public static final MlsMapper INSTANCE = new MlsMapper();

    private MlsMapper() {

    }

    @Override
    public Mls map(MlsJson mlsJson) {
        if (mlsJson == null) {
            return null;
        }
        return new Mls(mlsJson.getMlsId(),
                mlsJson.getMlsName(),
                mlsJson.getMlsStatus(),
                PhoneMapper.INSTANCE.map(mlsJson.getBrokerPhone()),
                mlsJson.getBrokerName(),
                mlsJson.getMustDisplayBrokerPhone(),
                mlsJson.getMustDisplayBrokerName()
        );
    }
}
