/*
 * Implements a one-argument function whose behaviour is picked by an integer kind fixed at
 * construction. Label kinds turn a JSON map into a label, kind 6 fans a set of changed ids out to
 * a registry's observers, and every other kind parses property metadata. The kind-only constructor
 * derives the reference's receiver, owner and signature from the same label-kind set, so
 * reflective metadata and invoke agree only while both lists match.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class JsonMapperRef : FunctionReferenceImpl, Function1<Any?, Any?> {
    @JvmField
    val kind: Int

    constructor(kind: Int) : super(
        1,
        receiverFor(kind),
        ownerFor(kind),
        "fromJson",
        signatureFor(kind),
        0
    ) {
        this.kind = kind
    }

    // Bound reference that notifies the registry's observers (kind 6)
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        kind = 6
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        argument: Any?
    ): Any? {
        // The kind list in the first branch must stay identical to isLabelKind, otherwise the
        // declared owner and signature describe a different function than the one invoked.
        when (kind) {
            1, 2, 4, 9, 12, 14, 16 -> {
                return LabelJson.fromJson(argument as Map<String, Any?>)
            }
            6 -> {
                val changedIds = argument as Set<Int>
                val registry = receiver as ListenerRegistry
                registry.lock.lock()
                // Observers are copied under the lock and notified after it is released, so
                // onChanged callbacks run while the registry's lock is free.
                val entries = try {
                    registry.observers.values.toList()
                } finally {
                    registry.lock.unlock()
                }
                for (entry in entries) {
                    val ids = entry.ids
                    // Collect the names whose ids are among the changed ones
                    val changedNames: Set<String> = when (ids.size) {
                        0 -> emptySet()
                        // With one id the prebuilt single-name set is reused instead of allocating
                        // a new set.
                        1 -> if (changedIds.contains(ids[0])) entry.singleNameSet else emptySet()
                        else -> buildSet {
                            ids.forEachIndexed { index, id ->
                                if (changedIds.contains(id)) {
                                    // Names are parallel to ids by index; for ids [3, 5], names
                                    // ["a", "b"] and changed {5}, the set is {"b"}.
                                    add(entry.names[index])
                                }
                            }
                        }
                    }
                    // Observers none of whose ids changed are not called at all.
                    if (changedNames.isNotEmpty()) {
                        entry.observer.onChanged(changedNames)
                    }
                }
                return Unit
            }
            else -> {
                return PropertyMetadataJson.fromJson(argument as Map<String, Any?>)
            }
        }
    }

    companion object {
        private fun isLabelKind(kind: Int): Boolean =
            when (kind) {
                1, 2, 4, 9, 12, 14, 16 -> true
                else -> false
            }

        private fun receiverFor(kind: Int): Any =
            if (isLabelKind(kind)) TypeLabel.Companion else Metadata.Companion

        private fun ownerFor(kind: Int): Class<*> =
            if (isLabelKind(kind)) LabelJson::class.java else PropertyMetadataJson::class.java

        private fun signatureFor(kind: Int): String =
            if (isLabelKind(kind)) {
                "fromJson(Ljava/util/Map;)Lco/quis/flutter_contacts/crud/models/labels/Label;"
            } else {
                "fromJson(Ljava/util/Map;)Lco/quis/flutter_contacts/crud/models/properties/PropertyMetadata;"
            }
    }
}
