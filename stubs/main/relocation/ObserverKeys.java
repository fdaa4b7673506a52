// Stand-in for the UI toolkit's key of the bring-into-view responder among modifier nodes.
package relocation;

public final class ObserverKeys {
    public static final Object parentKey = new Object();

    private ObserverKeys() {
    }
}
