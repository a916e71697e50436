// Stand-in for Kotlin's coroutine intrinsics markers under the name the code uses.
package w6;

public enum a_2 {
    COROUTINE_SUSPENDED
}
