/*
 * Coroutine continuation for TicketCatalog.load: on resume it stores the result, sets the sign bit
 * of label and calls load again, passing itself, so the suspended call carries on.
 */
package app.api;

public final class FetchContinuation extends I1.ContinuationImpl {
    public j2.a_2 stateMachine;
    public Object result;
    public int label;
    public final TicketCatalog this$0;

    public FetchContinuation(TicketCatalog ticketCatalog, I1.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ticketCatalog;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
