/*
 * Holds one registered launch: launch builds an intent from the contract and the input, then
 * starts it for a result.
 */
package unnamed;

/** Starts the activity its contract describes; the result goes to its callback. */
public final class ResultLauncher {
    public final BaseActivity activity;
    /**
     * ResultRegistry.dispatchResult looks this code up to reach the callback.
     */
    public final int requestCode;
    public final PermissionContract contract;
    public final CallbackHolder callback;

    public ResultLauncher(BaseActivity activity, int requestCode, PermissionContract contract, CallbackHolder callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        this.activity.startActivityForResult(this.contract.createIntent(this.activity, input), this.requestCode);
    }
}
