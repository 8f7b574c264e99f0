package unnamed;

import com.google.gson.JsonParseException;

/**
 * Adds no behavior; all three constructors pass straight to JsonParseException.
 */
public final class HookException2 extends JsonParseException {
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
