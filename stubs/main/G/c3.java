// Stand-in for the UI toolkit's SheetValue (minified name).
package G;

public enum c3 {
    Hidden, Expanded, PartiallyExpanded
}
