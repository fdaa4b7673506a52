// Stands in for the Kotlin stdlib's MatchResult of a Regex: the matcher, and its group values once asked for.
package matching;

import java.util.regex.Matcher;

public final class PatternMatch {
    public final Matcher matcher;
    public Object groupValues;

    public PatternMatch(Matcher matcher) {
        this.matcher = matcher;
    }
}
