package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflective access, through methods looked up once, to a component-style class: a support check,
 * a component list, and each component's name and type.
 */
public final class RecordReflection extends Checks {
    public final Method classCheckMethod;
    public final Method componentsMethod;
    public final Method componentNameMethod;
    public final Method componentTypeMethod;

    /**
     * Construction fails with ClassNotFoundException or NoSuchMethodException when the runtime
     * lacks any of these members.
     */
    public RecordReflection() throws ClassNotFoundException, NoSuchMethodException {
        this.classCheckMethod = Class.class.getMethod(StringCipher.decode(-2309857155877353348L), new Class[0]);
        this.componentsMethod = Class.class.getMethod(StringCipher.decode(-2309857194532059012L), new Class[0]);
        Class<?> componentClass = Class.forName(StringCipher.decode(-2309857280431404932L));
        this.componentNameMethod = componentClass.getMethod(StringCipher.decode(-2309857426460292996L), new Class[0]);
        this.componentTypeMethod = componentClass.getMethod(StringCipher.decode(-2309857460820031364L), new Class[0]);
    }

    @Override
    public final boolean isSupported(Class cls) {
        try {
            return ((Boolean) this.classCheckMethod.invoke(cls, new Object[0])).booleanValue();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(StringCipher.decode(-2309860463002171268L), e);
        }
    }

    @Override
    public final Method getGetterMethod(Class entityClass, Field field) {
        try {
            // The getter is the public no-argument method named exactly like the field, with no
            // get prefix.
            return entityClass.getMethod(field.getName(), new Class[0]);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(StringCipher.decode(-2309860463002171268L), e);
        }
    }

    @Override
    public final Constructor getComponentConstructor(Class entityClass) {
        try {
            Object[] components = (Object[]) this.componentsMethod.invoke(entityClass, new Object[0]);
            // Parameter types follow component order, so the constructor found takes every
            // component in that order.
            Class[] parameterTypes = new Class[components.length];
            for (int i = 0; i < components.length; i++) {
                parameterTypes[i] = (Class<?>) this.componentTypeMethod.invoke(components[i], new Object[0]);
            }
            // getDeclaredConstructor also finds non-public constructors, but only ones declared on
            // this class itself.
            return entityClass.getDeclaredConstructor(parameterTypes);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(StringCipher.decode(-2309860463002171268L), e);
        }
    }

    @Override
    public final String[] getComponentNames(Class entityClass) {
        try {
            Object[] components = (Object[]) this.componentsMethod.invoke(entityClass, new Object[0]);
            // Names come back in the same order as the constructor's parameter types.
            String[] names = new String[components.length];
            for (int i = 0; i < components.length; i++) {
                names[i] = (String) this.componentNameMethod.invoke(components[i], new Object[0]);
            }
            return names;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(StringCipher.decode(-2309860463002171268L), e);
        }
    }
}
