// Stand-in for Airship's analytics Event base class (urbanairship-core <=18; not served).
package com.urbanairship.analytics;

/** An analytics event. */
public abstract class Event {
}
