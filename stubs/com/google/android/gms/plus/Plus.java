// Stand-in for com.google.android.gms.plus.Plus (Google+ API of Play services; not served): only the sign-in scope constant.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Scope;

public final class Plus {
    /** OAuth 2.0 scope for Google+ sign-in. */
    public static final Scope SCOPE_PLUS_LOGIN = new Scope("https://www.googleapis.com/auth/plus.login");

    private Plus() {
    }
}
