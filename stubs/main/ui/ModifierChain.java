// Stand-in for the UI toolkit's modifier chain: the elements (padding, size, background, weight, click ...) carried to a node's Android view.
package ui;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Arrays;

public class ModifierChain implements Modifier, UiModifier, V.Modifier, V.q_2, app.map.overlay.Modifier, app.ui.Modifier,
        app.ui.core.UiModifier, modifiers.Modifier, uikit.UiModifier, androidx.compose.foundation.layout.FillElement {

    /** What the elements of one chain set on a view, gathered before it is applied. */
    public static final class Target {
        public final View view;
        public int left, top, right, bottom;
        public int width = UNSET, height = UNSET, minWidth, minHeight;
        public float weight;
        public int gravity = -1;
        public Integer background;
        public float corner;
        public View.OnClickListener click;

        Target(View view) {
            this.view = view;
        }

        public int px(float dp) {
            return ViewKit.px(view, dp);
        }
    }

    public interface Element {
        void apply(Target t);
    }

    static final int UNSET = Integer.MIN_VALUE;

    private final Element[] elements;

    public ModifierChain(Element... elements) {
        this.elements = elements;
    }

    /** The chain of any modifier (a Java chain or a Kotlin modifier), empty for null. */
    public static ModifierChain of(Object m) {
        if (m instanceof ModifierChain) {
            return (ModifierChain) m;
        }
        if (m instanceof androidx.compose.ui.Modifier) {
            return ((androidx.compose.ui.Modifier) m).getChain();
        }
        return new ModifierChain();
    }

    /** This chain followed by the elements of another modifier. */
    public ModifierChain then(Object other) {
        ModifierChain o = of(other);
        if (o.elements.length == 0) {
            return this;
        }
        if (elements.length == 0) {
            return o;
        }
        Element[] more = o.elements;
        Element[] all = Arrays.copyOf(elements, elements.length + more.length);
        System.arraycopy(more, 0, all, elements.length, more.length);
        return new ModifierChain(all);
    }

    /** The modifier m (any modifier name, or null for none) followed by one element. */
    public static ModifierChain plus(Object m, Element e) {
        return of(m).then(new ModifierChain(e));
    }

    public static ModifierChain padding(Object m, float start, float top, float end, float bottom) {
        return plus(m, t -> {
            // Padding becomes the view's own padding wherever it sits in the chain, so a
            // background covers the padded area either way, unlike the toolkit, where the order of
            // padding and background decides which lies inside.
            t.left += t.px(start);
            t.top += t.px(top);
            t.right += t.px(end);
            t.bottom += t.px(bottom);
        });
    }

    /** Width and/or height in dp (NaN leaves it); the first size set in a chain wins, as outer constraints do. */
    public static ModifierChain size(Object m, float width, float height) {
        return plus(m, t -> {
            if (!Float.isNaN(width) && t.width == UNSET) {
                t.width = t.px(width);
            }
            if (!Float.isNaN(height) && t.height == UNSET) {
                t.height = t.px(height);
            }
        });
    }

    public static ModifierChain fill(Object m, boolean width, boolean height) {
        return plus(m, t -> {
            if (width && t.width == UNSET) {
                t.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if (height && t.height == UNSET) {
                t.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        });
    }

    public static ModifierChain weight(Object m, float weight) {
        return plus(m, t -> t.weight = weight);
    }

    public static ModifierChain background(Object m, long color, Object shape) {
        return plus(m, t -> {
            t.background = ViewKit.argb(color);
            // Only a ShapeValue gives a corner radius; any other shape is drawn as a plain
            // rectangle here, unlike the toolkit, which draws the given shape.
            t.corner = shape instanceof shape.ShapeValue ? ((shape.ShapeValue) shape).radiusPx(t.view) : 0;
        });
    }

    public static ModifierChain clickable(Object m, boolean enabled, Object onClick) {
        return plus(m, t -> t.click = enabled ? v -> ViewKit.call(onClick) : null);
    }

    public static ModifierChain align(Object m, Object alignment) {
        return plus(m, t -> t.gravity = alignment instanceof AlignmentValue ? ((AlignmentValue) alignment).gravity : -1);
    }

    /** An element that changes nothing on the view (clip, border, focus, scroll, insets ...). */
    public static ModifierChain same(Object m) {
        // The modifier comes back unchanged, so clip, border, focus, scroll and insets have no
        // effect in this stub, unlike the toolkit, where they clip, draw or react.
        return of(m);
    }

    @Override
    public void applyTo(View view) {
        Target t = new Target(view);
        for (Element e : elements) {
            e.apply(t);
        }
        view.setPadding(t.left, t.top, t.right, t.bottom);
        if (t.minWidth > 0) {
            view.setMinimumWidth(t.minWidth);
        }
        if (t.minHeight > 0) {
            view.setMinimumHeight(t.minHeight);
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = t.width != UNSET ? t.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = t.height != UNSET ? t.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewParent parent = view.getParent();
        if (lp instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) lp;
            llp.weight = t.weight;
            if (t.weight > 0 && parent instanceof LinearLayout) {
                if (((LinearLayout) parent).getOrientation() == LinearLayout.HORIZONTAL) {
                    llp.width = 0;
                } else {
                    llp.height = 0;
                }
            }
            llp.gravity = t.gravity;
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = t.gravity >= 0 ? t.gravity : Gravity.TOP | Gravity.START;
        }
        view.setLayoutParams(lp);
        if (t.background != null) {
            GradientDrawable d = new GradientDrawable();
            d.setColor(t.background);
            d.setCornerRadius(t.corner);
            view.setBackground(d);
        }
        if (t.click != null) {
            view.setOnClickListener(t.click);
        }
    }
}
