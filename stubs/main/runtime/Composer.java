// Stand-in for the UI toolkit's composer (a renderer, not rebuilt): runs composable functions in call order, keeps their slots and their nodes as Android views.
package runtime;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/**
 * Top of the composer class chain; every name of the composer is a subclass of this one and the
 * object that composes is a {@link J.p_2}. Groups are found again by their key and their place
 * among their siblings, so remembered values and changed() slots survive recomposition.
 * {@code skipping} is always false: each composition runs the whole content.
 */
public abstract class Composer {

    /** Returned by rememberedValue() for a slot that holds nothing yet. */
    public static final Object EMPTY = ComposerSentinel.EMPTY;

    /** Told, after the composition, that a remembered value entered or left it (effects). */
    public interface Remembered {
        void onRemembered();

        void onForgotten();
    }

    static Composer composing;

    /** The composer that is composing on this (main) thread, or null between compositions. */
    public static Composer current() {
        return composing;
    }

    public boolean inserting;
    public boolean O;
    public int compoundKeyHash;
    public int compositeKeyHash;
    public int P;
    public int compoundKey;
    public int keyHash;
    public int soffset;

    static final class Group {
        final HashMap<Long, Group> children = new HashMap<>();
        final ArrayList<Object> slots = new ArrayList<>();
        View node;
        int pass;
    }

    static final class Frame {
        final Group group;
        final Frame parent;
        final int hash;
        final boolean inserting;
        final HashMap<Integer, Integer> counts = new HashMap<>();
        int slot;
        int lastRead = -1;
        ViewGroup nodeView;
        int nextChild;
        boolean skipped;
        Map<Object, Object> locals;

        Frame(Group group, Frame parent, int hash, boolean inserting, Map<Object, Object> locals) {
            this.group = group;
            this.parent = parent;
            this.hash = hash;
            this.inserting = inserting;
            this.locals = locals;
        }
    }

    private final Group root = new Group();
    private int pass;
    private Frame frame;
    private Frame nodeFrame;
    private View host;
    private final ArrayList<Remembered> toRemember = new ArrayList<>();
    private final ArrayList<Remembered> toForget = new ArrayList<>();
    private final ArrayList<Object> dismissals = new ArrayList<>();

    /** The view the composition lives in (a ComposeHostView). */
    public View hostView() {
        return host;
    }

    /**
     * Runs one composition of content into the host's children; call on the main looper. Values
     * that left the composition are then forgotten and new ones remembered (effects start).
     */
    public void compose(ViewGroup hostView, Runnable content) {
        Composer outer = composing;
        composing = this;
        host = hostView;
        pass++;
        root.pass = pass;
        dismissals.clear();
        Frame top = new Frame(root, null, 0, false, new HashMap<>());
        top.nodeView = hostView;
        frame = top;
        nodeFrame = top;
        sync();
        try {
            content.run();
            trimChildren(top);
        } finally {
            frame = null;
            nodeFrame = null;
            composing = outer;
        }
        prune(root);
        dispatchRemembered();
    }

    /** A modal sheet, dialog or menu shown in this composition: a back press calls its onDismiss. */
    public void dismissOnBack(Object onDismiss) {
        dismissals.add(onDismiss);
    }

    /** A back press: dismisses what was shown last and returns true, or false when nothing is shown. */
    public boolean back() {
        if (dismissals.isEmpty()) {
            return false;
        }
        R.a_2.call(dismissals.remove(dismissals.size() - 1));
        return true;
    }

    /** Forgets every group and its remembered values (the host left its window). */
    public void dispose() {
        forget(root);
        root.children.clear();
        root.slots.clear();
        dispatchRemembered();
    }

    private void dispatchRemembered() {
        ArrayList<Remembered> gone = new ArrayList<>(toForget);
        ArrayList<Remembered> added = new ArrayList<>(toRemember);
        toForget.clear();
        toRemember.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        for (Remembered r : added) {
            r.onRemembered();
        }
    }

    private void prune(Group g) {
        Iterator<Group> it = g.children.values().iterator();
        while (it.hasNext()) {
            Group c = it.next();
            if (c.pass != pass) {
                it.remove();
                forget(c);
            } else {
                prune(c);
            }
        }
    }

    private void forget(Group g) {
        for (Object v : g.slots) {
            if (v instanceof Remembered) {
                toForget.add((Remembered) v);
            }
        }
        for (Group c : g.children.values()) {
            forget(c);
        }
    }

    private void sync() {
        boolean ins = frame != null && frame.inserting;
        int h = frame == null ? 0 : frame.hash;
        inserting = ins;
        O = ins;
        compoundKeyHash = h;
        compositeKeyHash = h;
        P = h;
        compoundKey = h;
        keyHash = h;
        soffset = h;
    }

    // ---- groups ----

    /** Starts a group with this key under the current one (any kind of group). */
    public void startGroup(int key) {
        Frame f = frame;
        int n = f.counts.merge(key, 1, Integer::sum) - 1;
        long id = ((long) key << 32) | (n & 0xffffffffL);
        Group g = f.group.children.get(id);
        boolean fresh = g == null;
        if (fresh) {
            g = new Group();
            f.group.children.put(id, g);
        }
        g.pass = pass;
        frame = new Frame(g, f, Integer.rotateLeft(f.hash, 3) ^ key ^ n, fresh || f.inserting, f.locals);
        sync();
    }

    /** Ends the current group; a node group also ends its view's children. */
    public void end(boolean isNode) {
        Frame f = frame;
        if (f.parent == null) {
            return;
        }
        if (f.nodeView != null) {
            if (!f.skipped) {
                trimChildren(f);
            }
            nodeFrame = findNodeFrame(f.parent);
        }
        frame = f.parent;
        sync();
    }

