package unnamed

import java.util.concurrent.locks.ReentrantLock

/** Implemented by the library's caller: told the names of what changed. */
fun interface ChangeObserver {
    /**
     * This is not called at all when none of the observer's ids changed.
     */
    fun onChanged(names: Set<String>)
}

/** An observer with the ids it watches, and the name of each id at the same index. */
class ObserverEntry(
    @JvmField val observer: ChangeObserver,
    @JvmField val ids: IntArray,
    @JvmField val names: Array<String>
) {
    /**
     * This holds the only name when exactly one id is watched, and is empty otherwise.
     */
    @JvmField
    val singleNameSet: Set<String> = if (names.size == 1) setOf(names[0]) else emptySet()
}

/**
 * Observers are keyed by themselves, so adding one again replaces its entry. Insertion order is
 * kept.
 */
class ListenerRegistry {
    @JvmField
    val lock = ReentrantLock()

    /** Guarded by lock. */
    @JvmField
    val observers = LinkedHashMap<ChangeObserver, ObserverEntry>()

    /** Given the set of changed ids, calls each observer with the names of its changed ones. */
    @JvmField
    val notifyObservers: (Any?) -> Any? = JsonMapperRef(
        1,
        this,
        ListenerRegistry::class.java,
        "notifyObservers",
        "notifyObservers(Ljava/util/Set;)V",
        0
    )
}
