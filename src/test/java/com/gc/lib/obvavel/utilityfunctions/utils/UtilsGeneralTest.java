/*
 * Checks the colour string parser for six-digit and eight-digit hex forms, and that
 * addTransparencyToColor's output parses back with the expected alpha.
 */
package com.gc.lib.obvavel.utilityfunctions.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsGeneralTest {

    @Test
    public void parsesRgbAndArgbColours() {
        // A six-digit string gets full alpha 0xFF; an eight-digit one keeps its leading alpha
        // byte, here 0x80.
        assertEquals(0xFF393939, UtilsGeneral.convertStringToIntegerColor("#393939").intValue());
        assertEquals(0x80D4D3D3, UtilsGeneral.convertStringToIntegerColor("#80d4d3d3").intValue());
    }

    @Test
    public void lookAndFeelColourWithTransparencyParsesBack() {
        // The look-and-feel configs store addTransparencyToColor's output and parse it later.
        String opaque = UtilsGeneral.addTransparencyToColor("#4cacde", 1);
        assertEquals(0xFF4CACDE, UtilsGeneral.convertStringToIntegerColor(opaque).intValue());
        // Factor 1 gives alpha 0xFF and factor 0.5 gives 0x80 (128), replacing the input's own FF
        // alpha.
        String half = UtilsGeneral.addTransparencyToColor("#FF383634", 0.5);
        assertEquals(0x80383634, UtilsGeneral.convertStringToIntegerColor(half).intValue());
    }
}
