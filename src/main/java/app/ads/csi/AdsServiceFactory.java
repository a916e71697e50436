/*
 * Serves as one object behind many unrelated callback, provider and extractor interfaces, and an
 * int variant fixed at construction chooses the behaviour of the few methods that switch on it.
 * Most instance methods pass values through or do nothing: version lookups go to ModuleVersions,
 * and extractor calls describe an unseekable stream. selectModule reads both versions from a
 * VersionSource, which can be this object, and picks a module. Static helpers configure a
 * CsiReporter, start an ads service connection, flatten a header map, and create the shared
 * instance lazily.
 */
package app.ads.csi;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import com.android.volley.Header;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.DummyTrackOutput;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.gms.internal.ads.AdsExecutors;
import com.google.android.gms.internal.ads.AdsServiceClient;
import com.google.android.gms.internal.ads.CsiConfiguration;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.ServiceConnectedCallback;
import com.google.android.gms.internal.ads.ServiceConnectionFailedCallback;
import com.google.android.gms.internal.ads.ServiceResult;
import com.google.android.gms.internal.ads.bo1;
import com.google.android.gms.internal.ads.de;
import com.google.android.gms.internal.ads.dh;
import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.gq0;
import com.google.android.gms.internal.ads.yf1;

import client.ServiceClient;
import defaults.FallbackInstance;
import executors.ExecutorHolder;
import inject.InstanceProvider;
import modules.ModuleSelection;
import modules.ModuleVersions;
import modules.VersionPolicy;
import modules.VersionSource;
import reporting.CsiReporter;
import runtime.AdsServices;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Behaviour depends on variant, fixed at construction. Variant 2 accepts seekMap, track and
 * endTracks, and every other variant throws from them. Variant 12 makes get() return an executor
 * holder.
 */
public class AdsServiceFactory implements MenuPresenter.Callback, InstanceProvider, VersionSource, VersionPolicy, com.google.android.gms.internal.ads.d0_2, com.google.android.gms.internal.ads.q0_2, ExtractorOutput, com.google.android.gms.internal.ads.b5_2, yf1, gq0 {
    /**
     * Stays null until ensureInstance stores a variant-0 factory here.
     */
    public static AdsServiceFactory instance;
    public final int variant;

    /**
     * The no-argument form uses variant 10, which takes the default branch of every variant
     * switch.
     */
    public AdsServiceFactory() {
        this.variant = 10;
    }

    public AdsServiceFactory(int variant) {
        this.variant = variant;
    }

    /**
     * The marker argument is never read; choosing this constructor alone selects variant 5.
     */
    public AdsServiceFactory(Object marker) {
        this.variant = 5;
    }

