/*
 * Adds an int number to the base color and size, using the same self-typed builder pattern: color,
 * size and number chain in any order, and build() returns a StateItemNumber. builder() returns a
 * private concrete builder. An unset number stays 0.
 */
package com.dalnelin.customui.steppb.components;

public class StateItemNumber extends BaseItem {
    private int number;

    public static StateItemNumber.Builder<?> builder() {
        return new StateItemNumber.Builder2();
    }

    private static class Builder2 extends StateItemNumber.Builder<Builder2> {
        @Override
        protected StateItemNumber.Builder2 self() {
            return this;
        }
    }

    public static abstract class Builder<T extends StateItemNumber.Builder<T>>
            extends BaseItem.Builder<T> {
        private int number;

        public T number(int number) {
            this.number = number;
            return self();
        }

        public StateItemNumber build() {
            return new StateItemNumber(this);
        }
    }

    protected StateItemNumber(StateItemNumber.Builder<?> builder) {
        super(builder);
        number = builder.number;
    }

    public int getNumber() {
        return number;
    }
}
