// Stand-in for the UI toolkit's Typography (minified name): display a-c, headline d-f, title g-i, body j-l, label m-o.
package G;

import text.TextStyleImpl;

/**
 * Each style here is built from just two numbers, while the Material 3 type scale also gives each
 * style a line height and letter spacing.
 */
public class C4 {
    public final TextStyleImpl a = TextStyleImpl.of(57, 400);
    public final TextStyleImpl b = TextStyleImpl.of(45, 400);
    public final TextStyleImpl c = TextStyleImpl.of(36, 400);
    public final TextStyleImpl d = TextStyleImpl.of(32, 400);
    public final TextStyleImpl e = TextStyleImpl.of(28, 400);
    public final TextStyleImpl f = TextStyleImpl.of(24, 400);
    public final TextStyleImpl g = TextStyleImpl.of(22, 400);
    public final TextStyleImpl h = TextStyleImpl.of(16, 500);
    public final TextStyleImpl i = TextStyleImpl.of(14, 500);
    public final TextStyleImpl j = TextStyleImpl.of(16, 400);
    public final TextStyleImpl k = TextStyleImpl.of(14, 400);
    public final TextStyleImpl l = TextStyleImpl.of(12, 400);
    public final TextStyleImpl m = TextStyleImpl.of(14, 500);
    public final TextStyleImpl n = TextStyleImpl.of(12, 500);
    public final TextStyleImpl o = TextStyleImpl.of(11, 500);
}
