// Stand-in for com.perimeterx.msdk.NewHeadersCallback (PerimeterX msdk v1; not served).
package com.perimeterx.msdk;

import java.util.HashMap;

public interface NewHeadersCallback {
    void onNewHeaders(HashMap<String, String> headers);
}
