package unnamed;

import java.util.ArrayList;

/**
 * Parses a media type such as "text/plain; charset=utf-8".
 */
public abstract class HeaderParser {
    /**
     * The result's mediaType is the whole text and its parameterNamesAndValues the parameters'
     * alternating names and values (quotes removed). Text without type/subtype, or a parameter without '=', throws
     * IllegalArgumentException.
     */
    public static NamedProtocols parse(String text) {
        String[] parts = text.split(";", -1);
        if (!parts[0].strip().matches("[^\\s/]+/[^\\s/]+")) {
            throw new IllegalArgumentException("No subtype found for: \"" + text + '"');
        }
        ArrayList<String> parameters = new ArrayList<>();
        for (int i = 1; i < parts.length; i++) {
            String part = parts[i].strip();
            if (part.isEmpty()) continue;
            int equals = part.indexOf('=');
            if (equals <= 0) {
                throw new IllegalArgumentException("Parameter is not formatted correctly: \"" + part + "\" for: \"" + text + '"');
            }
            String value = part.substring(equals + 1).strip();
            if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            parameters.add(part.substring(0, equals).strip());
            parameters.add(value);
        }
        return new NamedProtocols(text, parameters.toArray(new String[0]));
    }
}
