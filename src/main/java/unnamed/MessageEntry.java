package unnamed;

/**
 * One menu of a cascade, shown in its popup.
 */
public class MessageEntry {
    public final ListPopup popup;

    public MessageEntry(ListPopup popup) {
        this.popup = popup;
    }
}
