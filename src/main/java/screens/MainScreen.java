/*
 * Builds the app's root screen. show first remembers its state cells, its coroutine scope and a
 * one-time attach under fixed group keys, so they outlive recompositions, and then starts its
 * background jobs. It then emits a vertical column that holds the map with the settings button, a
 * row of tabs and the bottom sheet, followed by the settings sheet while settingsOpen is true. The
 * update cell starts from StatusRepository.state and publishTo keeps it current, so the banner and
 * the settings button read one value. The scope's job is cancelled when the composer forgets the
 * scope.
 */
package screens;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.home.BottomSheetContent;
import app.home.FontSizeIncrease;
import app.home.IdleWaiter;
import app.home.MainTab;
import app.home.NavComposables;
import app.home.NavStateHolder;
import app.home.RouteLabelsLoader;
import app.home.RouteSelectionJob;
import app.home.SelectPlaceAction;
import app.home.SettingsContent;
import app.home.StateAction;
import app.home.ViewStateAction;
import app.status.StatusRepository;

import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

import runtime.ComposeOps;
import runtime.Composer;
import runtime.StateCell;

/**
 * The app's root screen: the map with its settings button, the tab bar over the bottom sheet that
 * holds the update banner and the selected tab, and the settings sheet while it is open.
 */
public final class MainScreen {
    public static final compose.TimeRange content = new R.a_2(-1879514210,
            (Function2<Object, Object, Object>) (composer, changed) -> {
                show((Composer) composer);
                return Unit.INSTANCE;
            }, true);

    /** The screen's coroutine scope: lives while the screen is composed. */
    static final class Scope implements g2.c_2, Composer.Remembered {
        /**
         * SupervisorJob keeps one failing child from cancelling its siblings, and the children run
         * on the main dispatcher.
         */
        private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            // Cancelling the job in the context stops every coroutine launched in this scope once
            // the screen leaves composition.
            JobKt.cancel(context, null);
        }
    }

    static void show(Composer c) {
        View host = c.hostView();
        Context context = host.getContext();
        // Each value sits in its own group, keys 1 to 6, so it is created on the first composition
        // and returned unchanged afterwards.
        J.d0_2 selectedTab = (J.d0_2) remember(c, 1, () -> new StateAction(0).invoke());
        StateCell<Boolean> settingsOpen = (StateCell<Boolean>) remember(c, 2, () -> new StateCell<>(false));
        StateCell<app.status.StatusState> updateState = (StateCell<app.status.StatusState>) remember(c, 3,
                () -> new StateCell<>(StatusRepository.state.getValue()));
        G.X_2 sheetState = (G.X_2) remember(c, 4, () -> new G.X_2(G.c3.PartiallyExpanded));
        g2.c_2 scope = (g2.c_2) remember(c, 5, Scope::new);
        // Remembering the Unit result makes attach run only on the first composition, which sets
        // the installed version code.
        remember(c, 6, () -> {
            StatusRepository.attach(context);
            return Unit.INSTANCE;
        });
        // The overlay's top inset: the status bar's height in dp.
        WindowInsets insets = host.getRootWindowInsets();
        // Insets are null while the view is not attached. Pixels are divided by density, e.g. 72
        // px at density 3 gives 24 dp.
        float topInset = insets == null ? 0f
                : insets.getSystemWindowInsetTop() / context.getResources().getDisplayMetrics().density;

        ComposeOps.launch(c, new RouteLabelsLoader(context, null), context);
        ComposeOps.launch(c, new IdleWaiter());
        ComposeOps.launch(c, (Function2<Object, Object, Object>) (s, k) ->
                StatusRepository.INSTANCE.publishTo(updateState, (kotlin.coroutines.Continuation) k));
        ComposeOps.launch(c, new RouteSelectionJob(sheetState, selectedTab), NavStateHolder.navState.getValue());
        ComposeOps.launch(c, (Function2<Object, Object, Object>) (s, k) ->
                new ViewStateAction(0, selectedTab).invoke(), selectedTab.getValue());
        ComposeOps.launch(c, (Function2<Object, Object, Object>) (s, k) ->
                new FontSizeIncrease(topInset).invoke(), topInset);

        c.emitView(LinearLayout.class, MainScreen::column, () -> {
            // The map fills the space above the sheet; the settings button sits in its top end corner.
            LinearLayout.LayoutParams fill = new LinearLayout.LayoutParams(-1, 0, 1f);
            c.emitView(FrameLayout.class, FrameLayout::new, () ->
                    new SettingsContent(topInset, settingsOpen, updateState).invoke(new s.h0(0f, 0f, 0f, 0f), c, 0))
                    .setLayoutParams(fill);
            c.emitView(LinearLayout.class, MainScreen::row, () -> {
                for (MainTab tab : MainTab.values()) {
                    // Grouped by the tab's ordinal, so each tab's label keeps its own place in the
                    // composition.
                    c.startGroup(tab.ordinal());
                    TextView label = c.emitView(TextView.class, TextView::new, null);
                    label.setText(tab.label);
                    label.setGravity(Gravity.CENTER);
                    // setPadding takes pixels, not dp.
                    label.setPadding(24, 16, 24, 16);
                    label.setSelected(selectedTab.getValue() == tab);
                    // Width 0 and weight 1 give every tab an equal share of the row.
                    label.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1f));
                    SelectPlaceAction onClick = new SelectPlaceAction(tab, scope, selectedTab, sheetState);
                    // A click runs SelectPlaceAction with the scope, the selected tab cell and the
                    // sheet state it was built with.
                    label.setOnClickListener(v -> onClick.invoke());
                    c.end(false);
                }
            });
            // The sheet, partly expanded, shares the height with the map.
            c.emitView(LinearLayout.class, MainScreen::column, () ->
                    new BottomSheetContent(scope, sheetState, updateState, settingsOpen, selectedTab).invoke(null, c, 0))
                    .setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1f));
        });
        // A fixed group around the optional sheet keeps the later slots in place whether the sheet
        // is shown or not.
        c.startGroup(7);
        if (settingsOpen.getValue()) {
            ViewStateAction onDismiss = new ViewStateAction(5, settingsOpen);
            material.Sheets.bottomSheet(onDismiss, null, null, 0f, null, 0L, 0L, 0f, 0L, null, null, null,
                    NavComposables.sheetComposable, (runtime.UiComposer) c, 0, 0, 0);
        }
        c.end(false);
    }

    /**
     * Factories passed to emitView, which builds each view with the host's context.
     */
    private static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    private static LinearLayout row(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }

    /**
     * Reads the value stored in the group with this key. Composer.EMPTY means nothing is stored
     * yet, so create runs and its result is stored for later compositions.
     */
    private static Object remember(Composer c, int key, Supplier<Object> create) {
        c.startGroup(key);
        Object value = c.rememberedValue();
        if (value == Composer.EMPTY) {
            value = create.get();
            c.updateRememberedValue(value);
        }
        // The group is closed on both paths, whether the value was new or already stored.
        c.end(false);
        return value;
    }
}
