/* Stand-in for razerdp.widget.QuickPopup (BasePopup, not served by Maven Central): a PopupWindow does the work. */
package razerdp.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import razerdp.basepopup.QuickPopupConfig;

public class QuickPopup extends PopupWindow {
    private final int gravity;

    public QuickPopup(Context context, int layoutId, QuickPopupConfig config) {
        super(LayoutInflater.from(context).inflate(layoutId, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        gravity = config.getGravity();
        // A background lets touches outside reach the window so that it can close
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(config.isOutSideDismiss());
        setFocusable(config.isOutSideDismiss());
        SparseArray<View.OnClickListener> clicks = config.getClicks();
        for (int i = 0; i < clicks.size(); i++) {
            View view = getContentView().findViewById(clicks.keyAt(i));
            if (view != null) {
                view.setOnClickListener(clicks.valueAt(i));
            }
        }
    }

    /** Shows the popup beside the anchor as the gravity says (LEFT/RIGHT of it, TOP/BOTTOM of it). */
    public void showPopupWindow(View anchor) {
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int x;
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                x = -width;
                break;
            case Gravity.RIGHT:
                x = anchor.getWidth();
                break;
            default:
                x = (anchor.getWidth() - width) / 2;
        }
        int y;
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                y = -anchor.getHeight() - height;
                break;
            case Gravity.BOTTOM:
                y = 0;
                break;
            default:
                y = -(anchor.getHeight() + height) / 2;
        }
        showAsDropDown(anchor, x, y, Gravity.TOP | Gravity.LEFT);
    }
}
