/*
 * Single-method interface that maps one ContentBuilderWrapper to another.
 */
package unnamed;

public interface Transformer {
    ContentBuilderWrapper transform(ContentBuilderWrapper contentBuilderWrapper);
}
