/*
 * Immutable holder grouping a vi media source with a SerializerRef and a ConnectionPool; the
 * constructor only stores them.
 */
package unnamed;

public final class PlayerBundle {
    public final vi source;
    public final SerializerRef listener;
    public final ConnectionPool options;

    public PlayerBundle(vi mediaSource, SerializerRef serializerRef, ConnectionPool connectionPool) {
        this.source = mediaSource;
        this.listener = serializerRef;
        this.options = connectionPool;
    }
}
