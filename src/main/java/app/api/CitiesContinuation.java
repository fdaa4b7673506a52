/*
 * Continuation for ApiClient.getCities: it holds the client, the value passed to n and a label,
 * and n hands this same object back to getCities.
 */
package app.api;

public final class CitiesContinuation extends I1.ContinuationImpl {
    public kotlinx.serialization.json.Json stateMachine;
    public final ApiClient owner;
    public Object result;
    public int resultLabel;

    public CitiesContinuation(ApiClient apiClient, I1.ContinuationImpl continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the label's low bits intact.
        this.resultLabel |= Integer.MIN_VALUE;
        return this.owner.getCities(this);
    }
}
