// Stand-in for Emerge Reaper's runtime hook (com.emergetools.reaper:reaper, not served): the entry point the instrumentation calls.
package com.emergetools.reaper;

/** Entry point called by the code Emerge's instrumentation injected into each method. */
public final class ReaperInternal {
    private ReaperInternal() {}

    /**
     * Records that the method with the given hash was entered. Reaper only reports such entries
     * to Emerge's backend, which this build has no connection to, so nothing is kept.
     */
    public static void logMethodEntry(long methodId) {
    }
}
