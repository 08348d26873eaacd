// Stand-in for com.perimeterx.msdk.ManagerReadyCallback (PerimeterX msdk v1; not served).
package com.perimeterx.msdk;

import java.util.HashMap;

public interface ManagerReadyCallback {
    void onManagerReady(HashMap<String, String> headers);
}
