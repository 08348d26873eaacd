/*
 * Debug assertion helpers driven by two static flags. Checks do nothing until setAssertions turns
 * them on; a failed check is then logged and either handed to a callback or raised as an
 * AssertionError. throwOrLog applies the same flags to any runtime exception and only logs it when
 * either flag is off.
 */
package com.galvedex.android.util;

import android.util.Log;

import com.emergetools.reaper.ReaperInternal;

@Deprecated
public class ZAssert {

    static {
        ReaperInternal.logMethodEntry(2773803998764398935L);
    }

    /**
     * Off by default, so every assertTrue call is a no-op until setAssertions(true).
     */
    protected static boolean mAssert = false;
    protected static boolean mThrowErrorOnAssert = true;

    public ZAssert() {
        ReaperInternal.logMethodEntry(2773803998764398935L);
    }

    public interface ZAssertCallback {
        void onError(String errorTag);
    }

    public static void setAssertions(boolean theAssert) {
        mAssert = theAssert;
    }

    public static void assertTrue(boolean boolToTest) {
        assertTrue(boolToTest, "ASSERTION FAILED!", null);
    }

    public static void assertTrue(boolean boolToTest, String errorTag) {
        assertTrue(boolToTest, errorTag, null);
    }

    public static void assertTrue(boolean boolToTest, String errorTag, ZAssertCallback callback) {
        // Both conditions are needed: a false check is ignored entirely while assertions are off.
        if (mAssert && !boolToTest) {
            String longErrorTag = ZLog.getLogTag();
            Log.e(longErrorTag, " " + errorTag);
            if (mThrowErrorOnAssert) {
                // The tag and the message are joined with no separator; when a callback is given,
                // it receives this text and nothing is thrown.
                String superMessage = longErrorTag + errorTag;
                if (callback != null) {
                    callback.onError(superMessage);
                } else {
                    throwErrorOnAssert(superMessage);
                }
            }
        }
    }

    /**
     * Throws the exception while assertions are on and set to throw; otherwise only logs it.
     */
    public static void throwOrLog(RuntimeException exception) {
        if (mAssert && mThrowErrorOnAssert) {
            throw exception;
        }
        ZLog.error(exception);
    }

    public static void throwErrorOnAssert(String msg) {
        throw new AssertionError(msg);
    }
}
