// Stand-in for the UI toolkit's lazy item scope.
package lazy;

public interface ItemScope {
}
