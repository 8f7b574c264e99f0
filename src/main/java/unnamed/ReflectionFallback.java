package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Record support where the runtime has no records: no class is one, and the record members are
 * never to be asked for.
 */
public final class ReflectionFallback extends Checks {
    @Override
    public boolean isSupported(Class cls) {
        return false;
    }

    @Override
    public Method getGetterMethod(Class entityClass, Field field) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Constructor getComponentConstructor(Class entityClass) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String[] getComponentNames(Class entityClass) {
        throw new UnsupportedOperationException();
    }
}
