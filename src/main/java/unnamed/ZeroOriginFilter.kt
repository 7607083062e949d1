/*
 * Predicate over sidecar display features: true when the feature's rectangle starts at the left or
 * top edge.
 */
package unnamed

import androidx.window.sidecar.SidecarDisplayFeature

object ZeroOriginFilter : (SidecarDisplayFeature) -> Boolean {
    fun isZeroOrigin(
        feature: SidecarDisplayFeature
    ): Boolean {
        return feature.rect.left == 0 || feature.rect.top == 0
    }

    override fun invoke(feature: SidecarDisplayFeature): Boolean {
        return isZeroOrigin(feature)
    }
}
