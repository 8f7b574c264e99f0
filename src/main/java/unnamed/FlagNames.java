package unnamed;

/**
 * Text tables for flag bytes. Values without a name fall back to zero-padded binary text.
 */
public abstract class FlagNames {
   public static final String[] flagNames;
   public static final String[] binaryNames;
   public static final String[] typeNames;
   public static final ByteString byteString;

   static {
      String text = StringCipher.decode(-2306465763801085828L);
      ByteString bytes = new ByteString(text.getBytes(Charsets.PRIMARY));
      bytes.utf8 = text;
      byteString = bytes;
      typeNames = new String[]{
         StringCipher.decode(-2306465871175268228L),
         StringCipher.decode(-2306465892650104708L),
         StringCipher.decode(-2306465927009843076L),
         StringCipher.decode(-2306465965664548740L),
         StringCipher.decode(-2306466012909188996L),
         StringCipher.decode(-2306466051563894660L),
         StringCipher.decode(-2306466107398469508L),
         StringCipher.decode(-2306466128873305988L),
         StringCipher.decode(-2306466158938077060L),
         StringCipher.decode(-2306466219067619204L)
      };
      // flagNames covers flag values 0 to 63, and binaryNames covers every byte value 0 to 255.
      flagNames = new String[64];
      String[] binary = new String[256];

      // Zero-padded binary text for every byte value.
      for(int value = 0; value < 256; ++value) {
         binary[value] = CollectionUtil.format(StringCipher.decode(-2306466274902194052L), Integer.toBinaryString(value)).replace(' ', '0');
      }

      binaryNames = binary;
      String[] names = flagNames;
      names[0] = StringCipher.decode(-2306466377981409156L);
      names[1] = StringCipher.decode(-2306466382276376452L);
      int[] prefixFlags = new int[]{1};
      names[8] = StringCipher.decode(-2306466429521016708L);
      int prefixFlag = prefixFlags[0];
      // The prefix flag 1 combined with 8 fills index 9.
      names[prefixFlag | 8] = StringBuilderUtil.concat(new StringBuilder(), names[prefixFlag], -2306466459585787780L);
      names[4] = StringCipher.decode(-2306466493945526148L);
      names[32] = StringCipher.decode(-2306466545485133700L);
      names[36] = StringCipher.decode(-2306466584139839364L);
      int[] frameFlags = new int[]{4, 32, 36};

      // Names for the combinations of the prefix flag with each frame flag.
      for(int index = 0; index < 3; ++index) {
         int frameFlag = frameFlags[index];
         int flag = prefixFlags[0];
         String[] combinedNames = flagNames;
         int combined = flag | frameFlag;
         // For frame flags 4, 32 and 36 this fills indexes 5, 33 and 37, and with 8 added, 13, 41
         // and 45.
         combinedNames[combined] = combinedNames[flag] + "|" + combinedNames[frameFlag];
         combinedNames[combined | 8] = StringBuilderUtil.concat(new StringBuilder().append(combinedNames[flag]).append('|'), combinedNames[frameFlag], -2306466674334152580L);
      }

      // Any flag value without a name falls back to its binary text.
      int length = flagNames.length;
      for(int index = 0; index < length; ++index) {
         String[] allNames = flagNames;
         if (allNames[index] == null) {
            // This runs after all named entries are set, so a name always wins over binary text.
            allNames[index] = binaryNames[index];
         }
      }

   }

   /**
    * type must not be negative; values past the table get formatted text instead.
    */
   public static String nameOf(int type) {
      String[] names = typeNames;
      if (type < names.length) {
         return names[type];
      }

      return CollectionUtil.format(StringCipher.decode(-2306465536167819140L), type);
   }

   /**
    * flags must be 0 to 255, the size of binaryNames. Values from 64 up use binary text even for
    * the types that use flag names.
    */
   public static String describeFlags(boolean primaryPrefix, int firstValue, int secondValue, int type, int flags) {
      String typeName = nameOf(type);
      String flagText;
      if (flags == 0) {
         flagText = StringCipher.decode(-2306465566232590212L);
      } else {
         String[] binary = binaryNames;
         // Types 2, 3, 7 and 8 always show binary text. Types 4 and 6 use a fixed text only for
         // the value 1.
         if (type != 2 && type != 3) {
            if (type == 4 || type == 6) {
               flagText = flags == 1 ? StringCipher.decode(-2306465570527557508L) : binary[flags];
            } else if (type != 7 && type != 8) {
               String[] names = flagNames;
               String name;
               if (flags < names.length) {
                  name = names[flags];
               } else {
                  name = binary[flags];
               }

               // For type 5 with bit 4 set, and for type 0 with bit 32 set, part of the name is
               // replaced.
               if (type == 5 && (flags & 4) != 0) {
                  flagText = StringUtil.replace(name, StringCipher.decode(-2306465587707426692L), StringCipher.decode(-2306465622067165060L));
               } else if (type == 0 && (flags & 32) != 0) {
                  flagText = StringUtil.replace(name, StringCipher.decode(-2306465677901739908L), StringCipher.decode(-2306465716556445572L));
               } else {
                  flagText = name;
               }
            } else {
               flagText = binary[flags];
            }
         } else {
            flagText = binary[flags];
         }
      }

      String prefix;
      if (primaryPrefix) {
         prefix = StringCipher.decode(-2306465287059715972L);
      } else {
         prefix = StringCipher.decode(-2306465299944617860L);
      }

      return CollectionUtil.format(StringCipher.decode(-2306465312829519748L), prefix, firstValue, secondValue, typeName, flagText);
   }

   public static String describeFlagsLong(boolean primaryPrefix, int firstValue, int secondValue, long amount) {
      // Always uses the name for type 8 and prints amount where the flags would go.
      String typeName = nameOf(8);
      String prefix;
      if (primaryPrefix) {
         prefix = StringCipher.decode(-2306465411613767556L);
      } else {
         prefix = StringCipher.decode(-2306465424498669444L);
      }

      return CollectionUtil.format(StringCipher.decode(-2306465437383571332L), prefix, firstValue, secondValue, typeName, amount);
   }
}
