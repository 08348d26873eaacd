package com.galvedex.android.graph;

/**
 * One slice of a {@link PieChart}: its share of the circle (0 to 1), its colour, and the two lines
 * of text drawn beside it (an amount and a label; either may be empty).
 */
public class PieData {
    public final float value;
    public final int color;
    public final String primaryText;
    public final String secondaryText;

    public PieData(float value, int color, String primaryText, String secondaryText) {
        this.value = value;
        this.color = color;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
