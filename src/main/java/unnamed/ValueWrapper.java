package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * One class in several roles, by kind. Kind 0 is the network state of crash reports: value is a
 * ConnectivityManager, and getValue() is the active network's type name (null with none). Kind 12 makes an instance through a no-argument constructor;
 * kind 11 allocates one of a class without running any constructor, through the runtime's
 * sun.misc.Unsafe, and where that is missing throws UnsupportedOperationException naming the class.
 * Kind 21 builds HTTP headers: values is the list of alternating names and values.
 */
public class ValueWrapper implements ValueSupplier {
    public final int kind;
    public final Object value;
    public Object values;

    public ValueWrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public ValueWrapper(int kind) {
        this(kind, null);
        if (kind == 21) {
            this.values = new ArrayList(20);
        }
    }

    @Override
    public Object get() {
        if (kind == 12) {
            Constructor constructor = (Constructor) value;
            try {
                return constructor.newInstance();
            } catch (InvocationTargetException e) {
                throw new RuntimeException(ReflectionSupport.constructorToString(constructor), e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(ReflectionSupport.constructorToString(constructor), e);
            }
        }
        Class type = (Class) value;
        try {
            Class unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            return unsafeClass.getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), type);
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new UnsupportedOperationException(type.getName(), e);
        }
    }

    public Object getValue() {
        NetworkInfo info = ((ConnectivityManager) this.value).getActiveNetworkInfo();
        return info == null ? null : info.getTypeName();
    }

    /** A collection item's place: row and column with their spans, and whether it is selected. */
    public static Object obtainCollectionItem(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        return new AccessibilityNodeInfo.CollectionItemInfo(rowIndex, rowSpan, columnIndex, columnSpan, false, selected);
    }
}
