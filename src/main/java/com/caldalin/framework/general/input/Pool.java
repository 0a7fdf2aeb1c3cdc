package com.caldalin.framework.general.input;

import java.util.ArrayList;
import java.util.List;

/**
 * Reuses freed objects instead of allocating new ones. Objects are handed out as they were freed,
 * so the caller sets every field it reads. Not synchronized; callers guard it themselves.
 */
public class Pool<T> {
    public interface PoolObjectFactory<T> {
        T createObject();
    }

    private final List<T> freeObjects;
    private final PoolObjectFactory<T> factory;
    private final int maxSize;

    public Pool(PoolObjectFactory<T> factory, int maxSize) {
        this.factory = factory;
        this.maxSize = maxSize;
        this.freeObjects = new ArrayList<T>(maxSize);
    }

    public T newObject() {
        if (freeObjects.isEmpty()) {
            return factory.createObject();
        }
        return freeObjects.remove(freeObjects.size() - 1);
    }

    /**
     * At most maxSize objects are kept; any beyond that are left to the garbage collector.
     */
    public void free(T object) {
        if (freeObjects.size() < maxSize) {
            freeObjects.add(object);
        }
    }
}
