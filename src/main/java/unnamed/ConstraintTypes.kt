package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A name longer than 23 characters is cut, and a shorter one such as "ConstraintTrkngWrkr" (19
 * characters) is kept whole.
 */
object LogTags {
    /** Android log tags are limited to 23 characters. */
    fun tagOf(name: String): String = name.take(23)
}

/** The work whose constraints are tracked. */
class WorkSpec(@JvmField val id: String)

/** A tracking's outcome: how many of the work's constraints are met. */
class ConstraintResult(@JvmField val count: Int)

/** Implemented by the library's caller: the states of a work's constraints as they change. */
interface ConstraintSource {
    fun observe(spec: WorkSpec): Flow<Any?>
}

/**
 * Logs each constraint state of the work. The completion is the one a compiled suspend lambda
 * takes; a logger made to be run, as here, has none.
 */
class ConstraintLogger(
    private val spec: WorkSpec,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (Any?) -> Unit {
    /**
     * onEach runs this for each state before passing that state downstream, so every state is
     * logged, counted or not.
     */
    override suspend fun invoke(state: Any?) {
        Log.d(TAG, "Constraint state of ${spec.id}: $state")
    }
}

/** Passes on some of the upstream's values; kind 0 passes on the ConstraintResults. */
class CountFlow(@JvmField val kind: Int, private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any other value, null included, is dropped. Collection stops once the collector stops
        // taking values, as first() does after one.
        upstream.collect { if (it is ConstraintResult) collector.emit(it) }
    }
}
