/*
 * Draws a level meter: a rounded background holding rows of bars, each row split into a left and a
 * right pill around a central gap and stacked upward from the bottom. onSizeChanged works out how
 * many thick and thin rows fit and builds one start/end gradient color pair per row.
 * updateSpectrum turns FFT bytes into a target level and animates from the current level toward it
 * through LevelUpdateListener. onDraw shows only level rows while active with a level above zero,
 * and every row otherwise. Rows are painted with gradients once the audio-recording permission is
 * granted or a spectrum has arrived, and with a flat inactive color before that.
 */
package com.valledex.equalizerpro.ui.component.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import animation.LevelUpdateListener;

import com.valledex.equalizerpro.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class CustomAudioSpectrum extends View {
    public static final int ZERO_VALUE = 0;
    public boolean isActive;
    public boolean hasPermission;
    public int level;
    public int solidBarCount;
    public int gapBarCount;
    public final Paint backgroundPaint;
    public final Paint barPaint;

    public final RectF bounds;
    public final RectF barArea;

    public ValueAnimator levelAnimator;
    public final float cornerRadius;
    public final float barHeight;
    public final float highlightWidth;
    public final float spacing;
    public final ArrayList<Integer> startColors;
    public final ArrayList<Integer> endColors;
    public final int inactiveColor;

    public final float dpToPx(float dp) {
        return dp * this.getContext().getResources().getDisplayMetrics().density;
    }

    public final void updateSpectrum(byte[] fft) {
        Intrinsics.checkNotNullParameter(fft, "fft");
        this.hasPermission = true;
        // Bytes are read as consecutive (real, imaginary) pairs, one magnitude per pair; at least
        // two bytes are needed, since with fewer the array is empty and reading magnitudes[0]
        // throws.
        int magnitudeCount = fft.length / 2;
        double[] magnitudes = new double[magnitudeCount];
        // A new double array holds only zeros, so the running maximum starts at 0.
        double maxPeak = magnitudes[0];

        for (int i = 0; i < magnitudeCount; ++i) {
            double real = (double) fft[2 * i];
            double imaginary = (double) fft[2 * i + 1];
            // Example: the bytes 3, 4, 6, 8, 0, 5 give magnitudes 5, 10 and 5.
            double magnitude = Math.sqrt(real * real + imaginary * imaginary);
            magnitudes[i] = magnitude;
            if (magnitude > maxPeak) {
                maxPeak = magnitude;
            }
        }

        // Values equal to maxPeak are skipped here, so ties with the maximum never become the
        // second peak, the first magnitude included.
        double secondPeak = 0.0;

        for (int i = 0; i < magnitudeCount; ++i) {
            double magnitude = magnitudes[i];
            if (magnitude > secondPeak && magnitude != maxPeak) {
                secondPeak = magnitude;
            }
        }

        // The level follows the second peak's strength against the highest: for magnitudes 5, 10,
        // 5 the ratio is 0.5, and with 16 rows the target level is 8. A frame where every
        // magnitude is 0 gives 0 instead of dividing by zero.
        double ratio = maxPeak == 0.0 ? 0.0 : secondPeak / maxPeak;
        final int oldLevel = this.level;
        // The second peak is always below the maximum, so the ratio is under 1 and the truncating
        // cast yields at most one less than the row count.
        int newLevel = (int) (ratio * (this.solidBarCount + this.gapBarCount));
        // Cancelling the running animation leaves a single animator moving the level at a time.
        if (this.levelAnimator != null) {
            this.levelAnimator.cancel();
        }

        this.levelAnimator = ValueAnimator.ofInt(oldLevel, newLevel);
        this.levelAnimator.setDuration((long) 50);
        this.levelAnimator.addUpdateListener(new LevelUpdateListener(this));
        this.levelAnimator.start();
    }

    public final void drawBars(int count, Canvas canvas) {
        // Calculate gap spacing
        int gapSpacing = this.gapBarCount > 0
                ? (this.solidBarCount + this.gapBarCount) / this.gapBarCount
                : 0;

        float currentBottom;
        float currentTop = this.barArea.bottom - this.barHeight;
        // Rows stack upward, so the first row's bottom is the bar area's bottom.
        currentBottom = currentTop + this.barHeight;
        // Subtracting half the spacing centres a gap of exactly spacing between the left half,
        // ending at midX, and the right half, starting at midX + spacing.
        float midX = this.barArea.left + this.barArea.width() / 2 - this.spacing / 2;

        for (int i = 0; i < count; ++i) {
            // Check if the current bar is in a gap
            boolean isGap = gapSpacing != 0 && i % gapSpacing == 0;
            float effectiveHeight = isGap ? this.highlightWidth : this.barHeight;
            // Each row takes its own height, up from the bottom of the row below.
            currentTop = currentBottom - effectiveHeight;

            this.barPaint.setStrokeWidth(effectiveHeight);

            if (this.hasPermission) {
                // Rows past the end of the color lists reuse the last color pair.
                int colorIndex = i < this.startColors.size()
                        ? i
                        : CollectionsKt.getLastIndex(this.startColors);
                // The gradient runs vertically from the top of the view to the bar area's bottom,
                // so each row takes the slice of it at its own height; MIRROR reflects it beyond
                // that span.
                this.barPaint.setShader(new LinearGradient(
                        0.0f, 0.0f, 0.0f, this.barArea.bottom,
                        this.startColors.get(colorIndex),
                        this.endColors.get(colorIndex),
                        Shader.TileMode.MIRROR
                ));
                // Setting the color also replaces the alpha, so setAlpha has to come after it; the
                // shader supplies the visible color.
                this.barPaint.setColor(ZERO_VALUE);
                // When inactive, or active at level 0, onDraw draws every row, and these are
                // dimmed to alpha 155; rows showing a real level are drawn opaque.
                this.barPaint.setAlpha(!isActive || this.level == 0 ? 155 : 255);
            } else {
                // The shader is cleared, or it would override the flat inactive color.
                this.barPaint.setShader(null);
                this.barPaint.setColor(this.inactiveColor);
                this.barPaint.setAlpha(255);
            }

            RectF leftRect = new RectF(
                    this.barArea.left, currentTop, midX, currentBottom
            );
            RectF rightRect = new RectF(
                    midX + this.spacing, currentTop, this.barArea.right, currentBottom
            );

            // A corner radius of half the row height rounds each end fully into a pill.
            canvas.drawRoundRect(
                    leftRect,
                    leftRect.height() / 2,
                    leftRect.height() / 2,
                    this.barPaint
            );
            canvas.drawRoundRect(
                    rightRect,
                    rightRect.height() / 2,
                    rightRect.height() / 2,
                    this.barPaint
            );

            // The next row's bottom sits one spacing above this row's top.
            currentBottom = currentTop - this.spacing;
        }
    }


    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.drawRoundRect(
                this.bounds,
                this.cornerRadius,
                this.cornerRadius,
                this.backgroundPaint
        );
        // An inactive meter and an active one at level 0 both show every row.
        if (this.isActive) {
            if (this.level == 0) {
                this.drawBars(this.solidBarCount + this.gapBarCount, canvas);
            } else {
                this.drawBars(this.level, canvas);
            }
        } else {
            this.drawBars(this.solidBarCount + this.gapBarCount, canvas);
        }

        super.onDraw(canvas);
    }

    @Override
    public final void onSizeChanged(int width, int height, int dx, int dy) {
        super.onSizeChanged(width, height, dx, dy);
        // Horizontally the bar area is inset by the corner radius less half the spacing,
        // vertically by the full corner radius.
        float sideSpacing = this.cornerRadius - this.spacing / 2;
        this.bounds.set(
                (float) 0,
                (float) 0,
                (float) width,
                (float) height
        );
        this.barArea.set(
                sideSpacing,
                this.cornerRadius,
                (float) width - sideSpacing,
                (float) height - this.cornerRadius
        );

        float totalHeight;
        int extraStrokes;
        totalHeight = this.barHeight + this.spacing;
        extraStrokes = 0;
        float singleStroke = this.highlightWidth + this.spacing;
        this.solidBarCount = (int) (this.barArea.height() / totalHeight);
        // Each thick row takes barHeight plus spacing; the topmost row needs no spacing above it,
        // hence the subtraction.
        float remainingHeight = this.solidBarCount * totalHeight - this.spacing;

        // Thin rows of highlightWidth plus spacing are added until the stack is within 1 px of the
        // area height, and a thick row is dropped whenever that overshoots by more than 1 px. At
        // density 1, rows of 6.5 and 5 px in a 100 px area give 15 thick rows filling 95 px, then
        // one thin row reaches 100: 15 thick and 1 thin.
        while (Math.abs(this.barArea.height() - remainingHeight) > 1.0F) {
            remainingHeight += singleStroke;
            ++extraStrokes;
            if (remainingHeight - this.barArea.height() > 1.0F) {
                remainingHeight -= totalHeight;
                --this.solidBarCount;
            }
        }

        this.gapBarCount = extraStrokes;
        int totalBarCount = this.solidBarCount + this.gapBarCount;
        this.startColors.clear();
        this.endColors.clear();
        // Twice the row count of color pairs is generated: lighterBarCount is two sevenths of the
        // rows, truncated, and darkerBarCount the rest of the doubled count, so 16 rows give 4 and
        // 28.
        int lighterBarCount = totalBarCount * 2 / 7;
        int darkerBarCount = totalBarCount * 2 - lighterBarCount;
        int lightColorStart = Color.parseColor("#B71A9D");
        int lightColorEnd = Color.parseColor("#00D2C7");
        int darkColorStart = Color.parseColor("#005B8B");
        int darkColorEnd = Color.parseColor("#495B91");
        // For i from 0 to darkerBarCount - 1, each row's start color sits one interpolation step
        // behind its end color on the way from lightColorStart to lightColorEnd.
        IntProgression lightProgression = RangesKt.step(RangesKt.until(0, darkerBarCount), 1);
        int startColor;
        int step = lightProgression.getFirst();
        startColor = lightProgression.getLast();
        extraStrokes = lightProgression.getStep();
        if (extraStrokes > 0 && step <= startColor || extraStrokes < 0 && startColor <= step) {
            while (true) {
                int endColor = step;
                step += extraStrokes;
                this.startColors.add(interpolateColor(lightColorStart, lightColorEnd, darkerBarCount, endColor - 1));
                this.endColors.add(interpolateColor(lightColorStart, lightColorEnd, darkerBarCount, endColor));
                if (endColor == startColor) {
                    break;
                }
            }
        }

        // The second segment carries on from lightColorEnd toward darkColorStart over
        // lighterBarCount steps.
        IntProgression darkProgression = RangesKt.step(RangesKt.until(0, lighterBarCount), 1);
        step = darkProgression.getFirst();
        startColor = darkProgression.getLast();
        extraStrokes = darkProgression.getStep();
        if (extraStrokes > 0 && step <= startColor || extraStrokes < 0 && startColor <= step) {
            while (true) {
                int endColor = step;
                step += extraStrokes;
                this.startColors.add(interpolateColor(lightColorEnd, darkColorStart, lighterBarCount, endColor - 1));
                this.endColors.add(interpolateColor(lightColorEnd, darkColorStart, lighterBarCount, endColor));
                if (endColor == startColor) {
                    break;
                }
            }
        }

        // Entries are removed from the front until one remains per row, so the rows keep the tail
        // of the sequence: 16 rows generate 32 entries and the first 16 are discarded. With zero
        // rows the lists stay empty and the loop does not run.
        while (this.startColors.size() != totalBarCount && this.startColors.size() > 0) {
            if (this.startColors.size() > totalBarCount) {
                this.startColors.remove(0);
            } else {
                this.startColors.add(darkColorEnd);
            }
        }

        while (this.endColors.size() != totalBarCount && this.endColors.size() > 0) {
            if (this.endColors.size() > totalBarCount) {
                this.endColors.remove(0);
            } else {
                this.endColors.add(darkColorEnd);
            }
        }
    }

    public CustomAudioSpectrum(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        Paint paintBg = new Paint(1);
        paintBg.setColor(ContextCompat.getColor(context, R.color.blue_gray));
        paintBg.setStyle(Paint.Style.FILL);
        this.backgroundPaint = paintBg;
        Paint paintBar = new Paint(1);
        paintBar.setStyle(Paint.Style.FILL);
        this.barPaint = paintBar;
        this.bounds = new RectF();
        this.barArea = new RectF();
        this.cornerRadius = this.dpToPx(5);
        this.barHeight = this.dpToPx(4);
        this.highlightWidth = this.dpToPx(2.5F);
        this.spacing = this.dpToPx(2.5F);
        this.startColors = new ArrayList();
        this.endColors = new ArrayList();
        this.inactiveColor = ContextCompat.getColor(context, R.color.dim_gray);
        // A result of 0 is PERMISSION_GRANTED; updateSpectrum also sets this flag once data
        // arrives.
        this.hasPermission = ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0;
    }

    /**
     * Interpolates each RGB channel linearly, step of steps from colorA toward colorB, truncating
     * toward zero and dropping alpha so the result is opaque. Example: red channels 0 and 200 with
     * steps 4 and step 1 give 50.
     */
    public static int interpolateColor(int colorA, int colorB, int steps, int step) {
        int redA = colorA >> 16 & 255;
        int greenA = colorA >> 8 & 255;
        int blueA = colorA & 255;
        int redB = colorB >> 16 & 255;
        int greenB = colorB >> 8 & 255;
        int blueB = colorB & 255;
        return Color.rgb((int) ((float) (redB - redA) / (float) steps * (float) step + (float) redA), (int) ((float) (greenB - greenA) / (float) steps * (float) step + (float) greenA), (int) ((float) (blueB - blueA) / (float) steps * (float) step + (float) blueA));
    }


}
