// Stand-in for Play services' dynamite module version policy.
package modules;

import android.content.Context;

public interface VersionPolicy {
    ModuleSelection selectModule(Context context, String moduleId, VersionSource source);
}
