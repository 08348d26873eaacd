// Stand-in for com.google.android.gms.analytics.HitBuilders (Google Analytics for Android v4; not served): builds hit parameter maps.
package com.google.android.gms.analytics;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the SDK, these builders have no setters for custom dimensions, metrics, new sessions,
 * non-interaction or ecommerce; set() takes such parameters by name.
 */
public class HitBuilders {

    /** Collects the parameters of one hit, keyed by Measurement Protocol names ("&ec", "&cd1", ...). */
    protected static class HitBuilder<T extends HitBuilder<T>> {
        private final Map<String, String> params = new HashMap<>();

        @SuppressWarnings("unchecked")
        public final T set(String name, String value) {
            if (name != null) {
                params.put(name, value);
            }
            return (T) this;
        }

        /**
         * Copies the campaign parameters of a URL's query (utm_*, gclid, dclid) into the hit;
         * "utm_source=x&amp;utm_medium=y" without scheme or "?" is accepted too.
         */
        @SuppressWarnings("unchecked")
        public T setCampaignParamsFromUrl(String url) {
            if (url == null || url.isEmpty()) {
                return (T) this;
            }
            String query = url.contains("?") ? url.substring(url.indexOf('?') + 1) : url;
            Uri uri = Uri.parse("http://campaign/?" + query);
            copy(uri, "utm_id", "&ci");
            copy(uri, "utm_campaign", "&cn");
            copy(uri, "utm_content", "&cc");
            copy(uri, "utm_medium", "&cm");
            copy(uri, "utm_source", "&cs");
            copy(uri, "utm_term", "&ck");
            copy(uri, "gclid", "&gclid");
            copy(uri, "dclid", "&dclid");
            copy(uri, "anid", "&anid");
            copy(uri, "aclid", "&aclid");
            return (T) this;
        }

        private void copy(Uri uri, String queryName, String param) {
            String value = uri.getQueryParameter(queryName);
            if (value != null) {
                params.put(param, value);
            }
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        /**
         * Only the no-argument constructor exists here; the SDK also offers EventBuilder(category,
         * action).
         */
        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }

        public EventBuilder setValue(long value) {
            return set("&ev", Long.toString(value));
        }
    }

    public static class TimingBuilder extends HitBuilder<TimingBuilder> {
        /**
         * The SDK also has TimingBuilder(category, variable, value); this stub does not.
         */
        public TimingBuilder() {
            set("&t", "timing");
        }

        public TimingBuilder setCategory(String category) {
            return set("&utc", category);
        }

        public TimingBuilder setValue(long value) {
            return set("&utt", Long.toString(value));
        }

        public TimingBuilder setVariable(String variable) {
            return set("&utv", variable);
        }

        public TimingBuilder setLabel(String label) {
            return set("&utl", label);
        }
    }
}
