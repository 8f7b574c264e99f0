package unnamed;

import java.util.Arrays;

/**
 * Immutable set of context elements, at most one for each key. plus replaces the element that has
 * the same key and puts the new one last.
 */
public final class CoroutineContext {
    public static final CoroutineContext EMPTY = new CoroutineContext(new Element[0]);
    private final Element[] elements;

    private CoroutineContext(Element[] elements) {
        this.elements = elements;
    }

    public Element get(Object key) {
        for (Element element : elements) {
            if (element.getKey().equals(key)) {
                return element;
            }
        }
        return null;
    }

    public CoroutineContext plus(Element element) {
        Element[] result = new Element[elements.length + 1];
        int count = 0;
        for (Element old : elements) {
            if (!old.getKey().equals(element.getKey())) {
                result[count++] = old;
            }
        }
        result[count++] = element;
        return new CoroutineContext(Arrays.copyOf(result, count));
    }

    // Folds the elements in order, from the first added to the last.
    public Object fold(Object initial, BinaryFunction operation) {
        Object acc = initial;
        for (Element element : elements) {
            acc = operation.invoke(acc, element);
        }
        return acc;
    }
}
