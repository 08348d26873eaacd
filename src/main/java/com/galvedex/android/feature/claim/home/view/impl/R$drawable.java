/*
 * Holds the single drawable resource ID for the claim home illustration.
 */
package com.galvedex.android.feature.claim.home.view.impl;

public final class R$drawable {
    public static int claim_home_illustration = 2131230914;
}
