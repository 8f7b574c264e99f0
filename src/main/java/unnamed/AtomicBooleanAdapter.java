package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends TypeAdapter
{
    @Override
    public final Object read(JsonReader in)
    {
        // Each read produces a new AtomicBoolean holding the value from in.nextBoolean().
        return new AtomicBoolean(in.nextBoolean());
    }
}
