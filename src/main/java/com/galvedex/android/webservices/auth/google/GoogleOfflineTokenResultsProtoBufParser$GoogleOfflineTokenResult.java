/*
 * Carries an error code, a description and a flag for whether state is valid. The constructor
 * passes the description and code to the parent, and isStateValid returns the flag unchanged.
 */
package com.galvedex.android.webservices.auth.google;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.webservices.ZillowError;

public class GoogleOfflineTokenResultsProtoBufParser$GoogleOfflineTokenResult extends ZillowError {
  private final boolean mValidState;

  public GoogleOfflineTokenResultsProtoBufParser$GoogleOfflineTokenResult(int code, String description, boolean validState) {
    super(description, code, false, null);
    ReaperInternal.logMethodEntry(4901674369045329630L);
    this.mValidState = validState;
  }

  public boolean isStateValid() {
    return this.mValidState;
  }
}
