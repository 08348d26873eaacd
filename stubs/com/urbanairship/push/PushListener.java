// Stand-in for Airship's PushListener (urbanairship-core <=18; not served).
package com.urbanairship.push;

import androidx.annotation.NonNull;

/** Told about each received push. */
public interface PushListener {
    void onPushReceived(@NonNull PushMessage message, boolean notificationPosted);
}
