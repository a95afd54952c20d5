package unnamed;

/**
 * Outcome of an operation: a result, an exception and a success flag.
 */
public abstract class TaskResult {
  public abstract Object getResult();

  public abstract Exception getException();

  public abstract boolean isSuccess();
}
