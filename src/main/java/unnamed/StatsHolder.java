package unnamed;

import java.util.ArrayList;

/**
 * An item list with a fixed capacity of 5, plus start and end times.
 */
public final class StatsHolder {
   public final ArrayList items = new ArrayList();
   public final int capacity = 5;
   public long startTime = 0L;
   public long endTime = 0L;
}
