/*
 * Builds one JSON payload for each track or screen call, stamped with its type, a random message
 * id, a UTC timestamp, the shared device context and the ids. It keeps these payloads in an
 * in-memory queue with a fixed cap. When the queue reaches the flush threshold, or the last
 * started activity stops, a copy of the queue goes to a single background thread. That thread
 * POSTs it as one batch, using the write key as Basic credentials. A failed batch goes back at the
 * front of the queue for a later flush. Builder is the only way to create a client, and it rejects
 * a second client for a write key already used in the process.
 */
package com.galvedex.android.zganalytics;

import android.app.Activity;
import android.content.Context;
import android.net.TrafficStats;
import android.net.Uri;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.galvedex.android.zganalytics.exception.ZGAnalyticsIllegalArgumentException;
import com.galvedex.android.zganalytics.exception.ZGAnalyticsIllegalStateException;
import com.galvedex.android.zganalytics.integrations.Logger;
import com.galvedex.android.zganalytics.internal.Utils;
import com.galvedex.android.zganalytics.schema.v2.Clickstream;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The analytics client: records track and screen events (legacy properties, clickstream events or
 * both), each with the client's context, the global properties and the ids given, and uploads them
 * in batches: when enough are queued and whenever the app goes to the background. Global
 * properties and the data layer are kept for the life of the client. One client per write key.
 */
public class Analytics {
    /**
     * Sent as the library version inside every event's context.
     */
    static final String LIBRARY_VERSION = "1.0.0";
    private static final String UPLOAD_URL = "https://zga.homesite.example/v1/import";
    /**
     * Queue length at which enqueue starts a flush without waiting for the app to go to the
     * background.
     */
    private static final int FLUSH_QUEUE_SIZE = 20;
    /**
     * Hard cap on queued events; beyond it the oldest are dropped, both when an event is added and
     * when a failed batch is put back.
     */
    private static final int MAX_QUEUE_SIZE = 1000;
    /**
     * Write keys of every client built in this process, guarded by their own lock in build.
     */
    private static final Set<String> WRITE_KEYS = new HashSet<>();

    public enum LogLevel {
        NONE,
        INFO,
        DEBUG,
        VERBOSE
    }

    private final String writeKey;
    private final int threadStatsTag;
    private final String anonymousId;
    private final String userId;
    private final Logger logger;
    private final AnalyticsContext analyticsContext;
    /**
     * Global properties are copied into each event's properties when the event is built, so later
     * changes don't alter events already queued.
     */
    private final Map<String, String> globalProperties = new ConcurrentHashMap<>();
    private final Map<String, Object> dataLayer = new ConcurrentHashMap<>();
    /**
     * A plain list guarded by synchronizing on itself; every read and change of it happens inside
     * synchronized (queue).
     */
    private final List<Map<String, Object>> queue = new ArrayList<>();
    /**
     * A single thread, so uploads run one at a time in the order the flushes were requested.
     */
    private final ExecutorService uploader = Executors.newSingleThreadExecutor();
    private final Gson gson = new Gson();
    /**
     * Count of activities started but not yet stopped, guarded by this client's monitor.
     */
    private int startedActivities = 0;

    Analytics(String writeKey, int threadStatsTag, String anonymousId, String userId, Logger logger,
              AnalyticsContext analyticsContext) {
        this.writeKey = writeKey;
        this.threadStatsTag = threadStatsTag;
        this.anonymousId = anonymousId;
        this.userId = userId;
        this.logger = logger;
        this.analyticsContext = analyticsContext;
    }

    public AnalyticsContext getAnalyticsContext() {
        return analyticsContext;
    }

    /**
     * The client's ids as a query string for web pages that continue the visit, e.g.
     * "ajs_aid=abc&ajs_uid=123"; ids the client doesn't have are left out.
     */
    public String getAuth0QueryParam() {
        StringBuilder query = new StringBuilder();
        appendQueryParam(query, "ajs_aid", anonymousId);
        appendQueryParam(query, "ajs_uid", userId);
        return query.toString();
    }

