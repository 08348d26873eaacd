package com.galvedex.android.shopping.analytics.impl;

import com.galvedex.android.zganalytics.schema.v2.Envelope;

/**
 * Envelope blocks of the shopping clickstream events: event template, template version, event type
 * and type version. Callers read the block both as getBlock() and as the Kotlin property block. The
 * ids are unknown, so the envelope is sent with them left out.
 */
public enum EnvelopeInfo {
    CLICK_CANCEL_DRAWING,
    CLICK_CUSTOM_REGION_APPLY,
    CLICK_CUSTOM_REGION_START,
    CLICK_MAP_DOT,
    CLICK_RECENTER_SEARCH_BUTTON,
    CLICK_SEARCH_HERE_BUTTON,
    SAVE_HOME_FROM_LIST,
    SAVE_HOME_FROM_MAP,
    SAVE_HOME_FROM_SAVED_SEARCHES,
    SWIPE_MAP_CARD,
    SWIPE_PHOTO_CAROUSEL;

    private final String eventTemplateId;
    private final String eventTemplateVersionId;
    private final String eventTypeId;
    private final String eventTypeVersionId;

    EnvelopeInfo() {
        this(null, null, null, null);
    }

    EnvelopeInfo(String eventTemplateId, String eventTemplateVersionId, String eventTypeId, String eventTypeVersionId) {
        this.eventTemplateId = eventTemplateId;
        this.eventTemplateVersionId = eventTemplateVersionId;
        this.eventTypeId = eventTypeId;
        this.eventTypeVersionId = eventTypeVersionId;
    }

    public Envelope getBlock() {
        return new Envelope.Builder()
                .eventTemplateId(eventTemplateId)
                .eventTemplateVersionId(eventTemplateVersionId)
                .eventTypeId(eventTypeId)
                .eventTypeVersionId(eventTypeVersionId)
                .build();
    }
}