    @Override
    public long a(ExtractorInput input) {
        return -1L;
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    /**
     * Each call builds a new Unseekable map with duration C.TIME_UNSET and start position 0, so no
     * seeking is offered.
     */
    @Override
    public SeekMap b() {
        return new SeekMap.Unseekable(C.TIME_UNSET, 0L);
    }

    @Override
    public int getLocalVersion(Context context, String moduleId) {
        return ModuleVersions.getLocalVersion(context, moduleId);
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        return false;
    }

    @Override
    public long f(long position) {
        return position;
    }

    @Override
    public void g(long position) {
    }

    /**
     * Each call makes a new object, so under variant 12 every call also creates another
     * single-thread executor inside ExecutorHolder(1, …); callers wanting one executor must keep
     * the first result.
     */
    @Override
    public Object get() {
        switch (this.variant) {
            case 12:
                return new ExecutorHolder(1, Executors.newSingleThreadExecutor());
            default:
                return new FallbackInstance(0);
        }
    }

    /**
     * Local version 0 means no local module. Traces: local 3, remote 5 gives choice 1; local 5,
     * remote 5 gives -1, so ties keep local; local 0, remote 2 gives 1; local 0, remote 0 gives 0.
     */
    @Override
    public ModuleSelection selectModule(Context context, String moduleId, VersionSource source) {
        ModuleSelection result = new ModuleSelection();
        int localVersion = source.getLocalVersion(context, moduleId);
        result.localVersion = localVersion;
        // forceStaging is passed as true only when there is no local version.
        int remoteVersion = result.localVersion != 0 ? source.getRemoteVersion(context, moduleId, false) : source.getRemoteVersion(context, moduleId, true);
        result.remoteVersion = remoteVersion;
        int compared;
        if (result.localVersion == 0) {
            if (remoteVersion == 0) {
                result.choice = 0;
                return result;
            }
            // With no local module the comparison uses 0, so any positive remote version wins.
            compared = 0;
        } else {
            compared = result.localVersion;
        }
        // -1 selects the local module, 1 the remote one.
        if (compared >= remoteVersion) {
            result.choice = -1;
        } else {
            result.choice = 1;
        }
        return result;
    }

    @Override
    public int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        return ModuleVersions.getRemoteVersion(context, moduleId, forceStaging);
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // An uninstalled package throws NameNotFoundException.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }

    public void setEnabled(boolean enabled) {
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        // Only variant 2 supports seekMap, track and endTracks.
        switch (this.variant) {
            case 2:
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public TrackOutput track(int id, int type) {
        switch (this.variant) {
            case 2:
                // A new DummyTrackOutput per call, whatever id and type, so that track's data is
                // discarded.
                return new DummyTrackOutput();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void endTracks() {
        switch (this.variant) {
            case 2:
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Both required fields are checked before the reporter is touched, so a rejected configuration
     * leaves it unchanged; endpoint is copied unchecked and may be null.
     */
    public static final void configure(CsiReporter reporter, CsiConfiguration config) {
        if ((Context) config.context == null) {
            throw new IllegalArgumentException("Context can't be null. Please set up context in CsiConfiguration.");
        }
        if (TextUtils.isEmpty((String) config.afmaVersion)) {
            throw new IllegalArgumentException("AfmaVersion can't be null or empty. Please set up afmaVersion in CsiConfiguration.");
        }
        Context context = (Context) config.context;
        String afmaVersion = (String) config.afmaVersion;
        String endpoint = (String) config.endpoint;
        // extraParams must not be null because its entry set is walked below; each pair is put
        // into reporter.params, replacing any value stored under the same key.
        Map extraParams = (Map) config.extraParams;
        reporter.context = context;
        reporter.afmaVersion = afmaVersion;
        reporter.endpoint = endpoint;
        // Each call installs a fresh AtomicBoolean in place of any the reporter held before.
        AtomicBoolean dumpEnabled = new AtomicBoolean(false);
        reporter.dumpEnabled = dumpEnabled;
        // The flag value is cast to Boolean and unboxed, so a null value throws
        // NullPointerException.
        dumpEnabled.set((Boolean) Flag.CSI_DUMP.get());
        // Optionally dump CSI data to a file on external storage.
        if (((AtomicBoolean) reporter.dumpEnabled).get()) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            // Without external storage no dump file is set, and a dumpFile from an earlier call
            // stays in place.
            if (externalStorageDirectory != null) {
                reporter.dumpFile = new File(externalStorageDirectory, "sdk_csi_data.txt");
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) extraParams.entrySet()) {
            ((LinkedHashMap) reporter.params).put((String) entry.getKey(), (String) entry.getValue());
        }
        // The task receives the reporter after its fields and params are set but before the three
        // policy entries below are stored.
        AdsExecutors.BACKGROUND.execute(new com.google.android.gms.internal.ads.TaskWrapper(8, reporter));
        Map policies = (Map) reporter.policies;
        // action and ad_format share the same eh.b object while e gets eh.c; earlier entries under
        // these keys are replaced.
        dh policy = eh.b;
        policies.put("action", policy);
        policies.put("ad_format", policy);
        policies.put("e", eh.c);
    }

    /**
     * Builds the connection, a ServiceResult bound to it and two callbacks holding both, then
     * returns the result right after calling connect() on the client.
     */
    public static final ServiceResult connectService(Context context, de params) {
        com.google.android.gms.internal.ads.AdsServiceConnection connection = new com.google.android.gms.internal.ads.AdsServiceConnection(context);
        ServiceResult result = new ServiceResult(connection);
        ServiceConnectedCallback onConnected = new ServiceConnectedCallback(connection, params, result, 3);
        ServiceConnectionFailedCallback onFailed = new ServiceConnectionFailedCallback(connection, result, 9);
        // The client is stored on the connection before connect() starts, and both happen under
        // connection.lock.
        synchronized (connection.lock) {
            // AdsServices.instance and its handlerThreads must be non-null here, since the client
            // is built with that thread's looper.
            ServiceClient serviceClient = new AdsServiceClient((Context) connection.context, AdsServices.instance.handlerThreads.getLooper(), onConnected, onFailed, 0);
            connection.client = serviceClient;
            serviceClient.connect();
            return result;
        }
    }

    /**
     * Emits one Header per value in map iteration order and skips null keys; a non-null key needs
     * a non-null list, and an empty list adds nothing. Example: {A=[x, y], null=[z]} gives [A: x,
     * A: y].
     */
    public static ArrayList flattenEntries(Map map) {
        ArrayList list = new ArrayList<>(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (entry.getKey() != null) {
                for (String value : (List<String>) entry.getValue()) {
                    list.add(new Header((String) entry.getKey(), value));
                }
            }
        }
        return list;
    }

    /**
     * Locking on the class makes concurrent first calls create only one instance; later calls
     * change nothing.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new AdsServiceFactory(0);
        }
    }

    @Override
    public void accept(Object value) {
        // Every variant takes this path: the value is cast to bo1 and dropped, so a non-null value
        // of another type throws ClassCastException.
        switch (this.variant) {
            case 0:
            default:
                bo1 entry = (bo1) value;
                return;
        }
    }
}
