/*
 * Adds a text string to the base color and size. Its Builder extends BaseItem.Builder with the
 * same self-typed parameter, so color, size and text calls chain in any order, and its build()
 * returns a StateItemDescription. builder() returns a private concrete builder. Text stays null if
 * never set.
 */
package com.dalnelin.customui.steppb.components;

public class StateItemDescription extends BaseItem {
    private final String text;

    public static StateItemDescription.Builder<?> builder() {
        return new StateItemDescription.Builder2();
    }

    private static class Builder2 extends StateItemDescription.Builder<Builder2> {
        @Override
        protected StateItemDescription.Builder2 self() {
            return this;
        }
    }

    public static abstract class Builder<T extends StateItemDescription.Builder<T>>
            extends BaseItem.Builder<T> {
        private String text;

        public T text(String text) {
            this.text = text;
            return self();
        }

        public StateItemDescription build() {
            return new StateItemDescription(this);
        }
    }

    protected StateItemDescription(StateItemDescription.Builder<?> builder) {
        super(builder);
        text = builder.text;
    }

    public String getText() {
        return text;
    }
}
