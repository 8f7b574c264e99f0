package unnamed;

import com.google.gson.JsonIOException;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class ReflectionSupport {
    public static final Checks reflector;

    static {
        // RecordReflection is preferred. If its constructor throws ReflectiveOperationException
        // the fallback is used, so reflector is never null.
        Checks support;
        try {
            support = new RecordReflection();
        } catch (ReflectiveOperationException unused) {
            support = new ReflectionFallback();
        }
        reflector = support;
    }

    /**
     * Accepts only Method or Constructor; anything else reaches the Constructor cast and throws.
     * Simple names are used, so same-named types from different packages print alike. With two
     * parameters, int and String, the result is "(int", the separator, then "String)".
     */
    public static void appendParameterTypes(AccessibleObject accessibleObject, StringBuilder sb) {
        sb.append('(');
        Class<?>[] parameterTypes = accessibleObject instanceof Method ? ((Method) accessibleObject).getParameterTypes() : ((Constructor) accessibleObject).getParameterTypes();
        for (int i = 0; i < parameterTypes.length; i++) {
            if (i > 0) {
                sb.append(StringCipher.decode(-2309858886749173636L));
            }
            sb.append(parameterTypes[i].getSimpleName());
        }
        sb.append(')');
    }

    public static String constructorToString(Constructor<?> constructor) {
        StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName());
        appendParameterTypes(constructor, sb);
        return sb.toString();
    }

    public static String fieldToString(Field field) {
        return field.getDeclaringClass().getName() + StringCipher.decode(-2309858878159239044L) + field.getName();
    }

    /**
     * Builds a readable description of a field, method, constructor or other member for error
     * messages.
     */
    public static String memberToString(AccessibleObject accessibleObject, boolean capitalize) {
        String text;
        if (accessibleObject instanceof Field) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringCipher.decode(-2309858590396430212L));
            sb.append(fieldToString((Field) accessibleObject));
            sb.append(StringCipher.decode(-2309858624756168580L));
            text = sb.toString();
        } else if (accessibleObject instanceof Method) {
            Method method = (Method) accessibleObject;
            StringBuilder nameBuilder = new StringBuilder(method.getName());
            appendParameterTypes(method, nameBuilder);
            String signature = nameBuilder.toString();
            StringBuilder builder = new StringBuilder();
            builder.append(StringCipher.decode(-2309858633346103172L));
            builder.append(method.getDeclaringClass().getName());
            DecodedText.appendPrefixAndValue(-2309858672000808836L, builder, signature);
            text = DecodedText.appendSuffixAndBuild(-2309858680590743428L, builder);
        } else {
            if (accessibleObject instanceof Constructor) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringCipher.decode(-2309858689180678020L));
                sb.append(constructorToString((Constructor) accessibleObject));
                sb.append(StringCipher.decode(-2309858749310220164L));
                text = sb.toString();
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(StringCipher.decode(-2309858757900154756L));
                sb.append(accessibleObject.toString());
                text = sb.toString();
            }
        }
        // capitalize changes only a lowercase first character; everything after it is kept as is.
        return (capitalize && Character.isLowerCase(text.charAt(0))) ? Character.toUpperCase(text.charAt(0)) + text.substring(1) : text;
    }

    public static String exceptionDetail(Exception exc) {
        // Matching is by exact class name, so subclasses of that exception get the generic text. A
        // null message is allowed.
        if (exc.getClass().getName().equals(StringCipher.decode(-2309857495179769732L))) {
            String message = exc.getMessage();
            String hint = (message != null && message.contains(StringCipher.decode(-2309857692748265348L))) ? StringCipher.decode(-2309857804417415044L) : StringCipher.decode(-2309857971921139588L);
            return StringCipher.decode(-2309858075000354692L) + AppGlobals.troubleshootingUrl(hint);
        }
        return StringCipher.decode(-2309858100770158468L);
    }

    public static void makeAccessible(AccessibleObject accessibleObject) {
        // Any Exception from setAccessible is rethrown as JsonIOException with the original kept as
        // its cause. Errors pass through unchanged.
        try {
            accessibleObject.setAccessible(true);
        } catch (Exception e) {
            String description = memberToString(accessibleObject, false);
            StringBuilder sb = new StringBuilder();
            DecodedText.appendPrefixAndValue(-2309858105065125764L, sb, description);
            sb.append(StringCipher.decode(-2309858169489635204L));
            sb.append(exceptionDetail(e));
            throw new JsonIOException(sb.toString(), e);
        }
    }
}
