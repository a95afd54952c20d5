/*
 * List type that adds asList, which returns a List.
 */
package unnamed;

import java.util.List;

public interface ObservableList extends List {
    List asList();
}
