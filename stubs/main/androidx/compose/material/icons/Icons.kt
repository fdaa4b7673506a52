// Stand-in for the UI toolkit's materialIcon/materialPath builders: the icon keeps its path data as given.
package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** An icon of the given name built by block. */
fun materialIcon(name: String, autoMirror: Boolean = false, block: i0.d_2.() -> i0.d_2): ImageVector =
    i0.d_2(name, autoMirror).block().build()

/** Adds a black-filled path built by pathBuilder. */
fun i0.d_2.materialPath(pathBuilder: runtime.PathBuilder.() -> Unit): i0.d_2 {
    val path = runtime.PathBuilder(0)
    path.pathBuilder()
    i0.d_2.addPath(this, path.nodes, c0.T_2(ui.ViewKit.color(0xFF000000L)))
    return this
}
