// Stands in for the Kotlin stdlib's Ref.IntRef (minified), the same counter as lang.IdCounter.
package Q1;

import lang.IdCounter;

public final class v_2 extends IdCounter {
}
