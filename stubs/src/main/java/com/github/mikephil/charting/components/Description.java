// Stand-in for MPAndroidChart's Description: the chart's description text settings (the stand-in draws
// no description).
package com.github.mikephil.charting.components;

/**
 * Empty here, whereas MPAndroidChart's Description holds the text and its position.
 */
public class Description extends ComponentBase {
}
