package com.galvedex.android.touring.myagent.inlinetourform.impl;

/**
 * Tour form string IDs. Reference them by field, since they are not constants.
 */
public final class R$string {
    public static int my_agent_inline_tour_form_header = 2132022253;
    public static int my_agent_inline_tour_form_cta = 2132022252;
    public static int my_agent_inline_tour_form_availability_header = 2132022251;
}
