package com.google.android.gms.dynamite.descriptors.com.sidkyoussef.scanmodule;

/** A module bundled with the app, as ModuleVersions finds its local version. */
public class ModuleDescriptor {
    public static final String MODULE_ID = "com.sidkyoussef.scanmodule";
    public static final int MODULE_VERSION = 7;
}
