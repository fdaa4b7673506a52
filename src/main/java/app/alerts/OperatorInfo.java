package app.alerts;

/** The operator of a ride as the live data knows it: code is null when it sends no live data; excluded rides get none. */
public final class OperatorInfo {
    public final String code;
    public final boolean excluded;

    public OperatorInfo(String code, boolean excluded) {
        this.code = code;
        this.excluded = excluded;
    }
}
