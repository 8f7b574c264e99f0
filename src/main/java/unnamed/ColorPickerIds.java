/*
 * Integer resource ids for the color picker's two bubbles and its wheel.
 */
package unnamed;

public abstract class ColorPickerIds {
    public static int colorpickerview_ic_bubble_big = 956760196;
    public static int colorpickerview_ic_bubble_small = 956760197;
    public static int colorpickerview_wheel = 956760198;
}
