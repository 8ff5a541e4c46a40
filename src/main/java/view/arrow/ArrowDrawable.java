/*
 * Draws a downward-pointing arrow filled with the inherited paint, rebuilding the path only when
 * the bounds change size.
 */
package view.arrow;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.scwang.smart.drawable.PaintDrawable;

public class ArrowDrawable extends PaintDrawable {
    public Path path;
    public int lastWidth = 0;
    public int lastHeight = 0;

    public ArrowDrawable() {
        path = new Path();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        int w = rect.width();
        int h = rect.height();
        if (lastWidth != w || lastHeight != h) {
            // Shaft width is 30/225 of the width in integer math: w = 225 gives 30, and w = 100
            // gives 13 because 3000/225 is truncated.
            float width = 30 * w / 225;
            path.reset();

            // s is cos 45°, so offsets of width * s follow the arrowhead's 45° edges; t is the
            // vertical length width / s.
            float s = (float) (Math.sqrt(2) / 2);
            float t = width / s;

            path.moveTo(w / 2f, h);
            path.lineTo(0, h / 2f);

            path.lineTo(width * s, h / 2f - width * s);
            path.lineTo(w / 2f - width / 2, h - t - width / 2);
            path.lineTo(w / 2f - width / 2, 0);
            path.lineTo(w / 2f + width / 2, 0);
            path.lineTo(w / 2f + width / 2, h - t - width / 2);
            path.lineTo(w - width * s, h / 2f - width * s);

            path.lineTo(w, h / 2f);
            path.close();
            lastWidth = w;
            lastHeight = h;
        }

        canvas.drawPath(path, mPaint);
    }
}
