package unnamed;

/**
 * Line functions of EnvironmentProbe's marker check. NORMALIZE drops all whitespace; HAS_PREFIX
 * tells whether a line starts with one of the markers. markers is empty, so HAS_PREFIX is false
 * for every line.
 */
public enum StringTransform implements Function {
    NORMALIZE,
    HAS_PREFIX;

    public static final String[] markers = new String[0];

    @Override
    public Object invoke(Object argument) {
        String line = (String) argument;
        if (this == NORMALIZE) {
            StringBuilder builder = new StringBuilder(line.length());
            for (int i = 0; i < line.length(); i++) {
                if (!Character.isWhitespace(line.charAt(i))) {
                    builder.append(line.charAt(i));
                }
            }
            return builder.toString();
        }
        for (String marker : markers) {
            if (line.startsWith(marker)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
