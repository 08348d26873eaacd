/*
 * Holds one shared, thread-safe list of recorded events, in the order recordEvent was called.
 */
package com.galvedex.android.re.ui.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps, in order, the events FacebookEventLogger has sent to Facebook: each event's name and its
 * parameters (null when it had none).
 */
public class FacebookEventRecorder {

    private static FacebookEventRecorder sInstance;

    private final List<RecordedEvent> mEvents = new ArrayList<>();

    /**
     * Created lazily on first use, with synchronization so that two threads cannot each create
     * one.
     */
    public static synchronized FacebookEventRecorder getInstance() {
        if (sInstance == null) {
            sInstance = new FacebookEventRecorder();
        }
        return sInstance;
    }

    public synchronized void recordEvent(String eventName, Bundle params) {
        mEvents.add(new RecordedEvent(eventName, params));
    }

    public synchronized List<RecordedEvent> getEvents() {
        // Returns a snapshot that later recordings don't change, although the Bundles in it are
        // the same objects.
        return Collections.unmodifiableList(new ArrayList<>(mEvents));
    }

    public static final class RecordedEvent {
        public final String eventName;
        public final Bundle params;

        RecordedEvent(String eventName, Bundle params) {
            this.eventName = eventName;
            this.params = params;
        }
    }
}
