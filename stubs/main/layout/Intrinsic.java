// Stand-in for the UI toolkit's IntrinsicSize.
package layout;

public enum Intrinsic {
    Min, Max
}
