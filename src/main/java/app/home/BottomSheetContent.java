/*
 * Composes the bottom-sheet body as a single column. It first draws the current UiState banner
 * through TransitIcons.renderState, handing it a remembered action that sets settingsOpen to true.
 * It then draws one screen chosen by the MainTab held in selectedTab. All five fields are captured
 * at construction and read again on each invocation. invoke receives the column scope, the
 * composer and a changed bitmask as its three arguments.
 */
package app.home;

import G.X_2;

import J.d0_2;
import J.o0_2;

import app.common.TransitIcons;
import app.route.AlertsScreen;
import app.stats.TransitUiKt;
import app.update.UiState;
import app.map.overlay.TransitScreens;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom-sheet body: shows the state banner and the screen of the selected tab.
 */
public final class BottomSheetContent implements Function3 {
    /**
     * scope and sheetState are read only in the Route branch, where they feed and key its
     * remembered action.
     */
    public final g2.c_2 scope;
    public final X_2 sheetState;
    public final d0_2 uiState;
    public final d0_2 settingsOpen;
    public final d0_2 selectedTab;

    public BottomSheetContent(g2.c_2 scope, X_2 sheetState, d0_2 uiState, d0_2 settingsOpen, d0_2 selectedTab) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.uiState = uiState;
        this.settingsOpen = settingsOpen;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        J.p_2 composer = (J.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skip test: when (changed & 17) equals 16 and composer.z() is true, composer.N() replaces
        // the whole body. For example, changed 16 gives 16 & 17 = 16 and may skip, while 17 gives
        // 17 and always takes the full path.
        if ((intValue & 17) == 16 && composer.z()) {
            composer.N();
        } else {
            V.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.d(V.n_2.a, 1.0f), 0.9f);
            s.s_2 columnMeasurePolicy = s.q_2.a(s.j.c, V.b_2.p, composer, 0);
            int keyHash = composer.P;
            o0_2 localMap = composer.n();
            V.q_2 materialized = V.a_2.d(composer, fillMaxWidth);
            t0.l_2.c.getClass();
            t0.j constructor = t0.k_2.b;
            composer.W();
            // composer.O selects between m(constructor) and f0(), and this choice is made before
            // the J.d_2.R property writes that follow.
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.f0();
            }
            J.d_2.R(composer, t0.k_2.f, columnMeasurePolicy);
            J.d_2.R(composer, t0.k_2.e, localMap);
            t0.i_2 setCompoundKeyHash = t0.k_2.g;
            // The compound key hash is written only when composer.O is set or the value from
            // composer.I() differs from keyHash, so an unchanged key is not written again.
            if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                B.j.r(keyHash, composer, keyHash, setCompoundKeyHash);
            }
            J.d_2.R(composer, t0.k_2.d, materialized);

            UiState currentState = (UiState) this.uiState.getValue();
            composer.S(1731927089);
            // Remember pattern: composer.I() returns the stored slot value. Only when it equals
            // the sentinel J.l_2.a is a new ViewStateAction(2, settingsOpen) built and stored with
            // c0, so later passes reuse the same instance.
            Object rememberedValue = composer.I();
            J.X_2 empty = J.l_2.a;
            if (rememberedValue == empty) {
                rememberedValue = new ViewStateAction(2, this.settingsOpen);
                composer.c0(rememberedValue);
            }
            Function0 openSettings = (Function0) rememberedValue;
            composer.q(false);
            TransitIcons.renderState(currentState, openSettings, composer, 48);

            // Each branch opens its own group with S and closes it with q(false) before the outer
            // q(true). The default branch closes its group and then throws
            // NoWhenBranchMatchedException.
            switch ((MainTab) this.selectedTab.getValue()) {
                case Route: {
                    composer.S(1731930290);
                    composer.S(1731931033);
                    g2.c_2 coroutineScope = this.scope;
                    boolean scopeChanged = composer.i(coroutineScope);
                    X_2 state = this.sheetState;
                    // The single | makes both composer.i and composer.g run every time. The action
                    // is rebuilt when either reports a change or when nothing is stored yet.
                    boolean changed = scopeChanged | composer.g(state);
                    Object action = composer.I();
                    if (changed || action == empty) {
                        // Kind 0 of SettingsAction hands scope and a new StateCollector over
                        // sheetState to C_2.s.
                        action = new SettingsAction(coroutineScope, 0, state);
                        composer.c0(action);
                    }
                    Function0 onAction = (Function0) action;
                    composer.q(false);
                    AlertsScreen.showAlerts(onAction, composer, 0);
                    composer.q(false);
                    break;
                }
                case Map: {
                    composer.S(1731934195);
                    TransitScreens.showTransitScreen(6, composer);
                    composer.q(false);
                    break;
                }
                case Stats:
                    composer.S(1731936203);
                    TransitUiKt.StatsScreen(0, composer);
                    composer.q(false);
                    break;
                default:
                    composer.S(1731928758);
                    composer.q(false);
                    throw new NoWhenBranchMatchedException();
            }
            // Closes the column that composer.W() opened, after whichever tab screen was drawn.
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
