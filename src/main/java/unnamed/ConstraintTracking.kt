/*
 * Observes the spec's constraint flow, logs each emission and suspends until the first value,
 * returning that result's count.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

@JvmField
val TAG: String = LogTags.tagOf("ConstraintTrkngWrkr")

suspend fun awaitCount(
    source: ConstraintSource,
    spec: WorkSpec
): Int {
    val flow = source.observe(spec)
        .onEach(ConstraintLogger(spec, null))
    val countFlow = CountFlow(0, flow)
    return (countFlow.first() as ConstraintResult).count
}
