/*
 * Holds string resource IDs for impersonation start, stop and error messages as public, non-final
 * static ints that any code could reassign.
 */
package com.galvedex.android.debug.impersonation;

public final class R$string {
    public static int impersonation_not_started_error_message = 2132020303;
    public static int start_impersonation_error_message = 2132025050;
    public static int start_user_impersonation_success_message = 2132025051;
    public static int stop_impersonation_error_message = 2132025062;
    public static int stop_user_impersonation_success_message = 2132025063;
}
