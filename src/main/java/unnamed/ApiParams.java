package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A class-finder matcher: a string matcher (configure: text, mode, case) or a class matcher by the strings its code
 * uses (setUsingStrings). serialize writes it as a table: the string matcher with text 0, mode 1, ignore-case 2; the class matcher
 * with its used strings (string-matcher tables) in slot 3.
 */
public final class ApiParams {
    public String text;
    public MatchMode mode;
    public boolean ignoreCase;
    public ArrayList usingStrings;

    public void configure(String text, MatchMode mode, boolean ignoreCase) {
        this.text = text;
        this.mode = mode;
        this.ignoreCase = ignoreCase;
    }

    /** Matches classes whose code uses each of the strings. */
    public void setUsingStrings(Collection strings) {
        usingStrings = new ArrayList();
        for (Object string : strings) {
            ApiParams matcher = new ApiParams();
            matcher.configure((String) string, MatchMode.DEFAULT, false);
            usingStrings.add(matcher);
        }
    }

    public int serialize(FlatBufferBuilder builder) {
        int textOffset = text == null ? 0 : builder.createString(text);
        int strings = 0;
        if (usingStrings != null) {
            int[] tables = new int[usingStrings.size()];
            for (int i = 0; i < tables.length; i++) tables[i] = ((ApiParams) usingStrings.get(i)).serialize(builder);
            strings = builder.createVectorOfTables(tables);
        }
        builder.startTable(4);
        builder.addOffset(3, strings, 0);
        builder.addOffset(0, textOffset, 0);
        builder.addByte(1, (byte) (mode == null ? 0 : mode.ordinal()), 0);
        builder.addBoolean(2, ignoreCase, false);
        return builder.endTable();
    }
}
