// Stand-in for MPAndroidChart's LineData: the data sets of a line chart and the range their entries span.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    public LineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public LineDataSet getDataSetByLabel(String label, boolean ignoreCase) {
        for (LineDataSet set : dataSets) {
            String own = set.getLabel();
            if (ignoreCase ? label.equalsIgnoreCase(own) : label.equals(own)) {
                return set;
            }
        }
        return null;
    }

    /**
     * A null set is added as well, and the recount below then throws on it, whereas MPAndroidChart
     * ignores a null set.
     */
    public void addDataSet(LineDataSet dataSet) {
        dataSets.add(dataSet);
        notifyDataChanged();
    }

    /** Works out the range again after entries were added. */
    public void notifyDataChanged() {
        boolean first = true;
        for (LineDataSet set : dataSets) {
            for (Entry e : set.getEntries()) {
                if (first) {
                    xMin = xMax = e.getX();
                    yMin = yMax = e.getY();
                    first = false;
                } else {
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        // With no entries, all four bounds become 0 here, whereas MPAndroidChart leaves the
        // minimums at Float.MAX_VALUE and the maximums at -Float.MAX_VALUE.
        if (first) {
            xMin = xMax = yMin = yMax = 0f;
        }
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
