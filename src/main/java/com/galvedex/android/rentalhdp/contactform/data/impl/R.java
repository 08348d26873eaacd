package com.galvedex.android.rentalhdp.contactform.data.impl;

public final class R {
    public static final class string {
        public static int cfd_email_validation_error = 0x7f1404c1;
        public static int cfd_fail_cancel = 0x7f1404c2;
        public static int cfd_phone_validation_error = 0x7f1404c3;
        public static int cfd_success_cancel = 0x7f1404c4;
    }
}
