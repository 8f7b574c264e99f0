/*
 * Under Robolectric, walks the public static fields of each resource holder class. For every id,
 * it asks the application's Resources what type and entry name it resolves to. It then reads a
 * string and a drawable to show that the values actually load.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /** Every id the holders keep as a number names a resource of the holder's type in package 0x39. */
    @Test
    public void holderIdsResolveToResourcesOfTheirType() throws Exception {
        check(StringResources.class, "string");
        check(ColorPickerIds.class, "drawable");
        check(TransitionTags.class, "id");
        check(ViewTreeIds.class, "id");
        check(ColorPickerStyleables.class, "attr");
        assertFalse(res.getString(StringResources.feature_remove_trends_title).isEmpty());
        assertNotNull(res.getDrawable(ColorPickerIds.colorpickerview_wheel, null));
        // Resolving to this English text shows that the default-locale value is the one loaded.
        assertEquals("Remove trends", res.getString(StringResources.feature_remove_trends_title));
    }

    private void check(Class<?> holder, String type) throws Exception {
        for (Field f : holder.getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) continue;
            // Arrays are checked element by element. A plain int counts as an id only if its top
            // byte is 0x39: for example, 0x39010005 >>> 24 is 0x39. Other ints are skipped.
            if (f.getType() == int[].class) {
                for (int id : (int[]) f.get(null)) assertType(holder, f.getName(), id, type);
            } else if (f.getInt(null) >>> 24 == 0x39) {
                assertType(holder, f.getName(), f.getInt(null), type);
            }
        }
    }

    private void assertType(Class<?> holder, String name, int id, String type) {
        assertEquals(holder.getSimpleName() + "." + name, type, res.getResourceTypeName(id));
        // Entry names are compared only for non-attr types, where the field name must equal the
        // resource's entry name.
        if (!type.equals("attr")) assertEquals(holder.getSimpleName() + "." + name, name, res.getResourceEntryName(id));
    }
}
