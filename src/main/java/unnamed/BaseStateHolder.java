/*
 * Abstract StateHolder subtype that adds no members; subclasses inherit everything from
 * StateHolder.
 */
package unnamed;

public abstract class BaseStateHolder extends StateHolder {
   public BaseStateHolder() {
   }
}
