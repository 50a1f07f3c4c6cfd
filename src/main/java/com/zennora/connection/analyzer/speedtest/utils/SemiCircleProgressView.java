/*
 * Draws a gradient arc that fills up to half a circle in proportion to a 0–100 progress value.
 * setProgress stores the value and invalidates, so onDraw repaints. setProgressWithAnimation does
 * this repeatedly from an animator, so the arc grows over one second.
 */
package com.zennora.connection.analyzer.speedtest.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.zennora.connection.analyzer.speedtest.R;

public class SemiCircleProgressView extends View {
    private int progress = 0;
    private int strokeWidth = 20;
    private int startAngle = 90;
    private int maxAngle = 180;
    private Shader shader;

    public SemiCircleProgressView(Context context) {
        super(context);
    }

    public SemiCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SemiCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int centerX = width / 2;
        int centerY = height / 2;
        // Half the stroke is taken off so the thick line stays inside the view. For example, a
        // 200×100 view gives a radius of min(100, 50) − 10 = 40.
        int radius = Math.min(centerX, centerY) - (strokeWidth / 2);


        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);

        // Create a gradient shader
        int colors[] = {getResources().getColor(R.color.arc_grad_start), getResources().getColor(R.color.arc_grad_end)};
        float positions[] = {0.0f, 1.0f};
        // The sweep gradient is rebuilt on every draw around the current centre. It maps positions
        // 0 to 1 onto a full turn starting at the 3 o'clock direction, so the half arc shows only
        // part of the colour range.
        shader = new SweepGradient(centerX, centerY, colors, positions);
        paint.setShader(shader);

        int startX = centerX - radius;
        int startY = centerY - radius;
        int endX = centerX + radius;
        int endY = centerY + radius;
        // Integer arithmetic scales 0–100 onto 0–180 degrees. Progress 50 gives 90, and progress 1
        // gives 180/100 = 1.
        int sweepAngle = maxAngle * progress / 100;

        // Draw the arc with the applied gradient shader
        canvas.drawArc(new RectF(startX, startY, endX, endY), startAngle, sweepAngle, false, paint);
    }

    public void setProgressWithAnimation(int progress) {
        // Each call restarts from 0 rather than from the current progress. Every frame goes
        // through setProgress, which triggers a redraw.
        ValueAnimator animator = ValueAnimator.ofInt(0, progress);
        animator.setDuration(1000);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                setProgress(animatedValue);
            }
        });

        animator.start();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
