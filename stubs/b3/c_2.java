// Stand-in for a marker type of the ad SDK under the name the code uses.
package b3;

public interface c_2 {
}
