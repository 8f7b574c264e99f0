package unnamed;

/**
 * A span that stands for one unit of text: deleting text that touches it deletes the whole span
 * (ObjectFactory.deleteSpannedText).
 */
public interface InlineSpan {
}
