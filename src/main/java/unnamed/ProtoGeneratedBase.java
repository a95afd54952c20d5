package unnamed;

/** Another name of MessageFramework (protobuf-lite's GeneratedMessageLite). */
public abstract class ProtoGeneratedBase extends MessageFramework {
}
