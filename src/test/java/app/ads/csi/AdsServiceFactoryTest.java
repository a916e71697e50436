/*
 * Robolectric tests of AdsServiceFactory's several roles: choosing between a local and a remote
 * module version, copying a CSI configuration into a reporter, connecting a service
 * asynchronously, flattening header maps, and behaviour chosen by the constructor variant. Each
 * test builds its inputs directly. The select helper records every forceStaging flag the factory
 * passes, so the pattern of remote lookups can be checked.
 */
package app.ads.csi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.volley.Header;
import com.google.android.gms.internal.ads.CsiConfiguration;
import com.google.android.gms.internal.ads.ServiceResult;
import com.google.android.gms.internal.ads.de;
import com.google.android.gms.internal.ads.eh;

import defaults.FallbackInstance;
import executors.ExecutorHolder;
import modules.ModuleSelection;
import modules.VersionSource;
import reporting.CsiReporter;
import runtime.AdsServices;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsServiceFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Calls selectModule with a VersionSource that returns fixed versions and appends each
     * forceStaging argument to staging. The caller therefore sees both the chosen module and how
     * the remote lookups were made.
     */
    private ModuleSelection select(int local, int remote, List<Boolean> staging) {
        return new AdsServiceFactory().selectModule(context, "module", new VersionSource() {
            @Override
            public int getLocalVersion(Context c, String moduleId) {
                return local;
            }

            @Override
            public int getRemoteVersion(Context c, String moduleId, boolean forceStaging) {
                staging.add(forceStaging);
                return remote;
            }
        });
    }

    @Test
    public void selectModulePrefersTheNewerAndLocalOnTies() {
        List<Boolean> staging = new ArrayList<>();
        // Trace: local 0, remote 3 picks remote (1); 5 and 5 picks local (-1); 5 and 7 picks
        // remote; 0 and 0 gives 0. The staging list shows one remote lookup per call, with
        // forceStaging true exactly when the local version was 0.
        assertEquals(1, select(0, 3, staging).choice);
        assertEquals(-1, select(5, 5, staging).choice);
        assertEquals(1, select(5, 7, staging).choice);
        assertEquals(0, select(0, 0, staging).choice);
        assertEquals(Arrays.asList(true, false, false, true), staging);
    }

    @Test
    public void configureFillsTheReporterOrRejectsBeforeTouchingIt() throws Exception {
        CsiConfiguration config = new CsiConfiguration();
        config.extraParams = Collections.singletonMap("sdk", "1");
        config.afmaVersion = "afma-1";
        CsiReporter untouched = new CsiReporter();
        // The first call has no context, and the second has an empty afmaVersion; both must throw.
        assertThrows(IllegalArgumentException.class, () -> AdsServiceFactory.configure(untouched, config));
        config.context = context;
        config.afmaVersion = "";
        assertThrows(IllegalArgumentException.class, () -> AdsServiceFactory.configure(untouched, config));
        // Neither rejected call may have written to the reporter, which shows that validation
        // finishes before any field is set.
        assertNull(untouched.context);
        assertTrue(((Map<?, ?>) untouched.params).isEmpty());

        config.afmaVersion = "afma-1";
        config.endpoint = "https://csi.invalid/csi";
        CsiReporter reporter = new CsiReporter();
        // With a valid config, the reporter receives the context, version, endpoint and params as
        // given, and dumpFile stays null. The policy map has entries for "action", "ad_format" and
        // "e".
        AdsServiceFactory.configure(reporter, config);
        assertSame(context, reporter.context);
        assertEquals("afma-1", reporter.afmaVersion);
        assertEquals("https://csi.invalid/csi", reporter.endpoint);
        assertNull(reporter.dumpFile);
        assertEquals(Collections.singletonMap("sdk", "1"), reporter.params);
        Map<?, ?> policies = (Map<?, ?>) reporter.policies;
        assertSame(eh.b, policies.get("action"));
        assertSame(eh.b, policies.get("ad_format"));
        assertSame(eh.c, policies.get("e"));
    }

    @Test
    public void connectServiceReturnsAtOnceAndCompletesThroughACallback() throws Exception {
        // Resets the shared AdsServices singleton so state from earlier tests does not leak into
        // this one.
        AdsServices.instance = new AdsServices();
        // connectService returns its result object at once. In this setup the result fails within
        // 5 seconds with an ExecutionException wrapping an IllegalStateException, and the
        // connection keeps no client.
        ServiceResult result = AdsServiceFactory.connectService(context, new de());
        ExecutionException failure = assertThrows(ExecutionException.class, () -> result.get(5, TimeUnit.SECONDS));
        assertTrue(failure.getCause() instanceof IllegalStateException);
        assertNull(result.connection.client);
    }

    @Test
    public void flattenEntriesSkipsNullKeys() {
        // LinkedHashMap keeps insertion order and accepts a null key, so the expected order is
        // fixed and the null entry really is present.
        Map<String, List<String>> map = new LinkedHashMap<>();
        map.put("a", Arrays.asList("1", "2"));
        map.put(null, Arrays.asList("3"));
        // Each value becomes its own header: key "a" with two values gives two headers, and the
        // value under the null key is dropped.
        List<?> pairs = AdsServiceFactory.flattenEntries(map);
        assertEquals(2, pairs.size());
        assertEquals("a=1", ((Header) pairs.get(0)).getName() + "=" + ((Header) pairs.get(0)).getValue());
        assertEquals("a=2", ((Header) pairs.get(1)).getName() + "=" + ((Header) pairs.get(1)).getValue());
    }

    @Test
    public void variantsDecideInstancesAndMediaCalls() {
        // Clearing the static instance makes ensureInstance create one. The second call must reuse
        // it, and its variant is 0.
        AdsServiceFactory.instance = null;
        AdsServiceFactory.ensureInstance();
        AdsServiceFactory first = AdsServiceFactory.instance;
        AdsServiceFactory.ensureInstance();
        assertSame(first, AdsServiceFactory.instance);
        assertEquals(0, first.variant);

        // The constructor overload picks the variant: int 12 makes get() return an ExecutorHolder,
        // no argument makes it return a FallbackInstance, and an Object argument gives variant 5.
        assertTrue(new AdsServiceFactory(12).get() instanceof ExecutorHolder);
        assertTrue(new AdsServiceFactory().get() instanceof FallbackInstance);
        assertEquals(5, new AdsServiceFactory(new Object()).variant);

        // Variant 2 accepts seekMap, track and endTracks, and track returns non-null. Variant 3
        // rejects each of these with UnsupportedOperationException.
        AdsServiceFactory media = new AdsServiceFactory(2);
        media.seekMap(null);
        assertNotNull(media.track(1, 2));
        media.endTracks();
        AdsServiceFactory other = new AdsServiceFactory(3);
        assertThrows(UnsupportedOperationException.class, () -> other.seekMap(null));
        assertThrows(UnsupportedOperationException.class, () -> other.track(1, 2));
        assertThrows(UnsupportedOperationException.class, other::endTracks);
    }
}
