package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

/**
 * Describes one reflected member by name, modifiers and parameter types. Each derived descriptor
 * sits behind a LazyValue, so the constructor does no lookup work.
 */
public final class ReflectedMember extends FieldBase {
    public final int returnTypeId;
    public final int modifiers;
    public final String name;
    public final int arity;
    public final ArrayList parameterTypeIds;
    public final LazyValue infoCache;
    public final LazyValue parameterCache;
    public final LazyValue returnCache;
    public final LazyValue exceptionCache;
    public final LazyValue declaringClassCache;

    public ReflectedMember(ApiEngine engine, int dex, int id, int returnTypeId, int modifiers, String name, int arity, ArrayList parameterTypeIds) {
        super(engine, dex, id);
        this.returnTypeId = returnTypeId;
        this.modifiers = modifiers;
        this.name = name;
        this.arity = arity;
        this.parameterTypeIds = parameterTypeIds;


        // Feeds getInfo(). Every accessor and toString() that needs the ClassLoadRequest reads it
        // through this cache.
        Supplier supplier = new Supplier(9, this);
        this.infoCache = new LazyValue(supplier);

        // The three byte-buffer sources share id and differ only in the last argument (0,
        // 1, 2). Keep each index paired with the cache it fills here.
        ByteBufferValueSupplier parameterSource = new ByteBufferValueSupplier(engine, this, id, 0);
        this.parameterCache = new LazyValue(parameterSource);


        ByteBufferValueSupplier returnSource = new ByteBufferValueSupplier(engine, this, id, 1);
        this.returnCache = new LazyValue(returnSource);

        ByteBufferValueSupplier exceptionSource = new ByteBufferValueSupplier(engine, this, id, 2);
        this.exceptionCache = new LazyValue(exceptionSource);


        MemberValueSupplier declaringClassSource = new MemberValueSupplier(engine, this, id, dex);
        this.declaringClassCache = new LazyValue(declaringClassSource);
    }

    /**
     * Resolution runs against the given class loader on each call. Only the ClassLoadRequest is
     * cached in this class.
     */
    public final Constructor getConstructor(ClassLoader classLoader) throws NoSuchMethodException {
        return getInfo().resolveConstructor(classLoader);
    }

    public final ClassLoadRequest getInfo() {
        return (ClassLoadRequest) infoCache.getValue();
    }

    public final Method getMethod(ClassLoader classLoader) throws NoSuchMethodException {
        return getInfo().resolveMethod(classLoader);
    }

    /**
     * Equality and hashCode both use only name, so they stay consistent. Two overloads with the
     * same name compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return (other instanceof ReflectedMember) && StringCipher.areEqual(((ReflectedMember) other).name, this.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int mods = this.modifiers;

        // Zero modifiers add nothing, so no leading space appears.
        if (mods != 0) {
            sb.append(Modifier.toString(mods) + " ");
        }

        // Printing a member forces infoCache, so toString() can trigger the lazy load.
        sb.append(((ClassLoadRequest) infoCache.getValue()).returnType)
                .append(StringCipher.decode(-2307885984931821444L))
                .append(((ClassLoadRequest) infoCache.getValue()).name)
                .append(StringCipher.decode(-2307885993521756036L))
                .append(((ClassLoadRequest) infoCache.getValue()).declaringClass)
                .append(StringCipher.decode(-2307886002111690628L));

        String parameters = CollectionFormatter.joinToString(
                ((ClassLoadRequest) infoCache.getValue()).parameterTypes,
                StringCipher.decode(-2307886010701625220L),
                null, null, null, 62
        );

        return StringBuilderUtil.concat(sb, parameters, -2307886023586527108L);
    }
}
