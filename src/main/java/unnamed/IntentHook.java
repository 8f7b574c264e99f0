package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Method;

/**
 * Hooks four Intent and ClipData methods plus one method of a class loaded through the app class
 * loader. All five hooks share one callback instance.
 */
public final class IntentHook extends NativeLoadTask {
   public static final IntentHook INSTANCE = new IntentHook();
   public static final String hookName = StringCipher.decode(-2309986322723813252L);

   // Rebuilds the URL without the two filtered query parameters.
   public static final String removeQueryParams(IntentHook hook, String url) {
      // Only the two filtered names are dropped, and the rest are re-added in the order
      // getQueryParameterNames yields them. A name that occurs more than once keeps only its first
      // value.
      Uri uri = Uri.parse(url);
      Uri.Builder builder = uri.buildUpon().clearQuery();

      for(String name : uri.getQueryParameterNames()) {
         if (!StringDecoder.contentEquals(name, StringCipher.decode(-2309985957651593092L)) && !StringDecoder.contentEquals(name, StringCipher.decode(-2309985966241527684L))) {
            builder.appendQueryParameter(name, uri.getQueryParameter(name));
         }
      }

      return builder.build().toString();
   }

   /**
    * True only for one of the two schemes together with a host ending in one of the two suffixes.
    * A URL with no host returns false.
    */
   public static final boolean isSupportedUrl(IntentHook hook, String url) {
      Uri uri = Uri.parse(url);
      if (StringDecoder.contentEquals(uri.getScheme(), StringCipher.decode(-2309985833097541508L))
         || StringDecoder.contentEquals(uri.getScheme(), StringCipher.decode(-2309985858867345284L))) {
         String host = uri.getHost();
         if (host != null && host.endsWith(StringCipher.decode(-2309985880342181764L))) {
            return true;
         }

         String otherHost = uri.getHost();
         return otherHost != null && otherHost.endsWith(StringCipher.decode(-2309985931881789316L));
      }

      return false;
   }

   @Override
   public final String getName() {
      return hookName;
   }

   /**
    * Every method is looked up before any hook is installed, so a missing method throws before
    * anything is hooked.
    */
   @Override
   public final void execute() throws ClassNotFoundException, NoSuchMethodException {
      Method intentArgMethod = Intent.class.getDeclaredMethod(StringCipher.decode(-2309985304816564100L), Intent.class);
      Method bundleArgMethod = Intent.class.getDeclaredMethod(StringCipher.decode(-2309985364946106244L), Bundle.class);
      Method senderArgMethod = Intent.class.getDeclaredMethod(StringCipher.decode(-2309985425075648388L), Intent.class, CharSequence.class, IntentSender.class);
      Method clipDataMethod = ClipData.class.getDeclaredMethod(StringCipher.decode(-2309985485205190532L), CharSequence.class, CharSequence.class);
      Method loadedClassMethod = ModuleBase.appClassLoader.loadClass(StringCipher.decode(-2309985541039765380L))
         .getDeclaredMethod(StringCipher.decode(-2309985794442835844L), Bundle.class);
      HookCallback callback = new HookCallback(intentArgMethod, senderArgMethod, bundleArgMethod, clipDataMethod, loadedClassMethod);
      // Each hook's unhooker is kept in dependencies.
      this.dependencies = ArrayUtils.listOf(
         new XposedInterface.MethodUnhooker[]{
            ModuleBase.hookMethod(intentArgMethod, callback),
            ModuleBase.hookMethod(bundleArgMethod, callback),
            ModuleBase.hookMethod(senderArgMethod, callback),
            ModuleBase.hookMethod(clipDataMethod, callback),
            ModuleBase.hookMethod(loadedClassMethod, callback)
         }
      );
   }
}
