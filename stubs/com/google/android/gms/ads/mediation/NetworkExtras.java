// Stand-in for com.google.android.gms.ads.mediation.NetworkExtras (Google Mobile Ads SDK 19.x; not served).
package com.google.android.gms.ads.mediation;

/** Extra parameters for one ad network. */
public interface NetworkExtras {
}
