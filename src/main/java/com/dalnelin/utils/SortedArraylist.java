/*
 * ArrayList that keeps insertion order and also mirrors its items in a TreeSet ordered by the
 * given comparator; getSortedList returns that set as a new list. The set drops items the
 * comparator treats as equal, so the sorted view can be shorter than the list. Only the overridden
 * add, addAll, remove and clear keep the set in step with the list.
 */
package com.dalnelin.utils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.TreeSet;

public class SortedArraylist<E> extends ArrayList<E> {

    private final TreeSet<E> set;

    public SortedArraylist(Comparator<? super E> comparator){
        set = new TreeSet<>(comparator);
    }

    @Override
    public boolean add(E object) {
        validate();
        set.add(object);
        return super.add(object);
    }

    /**
     * With clearSortedList false the set is left unchanged and only the list grows.
     */
    public boolean addAll(Collection<? extends E> collection, boolean clearSortedList) {

        if(clearSortedList){

            validate();
            set.clear();
            set.addAll(collection);
        }

        return super.addAll(collection);
    }

    public ArrayList<E> getSortedList(){
        return new ArrayList<>(set);
    }

    @Override
    public boolean remove(Object object) {
        // Only an item that was in this list is taken out of the sorted set.
        if (!super.remove(object))
            return false;
        set.remove(object);
        return true;
    }

    @Override
    public E remove(int index) {
        E object = super.remove(index);
        set.remove(object);
        return object;
    }

    @Override
    public void clear() {
        set.clear();
        super.clear();
    }

    @Override
    public boolean addAll(@NonNull Collection<? extends E> collection) {

        validate();
        // The set is rebuilt from this collection alone, while the list keeps its earlier items
        // and appends these.
        set.clear();
        set.addAll(collection);

        return super.addAll(collection);
    }

    private void validate() {

        // The constructor accepts a null comparator, but every add and every addAll that reaches
        // this check then throws.
        if(set.comparator() == null)
            throw new RuntimeException("Comparator Cannot be null");
    }
}
