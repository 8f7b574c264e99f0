package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends pn0
{
    @Override
    public final Object a(ey in)
    {
        // Each read produces a new AtomicBoolean holding the value from in.C().
        return new AtomicBoolean(in.C());
    }
}
