// Stand-in for com.adjust.sdk.AdjustEvent (Adjust SDK v4; not served): an event for Adjust's servers, which can't be had; its parameters go nowhere.
package com.adjust.sdk;

public class AdjustEvent {
    public AdjustEvent(String eventToken) {
    }

    public void addCallbackParameter(String key, String value) {
    }
}
