/*
 * Splits a method descriptor once, at construction, into declaring class, name, parameter
 * descriptors and return type; each resolve call then loads those classes through the given loader
 * and looks up the declared member, making it accessible.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * A method named by its descriptor, "Lpkg/Cls;->name(Lpkg/Param;I)Ljava/lang/String;" (constructors are named
 * "<init>"), as the class finder gives and the settings cache it; resolved against a class loader on each call.
 */
public final class ClassLoadRequest {
    public final String descriptor;
    public final String declaringClass;
    public final String name;
    public final ArrayList parameterTypes = new ArrayList();
    public final String returnType;

    public ClassLoadRequest(String descriptor) {
        this.descriptor = descriptor;
        // The descriptor must hold "->" and parentheses; without them an index is -1 and substring
        // throws.
        int arrow = descriptor.indexOf("->");
        int open = descriptor.indexOf('(', arrow);
        int close = descriptor.indexOf(')', open);
        this.declaringClass = new NameRecord(descriptor.substring(0, arrow)).name;
        this.name = descriptor.substring(arrow + 2, open);
        // For "(Lpkg/Param;I)" the loop takes "Lpkg/Param;" through its ';', then "I" as one
        // character; leading '[' marks stay in the same entry, so "[[I" is one parameter.
        for (int i = open + 1; i < close; ) {
            int start = i;
            while (descriptor.charAt(i) == '[') i++;
            i = descriptor.charAt(i) == 'L' ? descriptor.indexOf(';', i) + 1 : i + 1;
            parameterTypes.add(descriptor.substring(start, i));
        }
        this.returnType = descriptor.substring(close + 1);
    }

    private Class[] parameterClasses(ClassLoader loader) throws ClassNotFoundException {
        Class[] classes = new Class[parameterTypes.size()];
        for (int i = 0; i < classes.length; i++) classes[i] = new NameRecord((String) parameterTypes.get(i)).load(loader);
        return classes;
    }

    public Method resolveMethod(ClassLoader loader) throws NoSuchMethodException {
        try {
            // The class is loaded without running its static initializer, and only members
            // declared by that class itself are found, not inherited ones.
            Method method = Class.forName(declaringClass, false, loader).getDeclaredMethod(name, parameterClasses(loader));
            method.setAccessible(true);
            return method;
        } catch (ClassNotFoundException e) {
            // A missing class surfaces as NoSuchMethodException naming the descriptor, with the
            // ClassNotFoundException kept as its cause.
            throw (NoSuchMethodException) new NoSuchMethodException(descriptor).initCause(e);
        }
    }

    public Constructor resolveConstructor(ClassLoader loader) throws NoSuchMethodException {
        try {
            Constructor constructor = Class.forName(declaringClass, false, loader).getDeclaredConstructor(parameterClasses(loader));
            constructor.setAccessible(true);
            return constructor;
        } catch (ClassNotFoundException e) {
            throw (NoSuchMethodException) new NoSuchMethodException(descriptor).initCause(e);
        }
    }

    @Override
    public String toString() {
        return descriptor;
    }
}
