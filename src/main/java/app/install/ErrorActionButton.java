/*
 * Supplies label content for seven action buttons as a three-argument function: the variant picks
 * one label string, and invoke either calls $composer.N() or passes that label to Z3.b. Each
 * variant has a shared singleton, which ActionButtonStyles wraps. The first argument is never
 * read.
 */
package app.install;

import kotlin.Unit;

import G.Z3;

import J.p_2;

import app.functions.TernaryFunction;

/**
 * Treść przycisków akcji (Button / OutlinedButton) jako lambda
 * (zakres wiersza, Composer, int) -> Unit; wariant wybiera etykietę.
 */
public final class ErrorActionButton implements TernaryFunction {

    /**
     * Picks the label in invoke; only 0 to 5 have their own cases, so 6 and any other value, even
     * -1, fall to the default label.
     */
    public final int variant;
    private static final int RECHECK = 0;
    private static final int DOWNLOAD_INSTALL = 1;
    private static final int INSTALL = 2;
    private static final int OPEN_SETTINGS = 3;
    private static final int INSTALL_OUTLINED = 4;
    private static final int TRY_AGAIN = 5;
    private static final int OPEN_PAGE = 6;

    /**
     * Static singletons, one per variant, shared by every caller that reads these fields.
     */
    public static final ErrorActionButton recheck = new ErrorActionButton(RECHECK);
    public static final ErrorActionButton downloadInstall = new ErrorActionButton(DOWNLOAD_INSTALL);
    public static final ErrorActionButton install = new ErrorActionButton(INSTALL);
    public static final ErrorActionButton openSettings = new ErrorActionButton(OPEN_SETTINGS);
    public static final ErrorActionButton installOutlined = new ErrorActionButton(INSTALL_OUTLINED);
    public static final ErrorActionButton tryAgain = new ErrorActionButton(TRY_AGAIN);
    public static final ErrorActionButton openPage = new ErrorActionButton(OPEN_PAGE);

    public ErrorActionButton(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object a1, Object a2, Object a3) {
        switch (variant) {

            // --- RECHECK: OutlinedButton ---
            case RECHECK -> {
                p_2 $composer = (p_2) a2;
                // The mask keeps the 1 and 16 bits of a3. A value of 16 stays 16, so z() is
                // consulted and N() runs if it returns true. Values of 17 or 0 become 17 or 0, so
                // Z3.b always runs and z() is never called.
                if (((((Number) a3).intValue()) & 17) == 16 && $composer.z()) {
                    $composer.N();
                } else {
                    // Only the label, $composer and the trailing 6, 0, 131070 carry values; the
                    // other arguments are nulls, zeros and false, the same in every case.
                    Z3.b(
                            "Sprawdź ponownie",
                            null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070
                    );
                }
                // Every branch returns Unit.INSTANCE whether N() or Z3.b ran, so the result does
                // not reveal which path was taken.
                return Unit.INSTANCE;
            }

            // --- DOWNLOAD_INSTALL: Button ---
            case DOWNLOAD_INSTALL -> {
                p_2 $composer = (p_2) a2;
                if (((((Number) a3).intValue()) & 17) == 16 && $composer.z()) {
                    $composer.N();
                } else {
                    Z3.b(
                            "Pobierz i zainstaluj",
                            null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }

            // --- INSTALL: Button ---
            case INSTALL -> {
                p_2 $composer = (p_2) a2;
                if (((((Number) a3).intValue()) & 17) == 16 && $composer.z()) {
                    $composer.N();
                } else {
                    Z3.b(
                            "Zainstaluj",
                            null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }

            // --- OPEN_SETTINGS: Button ---
            case OPEN_SETTINGS -> {
                p_2 $composer = (p_2) a2;
                if (((((Number) a3).intValue()) & 17) == 16 && $composer.z()) {
                    $composer.N();
                } else {
                    Z3.b(
                            "Otwórz ustawienia",
                            null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }

            // --- INSTALL_OUTLINED: OutlinedButton ---
            case INSTALL_OUTLINED -> {
                p_2 $composer = (p_2) a2;
                if (((((Number) a3).intValue()) & 17) == 16 && $composer.z()) {
                    $composer.N();
                } else {
                    // Same string as the INSTALL case; the two variants differ only in which
                    // singleton and holder use them.
                    Z3.b(
                            "Zainstaluj",
                            null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }

            // --- TRY_AGAIN: OutlinedButton ---
            case TRY_AGAIN -> {
                p_2 $composer = (p_2) a2;
                if (((((Number) a3).intValue()) & 17) == 16 && $composer.z()) {
                    $composer.N();
                } else {
                    Z3.b(
                            "Spróbuj ponownie",
                            null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }

            // --- OPEN_PAGE: OutlinedButton ---
            default -> { // OPEN_PAGE
                // Reached for OPEN_PAGE and for any unknown variant; apart from the label, the
                // body matches the other cases.
                p_2 $composer = (p_2) a2;
                if (((((Number) a3).intValue()) & 17) == 16 && $composer.z()) {
                    $composer.N();
                } else {
                    Z3.b(
                            "Otwórz stronę",
                            null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }
}
