package unnamed;

/**
 * Builds messages from hidden string parts.
 */
public abstract class JsonUtils2 {

    public static StringBuilder appendDecodedObject(long key, StringBuilder builder, Object value) {
        return builder.append(StringCipher.decode(key)).append(value);
    }

    public static String appendDecodedToString(long key, StringBuilder builder, String value) {
        return builder.append(StringCipher.decode(key)).append(value).toString();
    }
}
