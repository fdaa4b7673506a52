/*
 * Builds a trip-planning form with Jetpack Compose: a two-row transport-type filter, a row that
 * shows a chosen place or an edit field, the planner screen that holds the form's state, and a
 * time-picker dialog. TripPlannerScreen remembers four state holders (active field, query text,
 * suggestions, picker visibility) and passes them into the lambdas that draw the list and run side
 * effects, so those lambdas all read and write the same objects. Places, selected types and
 * selected time come from TripPlanner's static getters and fields rather than parameters. Every
 * function follows the same sequence: build dirty bits from the arguments, either skip or emit its
 * children, then register a restart object holding the original arguments.
 */
package app.alerts;

import C.k0_2;

import G.B4;
import G.C4;
import G.E0_2;
import G.E4;
import G.H0_2;
import G.J0_2;
import G.L3;
import G.M2_2;
import G.Q3;
import G.V3;
import G.Z3;
import G.x4;
import G.y4;

import J.o0_2;
import J.t0_2;

import java.time.LocalTime;

import kotlin.jvm.internal.Intrinsics;
import state.StateHolder;
import java.util.List;

import pl.telvivia.app.data.Place;

import app.api.FunctionTable;
import app.home.ViewStateAction;
import app.map.overlay.LabelText;
import app.map.overlay.TimeLambda;
import app.map.overlay.EffectFunction;

import s.h0;
import s.l0_2;
import s.m0_2;
import s.n0_2;

/**
 * Holds only static members, and being abstract it cannot be instantiated, so the composables and
 * transport tables below are reached through the class name.
 */
