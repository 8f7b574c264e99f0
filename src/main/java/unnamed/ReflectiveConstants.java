package unnamed;

/**
 * reflectedValue is null when the class or field is missing, the value is not an Integer, or it is
 * not positive.
 */
public abstract class ReflectiveConstants {
   public static final Integer reflectedValue;

   static {
      // Reads a static Integer field reflectively; only a positive value is kept.
      Integer value;
      try {
         Object fieldValue = Class.forName(StringCipher.decode(-2309820970777884548L)).getField(StringCipher.decode(-2309821078152066948L)).get(null);
         if (fieldValue instanceof Integer) {
            value = (Integer) fieldValue;
         } else {
            value = null;
         }
      } catch (Throwable e) {
         value = null;
      }

      reflectedValue = value != null && value.intValue() > 0 ? value : null;
   }
}
