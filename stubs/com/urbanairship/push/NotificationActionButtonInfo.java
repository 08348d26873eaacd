// Stand-in for Airship's NotificationActionButtonInfo (urbanairship-core <=18; not served): the tapped notification button.
package com.urbanairship.push;

import androidx.annotation.NonNull;

public class NotificationActionButtonInfo {
    private final String buttonId;
    private final boolean isForeground;

    public NotificationActionButtonInfo(@NonNull String buttonId, boolean isForeground) {
        this.buttonId = buttonId;
        this.isForeground = isForeground;
    }

    @NonNull
    public String getButtonId() {
        return buttonId;
    }

    public boolean isForeground() {
        return isForeground;
    }
}
