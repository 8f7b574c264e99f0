package unnamed;

/** A text row of the settings list: its title, its text and what a click runs. */
public final class TextInputHolder {
    public final int title;
    public final String subtitle;
    public final Callback c;

    public TextInputHolder(int title, String subtitle, Callback c) {
        this.title = title;
        this.subtitle = subtitle;
        this.c = c;
    }
}
