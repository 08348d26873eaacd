package com.galvedex.android.termsofuse;

/**
 * A single string ID. Being non-final, it is read at run time rather than inlined.
 */
public final class R$string {
    public static int master_terms_of_use = 2132021693;
}
