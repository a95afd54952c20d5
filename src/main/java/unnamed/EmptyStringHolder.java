package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.EmptyList: INSTANCE is emptyList(). */
public final class EmptyStringHolder {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyStringHolder() {
    }
}
