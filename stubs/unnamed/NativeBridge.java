package unnamed;

import android.content.Context;

/**
 * Stand-in: the module's native bridge (a library built for Android that gives the module a service
 * and a stub in the host) is not part of the project. Nothing in the project asks for either; both
 * are absent here.
 */
public final class NativeBridge {
    public static final NativeBridge INSTANCE = new NativeBridge();

    public Object createService(Context context, ModuleHandle module) {
        return null;
    }

    public Object createStub(Context context, ModuleHandle module) {
        return null;
    }
}
