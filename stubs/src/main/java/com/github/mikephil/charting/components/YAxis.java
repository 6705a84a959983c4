// Stand-in for MPAndroidChart's YAxis: a vertical axis's settings, with the zero line and inversion the
// chart draws by.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private boolean drawZeroLine;
    private boolean inverted;

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public boolean isInverted() {
        return inverted;
    }

    public void setInverted(boolean enabled) {
        inverted = enabled;
    }
}
