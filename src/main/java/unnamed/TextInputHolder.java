package unnamed;

/** A text row of the settings list: its title, its text and what a click runs. */
public final class TextInputHolder {
    public final int title;
    public final String subtitle;
    public final Callback action;

    public TextInputHolder(int title, String subtitle, Callback action) {
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }
}
