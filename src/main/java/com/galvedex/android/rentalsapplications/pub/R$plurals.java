/*
 * Holds two plural resource identifiers, resolved by count through Resources.getQuantityString.
 */
package com.galvedex.android.rentalsapplications.pub;

public final class R$plurals {
    public static int credit_inline_report_expiring_alert_day = 2131886103;
    public static int credit_inline_report_expiring_alert_hour = 2131886104;
}
