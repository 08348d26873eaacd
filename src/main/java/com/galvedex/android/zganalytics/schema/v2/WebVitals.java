/*
 * Bundles web-vitals trace data for analytics as Gson-mapped public fields: a list of start
 * entries, three string-to-string maps and three identifying strings. There is no builder, so
 * callers assign fields after construction. The collections start null, and once set Gson writes
 * the list as a JSON array and each map as a JSON object. toString prints the collections through
 * their own toString and quotes the strings.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public final class WebVitals {
    public WebVitals() {
        ReaperInternal.logMethodEntry(-903114043938329234L);
    }

    @Override
    public String toString() {
        // A null list or map appears as null. A map prints in {key=value} form, so maps with many
        // entries make long log lines.
        return "WebVitals{" +
                "eventStartInfo=" + eventStartInfo +
                ", eventEndInfo=" + eventEndInfo +
                ", dimensions=" + dimensions +
                ", trackedEventThersholds=" + trackedEventThersholds +
                ", primaryEventTypeId='" + primaryEventTypeId + '\'' +
                ", primaryEventUuid='" + primaryEventUuid + '\'' +
                ", primaryLocationNm='" + primaryLocationNm + '\'' +
                '}';
    }

    // list for all tracked event start info. In events inside traces use oex_events_map with key based on event Type ID (e.g., `oex_events_map['Photos']['fact_time']`)
    @SerializedName("event_start_info")
    public List<String> eventStartInfo = null;

    // map for all metadata tracked at the end of the trace.
    @SerializedName("event_end_info")
    public Map<String, String> eventEndInfo = null;

    // list of key dimensions
    @SerializedName("dimensions")
    public Map<String, String> dimensions = null;

    // map for all tracked element thresholds.
    @SerializedName("tracked_event_thersholds")
    public Map<String, String> trackedEventThersholds = null;

    // string for the current primary webvitals event Type ID to avoid having to resolve overlap
    @SerializedName("primary_event_type_id")
    public String primaryEventTypeId;

    // unique ID to identify UI events that could be optionally ingested more than once (e.g. scrolling). Check the oex_web_vitals_event schema for more information about when this needs to be populated
    @SerializedName("primary_event_uuid")
    public String primaryEventUuid;

    /**
     * Left null unless assigned. Like the other fields, it is omitted from the JSON under Gson's
     * default null handling.
     */
    @SerializedName("primary_location_nm")
    public String primaryLocationNm;
}
