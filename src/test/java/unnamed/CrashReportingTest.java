/*
 * Robolectric tests that build the crash-reporting pieces on the test application and check what
 * they report. A shared Client, made once per test instance, is handed to module objects;
 * ValueProvider turns those into a session collector, a report factory or an event deliverer, and
 * the tests then read the reports these produce. Other tests work on smaller parts alone: report
 * file names that are written and parsed back, metadata observers, callback dispatch, a persisted
 * device id, a network callback, an environment probe and JSON keys. No test depends on another,
 * since each builds its own objects apart from the two fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.FileWriter;
import java.io.StringWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashReportingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The key "key" given here is the one fileNameFromAnEventParsesBackWithItsErrorCodes expects
     * whenever neither the event nor the argument supplies a key.
     */
    private final Client client = new Client(app, "key", new ReportLogger());

    /**
     * Every module made here shares the test client, the background thread owner and the cache
     * directory; a null charging holder is passed where the test never reads charging state.
     */
    private ContextModule contextModule(RequestBuilder requests, ValueHolder charging) {
        return new ContextModule(app, client, requests, ThreadOwner.BACKGROUND, new ConfigSource(), app.getCacheDir(), charging, new ReportLogger());
    }

    @Test
    public void sessionReportCarriesPackageProcessAndMemory() {
        StateStore launch = new StateStore();
        // A fresh StateStore makes the first report count as launching, as asserted below.
        ClientModule clientModule = new ClientModule(client, new LazyValue(() -> new Session(app)), launch);
        StorageInfo memory = new StorageInfo();
        // getValue returns an Object, so a provider built from these arguments that yields some
        // other type fails here with a ClassCastException.
        SessionDataCollector collector = (SessionDataCollector) new ValueProvider(contextModule(new RequestBuilder(), null), clientModule, new SystemServices(app), memory, 0).getValue();

        AppReport report = collector.createReport();
        assertEquals(app.getPackageName(), report.packageName);
        assertEquals(client.packageInfo.versionName, report.versionName);
        assertEquals(client.versionCode, report.versionCode);
        assertEquals(Boolean.TRUE, report.launching);
        // No activity has been started, so the report is in the background with zero foreground
        // time.
        assertEquals(Boolean.FALSE, report.inForeground);
        assertEquals(Long.valueOf(0L), report.foregroundDuration);
        // Only non-negative is checked, since the clock may not move between setup and the report.
        assertTrue(report.duration >= 0);

        // The trim level passed here is read back as the string "80" further down.
        memory.onTrimMemory(80);
        HashMap info = collector.collectDeviceInfo();
        // Without this check a null process name on both sides would let the next assertion pass.
        assertNotNull(Application.getProcessName());
        assertEquals(Application.getProcessName(), info.get(StringCipher.decode(-2306820674128623492L)));
        assertEquals(Boolean.TRUE, info.get(StringCipher.decode(-2306820377775880068L)));
        assertEquals("80", info.get(StringCipher.decode(-2306820420725553028L)));
        assertEquals(Runtime.getRuntime().maxMemory(), info.get(StringCipher.decode(-2306820875992086404L)));
        // an unrestricted app leaves the background-restriction key out
        assertFalse(info.containsKey(StringCipher.decode(-2306820566754441092L)));
    }

    @Test
    public void reportCountsForegroundTimeWhileAnActivityIsStarted() {
        ClientModule clientModule = new ClientModule(client, new LazyValue(() -> new Session(app)), new StateStore());
        SessionDataCollector collector = (SessionDataCollector) new ValueProvider(contextModule(new RequestBuilder(), null), clientModule, new SystemServices(app), new StorageInfo(), 0).getValue();
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).create().start();
        // The Robolectric clock is simulated, so the foreground duration comes out at exactly 4000
        // ms.
        ShadowSystemClock.advanceBy(Duration.ofMillis(4000));
        AppReport report = collector.createReport();
        assertEquals(Boolean.TRUE, report.inForeground);
        assertEquals(Long.valueOf(4000L), report.foregroundDuration);

        // Once the only started activity stops, the next report is no longer in the foreground.
        activity.stop();
        assertEquals(Boolean.FALSE, collector.createReport().inForeground);
    }

    @Test
    public void deviceReportAndEventReadNetworkStorageAndOrientation() {
        RequestBuilder requests = new RequestBuilder();
        // The charging holder wraps a lazy TRUE that the payload reports as its charging field.
        ValueHolder charging = new ValueHolder(0, new LazyValue(() -> Boolean.TRUE));
        // The network name "net" comes from this lazy value, not from the ConnectivityManager.
        LazyValue network = new LazyValue(() -> new ConnectionInfo("net"));
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.CONNECTED);
        // the shadow leaves the type name, which the report reads, unset
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        Shadows.shadowOf(manager).setActiveNetworkInfo(wifi);
        // The wrapped manager is the one whose active network was set to the connected Wi-Fi info
        // above.
        ValueWrapper connectivity = new ValueWrapper(0, manager);
        ReportFactory factory = (ReportFactory) new ValueProvider(connectivity, contextModule(requests, charging), network, requests).getValue();

        ReportPayload payload = factory.createReport();
        assertEquals("net", payload.networkName);
        assertEquals(Boolean.TRUE, payload.charging);
        assertTrue(payload.storageAvailable > 0);
        // The expected value is boxed as an Integer because assertEquals compares objects and a
        // Long would not match.
        assertEquals(Integer.valueOf(android.os.Build.VERSION.SDK_INT), payload.data.get(StringCipher.decode(-2306842565576931204L)));

        // The event time is a Date built from the millisecond value passed in, so 1234 comes back
        // from getTime.
        KeyedEvent event = factory.createEvent(1234L);
        assertEquals(1234L, event.time.getTime());
        assertTrue(event.gcAvailable > 0);
        assertEquals(factory.getOrientationName(), event.orientation);
        // Writing the orientation field changes the name the next call returns: 2 gives one fixed
        // name and 0 gives null.
        factory.orientation.set(2);
        assertEquals(StringCipher.decode(-2306844184779601796L), factory.getOrientationName());
        factory.orientation.set(0);
        assertNull(factory.getOrientationName());

        HashMap device = factory.getDeviceInfo();
        // Density is boxed as a Float on both sides, so the device map must hold the same float.
        assertEquals(app.getResources().getDisplayMetrics().density, device.get(StringCipher.decode(-2306842818980001668L)));
        assertEquals("WIFI", device.get(StringCipher.decode(-2306842733080655748L)));
    }

    @Test
    public void eventDelivererIsBuiltFromTheClientModule() {
        Reporter reporter = new Reporter();
        CallbackRegistry callbacks = new CallbackRegistry();
        // The callback hands back the reporter, and the deliverer must keep that same instance.
        ClientModule module = new ClientModule(client, null, (Callback) () -> reporter);
        // assertSame below shows the deliverer holds the very objects passed in, not copies.
        EventDeliverer deliverer = (EventDeliverer) new ValueProvider(module, new StateObserver(), new RequestBuilder(), callbacks, 2).getValue();
        assertSame(reporter, deliverer.reporter);
        assertSame(callbacks, deliverer.callbacks);
        assertSame(client, deliverer.client);
    }

    /**
     * The AppReport has launching as its last argument and leaves every other field null. types
     * must hold at least one value because types[0] is read; repeating it in the varargs does no
     * harm, since the EnumSet drops duplicates.
     */
    private static ErrorEvent event(Boolean launching, Device... types) {
        AppReport app = new AppReport(null, null, null, null, null, null, null, null, null, null, null, launching);
        return new ErrorEvent(new EventData("event-key", app, EnumSet.of(types[0], types)));
    }

    @Test
    public void fileNameFromAnEventParsesBackWithItsErrorCodes() {
        // The event's own key "event-key" wins over the "given" argument.
        FileNameInfo info = ObjectFactory.fromEvent(event(Boolean.TRUE, Device.NATIVE, Device.JVM), "given", client);
        assertEquals("event-key", info.apiKey);
        // The name is laid out the way fromFile reads it, around the placeholder separators: the
        // error codes between the start and end separators before the marker, the time last. Each
        // separator is read back from one past its start, so the first code follows a code
        // separator; the key's separators are left out, as a key read back rests on their text.
        StringBuilder name = new StringBuilder(StringCipher.decode(-2306846809004619652L));
        for (Object type : info.errorTypes) {
            name.append(StringCipher.decode(-2306847036637886340L)).append(((Device) type).code);
        }
        // An unrecognised code is appended on purpose; the parsed set below holds only the two
        // known types.
        name.append(StringCipher.decode(-2306847036637886340L)).append("unknown");
        name.append(StringCipher.decode(-2306846791824750468L)).append(StringCipher.decode(-2306846800414685060L));
        name.append(StringCipher.decode(-2306847354465466244L)).append(info.timestamp).append(".json");

        FileNameInfo back = ObjectFactory.fromFile(new File(name.toString()), client);
        assertEquals(info.timestamp, back.timestamp);
        // The parsed types come back with JVM before NATIVE, even though the event listed NATIVE
        // first.
        assertEquals(List.of(Device.JVM, Device.NATIVE), new ArrayList(back.errorTypes));
        // The name carries no key, so parsing falls back to the client's key.
        assertEquals("key", back.apiKey);
        // A name with none of the separators yields an empty error-type set and no exception.
        assertTrue(ObjectFactory.fromFile(new File("plain.json"), client).errorTypes.isEmpty());

        // a launching event has its own type; other payloads take the argument's key, else the
        // client's, and the fallback error kind
        String otherType = ObjectFactory.fromEvent(event(null, Device.JVM), null, client).type;
        assertFalse(otherType.equals(info.type));
        // The plain payload with an empty key gets the client's key, the non-launching type and
        // only the FALLBACK error type.
        FileNameInfo payload = ObjectFactory.fromEvent("payload", "", client);
        assertEquals("key", payload.apiKey);
        assertEquals(otherType, payload.type);
        assertEquals(Set.of(Device.FALLBACK), payload.errorTypes);
        assertEquals("given", ObjectFactory.fromEvent("payload", "given", client).apiKey);

        // Matching is exact: the lowercase "native" resolves, while an upper-case name or null
        // gives null.
        assertSame(Device.NATIVE, ObjectFactory.fromValue("native"));
        assertNull(ObjectFactory.fromValue("NATIVE"));
        assertNull(ObjectFactory.fromValue(null));
    }

    @Test
    public void metadataObserversSeeAddedAndClearedSections() {
        MetadataStore store = new MetadataStore();
        MetadataChangeNotifier notifier = new MetadataChangeNotifier(store);
        Map values = new LinkedHashMap();
        values.put("a", 1);
        notifier.addMetadata("s", values);
        // This first add happens before any observer exists, so it produces no event.
        assertEquals(1, ((Map) store.metadata.get("s")).get("a"));

        List events = new ArrayList();
        // The observer records each event; the four counted below all come after this line.
        notifier.addObserver(events::add);
        values.put("b", 2);
        notifier.addMetadata("s", values);
        notifier.clearMetadata("s");
        assertNull(store.metadata.get("s"));
        notifier.clearMetadata(null);
        // Adding the map {a=1, b=2} gives one changed event per key, in insertion order, and each
        // clear, even with a null section, gives one cleared event, so the total is four.
        assertEquals(4, events.size());
        assertEquals(1, ((MetadataChangedEvent) events.get(0)).value);
        assertEquals(2, ((MetadataChangedEvent) events.get(1)).value);
        assertTrue(events.get(2) instanceof MetadataClearedEvent);
        assertTrue(events.get(3) instanceof MetadataClearedEvent);
    }

    @Test
    public void callbackRegistryDispatchesAndComparesItsLists() {
        CallbackRegistry registry = new CallbackRegistry();
        // A null listener is kept in the list and skipped on dispatch, and its presence counts
        // towards equality.
        registry.errorListeners.add(null);
        registry.dispatchError(new ReportLogger());
        CallbackRegistry other = new CallbackRegistry();
        // Equality and the hash code follow the listener lists, so the registries differ until
        // both hold the same null entry.
        assertFalse(registry.equals(other));
        other.errorListeners.add(null);
        assertEquals(registry, other);
        assertEquals(registry.hashCode(), other.hashCode());
        // each listener gets the error context, past one that throws
        ReportLogger context = new ReportLogger();
        List called = new ArrayList();
        registry.errorListeners.add((Function) argument -> { throw new IllegalStateException(); });
        registry.errorListeners.add((Function) called::add);
        registry.dispatchError(context);
        // The null entry is skipped and the throwing listener does not stop dispatch, so the last
        // listener gets the context exactly once.
        assertEquals(List.of(context), called);
    }

    @Test
    public void idStoreKeepsItsIdAcrossReloads() throws Exception {
        File file = new File(app.getFilesDir(), "device-id");
        UUID first = UUID.randomUUID();
        FragmentStore store = new FragmentStore(file, () -> first, new ReportLogger());
        // When nothing is stored, false only reads and returns null; true creates an id with the
        // supplier and persists it.
        assertNull(store.getOrCreateId(false));
        assertEquals(first.toString(), store.getOrCreateId(true));

        // The random supplier is never used, because the id written by the first store is read
        // from the same file.
        FragmentStore reloaded = new FragmentStore(file, UUID::randomUUID, new ReportLogger());
        assertEquals(first.toString(), reloaded.getOrCreateId(true));
        assertEquals(first.toString(), reloaded.readStored().value);
        // an id another store wrote first is kept, not replaced by a new one
        assertEquals(first.toString(), reloaded.persistId(UUID.randomUUID()));

        // a file that isn't an id reads as none
        try (FileWriter writer = new FileWriter(file)) {
            // Valid JSON that is an array rather than a stored id has to read back as nothing.
            writer.write("[]");
        }
        assertNull(reloaded.readStored());
        assertNull(reloaded.getOrCreateId(false));
    }

    @Test
    public void networkCallbackReportsChangesAfterTheFirst() {
        ContextHolder holder = new ContextHolder();
        // The first availability report after construction is taken as the starting state and not
        // recorded; later ones set the flag.
        NetworkAvailabilityCallback callback = new NetworkAvailabilityCallback(holder);
        callback.onAvailable(null);
        assertNull(holder.available);
        callback.onUnavailable();
        assertEquals(Boolean.FALSE, holder.available);
        callback.onAvailable(null);
        assertEquals(Boolean.TRUE, holder.available);
    }

    @Test
    public void environmentProbeChecksMarkerFileNativePartAndCommand() {
        EnvironmentProbe probe = new EnvironmentProbe(new ConfigSource(), new ReportLogger());
        assertFalse(probe.nativeLoaded);
        // The native part is not loaded in a plain JVM test, so calling it throws
        // UnsatisfiedLinkError.
        assertThrows(UnsatisfiedLinkError.class, probe::c);
        // The probe command is expected to fail in the test environment and return false.
        assertFalse(EnvironmentProbe.runProbeCommand());
        assertFalse(probe.containsMarker());
    }

    @Test
    public void tripleKeyWritesItsFieldsAsOneObject() throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        // The null middle field is written as a JSON null rather than left out, and the fields
        // keep their order.
        new TripleKey("a", null, "c").toStream(writer);
        // The JsonWriter buffers its output, so the flush is needed before reading the
        // StringWriter.
        writer.flush();
        assertEquals("{\"" + StringCipher.decode(-2306883655529052036L) + "\":\"a\",\""
                + StringCipher.decode(-2306883668413953924L) + "\":null,\""
                + StringCipher.decode(-2306883694183757700L) + "\":\"c\"}", out.toString());

        assertEquals(new TripleKey("a", null, "c"), new TripleKey("a", null, "c"));
        assertEquals(new TripleKey("a", null, "c").hashCode(), new TripleKey("a", null, "c").hashCode());
        assertFalse(new TripleKey("a", null, "c").equals(new TripleKey("a", "b", "c")));
        assertFalse(new TripleKey("a", null, "c").equals(null));
        Throwable failure = new IllegalStateException();
        assertEquals(new ThrowableResult(failure), new ThrowableResult(failure));
        // Two results are equal only when they hold the same throwable; a new exception of the
        // same class does not match.
        assertFalse(new ThrowableResult(failure).equals(new ThrowableResult(new IllegalStateException())));
    }
}
