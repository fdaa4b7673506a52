// Stands in for the Kotlin stdlib's Regex: compiled by the real one; findFirst gives the first match or null.
package text;

import java.util.regex.Matcher;
import kotlin.text.Regex;
import matching.PatternMatch;

public final class TextPattern {
    public final Regex regex;

    public TextPattern(String pattern) {
        this.regex = new Regex(pattern);
    }

    public static PatternMatch findFirst(TextPattern pattern, CharSequence input) {
        Matcher matcher = pattern.regex.toPattern().matcher(input);
        return matcher.find() ? new PatternMatch(matcher) : null;
    }
}
