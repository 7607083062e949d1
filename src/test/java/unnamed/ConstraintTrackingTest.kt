/*
 * Tests awaitCount against a ConstraintSource that replays fixed states. The count of the first
 * ConstraintResult is returned and later results are ignored. A flow that ends with no
 * ConstraintResult fails with NoSuchElementException.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConstraintTrackingTest {
    /**
     * Builds a source whose flow emits the given states once, whatever spec is observed.
     */
    private fun source(vararg states: Any?) = object : ConstraintSource {
        override fun observe(spec: WorkSpec): Flow<Any?> = flowOf(*states)
    }

    @Test
    fun awaitsTheFirstResultsCount() {
        val spec = WorkSpec("sync")
        assertEquals(2, runBlocking { awaitCount(source("idle", ConstraintResult(2), ConstraintResult(5)), spec) })
        assertThrows(NoSuchElementException::class.java) { runBlocking { awaitCount(source("idle", null), spec) } }
    }
}
