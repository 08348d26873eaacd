package com.galvedex.android.touring.myagent.agentcard;

/**
 * Two string IDs. They are non-final, so read them through the field, not as literals.
 */
public final class R$string {
    public static int my_agent_inline_snackbar_cancel_failure = 2132022249;
    public static int my_agent_inline_snackbar_cancel_success = 2132022250;
}
