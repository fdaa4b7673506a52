// Stand-in for the UI toolkit's material components: each emits the Android view that shows it (containers, clickable labels, fields, check boxes, progress bars).
package ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TimePicker;

public final class Components {
    private Components() {
    }

    static LinearLayout vertical(Context c) {
        LinearLayout l = new LinearLayout(c);
        l.setOrientation(LinearLayout.VERTICAL);
        return l;
    }

    static LinearLayout horizontal(Context c) {
        LinearLayout l = new LinearLayout(c);
        l.setOrientation(LinearLayout.HORIZONTAL);
        return l;
    }

    /** A card, surface or sheet: a vertical container showing its content, with an optional click. */
    public static LinearLayout card(Object composer, int key, Object modifier, Object shape, long container,
            Object onClick, Object content) {
        runtime.Composer c = ViewKit.composer(composer);
        Object m = ViewKit.isSet(container) ? ModifierChain.background(modifier, container, shape) : modifier;
        if (onClick != null) {
            m = ModifierChain.clickable(m, true, onClick);
        }
        return ViewKit.emit(c, key, LinearLayout.class, Components::vertical, m,
                () -> ViewKit.content(content, c, ViewKit.SCOPE));
    }

    /** A button (filled, text or floating): a clickable row showing its label content. */
    public static LinearLayout button(Object composer, Object onClick, Object modifier, boolean enabled, Object content) {
        runtime.Composer c = ViewKit.composer(composer);
        LinearLayout v = ViewKit.emit(c, 0xb077, LinearLayout.class, Components::horizontal,
                ModifierChain.clickable(modifier, enabled, onClick), () -> ViewKit.content(content, c, ViewKit.SCOPE));
        v.setClickable(true);
        v.setEnabled(enabled);
        return v;
    }

    /** An icon button: a clickable box showing its icon content. */
    public static FrameLayout iconButton(Object composer, Object onClick, Object modifier, boolean enabled, Object content) {
        runtime.Composer c = ViewKit.composer(composer);
        FrameLayout v = ViewKit.emit(c, 0x1b07, FrameLayout.class, FrameLayout::new,
                ModifierChain.clickable(modifier, enabled, onClick), () -> ViewKit.content(content, c));
        v.setClickable(true);
        v.setEnabled(enabled);
        return v;
    }

    /** An icon: a small plain view with its content description (the vector is not drawn). */
    public static View icon(Object composer, Object image, String description, Object modifier, long tint) {
        runtime.Composer c = ViewKit.composer(composer);
        // The tint is ignored here, unlike the toolkit's Icon, which tints the image with it.
        View v = ViewKit.emit(c, 0x1c0, View.class, View::new, ModifierChain.size(modifier, 24, 24), null);
        v.setContentDescription(description);
        v.setTag(image);
        return v;
    }

    /** A horizontal divider line. */
    public static View divider(Object composer, Object modifier, float thickness, long color) {
        View v = ViewKit.emit(ViewKit.composer(composer), 0xd1e, View.class, View::new,
                ModifierChain.size(ModifierChain.fill(modifier, true, false), Float.NaN, thickness > 0 ? thickness : 1),
                null);
        // An unset color falls back to a fixed translucent black here, rather than the theme's
        // divider color the toolkit uses.
        v.setBackgroundColor(ViewKit.isSet(color) ? ViewKit.argb(color) : 0x1f000000);
        return v;
    }

    /** A filter chip: a clickable row with a check box showing the selected state, then its label. */
    public static CheckBox chip(Object composer, boolean selected, Object onClick, Object label, Object modifier,
            boolean enabled, Object leadingIcon) {
        runtime.Composer c = ViewKit.composer(composer);
        CheckBox[] box = new CheckBox[1];
        ViewKit.emit(c, 0xc41b, LinearLayout.class, Components::horizontal, ModifierChain.clickable(modifier, enabled, onClick),
                () -> {
                    box[0] = c.emitView(CheckBox.class, CheckBox::new, null);
                    ViewKit.content(leadingIcon, c);
                    ViewKit.content(label, c);
                });
        CheckBox cb = box[0];
        cb.setOnCheckedChangeListener(null);
        cb.setChecked(selected);
        cb.setEnabled(enabled);
        cb.setOnClickListener(v -> {
            cb.setChecked(selected);
            ViewKit.call(onClick);
        });
        return cb;
    }

    /** A switch or check box: a compound button showing checked, reporting changes to onCheckedChange. */
    public static CheckBox checkBox(Object composer, boolean checked, Object onCheckedChange, Object modifier,
            boolean enabled) {
        CheckBox cb = ViewKit.emit(ViewKit.composer(composer), 0xc4ec, CheckBox.class, CheckBox::new, modifier, null);
        cb.setOnCheckedChangeListener(null);
        cb.setChecked(checked);
        // A null onCheckedChange disables the box here; in the toolkit it only makes the box
        // non-interactive, still drawn as enabled.
        cb.setEnabled(enabled && onCheckedChange != null);
        cb.setOnCheckedChangeListener((b, now) -> {
            b.setChecked(checked);
            ViewKit.call(onCheckedChange, now);
        });
        return cb;
    }

