// Stands in for kotlinx-serialization's GeneratedSerializer (minified).
package o2;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface w_2<T> extends GeneratedSerializer<T> {
}
