// Stands in for the Kotlin stdlib's AbstractCollection (base of the persistent map's values view): a subclass of the real one.
package app.collections.base;

import kotlin.collections.AbstractCollection;

public abstract class AbstractPersistentCollection extends AbstractCollection {
}
