package unnamed;

/**
 * Something that stands for a Class.
 */
public interface ClassHolder {
    Class getType();
}
