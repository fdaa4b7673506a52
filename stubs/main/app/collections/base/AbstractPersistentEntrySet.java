// Stands in for the Kotlin stdlib's AbstractSet (base of the persistent map's entry and key views): a subclass of the real one.
package app.collections.base;

import kotlin.collections.AbstractSet;

public abstract class AbstractPersistentEntrySet extends AbstractSet {
}
