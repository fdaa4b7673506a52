// Stands in for a consumer of an error value (the callback a disposable effect hands the error to).
package j2;

import java.util.function.Consumer;

public interface ErrorConsumer extends Consumer {
}
