package com.galvedex.android.graph;

/**
 * One point of a {@link LineGraph}: x (a time in milliseconds), y, and the label shown for it on
 * the x axis. Points order by x, so a sorted set runs left to right.
 */
public class LineData implements Comparable<LineData> {
    public long x;
    public float y;
    public String name;

    public LineData(long x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public int compareTo(LineData other) {
        return Long.compare(x, other.x);
    }
}
