// Stands in for the Kotlin stdlib's AbstractMutableSet (base of the map builder's views): a subclass of the real one.
package app.collections.base;

import kotlin.collections.AbstractMutableSet;

public abstract class AbstractPersistentSet extends AbstractMutableSet {
}
