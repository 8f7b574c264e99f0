package unnamed;

/** A text field's dropdown: ClickDispatcher's kind 2 toggles it. */
public class ExposedDropdownDelegate {
    public void toggleDropdown() {
    }
}
