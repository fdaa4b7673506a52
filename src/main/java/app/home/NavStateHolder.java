/*
 * Keeps one static mutable state value that starts as null and is compared with the default
 * equality policy.
 */
package app.home;

import app.runtime.ComposerSetters;
import app.runtime.EqualityPolicies;
import app.runtime.MutableValue;

public abstract class NavStateHolder {
    public static final MutableValue navState = ComposerSetters.mutableStateOf(null, EqualityPolicies.defaultPolicy);
}
