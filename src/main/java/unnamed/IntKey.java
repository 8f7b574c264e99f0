package unnamed;

/**
 * Keys compare by their int value, and hashCode uses the same value, so equal keys hash alike.
 */
public final class IntKey {
   public final int value;

   public IntKey(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IntKey) {
            int ownValue = this.value;
            int otherValue = ((IntKey)other).value;
            return ownValue == otherValue;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return StringCipher.decode(-2309988981308569476L) + this.value + ")";
   }
}
