package unnamed;

import java.io.Serializable;

/**
 * Adds Serializable to ReflectionFactoryProvider with no new state.
 */
public final class SerializableConstraints extends ReflectionFactoryProvider implements Serializable {
}
