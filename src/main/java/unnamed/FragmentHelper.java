package unnamed;

public abstract class FragmentHelper {

  public static final gq0 NO_OP = gq0.a;

  // Walks from the given fragment up through its parents.
  public static gq0 invalidateFragmentTree(androidx.fragment.app.b root) {
    // i() runs only on fragments in the chain whose G is non-null and whose y is true.
    for (androidx.fragment.app.b fragment = root; fragment != null; fragment = fragment.I) {
      if (fragment.G != null && fragment.y) {
        fragment.i();
      }
    }
    return NO_OP;
  }
}
