// Stands in for a Comparator given to the Kotlin stdlib's sortWith.
package ordering;

import java.util.Comparator;

public interface SortOrder extends Comparator {
}
