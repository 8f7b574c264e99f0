package unnamed;

/**
 * Builder helpers around hidden strings.
 */
public abstract class JsonUtils2 {
    public static String appendAndBuild(StringBuilder builder, String text, long key) {
        return builder.append(text).append(StringCipher.decode(key)).toString();
    }
}
