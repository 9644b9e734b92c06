// Stand-in for org.doubango.ngn.utils.NgnObservableList (the doubango/IMSDroid NGN SIP engine, not
// served by the registry): a thread-safe list that can be filtered.
package org.doubango.ngn.utils;

import java.util.ArrayList;
import java.util.List;

public class NgnObservableList<T> {

    private final List<T> mItems = new ArrayList<>();

    public synchronized void add(int index, T item) {
        mItems.add(index, item);
    }

    public synchronized List<T> getList() {
        return new ArrayList<>(mItems);
    }

    /**
     * The items the predicate keeps, in list order.
     */
    public synchronized List<T> filter(NgnPredicate<T> predicate) {
        List<T> kept = new ArrayList<>();
        for (T item : mItems) {
            if (predicate.apply(item)) {
                kept.add(item);
            }
        }
        return kept;
    }
}
