// MPAndroidChart stand-in: animation phases of a chart (always complete; no animation is run).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseX() { return 1f; }

    public float getPhaseY() { return 1f; }
}
