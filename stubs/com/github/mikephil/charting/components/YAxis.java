// MPAndroidChart stand-in: a y axis (left or right); the data range gets 10 % room above and below.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mAxisDependency;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() { return mAxisDependency; }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float room = Math.abs(dataMax - dataMin) * 0.1f;
        super.calculate(dataMin - room, dataMax + room);
    }
}
