/*
 * Stand-in for the zoom library that SampleZoom imports, which no registry serves: a small working
 * replacement with only the members SampleZoom uses, built on the framework's Matrix,
 * ScaleGestureDetector and GestureDetector. The image is fitted to the view; a pinch or a double
 * tap zooms it between minScale and maxScale (times the fitted size); a zoomed image can be
 * dragged; each change of the displayed rectangle reaches the rect listener and a single tap the
 * tap listener.
 */
package zoom.image;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class ImageZoomAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {
    public static float maxScale = 3.0F;
    public static float minScale = 1.0F;

    public interface OnRectChangedListener {
        void onRectChanged(RectF rect);
    }

    public interface OnViewTapListener {
        void onViewTap(View v, float x, float y);
    }

    private final ImageView imageView;
    /** Fits the drawable into the view. */
    private final Matrix baseMatrix = new Matrix();
    /** The user's zoom and drag, applied after baseMatrix. */
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private OnRectChangedListener rectListener;
    private OnViewTapListener tapListener;

    public ImageZoomAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        zoomTo(getScale() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!scaleDetector.isInProgress()) {
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    update();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tapListener != null) {
                    tapListener.onViewTap(ImageZoomAttacher.this.imageView, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Doubles the zoom up to maxScale; at maxScale it goes back to minScale.
                float scale = getScale();
                zoomTo(scale < maxScale ? scale * 2 : minScale, e.getX(), e.getY());
                return true;
            }
        });
        fit();
    }

    public void setOnRectChangedListener(OnRectChangedListener listener) {
        rectListener = listener;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        tapListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            fit();
        }
    }

    /** The zoom on top of the fitted size: 1 when the image just fits. */
    private float getScale() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoomTo(float scale, float focusX, float focusY) {
        float target = Math.max(minScale, Math.min(maxScale, scale));
        float factor = target / getScale();
        zoomMatrix.postScale(factor, factor, focusX, focusY);
        update();
    }

    private void fit() {
        Drawable drawable = imageView.getDrawable();
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        if (drawable == null || width == 0 || height == 0) {
            return;
        }
        RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        baseMatrix.setRectToRect(source, new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        zoomMatrix.reset();
        update();
    }

    /**
     * Keeps the image on screen (centred where it is smaller than the view, edge to edge where it
     * is larger), shows it and tells the rect listener.
     */
    private void update() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(displayRect);
        float dx = offset(displayRect.left, displayRect.right, imageView.getWidth());
        float dy = offset(displayRect.top, displayRect.bottom, imageView.getHeight());
        zoomMatrix.postTranslate(dx, dy);
        drawMatrix.postTranslate(dx, dy);
        displayRect.offset(dx, dy);
        imageView.setImageMatrix(drawMatrix);
        if (rectListener != null) {
            rectListener.onRectChanged(new RectF(displayRect));
        }
    }

    private static float offset(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
