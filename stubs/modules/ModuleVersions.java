// Stand-in for Play services' dynamite module versions. The local version is read for real from
// the module's descriptor class; the remote one would come from Google Play services, which is
// absent here, so there is none (0).
package modules;

import android.content.Context;

public final class ModuleVersions {
    private ModuleVersions() {}

    /** MODULE_VERSION of com.google.android.gms.dynamite.descriptors.ID.ModuleDescriptor, else 0. */
    public static int getLocalVersion(Context context, String moduleId) {
        try {
            Class<?> descriptor = Class.forName("com.google.android.gms.dynamite.descriptors." + moduleId
                    + ".ModuleDescriptor", false, context.getClassLoader());
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    public static int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }
}
