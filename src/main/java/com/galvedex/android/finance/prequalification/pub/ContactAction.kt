package com.galvedex.android.finance.prequalification.pub

/**
 * ContactAction defines the ways of getting in touch, each shown with an icon.
 */
public sealed class ContactAction(
    public val icon: String,
) {
    /**
     * Call, CallOrText and Text all carry phoneNumber; only the subclass type tells a handler
     * which action to offer.
     */
    public class Call(
        icon: String,
        public val phoneNumber: String,
    ) : ContactAction(icon)

    public class CallOrText(
        icon: String,
        public val phoneNumber: String,
    ) : ContactAction(icon)

    public class Text(
        icon: String,
        public val phoneNumber: String,
    ) : ContactAction(icon)

    public class Email(
        icon: String,
        public val emailAddress: String,
    ) : ContactAction(icon)
}
