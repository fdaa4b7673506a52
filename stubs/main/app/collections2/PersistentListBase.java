// Stands in for kotlinx.collections.immutable's AbstractPersistentList (a read-only list: size and get).
package app.collections2;

import kotlin.collections.AbstractList;

public abstract class PersistentListBase extends AbstractList {
}
