package com.galvedex.android.analytics;

import java.util.EnumMap;
import java.util.Map;

/** Holds one {@link ZillowPerfMetric} per measured {@link Metric}, shared across the app. */
public class ZillowPerfManager {
    /** The measurements the app takes. */
    public enum Metric {
        MapLoadTiles,
        MapPinRedraw,
    }

    private static final ZillowPerfManager sInstance = new ZillowPerfManager();

    private final Map<Metric, ZillowPerfMetric> mMetrics = new EnumMap<>(Metric.class);

    private ZillowPerfManager() {
    }

    public static ZillowPerfManager getInstance() {
        return sInstance;
    }

    /** The metric for {@code metric}, created on first use. */
    public synchronized ZillowPerfMetric getPerfMetric(Metric metric) {
        ZillowPerfMetric perfMetric = mMetrics.get(metric);
        if (perfMetric == null) {
            perfMetric = new ZillowPerfMetric(metric.name());
            mMetrics.put(metric, perfMetric);
        }
        return perfMetric;
    }
}
