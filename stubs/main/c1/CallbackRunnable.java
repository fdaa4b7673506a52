// Stands in for a Runnable posted to a Handler (the type the code casts to).
package c1;

public interface CallbackRunnable extends Runnable {
}