    private static void appendQueryParam(StringBuilder query, String key, String value) {
        // Null or empty ids are skipped, and an ampersand is written only between two present
        // pairs; with no anonymous id the result is just the user id pair, and with neither id it
        // is empty.
        if (Utils.isNullOrEmpty(value)) {
            return;
        }
        if (query.length() > 0) {
            query.append('&');
        }
        // Uri.encode percent-escapes the value so reserved characters can't break the query.
        query.append(key).append('=').append(Uri.encode(value));
    }

    public void track(String event, Properties properties, String anonymousId, String userId)
            throws ZGAnalyticsIllegalArgumentException {
        // Legacy-only form: forwards with no clickstream block.
        track(event, properties, anonymousId, userId, null);
    }

    public void track(String event, Properties properties, String anonymousId, String userId, Clickstream clickstream)
            throws ZGAnalyticsIllegalArgumentException {
        // Validation happens before any payload is built, so a rejected event leaves the queue
        // unchanged.
        if (Utils.isNullOrEmpty(event)) {
            throw new ZGAnalyticsIllegalArgumentException("event must not be null or empty");
        }
        // Uses the ids passed to this call rather than the ones the client was built with.
        Map<String, Object> payload = payload("track", anonymousId, userId);
        payload.put("event", event);
        payload.put("properties", withGlobalProperties(properties));
        if (clickstream != null) {
            // Gson turns the clickstream into a JSON tree now, so the object's state at call time
            // is what gets queued.
            payload.put("clickstream", gson.toJsonTree(clickstream));
        }
        enqueue(payload);
    }

    public void track(Clickstream clickstream) throws ZGAnalyticsIllegalArgumentException {
        if (clickstream == null) {
            throw new ZGAnalyticsIllegalArgumentException("clickstream must not be null");
        }
        // Clickstream-only events carry no event name or properties, and they use the ids the
        // client was built with.
        Map<String, Object> payload = payload("track", this.anonymousId, this.userId);
        payload.put("clickstream", gson.toJsonTree(clickstream));
        enqueue(payload);
    }

    public void track(JsonObject clickstream) throws ZGAnalyticsIllegalArgumentException {
        if (clickstream == null) {
            throw new ZGAnalyticsIllegalArgumentException("clickstream must not be null");
        }
        Map<String, Object> payload = payload("track", this.anonymousId, this.userId);
        payload.put("clickstream", clickstream);
        enqueue(payload);
    }

    public void screen(String name, Properties properties, String anonymousId, String userId)
            throws ZGAnalyticsIllegalArgumentException {
        screen(name, properties, anonymousId, userId, null);
    }

    public void screen(String name, Properties properties, String anonymousId, String userId, Clickstream clickstream)
            throws ZGAnalyticsIllegalArgumentException {
        if (Utils.isNullOrEmpty(name)) {
            throw new ZGAnalyticsIllegalArgumentException("name must not be null or empty");
        }
        // Same shape as a track payload, except the screen name goes under name instead of event.
        Map<String, Object> payload = payload("screen", anonymousId, userId);
        payload.put("name", name);
        payload.put("properties", withGlobalProperties(properties));
        if (clickstream != null) {
            payload.put("clickstream", gson.toJsonTree(clickstream));
        }
        enqueue(payload);
    }

    public void screen(Clickstream clickstream) throws ZGAnalyticsIllegalArgumentException {
        if (clickstream == null) {
            throw new ZGAnalyticsIllegalArgumentException("clickstream must not be null");
        }
        Map<String, Object> payload = payload("screen", this.anonymousId, this.userId);
        payload.put("clickstream", gson.toJsonTree(clickstream));
        enqueue(payload);
    }

    /**
     * A null value removes the property.
     */
    public void setGlobalProperties(String key, String value) throws ZGAnalyticsIllegalArgumentException {
        if (Utils.isNullOrEmpty(key)) {
            throw new ZGAnalyticsIllegalArgumentException("key must not be null or empty");
        }
        // Removal is done explicitly because ConcurrentHashMap rejects null values.
        if (value == null) {
            globalProperties.remove(key);
        } else {
            globalProperties.put(key, value);
        }
    }

