package unnamed;

import android.util.SparseArray;

public final class SparseEntryCache {
   public SparseArray cache;
   public int count;

   /**
    * cache must be set first. A missing key gets a new holder, which is stored.
    */
   public final StatsHolder getOrCreate(int key) {
      SparseArray cache = this.cache;
      StatsHolder holder = (StatsHolder)cache.get(key);
      if (holder == null) {
         holder = new StatsHolder();
         cache.put(key, holder);
      }

      return holder;
   }
}
