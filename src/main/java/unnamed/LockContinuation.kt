@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.sync.Mutex

internal class LockContinuation(
    @JvmField val owner: MutexLockHolder,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0
    @JvmField
    var state: MutexLockHolder? = null
    @JvmField
    var mutex: Mutex? = null

    override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {
        // A failed resumption throws here and goes on to the completion; runWithLock reads only
        // the value.
        this.result = result.getOrThrow()
        // Setting the sign bit of label marks this as a resumed call, so runWithLock continues
        // from the saved state.
        this.label = label or Int.MIN_VALUE
        return this.owner.runWithLock(this)
    }
}
