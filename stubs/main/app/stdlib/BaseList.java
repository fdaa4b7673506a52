// Stands in for the Kotlin stdlib's AbstractList: a subclass of the real one.
package app.stdlib;

import kotlin.collections.AbstractList;

public abstract class BaseList extends AbstractList {
}