    private static Frame findNodeFrame(Frame f) {
        while (f.nodeView == null) {
            f = f.parent;
        }
        return f;
    }

    private static void trimChildren(Frame f) {
        ViewGroup v = f.nodeView;
        if (v.getChildCount() > f.nextChild) {
            v.removeViews(f.nextChild, v.getChildCount() - f.nextChild);
        }
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public void S(int key) {
        startGroup(key);
    }

    public void startRestartGroup(int key) {
        startGroup(key);
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void q(boolean isNode) {
        end(isNode);
    }

    /** Ends a restart group; the scope's restart block is kept but the whole content recomposes. */
    public J.t0_2 endRestartGroup() {
        end(false);
        return new J.t0_2();
    }

    public void startDefaults() {
        startGroup(-127);
    }

    public void endDefaults() {
        end(false);
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    public boolean getSkipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    public boolean z() {
        return false;
    }

    /** Keeps the rest of the current group as it was. */
    public void skipToGroupEnd() {
        keep(frame.group);
        frame.skipped = true;
    }

    private void keep(Group g) {
        g.pass = pass;
        for (Group c : g.children.values()) {
            keep(c);
        }
    }

    public void skipCurrentGroup() {
        skipToGroupEnd();
    }

    public void N() {
        skipToGroupEnd();
    }

    // ---- remembered values and changed() slots ----

    public Object rememberedValue() {
        Frame f = frame;
        int i = f.slot++;
        ArrayList<Object> s = f.group.slots;
        if (i >= s.size()) {
            s.add(EMPTY);
        }
        f.lastRead = i;
        return s.get(i);
    }

    public Object I() {
        return rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        Frame f = frame;
        ArrayList<Object> s = f.group.slots;
        int i = f.lastRead;
        if (i < 0 || i != f.slot - 1) {
            i = f.slot++;
            if (i >= s.size()) {
                s.add(EMPTY);
            }
        }
        f.lastRead = -1;
        Object old = s.set(i, value);
        if (old != value) {
            if (old instanceof Remembered) {
                toForget.add((Remembered) old);
            }
            if (value instanceof Remembered) {
                toRemember.add((Remembered) value);
            }
        }
    }

    public void c0(Object value) {
        updateRememberedValue(value);
    }

    /** Stores value in the next slot; true when it differs from the one stored there before. */
    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != EMPTY && Objects.equals(old, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != EMPTY && old == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    // ---- composition locals ----

    /** The value of a local here: the nearest provided one, else the key's default. */
    public Object consume(Object key) {
        Map<Object, Object> m = frame.locals;
        if (m.containsKey(key)) {
            return m.get(key);
        }
        return key instanceof CompositionLocalKey ? ((CompositionLocalKey) key).defaultValue(host) : null;
    }

    public Object l(Object key) {
        return consume(key);
    }

    /** Runs content with the given locals provided: keysAndValues = key1, value1, key2, value2, ... */
    public void provideLocals(Object[] keysAndValues, Runnable content) {
        Map<Object, Object> saved = frame.locals;
        HashMap<Object, Object> m = new HashMap<>(saved);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            m.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        Frame f = frame;
        f.locals = m;
        try {
            content.run();
        } finally {
            f.locals = saved;
        }
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return new CompositionLocalMap(frame.locals);
    }

    public CompositionLocalMap currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap compositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap n() {
        return getCurrentCompositionLocalMap();
    }

    // ---- nodes ----

    /** Starts a node group; createNode or useNode then makes its view the current parent. */
    public void startNode() {
        startGroup(125);
    }

    public void startReusableNode() {
        startNode();
    }

    public void W() {
        startNode();
    }

    /** Creates the node's view with a node factory (see node.NodeFactory). */
    public void createNode(Object factory) {
        frame.group.node = ((node.NodeFactory) factory).create(host.getContext());
        enterNode();
    }

    public void m(Object factory) {
        createNode(factory);
    }

    public void useNode() {
        if (frame.group.node == null) {
            frame.group.node = new node.NodeView(host.getContext());
        }
        enterNode();
    }

    public void f0() {
        useNode();
    }

    private void enterNode() {
        View v = frame.group.node;
        place(v);
        frame.nodeView = v instanceof ViewGroup ? (ViewGroup) v : null;
        frame.nextChild = 0;
        if (frame.nodeView != null) {
            nodeFrame = frame;
        }
    }

    private void place(View v) {
        Frame nf = nodeFrame;
        ViewGroup parent = nf.nodeView;
        int i = nf.nextChild++;
        if (i < parent.getChildCount() && parent.getChildAt(i) == v) {
            return;
        }
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        parent.addView(v, Math.min(i, parent.getChildCount()));
    }

    /** The view of the node being set up (after createNode/useNode, before its children). */
    public View currentNode() {
        return frame.group.node;
    }

    /**
     * Emits, or finds again at this slot, a view of the given type as a child of the current node;
     * runs content (may be null) with that view as the current parent; returns the view so that the
     * caller sets its properties on every composition.
     */
    public <T extends View> T emitView(Class<T> type, Function<Context, T> create, Runnable content) {
        startGroup(type.getName().hashCode());
        View v = frame.group.node;
        if (!type.isInstance(v)) {
            v = create.apply(host.getContext());
            frame.group.node = v;
        }
        enterNode();
        if (content != null) {
            content.run();
        }
        end(true);
        return type.cast(v);
    }

    static boolean onMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
