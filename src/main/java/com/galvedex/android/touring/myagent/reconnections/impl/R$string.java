package com.galvedex.android.touring.myagent.reconnections.impl;

/**
 * Reconnection string IDs. They are not final, so use the fields, never the numbers.
 */
public final class R$string {
    public static int my_agent_reconnections_default_agent_name = 2132022256;
    public static int my_agent_reconnections_heading = 2132022258;
    public static int my_agent_reconnections_continue_button = 2132022255;
    public static int my_agent_reconnections_body = 2132022254;
    public static int my_agent_reconnections_request_new_agent_button = 2132022259;
    public static int my_agent_reconnections_generic_error = 2132022257;
}
