/*
 * Wraps a HashSet behind the Set interface and passes each operation straight to it. It also keeps
 * the capacity number given at construction, which getCapacity returns. The array views are built
 * by Kotlin's CollectionToArray, which iterates this set through iterator, so they follow the
 * wrapped HashSet.
 */
package app.cache2;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class CapacitySet extends ReentrantReadWriteLock implements Set, KMappedMarker {
    private final int capacity;
    private final Set elements = new HashSet();

    public CapacitySet(int capacity) {
        this.capacity = capacity;
    }

    @Override 
    public boolean add(Object element) {
        // Checks contains first. HashSet.add would also return false for a duplicate, so a
        // repeated element returns false either way and leaves the set unchanged.
        return !contains(element) && this.elements.add(element);
    }

    @Override 
    public boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        // Unlike add, this goes straight to the HashSet. It returns true if at least one element
        // was new.
        return this.elements.addAll(collection);
    }

    public int getCapacity() {
        return this.capacity;
    }

    @Override 
    public void clear() {
        this.elements.clear();
    }

    @Override 
    public boolean contains(Object element) {
        return this.elements.contains(element);
    }

    @Override 
    public boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.elements.containsAll(collection);
    }

    @Override 
    public boolean isEmpty() {
        return this.elements.isEmpty();
    }

    @Override 
    public Iterator iterator() {
        return this.elements.iterator();
    }

    @Override 
    public boolean remove(Object element) {
        return this.elements.remove(element);
    }

    @Override 
    public boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.elements.removeAll(collection);
    }

    @Override 
    public boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.elements.retainAll(collection);
    }

    @Override 
    public Object[] toArray() {
        // Builds the array from iteration, so its length follows the real elements.
        return CollectionToArray.toArray(this);
    }

    // Reports the number of stored elements, not the configured capacity.
    @Override 
    public final int size() {
        return this.elements.size();
    }

    @Override 
    public Object[] toArray(Object[] array) {
        // Fills the given array when it is large enough, otherwise returns a new array of the same
        // component type, as the Collection.toArray contract requires.
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }
}
