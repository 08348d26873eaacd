package com.galvedex.android.touring.submitflow.ui.pub;

/**
 * Three drawable IDs. Declaration order differs from numeric order, so nothing may rely on it.
 */
public final class R$drawable {
    public static int submit_flow_tour_not_confirmed_foreground = 2131232294;
    public static int submit_flow_tour_not_confirmed_background = 2131232293;
    public static int submit_flow_tour_not_confirmed = 2131232292;
}