public abstract class TransitComposables {
    /**
     * Five pairs of an internal key and its Polish display label, in display order; the keys must
     * match those in TRANSPORT_TYPE_KEYS.
     */
    public static final List TRANSPORT_TYPES = D1.n_2.T(new kotlin.Pair[]{new kotlin.Pair("tram", "Tramwaje"),
            new kotlin.Pair("bus", "Autobusy miejskie"), new kotlin.Pair("rail", "Kolej"),
            new kotlin.Pair("coach", "Autobusy dalekobie\u017cne"), new kotlin.Pair("ferry", "Promy")});
    /**
     * Built from the same five keys as TRANSPORT_TYPES, but each pair holds the key twice, so
     * every key pairs with itself.
     */
    public static final Object TRANSPORT_TYPE_KEYS = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("tram", "tram"), new kotlin.Pair("bus", "bus"),
            new kotlin.Pair("rail", "rail"), new kotlin.Pair("coach", "coach"), new kotlin.Pair("ferry", "ferry"));

    /**
     * Lays out a column with 8 units between children, holding two g1.d_2.C rows that also use
     * 8-unit spacing. The first row's content is an EffectFunction(3) that holds onSelect and a
     * remembered boolean state that starts false. The second row's content is a
     * FunctionTable(28). Each content lambda is created when its slot is still empty and rebuilt
     * when its invalidation check passes.
     */
    public static final void TransportTypeFilter(P1.a_2 onSelect, J.p_2 composer, int changed) {
        composer.U(-1578354423);
        int dirty;
        // The two low bits of slot 0 (mask 6) describe onSelect. When the caller leaves them
        // clear, composer.i decides between 4 and 2. Otherwise the caller's bits are used as
        // given.
        if ((changed & 6) == 0) {
            dirty = (composer.i(onSelect) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when the inputs are unchanged
        if ((dirty & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            RouteController planner = RouteController.INSTANCE;
            composer.S(1011828698);
            Object remembered = composer.I();
            J.X_2 empty = J.l_2.a;
            // A value is created only when the slot returned by composer.I() still equals the
            // sentinel J.l_2.a. That happens on the first pass, so later passes reuse the same
            // state object and it keeps its value across recompositions.
            if (remembered == empty) {
                remembered = J.d_2.K(Boolean.FALSE, J.X_2.i);
                composer.c0(remembered);
            }
            J.d0_2 expandedState = (J.d0_2) remembered;
            composer.q(false);
            s.b_2 arrangement = s.j.a;
            float spacing = 8;
            s.g_2 columnSpacing = new s.g_2(spacing);
            V.n_2 modifier = V.n_2.a;
            // The column's measure policy comes from the 8-unit spacing and V.b_2.p. The layout
            // node below is then given this policy, the local map, the key hash and the modifier,
            // in that order.
            s.s_2 measurePolicy = s.q_2.a(columnSpacing, V.b_2.p, composer, 6);
            int compositeKeyHash = composer.P;
            o0_2 localMap = composer.n();
            V.q_2 materializedModifier = V.a_2.d(composer, modifier);
            t0.l_2.c.getClass();
            t0.j nodeFactory = t0.k_2.b;
            composer.W();
            // The node factory is passed to m only on the O branch, and f0 is called otherwise.
            // Both paths then apply the same settings, so the node always ends up with the current
            // values.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.f0();
            }
            J.d_2.R(composer, t0.k_2.f, measurePolicy);
            J.d_2.R(composer, t0.k_2.e, localMap);
            t0.i_2 setCompositeKeyHash = t0.k_2.g;
            // The key hash is rewritten only when O is set or when Intrinsics.areEqual finds that the stored
            // value does not match compositeKeyHash. This avoids rewriting it on every pass.
            if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                B.j.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            J.d_2.R(composer, t0.k_2.d, materializedModifier);
            s.g_2 firstRowSpacing = new s.g_2(spacing);
            composer.S(1559703323);
            // The first row's lambda is rebuilt when composer.i(planner) is true or when slot 0 of
            // dirty equals 4. For example, dirty = 0b0110 gives (dirty & 0xe) = 6, which is not 4,
            // so only the planner check can force a rebuild.
            boolean invalid = composer.i(planner) | (dirty & 0xe) == 4;
            Object firstRemembered = composer.I();
            if (invalid || firstRemembered == empty) {
                firstRemembered = new EffectFunction(onSelect, 3, expandedState);
                composer.c0(firstRemembered);
            }
            P1.c_2 firstRowContent = ((EffectFunction) firstRemembered)::invoke;
            composer.q(false);
            g1.d_2.C(null, null, null, false, firstRowSpacing, null, null, false, firstRowContent, composer, 24576);
            s.g_2 secondRowSpacing = new s.g_2(spacing);
            composer.S(1559743025);
            // The second row's content captures nothing from the arguments, so only the planner
            // check and the empty sentinel decide whether it is rebuilt.
            boolean invalidSecond = composer.i(planner);
            Object secondRemembered = composer.I();
            if (invalidSecond || secondRemembered == empty) {
                secondRemembered = new FunctionTable(28);
                composer.c0(secondRemembered);
            }
            P1.c_2 secondRowContent = (P1.c_2) secondRemembered;
            composer.q(false);
            g1.d_2.C(null, null, null, false, secondRowSpacing, null, null, false, secondRowContent, composer, 24576);
            // Passing true here pairs with the column node opened above, after both rows have been
            // emitted.
            composer.q(true);
        }
        t0_2 scope = composer.t();
        if (scope != null) {
            // The restart object gets the original changed value, not the computed dirty bits. The
            // trailing 1 sets it apart from the 0 used by TripPlannerScreen, which builds the same
            // class.
            scope.d = new PlannerPartRestart(onSelect::a, changed, 1);
        }
    }

    /**
     * Draws a full-width row: a 10-unit dot in dotColor, followed by either an editable text field
     * (when editing) or clickable place text with an optional map button. Each of the eight
     * parameters has its own 3-bit slot in changed, starting at bits 1–2 and moving 3 bits per
     * parameter, up to bits 22–23 for onShowOnMap.
     */
    public static final void PlaceRow(long dotColor, String label, Place place, boolean editing, String query,
            P1.a_2 onClick, P1.c_2 onQueryChange, P1.a_2 onShowOnMap, J.p_2 composer, int changed) {
        // label is kept as fallbackText for the non-editing branch, where it is shown when there
        // is no place or the place has no name.
        String fallbackText = label;
        composer.U(1439935487);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(dotColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each later slot repeats the pattern of slot 0, shifted left by 3 bits per parameter. For
        // example, the label slot uses mask 0x30 and the values 32 or 16, and the place slot uses
        // 0x180 with 256 or 128.
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(place) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(editing) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(query) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.i(onClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(onQueryChange) ? 1048576 : 524288;
        }
        // The last slot, onShowOnMap, is filled inline, and the result is used as allDirty for the
        // skip test and for the bits passed to child calls.
        int allDirty = (changed & 0xc00000) == 0 ? dirty | (composer.i(onShowOnMap) ? 8388608 : 4194304) : dirty;
        // 0x492493 selects bit 0 and the lower bit of all eight slots (bits 1, 4, 7 … 22). 4793490
        // is 0x492492, which has every slot's lower bit set and bit 0 clear. So the row is skipped
        // only when all eight slots hold the "2" form (2, 16, 128 …) and composer.z() is true.
        if ((allDirty & 0x492493) == 4793490 && composer.z()) {
            composer.N();
        } else {
            composer.S(-566458986);
            Object remembered = composer.I();
            J.X_2 empty = J.l_2.a;
            if (remembered == empty) {
                // The a0.r_2 instance is created once and reused, so the field modifier and the
                // focus effect below always receive the same object.
                remembered = new a0.r_2();
                composer.c0(remembered);
            }
            a0.r_2 focusRequester = (a0.r_2) remembered;
            composer.q(false);
            V.n_2 modifier = V.n_2.a;
            V.q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            float padding;
            // The 16-unit value serves as the row's start padding and as the second padding value
            // of the text modifier in the non-editing branch.
            float rowPadding = padding = 16;
            V.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.k(rowModifier, padding, 0.0F, 0.0F, 0.0F, 14);
            V.h_2 centerVertically = V.b_2.n;
            m0_2 measurePolicy = l0_2.b(s.j.a, centerVertically, composer, 48);
            int compositeKeyHash = composer.P;
            o0_2 localMap = composer.n();
            V.q_2 materializedModifier = V.a_2.d(composer, paddedModifier);
            t0.l_2.c.getClass();
            t0.j nodeFactory = t0.k_2.b;
            composer.W();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.f0();
            }
            J.d_2.R(composer, t0.k_2.f, measurePolicy);
            J.d_2.R(composer, t0.k_2.e, localMap);
            t0.i_2 setCompositeKeyHash = t0.k_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                B.j.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            J.d_2.R(composer, t0.k_2.d, materializedModifier);
            // The dot is a 10-unit box whose background is dotColor with the shape x.e_2.a. It is
            // drawn before both branches, so it shows in either mode.
            s.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.i(modifier, 10), dotColor,
                    x.e_2.a), composer, 0);
            // The editing branch draws V3.a bound to query and onQueryChange. It labels the field
            // with a LabelText built from label, and asks for focus through the remembered
            // requester.
            if (editing) {
                composer.S(1646691769);
                V.q_2 fieldModifier = androidx.compose.ui.focus.a_2.a(n0_2.a(1.0F), focusRequester);
                Q3 textFieldDefaults = Q3.a;
                // Two override colours are used: containerOverride applies to the focused and
                // unfocused container and indicator entries, and colorOverride applies to every
                // other entry. An entry keeps its theme default only where its override is 16L.
                long containerOverride = c0.w_2.f;
                long colorOverride = c0.w_2.g;
                E0_2 colorScheme = (E0_2) composer.l(H0_2.a);
                // Default text field colours are built once and cached on the colour scheme
                L3 cachedColors = colorScheme.U;
                composer.S(27085453);
                // The default L3 set is built from about forty colour-scheme tokens, some of them
                // passed through c0.w_2.b with 0.38F. It is built only while colorScheme.U is null
                // and is then stored there, so all later rows on the same scheme reuse one
                // instance.
                if (cachedColors == null) {
                    I.d_2 disabledTextToken;
                    I.d_2 containerToken;
                    I.d_2 placeholderToken;
                    I.d_2 prefixToken;
                    I.d_2 suffixToken;
                    cachedColors = new L3(H0_2.c(colorScheme, I.n_2.s), H0_2.c(colorScheme, I.n_2.x),
                            c0.w_2.b(0.38F, H0_2.c(colorScheme, disabledTextToken = I.n_2.f)),
                            H0_2.c(colorScheme, I.n_2.m), H0_2.c(colorScheme, containerToken = I.n_2.c),
                            H0_2.c(colorScheme, containerToken), H0_2.c(colorScheme, containerToken),
                            H0_2.c(colorScheme, containerToken), H0_2.c(colorScheme, I.n_2.b),
                            H0_2.c(colorScheme, I.n_2.l), (k0_2) composer.l(C.l0_2.a),
                            H0_2.c(colorScheme, I.n_2.r), H0_2.c(colorScheme, I.n_2.a),
                            c0.w_2.b(0.38F, H0_2.c(colorScheme, I.n_2.e)),
                            H0_2.c(colorScheme, I.n_2.k), H0_2.c(colorScheme, I.n_2.u), H0_2.c(colorScheme, I.n_2.C),
                            c0.w_2.b(0.38F, H0_2.c(colorScheme, I.n_2.h)), H0_2.c(colorScheme, I.n_2.o),
                            H0_2.c(colorScheme, I.n_2.w),
                            H0_2.c(colorScheme, I.n_2.E), c0.w_2.b(0.38F, H0_2.c(colorScheme, I.n_2.j)),
                            H0_2.c(colorScheme, I.n_2.q),
                            H0_2.c(colorScheme, I.n_2.t), H0_2.c(colorScheme, I.n_2.B),
                            c0.w_2.b(0.38F, H0_2.c(colorScheme, I.n_2.g)),
                            H0_2.c(colorScheme, I.n_2.n), H0_2.c(colorScheme, placeholderToken = I.n_2.y),
                            H0_2.c(colorScheme, placeholderToken),
                            c0.w_2.b(0.38F, H0_2.c(colorScheme, disabledTextToken)),
                            H0_2.c(colorScheme, placeholderToken), H0_2.c(colorScheme, I.n_2.v),
                            H0_2.c(colorScheme, I.n_2.D), c0.w_2.b(0.38F, H0_2.c(colorScheme, I.n_2.i)),
                            H0_2.c(colorScheme, I.n_2.p),
                            H0_2.c(colorScheme, prefixToken = I.n_2.z), H0_2.c(colorScheme, prefixToken),
                            c0.w_2.b(0.38F, H0_2.c(colorScheme, prefixToken)),
                            H0_2.c(colorScheme, prefixToken), H0_2.c(colorScheme, suffixToken = I.n_2.A),
                            H0_2.c(colorScheme, suffixToken),
                            c0.w_2.b(0.38F, H0_2.c(colorScheme, suffixToken)), H0_2.c(colorScheme, suffixToken));
                    // Writing the set back into the shared scheme object is what makes later calls
                    // take the cached path. Any change to the token list affects every caller that
                    // reads U.
                    colorScheme.U = cachedColors;
                }
                composer.q(false);
                // 16L is the unspecified colour: fall back to the theme default
                long focusedTextColor = colorOverride != 16L ? colorOverride : cachedColors.a;
                long unfocusedTextColor = colorOverride != 16L ? colorOverride : cachedColors.b;
                long disabledTextColor = colorOverride != 16L ? colorOverride : cachedColors.c;
                long errorTextColor = colorOverride != 16L ? colorOverride : cachedColors.d;
                // For example, if containerOverride holds a real colour and colorOverride is 16L,
                // both container entries take containerOverride while the text entries fall back
                // to cachedColors.a to d.
                long focusedContainerColor = containerOverride != 16L ? containerOverride : cachedColors.e;
                long unfocusedContainerColor = containerOverride != 16L ? containerOverride : cachedColors.f;
                long disabledContainerColor = colorOverride != 16L ? colorOverride : cachedColors.g;
                long errorContainerColor = colorOverride != 16L ? colorOverride : cachedColors.h;
                long cursorColor = colorOverride != 16L ? colorOverride : cachedColors.i;
                long errorCursorColor = colorOverride != 16L ? colorOverride : cachedColors.j_2;
                long focusedIndicatorColor = containerOverride != 16L ? containerOverride : cachedColors.l;
                long unfocusedIndicatorColor = containerOverride != 16L ? containerOverride : cachedColors.m;
                long disabledIndicatorColor = colorOverride != 16L ? colorOverride : cachedColors.n;
                long errorIndicatorColor = colorOverride != 16L ? colorOverride : cachedColors.o;
                long focusedLeadingIconColor = colorOverride != 16L ? colorOverride : cachedColors.p;
                long unfocusedLeadingIconColor = colorOverride != 16L ? colorOverride : cachedColors.q;
                long disabledLeadingIconColor = colorOverride != 16L ? colorOverride : cachedColors.r;
                long errorLeadingIconColor = colorOverride != 16L ? colorOverride : cachedColors.s;
                long focusedTrailingIconColor = colorOverride != 16L ? colorOverride : cachedColors.t;
                long unfocusedTrailingIconColor = colorOverride != 16L ? colorOverride : cachedColors.u;
                long disabledTrailingIconColor = colorOverride != 16L ? colorOverride : cachedColors.v;
                long errorTrailingIconColor = colorOverride != 16L ? colorOverride : cachedColors.w;
                long focusedLabelColor = colorOverride != 16L ? colorOverride : cachedColors.x;
                long unfocusedLabelColor = colorOverride != 16L ? colorOverride : cachedColors.y;
                long disabledLabelColor = colorOverride != 16L ? colorOverride : cachedColors.z;
                long errorLabelColor = colorOverride != 16L ? colorOverride : cachedColors.A;
                long focusedPlaceholderColor = colorOverride != 16L ? colorOverride : cachedColors.B_3;
                long unfocusedPlaceholderColor = colorOverride != 16L ? colorOverride : cachedColors.C;
                long disabledPlaceholderColor = colorOverride != 16L ? colorOverride : cachedColors.D;
                long errorPlaceholderColor = colorOverride != 16L ? colorOverride : cachedColors.E;
                long focusedSupportingTextColor = colorOverride != 16L ? colorOverride : cachedColors.F;
                long unfocusedSupportingTextColor = colorOverride != 16L ? colorOverride : cachedColors.G;
                long disabledSupportingTextColor = colorOverride != 16L ? colorOverride : cachedColors.H;
                long errorSupportingTextColor = colorOverride != 16L ? colorOverride : cachedColors.I;
                long focusedPrefixColor = colorOverride != 16L ? colorOverride : cachedColors.J;
                long unfocusedPrefixColor = colorOverride != 16L ? colorOverride : cachedColors.K;
                long disabledPrefixColor = colorOverride != 16L ? colorOverride : cachedColors.L;
                long errorPrefixColor = colorOverride != 16L ? colorOverride : cachedColors.M;
                long focusedSuffixColor = colorOverride != 16L ? colorOverride : cachedColors.N;
                long unfocusedSuffixColor = colorOverride != 16L ? colorOverride : cachedColors.O;
                long disabledSuffixColor = colorOverride != 16L ? colorOverride : cachedColors.P;
                // The comparison is written the other way round but gives the same result:
                // cachedColors.Q when the override is 16L, otherwise the override.
                long errorSuffixColor = colorOverride == 16L ? cachedColors.Q : colorOverride;
                // The eleventh constructor argument is cachedColors.k, taken unchanged with no
                // override check, unlike all the other entries.
                L3 textFieldColors = new L3(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor,
                        focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor,
                        cursorColor, errorCursorColor, cachedColors.k, focusedIndicatorColor, unfocusedIndicatorColor,
                        disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor,
                        unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor,
                        focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor,
                        errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor,
                        errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor,
                        errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor,
                        disabledSupportingTextColor, errorSupportingTextColor, focusedPrefixColor,
                        unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor,
                        unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor);
                // The first flags value moves the query slot (bits 13–14, shifted right by 12,
                // masked with 0xe) into the callee's slot 0. It moves the onQueryChange slot (bits
                // 19–20, shifted right by 15, masked with 0x70) into slot 1, and adds the constant
                // 0xc00000.
                V3.a(query, onQueryChange, fieldModifier, false, false, null, null,
                        R.f_2.b(821528313, new LabelText(label, 3), composer), null, null, null, null, null, false,
                        null, null, null, true, 0, 0, null, null, textFieldColors, composer,
                        allDirty >> 12 & 0xe | 0xc00000 | allDirty >> 15 & 0x70, 12582912, 0);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                composer.S(-223960240);
                Object effectRemembered = composer.I();
                if (effectRemembered == empty) {
                    // The effect lambda is created once with the remembered requester and null, so
                    // it never captures changing arguments.
                    effectRemembered = new FocusRequestEffect(focusRequester, null);
                    composer.c0(effectRemembered);
                }
                P1.e_2 focusEffect = (P1.e_2) effectRemembered;
                composer.q(false);
                // The effect's key is the constant kotlin.Unit.INSTANCE, which never changes between passes
                // while the editing branch stays in composition.
                J.d_2.d(composer, focusEffect, unit);
                composer.q(false);
            } else {
                composer.S(1647220071);
                String displayText;
                // The text is place.name when place and its name are both non-null, otherwise
                // label. For example, a null place with label "Start" shows "Start", and a place
                // named "Central" shows "Central".
                if (place == null || (displayText = place.name) == null) {
                    displayText = fallbackText;
                }
                V.q_2 textModifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.a_2.d(n0_2.a(1.0F), false, null, onClick, 7), 14, rowPadding);
                long textColor;
                // The text colour comes from the theme scheme: field s when no place is set, field
                // q when one is set.
                if (place == null) {
                    composer.S(-223952408);
                    textColor = ((E0_2) composer.l(H0_2.a)).s;
                } else {
                    composer.S(-223950879);
                    textColor = ((E0_2) composer.l(H0_2.a)).q;
                }
                composer.q(false);
                Z3.b(displayText, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, ((C4) composer.l(E4.a)).h, composer, 0, 3072, 57336);
                // The map button appears only when a place exists. Its flags move the onShowOnMap
                // slot (bits 22–23, shifted right by 21, masked with 0xe) into slot 0 and add
                // 0x30000.
                if (place != null) {
                    M2_2.j(onShowOnMap, null, false, null, null, TransitComposablesSingletons.showOnMapIcon, composer,
                            allDirty >> 21 & 0xe | 0x30000);
                }
                composer.q(false);
            }
            composer.q(true);
        }
        t0_2 scope = composer.t();
        if (scope != null) {
            // All eight arguments and the original changed value go into PlaceRowRestart, matching
            // the parameter order of this method.
            scope.d = new PlaceRowRestart(dotColor, label, place, editing, query, onClick::a, onQueryChange::g, onShowOnMap::a,
                    changed);
        }
    }

    /**
     * Builds the planner screen as a g1.d_2.B list with 16-unit padding on every side and 12-unit
     * spacing between items, filled by a TripFormContent that shares the screen's four state
     * holders. Three effects react to the selected types, the start and end places, and the query
     * with the active field. A TimePickerDialog is added after the list while the picker flag is
     * true.
     */
    public static final void TripPlannerScreen(P1.a_2 onShowMap, J.p_2 composer, int changed) {
        // onShowMap is checked together with its parameter name before anything is composed.
        Intrinsics.checkNotNullParameter(onShowMap, "onShowMap");
        composer.U(1219191410);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(onShowMap) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            RouteController planner = RouteController.INSTANCE;
            composer.S(-699845224);
            Object remembered = composer.I();
            J.X_2 empty = J.l_2.a;
            J.X_2 policy = J.X_2.i;
            // The four state holders start as null (active field), "" (query), EmptyList.INSTANCE
            // (suggestions) and false (picker), all with policy J.X_2.i. Each is created once and
            // then reused.
            if (remembered == empty) {
                remembered = J.d_2.K(null, policy);
                composer.c0(remembered);
            }
            J.d0_2 activeFieldState = (J.d0_2) remembered;
            composer.q(false);
            composer.S(-699843346);
            Object rememberedQuery = composer.I();
            if (rememberedQuery == empty) {
                rememberedQuery = J.d_2.K("", policy);
                composer.c0(rememberedQuery);
            }
            J.d0_2 queryState = (J.d0_2) rememberedQuery;
            composer.q(false);
            composer.S(-699841756);
            Object rememberedSuggestions = composer.I();
            if (rememberedSuggestions == empty) {
                rememberedSuggestions = J.d_2.K(kotlin.collections.EmptyList.INSTANCE, policy);
                composer.c0(rememberedSuggestions);
            }
            J.d0_2 suggestionsState = (J.d0_2) rememberedSuggestions;
            composer.q(false);
            composer.S(-699839407);
            Object rememberedPicker = composer.I();
            if (rememberedPicker == empty) {
                rememberedPicker = J.d_2.K(Boolean.FALSE, policy);
                composer.c0(rememberedPicker);
            }
            J.d0_2 showTimePickerState = (J.d0_2) rememberedPicker;
            composer.q(false);
            // The selected types are read from TripPlanner on every pass and used as the effect
            // key, so the IndexedEffectLambda is tied to that list rather than to any argument.
            List selectedTypes = RouteController.getRoutes();
            composer.S(-699830936);
            Object rememberedTypesEffect = composer.I();
            if (rememberedTypesEffect == empty) {
                rememberedTypesEffect = new IndexedEffectLambda(2, null);
                composer.c0(rememberedTypesEffect);
            }
            P1.e_2 typesEffect = (P1.e_2) rememberedTypesEffect;
            composer.q(false);
            J.d_2.d(composer, typesEffect, selectedTypes);
            Place startPlace = RouteController.getOriginPlace();
            Place endPlace = RouteController.getDestinationPlace();
            composer.S(-699827442);
            Object rememberedPlacesEffect = composer.I();
            if (rememberedPlacesEffect == empty) {
                rememberedPlacesEffect = new PlaceEffectLambda(2, null);
                composer.c0(rememberedPlacesEffect);
            }
            P1.e_2 placesEffect = (P1.e_2) rememberedPlacesEffect;
            composer.q(false);
            // The places effect takes both the start and end places as its keys, so a change in
            // either one is tracked by the same PlaceEffectLambda.
            J.d_2.e(startPlace, endPlace, placesEffect, composer);
            String query = (String) queryState.getValue();
            Direction activeField = (Direction) activeFieldState.getValue();
            composer.S(-699822140);
            Object rememberedSuggestionsEffect = composer.I();
            if (rememberedSuggestionsEffect == empty) {
                // The suggestions effect is built once but holds the state objects themselves, not
                // their values. It is keyed on the current query and active field read just above.
                rememberedSuggestionsEffect = new SuggestionsEffect(activeFieldState, queryState, suggestionsState,
                        null);
                composer.c0(rememberedSuggestionsEffect);
            }
            P1.e_2 suggestionsEffect = (P1.e_2) rememberedSuggestionsEffect;
            composer.q(false);
            J.d_2.e(query, activeField, suggestionsEffect, composer);
            float padding = 16;
            h0 contentPadding = new h0(padding, padding, padding, padding);
            s.b_2 arrangement = s.j.a;
            s.g_2 itemSpacing = new s.g_2(12);
            composer.S(-699800872);
            // The list content is rebuilt when slot 0 of dirty equals 4 (onShowMap) or when the
            // planner check is true. This keeps the captured onShowMap current while the state
            // objects stay the same.
            boolean invalid = (dirty & 0xe) == 4 | composer.i(planner);
            Object rememberedContent = composer.I();
            if (invalid || rememberedContent == empty) {
                LazyListContent content;
                content = new LazyListContent((StateHolder) activeFieldState, (StateHolder) queryState, (StateHolder) suggestionsState, (StateHolder) showTimePickerState,
                        onShowMap::a);
                composer.c0(content);
                rememberedContent = content;
            }
            P1.c_2 listContent = ((LazyListContent) rememberedContent)::invoke;
            composer.q(false);
            // The two trailing integers, 24960 and 235, are flag values passed straight to
            // g1.d_2.B along with the padding, the spacing and the content.
            g1.d_2.B(null, null, contentPadding, false, itemSpacing, null, null, false, listContent, composer, 24960,
                    235);
            // The dialog is added after the list and only while the picker flag is true, so
            // setting the flag false removes it on the next pass.
            if ((Boolean) showTimePickerState.getValue()) {
                LocalTime time = (LocalTime) RouteController.departureTime.getValue();
                // If TripPlanner.selectedTime holds null, the current clock time is used, so the
                // dialog always gets a non-null LocalTime.
                if (time == null) {
                    time = LocalTime.now();
                }
                Intrinsics.checkNotNull(time);
                composer.S(-699652509);
                Object rememberedDismiss = composer.I();
                if (rememberedDismiss == empty) {
                    // The dismiss callback closes the picker through its state. It is created once
                    // because the state object never changes.
                    rememberedDismiss = (P1.a_2) () -> {
                        showTimePickerState.setValue(Boolean.FALSE);
                        return kotlin.Unit.INSTANCE;
                    };
                    composer.c0(rememberedDismiss);
                }
                P1.a_2 onDismiss = (P1.a_2) rememberedDismiss;
                composer.q(false);
                composer.S(-699651692);
                boolean invalidConfirm = composer.i(planner);
                Object rememberedConfirm = composer.I();
                // The confirm callback is rebuilt only when the planner check is true or the slot
                // is empty. It holds the same picker state as the dismiss callback.
                if (invalidConfirm || rememberedConfirm == empty) {
                    rememberedConfirm = new TimeConfirmLambda(showTimePickerState);
                    composer.c0(rememberedConfirm);
                }
                P1.c_2 onConfirm = (P1.c_2) rememberedConfirm;
                composer.q(false);
                // Passing 48 (0x30) fills slot 1, so TimePickerDialog skips its own composer.i
                // check for onDismiss and uses these bits as given.
                TimePickerDialog(time, onDismiss, onConfirm, composer, 48);
            }
        }
        t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PlannerPartRestart(onShowMap::a, changed, 0);
        }
    }

    /**
     * Shows a dialog via M2_2.a: onDismiss as its first argument, a ConfirmButtonLambda holding
     * onConfirm and the picker state, and DialogContentLambda instances for onDismiss and for the
     * state. The state comes from a.a_2.G, seeded with the hour and minute of time.
     */
    public static final void TimePickerDialog(LocalTime time, P1.a_2 onDismiss, P1.c_2 onConfirm, J.p_2 composer,
            int changed) {
        composer.U(-681737283);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(time) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onDismiss) ? 32 : 16;
        }
        // onConfirm uses slot 2 (mask 0x180, values 256 or 128), which completes the three
        // parameter slots tested by the skip check.
        int allDirty = (changed & 0x180) == 0 ? dirty | (composer.i(onConfirm) ? 256 : 128) : dirty;
        // 0x93 selects bit 0 and bits 1, 4 and 7, the lower bits of the three slots, and 146 is
        // 0x92. So the dialog is skipped only when all three slots hold the "2" form, bit 0 is
        // clear and composer.z() is true.
        if ((allDirty & 0x93) == 146 && composer.z()) {
            composer.N();
        } else {
            int hour = time.getHour();
            int minute = time.getMinute();
            float pickerDefault = y4.a;
            Object[] inputs = new Object[0];
            J0_2 saveLambda = J0_2.u;
            G.W_2 restoreLambda = G.W_2.s;
            A.z_2 defaultSaver = S.n_2.a;
            A.z_2 saver = new A.z_2(saveLambda, 6, restoreLambda);
            // The x4 factory is rebuilt when composer.e returns true for the hour or the minute,
            // so a new time produces a new factory holding the hour, true and the minute.
            boolean invalid = composer.e(hour) | composer.e(minute);
            Object factory = composer.I();
            if (invalid || factory == J.l_2.a) {
                factory = new x4(hour, true, minute);
                composer.c0(factory);
            }
            // Picker state survives configuration changes
            B4 state = (B4) a.a_2.G(inputs, saver, (P1.a_2) factory, composer, 0, 4);
            // The flags move the onDismiss slot (bits 4–5, shifted right by 3, masked with 0xe)
            // into the callee's slot 0 and add the constant 0x180c30. The confirm button and both
            // content lambdas are each wrapped by R.f_2.b with their own integer key.
            M2_2.a(onDismiss, R.f_2.b(-2130920843, new ConfirmButtonLambda(onConfirm, 1, state), composer), null,
                    R.f_2.b(1734388147, new DialogContentLambda(3, onDismiss), composer), null, null,
                    R.f_2.b(1089900688, new DialogContentLambda(4, state), composer), null, 0L, 0L, 0L, 0L, 0.0F,
                    null, composer, allDirty >> 3 & 0xe | 0x180c30, 0);
        }
        t0_2 scope = composer.t();
        if (scope != null) {
            // The restart object receives time, both callbacks and the original changed value, in
            // the same order as the parameters.
            scope.d = new TimeLambda(time, onDismiss::a, onConfirm::g, changed);
        }
    }
}
