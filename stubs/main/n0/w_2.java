// Stands in for the Kotlin stdlib's Ref.BooleanRef (minified; c = element).
package n0;

public final class w_2 {
    public boolean c;
}
