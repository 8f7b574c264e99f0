package unnamed;

/**
 * Base of SerializableConstraints; it holds no state of its own.
 */
public class ReflectionFactoryProvider {
}
