// Stand-in for MPAndroidChart's CombinedData: the data of a chart that mixes kinds of data. The project
// only declares a variable of this type and never fills one.
package com.github.mikephil.charting.data;

/**
 * Empty here, whereas MPAndroidChart's CombinedData holds the line, bar and other data.
 */
public class CombinedData {
}
