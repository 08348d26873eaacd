package com.galvedex.android.mortgage;

/**
 * The screen that hosts the market-trends form: told to redraw its chart when the form saves a
 * new program, region or time span.
 */
public interface MarketTrendListener {
    void updateChart();
}
