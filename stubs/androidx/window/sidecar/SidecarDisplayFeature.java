// Stand-in for the device vendor's sidecar display feature, which no registry serves: a device
// hands these to the app at run time. It holds only the feature's bounds, the member that
// ZeroOriginFilter reads.
package androidx.window.sidecar;

import android.graphics.Rect;

public final class SidecarDisplayFeature {
    private Rect rect = new Rect();

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }
}
