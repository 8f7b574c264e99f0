/*
 * Defines the styleable attribute arrays and index constants for four views: an alpha slider, an
 * alpha tile, a brightness slider and the picker itself. Each block of index constants counts from
 * zero in the same order as its array. Code reads one attribute by indexing an array with its
 * constant.
 */
package unnamed;

/**
 * Styleable arrays and indices of the color picker's views. Each index constant is a position in the array with the
 * matching prefix. Arrays and indices must change together.
 */
public abstract class ColorPickerStyleables {
    /**
     * The alpha slider, alpha tile and brightness slider blocks each hold indices 0 to 2, one for
     * each element of their three-element arrays.
     */
    public static int AlphaSlideBar_borderColor_AlphaSlideBar = 0;
    public static int AlphaSlideBar_borderSize_AlphaSlideBar = 1;
    public static int AlphaSlideBar_selector_AlphaSlideBar = 2;

    public static int AlphaTileView_tileEvenColor = 0;
    public static int AlphaTileView_tileOddColor = 1;
    public static int AlphaTileView_tileSize = 2;

    public static int BrightnessSlideBar_borderColor_BrightnessSlider = 0;
    public static int BrightnessSlideBar_borderSize_BrightnessSlider = 1;
    public static int BrightnessSlideBar_selector_BrightnessSlider = 2;

    /**
     * These ten indices, 0 through 9, match the ten entries of the ColorPickerView array; for
     * example, ColorPickerView_selector at 7 is that array's eighth element.
     */
    public static int ColorPickerView_actionMode = 0;
    public static int ColorPickerView_debounceDuration = 1;
    public static int ColorPickerView_flag_alpha = 2;
    public static int ColorPickerView_flag_isFlipAble = 3;
    public static int ColorPickerView_initialColor = 4;
    public static int ColorPickerView_palette = 5;
    public static int ColorPickerView_preferenceName = 6;
    public static int ColorPickerView_selector = 7;
    public static int ColorPickerView_selector_alpha = 8;
    public static int ColorPickerView_selector_size = 9;

    /**
     * Within each array the values rise from first to last, and each index constant follows that
     * order.
     */
    public static int [] AlphaSlideBar = {
            956498032,
            956498034,
            956498817};

    public static int [] AlphaTileView = {
            956499016,
            956499017,
            956499018};

    public static int [] BrightnessSlideBar = {
            956498033,
            956498035,
            956498818};

    public static int [] ColorPickerView = {
            956497936,
            956498267,
            956498373,
            956498374,
            956498470,
            956498752,
            956498777,
            956498815,
            956498819,
            956498820};
}
