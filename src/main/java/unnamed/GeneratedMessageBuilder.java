/*
 * Passes its qc3 message straight to the pc3 constructor and adds nothing more.
 */
package unnamed;

public final class GeneratedMessageBuilder extends pc3 {
    public GeneratedMessageBuilder(qc3 messageFramework) {
        super(messageFramework);
    }
}
