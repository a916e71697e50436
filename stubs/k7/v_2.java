// Stand-in for kotlinx.coroutines' CoroutineScope under the name the code uses.
package k7;

import kotlinx.coroutines.CoroutineScope;

public interface v_2 extends CoroutineScope {
}
