package com.galvedex.android.samplerate;

/**
 * The fraction of events of one kind that error reporting keeps: 1.0 keeps all, 0.0 none.
 */
public interface SampleRateProvider {
    double getSampleRate();
}
