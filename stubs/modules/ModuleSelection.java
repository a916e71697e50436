// Stand-in for Play services' dynamite module selection result: the two versions and the choice
// (-1 local, 1 remote, 0 none).
package modules;

public final class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int choice;
}