    public String getGlobalProperties(String key) {
        // A null key returns null instead of reaching ConcurrentHashMap, which rejects null keys.
        return key == null ? null : globalProperties.get(key);
    }

    /**
     * A null value removes the item.
     */
    public void setDataLayerItem(String key, Object value) throws ZGAnalyticsIllegalArgumentException {
        checkDataLayerKey(key);
        if (value == null) {
            dataLayer.remove(key);
        } else {
            dataLayer.put(key, value);
        }
    }

    public Object getDataLayerItem(String key) throws ZGAnalyticsIllegalArgumentException {
        checkDataLayerKey(key);
        return dataLayer.get(key);
    }

    public Object removeDataLayerItem(String key) throws ZGAnalyticsIllegalArgumentException {
        // Returns the removed value, or null when the key had none.
        checkDataLayerKey(key);
        return dataLayer.remove(key);
    }

    public synchronized void reportActivityStart(Activity activity) {
        startedActivities++;
    }

    /**
     * When the last started activity stops the app has gone to the background, and the queued
     * events are uploaded.
     */
    public void reportActivityStop(Activity activity) {
        boolean background;
        synchronized (this) {
            // Clamped at zero, so a stop with no matching start keeps the count at zero instead of
            // going negative and skewing later checks.
            startedActivities = Math.max(0, startedActivities - 1);
            background = startedActivities == 0;
        }
        // flush runs after the monitor is released, so this client's lock is never held while the
        // queue lock is taken.
        if (background) {
            flush();
        }
    }

    /**
     * Uploads everything queued so far, off the calling thread. A failed upload puts the events
     * back for the next flush (the oldest are dropped beyond the queue limit).
     */
    public void flush() {
        final List<Map<String, Object>> batch;
        synchronized (queue) {
            if (queue.isEmpty()) {
                return;
            }
            // The queue is copied and cleared under the lock, so events added during the upload
            // start a new batch instead of being sent twice.
            batch = new ArrayList<>(queue);
            queue.clear();
        }
        uploader.execute(() -> {
            // A batch that fails is put back ahead of anything queued in the meantime, so the
            // retry keeps the original event order.
            if (!upload(batch)) {
                synchronized (queue) {
                    queue.addAll(0, batch);
                    // For example, if 995 events are queued and a failed batch of 20 comes back,
                    // 15 are trimmed from the front, so the first 15 of that batch are lost.
                    while (queue.size() > MAX_QUEUE_SIZE) {
                        queue.remove(0);
                    }
                }
            }
        });
    }

