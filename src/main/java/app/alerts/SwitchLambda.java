/*
 * Packs several two-argument lambdas into one class, selected by kind. They cover a list key taken
 * from a Trip's note, joins of coroutine contexts, and folds over context elements that either
 * count them or keep the first one.
 */
package app.alerts;

import app.api.Trip;

import kotlin.coroutines.CoroutineContext;

import app.functions.BinaryFunction;

import kotlin.coroutines.CoroutineContext.Element;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchLambda implements BinaryFunction {
    public final int kind;

    public SwitchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                ((Integer) first).intValue();
                Trip trip = (Trip) second;
                Intrinsics.checkNotNullParameter(trip, "j");
                // Kind 0 ignores the index and returns the trip's note, which LazyListContent uses
                // as each route row's key.
                return trip.note;
            }
            case 1:
                return ((CoroutineContext) first).plus((CoroutineContext) second);
            case 2:
                return ((CoroutineContext) first).plus((CoroutineContext) second);
            // Kind 3 and the default both return the first argument, but kind 3 throws unless that
            // argument is a non-null Boolean.
            case 3: {
                Boolean flag = (Boolean) first;
                flag.booleanValue();
                return flag;
            }
            case 4: {
                int count = ((Integer) first).intValue();
                return count + 1;
            }
            // For an Element, an Integer accumulator n gives n+1, except that 0 gives the element
            // itself. Any non-Integer accumulator counts as 1 and gives 2. Non-elements pass the
            // accumulator through.
            case 5: {
                CoroutineContext element = (CoroutineContext) second;
                if (element instanceof Element) {
                    Integer counted = first instanceof Integer ? (Integer) first : null;
                    int count = counted != null ? counted : 1;
                    return count == 0 ? element : (Object) (count + 1);
                }

                return first;
            }
            case 6: {
                Element found = (Element) first;
                CoroutineContext element = (CoroutineContext) second;
                // Keeps the first Element found, so later elements are ignored once one is set.
                if (found == null) {
                    if (element instanceof Element) {
                        found = (Element) element;
                    } else {
                        found = null;
                    }
                }

                return found;
            }
            default:
                return first;
        }
    }
}
