// Stands in for kotlin.NoWhenBranchMatchedException: a subclass of the real one.
package core;

public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchMatchedException() {
        super();
    }
}
