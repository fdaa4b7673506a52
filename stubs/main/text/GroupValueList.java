// Stands in for the Kotlin stdlib's MatchResult.groupValues: the text of each group, empty for a group that did not match.
package text;

import java.util.AbstractList;
import java.util.regex.Matcher;
import matching.PatternMatch;

public final class GroupValueList extends AbstractList {
    private final Matcher matcher;

    public GroupValueList(PatternMatch match) {
        this.matcher = match.matcher;
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }

    @Override
    public Object get(int index) {
        String group = matcher.group(index);
        return group != null ? group : "";
    }
}
