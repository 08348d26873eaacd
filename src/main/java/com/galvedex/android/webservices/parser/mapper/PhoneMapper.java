/*
 * Copies the number and extension from phone JSON into a Phone. A null input returns null, which
 * lets AgentMapper and MlsMapper pass missing phones through without failing.
 */
package com.galvedex.android.webservices.parser.mapper;

import com.galvedex.android.data.Phone;
import com.galvedex.android.webservices.property.data.PhoneJson;
import com.galvedex.android.webservices.parser.Mapper;

public final class PhoneMapper implements Mapper<PhoneJson, Phone> {

    public static final PhoneMapper INSTANCE = new PhoneMapper();

    private PhoneMapper() {

    }

    @Override
    public Phone map(PhoneJson phoneJson) {
        if (phoneJson == null) {
            return null;
        }
        return new Phone(phoneJson.getNumber(), phoneJson.getExtension());
    }
}
