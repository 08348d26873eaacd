// Stand-in for Airship's Contact (urbanairship-core <=18; not served): remembers the identified user locally.
package com.urbanairship.contacts;

import androidx.annotation.NonNull;

public class Contact {
    private volatile String namedUserId;

    /** Associates the device with the given external user id (kept on the device only). */
    public void identify(@NonNull String externalId) {
        namedUserId = externalId;
    }
}
