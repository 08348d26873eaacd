package com.galvedex.android.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class for logging multiple events in a chunk. This class creates a comma separated list for each
 * telemetry event param and collects these params into a single event. For e.g. if the aggregator allows
 * 10 (chunk size) events to be tracked in a single instance, then it creates a comma separated list containing
 * each and every event's param, and logs them under the aggregated event name once the chunk size is reached.
 */
public class TelemetryEventAggregator {

    /**
     * The count of recorded events at which the accumulated values are logged as one event.
     */
    private final int mChunkSize; // tells the number of events threshold after which they need to be logged as one event
    private final String mEventName; // aggregated event name to be used while logging
    private HashMap<String, StringBuilder> mAccumulatedEvents;
    private int mEventsRecorded;

    public TelemetryEventAggregator(String eventName, int chunkSize) {
        mAccumulatedEvents = new HashMap<>();
        mEventsRecorded = 0;
        mEventName = eventName;
        mChunkSize = chunkSize;
    }

    /**
     * Each key collects its values in arrival order, joined by commas. With chunk size 3 and
     * events {a=1}, {a=2}, {a=3}, the third call logs a="1,2,3". A null value throws
     * NullPointerException.
     */
    public void recordEvent(HashMap<String, Object> eventDataMap) {
        for (Map.Entry<String, Object> event : eventDataMap.entrySet()) {
            StringBuilder eventDetails = mAccumulatedEvents.get(event.getKey());
            if (eventDetails == null) {
                eventDetails = new StringBuilder(event.getValue().toString());
                mAccumulatedEvents.put(event.getKey(), eventDetails);
            } else {
                eventDetails.append(",").append(event.getValue().toString());
            }
        }

        // The count is at least 1 here, so a chunk size of zero or less logs on every call.
        mEventsRecorded++;

        // if the event meets chunk size then chunk it up and send the event
        if (mEventsRecorded >= mChunkSize) {
            HashMap<String, Object> toLogData = new HashMap<>();
            for (Map.Entry<String, StringBuilder> event : mAccumulatedEvents.entrySet()) {
                toLogData.put(event.getKey(), event.getValue().toString());
            }

            ZillowTelemetryUtil.logEvent(mEventName, toLogData);

            // Both are reset together so the next chunk starts empty and counts from zero.
            mAccumulatedEvents.clear();
            mEventsRecorded = 0;
        }
    }
}
