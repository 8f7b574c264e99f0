package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public abstract class HandlerCompat {
   private static volatile Choreographer choreographer;

   static {
      Object result;
      try {
         // A failure to build the main-looper handler is caught here, so class initialization
         // itself never fails.
         result = new HandlerWrapper(createHandler(Looper.getMainLooper()), false);
      } catch (Throwable e) {
         result = new ThrowableResult(e);
      }

      HandlerWrapper mainWrapper = (HandlerWrapper) (result instanceof ThrowableResult ? null : result);
   }

   /**
    * Before API 28 this uses the three-argument Handler constructor with async set to true. Any
    * reflective failure is rethrown unchecked.
    */
   public static final Handler createHandler(Looper looper) {
      try {
         if (Build.VERSION.SDK_INT >= 28) {
            Method factory = Handler.class.getDeclaredMethod(StringCipher.decode(-2306388759332435844L), Looper.class);
            // A null receiver works because the looked-up method is static.
            Object handler = factory.invoke(null, looper);
            if (handler != null) {
               return (Handler)handler;
            } else {
               throw new NullPointerException(StringCipher.decode(-2306388810872043396L));
            }
         } else {
            Constructor<Handler> constructor;
            try {
               constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            } catch (NoSuchMethodException e) {
               // If that constructor is absent, a plain Handler on the same looper is returned
               // instead.
               return new Handler(looper);
            }

            return constructor.newInstance(looper, null, Boolean.TRUE);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The unchecked cast lets a checked exception escape without a throws clause. The return type
    * only lets callers write "throw".
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
