/*
 * Drives MutexLockHolder.runWithLock from a real coroutine by handing it that coroutine's
 * continuation. Checks that the work waits for a lock held elsewhere and runs while holding the
 * lock. Also checks that the lock is released after both successful and failing work.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class LockContinuationTest {
    /**
     * Hands runWithLock the raw continuation, so a COROUTINE_SUSPENDED return suspends run until
     * the mutex resumes it.
     */
    private suspend fun run(holder: MutexLockHolder): Any? =
        suspendCoroutineUninterceptedOrReturn { holder.runWithLock(it as ContinuationImpl) }

    @Test
    fun runsUnderTheLockOnceItComesFree() = runBlocking {
        val mutex = Mutex()
        mutex.lock()
        val waiting = async { run(MutexLockHolder(mutex) { if (mutex.isLocked) "ran locked" else "ran unlocked" }) }
        // Yielding lets the async coroutine start and suspend on the held lock.
        yield()
        assertFalse(waiting.isCompleted)
        mutex.unlock()
        assertEquals("ran locked", waiting.await())
        assertFalse(mutex.isLocked)

        assertThrows(IllegalStateException::class.java) {
            runBlocking { run(MutexLockHolder(mutex) { throw IllegalStateException("work failed") }) }
        }
        // runWithLock's finally unlocked despite the exception, so tryLock can take the lock.
        assertFalse(mutex.isLocked)
        assertTrue(mutex.tryLock())
    }
}
