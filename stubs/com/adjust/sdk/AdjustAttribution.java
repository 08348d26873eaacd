// Stand-in for com.adjust.sdk.AdjustAttribution (Adjust SDK v4; not served): the attribution Adjust's servers report.
package com.adjust.sdk;

/** Attribution data as Adjust's servers report it; the stand-in never receives any. */
public class AdjustAttribution {
    public String adid;
}
