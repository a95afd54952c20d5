package unnamed;

public final class ReadErrorResult extends xd2 {

    public final Throwable readException;

    public ReadErrorResult(Throwable readException, int version) {
        // Keeps the failure from a read. version goes to the superclass.
        sz0.h(readException, "readException");
        super(version);
        this.readException = readException;
    }
}
