// Stands in for the Kotlin stdlib's EnumEntries (minified): a subinterface of the real one.
package J1;

import kotlin.enums.EnumEntries;

public interface a_2 extends EnumEntries {
}
