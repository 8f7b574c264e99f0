/*
 * Runs the module's hooks through StandInFramework, whose invoke calls a method together with any
 * hooks registered for it, and checks how each hook changes the call. setUp stores the application
 * as the static context, points ModuleBase at a new framework and empties the static before and
 * after callback lists so hooks from an earlier test do not fire. Each test registers hooks
 * through ModuleBase and then calls the hooked method only through framework.invoke.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import io.github.libxposed.api.StandInFramework;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HookCallbacksTest {
    private StandInFramework framework;
    private Application context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppGlobals.context = context;
        framework = new StandInFramework(new ApplicationInfo());
        ModuleBase.framework = new ModuleHandle(framework, null);
        InvocationHooker.beforeCallbacks.clear();
        InvocationHooker.afterCallbacks.clear();
    }

    @Test
    public void textSelectableHookMakesListedTextViewsSelectable() throws Throwable {
        // This four-argument setText is the overload the hook is attached to and the one invoked
        // below.
        Method setText = TextView.class.getDeclaredMethod("setText", CharSequence.class, TextView.BufferType.class, boolean.class, int.class);
        TextView listed = new TextView(context);
        listed.setId(7);
        TextView other = new TextView(context);
        other.setId(8);
        // Only views whose id is in this list, here just 7, are made selectable.
        ModuleBase.hookMethod(setText, new TextSelectableHook(new ArrayList(Collections.singletonList(7))));

        framework.invoke(setText, listed, "text", TextView.BufferType.NORMAL, false, 0);
        framework.invoke(setText, other, "text", TextView.BufferType.NORMAL, false, 0);

        assertTrue(listed.isTextSelectable());
        assertFalse(other.isTextSelectable());
        // The hook lets the original call run, so the text is still set.
        assertEquals("text", listed.getText().toString());
    }

    @Test
    public void longPressOnTheListedImageViewOpensTheSettings() throws Throwable {
        Constructor create = ImageView.class.getConstructor(Context.class, AttributeSet.class, int.class, int.class);
        // The hook receives the id of the view it should act on.
        ModuleBase.hook(create, new ImageLongClickHook(android.R.id.icon));
        AttributeSet withId = Robolectric.buildAttributeSet().addAttribute(android.R.attr.id, "@android:id/icon").build();

        // A constructor is invoked with a null receiver; without the icon id the view is left
        // without a long-click action.
        ImageView other = (ImageView) framework.invoke(create, null, context, null, 0, 0);
        assertFalse(other.isLongClickable());

        ImageView listed = (ImageView) framework.invoke(create, null, context, withId, 0, 0);
        // performLongClick returns true only when a listener handled the press, so the hook must
        // have set one.
        assertTrue(listed.performLongClick());
        assertEquals("unnamed.ModuleSettingsActivity", shadowOf(context).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void colourGettersAnswerTheStoredColourForNamesWithTheKnownSuffix() throws Throwable {
        Resources real = context.getResources();
        // The known suffix is a hidden string: black is named with its placeholder digits here.
        Resources resources = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public String getResourceEntryName(int id) {
                return id == android.R.color.black ? "title" + StringCipher.decode(-2309930041472366468L) : super.getResourceEntryName(id);
            }
        };
        Method getColor = Resources.class.getDeclaredMethod("getColor", int.class, Resources.Theme.class);
        Method getColorStateList = Resources.class.getDeclaredMethod("getColorStateList", int.class, Resources.Theme.class);
        ModuleBase.hook(getColor, new HookDispatcher(3));
        ModuleBase.hook(getColorStateList, new HookDispatcher(4));
        // Clearing the settings manager makes getSettings build a new one; the finally block
        // clears it again so the stored colour does not leak into other tests.
        AppSettings.settingsManager = null;
        AppSettings.getSettings().putInt(0xff00ff00, StringCipher.decode(-2309923616201291652L));
        try {
            assertEquals(0xff00ff00, framework.invoke(getColor, resources, android.R.color.black, null));
            assertEquals(0xff00ff00, ((ColorStateList) framework.invoke(getColorStateList, resources, android.R.color.black, null)).getDefaultColor());
            // White's entry name lacks the suffix, so the hooked getter returns the real colour.
            assertEquals(resources.getColor(android.R.color.white, null), framework.invoke(getColor, resources, android.R.color.white, null));
        } finally {
            AppSettings.settingsManager = null;
        }
    }

    // The filtered parameter names, the schemes and the host suffixes are hidden strings: their placeholder digits here.
    private static final String SUPPORTED = "-2309985833097541508://www.a-2309985880342181764/p";

    @Test
    public void urlCleaningDropsOnlyTheFilteredParameters() throws Throwable {
        // Parameters that are kept retain their order and their encoded values, such as x%20y.
        assertEquals(SUPPORTED + "?a=1&b=x%20y",
                IntentHook.removeQueryParams(IntentHook.INSTANCE, SUPPORTED + "?a=1&-2309985957651593092=2&b=x%20y&-2309985966241527684=3"));

        // Through a hooked call: the clip's text loses the filtered parameters of its supported URLs only.
        Method newPlainText = ClipData.class.getDeclaredMethod("newPlainText", CharSequence.class, CharSequence.class);
        // HookCallback is given only the method here, with every other argument null.
        ModuleBase.hookMethod(newPlainText, new HookCallback(null, null, null, newPlainText, null));
        ClipData clip = (ClipData) framework.invoke(newPlainText, null, "label",
                "see " + SUPPORTED + "?-2309985957651593092=1&c=2 and https://other/?-2309985957651593092=1");
        // The first filtered parameter is dropped, leaving "?c=2", while the URL with an
        // unsupported host keeps its query unchanged.
        assertEquals("see " + SUPPORTED + "?c=2 and https://other/?-2309985957651593092=1", clip.getItemAt(0).getText().toString());
    }

    @Test
    public void supportedUrlsNeedAKnownSchemeAndHostSuffix() {
        assertTrue(IntentHook.isSupportedUrl(IntentHook.INSTANCE, SUPPORTED));
        // A URL made of a scheme and a host with no path is still supported.
        assertTrue(IntentHook.isSupportedUrl(IntentHook.INSTANCE, "-2309985858867345284://b-2309985931881789316"));
        assertFalse(IntentHook.isSupportedUrl(IntentHook.INSTANCE, "-2309985833097541508://other.host/p"));
        // Without "//" there is no host to check, so the URL is rejected.
        assertFalse(IntentHook.isSupportedUrl(IntentHook.INSTANCE, "-2309985833097541508:no-host"));
        // A host that matches is not enough when the scheme is not one of the known ones.
        assertFalse(IntentHook.isSupportedUrl(IntentHook.INSTANCE, "https://www.a-2309985880342181764/p"));
    }
}
