/*
 * Wraps a builder whose only setter calls b() and then writes the status into the ClientInfoProto
 * held in p.
 */
package unnamed;

public final class RequestSetterWrapper extends pc3 {
    public final void setRequest(ClientStatus clientStatus) {
        b();
        ((ClientInfoProto) this.p).setStatus(clientStatus);
    }

    public RequestSetterWrapper(qc3 message) {
        super(message);
    }
}
