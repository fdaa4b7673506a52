// Stands in for the Kotlin stdlib's Ref.IntRef (value = element).
package lang;

public class IdCounter {
    public int value;
}
