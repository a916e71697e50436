// Stand-in for Play services' remote service client base (Google Play services is absent here).
package client;

public abstract class ServiceClient {
    public abstract void connect();
}
