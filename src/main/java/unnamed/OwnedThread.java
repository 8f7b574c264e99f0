package unnamed;

/**
 * A thread that runs one owner's work.
 */
public class OwnedThread extends Thread {
    public final ThreadOwner owner;

    public OwnedThread(Runnable runnable, String name, ThreadOwner owner) {
        super(runnable, name);
        this.owner = owner;
    }
}
