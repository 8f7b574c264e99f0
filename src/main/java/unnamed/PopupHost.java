package unnamed;

/**
 * A popup list that can be shown and dismissed, with the list view it shows.
 */
public interface PopupHost {
    boolean isShowing();

    void dismiss();

    PopupContentView getContentView();
}
