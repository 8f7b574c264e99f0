package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackRegistry {
   public DataStore strategy;
   /**
    * Copy-on-write lists let a dispatch iterate a snapshot while listeners are added or removed.
    * Changes made during a dispatch are not seen by that dispatch.
    */
   public final CopyOnWriteArrayList startListeners;
   public final CopyOnWriteArrayList stopListeners;
   public final CopyOnWriteArrayList pauseListeners;
   public final CopyOnWriteArrayList errorListeners;

   public CallbackRegistry() {
      this.startListeners = new CopyOnWriteArrayList();
      this.stopListeners = new CopyOnWriteArrayList();
      this.pauseListeners = new CopyOnWriteArrayList();
      this.errorListeners = new CopyOnWriteArrayList();
      this.strategy = new ObjectFactory(19);
   }

   public final void dispatchError(final ReportLogger errorContext) {
      Iterator iterator = this.errorListeners.iterator();

      while(iterator.hasNext()) {
         // Each listener is called with the error context; what one throws (a null entry too) is
         // ignored, so the next is still called.
         try {
            ((Function) iterator.next()).invoke(errorContext);
         } catch (Throwable e) {
            errorContext.getClass();
         }
      }
   }

   @Override
   public final boolean equals(final Object other) {
      // Registries are equal when all four listener lists are equal, element by element and in
      // order.
      if (this != other) {
         if (other instanceof CallbackRegistry) {
            CallbackRegistry registry = (CallbackRegistry)other;
            CopyOnWriteArrayList otherList = registry.startListeners;
            if (StringCipher.areEqual(this.startListeners, otherList)) {
               otherList = registry.stopListeners;
               if (StringCipher.areEqual(this.stopListeners, otherList)) {
                  otherList = registry.pauseListeners;
                  if (StringCipher.areEqual(this.pauseListeners, otherList)) {
                     otherList = registry.errorListeners;
                     if (StringCipher.areEqual(this.errorListeners, otherList)) {
                        return true;
                     }
                  }
               }
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the same four lists that equals compares, with multiplier 31, so equal registries
      // hash alike.
      int startAndStop = this.startListeners.hashCode() * 31 + this.stopListeners.hashCode();
      int pauseHash = this.pauseListeners.hashCode();
      return (startAndStop * 31 + pauseHash) * 31 + this.errorListeners.hashCode();
   }

   @Override
   public final String toString() {
      return StringCipher.decode(-2306834198980638596L) + this.startListeners + StringCipher.decode(-2306834319239722884L) + this.stopListeners + StringCipher.decode(-2306834409434036100L) + this.pauseListeners + StringCipher.decode(-2306834486743447428L) + this.errorListeners + ")";
   }
}
