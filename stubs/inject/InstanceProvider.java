// Stand-in for the ad SDK's dependency provider type (no ad network is rebuilt).
package inject;

public interface InstanceProvider {
    Object get();
}
