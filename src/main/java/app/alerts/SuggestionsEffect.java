package app.alerts;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

/** The route screen's effect keyed on the query and the active field: debouncedSearchJob fills the suggestions. */
public final class SuggestionsEffect implements P1.e_2 {
    public final J.d0_2 activeField;
    public final J.d0_2 query;
    public final J.d0_2 suggestions;

    public SuggestionsEffect(J.d0_2 activeField, J.d0_2 query, J.d0_2 suggestions, Continuation continuation) {
        this.activeField = activeField;
        this.query = query;
        this.suggestions = suggestions;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return DebouncedSearchJobKt.debouncedSearchJob((MutableState) activeField, (MutableState) query,
                (MutableState) suggestions, (Continuation) continuation);
    }
}
