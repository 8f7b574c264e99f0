package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.Set;

/**
 * Reads a JSON object into a new instance through its bound fields. A plain class is made by the
 * given supplier and its fields set one by one; a record (as ReflectionSupport.reflector tells) is
 * made at the end through its canonical constructor. An ignored field's value is skipped, a null for
 * a field that is not nullable leaves it as it was (a record's primitive component at its type's
 * default), and a required field absent from the JSON throws JsonSyntaxException naming it.
 */
public final class ReflectiveObjectAdapter extends JsonObjectAdapter {
    private final ValueSupplier constructor;
    private final Constructor recordConstructor;
    private final String[] componentNames;

    /** One object being read: the instance, or a record's constructor arguments, and the fields met. */
    private static final class Pending {
        Object target;
        Object[] arguments;
        final Set seen = new HashSet();
    }

    public ReflectiveObjectAdapter(ValueSupplier constructor, ClassBindings bindingMap) {
        super(bindingMap);
        this.constructor = constructor;
        this.recordConstructor = null;
        this.componentNames = null;
    }

    public ReflectiveObjectAdapter(Class recordType, ClassBindings bindingMap) {
        super(bindingMap);
        Checks records = ReflectionSupport.reflector;
        if (!records.isSupported(recordType)) {
            throw new IllegalArgumentException(recordType.getName());
        }
        this.constructor = null;
        this.recordConstructor = records.getComponentConstructor(recordType);
        ReflectionSupport.makeAccessible(recordConstructor);
        this.componentNames = records.getComponentNames(recordType);
    }

    @Override
    public Object createInstance() {
        Pending pending = new Pending();
        if (recordConstructor == null) {
            pending.target = constructor.get();
        } else {
            Class[] types = recordConstructor.getParameterTypes();
            pending.arguments = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                // The default of a primitive type (0, false) comes from a new one-element array.
                pending.arguments[i] = types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0) : null;
            }
        }
        return pending;
    }

    @Override
    public void readField(Object instance, JsonReader reader, FieldInfo field) throws IllegalAccessException {
        Pending pending = (Pending) instance;
        pending.seen.add(field);
        if (field.isIgnored) {
            reader.skipValue();
            return;
        }
        Object value;
        try {
            value = field.adapter.read(reader);
        } catch (IOException e) {
            throw new MalformedJson(e);
        }
        if (value == null && !field.isNullable) {
            return;
        }
        if (pending.arguments == null) {
            field.field.set(pending.target, value);
            return;
        }
        for (int i = 0; i < componentNames.length; i++) {
            if (componentNames[i].equals(field.name)) {
                pending.arguments[i] = value;
            }
        }
    }

    @Override
    public Object finishInstance(Object instance) {
        Pending pending = (Pending) instance;
        for (Object bound : bindingMap.boundFields.values()) {
            FieldInfo field = (FieldInfo) bound;
            if (field.isRequired && !field.isIgnored && !pending.seen.contains(field)) {
                throw new JsonSyntaxException(field.name);
            }
        }
        if (pending.arguments == null) {
            return pending.target;
        }
        try {
            return recordConstructor.newInstance(pending.arguments);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(ReflectionSupport.constructorToString(recordConstructor), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(ReflectionSupport.constructorToString(recordConstructor), e);
        }
    }
}
