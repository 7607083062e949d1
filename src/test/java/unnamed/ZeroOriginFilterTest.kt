/*
 * Tests ZeroOriginFilter as a predicate on display features. A feature whose left or top edge is 0
 * is kept, the one at (40, 40) is dropped, and list order is preserved.
 */
package unnamed

import android.graphics.Rect
import androidx.window.sidecar.SidecarDisplayFeature
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZeroOriginFilterTest {
    /**
     * Each feature's bounds run from the given left and top to (100, 100).
     */
    private fun feature(left: Int, top: Int) = SidecarDisplayFeature().apply { rect = Rect(left, top, 100, 100) }

    @Test
    fun keepsFeaturesWithAnEdgeAtZero() {
        val atLeft = feature(0, 40)
        val atTop = feature(40, 0)
        assertEquals(listOf(atLeft, atTop), listOf(atLeft, feature(40, 40), atTop).filter(ZeroOriginFilter))
    }
}
