package unnamed;

import android.content.Intent;
import android.os.Bundle;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Member;

/**
 * IntentHook's one callback for its five members: before each call, the supported URLs in the shared text (an
 * Intent's or a Bundle's text extra, or the text given to the clip method) lose their filtered query parameters.
 */
public final class HookCallback implements BeforeHookAction {
    /** The clip method, whose text is its second argument; the other members carry an Intent or a Bundle. */
    public final Member clipDataMethod;

    public HookCallback(Member intentArgMethod, Member senderArgMethod, Member bundleArgMethod, Member clipDataMethod, Member loadedClassMethod) {
        this.clipDataMethod = clipDataMethod;
    }

    @Override
    public void beforeHook(XposedInterface.BeforeHookCallback callback) {
        Object[] args = callback.getArgs();
        if (callback.getMember().equals(clipDataMethod)) {
            if (args[1] != null) args[1] = cleanText(args[1].toString());
            return;
        }
        for (Object arg : args) {
            Bundle extras = arg instanceof Intent ? ((Intent) arg).getExtras() : arg instanceof Bundle ? (Bundle) arg : null;
            if (extras == null) continue;
            Object text = extras.get(Intent.EXTRA_TEXT);
            if (text instanceof CharSequence) {
                String cleaned = cleanText(text.toString());
                if (arg instanceof Intent) ((Intent) arg).putExtra(Intent.EXTRA_TEXT, cleaned);
                else extras.putString(Intent.EXTRA_TEXT, cleaned);
            }
        }
    }

    /** The text with each supported URL in it cleaned, the rest as it was. */
    public static String cleanText(String text) {
        StringBuilder sb = new StringBuilder();
        for (String word : text.split("(?<=\\s)|(?=\\s)")) {
            sb.append(IntentHook.isSupportedUrl(IntentHook.INSTANCE, word) ? IntentHook.removeQueryParams(IntentHook.INSTANCE, word) : word);
        }
        return sb.toString();
    }
}
