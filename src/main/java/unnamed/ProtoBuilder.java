/*
 * Builder for message objects that forwards its template message to MessageBase.
 */
package unnamed;

public final class ProtoBuilder extends MessageBase {
    public ProtoBuilder(ProtoGeneratedBase template) {
        super(template);
    }
}
