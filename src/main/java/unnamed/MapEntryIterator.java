package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Returns itself as the current entry, so an entry stays valid only until the next call to next()
 * or remove().
 */
public final class MapEntryIterator implements Iterator, Map.Entry {
   public boolean canRemove;
   public final ArrayCollection map;
   /**
    * lastIndex is fixed at construction and adjusted only by remove(), so changes made to the map
    * elsewhere are not seen.
    */
   public int lastIndex;
   public int index;

   public MapEntryIterator(ArrayCollection map) {
      this.map = map;
      this.lastIndex = map.size - 1;
      this.index = -1;
   }

   @Override
   public final boolean equals(Object other) {
      // The entry methods need next() to have been called with no remove() since; otherwise they
      // throw IllegalStateException.
      if (this.canRemove) {
         if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)other;
            Object key = entry.getKey();
            Object ownKey = this.map.keyAt(this.index);
            if (StringCipher.areEqual(key, ownKey)) {
               Object value = entry.getValue();
               Object ownValue = this.map.valueAt(this.index);
               if (StringCipher.areEqual(value, ownValue)) {
                  return true;
               }
            }

            return false;
         } else {
            return false;
         }
      } else {
         throw new IllegalStateException(StringCipher.decode(-2306250341126420356L));
      }
   }

   @Override
   public final Object getKey() {
      if (this.canRemove) {
         return this.map.keyAt(this.index);
      } else {
         throw new IllegalStateException(StringCipher.decode(-2306249568032307076L));
      }
   }

   @Override
   public final Object getValue() {
      if (this.canRemove) {
         return this.map.valueAt(this.index);
      } else {
         throw new IllegalStateException(StringCipher.decode(-2306249825730344836L));
      }
   }

   @Override
   public final boolean hasNext() {
      int index = this.index;
      int lastIndex = this.lastIndex;
      boolean result = true;
      if (index >= lastIndex) {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The key hash XOR the value hash, with null as 0, keeps equal entries hashing alike.
      if (this.canRemove) {
         Object key = this.map.keyAt(this.index);
         Object value = this.map.valueAt(this.index);
         int valueHash = 0;
         int keyHash;
         if (key == null) {
            keyHash = 0;
         } else {
            keyHash = key.hashCode();
         }

         if (value != null) {
            valueHash = value.hashCode();
         }

         return keyHash ^ valueHash;
      } else {
         throw new IllegalStateException(StringCipher.decode(-2306250598824458116L));
      }
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         ++this.index;
         this.canRemove = true;
         return this;
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final void remove() {
      if (this.canRemove) {
         this.map.removeAt(this.index);
         // Stepping back makes the next call return the element that shifted into the removed
         // slot.
         --this.index;
         --this.lastIndex;
         this.canRemove = false;
      } else {
         throw new IllegalStateException();
      }
   }

   @Override
   public final Object setValue(Object value) {
      if (this.canRemove) {
         return this.map.setValueAt(this.index, value);
      } else {
         throw new IllegalStateException(StringCipher.decode(-2306250083428382596L));
      }
   }

   @Override
   public final String toString() {
      Object key = this.getKey();
      String separator = StringCipher.decode(-2306250856522495876L);
      Object value = this.getValue();
      return key + separator + value;
   }
}
