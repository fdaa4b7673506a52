// Stand-in for the UI toolkit's fill-size modifier element.
package androidx.compose.foundation.layout;

public interface FillElement extends ui.Modifier {
}
