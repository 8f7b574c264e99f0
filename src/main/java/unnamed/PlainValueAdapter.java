package unnamed;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

/**
 * Reads a string (kind 0), an int (kind 1) or a boolean (kind 2); a JSON null gives null.
 */
public final class PlainValueAdapter extends TypeAdapter {
    public final int kind;

    public PlainValueAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        switch (kind) {
            case 0:
                return in.nextString();
            case 1:
                try {
                    return in.nextInt();
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
            default:
                return in.nextBoolean();
        }
    }
}
