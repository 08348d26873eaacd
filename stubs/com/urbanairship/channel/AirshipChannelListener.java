// Stand-in for Airship's AirshipChannelListener (urbanairship-core <=18; not served).
package com.urbanairship.channel;

import androidx.annotation.NonNull;

/** Told when Airship creates the device's channel. */
public interface AirshipChannelListener {
    void onChannelCreated(@NonNull String channelId);
}
