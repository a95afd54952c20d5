/*
 * Builder that forwards start, stop, pause and resume requests to its wrapped message. Each call
 * runs copyOnWrite() first and then casts instance to SessionMessage, so wrapping any other
 * message type fails with ClassCastException.
 */
package unnamed;

public final class SessionRequest extends MessageBase {
    public final void startSession() {
        copyOnWrite();
        ((SessionMessage) this.instance).startSession();
    }

    public final void stopSession() {
        copyOnWrite();
        ((SessionMessage) this.instance).stopSession();
    }

    public final void pauseSession() {
        copyOnWrite();
        ((SessionMessage) this.instance).pauseSession();
    }

    public final void resumeSession() {
        copyOnWrite();
        ((SessionMessage) this.instance).resumeSession();
    }

    public SessionRequest(MessageFramework messageFramework) {
        super(messageFramework);
    }
}
