package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        try {
            return new AtomicInteger(jsonReader.nextInt());
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
