package com.p97.common;

/**
 * A value sent through LiveData that is to be acted on once: the first reader of
 * {@link #getContentIfNotHandled()} gets it, later readers get null; {@link #getContent()} always
 * returns it.
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public boolean getHasBeenHandled() {
        return hasBeenHandled;
    }

    public synchronized T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    public T getContent() {
        return content;
    }
}
