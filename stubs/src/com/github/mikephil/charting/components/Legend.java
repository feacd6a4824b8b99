/*
 * Stand-in for MPAndroidChart 3.0 (com.github.mikephil; not served by a registry): the chart's legend.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
