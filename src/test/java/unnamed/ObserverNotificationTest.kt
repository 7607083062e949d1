/*
 * Tests notifyObservers with the changed ids {1, 3, 4, 9}. The single-id observer gets {"a"}, and
 * the three-id observer gets only "c" and "d" for its changed ids 3 and 4. The observer whose id
 * did not change is never called, and the unknown id 9 is ignored.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class ObserverNotificationTest {
    @Test
    fun callsEachObserverWithItsChangedNames() {
        val registry = ListenerRegistry()
        val calls = mutableMapOf<String, Set<String>>()
        for ((key, ids, names) in listOf(
            Triple("single", intArrayOf(1), arrayOf("a")),
            Triple("several", intArrayOf(2, 3, 4), arrayOf("b", "c", "d")),
            Triple("unchanged", intArrayOf(5), arrayOf("e"))
        )) {
            val observer = ChangeObserver { calls[key] = it }
            registry.observers[observer] = ObserverEntry(observer, ids, names)
        }
        registry.notifyObservers(setOf(1, 3, 4, 9))
        assertEquals(mapOf("single" to setOf("a"), "several" to setOf("c", "d")), calls)
    }
}