    private boolean upload(List<Map<String, Object>> batch) {
        // Tags this thread's sockets for network traffic accounting; the finally block clears the
        // tag because the uploader thread is reused.
        TrafficStats.setThreadStatsTag(threadStatsTag);
        HttpURLConnection connection = null;
        try {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("batch", batch);
            // sentAt is the upload time, which is separate from each event's own timestamp.
            body.put("sentAt", timestamp(new Date()));
            byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);

            connection = (HttpURLConnection) new URL(UPLOAD_URL).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // The credentials are the write key as the user name with an empty password,
            // Base64-encoded without line breaks.
            connection.setRequestProperty("Authorization", "Basic "
                    + Base64.encodeToString((writeKey + ":").getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            // Reading the response code completes the request; the response body is never read.
            int code = connection.getResponseCode();
            logger.debug("Uploaded %d events: HTTP %d", batch.size(), code);
            // A rejected batch (4xx) is not retried; only transport and server failures are.
            return code < 500;
        } catch (Exception e) {
            // Any exception, such as an I/O failure, is logged and treated as retryable by
            // returning false.
            logger.error(e, "Uploading %d events failed", batch.size());
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            TrafficStats.clearThreadStatsTag();
        }
    }

    private void enqueue(Map<String, Object> payload) {
        logger.verbose("Queued %s", payload.get("type"));
        boolean full;
        synchronized (queue) {
            queue.add(payload);
            // Trimming from index 0 drops the oldest event once the cap is exceeded; a single add
            // normally removes at most one.
            while (queue.size() > MAX_QUEUE_SIZE) {
                queue.remove(0);
            }
            // With 19 events queued, the 20th reaches the threshold and triggers a flush; every
            // later event does the same while the queue stays at 20 or more, for example after
            // failed uploads.
            full = queue.size() >= FLUSH_QUEUE_SIZE;
        }
        if (full) {
            flush();
        }
    }

    private Map<String, Object> payload(String type, String anonymousId, String userId) {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("type", type);
        // Each event gets a fresh random id at creation, so events put back after a failed upload
        // keep the same messageId when retried.
        payload.put("messageId", UUID.randomUUID().toString());
        payload.put("timestamp", timestamp(new Date()));
        // Every payload refers to the same context object; the object is not copied.
        payload.put("context", analyticsContext);
        payload.put("anonymousId", anonymousId);
        payload.put("userId", userId);
        return payload;
    }

    /**
     * The global properties overlaid with the event's own.
     */
    private Map<String, Object> withGlobalProperties(Properties properties) {
        // Starts from a copy of the global properties, and event properties with the same key then
        // win; for example, global screen=a plus event screen=b sends screen=b.
        Map<String, Object> merged = new LinkedHashMap<String, Object>(globalProperties);
        if (properties != null) {
            merged.putAll(properties);
        }
        return merged;
    }

    private static void checkDataLayerKey(String key) throws ZGAnalyticsIllegalArgumentException {
        if (Utils.isNullOrEmpty(key)) {
            throw new ZGAnalyticsIllegalArgumentException("data layer key must not be null or empty");
        }
    }

    private static String timestamp(Date date) {
        // A new formatter is made on each call because SimpleDateFormat keeps mutable state, and
        // timestamps are made both on caller threads and on the uploader thread.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // UTC matches the literal Z suffix in the pattern.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    public static class Builder {
        private final Context context;
        private final String writeKey;
        /**
         * Zero unless set; passed to TrafficStats for each upload.
         */
        private int threadStatsTag = 0;
        private String anonymousId;
        private String userId;
        private LogLevel logLevel = LogLevel.NONE;

        public Builder(Context context, String writeKey) throws ZGAnalyticsIllegalArgumentException {
            if (context == null) {
                throw new ZGAnalyticsIllegalArgumentException("Context must not be null.");
            }
            if (Utils.isNullOrEmpty(writeKey)) {
                throw new ZGAnalyticsIllegalArgumentException("writeKey must not be null or empty.");
            }
            // Keeps the application context when there is one, so the client doesn't hold on to an
            // activity.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.writeKey = writeKey;
        }

        public Builder useThreadStatsTag(int threadStatsTag) {
            this.threadStatsTag = threadStatsTag;
            return this;
        }

        public Builder useAnonymousId(String anonymousId) {
            this.anonymousId = anonymousId;
            return this;
        }

        public Builder useUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder logLevel(LogLevel logLevel) {
            // A null level falls back to NONE.
            this.logLevel = logLevel != null ? logLevel : LogLevel.NONE;
            return this;
        }

        /**
         * Throws when a client for the same write key already exists.
         */
        public Analytics build() throws ZGAnalyticsIllegalStateException {
            // Registering the key under the lock means that when two builds use one key, only the
            // first succeeds; a key that has been built can't be built again in this process.
            synchronized (WRITE_KEYS) {
                if (!WRITE_KEYS.add(writeKey)) {
                    throw new ZGAnalyticsIllegalStateException("Duplicate analytics client created with same writeKey.");
                }
            }
            return new Analytics(writeKey, threadStatsTag, anonymousId, userId,
                    new Logger("ZGAnalytics", logLevel), AnalyticsContext.create(context));
        }
    }
}
