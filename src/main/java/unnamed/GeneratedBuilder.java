/*
 * The constructor gets its working message from the default instance's dynamicMethod(4).
 * ensureMutable swaps in a shallow Object.clone copy; isBuilt is not read here, so subclasses
 * decide when to call it.
 */
package unnamed;

/** Base of the message builders: edits its own instance of the message, copied first once built. */
public abstract class GeneratedBuilder<M extends LiteMessageBase<M, B>, B extends GeneratedBuilder<M, B>> {
    protected M message;
    protected boolean isBuilt;

    @SuppressWarnings("unchecked")
    protected GeneratedBuilder(M defaultInstance) {
        this.message = (M) defaultInstance.dynamicMethod(4, null, null);
    }

    /** Gives the builder a copy to edit, so that a message already built stays as it was. */
    protected final void ensureMutable() {
        message = message.copy();
    }
}
