package unnamed;

/**
 * Adds no behavior; all three constructors pass straight to JsonWriterException.
 */
public final class HookException2 extends JsonWriterException {
   public HookException2(String message) {
      super(message);
   }

   public HookException2(String message, Throwable cause) {
      super(message, cause);
   }

   public HookException2(Throwable cause) {
      super(cause);
   }
}
