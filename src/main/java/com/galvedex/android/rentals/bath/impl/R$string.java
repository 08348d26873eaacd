/*
 * Android string resource identifiers full_bath_ab and half_bath_ab, exposed as static ints.
 */
package com.galvedex.android.rentals.bath.impl;

public final class R$string {
    
    public static int full_bath_ab = 0x7f140910;
    
    public static int half_bath_ab = 0x7f140956;
    
}
