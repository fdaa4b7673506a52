/*
 * Holds four shared ComposableLambda wrappers, each with a fixed key. Three wrap SlotContent
 * bodies and one wraps the empty EmptyComposable body. SettingsContent passes the label and badge
 * wrappers as slots of its badged settings icon.
 */
package app.home;

import app.lambdas.ComposableLambda;

public abstract class NavComposables {
    public static final ComposableLambda badgeComposable;
    public static final ComposableLambda sheetComposable;
    public static final ComposableLambda settingsLabelComposable = new ComposableLambda(151744385, SlotContent.settingsItemLabel, false);
    public static final ComposableLambda placeholder = new ComposableLambda(1973940300, EmptyComposable.INSTANCE, false);

    static {
        badgeComposable = new ComposableLambda(903411327, SlotContent.badgeIcon, false);
        sheetComposable = new ComposableLambda(-1202213787, SlotContent.sheetContent, false);
    }
}
