// Stand-in for the ad SDK's CSI reporter (no ad network is rebuilt): holds what configure fills in;
// its task does nothing, as no report is sent anywhere.
package reporting;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class CsiReporter implements Runnable {
    public Object context;
    public String afmaVersion;
    public String endpoint;
    public Object dumpEnabled;
    public File dumpFile;
    public final Object params = new LinkedHashMap<String, String>();
    public final Object policies = new HashMap<String, Object>();
    @Override
    public void run() {
    }
}
