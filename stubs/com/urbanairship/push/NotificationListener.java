// Stand-in for Airship's NotificationListener (urbanairship-core <=18; not served).
package com.urbanairship.push;

import androidx.annotation.NonNull;

/** Told about posted, opened and dismissed push notifications. */
public interface NotificationListener {
    void onNotificationPosted(@NonNull NotificationInfo notificationInfo);

    /** Returns true when the app handled the open itself. */
    boolean onNotificationOpened(@NonNull NotificationInfo notificationInfo);

    /** Returns true when the app handled the button itself. */
    boolean onNotificationForegroundAction(@NonNull NotificationInfo notificationInfo,
                                           @NonNull NotificationActionButtonInfo actionButtonInfo);

    void onNotificationBackgroundAction(@NonNull NotificationInfo notificationInfo,
                                        @NonNull NotificationActionButtonInfo actionButtonInfo);

    void onNotificationDismissed(@NonNull NotificationInfo notificationInfo);
}
