/*
 * Checks that PropertyTagViewModel registers with and queries the tag manager in the expected
 * order, and that it publishes tag results through its LiveData. A dynamic proxy stands in for the
 * manager and logs every call. The tests compare that log and the published value.
 */
package com.galvedex.android.re.ui.viewmodel

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.webservices.propertytag.PropertyTagApi
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The property-tag view model: what it asks the tag manager for, and what it publishes. */
class PropertyTagViewModelTest {

    private val calls = mutableListOf<String>()
    /**
     * Each call is logged by method name, with its Int arguments in parentheses when it has any,
     * and returns null. Example: getTagsForProperty(42) logs "getTagsForProperty(42)", while
     * addListener(listener) logs just "addListener".
     */
    private val manager = Proxy.newProxyInstance(
        PropertyTagManagerInterface::class.java.classLoader,
        arrayOf(PropertyTagManagerInterface::class.java),
    ) { _, method, args ->
        val ints = args.orEmpty().filterIsInstance<Int>()
        calls += if (ints.isEmpty()) method.name else ints.joinToString(",", "${method.name}(", ")")
        null
    } as PropertyTagManagerInterface

    /**
     * LiveData posts run inline and every thread counts as the main thread, so a value the view
     * model sets can be read right after the call.
     */
    @Before
    fun runLiveDataInline() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun reset() {
        // Restores the default executor so the inline delegate does not leak into other tests.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    @Test
    fun registersFetchesAndRequestsTheCurrentPropertyAgainAfterEachBatch() {
        val viewModel = PropertyTagViewModel(manager)
        // Construction alone registers both listeners and then fetches tags, in that order.
        assertEquals(listOf("addListener", "addPropertyTagMapChangedListener", "fetchTags"), calls)

        viewModel.setZpid(42)
        // The previous property's tags are cleared at once, before the lookup answers.
        assertTrue(viewModel.tags.value!!.successData!!.isEmpty())

        val batch = PropertyTagList(emptyList(), HashSet())
        // A batch success republishes the batch instance itself and asks again for the current
        // property's tags.
        viewModel.onPropertyTagBatchSuccess(batch)
        assertSame(batch, viewModel.tags.value!!.successData)
        // The first three entries are the constructor's calls. After them, one lookup comes from
        // setZpid and one from the batch success.
        assertEquals(listOf("getTagsForProperty(42)", "getTagsForProperty(42)"), calls.drop(3))
    }

    @Test
    fun failuresPublishTheErrorWithTheTagsStillKnown() {
        val viewModel = PropertyTagViewModel(manager)
        val known = PropertyTagList(emptyList(), HashSet())
        viewModel.setZpid(7)

        // The failure names the same zpid that was set and carries the tags known so far.
        viewModel.onPropertyTagZpidFailure(known, 7, PropertyTagApi.PropertyTagApiError.TIMEOUT)

        val published = viewModel.tags.value!!
        assertEquals(PropertyTagApi.PropertyTagApiError.TIMEOUT, published.errorData)
        // The published value keeps the known tags beside the error instead of clearing them.
        assertSame(known, published.successData)
    }
}
