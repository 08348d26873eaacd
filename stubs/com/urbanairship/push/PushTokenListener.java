// Stand-in for Airship's PushTokenListener (urbanairship-core <=18; not served).
package com.urbanairship.push;

import androidx.annotation.NonNull;

/** Told when the push provider issues a new token. */
public interface PushTokenListener {
    void onPushTokenUpdated(@NonNull String token);
}