    /** The field's edit text keeps the listener it was given once, and reads the latest callback. */
    static final class FieldWatcher implements TextWatcher {
        Object onValueChange;
        boolean setting;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!setting && onValueChange != null) {
                ViewKit.call(onValueChange, s.toString());
            }
        }
    }

    /** A text field: its label and placeholder content, then an EditText whose edits reach onValueChange. */
    public static EditText textField(Object composer, String value, Object onValueChange, Object modifier,
            boolean enabled, boolean readOnly, Object label, Object placeholder, Object leading, Object trailing,
            boolean singleLine, int maxLines) {
        runtime.Composer c = ViewKit.composer(composer);
        EditText[] field = new EditText[1];
        ViewKit.emit(c, 0xf1e1d, LinearLayout.class, Components::vertical, modifier, () -> {
            ViewKit.content(label, c);
            c.startGroup(0x1ead);
            LinearLayout row = c.emitView(LinearLayout.class, Components::horizontal, () -> {
                ViewKit.content(leading, c);
                field[0] = c.emitView(EditText.class, EditText::new, null);
                ViewKit.content(trailing, c);
            });
            c.end(false);
            // The placeholder is always shown, below the field row; the toolkit shows it inside
            // the field only while the text is empty.
            ViewKit.content(placeholder, c);
        });
        EditText et = field[0];
        FieldWatcher w = et.getTag() instanceof FieldWatcher ? (FieldWatcher) et.getTag() : null;
        if (w == null) {
            w = new FieldWatcher();
            et.setTag(w);
            et.addTextChangedListener(w);
        }
        w.onValueChange = onValueChange;
        String v = value == null ? "" : value;
        if (!v.contentEquals(et.getText())) {
            w.setting = true;
            et.setText(v);
            et.setSelection(v.length());
            w.setting = false;
        }
        et.setEnabled(enabled);
        // Read-only here also makes the field unfocusable, whereas the toolkit still lets a
        // read-only field take focus and select text.
        et.setFocusable(!readOnly);
        if (singleLine) {
            et.setSingleLine(true);
        } else if (maxLines > 0 && maxLines < Integer.MAX_VALUE) {
            et.setMaxLines(maxLines);
        }
        return et;
    }

    /** A progress indicator; progress null for an indeterminate one, else a fraction 0..1. */
    public static ProgressBar progress(Object composer, Object modifier, Float progress) {
        ProgressBar p = ViewKit.emit(ViewKit.composer(composer), progress == null ? 0x9c1 : 0x9c2, ProgressBar.class,
                ctx -> progress == null ? new ProgressBar(ctx)
                        : new ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal), modifier, null);
        if (progress != null) {
            p.setIndeterminate(false);
            p.setMax(1000);
            // Progress keeps only thousandths of the fraction, e.g. 0.12345 shows as 123 of 1000.
            p.setProgress(Math.round(progress * 1000));
        }
        return p;
    }

    /** A slider: a SeekBar over the range whose moves reach onValueChange. */
    public static SeekBar slider(Object composer, float value, Object onValueChange, Object modifier, boolean enabled,
            float from, float to) {
        SeekBar s = ViewKit.emit(ViewKit.composer(composer), 0x5e1d, SeekBar.class, SeekBar::new, modifier, null);
        s.setOnSeekBarChangeListener(null);
        s.setMax(1000);
        s.setProgress(to > from ? Math.round((value - from) / (to - from) * 1000) : 0);
        s.setEnabled(enabled);
        s.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int p, boolean fromUser) {
                if (fromUser) {
                    // Reported values move in thousandths of the range, e.g. 0..10 gives steps of
                    // 0.01, where the toolkit's slider reports a continuous value.
                    ViewKit.call(onValueChange, from + (to - from) * p / 1000f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        return s;
    }

    /** A time picker showing the state's time and writing changes back to it. */
    public static TimePicker timePicker(Object composer, G.B4 state, Object modifier) {
        TimePicker t = ViewKit.emit(ViewKit.composer(composer), 0x71e, TimePicker.class, TimePicker::new, modifier, null);
        t.setOnTimeChangedListener(null);
        t.setIs24HourView(state.is24Hour);
        t.setHour(state.d());
        t.setMinute(state.e.getIntValue());
        t.setOnTimeChangedListener((v, hour, minute) -> {
            state.hour.setIntValue(hour);
            state.e.setIntValue(minute);
        });
        return t;
    }

    /** A dialog while shown: a container with its icon, title, text and buttons. */
    public static LinearLayout dialog(Object composer, Object icon, Object title, Object text, Object confirm,
            Object dismiss) {
        runtime.Composer c = ViewKit.composer(composer);
        // The dialog is laid out inline among its siblings, unlike the toolkit's AlertDialog,
        // which opens in its own window.
        return ViewKit.emit(c, 0xd1a1, LinearLayout.class, Components::vertical, null, () -> {
            ViewKit.content(icon, c);
            ViewKit.content(title, c);
            ViewKit.content(text, c);
            c.startGroup(0xb7);
            c.emitView(LinearLayout.class, Components::horizontal, () -> {
                ViewKit.content(dismiss, c);
                ViewKit.content(confirm, c);
            });
            c.end(false);
        });
    }
}
