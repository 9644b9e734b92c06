/*
 * Holds an immutable color and size for a state item, filled from a builder. Builder is generic in
 * its own type, so subclass builders inherit color and size setters that still return the subclass
 * type. builder() hands out a private concrete builder whose self() returns itself. Fields left
 * unset stay 0.
 */
package com.dalnelin.customui.steppb.components;

/**
 * Base class for State item.
 */
public class BaseItem {
    private final int color;
    private final float size;

    public static Builder<?> builder() {
        return new Builder2();
    }

    private static class Builder2 extends Builder<Builder2> {
        @Override
        protected Builder2 self() {
            return this;
        }
    }

    public static abstract class Builder<T extends Builder<T>> {
        private int color;
        private float size;

        public T color(int color) {
            this.color = color;
            return self();
        }

        public T size(float size) {
            this.size = size;
            return self();
        }

        public BaseItem build() {
            return new BaseItem(this);
        }

        protected abstract T self();
    }

    protected BaseItem(Builder<?> builder) {
        color = builder.color;
        size = builder.size;
    }

    public int getColor() {
        return color;
    }

    public float getSize() {
        return size;
    }
}
