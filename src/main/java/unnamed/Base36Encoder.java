package unnamed;

public abstract class Base36Encoder {
   public static final String PREFIX;
   public static final ByteString prefixBytes;

   // Bias adaptation used between encoded code points.
   public static int adaptBias(int delta, int numPoints, boolean first) {
      // Example: delta 1400 with one point and first set gives 1400 / 700 = 2, plus 2 / 1 makes 4,
      // and 4 * 36 / 42 returns 3.
      if (first) {
         delta /= 700;
      } else {
         delta /= 2;
      }

      delta += delta / numPoints;

      int k;
      int next;
      for(k = 0; delta > 455; k = next) {
         delta /= 35;
         next = k + 36;
      }

      int quotient = delta * 36 / (delta + 38);
      return k + quotient;
   }

   public static int toBase36Char(int digit) {
      // Digits 0–25 map to 'a'–'z' and 26–35 to '0'–'9'; any other value throws.
      if (digit < 26) {
         return digit + 97;
      } else if (digit < 36) {
         return digit + 22;
      } else {
         throw new IllegalStateException((StringCipher.decode(-2306607721060153220L) + digit).toString());
      }
   }

   static {
      String prefix = StringCipher.decode(-2306607802664531844L);
      PREFIX = prefix;
      byte[] bytes = prefix.getBytes(Charsets.PRIMARY);
      ByteString byteString = new ByteString(bytes);
      byteString.utf8 = prefix;
      prefixBytes = byteString;
   }
}
