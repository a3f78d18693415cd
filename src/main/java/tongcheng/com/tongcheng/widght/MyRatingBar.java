/*
 * Draws a score as five stars sized in dp. setStar clamps and stores the score and asks for a
 * redraw. onMeasure asks for five stars, four gaps and the padding. onDraw paints each star grey,
 * then paints a gold copy clipped to that star's filled fraction. Each star's outline is rebuilt
 * into the one shared Path just before it is drawn.
 */
package tongcheng.com.tongcheng.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of five stars showing a score from 0 to 5; a part star is filled in part (4.5 shows four
 * and a half gold stars).
 */
public class MyRatingBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_EMPTY = 0xffdddddd;
    private static final int COLOR_FILLED = 0xffffb400;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final float starSize;
    private final float starGap;
    private float star;

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // At density 2 a star is 36 px and a gap 8 px, so onMeasure wants 5*36 + 4*8 = 212 px of
        // width plus the padding.
        starSize = 18 * density;
        starGap = 4 * density;
    }

    /**
     * Shows the score, kept within 0..5.
     */
    public void setStar(float star) {
        // Clamped, so -1 draws no gold at all and 7 draws five full stars.
        this.star = Math.max(0f, Math.min(STAR_COUNT, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (STAR_COUNT * starSize + (STAR_COUNT - 1) * starGap) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A view shorter than starSize shrinks the stars to fit its height, while the gap keeps
        // its dp size.
        float size = Math.min(starSize, getHeight() - getPaddingTop() - getPaddingBottom());
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + starGap);
            buildStar(left, top, size);
            paint.setColor(COLOR_EMPTY);
            canvas.drawPath(starPath, paint);
            // For a score of 4.5, stars 0 to 3 get a fill of 1 (capped), star 4 gets 0.5 and only
            // its left half turns gold. Any later star would have a fill of 0 or less and skip the
            // gold pass.
            float fill = Math.min(1f, star - i);
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(COLOR_FILLED);
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    /**
     * A five-pointed star inside the square at (left, top) with the given side.
     */
    private void buildStar(float left, float top, float size) {
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        // The inner radius is 0.4 of the outer one; this ratio sets how deep the notches between
        // the tips are.
        float inner = outer * 0.4f;
        starPath.reset();
        for (int p = 0; p < 10; p++) {
            // Ten points 36 degrees apart, starting straight up because of the minus 90 degrees.
            // Even points lie on the outer radius as tips, odd points on the inner radius as
            // notches.
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = (p % 2 == 0) ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (p == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
