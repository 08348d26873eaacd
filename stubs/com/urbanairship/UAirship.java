// Stand-in for Airship's UAirship (urbanairship-core <=18; not served): a local singleton with no connection to Airship's servers.
package com.urbanairship;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.urbanairship.analytics.Analytics;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.contacts.Contact;
import com.urbanairship.push.PushManager;

/**
 * The Airship instance. takeOff creates it and calls the ready callback on the main thread;
 * shared() then returns it. No channel is ever registered (that needs Airship's servers), so
 * the channel id and push token stay null.
 */
public class UAirship {

    /** Called once the instance is ready. */
    public interface OnReadyCallback {
        void onAirshipReady(@NonNull UAirship airship);
    }

    private static final Object LOCK = new Object();
    private static volatile UAirship sharedAirship;

    private final PushManager pushManager;
    private final AirshipChannel channel = new AirshipChannel();
    private final Analytics analytics = new Analytics();
    private final PrivacyManager privacyManager;
    private final Contact contact = new Contact();

    private UAirship(Application application, AirshipConfigOptions options) {
        this.pushManager = new PushManager(channel);
        this.privacyManager = new PrivacyManager(options.enabledFeatures);
    }

    /**
     * Creates the shared instance (only the first call does) and posts {@code readyCallback} to
     * the main thread with it.
     */
    public static void takeOff(@NonNull Application application, @NonNull AirshipConfigOptions options,
                               final OnReadyCallback readyCallback) {
        final UAirship airship;
        synchronized (LOCK) {
            if (sharedAirship == null) {
                sharedAirship = new UAirship(application, options);
            }
            airship = sharedAirship;
        }
        if (readyCallback != null) {
            new Handler(Looper.getMainLooper()).post(() -> readyCallback.onAirshipReady(airship));
        }
    }

    /** Whether takeOff has been called. */
    public static boolean isFlying() {
        return sharedAirship != null;
    }

    /** The instance created by takeOff; throws IllegalStateException before takeOff. */
    @NonNull
    public static UAirship shared() {
        UAirship airship = sharedAirship;
        if (airship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return airship;
    }

    @NonNull
    public PushManager getPushManager() {
        return pushManager;
    }

    @NonNull
    public AirshipChannel getChannel() {
        return channel;
    }

    @NonNull
    public Analytics getAnalytics() {
        return analytics;
    }

    @NonNull
    public PrivacyManager getPrivacyManager() {
        return privacyManager;
    }

    @NonNull
    public Contact getContact() {
        return contact;
    }
}
