// Stand-in for Airship's NotificationIdGenerator (urbanairship-core <=18; not served): hands out notification ids from a rotating range.
package com.urbanairship.util;

/**
 * Ids run from 1000 through 1039 and then start over, so at most 40 Airship notifications are
 * kept before the oldest is replaced. The counter lives for the process (Airship keeps it in
 * preferences).
 */
public class NotificationIdGenerator {
    private static final int START = 1000;
    private static final int RANGE = 40;
    private static int next = START;

    public static synchronized int nextID() {
        int id = next;
        next = (next + 1 - START) % RANGE + START;
        return id;
    }
}
