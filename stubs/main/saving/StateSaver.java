// Stand-in for the UI toolkit's saveable-state saver type.
package saving;

public interface StateSaver {
    /** The value to keep for value. */
    Object save(Object value);

    /** The value again from what save kept. */
    Object restore(Object saved);
}
