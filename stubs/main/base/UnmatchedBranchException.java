// Stands in for kotlin.NoWhenBranchMatchedException: a subclass of the real one.
package base;

public class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedBranchException() {
        super();
    }
}
