// Stands in for the Kotlin stdlib's Regex: compiled by the real one; find gives the first match or null.
package strings;

import java.util.regex.Matcher;
import kotlin.text.Regex;
import matching.MatchHit;

public final class RegexRule {
    public final Regex regex;

    public RegexRule(String pattern) {
        this.regex = new Regex(pattern);
    }

    public static MatchHit find(RegexRule rule, CharSequence input) {
        Matcher matcher = rule.regex.toPattern().matcher(input);
        return matcher.find() ? new MatchHit(matcher) : null;
    }
}
