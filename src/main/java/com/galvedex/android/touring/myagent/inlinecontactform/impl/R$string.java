package com.galvedex.android.touring.myagent.inlinecontactform.impl;

public final class R$string {
    public static int my_agent_inline_contact_agent_form_header = 2132022244;
    public static int my_agent_inline_confirmation_header = 2132022239;
    /**
     * Kept apart from my_agent_inline_confirmation_title, which holds a different ID.
     */
    public static int my_agent_inline_confirmation_title_default = 2132022241;
    public static int my_agent_inline_contact_agent_form_cta = 2132022242;
    public static int my_agent_inline_confirmation_title = 2132022240;
    public static int my_agent_inline_confirmation_body = 2132022238;
    /**
     * The generic error and the message-not-sent error hold different IDs, so each case can show
     * its own text.
     */
    public static int my_agent_inline_contact_agent_form_generic_error = 2132022243;
    public static int my_agent_inline_new_agent_confirmation_body = 2132022248;
    public static int my_agent_inline_contact_agent_form_message_not_sent_error = 2132022246;
    public static int my_agent_inline_contact_agent_form_message_label = 2132022245;
    public static int my_agent_inline_contact_agent_form_message_placeholder = 2132022247;
}
