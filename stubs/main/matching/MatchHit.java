// Stands in for the Kotlin stdlib's MatchResult of a Regex: holds the matcher.
package matching;

import java.util.regex.Matcher;

public final class MatchHit {
    public final Object matcher;

    public MatchHit(Matcher matcher) {
        this.matcher = matcher;
    }
}
