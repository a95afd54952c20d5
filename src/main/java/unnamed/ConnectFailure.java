/*
 * Failure result message that only hands its MessageFramework to MessageBase.
 */
package unnamed;

public final class ConnectFailure extends MessageBase {
    public ConnectFailure(MessageFramework framework) {
        super(framework);
    }
}
