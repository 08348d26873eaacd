/*
 * Posts a one-time event (shown once, e.g. a short message) to a LiveData from any thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.galvedex.android.rachelapplication.lib.utils.SingleEvent

fun <T> MutableLiveData<SingleEvent<T>>.postSingleEvent(content: T) {
    postValue(SingleEvent(content))
}

@JvmName("postSingleEventTo")
fun <T> postSingleEvent(liveData: MutableLiveData<SingleEvent<T>>, content: T) = liveData.postSingleEvent(content)
