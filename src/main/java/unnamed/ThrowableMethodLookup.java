package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableMethodLookup {
    public static final Method throwableArgMethod;

    static {
        // Runs once, on first use of the class. Only public methods, inherited ones included, are
        // searched.
        Method[] methods = Throwable.class.getMethods();
        Method method = null;
        int length = methods.length;
        int i = 0;
        // Finds the named public method of Throwable that takes a single Throwable argument.
        while (true) {
            if (i >= length) break;
            Method m = methods[i];
            if (StringCipher.areEqual(m.getName(), StringCipher.decode(-2310185428817721220L))) {
                Class[] types = m.getParameterTypes();
                // Matches only a method whose single parameter type is exactly Throwable.
                // Overloads with other parameter types are skipped.
                if (StringCipher.areEqual(types.length == 1 ? types[0] : null, Throwable.class)) {
                    method = m;
                    break;
                }
            }
            ++i;
        }

        // Stays null when no method matches, so readers must handle a null throwableArgMethod.
        throwableArgMethod = method;

        for (Method m : methods) {
            if (StringCipher.areEqual(m.getName(), StringCipher.decode(-2310185587731511172L))) {
                break;
            }
        }
    }
}
