package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The instance fields a class binds (its own and its superclasses'), by JSON name: the
 * SerializedName value where the field has one, else the field's name. A final field is required,
 * a field of a non-primitive type nullable, a transient field ignored.
 */
public final class ClassBindings {
    public final Map boundFields = new LinkedHashMap();

    public ClassBindings(Class type) {
        for (Class c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || field.isSynthetic()) {
                    continue;
                }
                SerializedName named = field.getAnnotation(SerializedName.class);
                String name = named != null ? named.value() : field.getName();
                if (boundFields.containsKey(name)) {
                    // Two fields under one JSON name would make reading ambiguous.
                    throw new IllegalArgumentException(name);
                }
                ReflectionSupport.makeAccessible(field);
                TypeAdapter adapter = adapterFor(field.getType());
                boundFields.put(name, new FieldInfo(name, field, Modifier.isFinal(modifiers), null, adapter, adapter,
                        !field.getType().isPrimitive(), Modifier.isTransient(modifiers)));
            }
        }
    }

    /** The adapter for a field's type; a type with none throws JsonIOException naming it. */
    public static TypeAdapter adapterFor(Class type) {
        if (type == String.class) {
            return new PlainValueAdapter(0);
        } else if (type == int.class || type == Integer.class) {
            return new PlainValueAdapter(1);
        } else if (type == boolean.class || type == Boolean.class) {
            return new PlainValueAdapter(2);
        } else if (type == char.class || type == Character.class) {
            return new CharTypeAdapter();
        } else if (type == AtomicInteger.class) {
            return new AtomicIntegerTypeAdapter();
        } else if (type == AtomicBoolean.class) {
            return new AtomicBooleanAdapter();
        }
        throw new JsonIOException(type.getName());
    }
}
