package unnamed;

/** Marks a load request rejected. */
public final class RejectionTask implements Runnable {
    private final LoadRequest request;

    private RejectionTask(LoadRequest request) {
        this.request = request;
    }

    public static Runnable create(LoadRequest request) {
        return new RejectionTask(request);
    }

    @Override
    public void run() {
        request.rejected = true;
    }
}
