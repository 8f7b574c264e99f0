package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

/**
 * The activity's result launchers: each key gets a request code, kept across re-creation so that a
 * result that arrives afterwards reaches the launcher registered again under the same key.
 */
public final class ResultRegistry {
    public final BaseActivity activity;
    public final HashMap<String, Integer> codes = new HashMap<>();
    public final HashMap<Integer, ResultLauncher> launchers = new HashMap<>();

    public ResultRegistry(BaseActivity activity) {
        this.activity = activity;
    }

    public ResultLauncher register(String key, BaseActivity owner, PermissionContract contract, CallbackHolder callback) {
        Integer code = this.codes.get(key);
        if (code == null) {
            code = 0x10000 + this.codes.size();
            this.codes.put(key, code);
        }
        ResultLauncher launcher = new ResultLauncher(owner, code, contract, callback);
        this.launchers.put(code, launcher);
        return launcher;
    }

    /** Hands a result to its launcher's callback; false when no launcher has that request code. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        ResultLauncher launcher = this.launchers.get(requestCode);
        if (launcher == null) return false;
        launcher.callback.onResult(launcher.contract.parseResult(resultCode, data));
        return true;
    }

    public Bundle saveState() {
        Bundle state = new Bundle();
        for (String key : this.codes.keySet()) {
            state.putInt(key, this.codes.get(key));
        }
        return state;
    }

    public void restoreState(Bundle state) {
        if (state == null) return;
        for (String key : state.keySet()) {
            this.codes.put(key, state.getInt(key));
        }
    }
}
