// Stand-in for the UI toolkit's column scope (card content).
package layout;

public interface CardScope {
}
