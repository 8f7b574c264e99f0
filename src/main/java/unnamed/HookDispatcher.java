package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;

import io.github.libxposed.api.XposedInterface;

/**
 * ResourceHook's after-callbacks on the colour getters: TypedArray's int (1) and ColorStateList (2) getters,
 * Resources' int (3) and ColorStateList (4) getters. A colour resource whose name has ResourceHook's known
 * suffix takes the stored colour, when one is stored.
 */
public final class HookDispatcher implements AfterHookAction {
    public final int kind;

    public HookDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAfterHook(XposedInterface.AfterHookCallback callback) {
        if (callback.getThrowable() != null) return;
        int arg = (Integer) callback.getArgs()[0];
        String name;
        try {
            if (kind <= 2) {
                TypedArray array = (TypedArray) callback.getThisObject();
                name = array.getResources().getResourceEntryName(array.getResourceId(arg, 0));
            } else {
                name = ((Resources) callback.getThisObject()).getResourceEntryName(arg);
            }
        } catch (Resources.NotFoundException e) {
            return;
        }
        if (!ResourceHook.hasKnownSuffix(name)) return;
        int color = AppSettings.getSettings().getInt(StringCipher.decode(-2309923616201291652L), 0);
        if (color == 0) return;
        callback.setResult(kind % 2 == 1 ? (Object) color : ColorStateList.valueOf(color));
    }
}
