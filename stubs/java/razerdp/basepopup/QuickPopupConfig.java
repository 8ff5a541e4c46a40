/* Stand-in for razerdp.basepopup.QuickPopupConfig (BasePopup, not served by Maven Central): how a quick popup shows. */
package razerdp.basepopup;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;

public class QuickPopupConfig {
    private int gravity = Gravity.CENTER;
    private boolean outSideDismiss = true;
    private final SparseArray<View.OnClickListener> clicks = new SparseArray<>();

    /** Where the popup sits against its anchor, e.g. LEFT | BOTTOM: left of it and below. */
    public QuickPopupConfig gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public QuickPopupConfig outSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        return this;
    }

    /** Listener for a click on the content's view with that id; the popup stays open. */
    public QuickPopupConfig withClick(int viewId, View.OnClickListener listener) {
        clicks.put(viewId, listener);
        return this;
    }

    public int getGravity() {
        return gravity;
    }

    public boolean isOutSideDismiss() {
        return outSideDismiss;
    }

    public SparseArray<View.OnClickListener> getClicks() {
        return clicks;
    }
}
