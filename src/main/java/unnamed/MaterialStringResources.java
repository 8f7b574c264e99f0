package unnamed;

/** String ids of the date picker's toggle hints; the fields are not final. */
public abstract class MaterialStringResources {
    public static int mtrl_picker_toggle_to_year_selection = R.string.mtrl_picker_toggle_to_year_selection;
    public static int mtrl_picker_toggle_to_day_selection = R.string.mtrl_picker_toggle_to_day_selection;
}
