/*
 * Holds four untyped slots whose meaning is set by the constructor or by direct assignment, and
 * each method casts them to the types its role needs. The roles are a file-backed identifier
 * store, a fragment registry keyed by who, an action-mode callback adapter, a call queue with a
 * lazily built executor, and a dependency-ordered graph walk. Methods of one role share that
 * role's slots. A method called on an instance set up for another role fails at a cast, or on a
 * null slot. Locking also differs by role: the added list locks on itself, the queue methods lock
 * on this, and persistId takes a file lock.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenu;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.util.Pools;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FragmentStore implements CancelListener {
    public Object entries;
    public Object active;
    public Object host;
    public Object persistence;

    /**
     * In the identifier role, entries is the file, active supplies new UUIDs, host is the logger
     * and persistence reads and writes the file. A failure in createNewFile is swallowed, so
     * construction still succeeds and readStored then sees length 0 and returns null.
     */
    public FragmentStore(File file, Callback idFactory, ReportLogger logger) {
        this.entries = file;
        this.active = idFactory;
        this.host = logger;
        try {
            file.createNewFile();
        } catch (Throwable e) {
            ((ReportLogger)this.host).getClass();
        }

        this.persistence = new ConnectivityHandle((File)this.entries);
    }

    /**
     * The kind chooses which slots are filled. Kind 4 creates three deques and leaves entries null
     * for getExecutorService. Kind 5 creates the added list and the who-keyed map used by
     * makeActive. Kind 7 creates four array-map containers. Any other value gives a pool, the
     * CompactMap that visit walks, a list and a set.
     */
    public FragmentStore(int kind) {
        switch (kind) {
            case 4:
                this.active = new ArrayDeque();
                this.host = new ArrayDeque();
                this.persistence = new ArrayDeque();
                return;
            case 5:
                this.entries = new ArrayList();
                this.active = new HashMap();
                this.host = new HashMap();
                return;
            case 7:
                this.entries = new SimpleArrayMap(0);
                this.active = new SparseArray();
                this.host = new LongSparseArray();
                this.persistence = new SimpleArrayMap(0);
                return;
            default:
                this.entries = new Pools.SimplePool(10);
                this.active = new CompactMap(0);
                this.host = new ArrayList();
                this.persistence = new HashSet();
                return;
        }
    }

    /**
     * All slots start null. getExecutorService relies on entries being null to create its executor on
     * first use.
     */
    public FragmentStore() {}

    /**
     * A fragment already in the list raises an IllegalStateException whose message ends with the
     * fragment. The duplicate check runs before the lock on the list is taken.
     */
    public void addFragment(LogEntry fragment) {
        if (((ArrayList)this.entries).contains(fragment)) {
            throw new IllegalStateException(StringCipher.decode(-2307760378613249924L) + fragment);
        }
        synchronized (this.entries) {
            ((ArrayList)this.entries).add(fragment);
        }
        // The added flag is set only after the list holds the fragment.
        fragment.added = true;
    }

    @Override
    public void onCancel() {
        View v = (View)this.entries;
        v.clearAnimation();
        ((ViewGroup)this.active).endViewTransition(v);
        ((EffectInfo)this.host).complete();
        // The string is built only when VERBOSE is loggable, and the result is discarded.
        if (FragmentLogging.isLoggable(Log.VERBOSE)) {
            Objects.toString((PendingOperation)this.persistence);
        }
    }

    /**
     * With nothing added, returns the shared immutable empty list. Otherwise returns a copy taken
     * under the list's lock, so callers can iterate while fragments are added.
     */
    public List getAddedFragments() {
        if (((ArrayList)this.entries).isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        synchronized (this.entries) {
            return new ArrayList((ArrayList)this.entries);
        }
    }

    /**
     * Parses the file only when it has content. An empty or missing file, or any exception while
     * reading, yields null.
     */
    public StoredId readStored() {
        if (((File)this.entries).length() > 0L) {
            try {
                return (StoredId)((ConnectivityHandle)this.persistence).read(new FunctionRef(1, StoredId.Companion, StoredIdCompanion.class, StringCipher.decode(-2306844305038686084L), StringCipher.decode(-2306844352283326340L), 0));
            }
            catch (Throwable e) {
                ((ReportLogger)this.host).getClass();
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the stored value if one exists. Otherwise, when create is true, gets a UUID from the
     * supplier in active and persists it, which can return a value another writer stored first.
     * With create false and nothing stored, or on any exception, the result is null.
     */
    public String getOrCreateId(boolean create) {
        try {
            StoredId stored = this.readStored();
            return (stored == null ? null : stored.value) != null ? stored.value : create ? this.persistId((UUID)((Callback)this.active).get()) : null;
        }
        catch (Throwable e) {
            ((ReportLogger)this.host).getClass();
        }
        return null;
    }

    /**
     * Takes an exclusive lock on the whole file and re-reads under it, so concurrent writers
     * settle on one value. An IOException yields null, while InterruptedException and other
     * throwables leave through sneakyThrow unchanged.
     */
    public String persistId(UUID id) throws InterruptedException {
        try {
            try {
                // A value already in the file is returned in place of id, and id is written only
                // when none is found. The channel opens without truncating, so the read under the
                // lock sees what another process wrote.
                FileChannel channel = new RandomAccessFile((File)this.entries, "rw").getChannel();
                String result;
                try {
                    FileLock lock = null;
                    // Only a lock held elsewhere in this process is retried; a null lock gives up at once.
                    for (int attempt = 0; attempt < 20; attempt++) {
                        try {
                            lock = channel.tryLock();
                            break;
                        } catch (OverlappingFileLockException ex) {
                            Thread.sleep(25L);
                        }
                    }
                    if (lock == null) {
                        result = null;
                    } else {
                        try {
                            StoredId stored = this.readStored();
                            if ((stored == null ? null : stored.value) != null) {
                                result = stored.value;
                            } else {
                                result = id.toString();
                                ((ConnectivityHandle)this.persistence).write(new StoredId(result));
                            }
                        } finally {
                            // Released in finally, so a failed read or write still frees the lock
                            // before the channel is closed.
                            lock.release();
                        }
                    }
                } catch (Throwable failure) {
                    // Passes the channel and the failure to closeFinally, then rethrows the same
                    // throwable to the outer handlers.
                    StringCipher.closeFinally(channel, failure);
                    throw failure;
                }
                StringCipher.closeFinally(channel, null);
                return result;
            } catch (IOException e) {
                ((ReportLogger)this.host).getClass();
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The type parameter is erased, so the cast is unchecked and any throwable, checked or not, is
     * thrown as is. The return type only lets callers write throw sneakyThrow(...), and a return
     * is never reached.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }

    /**
     * Registers the state manager under its fragment's who, and an existing non-null entry wins. A
     * key mapped to null, as makeInactive leaves it, counts as free and is overwritten.
     */
    public void makeActive(FragmentStateManager fragmentStateManager) {
        final LogEntry fragment = fragmentStateManager.fragment;
        final String key = fragment.who;
        final HashMap active = (HashMap)this.active;
        if (active.get(key) != null) {
            return;
        }
        active.put(fragment.who, fragmentStateManager);
        if (FragmentLogging.isLoggable(Log.VERBOSE)) {
            fragment.toString();
        }
    }

    /**
     * Keeps the who key but maps it to null. Retained fragments are also removed from the registry
     * in persistence. Verbose logging happens only if a manager had been mapped there.
     */
    public void makeInactive(FragmentStateManager fragmentStateManager) {
        final LogEntry fragment = fragmentStateManager.fragment;
        if (fragment.retained) {
            ((RetainedRegistry)this.persistence).remove(fragment);
        }
        if (((HashMap)this.active).put(fragment.who, null) != null && FragmentLogging.isLoggable(Log.VERBOSE)) {
            fragment.toString();
        }
    }

    /**
     * Searches the list for the wrapper of this mode, compared by identity and skipping null
     * elements. On a miss it creates a wrapper with the context in active and appends it, so
     * repeated calls with one mode reuse one wrapper.
     */
    public ActionModeWrapper getMenuWrapper(androidx.appcompat.view.ActionMode mode) {
        final ArrayList menuWrappers = (ArrayList)this.host;
        int n = menuWrappers.size();
        int i = 0;
        ActionModeWrapper wrapper;
        while (true) {
            // Reset on every pass, so wrapper is null when the loop runs off the end and a new one
            // is made.
            wrapper = null;
            if (i >= n) {
                break;
            }
            wrapper = (ActionModeWrapper)menuWrappers.get(i);
            if (wrapper != null && wrapper.wrappedMode == mode) {
                break;
            }
            ++i;
        }
        if (wrapper != null) {
            return wrapper;
        }
        final ActionModeWrapper created = new ActionModeWrapper((Context)this.active, mode);
        menuWrappers.add(created);
        return created;
    }

    /**
     * The callback in entries gets the shared mode wrapper and a newly built item wrapper; item
     * wrappers are not cached, unlike menus.
     */
    public boolean onMenuItemClicked(androidx.appcompat.view.ActionMode mode, MenuItem menuItem) {
        final ActionModeWrapper menuWrapper = this.getMenuWrapper(mode);
        return ((ActionMode.Callback)this.entries).onActionItemClicked(menuWrapper, new MenuItemWrapperICS((Context)this.active, (SupportMenuItem)menuItem));
    }

    /**
     * Menu wrappers are cached in the CompactMap in persistence, keyed by the support menu. The
     * callback therefore gets the same Menu object for the same compat menu on every call.
     */
    public boolean onCreateActionMode(androidx.appcompat.view.ActionMode mode, SupportMenu compatMenu) {
        final ActionModeWrapper menuWrapper = this.getMenuWrapper(mode);
        CompactMap menus = (CompactMap)this.persistence;
        Menu menu = (Menu)menus.get(compatMenu);
        if (menu == null) {
            menu = new MenuWrapperICS((Context)this.active, compatMenu);
            menus.put(compatMenu, menu);
        }
        return ((ActionMode.Callback)this.entries).onCreateActionMode(menuWrapper, menu);
    }

    /**
     * First removes the finished call from the running deque in persistence under the lock on
     * this. A call that is not there raises an AssertionError before anything else runs.
     */
    public void removeFromQueue(Call call) {
        ArrayDeque runningCalls = (ArrayDeque) this.persistence;
        synchronized (this) {
            if (!runningCalls.remove(call)) {
                throw new AssertionError(StringCipher.decode(-2306930801385060228L));
            }
        }
        Headers headers = CollectionUtil.emptyHeaders;
        ArrayList callsToRun = new ArrayList();
        synchronized (this) {
            Iterator iterator = ((ArrayDeque) this.active).iterator();
            if (iterator.hasNext()) {
                if (iterator.next() != null) {
                    throw new ClassCastException();
                }
                if (((ArrayDeque) this.host).size() < 64) {
                    throw null;
                }
            }
            synchronized (this) {
                ((ArrayDeque) this.host).size();
                ((ArrayDeque) this.persistence).size();
            }
        }

        // Calling getExecutorService here creates the executor if it does not exist yet, before
        // isShutdown is checked.
        if (((ThreadPoolExecutor) getExecutorService()).isShutdown()) {
            if (callsToRun.size() > 0) {
                callsToRun.get(0).getClass();
                throw new ClassCastException();
            }
        } else if (callsToRun.size() > 0) {
            if (callsToRun.get(0) == null) {
                getExecutorService();
                throw null;
            }
            throw new ClassCastException();
        }
    }

    /**
     * On the first call, creates under the lock on this one pool with no core threads and an
     * unbounded maximum. Idle threads are kept 60 seconds, and the SynchronousQueue makes each
     * task reuse an idle thread or start a new one. Later calls return the same executor.
     */
    public ExecutorService getExecutorService() {
        synchronized (this) {
            if (this.entries == null) {
                final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory(CollectionUtil.namePrefix + StringCipher.decode(-2306930397658134404L), false));
                this.entries = executor;
            }
            return (ThreadPoolExecutor) this.entries;
        }
    }

    /**
     * Returns null both for an unknown who and for one that makeInactive left mapped to null.
     */
    public LogEntry getActive(String who) {
        FragmentStateManager fragmentStateManager = (FragmentStateManager)((HashMap)this.active).get(who);
        if (fragmentStateManager != null) {
            return fragmentStateManager.fragment;
        }
        return null;
    }

    /**
     * Skips the null values that makeInactive leaves behind.
     */
    public ArrayList getActiveStateManagers() {
        final ArrayList<Object> list = new ArrayList<Object>();
        for (final FragmentStateManager fragmentStateManager : (Collection<FragmentStateManager>)((HashMap)this.active).values()) {
            if (fragmentStateManager != null) {
                list.add(fragmentStateManager);
            }
        }
        return list;
    }

    /**
     * Unlike getActiveStateManagers, this adds a null element for each key mapped to null, so the
     * list size equals the number of keys in the map.
     */
    public ArrayList getActiveFragments() {
        final ArrayList<LogEntry> list = new ArrayList<LogEntry>();
        for (final FragmentStateManager fragmentStateManager : ((HashMap<Object, FragmentStateManager>)this.active).values()) {
            final LogEntry fragment = (fragmentStateManager != null) ? fragmentStateManager.fragment : null;
            list.add(fragment);
        }
        return list;
    }

    /**
     * Depth-first: each fragment is checked, then its child store, before the next fragment. who
     * must not be null.
     */
    public LogEntry findFragmentByWho(String who) {
        for (final FragmentStateManager fragmentStateManager : (Collection<FragmentStateManager>)((HashMap)this.active).values()) {
            if (fragmentStateManager != null) {
                final LogEntry fragment = fragmentStateManager.fragment;
                LogEntry found;
                if (who.equals(fragment.who)) {
                    found = fragment;
                }
                else {
                    // Recurses into the fragment's child store. Fragments are visited in HashMap
                    // iteration order, not in the order they were activated.
                    found = fragment.childManager.store.findFragmentByWho(who);
                }
                if (found != null) {
                    return found;
                }
                continue;
            }
        }
        return null;
    }

    /**
     * Performs a depth-first topological sort over the dependency lists in the CompactMap in
     * active, appending each key to ret after its dependencies. visited holds only the current
     * path, so meeting a key already on it is a cycle and throws. For example, with a mapped to
     * [b] and b to [c], visit(a) appends c, b, a.
     */
    public void visit(Object key, ArrayList ret, HashSet visited) {
        // Keys already in ret return at once, so a shared dependency is added only once.
        if (ret.contains(key)) {
            return;
        }
        if (visited.contains(key)) {
            throw new RuntimeException(StringCipher.decode(-2307252146543179652L));
        }
        visited.add(key);
        ArrayList deps = (ArrayList) ((CompactMap) this.active).get(key);
        if (deps != null) {
            for (int i = 0, size = deps.size(); i < size; i++) {
                visit(deps.get(i), ret, visited);
            }
        }
        // Dropped from the path after its children, so a key reached again by another branch is
        // not taken for a cycle.
        visited.remove(key);
        ret.add(key);
    }
}
